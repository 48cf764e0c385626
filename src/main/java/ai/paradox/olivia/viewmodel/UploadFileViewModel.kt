/*
 * Forwards the upload requests named for initiating, completing and aborting a multipart upload,
 * getting resigned or presigned URLs, and processing an image. Each method adds the base defaults
 * to the caller's map, passes it with the current header to UploadFileRepository, and returns that
 * repository's LiveData of nullable JSON. Nothing here tracks or enforces an order among the
 * multipart calls, so callers must sequence them.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.UploadFileRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

class UploadFileViewModel(
        private val repository: UploadFileRepository,
        application: Application
) : BaseViewModel(application) {

    fun initMultipart(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        // The defaults go into the map before getHeader() and the repository call run, so every
        // request built from params includes them.
        this.addParamDefault(params)
        return repository.initMultipart(this.getHeader(), params)
    }

    fun abortMultipart(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.abortMultipart(this.getHeader(), params)
    }

    fun completeMultipart(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.completeMultipart(this.getHeader(), params)
    }

    fun getResignedUrl(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.getResignedUrl(this.getHeader(), params)
    }

    fun processImage(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.processImage(this.getHeader(), params)
    }

    fun genPresignedUri(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.genPresignedUri(this.getHeader(), params)
    }

}
