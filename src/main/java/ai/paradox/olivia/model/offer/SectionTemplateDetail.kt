/*
 * Gson model of an offer template section, carrying its publish and edit metadata, the jobs and
 * flows it applies to, its offer components and letter, and language data. Every property carries
 * @Expose, so all of them map by their snake_case names even when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// Only the class itself is parcelled; the properties are filled by Gson and not written to the parcel.
@Parcelize
class SectionTemplateDetail : Parcelable {

    @Expose @SerializedName("id")

    var id: Long? = null

    @Expose @SerializedName("publish_id")

    var publishId: Int? = null

    @Expose @SerializedName("user_id")

    var userId: Long? = null

    @Expose @SerializedName("updated_at")

    var updatedAt: String? = null

    @Expose @SerializedName("uuid")

    var uuid: String? = null

    @Expose @SerializedName("name")

    var name: String? = null

    @Expose @SerializedName("edited_by")

    var editedBy: String? = null

    @Expose @SerializedName("message")

    var message: String? = null

    @Expose @SerializedName("status")

    var status: Int? = null

    @Expose @SerializedName("status_text")

    var statusText: String? = null

    @Expose @SerializedName("count_jobs")

    var countJobs: Int? = null

    @Expose @SerializedName("count_flows")

    var countFlows: Int? = null

    @Expose @SerializedName("job_names")

    var jobNames: List<String>? = null

    @Expose @SerializedName("flow_names")

    var flowNames: List<String>? = null

    @Expose @SerializedName("publish_at")

    var publishAt: String? = null

    /**
     * With an untyped element type, Gson fills this with its generic values such as LinkedTreeMap
     * for objects and Double for numbers, so callers must cast the elements.
     */
    @Expose @SerializedName("offer_condition_sets")

    var offerConditionSets: List<Any>? = null

    @Expose @SerializedName("offer_components")

    var offerComponents: List<OfferComponent>? = null

    @Expose @SerializedName("offer_letter")

    var offerLetter: String? = null

    @Expose @SerializedName("offer_group_id")

    var offerGroupId: Long? = null

    @Expose @SerializedName("language_code")

    var languageCode: String? = null

    @Expose @SerializedName("offer_type")

    var offerType: Int? = null

    /**
     * JSON object keys are strings, and Gson converts each one to Int while parsing; a non-numeric
     * key makes deserialization fail with JsonSyntaxException.
     */
    @Expose @SerializedName("translated_pay_period")

    var translatedPayPeriod: Map<Int, String>? = null

    /**
     * Stays null when the response has no success field, so a check for false alone does not catch
     * a missing value.
     */
    @Expose @SerializedName("success")

    var success: Boolean? = null

    @Expose @SerializedName("language_settings")

    var languageSettings: List<String>? = null
}
