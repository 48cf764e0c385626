/*
 * DIFF_CALLBACK compares bubbles for a list adapter, and clone gives a shallow copy to edit and
 * submit as a new item. The display fields have private setters and change only through explicit
 * set functions, while the request fields are public vars. The secondary constructor builds a user
 * bubble (typeChat 0) from a request.
 */
package ai.paradox.olivia.model.assist

import androidx.recyclerview.widget.DiffUtil

/**
 * A bubble of the assistant chat. typeChat 0 is the user's message, 1 the assistant's; the
 * assistant's last bubble carries the Assist answer it renders. The request form (message,
 * company, user...) holds the message the user is composing.
 */
class AssistObject(
    typeChat: Int,
    text: String,
    imageUrl: String,
    nameChat: String,
    val assist: Assist? = null,
    val isLoading: Boolean = false
) : Cloneable {
    /**
     * Kotlin emits no JVM method for a private default setter, so the set functions below do not
     * clash with these names.
     */
    var typeChat: Int = typeChat
        private set
    var text: String = text
        private set
    var imageUrl: String = imageUrl
        private set
    var nameChat: String = nameChat
        private set
    var resID: Int = 0
        private set
    var userAction: Int? = null
        private set
    var updateJobs: Boolean = false
        private set
    var timeSlots: String? = null
        private set

    var textMessage: String? = null
        private set
    var action: Int = 0
    var companyId: Long = 0L
    var intent: String? = null
    var userId: String? = null
    var storeId: String? = null
    var jobId: String? = null
    var jobName: String? = null
    var page: Int = 0
    var perPage: Int = 0

    /**
     * Example: a request whose textMessage is null gives a typeChat 0 bubble with an empty text,
     * while textMessage itself stays null.
     */
    constructor(
        textMessage: String?,
        action: Int,
        companyId: Long,
        intent: String?,
        userId: String?,
        storeId: String?,
        jobId: String?,
        jobName: String?,
        page: Int,
        perPage: Int
    ) : this(0, textMessage ?: "", "", "") {
        this.textMessage = textMessage
        this.action = action
        this.companyId = companyId
        this.intent = intent
        this.userId = userId
        this.storeId = storeId
        this.jobId = jobId
        this.jobName = jobName
        this.page = page
        this.perPage = perPage
    }

    fun setTypeChat(typeChat: Int) {
        this.typeChat = typeChat
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    fun setNameChat(nameChat: String) {
        this.nameChat = nameChat
    }

    fun setResID(resID: Int) {
        this.resID = resID
    }

    fun setUserAction(userAction: Int?) {
        this.userAction = userAction
    }

    fun setUpdateJobs(updateJobs: Boolean) {
        this.updateJobs = updateJobs
    }

    fun setTimeSlots(timeSlots: String?) {
        this.timeSlots = timeSlots
    }

    fun setTextMessage(textMessage: String?) {
        this.textMessage = textMessage
    }

    /**
     * Object.clone copies field by field. The copy shares the same Assist and strings, so setters
     * on the copy leave the original alone, but changing its assist changes both.
     */
    public override fun clone(): Any = super.clone()

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AssistObject> =
            object : DiffUtil.ItemCallback<AssistObject>() {
                // The same item means the same typeChat and resID. For example, two assistant
                // bubbles both left at resID 0 match, and DiffUtil then compares their contents.
                override fun areItemsTheSame(oldItem: AssistObject, newItem: AssistObject) =
                    oldItem.typeChat == newItem.typeChat && oldItem.resID == newItem.resID

                // assist is compared by identity, so a new Assist, even one with equal fields,
                // counts as changed. The request fields such as action, page and companyId are not
                // compared.
                override fun areContentsTheSame(oldItem: AssistObject, newItem: AssistObject) =
                    oldItem.text == newItem.text && oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.nameChat == newItem.nameChat && oldItem.userAction == newItem.userAction &&
                        oldItem.updateJobs == newItem.updateJobs && oldItem.timeSlots == newItem.timeSlots &&
                        oldItem.isLoading == newItem.isLoading && oldItem.assist === newItem.assist
            }
    }
}
