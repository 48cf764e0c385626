package ai.paradox.olivia.fragment.login

/**
 * Resets the region button when the received flag is false.
 */
internal class LoginFragmentRegionDismissCallback(private val loginFragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A true value leaves the region button alone; only false resets it.
        if (!value) {
            loginFragment.toggleRegionButton(false)
        }
    }
}
