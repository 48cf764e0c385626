package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.error.AuthError
import ai.paradox.olivia.common.error.ConnectionError
import ai.paradox.olivia.common.error.NoInternetError
import ai.paradox.olivia.common.error.TimeOutError
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs the repositories' Retrofit calls. The LiveData helpers report loading and failures to the
 * shared listener in [RepositoryImplement]; [execute] runs suspend service calls and turns their
 * failures into the app's error types.
 */
abstract class BaseRepository {

    /**
     * Shows the loading state; on success posts the body, on failure tells the listener and posts
     * nothing.
     */
    fun <T> enqueue(call: Call<out T>): MutableLiveData<T> = request(call, showLoading = true, postOnError = false)

    /**
     * Like [enqueue], but a failed call also posts null, so observers can end their own work.
     */
    fun <T> enqueuePostErrorValue(call: Call<out T>): MutableLiveData<T> = request(call, showLoading = true, postOnError = true)

    /**
     * No loading state and no error report: for calls the user does not wait for.
     */
    fun <T> backgroundEnqueue(call: Call<out T>): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        call.cast().enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) data.postValue(response.body())
            }

            override fun onFailure(call: Call<T>, t: Throwable) = Unit
        })
        return data
    }

    /**
     * Posts the whole response, successful or not, so the caller reads the status code itself.
     * Network failures go to the listener.
     */
    fun <T> enqueueResponse(call: Call<T>): MutableLiveData<Response<T>> {
        val data = MutableLiveData<Response<T>>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RepositoryImplement.mListener?.startLoading()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                RepositoryImplement.mListener?.endLoading()
                data.postValue(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                RepositoryImplement.mListener?.endLoading()
                reportFailure(t)
            }
        })
        return data
    }

    /**
     * Always posts a JSON object: the body (or the parsed error body) with "is_successful" and
     * "response_code" added, which callers read as a ResponseModel.
     */
    fun enqueueReturnCustomJsonObject(call: Call<JsonObject>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RepositoryImplement.mListener?.startLoading()
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                RepositoryImplement.mListener?.endLoading()
                val json = if (response.isSuccessful) {
                    response.body()?.deepCopy() ?: JsonObject()
                } else {
                    parseObject(response.errorBody()?.string())
                }
                json.addProperty("is_successful", response.isSuccessful)
                json.addProperty("response_code", response.code())
                data.postValue(json)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.endLoading()
                reportFailure(t)
                data.postValue(JsonObject().apply { addProperty("is_successful", false) })
            }
        })
        return data
    }

    /**
     * Runs a suspend call of [service] within [timeout] ms. The block reaches the service both as
     * receiver and as `it`.
     */
    suspend fun <S, R> execute(service: S, timeout: Long = DEFAULT_TIMEOUT, block: suspend S.(S) -> R): R {
        if (!Util.isConnected(MyApplication.context)) throw NoInternetError()
        try {
            return withTimeout(timeout) { service.block(service) }
        } catch (e: TimeoutCancellationException) {
            throw TimeOutError()
        } catch (e: SocketTimeoutException) {
            throw TimeOutError()
        } catch (e: ConnectException) {
            throw ConnectionError()
        } catch (e: UnknownHostException) {
            throw ConnectionError()
        } catch (e: HttpException) {
            if (AppParams.ServerErrorCode.authorError(e.code())) throw AuthError()
            throw ApiResponseError(e.code(), e.response()?.errorBody()?.string())
        }
    }

    suspend fun <S, R> S.execute(timeout: Long = DEFAULT_TIMEOUT, block: suspend S.() -> R): R =
        execute(this, timeout) { block() }

    @JvmName("enqueueCall")
    fun <T> Call<T>.enqueue(): MutableLiveData<T> = enqueue(this)

    @JvmName("enqueueResponseCall")
    fun <T> Call<T>.enqueueResponse(): MutableLiveData<Response<T>> = enqueueResponse(this)

    /**
     * Callers may ask for a nullable body type (a Call<JsonObject> read as JsonObject?); the call
     * is the same at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<out T>.cast(): Call<T> = this as Call<T>

    private fun <T> request(call: Call<out T>, showLoading: Boolean, postOnError: Boolean): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            if (postOnError) data.postValue(null)
            return data
        }
        if (showLoading) RepositoryImplement.mListener?.startLoading()
        call.cast().enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (showLoading) RepositoryImplement.mListener?.endLoading()
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    reportResponseError(response)
                    if (postOnError) data.postValue(null)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (showLoading) RepositoryImplement.mListener?.endLoading()
                reportFailure(t)
                if (postOnError) data.postValue(null)
            }
        })
        return data
    }

    private fun <T> reportResponseError(response: Response<T>) {
        val listener = RepositoryImplement.mListener ?: return
        if (AppParams.ServerErrorCode.authorError(response.code())) {
            listener.authorError()
            return
        }
        // The listener reads only the code and the server's "errors" body.
        @Suppress("UNCHECKED_CAST")
        listener.onFailCodeJson(response as Response<JsonObject>)
    }

    private fun reportFailure(t: Throwable) {
        when (t) {
            is ConnectException, is UnknownHostException -> RepositoryImplement.mListener?.onConnectError()
            else -> RepositoryImplement.mListener?.onFailMessageError(t.message)
        }
    }

    private fun parseObject(text: String?): JsonObject = try {
        JsonParser.parseString(text ?: "").takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: Exception) {
        JsonObject()
    }

    companion object {
        const val DEFAULT_TIMEOUT = 60_000L
    }
}
