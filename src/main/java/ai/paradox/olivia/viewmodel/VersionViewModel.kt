/*
 * Requests app version data by adding the base defaults to the caller's map and forwarding it,
 * with the current header, to VersionRepository, returning its nullable JSON LiveData.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.VersionRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

class VersionViewModel(private val repository: VersionRepository, application: Application) : BaseViewModel(application) {

    fun getVersionApp(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.getVersionApp(this.getHeader(), params)
    }
}
