/*
 * Clears the note link on one chat row after its note is deleted, then refreshes the chat adapter.
 * Saves are ignored, and so is a position outside listObjects according to
 * Util.checkPositionInList. A row that is not a ChatModelObject is left unchanged but still
 * triggers the refresh.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.notes.NoteDetailFragment
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.Util

internal class NoteDeleteListener(
    private val position: Int,
    private val leadFragment: LeadDetailFragment,
) : NoteDetailFragment.NoteListener {
    override fun onSaveNote(result: Result, isDelete: Boolean) {
        if (isDelete && Util.checkPositionInList(position, leadFragment.listObjects)) {
            val objectBase = leadFragment.listObjects[position]
            val chatObject: ChatModelObject? = if (objectBase is ChatModelObject) objectBase else null
            chatObject?.chatModel?.noteId = 0L
            leadFragment.chatAdapter?.setDataChange(leadFragment.listObjects)
        }
    }
}
