/*
 * Gson model of a form with its tasks, digital consent, stage and job application details. Two
 * helpers scan the tasks to find disability identification tasks and address items. cloneForm
 * copies the form by turning it into JSON and reading it back.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.DebugLog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Form : BaseModel(), Parcelable {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("candidate_name")
    @Expose
    var candidateName: String? = null

    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("tasks")
    @Expose
    var tasks: List<Task>? = null

    @SerializedName("digital_consent")
    @Expose
    var digitalConsent: DigitalConsent? = null

    @SerializedName("job_application_id")
    @Expose
    var jobApplicationId: Long? = null

    @SerializedName("job_loc_name")
    @Expose
    var jobLocName: String? = null

    /**
     * Returns null rather than false when tasks is null. Otherwise it is true if any task reports
     * disability identification.
     */
    fun hasDisabilityIdentification() = tasks?.any { it.isDisabilityIdentification() }

    /**
     * Missing tasks or a task without items count as false, so this always returns a non-null
     * Boolean.
     */
    fun hasAddressFieldType() = tasks?.any {
        it.items?.any { item -> item.isAddress } ?: false
    } ?: false

    fun cloneForm(): Form? {
        var form: Form? = null
        // Serializes with the inherited toJson and rebuilds a new Form through Gson. Any exception
        // is logged and the method returns null.
        try {
            form = Gson().fromJson(toJson(), Form::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return form
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form {
            parcel.readInt()
            return Form()
        }

        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }
    }
}
