package ai.paradox.olivia.fragment.login

/**
 * Turns SSO login off when the received flag is false.
 */
internal class LoginFragmentSsoToggleCallback(private val loginFragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A true value is ignored; only false turns SSO login off.
        if (!value) {
            loginFragment.toggleSSOLogin(false)
        }
    }
}
