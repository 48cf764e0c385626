/*
 * Wraps a no-argument callback so it can be passed as a consent action.
 */
package ai.paradox.olivia.fragment.offer

class DigitalConsentAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
