/*
 * Declares three read-only Retrofit calls for conversations: a company's list, one conversation by
 * id, and a screening conversation looked up by query parameters alone.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.candidatedetail.Conversation

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ConversationService {

    /**
     * The reply is parsed as a list of Conversation, and the Long id fills {company_id}.
     */
    @GET("settings/company/{company_id}/get_company_conversations")
    fun getConversations(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                         @Path("company_id") id: Long,
                         @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<List<Conversation>>

    @GET("settings/conversation/{conversation_id}")
    fun getConversationById(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                            @Path("conversation_id") id: Long,
                            @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    /**
     * Takes no path id, so everything that selects the conversation must be in the params map.
     */
    @GET("cem/lead/get_candidate_screening_convo")
    fun getConversationsByCompanyId(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
                                    @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>
}
