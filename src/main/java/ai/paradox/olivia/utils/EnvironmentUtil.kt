/*
 * Centralises build flags, the offline-mode flag and per-environment lookups (instance names,
 * static-file base addresses, SSO paths, and encrypted credentials decrypted at call time). Every
 * build check tests the fixed literal "regis", so only isRegis() is true and each lookup takes its
 * regis branch. Environment ids are enum ordinals from AppParams.Environment and System, so
 * reordering those enums changes the ids compared here. The offline flag is process-wide state,
 * reachable under several aliases that all read and write the one isOfflineModeStarted field.
 * initEnvironment and resetEnvironment write the chosen environment back into AppPreferences.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.common.encryt.decryptData
import ai.paradox.olivia.common.encryt.getSecretKey
import ai.paradox.olivia.databinding.ActivityMainBinding
import ai.paradox.olivia.model.EnvironmentObject

object EnvironmentUtil {
    // START CHANGE HERE: Config your build release debug here
    const val buildReleaseDebug = false
    // END
    // region SHORTCUT CONFIG
    const val darkModeEnable = false
    // END

    const val enableOfflineModeCer: Boolean = true
    const val enableTraitify: Boolean = true
    const val enableTraitifyLanguages: Boolean = true

    /**
     * The JVM names avoid clashes with the isOfflineModeStarted() and
     * setOfflineModeStarted(Boolean) functions below, which would otherwise have the same
     * signatures as this property's accessors.
     */
    @get:JvmName("isOfflineModeStartedProperty")
    @set:JvmName("setOfflineModeStartedProperty")
    var isOfflineModeStarted: Boolean = false

    fun isOfflineModeStarted(): Boolean = isOfflineModeStarted

    fun setOfflineModeStarted(started: Boolean) {
        isOfflineModeStarted = started
    }

    /**
     * Alias with no backing field of its own; reads and writes go straight to
     * isOfflineModeStarted.
     */
    @get:JvmName("offlineModeStartedValue")
    @set:JvmName("offlineModeStartedValue")
    var offlineModeStarted: Boolean
        get() = isOfflineModeStarted
        set(value) {
            isOfflineModeStarted = value
        }

    fun setOffline(started: Boolean) = setOfflineModeStarted(started)

    /** Sets whether offline mode is on and shows it in the main screen's header. */
    fun setOfflineMode(binding: ActivityMainBinding?, started: Boolean) {
        // The flag is set before the toolbar refresh, so checkOfflineMode() can read the new
        // value; with a null binding only the flag changes.
        setOfflineModeStarted(started)
        binding?.layoutToolbar?.checkOfflineMode()
    }

    /**
     * Returns an ordinal, so with the current build this is System.REGIS.ordinal, which is 18.
     */
    fun idSystem(): Int = when {
        isRegis() -> System.REGIS.ordinal
        else -> System.OLIVIA.ordinal
    }

    /**
     * Indexing with [0] requires Environment.dataEnvironment to be non-empty, otherwise this call
     * throws.
     */
    fun defaultEnvironment(): EnvironmentObject = when {
        // Both branches take the first entry of Environment.dataEnvironment.
        isMcHire() -> Environment.dataEnvironment[0]
        else -> Environment.dataEnvironment[0]
    }

    const val enableEvent: Boolean = true
    const val enableGetMoreEdit: Boolean = false
    const val enableLargeFile: Boolean = true
    const val enablePendoTracking: Boolean = true
    const val enableSignatureOffer: Boolean = true
    const val menuSettingEnable: Boolean = false
    const val enableEmployee: Boolean = false
    const val updateCandidateDetail: Boolean = true
    const val talentEnable: Boolean = false

    // region BUILD CONFIG
    // The build type is fixed to "regis" at compile time
    fun isEu(): Boolean = "regis".contains("eu")
    fun isParadox(): Boolean = "regis".contains("paradox")
    /**
     * The only build check that is true, because the literal contains itself; "regis" contains
     * neither "eu", "paradox" nor "mchire".
     */
    fun isRegis(): Boolean = "regis".contains("regis")
    fun isMcHire(): Boolean = "regis".contains("mchire")

    /**
     * Renamed so the getter does not collide with the isMcHire() function's JVM signature.
     */
    @get:JvmName("isMcHireValue")
    val isMcHire: Boolean get() = isMcHire()
    fun isEU(): Boolean = "regis".contains("eu")
    // endregion

    fun getSamlSSOURL(preferences: AppPreferences?): String {
        // Both branches need isMcHire(), which is false for this build, so the result is always
        // the empty string.
        return if (isMcHire() && preferences?.environmentObject?.id == AppParams.Environment.MCHIRE.ordinal) {
            "sso/saml/?provider=McHire&next=/sso-mobile-login"
        } else if (isMcHire() && preferences?.environmentObject?.id == AppParams.Environment.MCHIRE_STG.ordinal) {
            "sso/saml/?provider=McHire-STG&next=/sso-mobile-login"
        } else ""
    }

    /**
     * Matches the id against Environment ordinals in order; a PROD id takes the regis branch here,
     * and any unmatched id yields an empty string.
     */
    fun getAmazonURL(environment: Int): String {
        return if (environment == AppParams.Environment.PROD.ordinal) {
            when {
                isParadox() -> "https://dokumfe7mps0i.cloudfront.net/"
                isRegis() -> "https://d3s68wjo6828fe.cloudfront.net/"
                else -> ""
            }
        } else if (environment == AppParams.Environment.DEV.ordinal) {
            "https://ai-dev-static.s3.amazonaws.com/"
        } else if (environment == AppParams.Environment.STG.ordinal) {
            "https://ai-stg-static.s3.amazonaws.com/"
        } else if (environment == AppParams.Environment.TEST.ordinal) {
            "https://ai-test-static.s3.amazonaws.com/"
        } else if (environment == AppParams.Environment.MCHIRE.ordinal) {
            "https://dw510c0u56cc6.cloudfront.net/"
        } else if (environment == AppParams.Environment.MCHIRE_STG.ordinal) {
            "https://dw510c0u56cc6.cloudfront.net/"
        } else {
            ""
        }
    }

    /**
     * For a PROD id this build returns WebSystem.REGIS.value, "REGIS"; an unknown id falls back to
     * "Local".
     */
    fun getInstanceName(environment: Int): String {
        return if (environment == AppParams.Environment.PROD.ordinal) {
            when {
                isParadox() -> WebSystem.OLIVIA.value
                isRegis() -> WebSystem.REGIS.value
                else -> WebSystem.LOCAL.value
            }
        } else if (environment == AppParams.Environment.DEV.ordinal) {
            WebSystem.DEV.value
        } else if (environment == AppParams.Environment.STG.ordinal) {
            WebSystem.STG.value
        } else if (environment == AppParams.Environment.TEST.ordinal) {
            WebSystem.TEST.value
        } else if (environment == AppParams.Environment.MCHIRE.ordinal) {
            WebSystem.MCHIRE.value
        } else if (environment == AppParams.Environment.MCHIRE_STG.ordinal) {
            WebSystem.MCHIRE_STG.value
        } else {
            WebSystem.LOCAL.value
        }
    }

    /**
     * Two environment ids count as production: PROD and MCHIRE.
     */
    fun isProduction(environment: Int): Boolean {
        return environment == AppParams.Environment.PROD.ordinal ||
                environment == AppParams.Environment.MCHIRE.ordinal
    }

    fun getInternalPassword(environment: Int): String {
        var encodedPassword = getInternalPasswordEncode(environment)
        // With no application context or no key, the result is the empty string instead of an
        // exception.
        val secretKey = MyApplication.context?.let { getSecretKey(it) }
        encodedPassword = secretKey?.let { decryptData(encodedPassword, it) } ?: ""
        return encodedPassword
    }

    /**
     * Chooses an encrypted value by build and environment; getInternalPassword decrypts the
     * result.
     */
    private fun getInternalPasswordEncode(environment: Int): String {
        var encode = ""
        // False for this build, so this block is skipped and encode stays empty.
        if (isParadox()) {
            encode =
                when {
                    // LTS staging is tested before the plain staging and test checks, so an id
                    // that matches more than one check gets the LTS value.
                    AppParams.Environment.isLtsStg(environment) -> "0/rc0wIW88I71vUJdoFQVb3IxzWhggk25nttsXlTEj83sTxVdCVfAFaeDjM="
                    AppParams.Environment.isTest(environment) -> "Enu8LSDCxpWjCdICUJaYkegSXGSmWRo0g1YT0za/NaCwRU1g92U1uqr3qUo="
                    AppParams.Environment.isStg(environment) -> "t+BxGIOrmRFeohKL3EyxHK4tcRpuRrJ7kTxDdZKYLoTDZ/JBEI6xYJOaGKw="
                    AppParams.Environment.isDev(environment) || AppParams.Environment.isDev2(environment) || AppParams.Environment.isDev3(environment) -> "e50LvbKCOCXpOJ08LP00fKo6m9DuB8DnW5IMTsYF6/IM+YI6bOLOTWRb7G8="
                    AppParams.Environment.isProd(environment) -> "IA3f4roRPwzelRv8Pv92vGgc9xf+5J6NX6anghdPeaop6PGvk7ecpHgbNoA="
                    isTest(environment) -> "Enu8LSDCxpWjCdICUJaYkegSXGSmWRo0g1YT0za/NaCwRU1g92U1uqr3qUo="
                    else -> ""
                }
        }
        // Unmatched environments fall back to the build type defaults
        if (encode.isEmpty()) {
            // Branch order matters: isEU() is tested before isRegis(), so a build matching both
            // would get the EU value; here isRegis() is the first true check.
            when {
                isEU() -> encode = "cYBhCNwuvUpEOgQ6cKW3mWoBvGCeg3kwPRHoLaM3tNeDfYOgu/2BDh1UPIw="
                isRegis() -> encode = "6rvhG7NSWlBAITQVvcWbmiDNrNPLfKJCf+9rv03hXl0LiEVzFKSAG/N4fLo="
                isMcHire() -> encode = "Qwp3cVm3NtdabjZOXNui9MNAm0vopFTJfA9v2/EOhIAvMcHUq0bXmeQPkcM="
                else -> encode = "IA3f4roRPwzelRv8Pv92vGgc9xf+5J6NX6anghdPeaop6PGvk7ecpHgbNoA="
            }
        }
        return encode
    }

    /**
     * Renamed so the getter does not clash with getFernetKey()'s JVM signature; each read decrypts
     * again.
     */
    @get:JvmName("fernetKeyValue")
    val fernetKey: String get() = getFernetKey()

    fun getFernetKey(): String {
        // This build takes the isRegis() branch, because isParadox() is false and is tested first.
        val encode: String = when {
            isParadox() -> "n6hvkTPR8dJQ+Z4kbBTIdajTorgDYh35AYJo3PH3z2Hmtlwhomv5bsrBX7FYxtsE+cVxhtsGg/qabFM8smgg7hQarHeJORNy"
            isRegis() -> "lyzJyA9ZVsih4KOF2JEVzMaFOp6hTUIH0e2IZaRRfjk19JbI0QJCS4TM/be7IigLFlqx0bRy+jq561/cDOtFYply9m6i0wvB"
            isEU() -> ""
            isMcHire() -> "UiwyTFktIw32dlTSXl8EtivWp7kDhlBIqv7FVn1OR4SIzxxhQ3jzjOEmPD7RYAwo5TdHvPn0gI3bTv3eAKCgHaBGrKlZR/L7"
            else -> ""
        }
        // As in getInternalPassword, a missing context or key gives an empty result.
        val secretKey = MyApplication.context?.let { getSecretKey(it) }
        val encodedKey = secretKey?.let {decryptData(encode, it) } ?: ""
        return encodedKey
    }

    private fun isTest(environment: Int): Boolean {
        return environment == AppParams.Environment.TEST.ordinal
    }

    /**
     * Only ordinals are used (idSystem), so new entries belong at the end to keep existing ids
     * stable.
     */
    enum class System {
        LOCALHOST, OLIVIA, SMASHFLY, STG, TEST, DEV, SMASHFLY_STG, UNILEVER, MCHIRE, BIRDDOG, MCHIRE_STG, LMCO, ARAMARK, PEPSI, DARDEN, DARDEN_STG, LOWES, ADVANTAGE, REGIS, PLG,
    }

    /**
     * value is the display instance name returned by getInstanceName.
     */
    enum class WebSystem(val value: String) {
        LOCAL("Local"),
        OLIVIA("Olivia-Production"),
        STG("Olivia-Staging"),
        TEST("Olivia-Test"),
        DEV("Olivia-Development"),

        SMASHFLY("Smashfly"),
        SMASHFLY_STG("Smashfly-Staging"),
        MCHIRE("McHire"),

        MCHIRE_STG("McHire-Staging"),
        UNILEVER("Unilever"),
        BIRDDOG("Birddog"),

        LMCO("Lockheed"),
        PEPSI("PEPSI"),
        DARDEN_STG("DARDEN_STG"),

        DARDEN("DARDEN"),
        LOWES("LOWES"),
        ADVANTAGE("ADVANTAGE"),
        REGIS("REGIS"),
        PLG("PLG"),
        OLIVIA_EU("Olivia-EU"),
        OLIVIA_EU_STG("Olivia-EU-STG");

    }

    fun resetEnvironment(preferences: AppPreferences?) {
        // The environment saved before offline mode wins over the current one; if preferences is
        // null, env is null and no preference is written.
        val env = preferences?.beforeOfflineModeEnvironmentObject ?: preferences?.environmentObject
        // A non-local saved environment is kept; a local or missing one is replaced by
        // defaultEnvironment().
        if (env != null && !env.isLocal()) {
            preferences?.environmentObject = env
            return
        }

        val defaultEnv = EnvironmentUtil.defaultEnvironment()
        preferences?.environmentObject = defaultEnv
    }

    fun initEnvironment(preferences: AppPreferences?) {

        preferences?.apply {
            // isParadox() is false here, so loginType becomes the OAUTH2 ordinal.
            loginType =
                if (isParadox()) AppParams.LoginType.API.ordinal else AppParams.LoginType.OAUTH2.ordinal
            // Copies the pre-offline environment even when it is null; resetEnvironment then sees
            // the same value twice and falls back to the default, e.g. a null saved value leads to
            // Environment.dataEnvironment[0].
            environmentObject = beforeOfflineModeEnvironmentObject

        }
        resetEnvironment(preferences)
    }
}
