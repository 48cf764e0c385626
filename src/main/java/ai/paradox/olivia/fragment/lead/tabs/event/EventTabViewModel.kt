/*
 * Loads a lead's registered events through the repository, after adding default parameters and
 * using the header from BaseViewModel.
 */
package ai.paradox.olivia.fragment.lead.tabs.event

import ai.paradox.olivia.model.candidate_event.CandidateEvent
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

class EventTabViewModel (
    private val repository: EventManagementRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * addParamDefault changes the caller's map in place before the request, and the LiveData comes
     * straight from the repository.
     */
    fun getRegisteredEvent(params: HashMap<String, Any>): MutableLiveData<ArrayList<CandidateEvent>> {
        val getRegisteredEvent = repository.getRegisteredEvent
        addParamDefault(params)
        return getRegisteredEvent.invoke(header, params)
    }
}
