/*
 * Keeps app state on the device in Android SharedPreferences behind one shared instance: login and
 * offline tokens, request headers, the signed-in and view-as users, company, menu, filter and
 * environment objects, and a per-event candidate cache. The methods pick their store the same way,
 * using MyApplication.sharedPreferences when it is set and otherwise what AppPreferenceManager
 * returns for the held context. Objects are written as JSON through JsonUtil and read back with
 * Gson, and most readers catch parse failures so callers get null, an empty list or a default.
 * Boolean-returning setters write with commit and return its result, while saveJob, saveHeaders
 * and the calendar, event and time-frame list setters use apply and return nothing. Several reads
 * depend on earlier writes: isAdminUsers on the view-admin and user slots, emptyTokenLogin on
 * setLoginToken and removeToken, and getHeaders on the offline token.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonArray
import ai.paradox.olivia.common.extensions.JsonExtension.toJsonString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.Event
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.TimeFrameObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.event.UserEvent
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserDetail

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.apache.commons.lang.StringUtils

/**
 * The constructor is private, so instances come from getInstance. The only per-instance state is
 * the context used when MyApplication has no store, plus two fixed key names for the candidate and
 * user-event caches.
 */
class AppPreferences private constructor(context: Context?) {
    /**
     * Set once in init from the context given to the first getInstance call; null when that
     * context was null.
     */
    private var mContext: Context? = null
    /**
     * One preference string holding a JSON object whose member names are event ids as decimal
     * strings and whose values are candidate arrays of at most 10 entries, e.g. {"42":[...]}, as
     * putEventCandidates writes it.
     */
    private val eventCandidatesKey = "event_candidates_key"
    /**
     * Holds a JSON array of UserEvent with at most one entry per userId, as putUserEvent keeps it.
     */
    private val eventUsersOfflineKey = "event_users_offline_key"

    companion object {

        private const val TAG = "AppPreferences"
        /**
         * Holds the one instance; it is public and writable, so anything assigning it replaces
         * what getInstance returns from then on.
         */
        var sInstance: AppPreferences? = null

        //======== sInstance ==================
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): AppPreferences {
            // @Synchronized makes the check and create one step, so concurrent first calls still
            // build a single instance. Once it exists, later calls return it and their context
            // argument is not used.
            var appPreferences = sInstance
            if (appPreferences == null) {
                appPreferences = AppPreferences(context)
            }

            sInstance = appPreferences
            return sInstance as AppPreferences
        }
    }

    // IS SHOW MY CALENDAR
    @get:JvmName("isMyCalendarProperty")
    @set:JvmName("setIsMyCalendarProperty")
    var isMyCalendar: Boolean
        set(value) { setIsMyCalendar(value) }
        get() = this.getBoolean("is_my_calendar", true)

    /**
     * Writes synchronously through putBoolean and returns the commit result; reading the
     * isMyCalendar property gives true when the key is absent and a store exists.
     */
    fun setIsMyCalendar(reset: Boolean): Boolean {
        return putBoolean("is_my_calendar", reset)
    }

    /**
     * Gives "US/Arizona" when nothing is stored, and null when no store is available at all.
     */
    fun getCurrentTimeZone(): String? {
        return getString("current_timezone", "US/Arizona")
    }

    /**
     * Storing null through putString removes the key under SharedPreferences rules, so the next
     * read falls back to "US/Arizona".
     */
    fun setCurrentTimeZone(currentTimezone: String?): Boolean {
        return putString("current_timezone", currentTimezone)
    }

    /**
     * Keeping only the application context means this long-lived singleton never holds an Activity
     * in memory.
     */
    init {
        mContext = context?.applicationContext
    }

    //Save & Get Job
    fun saveJob(obj: Job?) {
        // Store selection used throughout: the app-wide SharedPreferences when MyApplication has
        // one, otherwise the one AppPreferenceManager gives for mContext. If both are null, the
        // null-aware calls below turn the save into a no-op.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val editor = appPreferences?.edit()
        val json = JsonUtil.toJson(obj)
        editor?.putString("job_save", json)
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new job but a failed disk write is not reported.
        editor?.apply()
    }

    fun getJob(): Job {
        // Starts from a new Job so that an exception thrown by Gson leaves callers with an empty
        // object instead of a throw.
        var list: Job = Job()
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val gson = Gson()
        val json = appPreferences?.getString("job_save", null)
        try {
            // The anonymous TypeToken subclass keeps the full generic type available to Gson at
            // run time.
            list = gson.fromJson(json, object : TypeToken<Job>() {}.type)
        } catch (ex: java.lang.Exception) {
        }
        return list
    }

    //get set event calendar
    fun getEventsCalendar(): ArrayList<CalendarAssist>? {
        // Starts from an empty list so that a parse that throws still returns something the caller
        // can iterate.
        var list = ArrayList<CalendarAssist>()
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val gson = Gson()
        val json =
            if (appPreferences != null) appPreferences.getString("list_event_calendar", null) else null
        try {
            // Gson builds an ArrayList for a List type token, which is why the result fits the
            // ArrayList variable.
            list = gson.fromJson(json, object : TypeToken<List<CalendarAssist>>() {}.type)
        } catch (ex: Exception) {
        }
        return list
    }

    //Save event calendar
    fun setEventsCalendar(list: ArrayList<CalendarAssist>?) {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val editor = appPreferences?.edit()
        // The whole list replaces the stored value; nothing is merged with entries saved earlier.
        val json = JsonUtil.toJson(list)
        editor?.putString("list_event_calendar", json)
        editor?.apply()
    }

    //Get group list
    fun getGroup(): GroupList? {
        // Parses group_list into a GroupList; the result is null when the key is absent, no store
        // exists or parsing throws.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val gson = Gson()
        var groupList: GroupList? = null
        val json = appPreferences?.getString("group_list", null)
        try {
            groupList = gson.fromJson(json, GroupList::class.java)
        } catch (ex: Exception) {

        }
        return groupList
    }

    //Save
    fun setGroup(groupList: GroupList?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val json = JsonUtil.toJson(groupList)
        // commit writes synchronously, so the Boolean tells whether the value reached disk; false
        // when no store exists.
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("group_list", json)
            editor.commit()
        } else false

    }

    //get set events
    fun getEvents(): ArrayList<Event>? {
        // Same read path as the calendar list, but for list_event and Event; a throwing parse
        // leaves the empty list.
        var list = ArrayList<Event>()
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val gson = Gson()
        val json = if (appPreferences != null) appPreferences.getString("list_event", null) else null
        try {
            list = gson.fromJson(json, object : TypeToken<List<Event>>() {}.type)
        } catch (ex: Exception) {
        }

        return list
    }

    //Save events
    fun setEvents(list: ArrayList<Event>?) {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val editor = appPreferences?.edit()
        val json = JsonUtil.toJson(list)
        // Replaces the whole event list with apply, so no success value is available to the
        // caller.
        editor?.putString("list_event", json)
        editor?.apply()
    }

    //get reset campaign
    fun getRefreshCampaign(): Boolean {
        // Defaults to false when unset, and also reads false when no store exists, since
        // getBoolean returns false then.
        return getBoolean("reset_campaign", false)
    }

    //Set reset campaign
    fun setRefreshCampaign(reset: Boolean): Boolean {
        return putBoolean("reset_campaign", reset)
    }

    //Save headers
    fun saveHeaders(obj: Any?) {
        // Accepts any object; whatever JsonUtil makes of it is stored under headers and later read
        // back by getHeaders as a String-keyed map.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val editor = appPreferences?.edit()
        val json = JsonUtil.toJson(obj)
        editor?.putString("headers", json)
        editor?.apply()
    }

    //get header
    fun getHeaders(): HashMap<String, Any?>? {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var rawData: HashMap<String, Any?>? = null
        try {
            val data = appPreferences?.getString("headers", null)
            // Gson fills this untyped map with Double for JSON numbers, so a header saved as 5
            // comes back as 5.0.
            rawData = Gson().fromJson<HashMap<String, Any?>>(data, object : TypeToken<HashMap<String, Any?>>() {}.type)
            // In offline mode the entry under HTTP_HEADER_AUTHOR's value is overwritten on the
            // returned map only, leaving the stored headers as saved; e.g. an offline token abc
            // gives "Bearer abc", and an unset token gives "Bearer ".
            if (rawData != null && EnvironmentUtil.isOfflineModeStarted()) {
                rawData[AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value] = "Bearer ${getOfflineModeToken()}"
            }
        } catch (e: java.lang.Exception) {
        }
        return rawData
    }

    /**
     *
     * Local Store
     */
    //IS UPDATE APP
    fun isSkipUpdate(): Boolean {
        // Defaults to false when unset or when no store exists.
        return getBoolean("skip_update", false)
    }

    //SET UPDATE APP
    fun setIsSkipUpdate(isSkip: Boolean): Boolean {
        return putBoolean("skip_update", isSkip)
    }

    //GET ADMIN ID
    fun getAdminId(): Long {
        // Gives 0 when unset, and 0 when no store exists, since getLong returns 0 then.
        return getLong("admin_id", 0)
    }

    //SET ADMIN ID
    fun setAdminId(adminId: Long): Boolean {
        return putLong("admin_id", adminId)
    }

    // GET USER IS ADMIN
    @get:JvmName("isAdminProperty")
    val isAdmin: Boolean
        get() = getViewAdmin() == 1

    /**
     * isAdmin is true when view_admin reads 1, which is also its default, so with nothing stored
     * this returns true. Otherwise a stored view-as user decides, and only without one does the
     * signed-in user's flag count.
     */
    val isAdminUsers: Boolean
        get() {
            return if (isAdmin)
                true
            else if (getViewAsUser() != null)
                // getViewAsUser reads and parses the stored JSON again here, a second read after
                // the null check above.
                getViewAsUser()?.user?.isAdminUsers == true
            else
                getCurrentUser()?.user?.isAdminUsers == true
        }

    /**
     * False when no current user is stored or its user part is null; otherwise User's isStaff
     * decides, given this store.
     */
    val isUserStaff: Boolean
        get() = getCurrentUser()?.user?.isStaff(this@AppPreferences) ?: false

    // GET METHOD TO GET VIEW ADMIN
    fun getViewAdmin(): Int {
        // Defaults to 1, the value isAdmin treats as admin, so a fresh install reads as admin
        // until setViewAdmin stores something else.
        return getInt("view_admin", 1)
    }

    // SET VALUE VIEW ADMIN
    fun setViewAdmin(adminId: Int): Boolean {
        return putInt("view_admin", adminId)
    }

    //IS REMOVE KEYSEARCH
    fun isRemoveSearch(): Boolean {
        // Defaults to false when unset or when no store exists.
        return getBoolean("remove_search", false)
    }

    //SET REMOVE SEARCH
    fun setIsRemoveSearch(isRemove: Boolean): Boolean {
        return putBoolean("remove_search", isRemove)
    }

    //Position Search
    fun getPostionSearch(): Int {
        // Gives 0 when unset, or when no store exists.
        return getInt("search_position", 0)
    }

    //SAVE POSITION SEARCH
    fun setPostionSearch(position: Int): Boolean {
        return putInt("search_position", position)
    }

    //Get Environment Object
    fun getEnvironmentObject(): EnvironmentObject? {
        // Reads environment_item as JSON text and parses it into an EnvironmentObject; an absent
        // key gives null without reaching Gson.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: EnvironmentObject? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString(
            "environment_item",
            null
        ) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        EnvironmentObject::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, EnvironmentObject::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), EnvironmentObject::class.java)
            } catch (ex: java.lang.Exception) {
                // A parse error is logged under ERROR and the method returns null rather than
                // throwing.
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Get Environment Object
    val beforeOfflineModeEnvironmentObject: EnvironmentObject?
        get() {
            // Reads offline_mode_environment_item, a slot kept apart from environment_item, so
            // writing one never changes the other.
            val appPreferences =
                if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                    mContext
                )
            var obj: EnvironmentObject? = null
            val data: Any? = if (appPreferences != null) appPreferences.getString(
                "offline_mode_environment_item",
                null
            ) else null
            if (data != null) {
                try {
                    obj = if (data is JsonElement)
                        Gson().fromJson(
                            data,
                            EnvironmentObject::class.java
                        )
                    else if (data is String)
                        Gson().fromJson(data, EnvironmentObject::class.java)
                    else
                        Gson().fromJson(JsonUtil.toJson(data), EnvironmentObject::class.java)
                } catch (ex: java.lang.Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            return obj
        }

    /**
     * Writes the offline_mode_environment_item slot with commit; false when no store exists or the
     * write fails.
     */
    fun setBeforeOfflineEnvironmentObject(environmentObject: EnvironmentObject?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val json = JsonUtil.toJson(environmentObject)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("offline_mode_environment_item", json)
            editor.commit()
        } else false
    }

    //Save Enviroment Object
    fun setEnvironmentObject(environmentObject: EnvironmentObject?): Boolean {
        // Returns the commit result, false with no store; read back through getEnvironmentObject
        // and the environmentObject property.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val json = JsonUtil.toJson(environmentObject)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("environment_item", json)
            editor.commit()
        } else false

    }

    //get set menu
    fun getMenuData(): MenuData? {
        // Parses menu_data into MenuData; null when absent or when parsing fails, with the error
        // logged.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var data: MenuData? = null
        val obj: Any? = if (appPreferences != null) appPreferences.getString("menu_data", null) else null
        if (obj != null) {
            try {
                data = if (obj is JsonElement)
                    Gson().fromJson(obj, MenuData::class.java)
                else if (obj is String)
                    Gson().fromJson(obj, MenuData::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(obj), MenuData::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }

        return data
    }

    //Save Menu
    fun setMenuData(menuData: MenuData?): Boolean {
        // commit stays false unless a store exists and the synchronous write succeeds.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var commit = false
        val json = JsonUtil.toJson(menuData)
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("menu_data", json)
            commit = editor.commit()
        }
        return commit

    }

    //Get Filter Object
    fun getFilterObject(): MenuObject? {
        // Parses filter_item into a MenuObject; null when absent or unparsable, with the error
        // logged under ERROR.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: MenuObject? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString("filter_item", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        MenuObject::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, MenuObject::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), MenuObject::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Save Filter Object Enviroment
    fun setFilterObject(filterObject: MenuObject?): Boolean {
        // The stored JSON replaces the previous filter entirely; the result is the commit outcome,
        // false with no store.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var json: String?
        var commit = false
        json = JsonUtil.toJson(filterObject)
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("filter_item", json)
            commit = editor.commit()
        }
        return commit

    }

    //Get key filter
    val keyFilter: String?
        get() = getString("key_filter", "")

    //Set key filter
    fun setKeyFilter(key: String?): Boolean {
        // Read back through keyFilter, which gives an empty string when the key is unset.
        return putString("key_filter", key)
    }


    //Get candidate id push
    fun getCandidateIDPush(): Long {
        // Gives 0 when unset or when no store exists.
        return getLong("candidate_id_push", 0)
    }

    //Set candidate id push
    fun setCandidateIDPush(candidateID: Long): Boolean {
        return putLong("candidate_id_push", candidateID)
    }

    //Get candidate id push token
    fun getCandidateIDPushToken(): Long {
        // Gives 0 when unset or when no store exists.
        return getLong("candidate_id_push_token", 0)
    }

    //Set candidate id push token
    fun setCandidateIDPushToken(candidateID: Long): Boolean {
        return putLong("candidate_id_push_token", candidateID)
    }

    // Get device id
    val deviceID: String?
        get() = getString("device_id", "")

    //set id
    fun setDeviceID(deviceID: String?): Boolean {
        // Read back through deviceID, which gives an empty string when the key is unset.
        return putString("device_id", deviceID)
    }


    //ge role chat object
    fun getRoleChat(): RoleChatObject? {
        // Parses role_chat_item into a RoleChatObject; null when absent or unparsable, with the
        // error logged.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: RoleChatObject? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString("role_chat_item", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(data, RoleChatObject::class.java)
                else if (data is String)
                    Gson().fromJson(data, RoleChatObject::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), RoleChatObject::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    fun setRoleChat(roleChatObject: RoleChatObject?): Boolean {
        val gson = Gson()
        var json: String?
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )

        // Stays false unless a store exists and commit succeeds.
        var commit = false
        json = JsonUtil.toJson(roleChatObject)
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("role_chat_item", json)
            commit = editor.commit()
        }
        return commit
    }

    fun getCountMenu(): Int {
        // Uses getInt's default, so an unset count reads 0.
        return getInt("count_menu")
    }

    // SET COUNT MENU
    fun setCountMenu(countMenu: Int): Boolean {
        return putInt("count_menu", countMenu)
    }

    //REMOVE TOKEN
    fun removeToken() {
        // apply updates memory at once, so emptyTokenLogin called right after reads the "" default
        // and reports the token as empty.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor?.remove("login_token")?.apply()
        }
        // Logs under LOGIN even when no store existed and nothing was removed.
        DebugLog.d("LOGIN", "NULL REMOVE")
    }

    /**
     * Removes any single key with apply; used by removeAllEventCandidates to drop the whole
     * candidate cache.
     */
    fun removeKey(key: String?) {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor?.remove(key)?.apply()
        }
    }

    fun removeCandidateAsk()  {
        // Removes list_candidate_ask with apply, so the change is in memory at once and reaches
        // disk later.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor?.remove("list_candidate_ask")?.apply()
        }
    }

    fun removeHeader() {
        // After this, getHeaders returns null, since there is no JSON left for Gson to parse.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor?.remove("headers")?.apply()
        }
    }

    fun removeEventID() {
        // Removes the event_id key with apply.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor?.remove("event_id")?.apply()
        }
    }


    fun getListCampaigns(): Campaigns? {
        // Parses list_campaigns into Campaigns; null when absent or unparsable, with the error
        // logged.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: Campaigns? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString("list_campaigns", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        Campaigns::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, Campaigns::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), Campaigns::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Save list campaigns
    fun setListCampaigns(campaigns: Campaigns?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // The whole Campaigns object is stored as one JSON string; the result is the commit
        // outcome.
        val json = JsonUtil.toJson(campaigns)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("list_campaigns", json)
            editor.commit()
        } else false

    }

    //Get Last Item Object
    fun getLastItemObject(): LastItemObject? {
        // Parses last_object_item into a LastItemObject; null when absent or unparsable.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: LastItemObject? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString("last_object_item", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        LastItemObject::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, LastItemObject::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), LastItemObject::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Save Last Item Object
    fun setLastItemObject(lastItemObject: LastItemObject?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var json: String?
        var commit = false
        // The Boolean is the commit outcome, false when no store exists.
        json = JsonUtil.toJson(lastItemObject)
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("last_object_item", json)
            commit = editor.commit()
        }
        return commit

    }

    // Get current lead id
    @get:JvmName("getCurrentLeadIDProperty")
    @set:JvmName("setCurrentLeadIDProperty")
    var currentLeadID: Long
        set(value) { setCurrentLeadID(value) }
        get() = getLong("current_lead_id", 0)

    // set current lead id
    fun setCurrentLeadID(leadId: Long): Boolean {
        // Read by currentLeadID, which gives 0 when unset; the property setter delegates here and
        // drops this Boolean.
        return putLong("current_lead_id", leadId)
    }

    //Get Default Menu Item
    fun getDefaultMenuItem(): MenuObject? {
        // The outer catch covers failures outside parsing and returns a new MenuObject, while a
        // failure inside the parse returns null, so callers may get either.
        return try {
            val appPreferences =
                if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                    mContext
                )
            var obj: MenuObject? = null
            val data: Any? = if (appPreferences != null) appPreferences.getString("default_menu_item", null) else null
            if (data != null) {
                try {
                    obj = if (data is JsonElement)
                        Gson().fromJson(
                            data,
                            MenuObject::class.java
                        )
                    else if (data is String)
                        Gson().fromJson(data, MenuObject::class.java)
                    else
                        Gson().fromJson(JsonUtil.toJson(data), MenuObject::class.java)
                } catch (ex: java.lang.Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            obj
        } catch (e: java.lang.Exception) {
            MenuObject()
        }

    }

    //Save menu object
    fun setDefaultMenuItem(menuObject: MenuObject?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var json: String?
        var commit = false
        json = JsonUtil.toJson(menuObject)
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("default_menu_item", json)
            commit = editor.commit()
        }
        return commit

    }

    //Get Company Super
    @get:JvmName("getCompanySuperProperty")
    @set:JvmName("setCompanySuperProperty")
    var companySuper: InitCompany?
        set(value) { setCompanySuper(value) }
        get() {
            // Unlike the default menu item, any failure here, inside or outside parsing, yields
            // null.
            try {
                val appPreferences =
                    if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                        mContext
                    )
                var obj: InitCompany? = null
                val data: Any? =
                    if (appPreferences != null) appPreferences.getString("company_super", null) else null
                if (data != null) {
                    try {
                        obj = if (data is JsonElement)
                            Gson().fromJson(
                                data,
                                InitCompany::class.java
                            )
                        else if (data is String)
                            Gson().fromJson(data, InitCompany::class.java)
                        else
                            Gson().fromJson(JsonUtil.toJson(data), InitCompany::class.java)
                    } catch (ex: java.lang.Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }
                }
                return obj
            } catch (exc: java.lang.Exception) {
                return null
            }

        }

    //Save Company Super
    fun setCompanySuper(companyObject: InitCompany?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // The property setter delegates here and discards the commit result.
        val json = JsonUtil.toJson(companyObject)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("company_super", json)
            editor.commit()
        } else false

    }

    //Get Current Company
    @get:JvmName("getCurrentCompanyProperty")
    @set:JvmName("setCurrentCompanyProperty")
    var currentCompany: Company?
        set(value) { setCurrentCompany(value) }
        get() {
            // Parses current_company into a Company; null when absent or unparsable, with the
            // error logged.
            val appPreferences =
                if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                    mContext
                )
            var obj: Company? = null
            val data: Any? =
                if (appPreferences != null) appPreferences.getString("current_company", null) else null
            if (data != null) {
                try {
                    obj = if (data is JsonElement)
                        Gson().fromJson(
                            data,
                            Company::class.java
                        )
                    else if (data is String)
                        Gson().fromJson(data, Company::class.java)
                    else
                        Gson().fromJson(JsonUtil.toJson(data), Company::class.java)
                } catch (ex: java.lang.Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            return obj

        }

    //Save Current Company
    fun setCurrentCompany(companyObject: Company?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // Returns the commit result, false with no store.
        val json = JsonUtil.toJson(companyObject)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("current_company", json)
            editor.commit()
        } else false

    }

    // Get Current View As User
    fun getViewAsUser(): User? {
        // Parses current_view_as_user into a User; null when absent or unparsable.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: User? = null
        val data: Any? =
            if (appPreferences != null) appPreferences.getString("current_view_as_user", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        User::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, User::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), User::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Save View As User
    fun setViewAsUser(user: User?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // Once a user is stored here, isAdminUsers consults it before the signed-in user.
        val json = JsonUtil.toJson(user)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("current_view_as_user", json)
            editor.commit()
        } else false

    }

    // Get Current User Login
    fun getCurrentUser(): User? {
        // Parses current_user into a User; null when absent or unparsable, and isUserStaff,
        // currentUserActive and currentLoggedInUser all start from this.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        var obj: User? = null
        val data: Any? = if (appPreferences != null) appPreferences.getString("current_user", null) else null
        if (data != null) {
            try {
                obj = if (data is JsonElement)
                    Gson().fromJson(
                        data,
                        User::class.java
                    )
                else if (data is String)
                    Gson().fromJson(data, User::class.java)
                else
                    Gson().fromJson(JsonUtil.toJson(data), User::class.java)
            } catch (ex: java.lang.Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
        return obj

    }

    //Save Current User
    fun setCurrentUser(user: User?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // Returns the commit result, false with no store.
        val json = JsonUtil.toJson(user)
        return if (appPreferences != null) {
            val editor = appPreferences.edit()
            editor.putString("current_user", json)
            editor.commit()
        } else false

    }

    /**
     * Resolves through the stored current user's getCurrentUserView, passing this store; null when
     * no current user is stored.
     */
    fun currentUserActive(): UserDetail? {
        return getCurrentUser()?.getCurrentUserView(this)
    }

    // INBOX TYPE
    fun getInboxType(): Int {
        // Uses getInt's default, so an unset inbox type reads 0.
        return getInt("inbox_type")
    }

    fun setInboxType(typeInbox: Int): Boolean {
        return putInt("inbox_type", typeInbox)
    }

    // GET CURRENT MENU POSITION
    fun getCurrentMenuPosition(): Int {
        // Uses getInt's default, so an unset position reads 0.
        return getInt("current_menu_position")
    }

    // SET CURRENT MENU POSITION
    fun setCurentMenuPosition(currentPosition: Int): Boolean {
        return putInt("current_menu_position", currentPosition)
    }

    // GET LOGIN TYPE
    fun getLoginType(): Int {
        // Defaults to the ordinal of AppParams.LoginType.OAUTH2 when unset, but reads 0 when no
        // store exists.
        return getInt("login_type", AppParams.LoginType.OAUTH2.ordinal)
    }

    // SET LOGIN TYPE
    fun setLoginType(loginType: Int): Boolean {
        return putInt("login_type", loginType)
    }

    // GET LOGIN TOKEN
    fun getLoginToken(): String? {
        // Holds the "<type> <token>" string built by setLoginToken; an empty string when unset.
        return getString("login_token", "")
    }

    // GET OFFLINE MODE TOKEN
    fun getOfflineModeToken(): String? {
        // An empty string when unset; getHeaders puts this after "Bearer " in offline mode.
        return getString("token_offline_mode", "")
    }

    // SET OFFLINE MODE TOKEN
    fun setOfflineModeToken(value: String?) {
        // The commit result from putString is dropped, so callers cannot tell whether the write
        // happened.
        putString("token_offline_mode", value)
    }

    // SET LOGIN TOKEN
    fun setLoginToken(user: User): Boolean {
        // The prefix defaults to "token " and becomes the user's tokenType plus a space when that
        // is non-empty; e.g. tokenType Bearer with token xyz stores "Bearer xyz", and an empty
        // tokenType stores "token xyz".
        var token = "token "
        if (StringUtils.isNotEmpty(user.tokenType)) {
            token = "${user.tokenType} "
        }
        return putString("login_token", "$token${user.token}")
    }

    // EMPTY TOKEN LOGIN true => empty
    fun emptyTokenLogin(): Boolean {
        // Trims characters at or below ' ' and compares ignoring case, so "Bearer ", "TOKEN" and
        // "" all count as empty. With no store getLoginToken is null, every comparison is false,
        // and this returns false.
        return (("token".equals(getLoginToken()?.trim { it <= ' ' }, true))
                || ("Bearer".equals(getLoginToken()?.trim { it <= ' ' }, true))
                || ("".equals(getLoginToken()?.trim { it <= ' ' }, true)))
    }


    // GET IS REMEMBER LOGIN
    fun getRememberLogin(): Boolean {
        // Defaults to true when unset, but reads false when no store exists, since getBoolean
        // returns false then.
        return getBoolean("is_remember_login", true)
    }

    // SET IS REMEMBER LOGIN VALUE
    fun setRememberLogin(isRemember: Boolean): Boolean {
        return putBoolean("is_remember_login", isRemember)
    }

    // Get Is Need Refresh Lead List
    fun isRefreshInboxList(): Boolean {
        // Defaults to false when unset or when no store exists.
        return getBoolean("is_refresh_inbox_list", false)
    }   //TIME FRAME

    fun setTimeFilter(value: Int) {
        // The commit result from putInt is dropped.
        putInt("TIME_FILTER", value)
    }

    fun getTimeFilter(): Int {
        // Defaults to the value of CompanySettings.Timeframe.LAST_30_DAYS when unset, but 0 when
        // no store exists.
        return getInt("TIME_FILTER", CompanySettings.Timeframe.LAST_30_DAYS.value)
    }

    fun getTimeFrames(): ArrayList<TimeFrameObject> {
        // Starts from an empty list, so a parse that throws still returns an empty list.
        var list = ArrayList<TimeFrameObject>()
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val gson = Gson()
        val json = if (appPreferences != null) appPreferences.getString("TIME_FRAMES", null) else null
        try {
            list = gson.fromJson(json, object : TypeToken<List<TimeFrameObject>>() {}.type)
        } catch (ex: Exception) {
        }
        return list
    }

    //Save time frames
    fun setTimeFrames(list: ArrayList<TimeFrameObject>?) {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        val editor = appPreferences?.edit()
        // The whole list replaces the stored TIME_FRAMES value with apply.
        val json = JsonUtil.toJson(list)
        editor?.putString("TIME_FRAMES", json)
        editor?.apply()
    }

    // SET Is Need Refresh Lead List
    fun setIsRefreshInboxList(isRefresh: Boolean): Boolean {
        // Commit result of the flag that isRefreshInboxList reads.
        return putBoolean("is_refresh_inbox_list", isRefresh)
    }

    // ! ***  Some function ***
    @JvmOverloads
    fun getString(key: String?, defValue: String? = ""): String? {
        // defValue is "" unless given, and @JvmOverloads adds the one-argument overload for Java;
        // null comes back only when no store exists.
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        return appPreferences?.getString(key, defValue)
    }

    fun putString(key: String?, value: String?): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            // putString with a null value removes the key; commit blocks the calling thread until
            // written and returns true on success.
            return editor?.putString(key, value)?.commit() == true
        }
        return false
    }

    @JvmOverloads
    fun getLong(key: String?, defValue: Long = 0): Long {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // With no store this returns 0, not defValue.
        return appPreferences?.getLong(key, defValue) ?: 0

    }

    fun putLong(key: String?, value: Long): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            // commit blocks until written; false when no store exists or the write fails.
            return editor?.putLong(key, value)?.commit() == true
        }
        return false
    }

    @JvmOverloads
    fun getInt(key: String?, defValue: Int = 0): Int {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // With no store this returns 0, not defValue, so callers such as getLoginType lose their
        // own default.
        return appPreferences?.getInt(key, defValue) ?: 0

    }

    fun putInt(key: String?, value: Int): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            // commit blocks until written; false when no store exists or the write fails.
            return editor?.putInt(key, value)?.commit() == true
        }
        return false
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        // Returns false with no store even when defValue is true, so isMyCalendar and
        // getRememberLogin then read false.
        return appPreferences?.getBoolean(key, defValue) ?: false

    }

    fun putBoolean(key: String?, value: Boolean): Boolean {
        val appPreferences =
            if (MyApplication.sharedPreferences != null) MyApplication.sharedPreferences else AppPreferenceManager.getAppPreferences(
                mContext
            )
        if (appPreferences != null) {
            val editor = appPreferences.edit()
            // commit blocks until written; false when no store exists or the write fails.
            return editor?.putBoolean(key, value)?.commit() == true
        }
        return false
    }

    /**
     * Same resolution as currentUserActive: the stored current user's getCurrentUserView with this
     * store, or null.
     */
    fun currentLoggedInUser(): UserDetail? {
        return getCurrentUser()?.getCurrentUserView(this)
    }


    fun putEventCandidates(eventId: Long, list: List<CandidateDetail>): Boolean {
        // subList views the first 10 entries in the order given; e.g. 15 candidates keep indices 0
        // to 9.
        val cacheList = if (list.size > 10) list.subList(0, 10) else list // cache top 10
        val currentDataCached = getString(eventCandidatesKey)
        var mainData = JsonUtil.fromJson(currentDataCached, JsonObject::class.java)

        // A missing or null cache starts a fresh object, so the first event cached creates the
        // whole structure.
        mainData = mainData ?: JsonObject()
        val eventCandidates = JsonUtil.fromJson(cacheList,  JsonArray::class.java)
        // JsonObject.add replaces any array already under this event id, so other events' entries
        // stay and this one is overwritten.
        mainData.add(eventId.toString(), eventCandidates)

        val cachedValue = mainData.toJsonString()
        // Writes the whole multi-event object back with commit; the Boolean is that result.
        return putString(eventCandidatesKey, cachedValue)
    }

    fun putUserEvent(userEvent: UserEvent) {
        // Drops any earlier entry with the same userId and appends the new one, so each user has
        // one entry and the latest write sits last.
        val listUserEvents=getUserEvents().toMutableList()
        listUserEvents.removeIf { it.userId == userEvent.userId }
        listUserEvents.add(userEvent)
        val json=JsonUtil.toJson(listUserEvents)
        // The commit result is not returned to the caller.
        putString(eventUsersOfflineKey,json);
    }

    fun getUserEvents(): List<UserEvent> {
        val json=getString(eventUsersOfflineKey)
        val type = object : TypeToken<List<UserEvent>>() {}.type
        // With nothing stored getString gives "", which Gson parses to null and the next line
        // turns into an empty list; there is no catch, so malformed JSON throws to the caller.
        val userEvents: List<UserEvent>? = Gson().fromJson(json, type)
        return userEvents ?: emptyList();
    }

    fun putEventCandidate(eventId: Long, candidate: CandidateDetail, updateOnly: Boolean = true): Boolean {
        // Reads this event's cached list; a null result, from a missing entry or a failed element,
        // starts from an empty list.
        val oldCandidates = getEventCandidates(eventId)
        val list = oldCandidates?.toMutableList() ?: ArrayList()
        // candidateIndex holds the matching cached CandidateDetail by id, or null.
        val candidateIndex = list.firstOrNull { it.id == candidate.id } // check candidate exist
        val candidateEvent = candidate.event
        if (candidateIndex != null) {
            // Each flag compares the cached value with the incoming one through Util.isTrue, so
            // null and false count as equal; checkedIn is compared against the incoming
            // candidate's event, not the candidate itself.
            val isManualScheduled = Util.isTrue(candidateIndex.isScheduled) == Util.isTrue(candidate.isScheduled)
            val isManualEvaluated = Util.isTrue(candidateIndex.isEvaluated) == Util.isTrue(candidate.isEvaluated)
            val isNewCheckin = Util.isTrue(candidateIndex.checkedIn) == Util.isTrue(candidateEvent?.checkedIn)
            // All three equal means nothing changed, so no write happens and false is returned.
            if (isManualScheduled && isManualEvaluated && isNewCheckin) { // already cached
                return false
            }
            // Only these three fields are copied onto the cached entry, and list still holds that
            // same object, so saving list carries the change while the rest of the cached
            // candidate stays.
            candidateIndex.isScheduled = candidate.isScheduled // manual cache
            candidateIndex.isEvaluated = candidate.isEvaluated
            candidateIndex.checkedIn = candidateEvent?.checkedIn
            return putEventCandidates(eventId, list)
        }
        // With updateOnly, the default, a candidate not already cached is not added.
        if (updateOnly) return false
        // New candidates go first; with 10 already cached the list reaches 11 and
        // putEventCandidates keeps indices 0 to 9, dropping the previous last one.
        list.add(0, candidate)
        return putEventCandidates(eventId, list)
    }

    fun removeEventCandidate(eventId: Long, candidateId: String?): Boolean {
        val oldCandidates = getEventCandidates(eventId)
        val list = oldCandidates?.toMutableList() ?: ArrayList()
        // Case-sensitive id match; every cached entry with that id is removed.
        val isRemoved = list.removeIf { it.id.equals(candidateId, ignoreCase = false) }
        if (isRemoved)
            // Rewrites only when something was removed; otherwise nothing is written and false is
            // returned.
            return putEventCandidates(eventId, list)
        return false
    }

    fun getEventCandidates(eventId: Long): List<CandidateDetail>? {
        val currentDataCached = getString(eventCandidatesKey)
        val mainData = JsonUtil.fromJson(currentDataCached, JsonObject::class.java)
        // Reads the array stored under the event id string, e.g. "42"; a missing cache or entry
        // leaves this null and the method returns null.
        val dataObj = mainData?.getJsonArray(eventId.toString())
        dataObj?.let { eventCandidates ->
            try {
                val list = eventCandidates.mapNotNull { JsonUtil.fromJson(it, CandidateDetail::class.java) }
                // Returns the list only when every element parsed: e.g. 5 elements where one maps
                // to null give 4 entries, 4 differs from 5, and null is returned instead of a
                // partial list.
                if (list.size == eventCandidates.size()) {
                    return list
                }
            } catch (ex: Exception) {
                // A throwing element conversion is logged and also ends in null.
                DebugLog.d("error", ex.message.toString())
            }

        }
        return null
    }

    fun removeAllEventCandidates() {
        // All events share one key, so this clears the cache for every event at once.
        removeKey(eventCandidatesKey)
    }

    // Property forms of the getter/setter pairs above, which callers read and assign as properties.
    var currentUser: User?
        @JvmName("getCurrentUserProperty") get() = getCurrentUser()
        @JvmName("setCurrentUserProperty") set(value) { setCurrentUser(value) }
    /**
     * Like currentUser above, each accessor carries a JvmName because the default JVM names, such
     * as getDefaultMenuItem, would clash with the explicit functions of the same signature.
     */
    var defaultMenuItem: MenuObject?
        @JvmName("getDefaultMenuItemProperty") get() = getDefaultMenuItem()
        /**
         * Assigning through the property discards the commit result that setDefaultMenuItem
         * returns.
         */
        @JvmName("setDefaultMenuItemProperty") set(value) { setDefaultMenuItem(value) }
    var environmentObject: EnvironmentObject?
        @JvmName("getEnvironmentObjectProperty") get() = getEnvironmentObject()
        @JvmName("setEnvironmentObjectProperty") set(value) { setEnvironmentObject(value) }
    var headers: HashMap<String, Any?>?
        @JvmName("getHeadersProperty") get() = getHeaders()
        /**
         * Setting goes through saveHeaders with apply, and reading applies the offline-mode
         * override from getHeaders.
         */
        @JvmName("setHeadersProperty") set(value) { saveHeaders(value) }
    var viewAsUser: User?
        @JvmName("getViewAsUserProperty") get() = getViewAsUser()
        @JvmName("setViewAsUserProperty") set(value) { setViewAsUser(value) }
    var viewAdmin: Int
        @JvmName("getViewAdminProperty") get() = getViewAdmin()
        /**
         * Assigning 1 here makes isAdmin true; any other value makes it false.
         */
        @JvmName("setViewAdminProperty") set(value) { setViewAdmin(value) }
    var filterObject: MenuObject?
        @JvmName("getFilterObjectProperty") get() = getFilterObject()
        @JvmName("setFilterObjectProperty") set(value) { setFilterObject(value) }
    var lastItemObject: LastItemObject?
        @JvmName("getLastItemObjectProperty") get() = getLastItemObject()
        @JvmName("setLastItemObjectProperty") set(value) { setLastItemObject(value) }
    var roleChat: RoleChatObject?
        @JvmName("getRoleChatProperty") get() = getRoleChat()
        @JvmName("setRoleChatProperty") set(value) { setRoleChat(value) }
    var currentTimeZone: String?
        @JvmName("getCurrentTimeZoneProperty") get() = getCurrentTimeZone()
        @JvmName("setCurrentTimeZoneProperty") set(value) { setCurrentTimeZone(value) }
    var loginType: Int
        @JvmName("getLoginTypeProperty") get() = getLoginType()
        @JvmName("setLoginTypeProperty") set(value) { setLoginType(value) }
    var countMenu: Int
        @JvmName("getCountMenuProperty") get() = getCountMenu()
        @JvmName("setCountMenuProperty") set(value) { setCountMenu(value) }
    var candidateIDPush: Long
        @JvmName("getCandidateIDPushProperty") get() = getCandidateIDPush()
        @JvmName("setCandidateIDPushProperty") set(value) { setCandidateIDPush(value) }
    var adminId: Long
        @JvmName("getAdminIdProperty") get() = getAdminId()
        @JvmName("setAdminIdProperty") set(value) { setAdminId(value) }
    var timeFrames: ArrayList<TimeFrameObject>
        @JvmName("getTimeFramesProperty") get() = getTimeFrames()
        /**
         * Assigning replaces the stored TIME_FRAMES list with apply.
         */
        @JvmName("setTimeFramesProperty") set(value) { setTimeFrames(value) }
    var timeFilter: Int
        @JvmName("getTimeFilterProperty") get() = getTimeFilter()
        @JvmName("setTimeFilterProperty") set(value) { setTimeFilter(value) }
    var refreshCampaign: Boolean
        @JvmName("getRefreshCampaignProperty") get() = getRefreshCampaign()
        @JvmName("setRefreshCampaignProperty") set(value) { setRefreshCampaign(value) }
    var postionSearch: Int
        @JvmName("getPostionSearchProperty") get() = getPostionSearch()
        @JvmName("setPostionSearchProperty") set(value) { setPostionSearch(value) }
    var offlineModeToken: String?
        @JvmName("getOfflineModeTokenProperty") get() = getOfflineModeToken()
        @JvmName("setOfflineModeTokenProperty") set(value) { setOfflineModeToken(value) }
    var menuData: MenuData?
        @JvmName("getMenuDataProperty") get() = getMenuData()
        @JvmName("setMenuDataProperty") set(value) { setMenuData(value) }
    var isRemoveSearch: Boolean
        @JvmName("getIsRemoveSearchProperty") get() = isRemoveSearch()
        @JvmName("setIsRemoveSearchProperty") set(value) { setIsRemoveSearch(value) }
    var isRefreshInboxList: Boolean
        @JvmName("getIsRefreshInboxListProperty") get() = isRefreshInboxList()
        @JvmName("setIsRefreshInboxListProperty") set(value) { setIsRefreshInboxList(value) }
    var group: GroupList?
        @JvmName("getGroupProperty") get() = getGroup()
        @JvmName("setGroupProperty") set(value) { setGroup(value) }
    var inboxType: Int
        @JvmName("getInboxTypeProperty") get() = getInboxType()
        @JvmName("setInboxTypeProperty") set(value) { setInboxType(value) }
    var curentMenuPosition: Int
        @JvmName("getCurentMenuPositionProperty") get() = getCurrentMenuPosition()
        @JvmName("setCurentMenuPositionProperty") set(value) { setCurentMenuPosition(value) }
    var job: Job
        @JvmName("getJobProperty") get() = getJob()
        /**
         * Assigning goes through saveJob with apply, and reading gives a new Job when the stored
         * JSON throws on parse.
         */
        @JvmName("setJobProperty") set(value) { saveJob(value) }
    val loginToken: String?
        @JvmName("getLoginTokenProperty") get() = getLoginToken()
    /**
     * Read-only; setLoginToken takes a whole User to build the stored string, so there is no
     * matching setter.
     */
    val userEvents: List<UserEvent>
        @JvmName("getUserEventsProperty") get() = getUserEvents()
    /**
     * Reads the same offline_mode_environment_item key as the getter-only
     * beforeOfflineModeEnvironmentObject, under a different name.
     */
    var beforeOfflineEnvironmentObject: EnvironmentObject?
        @JvmName("getBeforeOfflineEnvironmentObjectProperty") get() = beforeOfflineModeEnvironmentObject
        @JvmName("setBeforeOfflineEnvironmentObjectProperty") set(value) { setBeforeOfflineEnvironmentObject(value) }

    /**
     * Function form of companySuper; the property getter is renamed to getCompanySuperProperty on
     * the JVM, which leaves this name free.
     */
    fun getCompanySuper(): InitCompany? = companySuper

    /**
     * Function form of currentCompany; the property getter carries the JVM name
     * getCurrentCompanyProperty, so the two do not clash.
     */
    fun getCurrentCompany(): Company? = currentCompany

    /**
     * Function form of currentLeadID; the property getter carries the JVM name
     * getCurrentLeadIDProperty.
     */
    fun getCurrentLeadID(): Long = currentLeadID

    /**
     * Function form of isMyCalendar; the property getter is renamed to isMyCalendarProperty on the
     * JVM.
     */
    fun isMyCalendar(): Boolean = isMyCalendar

    /**
     * Function form of isAdmin; the property getter is renamed to isAdminProperty on the JVM, and
     * both give true when view_admin reads 1.
     */
    fun isAdmin(): Boolean = isAdmin

    /** The language code the app shows, e.g. "en". */
    fun getKeyLanguage(): String = LanguageUtil.getLanguage(this)

}
