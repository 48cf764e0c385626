/*
 * Handles biometric prompt errors for MainActivity. A user cancel finishes the activity, and the
 * negative button logs out. A permanent lockout cancels the prompt, then logs out. A temporary
 * lockout passes 30000L to countDownLockFinger. Any other error code is ignored after the
 * superclass call.
 */
package ai.paradox.olivia.activity

import androidx.biometric.BiometricPrompt

class FingerprintAuthCallback(private val mainActivity: MainActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        when(errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED -> {
                mainActivity.finish()
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                mainActivity.mBiometricPrompt?.cancelAuthentication()
                mainActivity.logout()
            }
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                mainActivity.logout()
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                mainActivity.countDownLockFinger(30000L, true)
            }
        }
    }
}
