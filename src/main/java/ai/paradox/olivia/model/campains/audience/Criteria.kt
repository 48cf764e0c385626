/*
 * Groups the operator sets of each criterion type, one nested object per JSON key, and lets
 * callers fetch a type's operators by that same key string.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Criteria() : Serializable, Parcelable {
    @Expose
    @SerializedName("text")
    var text: Text? = null

    @Expose
    @SerializedName("date")
    var date: Date? = null

    @Expose
    @SerializedName("list")
    var list: List? = null

    @Expose
    @SerializedName("multi_select_list")
    var multiSelectList: MultiSelectList? = null

    @Expose
    @SerializedName("text_numeric")
    var textNumeric: TextNumeric? = null

    @Expose
    @SerializedName("boolean")
    var boolean: BooleanType? = null

    constructor(parcel: Parcel) : this()

    /**
     * Matching ignores case, so "Text_Numeric" returns textNumeric's operators, and any key that
     * matches none of the five names, "boolean" or not, falls to boolean. The result is Any?
     * because each type has its own operator class. It is null when that type's object was absent
     * from the JSON.
     */
    fun getCriteria(key: String): Any? {
        return when {
            key.equals("text", true) -> text?.supportOperators
            key.equals("date", true) -> date?.supportOperators
            key.equals("list", true) -> list?.supportOperators
            key.equals("multi_select_list", true) -> multiSelectList?.supportOperators
            key.equals("text_numeric", true) -> textNumeric?.supportOperators
            else -> boolean?.supportOperators
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Criteria> {
        override fun createFromParcel(parcel: Parcel): Criteria {
            return Criteria(parcel)
        }

        override fun newArray(size: Int): Array<Criteria?> {
            return arrayOfNulls(size)
        }
    }
}
