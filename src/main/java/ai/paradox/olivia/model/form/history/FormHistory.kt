/*
 * Holds one entry of a form's change history as parsed by Gson from snake_case JSON keys, with
 * every field nullable and read-only. The action type is matched against the nested
 * UserActionStatus codes to pick a string resource labelling the entry as edited or viewed.
 * Parcelable support writes and reads a single int marker through the nested Creator, which is
 * exposed as CREATOR.
 */
package ai.paradox.olivia.model.form.history

import ai.paradox.olivia.R
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FormHistory : Serializable, Parcelable {
    @SerializedName("action_type")
    val actionType: Int? = null

    @SerializedName("candidate_name")
    val candidateName: String? = null

    @SerializedName("new_answer_text")
    val newAnswerText: String? = null

    @SerializedName("candidate_id")
    val candidateId: Long? = null

    @SerializedName("company_id")
    val companyId: Long? = null

    @SerializedName("field_name")
    val fieldName: String? = null

    @SerializedName("item_id")
    val itemId: Long? = null

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("user_name")
    val userName: String? = null

    @SerializedName("data_type")
    val dataType: Int? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("answer_text")
    val answerText: String? = null

    @SerializedName("user_id")
    val userId: Long? = null

    @SerializedName("item_address_index")
    val itemAddressIndex: Int? = null

    /**
     * True only for code 4; a null action type gives false.
     */
    val isCandidateEdited: Boolean
        get() = actionType == UserActionStatus.CANDIDATE_EDITED.value

    /**
     * Codes 3 and 4 map to the edited label; anything else, including 1, 2, other numbers or null,
     * maps to viewed.
     */
    fun getActionTextResId(): Int {
        return if (isCandidateEdited || actionType != null && actionType == UserActionStatus.EDITED.value) {
            R.string.edited
        } else {
            R.string.viewed
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    enum class UserActionStatus(val value: Int) {
        VIEWED(1), ACKNOWLEDGE(2), EDITED(3), CANDIDATE_EDITED(4)
    }

    class Creator : Parcelable.Creator<FormHistory> {
        override fun createFromParcel(parcel: Parcel): FormHistory {
            // Consumes the int written by writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return FormHistory()
        }

        override fun newArray(size: Int): Array<FormHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormHistory> = Creator()
    }
}
