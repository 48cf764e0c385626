/*
 * Launches two coroutines in the receiver scope, which run until it is cancelled: one recomputes
 * form conditions, the other restarts the inactivity countdown, each only after 300 ms pass
 * without a newer emission.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
internal fun CoroutineScope.observeCaptureForm(
    viewModel: CaptureFormViewModel,
    fragment: CaptureFormFragment,
) {
    launch {
        // distinctUntilChanged skips a settled value equal to the previous one.
        viewModel.conditionWithText.debounce(300).distinctUntilChanged().collectLatest {
            fragment.viewModel.updateCaptureFormWithCondition()
        }
    }
    launch {
        viewModel.inactiveScreenSharedFlow.debounce(300).collectLatest {
            fragment.countdownInactiveScreen()
        }
    }
}
