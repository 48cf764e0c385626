/*
 * Shows one form answer as a read-only row, with an option menu for copy, reveal and edit, and
 * special display for sensitive fields and uploaded-document fields. updateView takes the
 * displayed Item and sets visibility, input type and text for the plain, document,
 * hidden-sensitive and revealed-sensitive cases. Menu choices and the "view"/"hide" link work by
 * changing flags on the shared section (isHidden, isEditing, ssnLastViewedInfo) and passing it to
 * sectionListener.editForm. Revealing a sensitive value asks CandidateViewModel, observes the
 * LiveData it returns, and stores the last-viewed text and timestamp on the section before
 * notifying the listener.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.disallowHorizontalTouchEventParentView
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemFormSectionImproveBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.SsnLastViewedInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class FormSection(context: Context) : BaseEditableFormView<ItemFormSectionImproveBinding>(context) {

    private val candidateViewModelDelegate = CandidateViewModelDelegate()
    /**
     * Resolved on first use, so viewSSN is the first place that needs the context to be a
     * FragmentActivity.
     */
    private val candidateViewModel by candidateViewModelDelegate
    /**
     * Set in initView; while it is null, viewSSN sends empty strings for company and candidate
     * ids.
     */
    private var preferences: AppPreferences? = null

    override val tvLastEdit: TextViewCustomView? get() = binding?.tvLastEdit

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this view.
     */
    override fun getViewBinding() = ItemFormSectionImproveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null section name reaches the listener as the text "null" because toString is called on
     * the nullable value.
     */
    private fun copyAction() {
        sectionListener?.copy(
            section?.name.toString(),
            section?.getDisplayAnswer().orEmpty()
        )
    }

    /**
     * For sensitive fields the reveal request is only started here; the listener is called at once
     * with isEditing set, and called again later when the reveal result arrives.
     */
    private fun editAction() {
        section?.let {
            if (Util.isTrue(it.isSensitive)) {
                viewSSN()
            }
            it.isEditing = true
            sectionListener?.editForm(it)
        }
    }

    private fun viewFieldValueAction() {
        viewSSN()
    }


    /**
     * Builds the option sheet from the section and matches the chosen item's des against each
     * FormAction ordinal written as a string; a value matching none of the three is ignored.
     */
    private fun showAction(sourceView: View) {
        val options = DefaultList.listFormActions(context, section)
        val bottomInputView = BottomViewFragment.newInstance(options, SelectType.DROP_DOWN, false)
        bottomInputView.title = section?.name
        bottomInputView.smallText = false
        bottomInputView.setCustomItemClick(true)
        bottomInputView.addCustomSelectListener(object : SelectPopupFragment.CustomSelectListener {
            override fun itemSelect(answer: CommonObject) {

                when (answer?.des) {
                    AppParams.FormAction.COPY.ordinal.toString() -> copyAction()

                    AppParams.FormAction.VIEW_FIELD_VALUE.ordinal.toString() -> viewFieldValueAction()

                    AppParams.FormAction.EDIT_FILED.ordinal.toString() -> editAction()

                }
            }
        })

        // When the context is not a MainActivity, null is passed as the host.
        bottomInputView.showPopupByDevice(
            context as? MainActivity,
            sourceView,
            getDp(250)
        )
    }

    /**
     * Missing ids are sent as empty strings, while section and question indexes fall back to 1.
     */
    private fun viewSSN() {
        val params = HashMap<String, Any>()
        params["company_id"] = preferences?.currentCompany?.id ?: ""
        params["candidate_id"] = preferences?.currentLeadID ?: ""
        params["task_item_id"] = section?.id?.toLongSafe() ?: ""
        params["item_index"] = section?.itemIndex ?: ""
        params["section_index"] = section?.sectionIndex ?: 1
        params["question_index"] = section?.questionIndex ?: 1

        // Absent or non-string fields leave empty strings, so the section still gets a
        // SsnLastViewedInfo, is unhidden and is sent to the listener.
        val observer = Observer<JsonObject> {
            var text = ""
            var time = ""
            // The timestamp is only read when the text could be read
            try {
                if (it.has("last_viewed_text")) {
                    text = it.get("last_viewed_text").asString
                }
                try {
                    if (it.has("last_viewed_timestamp")) {
                        time = it.get("last_viewed_timestamp").asString
                    }
                } catch (ignored: Exception) {
                }
            } catch (ignored: Exception) {
            }
            val data = SsnLastViewedInfo().apply {
                this.text = text
                this.timestamp = time
            }
            section?.ssnLastViewedInfo = data
            this@FormSection.section?.isHidden = false
            sectionListener?.editForm(section)
        }

        (context as? FragmentActivity)?.let { activity ->
            candidateViewModel.viewSSN(params)?.observe(activity, observer)
        }
    }

    private fun isUrl(): Boolean = section?.isDocView ?: false

    /**
     * Each call first restores the plain-value layout (option icon shown, view links gone), then
     * changes it for document and sensitive fields, so settings left by an earlier call are
     * undone.
     */
    override fun updateView(section: Item?) {
        var fieldURL = section?.urlFromAnswer
        var fieldName = section?.sectionName ?: ""
        var fieldValue = section?.answer
        var linkName = ""
        val isDynamicLookup = section?.isDynamicLookup() == true

        binding?.apply {
            imgFormSectionOption.visible()

            tvFormSectionViewBy.gone()
            tvFormSectionView.gone()
            tvFormSectionValue.apply {
                visible()
                // Sensitive values start masked; other values use the visible-password variation,
                // which shows the text unmasked.
                inputType = if (section?.isSensitive.isTrue()) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                // Dynamic lookup answers may span several lines.
                isSingleLine = (section != null) && !isDynamicLookup
            }
        }

        if (section?.isSensitive.isTrue() || isUrl()) {
            if (this.isUrl()) {
                // A document answer may be JSON: description overrides upload_detail when both are
                // present, and file_url replaces the URL. For example,
                // {"upload_detail":"a.pdf","description":"Resume"} shows "Resume"; a non-JSON
                // answer is shown as it stands.
                linkName = fieldValue ?: ""
                JsonUtil.convertStringToJson(linkName)?.let {
                    JsonExtension.getString(it, "upload_detail")?.let { value ->
                        linkName = value
                    }
                    JsonExtension.getString(it, "description")?.let { value ->
                        linkName = value
                    }
                    JsonExtension.getString(it, "file_url")?.let { value ->
                        fieldURL = value
                    }
                }

                // The value text is replaced by a "view" link with the file label beside it, and
                // the option menu is removed.
                binding?.let {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(0, 0, 0, 0)

                    it.tvFormSectionValue.gone()
                    it.tvFormSectionView.layoutParams = params
                    Util.checkNullSetText(it.tvFormSectionViewBy, linkName)
                    it.tvFormSectionView.visible()
                    it.tvFormSectionView.text = context.string(R.string.view)
                    it.imgFormSectionOption.gone()

                    // With no file URL the link shows the incomplete text instead.
                    if (StringUtils.isEmpty(fieldURL)) {
                        it.tvFormSectionView.text = context.string(R.string.incomplete)
                    }
                }
            } else {
                // Hidden sensitive value: kept masked, the hide/view link is gone and the option
                // menu is available again for revealing.
                if (section?.isHidden == true) {
                    binding?.let {
                        it.tvFormSectionValue.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                        it.tvFormSectionView.text = context.string(R.string.view)
                        it.tvFormSectionView.gone()
                        it.imgFormSectionOption.visible()
                    }
                } else {
                    // Revealed value: shown unmasked, or as multi-line text without a cursor for
                    // dynamic lookups, with a "hide" link in place of the option menu.
                    binding?.let {
                        if (isDynamicLookup) {
                            it.tvFormSectionValue.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE

                            it.tvFormSectionValue.isSingleLine = false
                            it.tvFormSectionValue.isCursorVisible = false
                        } else {
                            it.tvFormSectionValue.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        }

                        it.tvFormSectionView.text = context.string(R.string.hide)
                        it.tvFormSectionView.visible()
                        it.imgFormSectionOption.gone()
                    }
                }

                // The last-viewed line appears only after a reveal has recorded a timestamp.
                if (!section?.ssnLastViewedInfo?.timestamp.isNullOrEmpty()) {
                    Util.checkNullSetText(binding?.tvFormSectionViewBy, section?.textSeenSensitive(context))
                }
            }

            // For documents, offline mode opens the in-app viewer and otherwise the browser; for
            // sensitive fields the link hides the value again and leaves editing.
            binding?.tvFormSectionView?.onClick {
                if (isUrl()) {
                    if (EnvironmentUtil.isOfflineModeStarted()) {
                        fieldURL?.let { url ->
                            goToDocViewer(url)
                        }
                    } else {
                        ActivityUtil.callWebBrowser(context, fieldURL)
                    }
                } else if (Util.isTrue(section?.isSensitive)) {
                    section?.isHidden = true
                    section?.isEditing = false
                    sectionListener?.editForm(section)
                }
            }
        }

        // Strips trailing commas and spaces one character at a time, e.g. "a, b, " becomes "a, b".
        while (fieldValue?.endsWith(",").isTrue() || fieldValue?.endsWith(" ").isTrue()) {
            fieldValue = fieldValue?.substring(0, fieldValue!!.length - 1)
        }

        binding?.tvFormSectionName?.text = fieldName

        // The first matching case wins: a selected country beats the raw answer, and a date field
        // with empty answerText is still formatted when its validation is a date type.
        binding?.tvFormSectionValue?.text = when {
            section == null -> fieldValue
            section.isAddress && section.isCountrySelected -> {
                section.countryName ?: ""
            }

            section.isDynamicLookup() || section.isCurrentEmployer -> {
                section.getDisplayAnswer()
            }

            section.isDate && (section.answerText?.toString()
                ?.isNotEmpty() == true) -> section.dateFormat()

            AppParams.ValidationType.dateTypes.contains(section.validation) -> section.dateFormat()

            else -> fieldValue
        }

        // The accepted icon shows only when the section has a dcDescription.
        binding?.ivDCAccepted?.setVisible(section?.dcDescription != null)
    }

    override fun initListener() {
        // The clicked view is passed on so the sheet can be placed relative to it.
        binding?.imgFormSectionOption?.onClickReturnView { view ->
            showAction(view);
        }
    }

    override fun initView() {
        super.initView()
        preferences = AppPreferences.getInstance(context)
        // Lets long values scroll inside the field, and keeps horizontal drags on it from being
        // taken by the parent view.
        binding?.tvFormSectionValue?.movementMethod = ScrollingMovementMethod()
        binding?.tvFormSectionValue?.disallowHorizontalTouchEventParentView()

    }

    /**
     * Opens the doc viewer fragment for the given url.
     */
    private fun goToDocViewer(uri: String) {
        (context as? MainActivity)?.run {
            // The fragment's canonical class name is used as its transaction tag.
            supportFragmentManager?.let {
                ViewDocFragment.newInstance(uri)
                    .show(it, ViewDocFragment::class.java.canonicalName)
            }
        }
    }
}
