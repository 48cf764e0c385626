/*
 * Holds one job requisition parsed by Gson, with every field nullable so that missing JSON keys
 * stay null. Its three helpers only read the employees and jobTypes lists. One builds a summary
 * Employee, one maps the type codes to localized posting labels, and one lists the distinct
 * non-zero employee types.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//region JobRequisitions
class JobRequisitions(): BaseModel() {
    @Expose
    @SerializedName("apply_url")
    var applyUrl: String? = null

    @Expose
    @SerializedName("assigned")
    var assigned: Any? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("company_search_id")
    var companySearchId: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("employees")
    var employees: ArrayList<Employee>? = null

    @Expose
    @SerializedName("employment_type")
    var employmentType: String? = null

    @Expose
    @SerializedName("is_close")
    var isClose: Any? = null

    @Expose
    @SerializedName("job_id")
    var jobId: String? = null

    @Expose
    @SerializedName("job_search_env")
    var jobSearchEnv: Int? = null

    @Expose
    @SerializedName("job_title")
    var jobTitle: String? = null

    @Expose
    @SerializedName("job_types")
    var jobTypes: List<Int>? = null

    @Expose
    @SerializedName("location_id")
    var locationId: String? = null

    @Expose
    @SerializedName("location_ids")
    var locationIds: List<String>? = null

    @Expose
    @SerializedName("location_name")
    var locationName: String? = null

    @Expose
    @SerializedName("location_names")
    var locationNames: List<String>? = null

    @Expose
    @SerializedName("requisition_id")
    var requisitionId: String? = null

    @Expose
    @SerializedName("state")
    var state: Any? = null

    /**
     * Always returns a new Employee, never null. Its employeeType is 0 when any employee has type
     * 0 and null otherwise. Its employeeId comes from the first list entry whatever that entry's
     * type, so the two values can come from different entries. With a null or empty list, both
     * values are null.
     */
    fun getFirstEmployee(): Employee {
        val idInternalEmployee = this.employees?.firstOrNull { it.employeeType == 0 }?.employeeType
        val employeeId = this.employees?.firstOrNull()?.employeeId
        return Employee().apply {
            this.employeeType = idInternalEmployee
            this.employeeId = employeeId
        }
    }

    /**
     * Only the list size and the first code matter. [0, 1] gives the internal and external labels
     * joined by a comma and space, [0] gives the external label, [3] gives the internal label, and
     * null or [] gives null.
     */
    fun getJobTypes(context: Context): String? {
        val types = this.jobTypes
        if (types.isNullOrEmpty()) return null
        return if (types.size > 1) {
            listOf(
                string(context, MyJob.PostingType.INTERNAL.resName),
                string(
                    context,
                    MyJob.PostingType.EXTERNAL.resName
                )
            ).joinToString()
        } else if (types.firstOrNull() == 0) {
            string(context, MyJob.PostingType.EXTERNAL.resName)
        } else string(context, MyJob.PostingType.INTERNAL.resName)
    }

    /**
     * Entries of type 0 are dropped, and the first entry of each other type is kept. For example,
     * types [0, 1, 1, 2] give two entries. Null employees give null.
     */
    fun getListEmployeeType(): List<Employee>? {
        return this.employees?.filter { it.employeeType != 0 }?.distinctBy { it.employeeType }
    }
}
//endregion
