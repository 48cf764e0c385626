/*
 * Turns a Retrofit Call into a suspending call. await enqueues the request and suspends until
 * Retrofit's callback resumes the coroutine with the body or an exception. HTTP status decides
 * between success, an auth error and a general API error, and the kind of transport failure
 * decides between a rethrown network exception and UnknownError.
 */
package ai.paradox.olivia.common.coroutine

import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.error.AuthError
import ai.paradox.olivia.common.error.UnknownError
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun <T> Call<T>.await(): T = suspendCancellableCoroutine { cont ->
    val callback = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (this@await.isCanceled) cont.cancel()
            DebugLog.d("HTTP_ERROR", response.toString())
            // The status code is compared with the two AppParams server error codes; a non-2xx
            // code that matches neither becomes ApiResponseError carrying the code and the error
            // body text.
            val code = response.code()
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                cont.resume(response.body() as T)
                // The shared listener, when set, is told of success only after the coroutine has
                // been resumed with the body.
                RepositoryImplement.mListener?.onSuccess()
            } else if (code == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value ||
                code == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value
            ) {
                cont.resumeWithException(AuthError())
            } else {
                cont.resumeWithException(ApiResponseError(code, response.errorBody()?.string()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Connection, DNS and timeout exceptions pass through unchanged so callers can catch
            // them by type; any other throwable becomes UnknownError with its message, or an empty
            // string when the message is null.
            if (t is ConnectException || t is UnknownHostException || t is SocketTimeoutException) {
                cont.resumeWithException(t)
            } else {
                cont.resumeWithException(UnknownError(t.message ?: ""))
            }
        }
    }
    enqueue(callback)
}
