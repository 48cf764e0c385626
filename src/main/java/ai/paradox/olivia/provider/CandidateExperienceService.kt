/*
 * Declares Retrofit calls for a candidate's application flow: loading assessment and initial data,
 * submitting tasks, consent and the application, removing documents, sending question sets, and
 * filling, prefilling and submitting PDFs and tax forms. GET calls carry query maps and
 * form-encoded POSTs carry field maps. The question-set, submit_pdf and create_symmetry_tax_forms
 * POSTs send their map as a serialized body. Most replies are JsonObject trees, but
 * createSymmetryTaxForms parses a list of Flow and prefillFillablePdf parses a HashMap.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.formllx.retrievetax.Flow
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CandidateExperienceService {
    /**
     * The map values are typed nullable, yet Retrofit throws IllegalArgumentException on a null
     * key or value in a header, query or field map when the request is built. Null entries must
     * therefore be removed first.
     */
    @GET("job-app/candidate-experience/get_assessment_data")
    fun getAssessmentData(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("job-app/candidate-experience/init_candidate_exp")
    fun initCandidateExp(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("job-app/candidate-experience/submit_task")
    fun submitTask(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("job-app/candidate-experience/submit_digital_consent")
    fun submitDigitalConsent(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("job-app/candidate-experience/submit_application")
    fun submitApplication(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("job-app/candidate-experience/remove_document")
    fun removeDocument(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The converter serializes the map as the request body, so it is sent as one document rather
     * than as flat form pairs.
     */
    @POST("job-app/candidate-experience/form_question_set")
    fun formQuestionSet(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("job-app/candidate-experience/flow_question_set")
    fun flowQuestionSet(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("job-app/candidate-experience/fill_pdf")
    fun fillPdf(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @POST("job-app/candidate-experience/submit_pdf")
    fun submitPdf(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @GET("job-app/candidate-experience/get_symmetry_blank_form")
    fun getSymmetryBlankForm(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Returns the created tax forms parsed as a list of Flow objects.
     */
    @POST("job-app/candidate-experience/create_symmetry_tax_forms")
    fun createSymmetryTaxForms(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<List<Flow>>

    /**
     * The reply is deserialized into a plain HashMap rather than a JsonObject, so each value
     * arrives as whatever type the converter picks for untyped JSON.
     */
    @GET("job-app/candidate-experience/prefill_fillable_pdf")
    fun prefillFillablePdf(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<HashMap<String, Any>>
}
