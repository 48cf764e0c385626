/*
 * Base type for chat list rows, giving a view type and three display flags.
 */
package ai.paradox.olivia.model.chat

abstract class ListObject {
    /**
     * getType returns ordinals of these entries, so reordering them changes the type numbers.
     */
    enum class TypeChat {
        TYPE_DATE,
        TYPE_CHAT_MESSAGE,
        TYPE_CHAT_ACTION,
        TYPE_CHAT_VIDEO,
        TYPE_CHAT_FILE_UPLOAD,
        TYPE_CHAT_JOB_SEARCH,
        TYPE_CHAT_DRAG_FILE,
        TYPE_CHAT_PLAY_VIDEO,
        ASK_ANIMATED_ASSESSMENT_QUESTION,
        INTEGRATION_MESSAGE
    }

    abstract fun getType(): Int
    abstract var showRefer: Boolean
    abstract var showTimeStamp: Boolean
    abstract var isAdmin: Boolean
}
