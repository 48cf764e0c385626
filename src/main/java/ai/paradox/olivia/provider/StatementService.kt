package ai.paradox.olivia.provider

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * interface gọi api các thông tin về statement
 */
@JvmSuppressWildcards
interface StatementService {
    /**
     * Url agreeAcknowledgement, method post.
     */
    @FormUrlEncoded
    @POST("user/acknowledge_mobile_app_statement")
    fun agreeAcknowledgement(
        @HeaderMap headers: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<Void>
}
