/*
 * Pairs a freshly loaded user list with the interviewers captured as selected at construction,
 * passing both lists to update together.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.model.interviewnew.Interviewer

internal class LoadLookupUserDataCallback(
    private val update: (List<Interviewer>, List<Interviewer>) -> Unit,
    private val selectedUsers: List<Interviewer>
) : (List<Interviewer>) -> Unit {

    override fun invoke(result: List<Interviewer>) {
        update(
            result,
            selectedUsers
        )
    }
}
