/*
 * Turns the add-candidate form into an editor for an existing lead: fields start from the stored
 * lead, and every edit re-runs a field-by-field comparison that feeds the save button's state.
 * Custom candidate attributes are fetched by lead id and rendered as extra input views, keyed by
 * attribute key so the comparison can check them too. On save, a valid form either goes straight
 * to editCandidate() or, when the lead has application ids and the contact changed, first opens a
 * dialog asking how to treat the other applications. In offline mode, location and group loading
 * are skipped and the job, location, language, type and group inputs are hidden and cleared.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMaxLength
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView
import ai.paradox.olivia.custom.candidateupdate.DateView
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.custom.candidateupdate.EncryptView
import ai.paradox.olivia.custom.candidateupdate.SelectView
import ai.paradox.olivia.fragment.base.dropdown.DropdownFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidateattributes.CandidateAttributeData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson

open class EditCandidateFragment : AddNewCandidateFragment() {

    /**
     * One shared listener instance, so the same object can be attached in onclickListener and
     * makeEditView and detached before an override save.
     */
    private val textChangedListener = object : BaseCandidateView.TextChangedListener {
        override fun onTextChanged(text: String?) {
            checkEnableSaveAction()
        }

        override fun onMissingFocus() {}
    }

    /**
     * The location spinner is included only while the group spinner is hidden; otherwise takeIf
     * yields null and the caller's null-safe gone() skips it.
     */
    private val goneViews
        get() = listOf(
            binding?.spinnerActionEditLocation.takeIf {
                binding?.spinnerActionEditGroup?.isVisible == false
            },
            binding?.spinnerActionEditJob,
            binding?.edtActionEditJobReqID,
            binding?.edtActionEditJobTitle
        )

    /**
     * Rebuilt on each read from editViewMap plus the fixed spinners, with absent bindings dropped,
     * so attaching and detaching listeners act on the same set of views.
     */
    private val editViews: List<BaseCandidateView<*>>
        get() {
            val list = arrayListOf<BaseCandidateView<*>?>()
            list.addAll(editViewMap.values)
            list.add(binding?.spinnerActionEditLocation)
            list.add(binding?.spinnerActionEditJob)
            list.add(binding?.spinnerActionEditGroup)
            list.add(binding?.spinnerActionEditLanguage)
            list.add(binding?.spinnerCandidateType)
            return list.filterNotNull()
        }

    /**
     * Recomputed on every access, so each read in save() and checkEnableSaveAction parses the JSON
     * again and reads the current inputs.
     */
    private val leadChanged: CandidateDetail?
        get() {
            val json = leadSelected?.toJson() ?: return null
            // Round-tripping through Gson produces a separate CandidateDetail, so the edits below
            // are not written into leadSelected; a parse failure is logged and yields null.
            val detail = try {
                Gson().fromJson(json, CandidateDetail::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            return detail?.apply {
                // Blank names become null rather than empty strings.
                firstName = binding?.edtFirstName?.text?.takeIf { it.isNotBlank() }
                lastName = binding?.edtLastName?.text?.takeIf { it.isNotBlank() }
                // Phone fields are overwritten only when the stored copy already has a value; a
                // lead without a formatted number keeps it null whatever is typed.
                if (formattedNumber?.isNotEmpty() == true) {
                    formattedNumber = binding?.edtActionEditPhone?.text
                }
                if (phoneNumber?.isNotEmpty() == true) {
                    phoneNumber = NumberUtil.getShortPhoneNumber(binding?.edtActionEditPhone?.text)
                }
                email = binding?.edtActionEditEmail?.text?.takeIf { it.isNotBlank() }
                externalJobReqId = binding?.edtActionEditJobReqID?.text?.takeIf { it.isNotBlank() }
                externalJobTitle = binding?.edtActionEditJobTitle?.text?.takeIf { it.isNotBlank() }
                languageCode = currentLanguageCode
                jobId = currentJobId
                jobLocId = currentLocationId
                groupId = currentGroupId
            }
        }


    companion object {
        /**
         * Passing the lead through the arguments bundle lets it survive fragment re-creation.
         */
        fun newInstance(leadSelected: CandidateDetail?): EditCandidateFragment {
            return EditCandidateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("LEAD_SELECTED", leadSelected)
                }
            }
        }
    }

    /**
     * Validation runs first; an invalid form only shows its errors and nothing is sent.
     */
    private fun save() {
        Util.hideKeyboard(activity)
        if (isFormValid().not()) {
            checkError()
            return
        }
        // True when the entered contact differs from both the stored and the conflicting value
        val isUpdateContact = if (leadChanged?.email.isNullOrEmpty().not()) {
            listOfNotNull(
                leadSelected?.email, conflictFieldMap["contact_information_email"]
            ).contains(leadChanged?.email).not()
        } else if (leadChanged?.phoneNumber.isNullOrEmpty().not()) {
            listOfNotNull(
                leadSelected?.phoneNumber, conflictFieldMap["contact_information_phone"]
            ).contains(leadChanged?.phoneNumber).not()
        } else {
            false
        }
        // The dialog appears only when all three hold: no MERGE choice has been recorded, the lead
        // has application ids, and the contact changed. Any other case goes directly to
        // editCandidate().
        if (
            multipleAppAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal ||
            leadSelected?.isHasApplicationIds() != true ||
            isUpdateContact.not()
        ) {
            editCandidate()
        } else {
            showActionWithMultipleApplications()
        }
    }

    private fun showActionWithMultipleApplications() {
        // The profile shown in the dialog carries the stored contact values, not the edited ones;
        // a missing formatted number becomes an empty string.
        val candidateProfile = CandidateProfile()
        with(candidateProfile) {
            email = leadSelected?.email
            phoneNumber = leadSelected?.phoneNumber
            phoneFormat = leadSelected?.formattedNumber ?: ""
        }
        val multiAppDuplicate = MultiAppDuplicateFragment.newInstance(false, candidateProfile)
        multiAppDuplicate.setMultiAppDuplicateListener(object :
            MultiAppDuplicateFragment.MultiAppDuplicateListener {
            override fun actionApply(action: Int) {
                // The choice is kept so a later save() that sees MERGE skips the dialog.
                multipleAppAction = action
                if (action == MultiAppDuplicateFragment.ActionType.SEPARATE.ordinal) {
                    // For SEPARATE, a new add-candidate screen is opened with the edited copy and
                    // the chosen action, forwarding this fragment's add-candidate listener.
                    val addCandidate =
                        AddNewCandidateFragment.newInstance(leadChanged, multipleAppAction).apply {
                            setOnClickAddCandidate(this@EditCandidateFragment.clickAddCandidateListener)
                        }
                    // On tablets this fragment is closed and the new one shown as a dialog; on
                    // phones the new one slides up in the footer-less container and this fragment
                    // is removed.
                    if (isTablet) {
                        back()
                        activity?.supportFragmentManager?.let { addCandidate.show(it, "") }
                    } else {
                        FragmentUtil.callSlideUpFragmentByResId(context, addCandidate, R.id.containerNoFooter)
                        FragmentUtil.removeFragment(mainActivity(), this@EditCandidateFragment)
                    }
                } else if (action == MultiAppDuplicateFragment.ActionType.OVERRIDE.ordinal) {
                    // Listeners on the views in editViews are detached before editing, so later
                    // text changes there no longer call checkEnableSaveAction.
                    editViews.forEach { it?.removeTextChangedListener(textChangedListener) }
                    editCandidate()
                }
            }

            override fun notMerge() = Unit

        })
        multiAppDuplicate.showDialog(mainActivity())
    }

    /**
     * Each input is compared with the stored lead; String?.equals treats two nulls as equal, and
     * every comparison except candidate type is case-sensitive.
     */
    private fun checkEnableSaveAction() {
        val isFirstNameEqual = leadSelected?.firstName.equals(binding?.edtFirstName?.text, false)
        val isLastNameEqual = leadSelected?.lastName.equals(binding?.edtLastName?.text, false)
        val isEmailEqual = leadSelected?.email.equals(binding?.edtActionEditEmail?.text, false)
        val isPhoneEqual = leadSelected?.formattedNumber.equals(
            binding?.edtActionEditPhone?.text, false
        )
        // Both stored and entered numbers are shortened by NumberUtil.getShortPhoneNumber before
        // comparing, so formatting differences alone do not count as a change.
        val isPhoneNumberEqual = leadSelected?.phoneNumber.let {
            val shortPhoneNumber = NumberUtil.getShortPhoneNumber(leadSelected?.phoneNumber)
            shortPhoneNumber == NumberUtil.getShortPhoneNumber(binding?.edtActionEditPhone?.text)
        }
        val isGroupIdEqual = leadChanged?.groupId.equals(currentGroupId, false)
        // Empty input is mapped to null so an empty field matches a lead that has no job req id;
        // the title below follows the same rule.
        val isJobReqIdEqual =
            leadSelected?.externalJobReqId?.toString().equals(binding?.edtActionEditJobReqID?.text.let {
                if (it.isNullOrEmpty()) null else it
            }, false)
        val isJobTitleEqual =
            leadSelected?.externalJobTitle.equals(binding?.edtActionEditJobTitle?.text.let {
                if (it.isNullOrEmpty()) null else it
            }, false)
        // Both job ids go through NumberUtil.convertDoubleSafe rather than being compared as
        // strings.
        val isJobIdEqual =
            NumberUtil.convertDoubleSafe(leadSelected?.jobId?.toString()) == NumberUtil.convertDoubleSafe(currentJobId)
        val isJobLocationIdEqual = leadSelected?.jobLocId.equals(currentLocationId, false)
        val isLanguageEqual =
            leadSelected?.languageCode?.toString().equals(currentLanguageCode, false)
        val isCompanyGroupIdEqual =
            leadSelected?.companyGroupId.equals(currentGroupId, false)
        val isCandidateTypeEqual =
            leadChanged?.candidateType.equals(currentCandidateType, true)
        // A custom input counts as changed when its text differs from the attribute value stored
        // under the same key; attributes with no key never enter this map.
        val isCustomInputChanged = customEditViewsMap.entries.any {
            it.value.text.equalsString(
                leadSelected?.candidateAttributeData?.get(it.key)?.toString()
            ).not()
        }
        // Despite its name, this is true when at least one field differs from the stored lead.
        val isDisable =
            !isFirstNameEqual
                    || !isLastNameEqual
                    || !isEmailEqual
                    || !isPhoneEqual
                    || !isPhoneNumberEqual
                    || !isGroupIdEqual
                    || !isJobReqIdEqual
                    || !isJobTitleEqual
                    || !isJobIdEqual
                    || !isJobLocationIdEqual
                    || !isLanguageEqual
                    || !isCompanyGroupIdEqual
                    || !isCandidateTypeEqual
                    || isCustomInputChanged
        ViewUtil.enDisable(binding?.tvActionCandidateAdd, isDisable)
    }

    /**
     * Offline, no location request is made.
     */
    override fun getLocation() {
        if (EnvironmentUtil.isOfflineModeStarted()) return
        super.getLocation()
    }

    override fun setDataForSpinnerGroup() {
        if (EnvironmentUtil.isOfflineModeStarted()) return
        super.setDataForSpinnerGroup()
    }

    /**
     * The parent's click handlers are set up first, then the action button is rebound to save().
     */
    override fun onclickListener() {
        super.onclickListener()
        binding?.tvActionCandidateAdd?.onClick {
            save()
        }
        editViews.forEach { it?.addTextChangedListener(textChangedListener) }
    }

    /**
     * The parent builds the form first; this then relabels it for editing.
     */
    override fun init() {
        super.init()
        binding?.llCandidateShowSchedule?.gone()
        binding?.tvActionEditTitle?.gone()
        binding?.tvActionCandidateAdd?.text = string(context, R.string.save)
        val title = string(context, R.string.edit_candidate_information)
        binding?.rlCandidateEditBanner?.tvActionBarTitle?.text = title
        binding?.tvCandidateHeaderTitle?.text = title
        // Unless the lead's isHiddenMoveToJob check is true for the company settings, the job
        // fields are hidden.
        if (leadSelected?.isHiddenMoveToJob(preferences()?.companySuper?.companySettings).isTrue()
                .not()
        ) {
            goneViews.forEach { it?.gone() }
        }
        // Sets the initial button state before any edit.
        checkEnableSaveAction()
        // The candidate's custom attributes get their own input views.
        context?.let { ctx -> getCandidateFields { generateEditViews(ctx, it) } }

        // With the job, location, language, type and group inputs hidden, the email field gets a
        // Done action.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.edtActionEditEmail?.getSourceView()?.imeOptions = EditorInfo.IME_ACTION_DONE
            listOf(
                binding?.spinnerActionEditLocation,
                binding?.spinnerActionEditJob,
                binding?.edtActionEditJobReqID,
                binding?.edtActionEditJobTitle,
                binding?.spinnerActionEditLanguage,
                binding?.spinnerCandidateType,
                binding?.spinnerActionEditGroup,
            ).forEach {
                // Text is cleared along with hiding, so old values are not left in the hidden
                // TextViews.
                it?.gone()
                (it?.sourceView as? TextView)?.text = null
            }
        }
    }


    /**
     * Results arrive asynchronously through the view model's observable.
     */
    private fun getCandidateFields(callBack: (List<CandidateAttributeData>) -> Unit) {
        val leadSelectedId = leadSelected?.id.toLongSafe()
        // A lead id that converts to 0 means there is no lead to query, so no request is sent and
        // no loading indicator is shown.
        if (leadSelectedId == 0L) return
        val params = hashMapOf<String, Any>(
            "lead_id" to leadSelectedId
        )
        startLoading()
        candidateViewModel?.getCandidateFields(params)?.observe(this) {
            // Results arriving after the fragment is detached are dropped, and loading is not
            // ended for them.
            if (isAdded.not()) return@observe
            endLoading()
            // A null list is treated as empty, so no views are added.
            callBack(it.candidateAttributesData.orEmpty())
        }
    }

    /**
     * Views are keyed and added in the order the attributes arrive.
     */
    private fun generateEditViews(
        context: Context,
        attributes: List<CandidateAttributeData>
    ) {
        attributes.forEach { attribute ->
            makeEditView(context, attribute).let {
                mapEditViewToAttributeKey(it, attribute)
                addEditView(it)
            }
        }
    }

    private fun makeEditView(context: Context, attribute: CandidateAttributeData): EditView {
        // Checks run in order, so an attribute matching several input kinds gets the first one:
        // select, then date, then encrypt, then plain text.
        val view = when {
            attribute.isSelectInput() -> {
                SelectView(context).apply {
                    setHint(string(context, R.string.select))
                    onClick { showOption(this, attribute) }
                }
            }

            attribute.isDateInput() -> {
                DateView(context)
            }

            attribute.isEncryptInput() -> {
                EncryptView(context)
            }

            else -> {
                EditView(context)
            }

        }
        // A generated id keeps each dynamic view's id distinct.
        view.id = View.generateViewId()
        view.title = attribute.attributeName
        view.text = leadSelected?.getAttributeText(attribute)
        // The length limit is lifted so stored attribute values are not cut off.
        view.getSourceView()?.setMaxLength(Int.MAX_VALUE)
        // Edits to custom fields also re-run checkEnableSaveAction.
        view.addTextChangedListener(textChangedListener)
        return view
    }

    /**
     * Opens a dropdown under the select view listing the attribute's option labels; choosing one
     * writes its name into the view.
     */
    private fun showOption(sourceView: SelectView, attribute: CandidateAttributeData) {
        val customAdapter =
            SelectAdapter(SelectType.DROP_DOWN, itemType = SelectAdapter.ItemType.HIGHLIGHT)
        customAdapter.updateData(
            attribute.options?.map {
                // A missing label is shown as an empty entry.
                CommonObject(it.label ?: "")
            }?.toMutableList()
        )
        customAdapter.addItemListener(object : BaseAdapter.ItemEventListener<CommonObject> {

            override fun onItemClick(item: CommonObject, position: Int) {
                sourceView.setText(item.name)

            }

        })
        // The popup is anchored to the select view and sized to its width.
        val f = DropdownFragment<CommonObject>()
        f.adapter = customAdapter
        f.showPopupByDevice(
            activity,
            sourceView,
            sourceView.width,
            HorizontalGravity.START,
            0,
            true
        )
    }

    /**
     * On tablets the view goes into the input containers with width set to 0 after layout; on
     * phones it is appended to the root and stretched to full width.
     */
    private fun addEditView(editView: EditView) {
        if (isTablet) {
            binding?.clInputViews?.addView(editView)
            binding?.flInputViews?.addView(editView)
            editView.postLayoutParams {
                it.width = 0
            }
        } else {
            binding?.rlRoot?.addView(editView)
            editView.postLayoutParams {
                it.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun mapEditViewToAttributeKey(editView: EditView, attribute: CandidateAttributeData) {
        // Attributes without a key are displayed but never tracked; a repeated key replaces the
        // earlier view in the map.
        attribute.attributeKey?.let {
            customEditViewsMap[it] = editView
        }
    }

}
