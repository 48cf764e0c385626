/*
 * Adapts an Applicant to a chat list row: the refer, timestamp and admin flags forward to
 * chatModel, read as false and drop writes while it is null.
 */
package ai.paradox.olivia.model.chat

import ai.paradox.olivia.model.candidatedetail.Applicant

class ChatModelObject : ListObject() {
    var chatModel: Applicant? = null

    override var showRefer: Boolean
        get() = chatModel?.isShowRefer ?: false
        set(isShow) {
            chatModel?.isShowRefer = isShow
        }

    override var showTimeStamp: Boolean
        get() = chatModel?.isShowTime ?: false
        set(isShow) {
            chatModel?.isShowTime = isShow
        }

    override var isAdmin: Boolean
        get() = chatModel?.isAdmin ?: false
        set(isAdmin) {
            chatModel?.isAdmin = isAdmin
        }

    override fun getType(): Int {
        // The checks run in order, so msgType 71 or 68 wins over a video; a null chatModel or a
        // null isProfile ends as TYPE_CHAT_ACTION.
        return when {
            chatModel?.msgType == 71 || chatModel?.msgType == 68 -> TypeChat.ASK_ANIMATED_ASSESSMENT_QUESTION.ordinal
            chatModel?.typeVideo?.isNotEmpty() == true -> TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal
            chatModel?.isProfile == false -> TypeChat.TYPE_CHAT_MESSAGE.ordinal
            else -> TypeChat.TYPE_CHAT_ACTION.ordinal
        }
    }
}
