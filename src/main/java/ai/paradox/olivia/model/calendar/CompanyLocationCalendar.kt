/*
 * Read-only Gson model of one company location calendar: id, external id, name, messaging label,
 * and interview duration and type. Every setter is private, so values arrive only through Gson's
 * reflection and never from other Kotlin code.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.model.base.BaseCommonModel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CompanyLocationCalendar() : BaseCommonModel(), Parcelable {

    @SerializedName("external_id")
    @Expose
    var externalId: String? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Int? = null
        private set

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null
        private set

    @SerializedName("interview_type_name")
    @Expose
    var interviewTypeName: String? = null
        private set

    @SerializedName("messaging_label")
    @Expose
    var messagingLabel: String? = null
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set
}
