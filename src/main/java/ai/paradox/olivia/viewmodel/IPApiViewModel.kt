/*
 * Exposes IPApiRepository.getJson through a singleton ViewModel object, without the header or
 * default params that the other view models add.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.IPApiRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject

object IPApiViewModel : ViewModel() {
    fun getJson(fields: List<String> = emptyList()): MutableLiveData<JsonObject> = IPApiRepository.getJson(fields)
}
