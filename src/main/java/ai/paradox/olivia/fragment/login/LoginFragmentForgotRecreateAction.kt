/*
 * Reloads the login fragment by detaching it and then reattaching it in two separate commits on
 * the forgot fragment's activity fragment manager.
 */
package ai.paradox.olivia.fragment.login

/**
 * Recreate login screen from forgot.
 */
internal class LoginFragmentForgotRecreateAction(
    private val forgotFragment: LoginForgotFragment,
    private val loginFragment: LoginFragment
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the forgot fragment has no activity.
        forgotFragment.activity?.supportFragmentManager?.also { trans ->
            trans.beginTransaction().detach(loginFragment).commit()
            trans.beginTransaction().attach(loginFragment).commit()
        }
    }
}
