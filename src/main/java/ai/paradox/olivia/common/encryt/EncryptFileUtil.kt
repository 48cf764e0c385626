/*
 * Derives an AES key from the app's own signing certificate and uses it to decrypt Base64 text
 * with AES-GCM. getSHA hashes a signing certificate with SHA-256, getSecretKey wraps those 32
 * bytes as the key, and decryptData expects the IV in front of the ciphertext.
 */
package ai.paradox.olivia.common.encryt

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

fun Context.getSecretKey(): SecretKeySpec {
    return SecretKeySpec(getSHA(this), "AES-256")
}
internal fun getSHA(context: Context): ByteArray {
    // From API 28 the certificate comes from the signing certificate history, and before that from
    // the legacy signatures array; either way only the first entry is hashed.
    val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNING_CERTIFICATES
        ).signingInfo.signingCertificateHistory.firstOrNull()
    } else {
        context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        ).signatures.firstOrNull()
    }
    val digest = java.security.MessageDigest.getInstance("SHA-256")
    val signatureBytes = signature?.toByteArray()
    signatureBytes?.let { digest.update(it) }
    return digest.digest()
}

/**
 * Any failure, such as bad Base64, fewer than 12 decoded bytes or a GCM tag mismatch with the
 * 128-bit tag length, is caught and yields an empty string.
 */
fun decryptData(encryptedData: String, secretKey: SecretKey): String {
    return runCatching {
        // The first 12 bytes hold the GCM IV, the rest is the ciphertext
        val combined = Base64.decode(encryptedData, Base64.DEFAULT)
        val iv = combined.copyOfRange(0, 12)
        val encrypted = combined.copyOfRange(12, combined.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        val decryptedData = cipher.doFinal(encrypted)
        String(decryptedData, charset = Charsets.UTF_8)
    }.getOrNull().orEmpty()
}

/**
 * The JVM name is changed because this function and the Context extension would otherwise both
 * compile to a static getSecretKey(Context).
 */
@JvmName("getSecretKeyOf")
fun getSecretKey(context: Context): SecretKeySpec = context.getSecretKey()
