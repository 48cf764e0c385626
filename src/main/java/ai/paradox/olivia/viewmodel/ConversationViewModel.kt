/*
 * Gives the UI access to conversation data through ConversationRepository. Each method runs
 * addParamDefault on params, then invokes the repository's function-typed property with the
 * inherited header. It returns that property's MutableLiveData unchanged.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.candidatedetail.Conversation
import ai.paradox.olivia.repository.ConversationRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

class ConversationViewModel(
    private val repository: ConversationRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * This takes no id, so the repository receives only header and params. The result is raw JSON,
     * whereas getConversations yields typed Conversation objects.
     */
    fun getConversationsByCompanyId(
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getConversationsByCompanyId.invoke(header, params)
    }

    fun getConversations(
        id: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Conversation>> {
        addParamDefault(params)
        return repository.getConversations.invoke(header, id, params)
    }

    fun getConversationById(
        id: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getConversationById.invoke(header, id, params)
    }

}
