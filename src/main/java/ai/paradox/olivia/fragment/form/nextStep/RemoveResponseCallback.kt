/*
 * Calls the callback only when the removal result is true; false does nothing.
 */
package ai.paradox.olivia.fragment.form.nextStep

internal class RemoveResponseCallback(private val callBack: () -> Unit)
    : (Boolean) -> Unit {

    override fun invoke(isValid: Boolean) {
        if (isValid) callBack()
    }
}
