/*
 * Selectable filter option with an id, a name and a full name, tied to employee filters in
 * ElFilterData. addSelected reads the option's selected state from the list that matches
 * typeFilter. updateItem writes that state back into the same list through crudValue, which adds
 * or removes idString. The department, manager and employment-type lists hold Longs, so their ids
 * pass through strings on the way in and out. The Parcel constructor and writeToParcel share a
 * fixed field order.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SimpleFilter(): BaseFilter(), Parcelable {
    @Expose @SerializedName("full_name") var fullName: String? = null
    @Expose @SerializedName("id") var id: Any? = null
    @Expose @SerializedName("name") var name: String? = null

    override fun value(): Any? {
        return id?.toStringSafe()
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return name
    }

    override val hiddenFilterAvatar: Boolean get() {
        return fullName.isNullOrEmpty()
    }

    override fun description(): String? {
        return null
    }

    override fun shortName(): String {
        return WordUtils.getFirstCharString(name)
    }

    override fun addSelected(filterData: FilterData?) {
        // Any FilterData that is not ElFilterData is replaced by an empty one, so a matched type
        // then reads as unselected. A typeFilter that matches none of the four branches leaves
        // isSelected as it was.
        val filter  = filterData as? ElFilterData ?: ElFilterData()
        when (typeFilter) {
            Employee.EmployeeFilterOptions.DEPARTMENT.value -> {
                // The id is compared as a Long here, but as text in the title branch, because
                // positionTitle holds strings.
                isSelected = filter.department?.contains( value()?.toLongSafe()) == true
            }
            Employee.EmployeeFilterOptions.TITLE.value -> {
                isSelected = filter.positionTitle?.contains(value()?.toString()) == true
            }
            Employee.EmployeeFilterOptions.MANAGER.value -> {
                isSelected = filter.reportsTo?.contains( value()?.toLongSafe()) == true
            }
            Employee.EmployeeFilterOptions.EMPLOYMENT_TYPE.value -> {
                isSelected = filter.employmentType?.contains( value()?.toLongSafe()) == true
            }
        }
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // The returned filter is the caller's object updated in place, or a new ElFilterData when
        // the input was some other kind.
        val filter  = filterData as? ElFilterData ?: ElFilterData()
        when (typeFilter) {
            Employee.EmployeeFilterOptions.DEPARTMENT.value -> {
                // Longs become strings for crudValue, and the result is mapped back to Longs. For
                // example, [3, 7] with idString "9" selected becomes ["3", "7", "9"] and then [3,
                // 7, 9].
                val valueSelected = crudValue(filter.department?.map { it.toString() }?.toList())
                filter.department = valueSelected?.map { it.toLongSafe() } as? MutableList<Long?>
            }
            Employee.EmployeeFilterOptions.TITLE.value -> {
                val valueSelected = crudValue(filter.positionTitle?.filterNotNull())
                filter.positionTitle = valueSelected.toMutableList()
            }
            Employee.EmployeeFilterOptions.MANAGER.value -> {
                val valueSelected = crudValue(filter.reportsTo?.map { it.toString() }?.toList())
                filter.reportsTo = valueSelected?.map { it.toLongSafe() } as? MutableList<Long?>
            }
            Employee.EmployeeFilterOptions.EMPLOYMENT_TYPE.value -> {
                val valueSelected = crudValue(filter.employmentType?.map { it.toString() }?.toList())
                filter.employmentType = valueSelected?.map { it.toLongSafe() } as? MutableList<Long?>
            }
        }
        return filter
    }

    protected fun crudValue(list: List<String>?): List<String> {
        // A null list starts empty, so the first selection creates the list.
        val valueSelected = list?.toMutableList() ?: mutableListOf<String>()

        if(isSelected){
            // Adding skips an id that is already present, so selecting twice leaves one copy.
            // remove drops only the first match, which is the only copy when entries were added
            // here.
            if(!valueSelected.contains(idString)){
                valueSelected.add(idString)
            }else{
                DebugLog.d("","")
            }
        }else{
            valueSelected.remove(idString)
        }

        return valueSelected
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
        fullName = parcel.readString()
        id = parcel.readValue(SimpleFilter::class.java.classLoader)
        name = parcel.readString()
        isSelected = parcel.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(fullName)
        out.writeValue(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleFilter> {
        override fun createFromParcel(parcel: Parcel): SimpleFilter {
            return SimpleFilter(parcel)
        }

        override fun newArray(size: Int): Array<SimpleFilter?> {
            return arrayOfNulls(size)
        }
    }
}
