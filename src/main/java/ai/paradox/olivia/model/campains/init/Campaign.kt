/*
 * Holds one campaign as the server sends it through Gson, and turns its fields into list text,
 * icons, percentages and form checks. The delivery counters feed three percent methods, and
 * getStatusPercent and getPercentCampaign pick among them by campaign type and the auto-schedule
 * flag. As a BaseFilter item, a campaign's id is what goes into FilterData.campaigns when it is
 * selected. DIFF_CALLBACK relies on equals, so the fields compared there decide when a list row is
 * redrawn.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.CampaignType.CONVERSATION
import ai.paradox.olivia.utils.AppParams.CampaignType.DRIP
import ai.paradox.olivia.utils.AppParams.CampaignType.MESSAGE
import ai.paradox.olivia.utils.AppParams.CampaignType.RATING
import ai.paradox.olivia.utils.AppParams.CampaignType.SCHEDULING
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList.CampaignTypeSegment
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.math.roundToLong

import org.apache.commons.lang.StringUtils

/**
 * Every JSON-mapped property is mutable and nullable or defaulted, so a partial server payload
 * still builds an object, and callers must handle missing values.
 */
class Campaign : BaseFilter(), Parcelable {
    @SerializedName("age")
    @Expose
    var age: String? = null
    @SerializedName("children")
    @Expose
    var children: List<Child>? = null
    @SerializedName("content")
    @Expose
    var content: Content? = null
    @SerializedName("count_declined")
    @Expose
    var countDeclined: Long = 0
    @SerializedName("count_pending")
    @Expose
    var countPending: Long = 0
    @SerializedName("count_responsed")
    @Expose
    var countResponsed: Long = 0
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("date_str")
    @Expose
    var dateStr: String? = null
    @SerializedName("event")
    @Expose
    var event: Event? = null
    @SerializedName("filter")
    @Expose
    var filter: Filter? = null
    @SerializedName("intro_message")
    @Expose
    var introMessage: String? = null
    @SerializedName("intro_message_email")
    @Expose
    var introMessageEmail: String? = null
    @SerializedName("intro_message_sms")
    @Expose
    var introMessageSms: String? = null
    /**
     * Declared as Any, so Gson keeps whatever JSON type arrives; the flag is read later through
     * Util.isTrue or toString, not as a Boolean.
     */
    @SerializedName("is_active")
    @Expose
    var isActive: Any? = null
    @SerializedName("is_scheduled")
    @Expose
    var isScheduled: Any? = null
    @SerializedName("languages")
    @Expose
    var languages: ArrayList<CandidateLanguage>? = null
    @SerializedName("mass_import")
    @Expose
    var massImport: MassImport? = null
    @SerializedName("metric")
    @Expose
    var metric: List<Metric>? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("owner_name")
    @Expose
    var ownerName: String? = null
    @SerializedName("ques_vars")
    @Expose
    var qVars: List<String>? = null
    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: String? = null
    @SerializedName("sent_flag")
    @Expose
    var sentFlag: Any? = null
    @SerializedName("time_str")
    @Expose
    var timeStr: String? = null
    @SerializedName("to_audiences")
    @Expose
    var toAudiences: List<ToAudience>? = null
    @SerializedName("to_candidates")
    @Expose
    var toCandidates: List<ToAudience>? = null
    @SerializedName("total_audiences")
    @Expose
    var totalAudiences: Int? = null
    @SerializedName("total_delivered")
    @Expose
    var totalDelivered: Long = 0
    @SerializedName("total_engaged")
    @Expose
    var totalEngaged: Long = 0
    @SerializedName("total_qualified")
    @Expose
    var totalQualified: Long = 0
    @SerializedName("total_scheduled")
    @Expose
    var totalScheduled: Long = 0
    @SerializedName("total_sent")
    @Expose
    var totalSent: Long = 0
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("conversation_id")
    @Expose
    var conversationId: Int? = 0
    @SerializedName("rating_id")
    @Expose
    var ratingId: Int? = 0
    @SerializedName("event_id")
    @Expose
    var eventId: Long? = 0L
    @SerializedName("interview_params")
    @Expose
    var interviewParams: InterviewParams? = InterviewParams()
    @SerializedName("is_draft")
    @Expose
    var isDraft: Any? = "true"
    @SerializedName("id")
    @Expose
    var id: Long? = 0L
    @SerializedName("campaign_type")
    @Expose
    var campaignType: Int? = 0
    @SerializedName("is_auto_schedule")
    @Expose
    var isAutoSchedule: Any = 0

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Campaign> = object : DiffUtil.ItemCallback<Campaign>() {
            override fun areItemsTheSame(oldUser: Campaign, newUser: Campaign): Boolean {
                // Elvis binds tighter than ==, so a null id on either side counts as 0 and two
                // id-less campaigns count as the same item.
                return oldUser.id ?: 0L == newUser.id ?: 0L
            }

            override fun areContentsTheSame(oldUser: Campaign, newUser: Campaign): Boolean {
                // Delegates to equals, so a row is redrawn only when id, name, updatedAt,
                // campaignType, isAutoSchedule or scheduledAt differ; counter changes alone do not
                // count.
                return oldUser == newUser
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel): Campaign {
                // Consumes the single marker int that writeToParcel writes and returns a fresh
                // default Campaign; no field values travel through the parcel.
                parcel.readInt()
                return Campaign()
            }

            override fun newArray(size: Int) = arrayOfNulls<Campaign?>(size)
        }
    }

    /**
     * Carries no Gson annotations, unlike the mapped fields, and is read by neither equals nor the
     * parcel.
     */
    var mIsScheduleClick: Boolean = false

    override fun equals(other: Any?): Boolean {
        other?: return false
        if (this === other) return true
        // When other is not a Campaign, item is null, its id reads as 0, and the name check below
        // then yields false, so only Campaigns can compare equal.
        val item = other as? Campaign?
        if (id ?: 0L != item?.id ?: 0L) return false
        // Text fields are compared ignoring case. If this side's value is null the safe call gives
        // null, which is not true, so a null name, updatedAt or scheduledAt makes any distinct
        // object unequal.
        if (name?.equals(item?.name, ignoreCase = true) != true) return false
        if (updatedAt?.equals(item?.updatedAt, ignoreCase = true) != true) return false
        if (campaignType ?: 0 != item?.campaignType ?: 0) return false
        if (isAutoSchedule != item?.isAutoSchedule) return false
        if (scheduledAt?.equals(item?.scheduledAt, ignoreCase = true) != true) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun isRating(): Boolean {
        return campaignType == RATING.value
    }

    fun isScheduling(): Boolean {
        return campaignType == SCHEDULING.value
    }

    fun isEquals(jsonCampaignOrigin: String): Boolean {
        // Compares this object's current JSON form with an earlier JSON snapshot, ignoring case,
        // to tell whether the campaign was edited.
        return jsonCampaignOrigin.equals((JsonUtil.toJson(this)), ignoreCase = true)
    }

    fun validationName(): Boolean {
        return StringUtils.isNotEmpty(name)
    }

    fun validationChanel(): Boolean {
        return (content?.channels?.size ?: 0) > 0
    }

    fun validationConversationRating(): Boolean {
        // Only conversation and rating campaigns can pass; every other type returns false. A null
        // id passes because null != 0.
        return if (campaignType == CONVERSATION.value) {
            conversationId != 0
        } else if (campaignType == RATING.value) {
            ratingId != 0
        } else {
            false
        }
    }

    fun validationEvent(): Boolean {
        if (eventId == null) {
            return true
        }
        return eventId != 0L
    }

    fun getNameCampaignType(context: Context?): String? {
        val resource: Int = if (campaignType == CONVERSATION.value) {
            // For conversation campaigns the auto-schedule flag picks the label; other types map
            // one-to-one, and unknown types get the generic campaign label.
            if (Util.isTrue(isAutoSchedule.toString())) R.string.conversation_autoschedule else R.string.conversation
        } else {
            when (campaignType) {
                RATING.value -> R.string.rating
                MESSAGE.value -> R.string.message
                SCHEDULING.value -> R.string.scheduling
                DRIP.value -> R.string.drip_campaign
                else -> R.string.campaign_type
            }
        }
        // A null context yields an empty string, never null, despite the nullable return type.
        return context?.getString(resource) ?: ""
    }

    fun isDrip(): Boolean {
        return campaignType == DRIP.value
    }

    fun getStatusPercent(context: Context?, typeCampaign: Int): String? {
        var percentCampaignSchedule = getPercentCampaign()
        // Auto-schedule campaigns report the scheduled share instead of the type-based share from
        // getPercentCampaign.
        if (Util.isTrue(isAutoSchedule)) {
            percentCampaignSchedule = getPercentCampaignSchedule()
        }
        // typeCampaign is compared with segment ordinals, so it must be the index of the selected
        // list segment. The scheduled segment omits the percent when it is 0, giving the label
        // alone or, for example, "17%" followed by the label.
        return if (typeCampaign == CampaignTypeSegment.SCHEDULED.ordinal) {
            "${if (percentCampaignSchedule > 0) "${percentCampaignSchedule}%" else ""}${context?.getString(R.string.scheduled) ?: ""}"
        } else if (typeCampaign == CampaignTypeSegment.DRAFT.ordinal) {
            context?.getString(R.string.draft)?.lowercase() ?: ""
        } else {
            // The other segments always show a percent, even 0%, followed by a word chosen by
            // type: scheduled for auto-schedule conversations and scheduling, engaged for other
            // conversations and ratings, delivered otherwise.
            val isPhoneScheduling = Util.isTrue(isAutoSchedule.toString())
            val resource: Int = when (campaignType) {
                CONVERSATION.value -> if (isPhoneScheduling) R.string.scheduled else R.string.engaged
                RATING.value -> R.string.engaged
                SCHEDULING.value -> R.string.scheduled
                else -> R.string.delivered
            }
            "${percentCampaignSchedule}%${context?.getString(resource) ?: ""}"
        }
    }

    fun getPercentCampaignSchedule(): Int {
        return if (totalSent == 0L) {
            // roundToLong rounds halves up: 33 scheduled of 200 sent is 16.5, which becomes 17.
            // Zero sent returns 0 to avoid division by zero.
            0
        } else (totalScheduled.toDouble() / totalSent * 100).roundToLong().toInt()
    }

    fun getPercentCampaignQualified(): Int {
        return if (totalSent == 0L) {
            0
        } else ((totalQualified.toDouble() / totalSent * 100).roundToLong() + getPercentCampaignSchedule()).toInt()
    }

    fun getPercentCampaign(): Int {
        if (totalSent == 0L) {
            return 0
        }
        // Starts from the delivered share. Conversation and rating campaigns replace it with the
        // scheduled share under auto-schedule, or the engaged share otherwise: 120 engaged of 200
        // sent gives 60.
        var total: Long = (totalDelivered.toDouble() / totalSent * 100).roundToLong()
        if (campaignType == CONVERSATION.value || campaignType == RATING.value) {
            val isAutoSchedule = Util.isTrue(isAutoSchedule.toString())
            total = if (isAutoSchedule) {
                (totalScheduled.toDouble() / totalSent * 100).roundToLong()
            } else {
                (totalEngaged.toDouble() / totalSent * 100).roundToLong()
            }
        }
        return total.toInt()
    }

    fun setIconCampaign(context: Context?, ivAvatarCVEDMA: ImageView?) {
        // Auto-schedule conversations get the schedule icon tinted with the inbox color; other
        // branches set only the drawable and apply no tint.
        if (campaignType == CONVERSATION.value && Util.isTrue(isAutoSchedule.toString())) {
            ivAvatarCVEDMA?.setImageResource(R.drawable.schedule)
            ActivityUtil.fillColorImageView(context, ivAvatarCVEDMA, R.color.colorMenuInbox)
        } else {
            val resource: Int = when (campaignType) {
                CONVERSATION.value -> R.drawable.message
                RATING.value -> R.drawable.star
                MESSAGE.value -> R.drawable.menu_campaign
                SCHEDULING.value -> R.drawable.ic_cal_range
                DRIP.value -> R.drawable.ic_status
                else -> R.drawable.ic_edit_campaign
            }
            ivAvatarCVEDMA?.setImageResource(resource)
        }
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return name
    }

    override fun description(): String? {
        // Fills the sent-by template with DateParser's text for createdAt, which gets an empty
        // string when createdAt is null, and with ownerName.
        return MyApplication.context.string(R.string.sent_age_s_by_ownernames)
                .formatString(DateParser.convertDateToStringNotify(MyApplication.context, (createdAt
                        ?: "")), ownerName)
    }

    override fun addSelected(filterData: FilterData?) {
        // The id goes through its string form and toLongSafe before the membership test; a null
        // filterData or campaign list leaves the item unselected.
        isSelected = filterData?.campaigns?.contains(value()?.toString().toLongSafe())
                ?: false
    }

    override fun value(): Any? {
        return id
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // When filterData has a list, that same list is changed in place. Otherwise the new list
        // is built, but the method returns the null filterData.
        val newCampaigns: MutableList<Long> = filterData?.campaigns ?: mutableListOf()
        if (isSelected) {
            // The contains check keeps the id from being added twice when the item is selected
            // more than once.
            if (!newCampaigns.contains(idLong)) {
                newCampaigns.add(idLong)
            } else {
                DebugLog.d("", "")
            }
        } else {
            // Removing an id that is not in the list leaves the list unchanged.
            newCampaigns.remove(idLong)
        }
        filterData?.campaigns = newCampaigns
        return filterData
    }

    override val hiddenFilterAvatar: Boolean get() {
        // Filter rows for campaigns hide the avatar and keep the logo visible.
        return true
    }

    override val hiddenFilterLogo: Boolean get() {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields themselves are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
