package ai.paradox.olivia.fragment.login

/**
 * SSO callback used when the disable account screen is destroyed.
 */
internal class LoginFragmentForgotSsoCallback(private val loginFragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Acts only on false, and then toggles SSO login with forgot set.
        if (!value) {
            loginFragment.toggleSSOLogin(isForgot = true)
        }
    }
}
