/*
 * Runs two remote calls through ConnectionOfflineApiRepository off the main thread and reports
 * each one's progress as a LiveData of ProcessState. Each call creates a new LiveData and launches
 * a coroutine on the shared scope. That coroutine emits loading, runs the repository call on the
 * IO dispatcher, then emits success with the JsonObject or error with the thrown exception.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.ConnectionOfflineApiRepository
import ai.paradox.olivia.viewmodel.base.ProcessState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

object ConnectionOfflineApiViewModel : ViewModel() {
        private val repository: ConnectionOfflineApiRepository = ConnectionOfflineApiRepository
        // Failures are reported through the returned LiveData; anything left uncaught is swallowed here
        private val scope = this.viewModelScope + CoroutineExceptionHandler { _, _ -> }

        /**
         * Returns at once, so the caller must observe the returned LiveData to see loading turn
         * into success or error.
         */
        fun connectHost(
            url: String, header: Map<String, Any>, params: Map<String, Any?>
        ): MutableLiveData<ProcessState<JsonObject>> {
            val data: MutableLiveData<ProcessState<JsonObject>> = MutableLiveData()
            scope.launch {
                // Setting value needs the main thread, which viewModelScope's default dispatcher
                // supplies.
                data.value = ProcessState.loading()

                try {
                    withContext(Dispatchers.IO) {
                        val response = repository.connectHost(url, header, params)

                        // Switches back to Main because LiveData.value may only be set there.
                        withContext(Dispatchers.Main) {
                            data.value = ProcessState.success(response)
                        }
                    }
                } catch (e: Throwable) {
                    // Also catches a Throwable raised while setting success.
                    withContext(Dispatchers.Main) {
                        data.value = ProcessState.error(e)
                    }
                }
            }
            return data
        }

        /**
         * Follows the same loading, success or error sequence as connectHost, for a call that
         * takes only a URL.
         */
        fun checkStatus(
            url: String
        ): MutableLiveData<ProcessState<JsonObject>> {
            val data: MutableLiveData<ProcessState<JsonObject>> = MutableLiveData()
            scope.launch {
                data.value = ProcessState.loading()

                try {
                    withContext(Dispatchers.IO) {
                        val response = repository.checkStatus(url)

                        withContext(Dispatchers.Main) {
                            data.value = ProcessState.success(response)
                        }
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        data.value = ProcessState.error(e)
                    }
                }
            }
            return data
        }

    }
