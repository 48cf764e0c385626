/*
 * Declares the Retrofit calls behind sign-in and sessions: PIN and password reset, SSO config,
 * login and logout, OAuth token exchange, lookup, login, contact and user details, two-factor
 * codes, logout and viewing as another user. Most replies are raw JsonObject trees. Calls typed
 * Call<Void> report only success or failure, and viewAsUser parses a User. Each call takes its
 * headers as a map passed in by the caller.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.user.User
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface AuthService {

    /**
     * Call<Void> discards any response body, so the outcome is read from the HTTP status alone.
     */
    @FormUrlEncoded
    @POST("user/forgot_pin")
    fun forgotPin(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<Void>

    @GET
    fun checkConfigSSO(
        @Url url: String,
        @HeaderMap header: Map<String, Any>,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @GET
    fun getLoginSSO(
        @Url token: String,
        @HeaderMap header: Map<String, Any>
    ): Call<JsonObject>

    @GET
    fun logoutSSO(
        @Url token: String,
        @HeaderMap header: Map<String, Any>
    ): Call<JsonObject>

    @GET("auth/pcrskey")
    fun getPcrskey(
        @HeaderMap header: Map<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("o/oauth2/token")
    fun getTokenAccess(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("user/forgot_password")
    fun forgotPassword(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<Void>

    /**
     * The Long is written into {user_id}; for example, 42 gives settings/contact/42.
     */
    @GET("settings/contact/{user_id}")
    fun getContactDetail(
        @HeaderMap header: Map<String, Any>,
        @Path("user_id") userID: Long,
        @QueryMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @DELETE("auth")
    fun logout(
        @HeaderMap header: Map<String, Any>
    ): Call<Void>

    @FormUrlEncoded
    @POST("auth/lookup")
    fun lookup(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("auth")
    fun login(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @GET("user/{user_id}")
    fun getDetailUser(
        @HeaderMap header: Map<String, Any>,
        @Path("user_id") userID: Long
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("auth/request_login_code")
    fun twoFACode(
        @HeaderMap header: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * PUT with form fields to auth/{as_user_id}. Unlike the other auth calls, the reply is parsed
     * into a User model.
     */
    @FormUrlEncoded
    @PUT("auth/{as_user_id}")
    fun viewAsUser(
        @HeaderMap header: Map<String, Any>,
        @Path("as_user_id") userID: Long,
        @FieldMap params: HashMap<String, Any>
    ): Call<User>
}
