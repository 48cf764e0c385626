/*
 * Resolves the app's language code and builds the HTTP header map sent with API requests, reading
 * both from AppPreferences. The language is picked by priority: the user's profile, then the
 * company setting, then the device locale in setLanguage or "en" in getLanguage. setLanguage
 * applies the result through Lingver and records it on the current user. setHeader fills the
 * header map from session, device and build values, and uses getLanguage for the language header.
 * setHeaderInternalPass and removeInternalPass add or remove a Fernet token in the headers saved
 * in preferences.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.user.User

import android.app.Activity
import android.os.Build
import android.os.LocaleList

import com.macasaet.fernet.Key
import com.macasaet.fernet.Token
import com.yariksoffice.lingver.Lingver

import java.util.Locale

import org.apache.commons.lang.StringUtils

object LanguageUtil {

    /**
     * On Android N and later this returns a region-qualified tag: of the entries built from the
     * locale list, the first one containing a hyphen, so "en-US" wins over a bare "fr". Older
     * versions give the language alone, such as "en". No match or any exception yields "en".
     */
    fun getDefaultLang(): String {
        return try {
            val defaultLangCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WordUtils.convertListStringToList(LocaleList.getDefault().toLanguageTags())
                        .firstOrNull { it.split("-").size > 1 }
            } else {
                Locale.getDefault().language
            }
            defaultLangCode ?: "en"
        } catch (ex: Exception) {
            DebugLog.logErrorMsg(ex.message ?: "")
            "en"
        }
    }

    /**
     * Exposes getDefaultLang as a property; the JvmName keeps its generated getter from clashing
     * on the JVM with the getDefaultLang function.
     */
    @get:JvmName("defaultLangValue")
    val defaultLang: String get() = getDefaultLang()

    /** Applies the given language code to the app, as setLanguage does. */
    fun changeLanguageApp(activity: Activity?, languageCode: String) =
        setLanguage(activity, AppPreferences.getInstance(activity), forceLanguageCode = languageCode)

    fun setLanguage(activity: Activity?, preferences: AppPreferences?, forceDeviceLang: Boolean = false, forceLanguageCode: String? = null) {
        val currentProfile = preferences?.currentUser?.user?.profile
        val currentUser = preferences?.currentUser ?: User()
        val currentUserDetail = currentUser.user
        // The profile code wins over the company code, which wins over the device default.
        var languageCode = currentProfile?.languageCode ?: (preferences?.companySuper?.languageCode ?: getDefaultLang())
        // This flag yields "en" whatever the profile or company says; an explicit
        // forceLanguageCode below still overrides it.
        if (forceDeviceLang) {
            languageCode = "en"
        }
        if (forceLanguageCode != null) {
            languageCode = forceLanguageCode
        }
        if (activity != null) {
            try {
                // A tag such as "pt-br" becomes language "pt" and country "BR"; a tag without a
                // hyphen is passed whole.
                if (languageCode.split("-").size > 1) {
                    Lingver.getInstance().setLocale(context = activity, language = languageCode.split("-")[0], country = languageCode.split("-")[1].uppercase(Locale.ROOT))
                } else {
                    Lingver.getInstance().setLocale(context = activity, languageCode)
                }
                // Only reached once the locale was applied. The chosen code is stored on the user
                // detail, which is then set back on preferences.currentUser. With null preferences
                // this writes to a throwaway User.
                currentUserDetail?.currentLanguage = languageCode
                currentUserDetail?.profile = currentProfile
                preferences?.currentUser?.user = currentUserDetail
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
    }

    /**
     * The view-as user's profile comes before the signed-in user's, then the company code. Unlike
     * setLanguage, this never consults the device locale and falls back to "en".
     */
    fun getLanguage(preferences: AppPreferences?): String {
        return if (preferences != null) {
            (preferences.viewAsUser ?: preferences.currentUser)?.user?.profile?.languageCode
                    ?: (preferences.companySuper?.languageCode ?: "en")
        } else {
            "en"
        }
    }

    /**
     * Builds a new map on each call. Empty device or company IDs are left out rather than sent
     * blank, while the admin ID defaults to "0".
     */
    fun setHeader(activity: Activity?, token: String, deviceID: String, preferences: AppPreferences?, isTablet: Boolean, viewAsUserClick: Boolean = false): HashMap<String, Any> {
        val headers = hashMapOf<String, Any>()
        headers[AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value] = token
        if (StringUtils.isNotEmpty(deviceID)) headers[AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value] = deviceID
        val currentCompanyId = preferences?.currentCompany?.id?.toString() ?: ""
        if (StringUtils.isNotEmpty(currentCompanyId)) headers[AppParams.HeadersRequest.HTTP_HEADER_COMPANYID.value] = currentCompanyId
        headers[AppParams.HeadersRequest.HTTP_HEADER_ADMINID.value] = preferences?.adminId?.toString() ?: "0"

        val userDetail = preferences?.currentUser?.user
        // The flag is "1" only for a staff user who is neither in view-as mode nor acting from a
        // view-as click. As a side effect it is also written to preferences.viewAdmin.
        val isViewAdmin = if (userDetail?.isStaff.isTrue() && preferences?.viewAsUser == null && !viewAsUserClick) "1" else "0"
        preferences?.viewAdmin = NumberUtil.convertIntSafe(isViewAdmin)
        headers[AppParams.HeadersRequest.HTTP_HEADER_VIEWID.value] = isViewAdmin
        headers[AppParams.HeadersRequest.HTTP_HEADER_LANGUAGE.value] = getLanguage(preferences)
        if (preferences != null && preferences.loginType == AppParams.LoginType.OAUTH2.ordinal) {
            headers[AppParams.HeadersRequest.HTTP_HEADER_OAUTH2.value] = "1"
        } else {
            headers[AppParams.HeadersRequest.HTTP_HEADER_OAUTH2.value] = "0"
        }
        headers[AppParams.HeadersRequest.HTTP_HEADER_APPID.value] = "ai.paradox.regis"
        headers[AppParams.HeadersRequest.HTTP_MOBILE_APP.value] = if (isTablet) "5" else "2" // 2 mobile // 5 Tablet
        headers[AppParams.HeadersRequest.HTTP_HEADER_PUBLIC.value] = "1"
        var ipAddress = InternetUtil.localIpAddress() ?: ""
        if (StringUtils.isEmpty(ipAddress) || ipAddress.equals("0.0.0.0", true)) ipAddress = InternetUtil.wifiIPAddress(activity = activity)
        if (StringUtils.isEmpty(ipAddress) || ipAddress.equals("0.0.0.0", true)) ipAddress = InternetUtil.mobileIPAddress()
        headers[AppParams.HeadersRequest.HTTP_HEADER_IP.value] = ipAddress
        headers[AppParams.HeadersRequest.HTTP_HEADER_TYPE.value] = "8"
        headers[AppParams.HeadersRequest.HTTP_APP_VERSION.value] = BuildConfig.VERSION_NAME

        headers[AppParams.HeadersRequest.HTTP_HEADER_AGENT.value] = "Android-okhttp/4.7.2"
        // Uses the user's own time zone string when it is non-empty, otherwise the device default.
        headers[AppParams.HeadersRequest.HTTP_TZ_ZONE.value] = (userDetail?.tzStr ?: "").takeIf { it.isNotEmpty() } ?: TimeZoneUtils.getDefaultTimezone()

        // The ID is sent only when the company allows view-as mode and isStaffSupper is explicitly
        // false; a null flag yields an empty value.
        headers[AppParams.HeadersRequest.HTTP_USER_IMPERSONATION_ID.value] = if (preferences?.companySuper?.canAccessViewAsMode.isTrue() && userDetail?.isStaffSupper == false) {
            preferences?.currentUser?.getCurrentUserView(preferences)?.userID?.toString() ?: ""
        } else {
            ""
        }
        return headers
    }

    /**
     * When header is null a fresh map is used, so the saved headers then hold only the internal
     * password. The Fernet token wraps the environment's internal password, using environment ID
     * -1 when none is set. Fernet embeds a timestamp, so each call gives a different token.
     * Nothing is saved when preferences is null.
     */
    fun setHeaderInternalPass(header: HashMap<String, Any>?, preferences: AppPreferences?) {
        val headers = header ?: hashMapOf<String, Any>()
        Util.callMethodSafe {
            headers[AppParams.HeadersRequest.INTERNAL_PASSWORD.value] = Token.generate(Key(EnvironmentUtil.getFernetKey()), EnvironmentUtil.getInternalPassword(preferences?.environmentObject?.id ?: -1 /* environmentID */)).serialise()
        }
        preferences?.saveHeaders(headers)
    }

    fun removeInternalPass(preferences: AppPreferences?) {
        // reset internal pass
        try {
            // Works on the headers read back from preferences and saves them again; any Throwable
            // is swallowed, so a failure leaves the stored headers untouched.
            val headers = preferences?.getHeaders()
            if (preferences != null && headers != null) {
                headers.remove(AppParams.HeadersRequest.INTERNAL_PASSWORD.value)
                preferences.saveHeaders(headers)
            }
        } catch (_: Throwable) {
        }
    }

}
