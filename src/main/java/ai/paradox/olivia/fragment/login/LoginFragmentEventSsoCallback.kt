package ai.paradox.olivia.fragment.login

/**
 * Turns SSO login on when the received flag is false.
 */
internal class LoginFragmentEventSsoCallback(private val loginFragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Acts only on false, and then turns SSO login on.
        if (!value) {
            loginFragment.toggleSSOLogin(true)
        }
    }
}
