/*
 * Base for Android view models that call repositories. Each callRepository variant first adds a
 * default company_id to the request body or model. It then passes the stored headers, or a header
 * map the caller gives, to the supplied repository function and returns that function's LiveData
 * unchanged. While offline mode is started, getHeader sets the HTTP_HEADER_AUTHOR entry to a
 * Bearer value built from the offline mode token preference.
 */
package ai.paradox.olivia.viewmodel.base

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EnvironmentUtil

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val preferences: AppPreferences = AppPreferences.getInstance(application.applicationContext)

    /**
     * The same map as getHeader(), read as a property.
     */
    @get:JvmName("headerMap")
    val header: java.util.HashMap<String, Any>
        get() = getHeader()

    /**
     * The offline entry is written into the map that preferences.headers returns before that map
     * is handed on.
     */
    fun getHeader(): java.util.HashMap<String, Any> {
        // Without stored headers an empty map is returned as is
        val headers = preferences.headers ?: return java.util.HashMap()

        if (EnvironmentUtil.isOfflineModeStarted())
            headers[AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value] = "Bearer ${preferences.offlineModeToken}"

        // Stored headers hold no null values.
        @Suppress("UNCHECKED_CAST")
        return headers as java.util.HashMap<String, Any>
    }

    /**
     * company_id is added only when the key is absent, so a value the caller supplied, even an
     * empty one, is kept. With no current company, an empty string is stored.
     */
    fun addParamDefault(params: MutableMap<String, in Any>) {
        if (!params.containsKey("company_id"))
            params["company_id"] = preferences.currentCompany?.id ?: ""
    }

    /**
     * Models follow the same rule: a non-null companyId is left as it is, and a null one becomes
     * the current company id or an empty string.
     */
    fun <Obj : BaseModel> addParamDefault(obj: Obj) {
        if (obj.companyId == null)
            obj.companyId = preferences.currentCompany?.id ?: ""
    }

    fun <T> callRepository(
        params: HashMap<String, Any>,
        repositoryFunc: (paramsHeader: HashMap<String, Any>, paramsBody: HashMap<String, Any>) -> MutableLiveData<T>
    ): MutableLiveData<T> {

        // The caller's params map is changed in place before the call.
        addParamDefault(params)
        return repositoryFunc(getHeader(), params)
    }

    fun <T> callRepositoryPath(
        params: HashMap<String, Any>, pathID: Long,
        repositoryFunc: (paramsHeader: HashMap<String, Any>, path: Long, paramsBody: HashMap<String, Any>) -> MutableLiveData<T>
    ): MutableLiveData<T> {

        addParamDefault(params)
        return repositoryFunc(getHeader(), pathID, params)
    }

    fun <Obj : BaseModel, T> callRepository(
        obj: Obj, repositoryFunc: (paramsHeader: HashMap<String, Any>, obj: Obj) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(obj)
        return repositoryFunc.invoke(getHeader(), obj)
    }

    fun <Obj : BaseModel, T> callRepository(
        obj: Obj, pathID: Long, repositoryFunc: (paramsHeader: HashMap<String, Any>, path: Long, obj: Obj) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(obj)
        return repositoryFunc.invoke(getHeader(), pathID, obj)
    }

    fun <T> callRepositoryWithCustomHeader(
        header: HashMap<String, Any>, params: HashMap<String, Any>,
        repositoryFunc: (
            paramsHeader: HashMap<String, Any>, paramsBody: HashMap<String, Any>
        ) -> MutableLiveData<T>
    ): MutableLiveData<T> {

        // The stored headers are skipped, and only the given header map reaches the repository,
        // though company_id is still added.
        addParamDefault(params)
        return repositoryFunc(header, params)
    }

    fun <T> callRepositoryWithUrl(
        url: String, params: HashMap<String, Any>,
        repositoryFunc: (
            url: String, paramsHeader: HashMap<String, Any>, paramsBody: HashMap<String, Any>
        ) -> MutableLiveData<T>
    ): MutableLiveData<T> {

        addParamDefault(params)
        return repositoryFunc(url, getHeader(), params)
    }

}
