/*
 * Represents one assessment score level as a filter option whose selection is kept as a list of
 * integers in FilterData. addSelected reads that list to set isSelected, and updateItem writes
 * isSelected back into it. The title comes from description, and the assessment type comes from
 * the numeric value.
 */
package ai.paradox.olivia.model.cemfilter.assessmentresult

import ai.paradox.olivia.common.enums.TraitifyAssessmentType
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssessmentResult : BaseFilter() {
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("value")
    @Expose
    var value: Int? = null

    @SerializedName("min_score")
    @Expose
    var minScore: Int? = null

    @SerializedName("max_score")
    @Expose
    var maxScore: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("visual_hex_value")
    @Expose
    var visualHexValue: String? = null

    @SerializedName("visual_description")
    @Expose
    var visualDescription: String? = null

    var isChecked: Boolean = false

    /**
     * The numeric score, not id, is the filter key, and idInt and the other id accessors in
     * BaseFilter derive from it.
     */
    override fun value(): Any? {
        return value
    }


    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return description
    }

    override fun description(): String? {
        return null
    }

    override fun addSelected(filterData: FilterData?) {
        // Selected only when the stored list already holds this item's score.
        isSelected = filterData?.assessmentResult?.contains(value()?.toString()?.toInt()) ?: false
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // update data
        val assessmentList = filterData?.assessmentResult ?: ArrayList()
        if (isSelected) {
            // The contains check keeps each score at most once, so selecting twice leaves one
            // entry.
            if (!assessmentList.contains(idInt)) {
                assessmentList.add(idInt)
            } else {
                DebugLog.d("", "")
            }
        } else {
            // idInt falls back to 0 when the value cannot be converted, so a null score adds or
            // removes 0.
            assessmentList.remove(idInt)
        }
        filterData?.assessmentResult = assessmentList
        return filterData
    }

    override fun visualHexValue(): String {
        return visualHexValue ?: ""
    }

    override fun getTraitifyAssessmentTypeByLevel(): TraitifyAssessmentType? {
        // A null score is treated as level 0.
        return AppUtils.getTraitifyAssessmentTypeByLevel(value ?: 0)
    }
}
