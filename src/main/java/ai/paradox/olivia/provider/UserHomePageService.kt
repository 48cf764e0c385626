package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

@JvmSuppressWildcards
interface UserHomePageService {
    /**
     * Sets the menu item or segment the user lands on; read back as "get_user_home_page" of
     * settings/company/init_data.
     */
    @PUT("user/set_user_home_page")
    fun setUserHomePage(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any?>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JsonObject>
}
