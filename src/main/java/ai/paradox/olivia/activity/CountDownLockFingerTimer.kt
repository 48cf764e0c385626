/*
 * Ticks once per second while the activity's alert dialog shows, rewriting its message with the
 * seconds left. With errorFinger it shows the login lockout wait, and when finished it shows the
 * biometric prompt again. Otherwise it warns of logout and then logs out. Finishing first clears
 * the activity's timer and dismisses the dialog.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.utils.DebugLog
import android.os.CountDownTimer

class CountDownLockFingerTimer(millisInFuture: Long, private val errorFinger: Boolean, private val activity: MainActivity) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 9500 ms gives 9.
        val time = millisUntilFinished / 1000L
        if (errorFinger) {
            // Single digits are zero-padded, so 7 becomes "07".
            if (time < 10) {
                activity.alertDialog?.setMessage(
                    activity.string(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).formatString(
                        "0${time}"
                    )
                )
            } else {
                activity.alertDialog?.setMessage(
                    activity.string(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).formatString(
                        "${time}"
                    )
                )
            }
        } else {
            activity.alertDialog?.setMessage(activity.string(R.string.app_will_be_logout_in_s_seconds).formatString("0${millisUntilFinished / 1000L}"))
        }
    }

    override fun onFinish() {
        activity.run {
            // Skipped if the activity is finishing, so no dialog, prompt or logout acts on a
            // closing screen.
            if (!isFinishing) {
                timer?.cancel()
                timer = null
                // Any exception from dismissing, prompting or logging out is only logged.
                try {
                    if (alertDialog != null && alertDialog?.isShowing == true) {
                        alertDialog?.dismiss()
                    }
                    if (errorFinger) {
                        mPromptInfo?.let {
                            mBiometricPrompt?.authenticate(it)
                        }
                    } else {
                        activity.logout()
                    }
                } catch (e: Exception) {
                    DebugLog.d(MainActivity.TAG, e.message.orEmpty())
                }
            }
        }
    }
}
