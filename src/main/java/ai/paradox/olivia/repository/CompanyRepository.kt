/*
 * Wraps each CompanyService request in a lambda property that takes header and parameter maps,
 * builds the service call and hands it to one of the BaseRepository enqueue helpers, returning
 * whatever that helper returns. Callers invoke the properties like functions. The repository keeps
 * no state of its own beyond the injected service.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.provider.CompanyService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import retrofit2.Response

class CompanyRepository(private val service: CompanyService) : BaseRepository() {

    /**
     * This is the only request routed through enqueuePostErrorValue rather than the plain enqueue
     * helper.
     */
    val getCompanies =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            enqueuePostErrorValue(service.getCompanies(header, params))
        }

    val getInitData =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            enqueue(service.getInitData(header, params))
        }

    /**
     * Builds the same getInitData service call as the property above but passes it to
     * enqueueResponse instead of enqueue, so callers pick the result form they need.
     */
    val getInitDataResponse =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            enqueueResponse(service.getInitData(header, params))
        }

    val getCountUser =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            enqueue(service.getCountUser(header, params))
        }

    val getUserList =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            enqueue(service.getUserList(header, params))
        }

    /**
     * The Long id goes to the service as its decimal string, so 42 becomes "42". The third map
     * argument is accepted but never used.
     */
    val getListLocation =
        { header: HashMap<String, Any>,
          param: Long,
          _: HashMap<String, Any> ->
            enqueue(service.getListLocation(header, param.toString()))
        }

    /**
     * Same shape as getListLocation: the id is sent as a string and the trailing map is ignored.
     */
    val getListGroup =
        { header: HashMap<String, Any>,
          param: Long,
          _: HashMap<String, Any> ->
            enqueue(service.getListGroup(header, param.toString()))
        }

    val getViewAsUser =
            { header: HashMap<String, Any>,
              params: HashMap<String, Any> ->
                enqueue(service.getViewAsUser(header, params))
            }

    /**
     * Uses backgroundEnqueue instead of enqueue, as getCountries does below.
     */
    val switchCurrentCompany =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            backgroundEnqueue(service.switchCurrentCompany(header, params))
        }

    val getCountries =
        { header: HashMap<String, Any>,
          params: HashMap<String, Any> ->
            backgroundEnqueue(service.getCountries(header, params))
        }

}
