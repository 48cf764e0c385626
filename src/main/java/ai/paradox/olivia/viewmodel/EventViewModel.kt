/*
 * Forwards event check-in requests to EventRepository after running addParamDefault on the
 * caller's params map and attaching the inherited header. Each call returns the repository's
 * LiveData for the JSON reply.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.EventRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import java.util.HashMap

class EventViewModel(private val repository: EventRepository, application: Application) :
    BaseViewModel(application) {
    /**
     * Both check-in variants prepare their request the same way. They differ only in which
     * repository method receives header and params.
     */
    fun eventCheckIn(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.eventCheckIn(header, params)
    }

    fun candidateEventCheckIn(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.candidateEventCheckIn(header, params)
    }
}
