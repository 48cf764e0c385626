/*
 * Passes a media item's type and display URL to the chat listener.
 */
package ai.paradox.olivia.adapter

class MessageChatMediaClick(
    private val mediaType: String,
    private val mediaUrlShow: String
): Function0<Unit> {
    override fun invoke() {
        ChatAdapter.mOnClickItemChat?.clickMedia(mediaType, mediaUrlShow)
    }
}
