/*
 * Shows one I-9 document item of a form: updateView fills the labels, the check icon, the spinner
 * and the review row from an Item, and initView and initListener adjust the layout inherited from
 * DocView. Tapping the review row with an assessment link sets
 * isGettingAssessmentStatusUntilSuccess and hands the link to sectionListener. checkError later
 * reads that flag, or an I-9 error message, to decide whether to show an error.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.enums.Messenger
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context

class DocI9ItemView(context: Context) : DocView(context) {
    override fun updateView(section: Item?) {
        this.fileInfo = section?.i9Doc?.fileInfo()
        var fileName = fileInfo?.fileNameShow() ?: ""
        // A null section or null required flag leaves the plain name, which is empty when there is
        // no file info.
        binding?.tvDocName?.text = if (section?.required.isTrue()) Util.getRequireText(fileName) else fileName
        binding?.tvTitle?.text = section?.name
        ViewUtil.setTextViewHTML(binding?.tvDescription, section?.body?.toString() ?: "", false)
        binding?.ivCheck?.setVisible(this.showCompleteIcon())
        // A null section counts as not loading, so the start label shows instead of the spinner.
        val isLoadingAssessmentLink = section?.isLoadingAssessmentLink ?: false
        binding?.tvGetStart?.setVisible(!isLoadingAssessmentLink)
        binding?.progressBar?.setVisible(isLoadingAssessmentLink)
        // Only an answer equal to the INCOMPLETE key enables the row; a null answer disables it.
        binding?.llDocumentReview?.enable(section?.answerText != null && section.answerText == Form.AssessmentDefaultAnswer.INCOMPLETE.key)
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        val messError: String?
        val isError = when {
            section?.isGettingAssessmentStatusUntilSuccess.isTrue() -> {
                messError = context.string(R.string.this_field_is_required)
                true
            }
            section?.useI9UserForm?.displayI9ErrorMessage != null -> {
                messError = context.string(section?.useI9UserForm?.displayI9ErrorMessage?.messResId)
                true
            }
            else -> {
                messError = null
                false
            }
        }
        handleError(
            isError = isError,
            valueView = null,
            containerView = binding?.llContainer,
            tvError = binding?.layoutError?.tvErrorMessage,
            errorView = binding?.layoutError?.llErrorView,
            errorMessage = messError
        )
        return isError
    }

    /**
     * True when either the status or the stored answer is COMPLETE and no existing-error state is
     * shown; a null section gives false.
     */
    private fun showCompleteIcon(): Boolean {
        val availableShowIcon = section?.i9AssessmentData?.assessmentStatus == Messenger.AssessmentStatus.COMPLETE.key ||
                section?.answerText?.let { it == Form.AssessmentDefaultAnswer.COMPLETE.key } ?: false
        return section?.run {
            availableShowIcon && !useI9UserForm?.isShowExistError().isTrue()
        } ?: false
    }

    override fun initListener() {
        super.initListener()
        binding?.llDocumentReview?.onClick {
            // Without an assessment link the tap does nothing and the flag stays as it was.
            section?.i9AssessmentData?.assessmentLink?.let {
                // set flag is getting assessment status
                section?.isGettingAssessmentStatusUntilSuccess = true
                sectionListener?.onShowDocumentWithURL(it)
            }
        }
    }

    /**
     * Hides the base layout's view label and consent checkbox, which this item does not use.
     */
    override fun initView() {
        super.initView()
        binding?.tvView?.gone()
        binding?.cbTermConsent?.gone()
        binding?.tvDescription?.visible()
    }
}
