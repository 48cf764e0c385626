/*
 * Fetches a country list, limited to the given field names, from RestCountriesRepository and
 * returns its LiveData.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.RestCountriesRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray

class RestCountriesViewModel(private val repository: RestCountriesRepository, application: Application) :
    BaseViewModel(application) {

    /**
     * Unlike the other view models, this method adds no defaults and sends no header.
     */
    fun getCountries(fields: List<String>): MutableLiveData<JsonArray> {
        return repository.getCountries(fields)
    }
}
