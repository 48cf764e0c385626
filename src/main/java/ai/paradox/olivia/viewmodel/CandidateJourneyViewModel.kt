/*
 * Fetches journey permissions through CandidateJourneyRepository. It applies the inherited
 * addParamDefault to params and passes the inherited header.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.CandidateJourneyRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class CandidateJourneyViewModel(private val repository: CandidateJourneyRepository, application: Application) : BaseViewModel(application) {

    /**
     * pathId goes to the repository as its own argument, between the header and the params map.
     */
    fun getUserJourneyPermission(pathId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getUserJourneyPermission.invoke(header, pathId, params)
    }
}
