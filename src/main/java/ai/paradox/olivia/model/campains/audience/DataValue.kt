/*
 * Models one selectable option, a name with an untyped value and a check flag, for Gson, Parcel
 * and serialization. It also supplies a RecyclerView diff callback that compares options by name
 * and by equals.
 */
package ai.paradox.olivia.model.campains.audience

import ai.paradox.olivia.utils.NumberUtil

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataValue() : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("value")
    var value: Any? = null

    var isCheck = false

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    /**
     * Uses Object.clone, so the copy shares the same value object with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        val model = other as? DataValue

        // Names compare ignoring case, values must be non-null and equal, and isCheck must match.
        // Two options whose values are null are therefore unequal unless they are the same
        // instance.
        return this.name?.equals(model?.name, true) == true && this.value != null && this.value == model?.value && this.isCheck == (model?.isCheck ?: false)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * The as? cast gives null unless value is a list. A non-empty converted list goes through
     * convertListObjectToListLong once more and is returned. Otherwise the value's string form, or
     * null, goes to convertLongSafe.
     */
    fun convertLongType(): Any? {
        // The package declares its own List class, so the collection type is named in full
        val valueList = NumberUtil.convertListObjectToListLong(this.value as? kotlin.collections.List<*>)

        return if (valueList.isNotEmpty()) NumberUtil.convertListObjectToListLong(valueList) else NumberUtil.convertLongSafe(this.value?.toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataValue> {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DataValue> =
                object : DiffUtil.ItemCallback<DataValue>() {
                    // Item identity uses exact, case-sensitive name equality, unlike equals, and
                    // an item with a null name never matches another.
                    override fun areItemsTheSame(
                        oldUser: DataValue,
                        newUser: DataValue
                    ) =
                        oldUser.name != null && oldUser.name == newUser.name

                    override fun areContentsTheSame(
                        oldUser: DataValue,
                        newUser: DataValue
                    ) = oldUser == newUser
                }

        override fun createFromParcel(parcel: Parcel): DataValue {
            return DataValue(parcel)
        }

        override fun newArray(size: Int): Array<DataValue?> {
            return arrayOfNulls(size)
        }
    }
}
