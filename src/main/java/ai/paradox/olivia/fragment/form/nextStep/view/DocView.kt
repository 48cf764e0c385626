/*
 * Renders one document step of a user form: the document name, a "get started" or "view" entry, a
 * viewed check mark and an optional consent checkbox. updateView loads everything from the Item,
 * and tapping the review row opens the document. A plain document opens by URL and is marked
 * viewed at once, while a fillable one opens a form whose callback stores the uploaded URL. The
 * isView and isCheck flags feed getError, which updateView writes to section.isError and
 * checkError passes to handleError.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemDocUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.FileInfo
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView

import org.joda.time.DateTime

open class DocView(context: Context) : BaseUserFormView<ItemDocUserFormBinding>(context) {
    protected var fileInfo: FileInfo? = null
    private var isCheck: Boolean = false
    private var isView: Boolean = false
    private val titleView: TextView? = binding?.tvTitle

    override fun getTitleView(): TextView? = titleView

    final override fun getViewBinding(): ItemDocUserFormBinding {
        return ItemDocUserFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun updateView(section: Item?) {
        // The default consent text has the section name filled in.
        val term = string(context, R.string.by_checking_this_box_i_confirm_that_i_have_read_agree_and_consent_to_the_information_terms__conditions_contained_in_the_documentname).formatString(section?.name)
        // A null or blank dcMessage falls back to the default consent text.
        binding?.cbTermConsent?.setRequiredText(section?.dcMessage?.ifBlank { term } ?: term)
        binding?.layoutError?.tvErrorMessage?.text = string(context, R.string.this_field_is_required)
        fileInfo = section?.fileInfo()
        val docName = fileInfo?.fileNameShow() ?: ""
        binding?.tvDocName?.text = if (section?.required.isTrue()) Util.getRequireText(docName) else docName
        val isViewed = section?.isDocViewedStatus() ?: false
        // In the get-started state the check mark is left untouched, because the document has no
        // viewed entry yet.
        if (section?.isGetStartPdfStatus() ?: false) {
            binding?.tvGetStart?.visible()
            binding?.tvView?.gone()
        } else {
            binding?.tvGetStart?.gone()
            binding?.tvView?.visible()
            binding?.ivCheck?.setVisible(isViewed)
        }
        isView = isViewed
        binding?.cbTermConsent?.run {
            // The box counts as checked exactly when an accepted time is stored. The change
            // listener is detached while the stored state is applied.
            isCheck = section?.answerDCAcceptedTime != null
            setOnCheckedChangeListener(null)
            setChecked(isCheck)
            setOnCheckedChangeListener(checkTermConsentListener)
            setVisible(section?.dcRequired == true)
            // The consent box can be ticked only after the document has been viewed.
            ViewUtil.enDisable(this, isViewed)
        }
        // For example, a viewed document with no required consent gives false here, whatever the
        // box shows.
        section?.isError = getError()
    }

    override fun initListener() {
        binding?.llDocumentReview?.onClick { onDocumentReviewListener() }
        binding?.cbTermConsent?.setOnCheckedChangeListener(checkTermConsentListener)
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        val hasError = getError()
        handleError(
            hasError,
            null,
            binding?.llContainer,
            null,
            binding?.layoutError?.llErrorView,
            hasFocus
        )
        return hasError
    }

    internal fun onDocumentReviewListener() {
        // A null section or null result takes the fillable branch.
        if (section?.isFillablePDF() == false) {
            // Without a file URL the tap does nothing.
            fileInfo?.fileUrl?.let { url ->
                binding?.cbTermConsent?.enable(true)
                sectionListener?.onShowDocumentWithURL(url)
                isView = true
                // This marker is what answerText holds for a viewed plain document.
                section?.answerText = "viewed"
                section?.viewedDocumentTime = Util.getCurrentDateTime()
                binding?.ivCheck?.visible()
                sectionListener?.onDataChanged(section)
            }
        } else {
            // A blank answer means the form has not been filled yet, so the form opens; after it
            // has been filled, answerText holds the uploaded URL.
            if (section?.answerText?.toString().isNullOrBlank()) {
                sectionListener?.onShowFillableForm(
                    section,
                    fileInfo?.fileNameShow()
                ) { uploadedUrl ->
                    binding?.cbTermConsent?.enable(true)
                    section?.viewedDocumentTime = DateTime.now().toString()
                    section?.answerText = uploadedUrl
                    isView = true
                    binding?.tvView?.visible()
                    binding?.ivCheck?.visible()
                    binding?.tvGetStart?.gone()
                    // This runs only when no error remains, so it can clear an error already shown
                    // but never raises a new one.
                    if (!getError()) checkError(null)
                }
            } else {
                // This reopens the already uploaded form from the stored URL.
                sectionListener?.onShowDocumentWithURL(section?.answerText?.toString() ?: "")
            }
        }
    }

    // An error while a required consent is unchecked or the document has not been viewed
    private fun getError(): Boolean {
        return (!isCheck && section?.dcRequired == true) || !isView
    }

    private val checkTermConsentListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
            // Clearing the time on uncheck keeps updateView in step, since it reads a null time as
            // unchecked.
            section?.answerDCAcceptedTime = if (isChecked) Util.getCurrentDateTime() else null
            checkError(null)
        }
}
