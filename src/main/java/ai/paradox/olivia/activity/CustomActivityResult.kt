/*
 * Lets each launch supply its own result callback, while the AndroidX launcher itself is
 * registered in the constructor. An instance must therefore be created while the caller is being
 * set up, and launch may come later. The registered callback forwards each result to whichever
 * handler the latest launch stored.
 */
package ai.paradox.olivia.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * One launcher registered up front (while the activity is created) that each launch hands its own
 * result handler.
 */
class CustomActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>
) {
    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    /**
     * Only one handler is held. A second launch before the first result arrives replaces it, so
     * that result goes to the newer handler.
     */
    private var onActivityResult: OnActivityResult<Result>? = null

    private val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract) { result ->
        onActivityResult?.onActivityResult(result)
    }

    /**
     * Passing no action clears the previous handler, so that launch's result is dropped.
     */
    fun launch(result: Input, action: OnActivityResult<Result>? = null) {
        onActivityResult = action
        launcher.launch(result)
    }

    companion object {
        fun registerActivityForResult(caller: ActivityResultCaller): CustomActivityResult<Intent, ActivityResult> =
            CustomActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
