/*
 * Holds a document communication record that Gson fills from snake_case JSON keys. The record
 * covers status, audience, URL, item and employee ids, fillable flags and mappings, the nested
 * fillable form data, and manager status and name. It implements Parcelable, but the parcel
 * carries only one int. The creator reads that int back and returns a newly constructed default
 * instance.
 */
package ai.paradox.olivia.model.el_management.document

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentCommunication : Parcelable {

    @SerializedName("document_status")
    @Expose
    var documentStatus: Int? = null

    @SerializedName("audience_type")
    @Expose
    var audienceType: Int? = null

    @SerializedName("document_url")
    @Expose
    var documentUrl: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: Long? = null

    @SerializedName("employee_id")
    @Expose
    var employeeId: Long? = null


    /**
     * Typed Any so Gson keeps whatever JSON form this flag arrives in, such as a boolean, number
     * or string.
     */
    @SerializedName("is_fillable")
    @Expose
    var isFillable: Any? = null

    @SerializedName("document_mappings")
    @Expose
    var documentMappings: Any? = null

    @SerializedName("fillable_data")
    @Expose
    var fillableData: FillableData? = null

    /**
     * Declared val, yet Gson still fills it, because Gson sets fields reflectively rather than
     * through setters.
     */
    @SerializedName("manager_status")
    @Expose
    val managerStatus: Any? = null

    @SerializedName("manager_name")
    @Expose
    val managerName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentCommunication> = object : Parcelable.Creator<DocumentCommunication> {
            override fun createFromParcel(parcel: Parcel): DocumentCommunication {
                parcel.readInt()
                return DocumentCommunication()
            }

            override fun newArray(i: Int): Array<DocumentCommunication?> {
                return arrayOfNulls(i)
            }
        }
    }
}
