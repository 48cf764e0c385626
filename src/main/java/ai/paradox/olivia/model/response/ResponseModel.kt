/*
 * Gson model for a generic API response with a status code, success flag and error list, each null
 * when missing from the JSON.
 */
package ai.paradox.olivia.model.response

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.multiapplication.CandidateProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseModel : BaseModel() {
    @Expose
    @SerializedName("response_code")
    var responseCode: Int? = null

    @Expose
    @SerializedName("is_successful")
    var isSuccessful: Boolean? = null

    @Expose
    @SerializedName("errors")
    var errors: List<ErrorModel>? = null

    /**
     * Holds the profile of an existing application when the response carries one.
     */
    @SerializedName("existing_application")
    var existingApplication: CandidateProfile? = null
}
