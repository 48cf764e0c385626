/*
 * Gson model of the in-progress viewing data for a form and the time of its last activity. Both
 * setters are private, so outside this class only deserialization or reflection fills the fields.
 */
package ai.paradox.olivia.model.form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormInProgress : Parcelable {

    @SerializedName("viewing_in_progress_form_data")
    @Expose
    var viewingInProgressFormData: ViewingInProgressFormData? = null
        private set

    @SerializedName("last_activity_time")
    @Expose
    var lastActivityTime: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FormInProgress> {
        override fun createFromParcel(parcel: Parcel): FormInProgress {
            parcel.readInt()
            return FormInProgress()
        }

        override fun newArray(size: Int): Array<FormInProgress?> {
            return arrayOfNulls(size)
        }
    }

}
