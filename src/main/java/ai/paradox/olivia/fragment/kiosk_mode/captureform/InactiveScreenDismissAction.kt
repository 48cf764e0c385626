/*
 * Posts Unit to the view model's backPreviousScreenAction, the same signal the back action sends.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

internal class InactiveScreenDismissAction(private val fragment: CaptureFormFragment): () -> Unit {

    override fun invoke() {
        fragment.viewModel.backPreviousScreenAction.postValue(Unit)
    }

}
