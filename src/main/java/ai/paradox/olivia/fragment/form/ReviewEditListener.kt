/*
 * Handles edits from the form preview: a successful edit is autosaved as an application submit,
 * otherwise the edited answer is copied into matching items, saved as a task and the list redrawn.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.Item

//region implement FormLLXPreviewFragment.FormLLXPreviewListener
class ReviewEditListener(private val fragment: FormLLXFragment) :
    FormLLXPreviewFragment.FormLLXPreviewListener {
    override fun editView(item: Item?, isSuccess: Boolean) {
        if (isSuccess) {
            fragment.autoSaveTask(
                item,
                FormLLXFragment.SubmitType.SUBMIT_APPLICATION.ordinal,
                false
            )
        } else {
            // A null item on this path saves and refreshes nothing.
            if (item != null) {
                for (i in fragment.items) {
                    if (i.id == item.id) i.answerText = item.answerText
                }
                fragment.autoSaveTask(item, FormLLXFragment.SubmitType.SUBMIT_TASK.ordinal, false)
                fragment.formLLXAdapter?.notifyDataChanged(fragment.items)
            }
        }
    }
}
//endregion
