/*
 * FormPay holds a form record that Gson maps from JSON. It turns that record into the labels,
 * icons, colours and visibility choices that a hire-tab row requests through the BaseHireTabModel
 * overrides. The flags isExpired, isCanceled, unsubmited and isParadoxStaff are typed Any and read
 * through isTrue, while formType and type are compared with the nested enums' integer values to
 * classify the form. Parcelling carries a single int only, so a FormPay rebuilt from a Parcel has
 * every field null.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.pay.FormPay.FormTargetType.CANDIDATE_FORM
import ai.paradox.olivia.model.pay.FormPay.FormTargetType.EVENT_HIRE_FORM
import ai.paradox.olivia.model.pay.FormPay.FormTargetType.USER_FORM
import ai.paradox.olivia.model.pay.FormPay.FormType.RECRUITER_UPLOAD
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ai.paradox.olivia.utils.Util.isTrue

class FormPay() : BaseHireTabModel(), Parcelable {

    @Expose
    @SerializedName("per_year")
    var perYear: String? = null

    @Expose
    @SerializedName("per_hour")
    var perHour: String? = null

    @Expose
    @SerializedName("pay_period")
    var payPeriod: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("job_application_id")
    var jobApplicationId: Long? = null

    @Expose
    @SerializedName("form_type")
    var formType: Int? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("completed_date")
    var completedDate: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * When this flag is not true, the form counts as completed in every status method below,
     * whatever the cancel and expiry flags hold.
     */
    @Expose
    @SerializedName("unsubmited")
    var unsubmited: Any? = null

    @Expose
    @SerializedName("expired_at")
    var expiredAt: String? = null

    /**
     * The field shares its name with the isExpired() override, which Kotlin allows, and the method
     * reads this property.
     */
    @Expose
    @SerializedName("is_expired")
    var isExpired: Any? = null

    @Expose
    @SerializedName("canceled_at")
    var canceledAt: String? = null

    @Expose
    @SerializedName("canceled_by")
    var canceledBy: String? = null

    @Expose
    @SerializedName("submitted_by")
    var submittedBy: String? = null

    @Expose
    @SerializedName("admin_access_token")
    var adminAccessToken: String? = null

    @Expose
    @SerializedName("document_url")
    var documentUrl: String? = null

    @Expose
    @SerializedName("is_canceled")
    var isCanceled: Any? = null

    @Expose
    @SerializedName("status_name")
    var statusName: String? = null

    @Expose
    @SerializedName("stage_name")
    var stageName: String? = null

    @Expose
    @SerializedName("last_activity_time")
    var lastActivityTime: String? = null

    @Expose
    @SerializedName("created_by")
    var createdBy: String? = null

    @Expose
    @SerializedName("expiring_by_user")
    var expiringByUser: String? = null

    /**
     * When true, this makes the row clickable regardless of access level.
     */
    @Expose
    @SerializedName("is_paradox_staff")
    var isParadoxStaff: Any? = null

    @Expose
    @SerializedName("form_description")
    var formDescription: String? = null

    /**
     * Consumes the one int that writeToParcel writes, so the parcel position stays aligned, and
     * leaves all fields at null.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * The first matching case wins, in this order: expired, canceled, uploaded, sent, user form,
     * then completed. For example, a record flagged both expired and canceled shows the expired
     * line. Null dates are passed to DateParser as empty strings, and a null timeZone becomes
     * empty.
     */
    private fun description(context: Context?, timeZone: String? = ""): String {
        val zone = timeZone.orEmpty()
        return when {
            isExpired() -> {
                "${context.string(R.string.expired)} ${DateParser.convertDateToStringFormHireForm(context, expiredAt ?: "", ",", zone, false, false)}"
            }
            isCanceled() -> {
                context.string(R.string.canceled_dates_by_authors).format(
                    DateParser.convertDateToStringFormHireForm(context, canceledAt ?: "", ",", zone, false, false),
                    canceledBy
                )
            }
            uploadForm() -> {
                context.string(R.string.uploaded_dates_by_authors).format(
                    DateParser.convertDateToStringFormHireForm(context, completedDate ?: "", ",", zone, false, false),
                    createdBy
                )
            }
            // The sent line uses createdAt and createdBy, since a form that has not been submitted
            // has no completion date to show.
            Util.isTrue(unsubmited) -> {
                return context.string(R.string.sent_dates_by_authors).format(
                    DateParser.convertDateToStringFormHireForm(context, createdAt ?: "", ",", zone, false, false),
                    createdBy
                )
            }
            // User forms show the day and time of completedDate separately and name submittedBy
            // rather than createdBy.
            userForm() -> {
                context.string(R.string.completed_day_at_time_by_author).format(
                    DateParser.convertDateToStringNotifyDd(context, completedDate ?: "", zone),
                    DateParser.convertFormatTime(context, completedDate
                        ?: "", true, zone),
                    submittedBy)
            }
            else -> {
                context.string(R.string.completed_s).format(DateParser.convertDateToStringFormHireForm(context, completedDate ?: "", ",", zone, false, false))
            }
        }
    }

    /**
     * Not unsubmitted means Completed first; otherwise canceled beats expired. For example,
     * unsubmited=true, isCanceled=true, isExpired=true gives canceled.
     */
    fun statusFormText(context: Context?): String {
        return context.string(when {
            !isTrue(unsubmited) -> {
                R.string.completed
            }
            isCanceled() -> {
                R.string.canceled
            }
            isExpired() -> {
                R.string.expired
            }
            else -> R.string.sent
        })
    }

    /**
     * True for canceled or expired forms, or for non-upload forms with no last activity time. For
     * example, an upload that is neither canceled nor expired gives false even with
     * lastActivityTime null.
     */
    private fun isShowStatus()  = (!uploadForm() && lastActivityTime.isNullOrEmpty())|| isCanceled() || isExpired()

    fun isCanceled(): Boolean {
        return Util.isTrue(isCanceled)
    }

    override fun isExpired(): Boolean {
        return Util.isTrue(isExpired)
    }

    /**
     * Returns null for any formType other than 1 or 2. For user forms, the employee term from the
     * company settings in AppPreferences is formatted into the title, and a missing preference
     * chain passes null to WordUtils.
     */
    fun getConfirmEditTitle(context: Context?): String? {
        return when {
            CANDIDATE_FORM.value == formType -> {
                context.string(R.string.edit_candidate_forms)
            }
            USER_FORM.value == formType -> {
                context.string(R.string.edit_employeeterm_forms).formatString(
                        WordUtils.getEmployeeTerm(
                                context,
                                AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm))
            }
            else -> null
        }
    }

    /**
     * A null formType counts as a candidate form, as does type 2, so candidateForm and uploadForm
     * can both be true for the same record.
     */
    fun candidateForm() = CANDIDATE_FORM.value == formType || RECRUITER_UPLOAD.value == type || formType == null

    fun userForm() = USER_FORM.value == formType

    fun uploadForm() = RECRUITER_UPLOAD.value == type

    /**
     * This reads type, the same field uploadForm reads, so type 2 means upload and type 3 means
     * event hire.
     */
    fun eventHireForm() = EVENT_HIRE_FORM.value == type

    override fun getIconResId(): Int {
        return when {
            RECRUITER_UPLOAD.value == type -> R.drawable.ic_upload
            else -> R.drawable.ic_hire_tab
        }
    }

    override fun getIconStatusResId(): Int {
        return when {
            // Uses the same priority as statusFormText: completed, then canceled, then expired,
            // then sent.
            !isTrue(unsubmited) -> R.drawable.action_accept
            isCanceled() -> R.drawable.ic_spam
            isExpired() -> R.drawable.ic_expired
            else ->  R.drawable.ic_send
        }
    }

    /**
     * The dark text colour applies only while the form is unsubmitted and also canceled or
     * expired; a completed form stays white even if those flags are set.
     */
    override fun getIconStatusColorResId(): Int {
        return when {
            isTrue(unsubmited) && (isCanceled() || isExpired()) -> R.color.colorText
            else ->  R.color.colorffffff
        }
    }

    /**
     * The background depends only on the canceled and expired flags, not on unsubmited.
     */
    override fun getBackgroundIconStatusResId(): Int {
        return when {
            isCanceled() || isExpired() -> R.drawable.bg_circle_white_no_radius
            else ->  R.drawable.bg_circle_color555_stroke_white
        }
    }

    override fun getItemName(): String {
        return name ?: ""
    }

    /**
     * A formDescription from the server wins when it has non-whitespace text; otherwise the text
     * is built by description with hireContext.
     */
    override fun getItemDescription(timeZone: String): String {
        return if (formDescription.isNullOrBlank()) description(hireContext, timeZone) else formDescription ?: ""
    }

    /**
     * Requires isShowStatus and a non-user form, plus either a tablet or an unsubmitted form, so
     * on phones a completed form hides the status layout.
     */
    override fun visibleLayoutStatus(): Boolean {
        return isShowStatus() && !userForm() && (isTablet() || isTrue(unsubmited))
    }

    /**
     * Canceled is checked first: 3 on a tablet and 2 otherwise. Expired gives 3 or 1, and
     * everything else gives 4.
     */
    override fun paddingLayoutStatus(): Int {
        return when {
            isCanceled() -> if (isTablet()) 3 else 2
            isExpired() -> if (isTablet()) 3 else 1
            else -> 4
        }
    }

    /**
     * Same as visibleLayoutStatus but tablet only, without the unsubmitted alternative.
     */
    override fun visibleStatusText(): Boolean {
        return isShowStatus() && !userForm() && isTablet()
    }

    override fun getTextStatus(): String {
        return hireContext.string(
                when {
            !isTrue(unsubmited) -> R.string.completed
            isCanceled() -> R.string.canceled
            isExpired() -> R.string.expired
            else -> R.string.sent
        }
        )
    }

    /**
     * Any one of upload, user form, staff flag or event hire makes the row clickable; otherwise it
     * is clickable only when the access level is not the nothing level.
     */
    override fun isClickAble(appPreferences: AppPreferences?, candidateDetail: CandidateDetail?): Boolean {
        return isTrue(uploadForm()) || userForm() || isTrue(isParadoxStaff) || eventHireForm() || !isNothingAccessLevel(appPreferences, candidateDetail)
    }

    /**
     * Only user forms get this line, filled with statusName and then stageName.
     */
    override fun getCompletedAfterStatusText(): String? {
        return when {
            userForm() -> return hireContext.string(R.string.completed_after_statusname__stagename)
                .formatString(statusName, stageName)
            else -> null
        }
    }

    /**
     * Progress shows only for an unsubmitted form that has activity time and is neither canceled
     * nor expired.
     */
    override fun isShowProgress(): Boolean {
        return when {
            isTrue(unsubmited) -> when {
                !lastActivityTime.isNullOrEmpty() && !isCanceled() && !isExpired() -> true
                else -> false
            }
            else -> false
        }
    }

    override fun getItemId(): Long {
        return id ?: 0
    }

    /**
     * Adds three checks to the base result, so any difference in totalTask, completedTask or
     * lastActivityTime makes it true. If other is not a FormPay, the safe casts give null, so any
     * non-null value here counts as different.
     */
    override fun compareData(other: BaseHireTabModel?, timeZone: String): Boolean {
        return super.compareData(other, timeZone)
                || totalTask != (other as? FormPay)?.totalTask
                || completedTask != (other as? FormPay)?.completedTask
                || lastActivityTime != (other as? FormPay)?.lastActivityTime
    }

    override fun getIconColorResId(): Int {
        return R.color.colorMenuInbox
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is parcelled; the fields are not carried over
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this CREATOR; it rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FormPay> {
        override fun createFromParcel(parcel: Parcel): FormPay {
            return FormPay(parcel)
        }

        override fun newArray(size: Int): Array<FormPay?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These values are compared with the type field, not formType.
     */
    enum class FormType(val value: Int) {
        JOB_APPLICATION(1),
        RECRUITER_UPLOAD(2)
    }

    /**
     * CANDIDATE_FORM and USER_FORM are compared with formType, while EVENT_HIRE_FORM is compared
     * with type.
     */
    enum class FormTargetType(val value: Int) {
        CANDIDATE_FORM(1),
        USER_FORM(2),
        EVENT_HIRE_FORM(3)
    }
}
