package ai.paradox.olivia.host

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The host's part of an installed app: Robolectric installs the package unsigned, while a device
 * always reports the certificate an app was signed with (the app reads it, e.g. for its keys).
 * This hands out a local development certificate for the app's own package.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageShadow : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        val info = super.getPackageInfo(packageName, flags) ?: return null
        if (info.signingInfo == null) {
            val signature = Signature("0123456789abcdef".toByteArray())
            info.signingInfo = Shadow.newInstanceOf(SigningInfo::class.java).also {
                Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(signature))
            }
            info.signatures = arrayOf(signature)
        }
        return info
    }
}
