/*
 * A single shared action asking the chat listener to request video.
 */
package ai.paradox.olivia.adapter

internal object VideoChatRequest : Function0<Unit> {
    override fun invoke() {
        ChatAdapter.mOnClickItemChat?.requestVideo()
    }
}
