/*
 * Coroutine exception handler that turns ConnectException, SocketTimeoutException and
 * NoInternetError into a connectHostFailed signal on MainActivity, while it takes no action for
 * any other exception.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.common.error.NoInternetError

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PingHostExceptionHandler(key: CoroutineExceptionHandler.Key, private val mainActivity: MainActivity) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is ConnectException || exception is SocketTimeoutException || exception is NoInternetError) {
            // postValue is used because the handler can run on a background thread, where setValue
            // is not allowed.
            mainActivity.connectHostFailed.postValue(Unit)
        }
    }
}
