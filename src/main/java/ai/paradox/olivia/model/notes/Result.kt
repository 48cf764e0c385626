/*
 * Represents one note on a lead with its recruiter and mentioned users, filled by Gson and passed
 * between components as a Parcelable. DIFF_CALLBACK lets a list diff match notes by id and then
 * decide redraws through equals, so equals defines what counts as changed content. Parceling
 * carries only the ids, note text and creation time.
 */
package ai.paradox.olivia.model.notes

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Result() : Serializable, Parcelable, Cloneable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("recruiter")
    @Expose
    var recruiter: Recruiter? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("mentioned_users")
    @Expose
    var mentionedUsers: MutableList<MentionedUsers>? = null

    /**
     * Object.clone gives a shallow copy: recruiter and mentionedUsers stay shared with the
     * original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Null ids count as 0L on both sides; text fields compare ignoring case and must be non-null
     * on this object, so a null note, createdAt or recruiter name/avatarUri here returns false.
     * mentionedUsers uses list equality, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val mNotesResult = other as? Result
        if ((id ?: 0L) != (mNotesResult?.id ?: 0L)) return false
        if ((leadId ?: 0L) != (mNotesResult?.leadId ?: 0L)) return false
        if ((userId ?: 0L) != (mNotesResult?.userId ?: 0L)) return false
        if (note == null || !note.equals(mNotesResult?.note, true)) return false
        if (recruiter?.avatarUri == null || !recruiter?.avatarUri.equals(mNotesResult?.recruiter?.avatarUri, true)) return false
        if (recruiter?.name == null || !recruiter?.name.equals(mNotesResult?.recruiter?.name, true)) return false
        if (createdAt == null || !createdAt.equals(mNotesResult?.createdAt, true)) return false
        if (mentionedUsers == null || mentionedUsers != mNotesResult?.mentionedUsers) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Reads in the same order writeToParcel writes; recruiter and mentionedUsers are not parceled
     * and stay null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        note = parcel.readString()
        createdAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(leadId)
        parcel.writeValue(userId)
        parcel.writeString(note)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }

        /**
         * Items match by id with null as 0L, so two notes both lacking an id count as the same
         * item; content checks then fall to equals.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Result> = object : DiffUtil.ItemCallback<Result>() {

            override fun areItemsTheSame(oldUser: Result, newUser: Result): Boolean = ((oldUser.id ?: 0L) == (newUser.id ?: 0L))

            override fun areContentsTheSame(oldUser: Result, newUser: Result): Boolean = (oldUser == newUser)

        }
    }
}
