/*
 * Supplies the app's SharedPreferences under one fixed file name. On API 23 and above it tries to
 * wrap that file in EncryptedSharedPreferences, keyed by a Keystore AES-256 GCM master key. When
 * the API level is lower, the key cannot be built or creation throws, callers get the plain
 * private file instead. removeAppPreferences works on the same file name, so it affects whichever
 * store was used.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object AppPreferenceManager {
    /**
     * Builds the master key under the library's default alias with a 256-bit GCM spec and no
     * padding. It returns null for a null context, or when building throws, after logging the
     * message.
     */
    private fun getMasterKey(context: Context?): MasterKey? {
        return context?.let {
            try {
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build()

                MasterKey.Builder(it)
                    .setKeyGenParameterSpec(keyGenParameterSpec)
                    .build()
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
        }
    }

    /**
     * Clears the raw file through a plain editor and applies asynchronously. Because the encrypted
     * store shares this file name, its entries are removed too.
     */
    fun removeAppPreferences(context: Context?) {
        context?.getSharedPreferences(getDefaultSharedPreferencesName(), Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    fun getAppPreferences(context: Context?): SharedPreferences? {
        // Starts with the plain store so there is still a result when encryption is unavailable.
        // The result is null only when context is null.
        var sharedPreferences: SharedPreferences? =
            context?.getSharedPreferences(getDefaultSharedPreferencesName(), Context.MODE_PRIVATE)
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                getMasterKey(context)?.let { masterKey ->
                    sharedPreferences = EncryptedSharedPreferences.create(
                        context!!,
                        getDefaultSharedPreferencesName(),
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                }
            }
        } catch (e: Exception) {
            // On failure the plain store assigned above is returned unchanged.
            DebugLog.d("ERROR", e.message.orEmpty())
        }
        return sharedPreferences
    }

    /**
     * Both the plain and the encrypted store read this name, so changing it leaves existing data
     * behind.
     */
    private fun getDefaultSharedPreferencesName(): String {
        return "ai.paradox.regis_preferences"
    }

}
