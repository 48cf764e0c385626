/*
 * Sends the acknowledgement agreement: the caller's map gets the base defaults, then goes with the
 * current header to StatementRepository.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.StatementRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import retrofit2.Response

class StatementViewModel(private val repository: StatementRepository, application: Application) : BaseViewModel(application) {

    /**
     * Response<Void> carries no body, so observers can judge the outcome only by the HTTP status.
     */
    fun agreeAcknowledgement(params: HashMap<String, Any>): MutableLiveData<Response<Void>> {
        this.addParamDefault(params)
        return repository.agreeAcknowledgement(this.getHeader(), params)
    }

}
