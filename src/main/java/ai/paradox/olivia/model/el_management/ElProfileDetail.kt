/*
 * Profile detail model filled from JSON, including about fields, access permissions, employee and
 * candidate documents, and the neighbouring employee ids with a total count. The Parcel
 * constructor and writeToParcel exchange only one int. One derived property formats the home
 * location from the about map.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.el_management.document.ElDocument
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ElProfileDetail(): BaseModel(), Parcelable {
    /**
     * Private setters let only this class change these fields in code, while Gson assigns fields
     * directly and bypasses setters.
     */
    @Expose @SerializedName("about") var about: Map<String, Any>? = null
        private set
    @Expose @SerializedName("access_permissions") var accessPermissions: HashMap<String, Int>? = null
        private set
    @Expose @SerializedName("documents") var documents: ArrayList<ElDocument>? = null
        private set
    @Expose @SerializedName("candidate_documents") var candidateDocuments: ArrayList<ElDocument>? = null
        private set
    @Expose @SerializedName("total_employees") var totalEmployees: Int? = null
        private set
    @Expose @SerializedName("prev_employee_id") var prevEmployeeId: Int? = null
        private set
    @Expose @SerializedName("next_employee_id") var nextEmployeeId: Int? = null
        private set
    @Expose @SerializedName("timezone") var timezone: String? = null
        private set
    @Expose @SerializedName("mark_as_read") var markAsRead: Any? = null
    var disableResponseAsThemself: Any? = null
    var recruiterPhoneNumber: String? = null

    constructor(parcel: Parcel) : this() {
        // Consumes the single int that writeToParcel writes, which keeps reads and writes in step.
        parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins whichever of city, state and zip are present with ", ", so city Austin and zip 78701
     * give "Austin, 78701". With no about map or none of the keys, the result is an empty string,
     * not null.
     */
    val cityStateZipText: String? get() {
        return listOfNotNull(about?.get("home_city"), about?.get("home_state"), about?.get("home_zip_code"))
            .joinToString(", ")
    }

    companion object CREATOR : Parcelable.Creator<ElProfileDetail> {
        override fun createFromParcel(parcel: Parcel): ElProfileDetail {
            return ElProfileDetail(parcel)
        }

        override fun newArray(size: Int): Array<ElProfileDetail?> {
            return arrayOfNulls(size)
        }
    }
}
