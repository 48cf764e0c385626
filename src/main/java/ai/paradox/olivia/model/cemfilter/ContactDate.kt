/*
 * Holds one contact-date filter condition: an operator, up to two compare dates and a time-zone
 * string, read from JSON by Gson and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must move the same five strings in the same order. The operator is
 * kept under two JSON spellings, and operatorValue writes both at once. isEqualValue and
 * isEmptyValues let callers tell whether a condition matches another one or has nothing set.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.common.extensions.equalsString
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContactDate() : Serializable, Parcelable {

    /**
     * This key and the one below hold the same value when it is set through operatorValue; each
     * can also be filled from JSON on its own.
     */
    @SerializedName("operater")
    @Expose
    var operater: String? = ""

    @SerializedName("operator")
    @Expose
    var operator: String? = ""

    @SerializedName("compare_date")
    @Expose
    var compareDate: String? = ""

    @SerializedName("compare_date_additional")
    @Expose
    var compareDateAdditional: String? = ""

    @SerializedName("compare_tz_str")
    @Expose
    var compareTzStr: String? = ""

    /**
     * Reads back the fields writeToParcel writes, in the same order.
     */
    constructor(parcel: Parcel) : this() {
        // This order must match writeToParcel exactly. Swapping two reads would put each value
        // into the wrong field.
        operater = parcel.readString()
        compareDate = parcel.readString()
        compareDateAdditional = parcel.readString()
        operator = parcel.readString()
        compareTzStr = parcel.readString()
    }

    /**
     * Compares operater, operator, compareDate and compareDateAdditional in that order and returns
     * false at the first one that differs. A field that is null on this instance is skipped, so a
     * null here matches anything in ctDt.
     */
    fun isEqualValue(
        ctDt: ContactDate?
    ): Boolean {
        // The check runs only when the local value is non-null. If ctDt is null, ctDt?.operater is
        // null and the result depends on how equalsString treats a null argument.
        if (operater != null && operater?.equalsString(ctDt?.operater) == false) {
            return false
        }
        if (operator != null && operator?.equalsString(ctDt?.operator) == false) {
            return false
        }
        if (compareDate != null && compareDate?.equalsString(ctDt?.compareDate) == false) {
            return false
        }
        if (compareDateAdditional != null && compareDateAdditional?.equalsString(
                ctDt?.compareDateAdditional
            ) == false
        ) {
            return false
        }
        return true
    }

    /**
     * Both serialized spellings get the same value so either key carries it. Reading falls back
     * to the alternate spelling only when operater is present but blank.
     */
    var operatorValue: String?
        get() = operater?.ifBlank { operator }
        set(value) {
            operater = value
            operator = value
        }

    /**
     * A null field makes this false, because null?.isEmpty() is not true. For example, operater ""
     * and operator "x" give operatorValue "x", so the result is false.
     */
    fun isEmptyValues() =
        operatorValue?.isEmpty() == true && compareDate?.isEmpty() == true && compareDateAdditional?.isEmpty() == true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operater)
        parcel.writeString(compareDate)
        parcel.writeString(compareDateAdditional)
        parcel.writeString(operator)
        parcel.writeString(compareTzStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ContactDate> {
        override fun createFromParcel(parcel: Parcel): ContactDate {
            return ContactDate(parcel)
        }

        override fun newArray(size: Int): Array<ContactDate?> {
            return arrayOfNulls(size)
        }
    }
}
