/*
 * Retrofit interface for the campaign endpoints. Every method takes a header map, and takes a
 * query map on GET and DELETE or a body map on POST and PUT. Each returns an unstarted Call for
 * the caller to run. Calls that act on one campaign put its Long id in the {campaign_id} path
 * segment, which Retrofit URL-encodes. Write actions and counts return raw JsonObjects, while
 * reads map onto Campaigns, CampaignDetail, Campaign, Init, InitAudience or AudienceInfo.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Init
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Campaigns: the list and its counts, a campaign's detail and metrics, the create/edit wizard's
 * data, and sending.
 */
@JvmSuppressWildcards
interface CampaignService {
    /**
     * Everything that narrows the list goes only through the query map, and the reply parses into
     * Campaigns.
     */
    @GET("cem/campaign")
    fun getCampaigns(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Campaigns>

    /**
     * The reply stays a raw JsonObject, whose keys the caller reads.
     */
    @GET("cem/campaign/count_segment")
    fun getCountSegmentCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * A new campaign's fields all travel in the body map. No id is in the path.
     */
    @POST("cem/campaign")
    fun createCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The campaign id goes into the path, and the changed fields go in the body.
     */
    @PUT("cem/campaign/{campaign_id}")
    fun updateCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    @DELETE("cem/campaign/{campaign_id}")
    fun deleteCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * The campaign to copy is named in the body, not in the path.
     */
    @POST("cem/campaign/duplicate")
    fun duplicateCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Parses the reply into CampaignDetail for the given campaign.
     */
    @GET("cem/campaign/{campaign_id}/detail")
    fun getDetailCampaigns(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<CampaignDetail>

    /**
     * Metric info is parsed into the Campaign model, not a separate metrics type.
     */
    @GET("cem/campaign/{campaign_id}/metric_info")
    fun getMetricInfo(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Campaign>

    /**
     * The wizard's starting data parses into Init. getAssociationEvents and
     * getConversationLanguages reuse that type.
     */
    @GET("cem/campaign/init")
    fun getInitCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Init>

    @GET("cem/campaign/init_audience")
    fun getInitAudience(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<InitAudience>

    /**
     * This fetch is a POST, so the audience criteria travel in a JSON body rather than in the URL.
     */
    @POST("cem/campaign/audiences")
    fun getAudiences(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<AudienceInfo>

    /**
     * The reply is a raw list, so with Gson each element arrives as a map, list, string, Double or
     * boolean.
     */
    @GET("cem/campaign/search_filter_data")
    fun searchFilterData(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<MutableList<Any?>>

    /**
     * Association events are parsed into the same Init type as the wizard data.
     */
    @GET("cem/campaign/association_events")
    fun getAssociationEvents(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Init>

    /**
     * Replaces the campaign's languages with a PUT whose body carries them.
     */
    @PUT("cem/campaign/{campaign_id}/languages")
    fun saveCampaignLanguages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * This call lives under settings and takes an Int conversation id, unlike the Long campaign
     * ids.
     */
    @GET("settings/conversation/{conversation_id}/languages")
    fun getConversationLanguages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("conversation_id") conversationId: Int,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Init>

    /**
     * Sends the campaign to its audience. The reply is a raw JsonObject.
     */
    @POST("cem/campaign/{campaign_id}/send_message")
    fun sendMessageAudiences(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>

    /**
     * Same shape as sendMessageAudiences, but at the send_test_message path.
     */
    @POST("cem/campaign/{campaign_id}/send_test_message")
    fun sendTestMessage(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Path("campaign_id") campaignId: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
