/*
 * Passes a note's id and position to the chat listener when tapped.
 */
package ai.paradox.olivia.adapter

class ActionChatNoteClick(
    private val noteId: Long,
    private val position: Int
): Function0<Unit> {
    override fun invoke() {
        ChatAdapter.mOnClickItemChat?.clickNote(noteId, position)
    }
}
