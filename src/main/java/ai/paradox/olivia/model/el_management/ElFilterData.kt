/*
 * Holds the employee list filter: Gson-mapped selections for status, workplace location,
 * department, position title, manager and employment type, plugged into FilterData. Status and
 * locations live in private serialized fields exposed through overridden base properties, so base
 * class code reads and writes the JSON-mapped values. getTotalFilter counts selections,
 * clearApiFilter resets one category, and isEqual compares two filters list by list. The nested
 * ElDeserializer accepts the filter either as a JSON object or as a string that contains JSON.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.utils.DebugLog

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

class ElFilterData : FilterData() {
    /**
     * Private so that JSON maps here while the inherited status property is overridden below to
     * point at it.
     */
    @SerializedName("employee_status")
    @Expose
    private var statusField: MutableList<Long>? = null
    /**
     * Backing field for the overridden locations property, paired the same way as statusField.
     */
    @SerializedName("workplace_location")
    @Expose
    private var locationsField: Locations? = null
    @SerializedName("department")
    @Expose
    var department: MutableList<Long?>? = null
    @SerializedName("position_title")
    @Expose
    var positionTitle: MutableList<String?>? = null
    @SerializedName("reports_to")
    @Expose
    var reportsTo: MutableList<Long?>? = null
    @SerializedName("employment_type")
    @Expose
    var employmentType: MutableList<Long?>? = null
    /**
     * Not counted, cleared or compared by any method in this class.
     */
    var employees: Any? = null

    /**
     * Runs after the superclass constructor, so these assignments override whatever the parent
     * set.
     */
    init {
        // Clear values the parent sets up
        resumes = null
        filteredLocationCount = null
    }

    /**
     * Redirects the base property to the serialized field, so base code sees the list Gson filled.
     */
    override var status: MutableList<Long>?
        get() = statusField
        set(value) {
            statusField = value
        }

    /**
     * Same redirection as status, onto the serialized workplace_location field.
     */
    override var locations: Locations?
        get() = locationsField
        set(value) {
            locationsField = value
        }

    /**
     * Adds the base location count to the list sizes; status is not counted, and reportsTo passes
     * null unless elType is non-null and not MY_EMPLOYEES, e.g. MY_EMPLOYEES with 2 departments
     * and 3 managers counts 2 plus locations.
     */
    override fun getTotalFilter(isFetchedLocationIds: Boolean, elType: String?): Int {
            return getLocationCount(isFetchedLocationIds)+
                sum(department?.size, positionTitle?.size,
                    reportsTo?.size?.takeIf { elType != null && elType != Employee.EmployeeType.MY_EMPLOYEES.key },
                    employmentType?.size)
    }

    /**
     * Only the five matched option values clear anything; any other type, status included, leaves
     * the filter unchanged.
     */
    override fun clearApiFilter(type: Int) {
        when(type) {
            Employee.EmployeeFilterOptions.LOCATION.value -> {
                locations = null
                // Clearing locations also drops the cached count so it is not reported for a
                // removed selection.
                filteredLocationCount = null
            }
            Employee.EmployeeFilterOptions.DEPARTMENT.value -> {
                department = null
            }
            Employee.EmployeeFilterOptions.TITLE.value -> {
                positionTitle = null
            }
            Employee.EmployeeFilterOptions.MANAGER.value -> {
                reportsTo = null
            }
            Employee.EmployeeFilterOptions.EMPLOYMENT_TYPE.value -> {
                employmentType = null
            }
        }
    }

    override fun isEqual(filterData: FilterData?): Boolean {
        // A null or non-ElFilterData argument is compared against a fresh empty filter; checks
        // stop at the first mismatching list, and employees is never compared.
        val markedFilter = filterData as? ElFilterData ?: ElFilterData()
        if(!compareTwoList(this.locations?.ids, markedFilter.locations?.ids)) return false
        if(!compareTwoList(this.status, markedFilter.status)) return false
        if(!compareTwoList(this.department, markedFilter.department)) return false
        if(!compareTwoList(this.positionTitle, markedFilter.positionTitle)) return false
        if(!compareTwoList(this.reportsTo, markedFilter.reportsTo)) return false
        if(!compareTwoList(this.employmentType, markedFilter.employmentType)) return false

        return true
    }

    /**
     * Unlike getTotalFilter, it ignores locations and always counts reportsTo whatever the list
     * type.
     */
    fun totalFilterExcludePartialLoc(): Int {
        return sum(department?.size, positionTitle?.size, reportsTo?.size, employmentType?.size)
    }

    class ElDeserializer : JsonDeserializer<ElFilterData> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext
        ): ElFilterData? {
            try {
                // A JSON object is parsed directly; any other element is read as text and parsed
                // as JSON.
                return when {
                    json.isJsonObject -> {
                        val data = json.asJsonObject
                        try {
                            // A plain Gson without this adapter is used, so parsing does not call
                            // back into this deserializer.
                            Gson().fromJson(data, ElFilterData::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }
                    }
                    else -> {
                        // Arrays or JSON null make asString throw, and the outer catch then
                        // returns null.
                        val data = json.asString

                        try {
                            Gson().fromJson(data, ElFilterData::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }
                    }
                }
            }catch (e:Throwable){
                // Catches failures outside the inner tries, such as asString, so the deserializer
                // returns null instead of throwing.
                DebugLog.logErrorMsg(e.message)
                return null
            }

        }
    }
}
