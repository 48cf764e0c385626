/*
 * Column settings for a table, kept as a list shared by all users and a list for the current user.
 * getCustomizeColumns returns one of them in one of two forms: with an ElLineColumn marker at
 * position 1 for display, or without markers for submission. The Parcel code writes both lists as
 * JSON in submission form.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ElTableSettings(): BaseModel(), Parcelable {
    @Expose @SerializedName("for_all") var forAll: MutableList<ElColumn>? = null
        private set
    @Expose @SerializedName("for_user") var forUser: MutableList<ElColumn>? = null
        private set
    /**
     * Computed once, on first read, from forUser without its hidden columns, so later edits to
     * forUser do not change it. Transient keeps the lazy delegate out of serialization.
     */
    @delegate:Transient
    val showColumns: List<ElColumn>? by lazy {
        forUser?.filter { !it.isHidden.isTrue() }
    }

    fun getCustomizeColumns(isForAll: Boolean, isSubmit: Boolean = false): List<ElColumn>? {
        var data = if (isForAll) forAll else forUser

        if(isSubmit){
            // Submission gets a new list with every ElLineColumn removed, so the stored list keeps
            // its marker.
            data = data?.filter { it !is ElLineColumn }?.toMutableList()
        }else{
            // Display mode changes the stored list in place, so [A, B, C] becomes [A, line, B, C].
            // A second call finds the marker at index 1 and adds nothing. Lists of 0 or 1 columns
            // are left alone.
            if((data?.count() ?: 0) > 1 && data?.getOrNull(1) !is ElLineColumn){
                data?.add(1, ElLineColumn())
            }
        }
        return data
    }

    constructor(parcel: Parcel) : this() {
        val type = object : TypeToken<MutableList<ElColumn>>() {}.type
        forAll = Gson().fromJson(parcel.readString(), type)
        forUser = Gson().fromJson(parcel.readString(), type)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val type = object : TypeToken<MutableList<ElColumn>>() {}.type
        // Writes forAll then forUser in submission form, matching the read order in the parcel
        // constructor.
        out.writeString(Gson().toJson(getCustomizeColumns(true, isSubmit = true), type))
        out.writeString(Gson().toJson(getCustomizeColumns(false, isSubmit = true), type))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ElTableSettings> {
        override fun createFromParcel(parcel: Parcel): ElTableSettings {
            return ElTableSettings(parcel)
        }

        override fun newArray(size: Int): Array<ElTableSettings?> {
            return arrayOfNulls(size)
        }
    }
}
