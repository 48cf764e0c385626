package ai.paradox.olivia.model.messageschedule

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A message scheduled to be sent to a lead, with its note and who scheduled it.
 */
@Parcelize
class LeadScheduleMessage(
    @SerializedName("id")
    @Expose
    var id: Long? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("message_note")
    @Expose
    var messageNote: String? = null,

    @SerializedName("message_created_by")
    @Expose
    var messageCreatedBy: String? = null,

    /** The text before editing, to tell edited messages apart. */
    var messageOrigin: String? = null
) : Parcelable {
    @IgnoredOnParcel
    val isChangeValue: Boolean get() = message != messageOrigin
}
