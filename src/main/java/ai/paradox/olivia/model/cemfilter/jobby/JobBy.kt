/*
 * Models one job in a filter list, filled from JSON by Gson, and keeps its isSelected flag in step
 * with the jobs list of a FilterData: addSelected reads whether that list holds value() as text,
 * and updateItem writes isSelected back using idString. title() picks internalName or name and
 * resolves it through WordUtils, and description() joins displayLocations.
 */
package ai.paradox.olivia.model.cemfilter.jobby

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobBy : BaseFilter() {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("job_req_id")
    @Expose
    var jobReqId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("status")
    @Expose
    var status: Long? = null

    @SerializedName("display_locations")
    @Expose
    var displayLocations: List<String>? = null

    @SerializedName("titles")
    @Expose
    var titles: List<Titles>? = null

    @SerializedName("total_locations")
    @Expose
    var totalLocations: Int? = null

    @SerializedName("internal_name")
    @Expose
    private var internalName: String? = null

    @SerializedName("is_internal_job_posting")
    @Expose
    override var isInternalJobPosting: Any? = null
    var isChecked = false

    /**
     * True only when the caller turns internal names on and internalName is non-empty; title()
     * uses this to choose which name it resolves.
     */
    private fun isJobHaveInternalName(internalJobNameOn: Boolean): Boolean {
        return internalJobNameOn && !internalName.isNullOrEmpty()
    }

    private fun getName(context: Context?, name: String?): String? {
        return WordUtils.getStringResourceByNameKey(context, name)
    }

    /**
     * Returns null when internalName is null or empty; otherwise it wraps the resolved name, not
     * internalName, in parentheses with a leading space, so a resolved name of Cook gives "
     * (Cook)".
     */
    override fun getInternalName(context: Context?): String? {
        return internalName.isNullOrEmpty().takeIf { it == false }
            ?.let { " (${getName(context, name)})" }
    }

    override fun maxLine(): Int = 1

    override fun value(): Any? {
        // Gives the first title's id as text, else jobReqId: titles whose first id is 5 give "5",
        // while a null or empty titles list falls back to jobReqId.
        return titles?.getOrNull(0)?.id?.toString() ?: jobReqId
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return getName(
            context,
            if (isJobHaveInternalName(internalJobNameOn)) internalName else name
        )
    }

    override fun description(): String? {
        return WordUtils.stringValueFromList(
            MyApplication.context,
            displayLocations
        )
    }

    override fun addSelected(filterData: FilterData?) {
        val isContain =
            filterData?.jobs?.contains(value()?.toString().orEmpty()) ?: false
        isSelected = isContain
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // With null filterData this list is a new one and the method returns null, so nothing is
        // kept; when only jobs is null, the new list is stored by the later assignment.
        val list = filterData?.jobs ?: mutableListOf()
        if (isSelected) {
            if (!list.contains(idString)) list.add(idString)
            else {
                DebugLog.d("", "")
            }
        } else {
            list.remove(idString)
        }
        filterData?.jobs = list
        return filterData
    }
}
