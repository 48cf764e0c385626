/*
 * Forwards menu, stats and candidate inbox requests to MenuRepository, running each parameter map
 * through the inherited addParamDefault and sending the inherited header. It returns the
 * repository's LiveData unchanged. It also holds a current fragment and a URI for callers to set
 * and read, though this class never uses them.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.menu.CustomizeMenu
import ai.paradox.olivia.repository.MenuRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.HashMap

class MenuViewModel(private val repository: MenuRepository, application: Application) : BaseViewModel(application) {
    var currentFragment: Fragment? = null
    var uri: Uri? = null

    fun customizeMenu(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.customizeMenu(header, params)
    }

    /**
     * The default argument builds a new empty map on every call, so callers may leave out params
     * without sharing one map between calls.
     */
    fun getMenuList(params: HashMap<String, Any?> = HashMap()): MutableLiveData<JsonArray> {
        addParamDefault(params)
        return repository.getMenuList(header,params)
    }

    fun getStats(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getStats(header,params)
    }

    fun getCandidateInbox(params: HashMap<String, Any?> = HashMap()): MutableLiveData<CustomizeMenu> {
        addParamDefault(params)
        return repository.getCandidateInbox(header,params)
    }
}
