/*
 * Exposes company-related server calls to the UI. Every method runs addParamDefault on the
 * caller's params map and then invokes the matching function-typed property of CompanyRepository.
 * It returns that repository's MutableLiveData as-is, so callers read results by observing it. The
 * class adds no fields beyond the repository reference.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.repository.CompanyRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.HashMap

import retrofit2.Response

class CompanyViewModel(
    private val repository: CompanyRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * The header parameter shadows the header inherited from BaseViewModel, so the caller chooses
     * this request's headers. getUserList and switchCurrentCompany work the same way.
     */
    fun getCompanies(
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Company>> {
        addParamDefault(params)
        return repository.getCompanies.invoke(header, params)
    }

    /**
     * This method has no header parameter, so it uses the inherited header. getInitDataResponse
     * differs only in wrapping the result in a Retrofit Response, which also exposes the status
     * and error body.
     */
    fun getInitData(params: HashMap<String, Any>): MutableLiveData<InitCompany> {
        addParamDefault(params)
        return repository.getInitData.invoke(header, params)
    }

    fun getInitDataResponse(params: HashMap<String, Any>): MutableLiveData<Response<InitCompany>> {
        addParamDefault(params)
        return repository.getInitDataResponse.invoke(header, params)
    }

    fun getCountUser(params: HashMap<String, Any>): MutableLiveData<JsonPrimitive> {
        addParamDefault(params)
        return repository.getCountUser.invoke(header, params)
    }

    fun getUserList(
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getUserList.invoke(header, params)
    }

    /**
     * The id goes to the repository as its own argument, between header and params, not inside the
     * map. getGroups has the same shape.
     */
    fun getLocations(
        id: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<LocationList> {
        addParamDefault(params)
        return repository.getListLocation.invoke(header, id, params)
    }

    fun getGroups(
        id: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<GroupList> {
        addParamDefault(params)
        return repository.getListGroup.invoke(header, id, params)
    }

    /**
     * Void can only hold null, so an emission here carries no data and serves only as a signal.
     */
    fun switchCurrentCompany(
        header: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Void> {
        addParamDefault(params)
        return repository.switchCurrentCompany.invoke(header, params)
    }

    fun getCountries(
        params: HashMap<String, Any>
    ): MutableLiveData<List<Country>> {
        addParamDefault(params)
        return repository.getCountries.invoke(header, params)
    }

}
