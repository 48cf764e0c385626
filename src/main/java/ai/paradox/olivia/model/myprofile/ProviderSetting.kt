/*
 * Holds a provider's settings as mapped by Gson from JSON keys, with no logic of its own. Every
 * field is nullable and starts null, so an absent key leaves null rather than a default.
 */
package ai.paradox.olivia.model.myprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderSetting {
    @Expose
    @SerializedName("ADP_WFN_account_ability_connected")
    var aDPWFNAccountAbilityConnected: Long? = null

    @Expose
    @SerializedName("ADP_WFN_allows_multiple_connect")
    var aDPWFNAllowsMultipleConnect: Boolean? = null

    @Expose
    @SerializedName("ADP_WOTC_is_without_subscription")
    var aDPWOTCIsWithoutSubscription: Boolean? = null

    /**
     * Typed Any?, so Gson fills it with whatever the JSON holds: a map, a list, a string, a
     * boolean, or a Double for numbers.
     */
    @Expose
    @SerializedName("assessment_credential_labels")
    var assessmentCredentialLabels: Any? = null

    @Expose
    @SerializedName("assessment_credentials")
    var assessmentCredentials: Any? = null

    @Expose
    @SerializedName("assessment_decks_info")
    var assessmentDecksInfo: Any? = null

    @Expose
    @SerializedName("i9_provider_credentials")
    var i9ProviderCredentials: Any? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("link_structure_label")
    var linkStructureLabel: String? = null

    @Expose
    @SerializedName("provider_label")
    var providerLabel: String? = null

    @Expose
    @SerializedName("provider_link_structure")
    var providerLinkStructure: String? = null

    @Expose
    @SerializedName("provider_system")
    var providerSystem: Long? = null

    /**
     * Holds nested JSON arrays. Because the elements are typed Any, Gson reads numbers inside them
     * as Double, not Long.
     */
    @Expose
    @SerializedName("provider_system_list")
    var providerSystemList: List<List<Any>>? = null

    @Expose
    @SerializedName("provider_type")
    var providerType: Long? = null

    @Expose
    @SerializedName("wotc_provider_credentials")
    var wotcProviderCredentials: Any? = null
}
