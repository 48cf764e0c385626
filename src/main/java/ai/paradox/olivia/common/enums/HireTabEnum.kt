/*
 * Plain constants naming the offer, form, task and assessment entries used in hiring.
 */
package ai.paradox.olivia.common.enums

enum class HireTabEnum{
    OFFER,
    CANDIDATE_FORM,
    USER_FORM,
    MANAGE_TASK,
    ASSESSMENT,
    EVENT_CAPTURE_FORM;
}
