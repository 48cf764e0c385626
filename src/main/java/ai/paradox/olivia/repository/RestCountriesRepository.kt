/*
 * Fetches the REST Countries list by giving RestCountriesService an absolute address plus the
 * caller's field names, and returns the JsonArray LiveData from enqueue.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.RestCountriesService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray

/**
 * Class Rest Countries repository.
 */
class RestCountriesRepository(private val service: RestCountriesService) : BaseRepository() {

    fun getCountries(fields: List<String>): MutableLiveData<JsonArray> {
        return enqueue(service.getCountries("https://restcountries.com/v2/all", fields))
    }

}
