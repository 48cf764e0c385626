package ai.paradox.olivia.repository

/**
 * Holds the one screen that hears about every request's loading and failures. The latest screen to
 * register replaces the previous one.
 */
object RepositoryImplement {
    var mListener: RepositoryInterface? = null
        private set

    fun setResponseListener(listener: RepositoryInterface?) {
        mListener = listener
    }
}
