/*
 * Gson-mapped payload for initializing a candidate experience: condition data, candidate and job
 * application info, language, candidate form data and tax withholding provider.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.model.form.user.condition.ConditionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitCandidateExp {

    var formId: Long? = null

    @Expose
    @SerializedName("condition_data")
    var conditionData: List<ConditionData>? = null

    @Expose
    @SerializedName("candidate_info")
    var candidateInfo: CandidateInfo? = null

    @Expose
    @SerializedName("job_app_data")
    var jobAppData: JobAppData? = null

    @Expose
    @SerializedName("language")
    var language: String? = null

    @Expose
    @SerializedName("candidate_form_data")
    var candidateFormData: CandidateFormData? = null

    @Expose
    @SerializedName("tax_withholding_provider")
    var taxWithholdingProvider: Long? = null

}
