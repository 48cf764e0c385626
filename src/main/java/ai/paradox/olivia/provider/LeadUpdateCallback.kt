/*
 * Forwards a Retrofit JSON call's outcome to an ExecuteRequest.ListenerRequest.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeadUpdateCallback(private val listenerRequest: ExecuteRequest.ListenerRequest) :
    Callback<JsonObject> {
    /**
     * Retrofit calls this for every HTTP response, error status codes included, so the listener
     * must inspect the response itself.
     */
    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        listenerRequest.onRequestSuccess(response)
    }

    override fun onFailure(
        call: Call<JsonObject>,
        t: Throwable
    ) {
        listenerRequest.onRequestFail(t)
    }
}
