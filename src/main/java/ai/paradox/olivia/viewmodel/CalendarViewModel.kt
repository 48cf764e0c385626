/*
 * Sends calendar requests for setup data, location and user calendars, calendar setting
 * permissions and edit histories from the UI to CalendarRepository, and returns the repository's
 * LiveData unchanged. All ten methods follow one path. The inherited addParamDefault runs on the
 * caller's params map, and then the same map goes to the matching repository function with the
 * inherited header. Callers observe the returned LiveData for the result, and nothing here reads
 * or transforms it.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.calendar.CompanyLocationCalendarData
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.UserCalendarData
import ai.paradox.olivia.model.calendar.setting.CalendarSettingPerm
import ai.paradox.olivia.model.calendar.setting.EditHistory
import ai.paradox.olivia.model.scheduling.LocationCalendar
import ai.paradox.olivia.repository.CalendarRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class CalendarViewModel(private val repository: CalendarRepository, application: Application) : BaseViewModel(application) {

    /**
     * Returns the same Init type as getInit but calls a separate repository function.
     */
    fun getInitLocations(params: HashMap<String, Any>): MutableLiveData<Init> {
        addParamDefault(params)
        return repository.getInitLocations.invoke(header, params)
    }

    fun getInit(params: HashMap<String, Any>): MutableLiveData<Init> {
        addParamDefault(params)
        return repository.getInit.invoke(header, params)
    }

    /**
     * Write calls like this one go through the same addParamDefault step as reads, so new writes
     * should keep that call to match the rest of the class.
     */
    fun saveCalendar(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.saveCalendar.invoke(header, params)
    }

    fun getLocationCalendar(params: HashMap<String, Any>): MutableLiveData<CompanyLocationCalendarData> {
        addParamDefault(params)
        return repository.getLocationCalendar.invoke(header, params)
    }

    fun getUserLocation(params: HashMap<String, Any>): MutableLiveData<List<LocationCalendar>> {
        addParamDefault(params)
        return repository.getUserLocation.invoke(header, params)
    }

    fun getUserCalendar(params: HashMap<String, Any>): MutableLiveData<UserCalendarData> {
        addParamDefault(params)
        return repository.getUserCalendar.invoke(header, params)
    }

    fun getCalendarSettingPerm(params: HashMap<String, Any>): MutableLiveData<CalendarSettingPerm> {
        addParamDefault(params)
        return repository.getCalendarSettingPerm.invoke(header, params)
    }

    fun saveCalendarSettingPerm(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.saveCalendarSettingPerm.invoke(header, params)
    }

    /**
     * The two edit-history calls share the EditHistory result type but use separate repository
     * functions for user and location calendars.
     */
    fun getUserCalendarEditHistory(params: HashMap<String, Any>): MutableLiveData<EditHistory> {
        addParamDefault(params)
        return repository.getUserCalendarEditHistory.invoke(header, params)
    }

    fun getLocationCalendarEditHistory(params: HashMap<String, Any>): MutableLiveData<EditHistory> {
        addParamDefault(params)
        return repository.getLocationCalendarEditHistory.invoke(header, params)
    }

}
