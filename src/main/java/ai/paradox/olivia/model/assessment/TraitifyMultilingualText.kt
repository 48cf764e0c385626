/*
 * Gson-mapped set of localized interface strings for the assessment screens, such as titles,
 * search and compare labels, a guide and a warning. Every field is a nullable String that is
 * filled only when its JSON key is present.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TraitifyMultilingualText : BaseModel() {

    @SerializedName("search_languages")
    @Expose
    var searchLanguages: String? = null

    @SerializedName("search_profiles")
    @Expose
    var searchProfiles: String? = null

    @SerializedName("compare_profiles")
    @Expose
    var compareProfiles: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("current_profile")
    @Expose
    var currentProfile: String? = null

    /**
     * The JSON key is compare_profiles_guide while the property is singular; Gson matches the key,
     * so keep the key text as written.
     */
    @SerializedName("compare_profiles_guide")
    @Expose
    var compareProfileGuide: String? = null

    @SerializedName("warning_nothing_show")
    @Expose
    var warningNothingShow: String? = null

    /**
     * The property is named default to match the key; it is not a reserved word in Kotlin.
     */
    @SerializedName("default")
    @Expose
    var default: String? = null

}
