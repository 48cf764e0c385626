/*
 * Gson-mapped assessment profile that carries a name, a description, display colour and text, a
 * recommendation id and a match score, plus one local key.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssessmentProfile : BaseModel() {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON: numbers arrive as Double, objects
     * as maps.
     */
    @SerializedName("result_level")
    @Expose
    var resultLevel: Any? = null

    @SerializedName("visual_hex_value")
    @Expose
    var visualHexValue: String? = null

    @SerializedName("visual_description")
    @Expose
    var visualDescription: String? = null

    @SerializedName("recommendation_id")
    @Expose
    var recommendId: String? = null

    @SerializedName("match_score")
    @Expose
    var matchScore: Int? = null

    var localKey: String? = null

}
