/*
 * Declares the Retrofit GET endpoints for lead search. The result list maps to Search, while the
 * filter, filter-list and section data come back as raw JsonObject. Each call takes headers and a
 * query map built by the caller.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.search.Search

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SearchService {
    /**
     * queries is typed as a plain Map, so any map implementation can be passed.
     */
    @GET("search/lead")
    fun getSearchList(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<Search>

    @GET("search/lead/filters")
    fun getFilterSearch(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<JsonObject>

    @GET("search/lead/list_filters")
    fun getFilterList(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<JsonObject>

    @GET("search/lead/sections")
    fun getSectionsSearch(
        @HeaderMap headers: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<JsonObject>
}
