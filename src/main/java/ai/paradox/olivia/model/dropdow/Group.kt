/*
 * Models a selectable group in a filter dropdown, read by Gson from id, name and
 * display_locations, plus local click, check, location text and uri state. As a BaseFilter it
 * shows its name as title, its display locations as description and its id as value. addSelected
 * and updateItem keep its selection in step with the groups list of FilterData, while equals and
 * DIFF_CALLBACK let list adapters tell which rows changed.
 */
package ai.paradox.olivia.model.dropdow

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Group : BaseFilter(), Parcelable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("display_locations")
    @Expose
    var displayLocations: List<String>? = null

    var click = false

    var isChecked: Boolean = false

    var locationString: CharSequence = ""

    var uri: String = ""

    /**
     * Equal only when ids match, names match ignoring case and click flags match; a null name
     * never matches another object, and two null ids count as equal. Example: ids "7" and "7",
     * names "Sales" and "sales", both unclicked, gives true.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        val otherGroup = other as? Group

        val thisId = id ?: 0
        val otherId = otherGroup?.id ?: 0
        val nameMatch = name?.equals(otherGroup?.name, ignoreCase = true) == true
        // click is part of equality, so DiffUtil redraws an item when only its click state
        // changes.
        val clickMatch = click == (otherGroup?.click ?: false)

        val idMatch = thisId == otherId

        return idMatch && nameMatch && clickMatch
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return name
    }

    override val hiddenFilterLogo: Boolean
        get() = false

    override fun value(): Any? {
        return id
    }

    override fun description(): String? {
        return WordUtils.stringValueFromList(MyApplication.context, displayLocations)
    }

    /**
     * Marks this group selected when the FilterData groups list holds its id as text; null data, a
     * null list or a missing id give false.
     */
    override fun addSelected(filterData: FilterData?) {
        isSelected =
            filterData?.groups?.contains(value()?.toString() ?: "") ?: false
    }

    /**
     * Adds the id once when selected and removes it when not, then writes the list back; with null
     * filterData the edits go to a throwaway list and null is returned.
     */
    override fun updateItem(filterData: FilterData?): FilterData? {
        val groups = filterData?.groups ?: ArrayList()

        if (isSelected) {
            when {

                !groups.contains(idString) -> {
                    groups.add(idString)
                }
                else -> {
                    DebugLog.d("", "")
                }
            }
        } else {
            groups.remove(idString)
        }
        filterData?.groups = groups
        return filterData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        /**
         * Rows are the same item when ids match; their contents count as unchanged only when
         * equals also agrees on name and click.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Group> =
            object : DiffUtil.ItemCallback<Group>() {
                override fun areItemsTheSame(oldUser: Group, newUser: Group): Boolean {
                    return oldUser.id == newUser.id
                }

                override fun areContentsTheSame(oldUser: Group, newUser: Group): Boolean {
                    return oldUser == newUser
                }
            }

        @JvmField
        val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                parcel.readInt()
                return Group()
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }
}
