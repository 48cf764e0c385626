/*
 * Simpler I-9 experience variant: it reports CONTINUE for a skipped answer or the sentinel
 * employee id. It never returns EXIST, so isShowExistError is false.
 */
package ai.paradox.olivia.helper.form.i9

import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.enums.Form.AssessmentDefaultAnswer
import ai.paradox.olivia.common.enums.Form.I9ErrorMessages
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.formllx.Item

class UseI9ExperienceItem(
    item: Item?,
    assessmentData: AssessmentData?
) : UseI9UserForm(item, assessmentData) {

    override fun getI9ErrorMessage(): I9ErrorMessages? {
       // The nullable equals extension makes a null employee id compare false rather than throw.
       return if (item?.answerText == Form.AssessmentDefaultAnswer.SKIPPED.key
            || assessmentData?.employeeId.equals("GryphonEmployeeAlreadyExists"))
           I9ErrorMessages.CONTINUE
        else null
    }

    override fun getAnsWhenError(): AssessmentDefaultAnswer? {
        // Any error yields SKIPPED, whatever the assessment status.
        return Form.AssessmentDefaultAnswer.SKIPPED
    }
}
