/*
 * Exposes four SearchService endpoints as function-typed properties that take header and params
 * HashMaps and return LiveData from a BaseRepository helper. getSearchList yields a typed Search
 * model, while the others yield a raw JsonObject. Only getFilterSearch goes through
 * enqueuePostErrorValue, so its failure handling follows that helper rather than enqueue.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.provider.SearchService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

/**
 * Class Data Search repository.
 */
class SearchRepository(private val service: SearchService) : BaseRepository() {


    /**
     * The parameters are typed as HashMap, so a caller holding a plain Map must copy it into one
     * first.
     */
    val getFilterList: (
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> =
        { header: HashMap<String, Any>, params: HashMap<String, Any> ->
            enqueue(service.getFilterList(header, params))
        }

    val getSearchList: (
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<Search> =
        { header: HashMap<String, Any>, params: HashMap<String, Any> ->
            enqueue(service.getSearchList(header, params))
        }

    val getFilterSearch: (
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> =
        { header: HashMap<String, Any>, params: HashMap<String, Any> ->
            enqueuePostErrorValue(service.getFilterSearch(header, params))
        }

    val getSectionsSearch: (
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> =
        { header: HashMap<String, Any>, params: HashMap<String, Any> ->
            enqueue(service.getSectionsSearch(header, params))
        }
}
