/*
 * Base ViewModel that keeps loading, error and refresh LiveData state, and helpers that add a
 * default company_id and the stored headers before calling repository functions. Coroutines
 * started through launchCoroutine run on scope, whose exception handler posts failures to error.
 * The loading mediator watches error and every ProcessState stream a subclass registers with
 * addSource, so loading and isRefreshing follow those streams.
 */
package ai.paradox.olivia.viewmodel.base

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EnvironmentUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

abstract class BaseCoroutineViewModel(val preferences: AppPreferences) : ViewModel() {

    val loading = MediatorLiveData<Boolean>().apply { value = false }

    val error = MutableLiveData<Throwable>()

    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Uncaught exceptions from coroutines in this scope go to error instead of being rethrown;
     * postValue is used because the handler may run off the main thread.
     */
    protected val scope: CoroutineScope = viewModelScope + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            error.postValue(exception)
        }
    }

    init {
        // Any error clears loading, and a null error sets it back to true.
        loading.addSource(error) {
            loading.value = it == null
        }
    }

    /**
     * The stored request headers, or none.
     */
    val header: HashMap<String, Any?>
        /**
         * The JvmName keeps this getter from clashing with getHeader(). Unlike getHeader(), it
         * returns the stored headers without the offline token.
         */
        @JvmName("getHeaderValue") get() = preferences.getHeaders() ?: HashMap()

    fun addParamDefault(params: MutableMap<String, in Any>) {
        // An existing key is kept even if its value is null. A missing key gets the current
        // company id, or "" when there is no current company.
        if (!params.containsKey("company_id")) {
            params["company_id"] = preferences.getCurrentCompany()?.id ?: ""
        }
    }

    fun <Obj : BaseModel> addParamDefault(obj: Obj) {
        // Only a null companyId is filled in, so a value the caller set is kept.
        if (obj.companyId == null)
            obj.companyId = preferences.getCurrentCompany()?.id ?: ""
    }

    /**
     * When an override returns true, addSource keeps loading false whatever its sources report.
     */
    open fun hasOtherLoading(): Boolean {
        return false
    }

    fun <T> callRepository(
        params: HashMap<String, Any?>,
        repositoryFunc: HashMap<String, Any?>.(params: HashMap<String, Any?>) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        // params gets the default company_id in place before the repository sees it. The stored
        // headers, or an empty map, become the receiver.
        addParamDefault(params)
        return (preferences.getHeaders() ?: HashMap()).repositoryFunc(params)
    }

    fun <T> callRepositoryPath(
        params: HashMap<String, Any?>, pathID: Long,
        repositoryFunc: HashMap<String, Any?>.(pathID: Long, params: HashMap<String, Any?>) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(params)
        return (preferences.getHeaders() ?: HashMap()).repositoryFunc(pathID, params)
    }

    fun <Obj : BaseModel, T> callRepository(
        obj: Obj,
        repositoryFunc: HashMap<String, Any?>.(obj: Obj) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(obj)
        return (preferences.getHeaders() ?: HashMap()).repositoryFunc(obj)
    }

    fun <Obj : BaseModel, T> callRepository(
        obj: Obj, pathID: Long,
        repositoryFunc: HashMap<String, Any?>.(pathID: Long, obj: Obj) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(obj)
        return (preferences.getHeaders() ?: HashMap()).repositoryFunc(pathID, obj)
    }

    fun <T> callRepositoryWithCustomHeader(
        header: HashMap<String, Any?>,
        params: HashMap<String, Any?>,
        repositoryFunc: HashMap<String, Any?>.(params: HashMap<String, Any?>) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        // The caller's header map is used as is, and the stored headers are ignored.
        addParamDefault(params)
        return header.repositoryFunc(params)
    }

    fun <T> callRepositoryWithUrl(
        url: String,
        params: HashMap<String, Any?>,
        repositoryFunc: String.(header: HashMap<String, Any?>, params: HashMap<String, Any?>) -> MutableLiveData<T>
    ): MutableLiveData<T> {
        addParamDefault(params)
        return url.repositoryFunc(preferences.getHeaders() ?: HashMap(), params)
    }

    protected fun <T> addSource(vararg liveDatas: LiveData<out ProcessState<out T>>) {
        liveDatas.forEach {
            this.loading.addSource(it) {
                if (isRefreshing.value == true) {
                    // While refreshing, the refresh indicator replaces the loading indicator
                    // and stays on until every source has finished.
                    loading.value = false
                    // A source whose value is null counts as finished, so only a source with
                    // isFinish false keeps the refresh on.
                    isRefreshing.value = liveDatas.any { liveData ->
                        liveData.value?.isFinish == false
                    }
                } else {
                    // For example, with two sources where one is loading, hasOtherLoading is false
                    // and no refresh is running, loading becomes true.
                    loading.value = liveDatas.any { liveData ->
                        liveData.value?.isLoading ?: false
                    } && !hasOtherLoading() && !(isRefreshing.value ?: false)
                    // Once loading is off, any refresh flag is cleared too.
                    if (loading.value != true) {
                        isRefreshing.value = false
                    }
                }
            }
        }
    }

    protected fun <Input : suspend (Map<String, Any?>, Map<String, Any?>) -> Output, Output> launchCoroutine(
        params: HashMap<String, Any?>,
        input: Input,
        header: Map<String, Any?> = preferences.getHeaders() ?: HashMap(),
        isShowError: Boolean = true,
        block: BaseObserver<Output>.() -> Unit
    ) {
        // The default header is read from preferences at each call.
        addParamDefault(params)
        scope.launch {
            val observer = BaseObserver<Output>()
            // block sets up the observer's callbacks. The call with no arguments then marks the
            // start, before the request runs.
            block.invoke(observer)
            observer.invoke()
            // input runs on the IO dispatcher, and both the result and the failure are handed to
            // the observer back on Main.
            withContext(Dispatchers.IO) {
                try {
                    val output = input.invoke(header, params)
                    withContext(Dispatchers.Main) {
                        observer.invoke(output)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        // With isShowError false, the failure goes only to the observer and the
                        // shared error LiveData is left unchanged.
                        if (isShowError) {
                            error.postValue(e)
                        }
                        observer.invoke(e)
                    }
                }
            }
        }
    }

    fun getHeader(): HashMap<String, Any?> {
        return preferences.getHeaders()?.apply {
            // In offline mode, the authorization entry is set to a Bearer token built from the
            // offline-mode token. With no stored headers, an empty map comes back with no token
            // added.
            if (EnvironmentUtil.isOfflineModeStarted()) {
                put(AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value, "Bearer ${preferences.getOfflineModeToken()}")
            }
        } ?: HashMap<String, Any?>()
    }
}
