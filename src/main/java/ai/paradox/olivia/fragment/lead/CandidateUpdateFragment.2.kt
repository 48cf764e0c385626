package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener, LocationFragment.LocationListener {
    // region Core State
    private var leadSelected: CandidateDetail? = null
    private var leadChange: CandidateDetail? = null
    private var addFrom: Int = -1
    private var actionType: Int = 1
    private var candidateService: CandidateService? = null
    private var isAdd: Boolean = false
    private var jobID: String? = null
    // endregion

    // region Location List (LocationFragment integration)
    private var listArea: ArrayList<ListArea>? = null // Dùng ArrayList<ListArea>
    // endregion

    // region Spinner Selection Data
    private var unassignedGroup: String = ""
    private var unassignedLocation: String = ""
    private var unselectedJob: String = ""
    // endregion

    // region Multilingual State
    private var hasLanguageSetting: Boolean = false
    private var currentLanguage: String = "en"
    private var languages: List<CandidateLanguage> = ArrayList()
    // endregion

    // region First load counters
    private var firstLoadCount: Int = 0
    private var hasReqJobId = false
    // endregion

    // region Action from Update Caller
    var mergeAction = -1
    // endregion

    //region UI State
    private var colorError = 0
    private var colorNormal = 0
    private var bgError = 0
    private var bgNormal = 0
    //endregion

    // region Enum
    enum class CallAddFrom {
        /**
         * addFrom is compared against these ordinals, so reordering the constants changes which
         * caller counts as TALENT.
         */
        CEM, TALENT
    }
    // endregion

    override fun init() {
        // If listAreas is null or not an ArrayList, an empty list is used instead.
        listArea = (preferences()?.companySuper?.listAreas as? ArrayList<ListArea>) ?: ArrayList<ListArea>()

        // Only tablets embed the location picker inside this dialog.
        if (isTablet) {
            // Khởi tạo LocationFragment (fragment con)
            FragmentUtil.callFragmentInsideDialog(
                this,
                LocationFragment.newInstance(3, "", listArea, true),
                R.id.containerLocation
            )
        }

        // A transparent window lets the layout's own background and corners show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        candidateService = RequestProvider.candidateService
        // Reset on every init so first-load counting starts over.
        firstLoadCount = 0
        // With actionType left at its default of 1, this is always true. Edit mode needs a
        // non-empty lead id, mergeAction at -1 and actionType changed from 1.
        isAdd = StringUtils.isEmpty(leadSelected?.id) || mergeAction != -1 || actionType == 1

        if (isShowCandidateType()) {
            binding?.llCandidateType?.visible()
            setDataForSpinnerCandidateType()
        }

        // A null requisition id stays null through toString, so this is false.
        hasReqJobId = StringUtils.isNotEmpty(leadSelected?.externalJobReqId?.toString())
        if (this.isAdd) {
            binding?.imgCandidateHeaderTitle?.setText(string(context, R.string.add_new_candidate))
            binding?.rlCandidateEditBanner?.tvActionBarTitle?.setText(string(context, R.string.add_new_candidate))
            binding?.tvActionEditTitle?.setText(
                string(context, R.string.add_a_new_contact_to_your_candidate_experience_manager)
            )
            setListenerEditText()

            binding?.rlActionEditActionUpdate?.root?.gone()
            binding?.llActionEditActionAdd?.visible()

            addActionAddCandidate()
        } else {
            binding?.rlCandidateEditBanner?.tvActionBarTitle?.setText(
                string(context, R.string.edit_candidate_information)
            )
            binding?.tvActionEditTitle?.gone()
            binding?.imgCandidateHeaderTitle?.setText(string(context, R.string.edit_candidate_information))
            binding?.rlActionEditActionUpdate?.apply {
                viewFooterCEMFilter.gone()
                tvFooterCEMFilterApply.text = string(context, R.string.save)
                root.visible()

                // The save button starts disabled when editing.
                ViewUtil.enDisable(tvFooterCEMFilterApply, false)
            }
            binding?.llActionEditActionAdd?.gone()
        }
        binding?.rlCandidateEditBanner?.imgActionBarClose?.setImageResource(R.drawable.ic_eft_black)

        // The lead's company languages win over the stored settings. With neither, the list is
        // empty and the language row stays hidden.
        languages = leadSelected?.company?.candidateLanguages ?: preferences()?.companySuper?.companySettings?.candidateLanguages ?: ArrayList()
        // Each flag takes the lead's company value when it is non-null, else the stored company
        // settings. Both must be true and the language list non-empty.
        hasLanguageSetting = Util.isTrue(leadSelected?.company?.multilingualOn
                ?: preferences()?.companySuper?.companySettings?.multilingualOn) &&
                Util.isTrue(leadSelected?.company?.candidateLanguageOn
                    ?: preferences()?.companySuper?.companySettings?.candidateLanguageOn) &&
                languages.isNotEmpty()

        if (hasLanguageSetting) {
            // A null or empty language code falls back to "en".
            currentLanguage = leadSelected?.languageCode?.toString()?.takeIf { StringUtils.isNotEmpty(it) } ?: "en"
            binding?.llCandidateLanguage?.visible()
            showLanguageFragment()

            // If no language code matches, the language spinner text is left as it was.
            languages.filter { it.code.equals(currentLanguage, ignoreCase = true) }
                .takeIf { it.isNotEmpty() }?.also {
                    binding?.spinnerActionEditLanguage?.setText(it[0].name ?: "")
                }
        } else {
            binding?.llCandidateLanguage?.gone()
        }

        unassignedGroup = string(context, R.string.unassigned_group)
        unassignedLocation = string(context, R.string.unassigned_location)
        unselectedJob = string(context, R.string.unselected_job)

        // With jobs on, the candidate picks a job instead of a group
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            binding?.llActionEditGroup?.gone()
            binding?.llActionEditJob?.visible()
        } else {
            binding?.llActionEditGroup?.visible()
            binding?.llActionEditJob?.gone()

            // The requisition check below runs later and can show these rows again, so it decides
            // last.
            binding?.llActionEditJobTitle?.gone()
            binding?.llCandidateJobReqID?.gone()
            binding?.llCandidateJobTitle?.gone()
        }

        // Ẩn/Hiện dựa trên Settings của Company (companySettings)
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.displayRequisitionOptionOn) &&
            StringUtils.isNotEmpty(preferences()?.companySuper?.companySettings?.jobSearchId?.toString()) &&
            preferences()?.companySuper?.companySettings?.jobSearchId?.toString() != "0" &&
            addFrom != CallAddFrom.TALENT.ordinal) {

            // Hiển thị các trường Job Title/Requisition nếu Company Settings cho phép
            binding?.llActionEditJobTitle?.visible()
            binding?.llCandidateJobReqID?.visible()
            binding?.llCandidateJobTitle?.visible()
        } else {
            // Ẩn các trường Job Title/Requisition nếu Company Settings không cho phép
            binding?.llActionEditJobTitle?.gone()
            binding?.llCandidateJobReqID?.gone()
            binding?.llCandidateJobTitle?.gone()
        }

        // Every field is assigned even when null, so with no selected lead this is an empty
        // candidate.
        leadChange = CandidateDetail().apply {
            leadSelected?.id.also { id = it }
            leadSelected?.name.also { name = it }
            leadSelected?.firstName.also { firstName = it }
            leadSelected?.lastName.also { lastName = it }
            leadSelected?.formattedNumber.also { formattedNumber = it }
            leadSelected?.email.also { email = it }
            leadSelected?.groupName.also { groupName = it }
            leadSelected?.jobLocId.also { jobLocId = it }
            leadSelected?.jobId.also { jobId = it }
            leadSelected?.languageCode.also { languageCode = it }
            leadSelected?.externalJobTitle.also { externalJobTitle = it }
            leadSelected?.externalJobReqId.also { externalJobReqId = it }
        }

        // Khởi tạo giá trị màu sắc và background
        colorError = color(context, R.color.colorRed)
        colorNormal = color(context, R.color.colorText)
        bgError = R.drawable.bg_editext_error
        bgNormal = R.drawable.bg_border_normal

        // Ẩn text lỗi
        binding?.tvActionEditNameError?.invisible()
        binding?.tvActionEditName?.setTextColor(colorNormal)
        binding?.edtFirstName?.setBackgroundResource(bgNormal)

        binding?.edtFirstName?.setText(leadSelected?.firstNameStr ?: "")
        binding?.edtLastName?.setText(leadSelected?.lastNameStr ?: "")

        binding?.edtActionEditPhone?.setText(leadSelected?.phoneNumber, leadSelected?.formattedNumber)
        binding?.edtActionEditEmail?.setText(leadSelected?.email ?: "")

        binding?.edtActionEditJobReqID?.setText(leadSelected?.externalJobReqId?.toString() ?: "")
        binding?.edtActionEditJobTitle?.setText(leadSelected?.externalJobTitle ?: "")

        binding?.spinnerActionEditLocation?.setText(nameLocationSelected(leadSelected))
        binding?.spinnerActionEditGroup?.setText(nameGroupSelected(leadSelected?.groupName ?: ""))

        setDataForSpinnerGroup()

        setDataForSpinnerLocation()

        // The applied job is stored as a string resource key and shown through its resolved text.
        binding?.spinnerActionEditJob?.setText(WordUtils.getStringResourceByNameKey(context, leadSelected?.candidateJobApplied ?: ""))

        // The job id is kept as the string form of the convertLongSafe result.
        jobID = NumberUtil.convertLongSafe(leadSelected?.jobId?.toString()).toString()

        WordUtils.setCapitalizeTextWatcher(binding?.edtFirstName)
        WordUtils.setCapitalizeTextWatcher(binding?.edtLastName)
        addListenerForEditText()

        showSaveButton()

        binding?.rlCandidateEditBanner?.tvActionBarAction?.gone()
        binding?.rlCandidateEditBanner?.tvActionBarTitle?.apply {
            typeface = Typeface.createFromAsset(this@CandidateUpdateFragment.context?.assets, "fonts/OpenSans-Semibold.ttf")
            textSize = 16f
        }
        // This reads the visibility set by the requisition check above, so it must run after it.
        // The Done action goes to the job title field when either requisition row shows, otherwise
        // to email.
        if (binding?.llActionEditJobTitle?.visibility == View.VISIBLE || binding?.llCandidateJobReqID?.visibility == View.VISIBLE) {
            binding?.edtActionEditJobTitle?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            binding?.edtActionEditEmail?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }
}
