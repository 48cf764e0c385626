/*
 * Holds a form name and its sections as Gson reads them; nothing in the class assigns either
 * property beyond null, so their values come from deserialization.
 */
package ai.paradox.olivia.model.form

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewingInProgressFormData() : Parcelable {

    @Expose
    @SerializedName("form_name")
    val formName: String? = null

    @Expose
    @SerializedName("tasks")
    val tasks: List<FormSection>? = null

    override fun describeContents() = 0

    // No fields are parceled; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<ViewingInProgressFormData> {

        override fun createFromParcel(parcel: Parcel): ViewingInProgressFormData {
            // Reads back the single marker int and returns a new instance whose properties are
            // null.
            parcel.readInt()
            return ViewingInProgressFormData()
        }

        override fun newArray(size: Int) = arrayOfNulls<ViewingInProgressFormData>(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingInProgressFormData> = Creator()
    }
}
