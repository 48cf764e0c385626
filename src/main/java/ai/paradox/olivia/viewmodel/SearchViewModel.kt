/*
 * Passes search and filter requests to SearchRepository. Each method runs the caller's map through
 * addParamDefault from BaseViewModel, then invokes the matching repository callable with the
 * inherited header. Only getSearchList yields a typed Search model; the other three return raw
 * JsonObject.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.repository.SearchRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

/**
 * The class holds no state. header and addParamDefault are inherited, so each call uses whatever
 * BaseViewModel currently provides.
 */
class SearchViewModel(private val repository: SearchRepository, application: Application) : BaseViewModel(application) {

    fun getFilterList(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getFilterList.invoke(header, params)
    }

    fun getSearchList(params: HashMap<String, Any>): MutableLiveData<Search> {
        addParamDefault(params)
        return repository.getSearchList.invoke(header, params)
    }

    fun getFilterSearch(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getFilterSearch.invoke(header, params)
    }

    fun getSectionsSearch(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getSectionsSearch.invoke(header, params)
    }
}
