/*
 * Requests a return to the previous screen by posting Unit to the view model's
 * backPreviousScreenAction.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

internal class InactiveScreenBackAction(private val fragment: CaptureFormFragment): () -> Unit {

    override fun invoke() {
        fragment.viewModel.backPreviousScreenAction.postValue(Unit)
    }

}
