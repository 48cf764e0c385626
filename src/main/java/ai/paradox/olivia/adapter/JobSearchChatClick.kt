/*
 * Hands the job search data string to the chat listener.
 */
package ai.paradox.olivia.adapter

class JobSearchChatClick(
    private val dataJobs: String
) : Function0<Unit> {
    override fun invoke() {
        ChatAdapter.mOnClickItemChat?.clickJobSearch(dataJobs)
    }
}
