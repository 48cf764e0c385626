/*
 * Requests group data from CandidateGroupRepository. It runs the caller's params through the
 * inherited addParamDefault, sends them with the inherited header and returns the repository's
 * LiveData unchanged.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.CandidateGroupRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class CandidateGroupViewModel(private val repository: CandidateGroupRepository, application: Application) : BaseViewModel(application) {

    fun getGroupDataByCompanyId(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getGroupDataByCompanyId.invoke(header, params)
    }
}
