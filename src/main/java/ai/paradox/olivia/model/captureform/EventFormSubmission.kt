/*
 * Holds one completed event form submission, read from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. It fills the BaseHireTabModel hooks
 * so a hire tab list can show it with a fixed icon, an always-visible "complete" status, and a
 * description built from completedDate, using hireContext and isTablet from the base class.
 * mapToFormPay copies its fields into a FormPay tagged as an event hire form.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.DateParser

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventFormSubmission(

    @SerializedName(value = "id")
    @Expose
    var id: Long? = null,

    @SerializedName(value = "name")
    @Expose
    var name: String? = null,

    @SerializedName(value = "event_form_id")
    @Expose
    var eventFormId: Long? = null,

    @SerializedName(value = "completed_date")
    @Expose
    var completedDate: String? = null,

    @SerializedName(value = "completed_date_by_timezone")
    @Expose
    var completedDateByTimeZone: String? = null,

    ) : BaseHireTabModel(), Parcelable {
    override fun getIconResId(): Int {
        return R.drawable.ic_event
    }

    override fun getIconColorResId(): Int {
        return R.color.colorMenuInbox
    }

    override fun getIconStatusColorResId(): Int {
        return R.color.colorText
    }
    override fun getItemId(): Long {
        // The id falls back from id to eventFormId, then to 0L when both are null; for example, id
        // = null and eventFormId = 7 give 7.
        return id ?: eventFormId ?: 0L
    }

    override fun getItemName(): String {
        return name.orEmpty()
    }

    override fun getItemDescription(timeZone: String): String {
        return description(hireContext, timeZone)
    }

    override fun getBackgroundIconStatusResId(): Int {
        // Phones get 0, which is never a valid Android resource id.
        return if (isTablet) {
            R.drawable.ic_hire_detail_completed_status
        } else {
            0
        }
    }

    override fun visibleStatusText(): Boolean {

        return true
    }

    override fun getTextStatus(): String {
        val completedString = hireContext.string(R.string.complete)
        // On phones the status is wrapped in parentheses with a leading space, so it can trail
        // other text; tablets get the bare string.
        return if (!isTablet) " ($completedString)" else completedString
    }

    override fun visibleLayoutStatus(): Boolean {
        return true
    }

    /**
     * Fills the completed_s format string with completedDate as reformatted by DateParser for the
     * given time zone. A null completedDate is passed as an empty string, and the default time
     * zone is an empty string.
     */
    private fun description(context: Context?, timeZone: String = ""): String {
        return String.format(
            context.string(R.string.completed_s),
            DateParser.convertDateToStringFormHireForm(
                context, completedDate.orEmpty(), ",", timeZone, false, false
            )
        )
    }

    fun mapToFormPay() = FormPay().apply {
        // FormPay.id receives eventFormId, not this submission's id.
        id = eventFormId
        name = this@EventFormSubmission.name
        completedDate = this@EventFormSubmission.completedDate
        type = FormPay.FormTargetType.EVENT_HIRE_FORM.value
    }
}
