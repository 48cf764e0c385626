/*
 * Wraps MenuService calls for callers; three go through inherited BaseRepository helpers, whose
 * behavior is not shown here. customizeMenu does its own work: it returns a MutableLiveData at
 * once, checks connectivity, starts the request, and posts the body later from the Retrofit
 * callback. Along the way it reports loading, failure and offline state to the shared
 * RepositoryImplement.mListener.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.menu.CustomizeMenu
import ai.paradox.olivia.provider.MenuService
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MenuRepository(private val service: MenuService) : BaseRepository() {
    // Get the list of menu
    val getMenuList = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getMenuList(header, param))
    }

    // Get the menu stats in the background
    val getStats = { header: Map<String, Any?>, param: Map<String, Any?> ->
        backgroundEnqueue(service.getStats(header, param))
    }

    // Get the candidate inbox
    val getCandidateInbox = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueuePostErrorValue(service.getCandidateInbox(header, param))
    }

    // Customize User menu
    fun customizeMenu(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<JsonObject> {
        // Returned before the call finishes; observers get a value only after a successful
        // response, and none when offline or on failure.
        val data = MutableLiveData<JsonObject>()
        if (Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.startLoading()
            service.customizeMenu(headers, params).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    RepositoryImplement.mListener?.endLoading()

                    // Retrofit treats only 2xx codes as successful. For any other code nothing is
                    // posted, and the listener receives the raw response instead.
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)
                    }
                }

                // Loading is ended before the error is reported. The message passed on may be
                // null.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.endLoading()
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        } else {
            // No request is sent and loading was never started, so there is no endLoading call
            // here.
            RepositoryImplement.mListener?.checkConnection()
        }
        return data
    }

}
