/*
 * Represents a job location with a job count and a selection flag, and supplies a DiffUtil
 * callback for lists. areItemsTheSame matches two entries by id alone, ignoring case.
 * areContentsTheSame relies on equals, which compares name and id ignoring case, plus count and
 * selection.
 */
package ai.paradox.olivia.model.interviewer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Jobloc() : Serializable, Parcelable, Cloneable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("count_jobs")
    @Expose
    var countJobs: Int? = null

    /**
     * Not serialized by Gson annotations, but it is part of equals, so toggling it makes
     * areContentsTheSame report a change.
     */
    var isSelected: Boolean = false

    /**
     * Object.clone copies the field values into a new instance; it needs the Cloneable marker the
     * class declares.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * id is not in the parcel, so an unparceled instance has a null id. For such an instance
     * areItemsTheSame gives false, because null?.equals yields null, which is not true.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        countJobs = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue keeps a null count distinct from 0, and readValue with as? Int restores it.
        parcel.writeValue(countJobs)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Jobloc> {
        override fun createFromParcel(parcel: Parcel): Jobloc {
            return Jobloc(parcel)
        }

        override fun newArray(size: Int): Array<Jobloc?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Jobloc> =
            object : DiffUtil.ItemCallback<Jobloc>() {

                override fun areItemsTheSame(oldUser: Jobloc, newUser: Jobloc) =
                    oldUser.id?.equals(newUser.id, true) == true

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldUser: Jobloc, newUser: Jobloc) =
                    oldUser == newUser
            }
    }

    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false

        other as Jobloc

        if (name?.equals(other.name, true) == false) return false
        if (id?.equals(other.id, true) == false) return false
        if (countJobs != other.countJobs) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (countJobs ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
