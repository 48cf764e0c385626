/*
 * Sends the user home page setting: the caller's map gets the base defaults, then goes with the
 * current header to UserHomePageRepository, whose LiveData is returned unchanged.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.UserHomePageRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

class UserHomePageViewModel(private val repository: UserHomePageRepository, application: Application) : BaseViewModel(application) {

    fun setUserHomePage(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.setUserHomePage(this.getHeader(), params)
    }

}
