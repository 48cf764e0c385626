/*
 * Carries the starting data for moving a candidate, as Gson parses it from JSON: profile values,
 * invitation messages, job location choices and state variables. Every property has a private
 * setter, so its values come only from deserialization, which Gson writes into the fields by
 * reflection. Parceling keeps none of it, because writeToParcel and createFromParcel pass a single
 * int and rebuild an empty object.
 */
package ai.paradox.olivia.model.candidateMobility

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.ProfileValue
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class CandidateMobilityInitData() : BaseModel(), Parcelable {

    @SerializedName("basic_profile_data")
    @Expose
    var basicProfileData: List<ProfileValue>? = null
        private set

    @SerializedName("disable_edit_invitation_message")
    @Expose
    var disableEditInvitationMessage: Any? = null
        private set

    @SerializedName("invitation_messages")
    @Expose
    var invitationMessages: List<InvitationMessage>? = null
        private set

    @SerializedName("is_location_management_tree")
    @Expose
    var isLocationManagementTree: Any? = null
        private set

    @SerializedName("is_paradox_job")
    @Expose
    var isParadoxJob: Int? = null
        private set

    @SerializedName("selected_ats_job_loc")
    @Expose
    var selectedAtsJobLoc: Any? = null
        private set

    @SerializedName("selected_jobloc_id")
    @Expose
    var selectedJoblocId: Long? = null
        private set

    /**
     * Each entry maps string keys to values of any JSON type, so a caller must check a value's
     * type before using it.
     */
    @SerializedName("state_variables")
    @Expose
    var stateVariables: List<HashMap<String, Any?>>? = null
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // Write a dummy value since there are no properties to write
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateMobilityInitData> =
            object : Parcelable.Creator<CandidateMobilityInitData> {
                override fun createFromParcel(parcel: Parcel): CandidateMobilityInitData {
                    // Reads the marker int so that the Parcel position matches what writeToParcel
                    // produced.
                    parcel.readInt()
                    return CandidateMobilityInitData()
                }

                override fun newArray(size: Int): Array<CandidateMobilityInitData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
