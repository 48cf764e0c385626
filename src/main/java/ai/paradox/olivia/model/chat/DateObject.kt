package ai.paradox.olivia.model.chat

/**
 * The date header that starts each day of a chat.
 */
class DateObject : ListObject() {
    var date: String? = null

    override fun getType(): Int = TypeChat.TYPE_DATE.ordinal
    override var showRefer: Boolean = false
    override var showTimeStamp: Boolean = false
    override var isAdmin: Boolean = false
}
