package ai.paradox.olivia.fragment.form

//region implement Runnable
internal class BackRunnable(private val fragment: FormLLXFragment) : Runnable {
    override fun run() {
        // Must run on the UI thread, where SubmitBackTask posts it.
        fragment.back()
    }
}
//endregion
