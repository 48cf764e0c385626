/*
 * Gson model of a contact's detail payload, also declared Parcelable. setDataWithoutInfo merges a
 * fresh payload into this one while keeping this instance's name, phone, job and avatar values.
 * Parceling carries only a marker int, and unparceling returns a new empty instance.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactDetail() : BaseModel(), Parcelable {
    @Expose
    @SerializedName("allow_update_contacts")
    var allowUpdateContacts: Any? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("instruction_vars")
    var instructionVars: List<String>? = null

    // Takes the given data but keeps this instance's name, phone, job and avatar fields
    fun setDataWithoutInfo(contactDetail: ContactDetail?) {
        // Inside let, data still means this instance's old value, because the assignment happens
        // only after the block returns. The incoming object is mutated in place and then adopted.
        // If contactDetail or its data is null, data becomes null. If the old data was null, the
        // copied fields are set to null.
        data = contactDetail?.data?.let {
            // Skipped when the incoming contact is null, so the names and phone are not carried
            // over then.
            it.contact?.apply { fname = data?.contact?.fname}
            it.contact?.apply { lname = data?.contact?.lname}
            it.contact?.apply { orgPhoneNumber = data?.contact?.orgPhoneNumber}
            it.jobTitle = data?.jobTitle
            it.jobEmail = data?.jobEmail
            it.employeeId = data?.employeeId
            it.countryCode = data?.countryCode
            it.avatarUri = data?.avatarUri
            it
        }
    }


    override fun describeContents() = 0
    /**
     * Writes only the int 1; no field values go into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ContactDetail> {
        /**
         * Consumes the marker int and returns a default ContactDetail with every field null.
         */
        override fun createFromParcel(parcel: Parcel): ContactDetail {
            parcel.readInt()
            return ContactDetail()
        }

        override fun newArray(size: Int) = arrayOfNulls<ContactDetail>(size)
    }
}
