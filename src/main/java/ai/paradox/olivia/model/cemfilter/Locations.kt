/*
 * Location filter state read from JSON: selected ids, half-checked keys, fetched areas, folder
 * locations and unchecked areas. getLocationFilterType sorts an area as selected, half-selected or
 * unselected. Parcel support carries no data.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.common.enums.CEMFilter.LocationFilterType
import ai.paradox.olivia.model.companysuper.ListArea
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Locations() : Serializable, Parcelable {

    @SerializedName("is_partial_load")
    @Expose
    var isPartialLoad: Any? = null

    @SerializedName("ids")
    @Expose
    var ids: MutableList<Long>? = mutableListOf()

    @SerializedName("locIds")
    @Expose
    var locIds: MutableList<Long>? = mutableListOf()

    @SerializedName("fetchedAreas")
    @Expose
    var fetchedAreas: MutableList<Long>? = mutableListOf()

    @SerializedName("folderLocations")
    @Expose
    var folderLocations: MutableList<Long>? = mutableListOf()

    @SerializedName("unchecked_area_ids")
    @Expose
    var unCheckedAreaIds: MutableList<Long> = mutableListOf()

    @SerializedName("halfKeys")
    @Expose
    var halfKeys: ArrayList<Long> = arrayListOf()

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    constructor(parcel: Parcel) : this()

    /**
     * ids is checked first, so an area id found in both ids and halfKeys counts as SELECTED. If
     * ids is null, that branch is skipped.
     */
    fun getLocationFilterType(area: ListArea): LocationFilterType = when {
        ids?.contains(area.id) == true -> LocationFilterType.SELECTED
        halfKeys.contains(area.id) -> LocationFilterType.HALF_KEYS
        else -> LocationFilterType.UNSELECTED
    }

    // No fields are parceled; an instance read back from a parcel is empty
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only ids, fetchedAreas and folderLocations are checked. A null ids or fetchedAreas gives
     * false, while a null folderLocations counts as empty.
     */
    fun isEmptyValues(): Boolean = (
            ids?.isEmpty() == true
                    && fetchedAreas?.isEmpty() == true
                    && folderLocations.isNullOrEmpty()
            )

    /**
     * Used by Android to create instances from a parcel. Every instance it creates has only the
     * default field values.
     */
    companion object CREATOR : Parcelable.Creator<Locations> {
        override fun createFromParcel(parcel: Parcel): Locations {
            return Locations(parcel)
        }

        override fun newArray(size: Int): Array<Locations?> {
            return arrayOfNulls(size)
        }
    }
}
