package ai.paradox.olivia.utils

import android.os.Build
import java.security.SecureRandom

/**
 * Guards SecureRandom against the weak default seeding of Android 4.3 and older (API 18 and
 * below). Newer platforms need nothing, so [apply] returns at once there.
 */
object PRNGFixes {
    private const val LAST_AFFECTED_SDK = Build.VERSION_CODES.JELLY_BEAN_MR2

    fun apply() {
        if (Build.VERSION.SDK_INT > LAST_AFFECTED_SDK) return
        // On the old platforms, mixes fresh kernel entropy into the shared default generator.
        SecureRandom.getInstance("SHA1PRNG").setSeed(SecureRandom.getSeed(32))
    }
}
