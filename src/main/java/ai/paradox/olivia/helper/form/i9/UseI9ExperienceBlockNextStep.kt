/*
 * Decides the I-9 error message and fallback answer for an experience block by overriding the two
 * hooks of UseI9UserForm. The base getAnswer calls getAnsWhenError only when its own error check
 * finds a non-empty error. getDisplayI9ErrorMessage and isShowExistError read getI9ErrorMessage.
 */
package ai.paradox.olivia.helper.form.i9

import ai.paradox.olivia.common.enums.Form.AssessmentDefaultAnswer
import ai.paradox.olivia.common.enums.Form.I9ErrorMessages
import ai.paradox.olivia.common.enums.Messenger.AssessmentStatus
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.formllx.Item

class UseI9ExperienceBlockNextStep(
    item: Item?,
    assessmentData: AssessmentData?
) : UseI9UserForm(item, assessmentData) {

    override fun getI9ErrorMessage(): I9ErrorMessages? {
        return when {
            // Branch order matters: a pending answer text gives CREATE even when the skipped or
            // existing-employee conditions would also hold.
            item?.answerText == AssessmentDefaultAnswer.PENDING.key -> I9ErrorMessages.CREATE
            item?.answerText == AssessmentDefaultAnswer.SKIPPED.key -> I9ErrorMessages.CONTINUE
            // EXIST fires for the literal sentinel employee id, or when skipping is blocked, there
            // is no assessment link and the assessment is completed; all three must hold.
            assessmentData?.employeeId == "GryphonEmployeeAlreadyExists" || (assessmentData?.blockSkipping.isTrue()
                    && assessmentData?.assessmentLink == null
                    && assessmentData?.isAssessmentCompleted.isTrue()) -> I9ErrorMessages.EXIST
            else -> null
        }
    }

    override fun getAnsWhenError(): AssessmentDefaultAnswer? {
        return if (assessmentData?.blockSkipping.isTrue()) {
            // A null status is looked up as 0, and any status other than COMPLETE or
            // MANAGER_COMPLETE falls through to PENDING.
            mapOf(
                AssessmentStatus.COMPLETE.key to AssessmentDefaultAnswer.COMPLETE,
                AssessmentStatus.MANAGER_COMPLETE.key to AssessmentDefaultAnswer.COMPLETE
            )[assessmentData?.assessmentStatus ?: 0] ?: AssessmentDefaultAnswer.PENDING
        } else {
            // When skipping is not blocked, every error resolves to SKIPPED.
            AssessmentDefaultAnswer.SKIPPED
        }
    }
}
