/*
 * Declares the offer endpoints as a Retrofit interface, which RequestProvider turns into a proxy
 * bound to the shared client. Each method only returns a Call, so no request is sent until the
 * caller executes or enqueues it. Headers and parameters come from maps the caller builds, not
 * from fixed arguments.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.offer.OfferSectionTemplates
import ai.paradox.olivia.model.offer.OfferTemplateDetail
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from putting wildcard types on the Map parameters in the Java signatures Retrofit
 * reads, so each map is seen as Map<String, Object>.
 */
@JvmSuppressWildcards
interface OfferService {
    @GET("cem/candidate_hire_detail/offer_detail")
    fun getDetailOffer(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>, @QueryMap options: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("cem/candidate_hire_detail/get-section-templates-by-group-id")
    fun getOfferSectionTemplate(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<OfferSectionTemplates>


    @GET("cem/candidate_hire_detail/get-section-template-detail")
    fun getSectionTemplateDetail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<OfferDetail>

    @GET("cem/candidate_hire_detail/get-offer-template-detail-by-id")
    fun getOfferTemplateDetailById(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<OfferTemplateDetail>

    /**
     * The entries of options are sent as a form-encoded request body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("media-management/upload_media")
    fun uploadSignature(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @FieldMap options: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<JsonObject>

    /**
     * The path has no leading slash, so it resolves under the base URL's path. Its constant parts
     * are joined at compile time, and lead_id is filled from leadId, so 42 gives
     * cem/candidate_hire_detail/42/send_offer.
     */
    @PUT("cem/candidate_hire_detail/" + "{lead_id}/" + "send_offer")
    fun updateOffer(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("lead_id") leadId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @PUT("cem/candidate_hire_detail/" + "{lead_id}/" + "cancel_offer")
    fun cancelOffer(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("lead_id") leadId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
