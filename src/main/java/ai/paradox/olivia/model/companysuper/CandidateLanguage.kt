/*
 * Holds one candidate-language option in a filter list, filled by Gson, and keeps its selected
 * flag in step with the candidateLanguages list of FilterData. addSelected reads the flag from
 * that list by matching the language code, and updateItem writes the flag back by adding or
 * removing idString. Parceling writes only a marker integer, so an unparceled instance comes back
 * with every field null.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateLanguage : BaseFilter(), Parcelable {
    @SerializedName("active")
    @Expose
    var active: Any? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("lock")
    @Expose
    var lock: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    override fun value(): Any? = code

    /**
     * Builds the label from name and code, with an empty name when null and "default" in place of
     * the code "en": name "English" with code "en" gives "English (default)", and a null name with
     * code "fr" gives " (fr)".
     */
    override fun title(context: Context?, internalJobNameOn: Boolean): String = "${name ?: ""} (${if (code == "en") "default" else code})"

    override fun description(): String? = null

    override fun addSelected(filterData: FilterData?) {
        // Selected only when the list holds the code as a string; a null filterData or list gives
        // false.
        isSelected = filterData?.candidateLanguages?.contains(value()?.toString()) ?: false
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // With a null filterData a fresh list is built, but it is never stored and null is
        // returned.
        val languages = filterData?.candidateLanguages ?: mutableListOf()
        if (isSelected) {
            // The contains check keeps the list free of duplicate ids when selection is applied
            // twice.
            if (!languages.contains(idString)) languages.add(idString)
        } else {
            languages.remove(idString)
        }
        filterData?.candidateLanguages = languages
        return filterData
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateLanguage> = object : Parcelable.Creator<CandidateLanguage> {
            override fun createFromParcel(parcelIn: Parcel): CandidateLanguage {
                // Reads the marker written by writeToParcel so the parcel position stays in step.
                parcelIn.readInt()
                return CandidateLanguage()
            }

            override fun newArray(size: Int): Array<CandidateLanguage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
