/*
 * Reads company and user values from AppPreferences through null-safe chains, so a null
 * preferences object or any null link along the way gives null rather than throwing. isCampaignOn
 * instead passes its result through isTrue to return a non-null Boolean.
 */
package ai.paradox.olivia.helper

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppPreferences

object AppPreferencesHelper {
    /**
     * Hands the same preferences object back to the current user's own getCurrentUserView.
     */
    fun AppPreferences?.getCurrentUserView(): UserDetail? = this?.currentUser?.getCurrentUserView(this)

    fun AppPreferences?.multilingualOn(): Boolean? = this?.companySuper?.companySettings?.multilingualOn()

    fun AppPreferences?.isCampaignOn(): Boolean = this?.companySuper?.companySettings?.campaignOn.isTrue()

    fun AppPreferences?.logoUriCompanySetting(): String? = this?.companySuper?.companySettings?.logoUriOffline

    /**
     * These wrappers forward to the extensions above. Each extension compiles to a method with the
     * same name and parameter type, so the JvmName renames keep the two JVM signatures from
     * clashing.
     */
    @JvmName("currentUserViewOf")
    fun getCurrentUserView(preferences: AppPreferences?): UserDetail? = preferences.getCurrentUserView()

    @JvmName("multilingualOnOf")
    fun multilingualOn(preferences: AppPreferences?): Boolean? = preferences.multilingualOn()

    @JvmName("logoUriCompanySettingOf")
    fun logoUriCompanySetting(preferences: AppPreferences?): String? = preferences.logoUriCompanySetting()
}
