/*
 * Function value that starts the view model's inactive-screen countdown each time it is invoked.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

internal class StartCountdownInactiveScreenAction(private val viewModel: CaptureFormViewModel): () -> Unit {

    override fun invoke() {
        viewModel.startCountdownInactiveScreen()
    }

}
