/*
 * Exposes calendar backend operations as function-typed properties, each taking a header map and a
 * parameter map. Every property passes both maps, in that order, to the CalendarService method of
 * the same name and hands the resulting call to the inherited enqueue. Each property returns the
 * MutableLiveData that enqueue produces, typed to the model that endpoint yields. The repository
 * adds no logic of its own beyond this forwarding.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.calendar.CompanyLocationCalendarData
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.UserCalendarData
import ai.paradox.olivia.model.calendar.setting.CalendarSettingPerm
import ai.paradox.olivia.model.calendar.setting.EditHistory
import ai.paradox.olivia.model.scheduling.LocationCalendar
import ai.paradox.olivia.provider.CalendarService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

/**
 * The service comes from the caller, so every property of one instance forwards to that single
 * CalendarService.
 */
class CalendarRepository(private val service: CalendarService) : BaseRepository() {
    /**
     * Produces the same Init model as getInit below, but through a separate service method.
     */
    val getInitLocations: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Init> = { header, params ->
        enqueue(service.getInitLocations(header, params))
    }
    val getInit: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Init> = { header, params ->
        enqueue(service.getInit(header, params))
    }
    /**
     * Save calls yield a raw JsonObject rather than a typed model, so callers must read any
     * response fields themselves.
     */
    val saveCalendar: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> = { header, params ->
        enqueue(service.saveCalendar(header, params))
    }
    val getLocationCalendar: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<CompanyLocationCalendarData> =
        { header, params ->
            enqueue(service.getLocationCalendar(header, params))
        }
    val getUserLocation: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<List<LocationCalendar>> =
        { header, params ->
            enqueue(service.getUserLocation(header, params))
        }
    val getUserCalendar: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<UserCalendarData> =
        { header, params ->
            enqueue(service.getUserCalendar(header, params))
        }
    /**
     * Reads the typed CalendarSettingPerm model, while its save counterpart below returns untyped
     * JSON like saveCalendar.
     */
    val getCalendarSettingPerm: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<CalendarSettingPerm> =
        { header, params ->
            enqueue(service.getCalendarSettingPerm(header, params))
        }
    val saveCalendarSettingPerm: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, params ->
            enqueue(service.saveCalendarSettingPerm(header, params))
        }
    /**
     * Both edit-history properties yield the same EditHistory type and differ only in which
     * service method they invoke.
     */
    val getUserCalendarEditHistory: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<EditHistory> =
        { header, params ->
            enqueue(service.getUserCalendarEditHistory(header, params))
        }
    val getLocationCalendarEditHistory: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<EditHistory> =
        { header, params ->
            enqueue(service.getLocationCalendarEditHistory(header, params))
        }
}
