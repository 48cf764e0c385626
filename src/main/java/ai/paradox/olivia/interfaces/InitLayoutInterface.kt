package ai.paradox.olivia.interfaces

/**
 * A screen or view that builds its binding, then sets up its views and listeners.
 */
interface InitLayoutInterface<VB> {
    fun getViewBinding(): VB

    fun initView()

    fun initListener()
}
