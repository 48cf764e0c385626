/*
 * Feeds a RecyclerView list of candidate rows built from CandidateDetail items, which the
 * ListAdapter diffs through CandidateDetail.DIFF_CALLBACK. Lists arrive through the constructor or
 * the setDataChange overloads. These first update mode fields such as the inbox type, the selected
 * position, the search text or the five-item cap, then all go through submitList, where the cap
 * and a defensive copy are applied. Company and user settings are read from AppPreferences once,
 * in the init block, and shape every later bind. ContentViewHolder.bind turns one candidate into
 * icons, colors, an unread marker, a highlighted name and detail lines, letting later rules
 * override earlier ones before the values are written to the views.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.removeDrawable
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemInboxBinding
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NoteMentions
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.AppParams.MenuStatus
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * The init block at the end of the class copies the constructor arguments into same-named mutable
 * fields. It runs after every property initializer above it, so menus is already built when
 * listExist is computed there.
 */
class InboxAdapter(
    private var context: Context?, list: List<CandidateDetail>,
    inboxType: Int, currentPosition: Long,
    isTablet: Boolean,
    isShowFiveItem: Boolean, textSearch: String
) :
    ListAdapter<CandidateDetail, InboxAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {
    /**
     * Has no initializer, so its first value comes from the init block. Two setDataChange
     * overloads replace it, and bind reads it to force the schedule icon and the combined-shape
     * icon.
     */
    private var inboxType: Int
    /**
     * Tablet selection marker, compared both with the candidate id parsed as a long and with the
     * row's layout position.
     */
    private var currentPosition: Long = 0
    private var isTablet = false
    private var isShowFiveItem = false
    private var preferences: AppPreferences? = null
    /**
     * The lazy group captures the text between each pair of strong tags, and getTagValues uses it
     * to collect the words to highlight in a name.
     */
    private val TAG_REGEX =
        Pattern.compile("<strong>(.+?)</strong>")
    /**
     * Taken from the company's candidateJourneyOn setting; it decides the incomplete-status icon
     * in bind and is passed to getDetails.
     */
    private var hireOn = false
    /**
     * True when inboxType is one of menus; it is recomputed wherever inboxType changes so the two
     * stay in step.
     */
    private var listExist = false
    private var position = 0
    private var jobsON = false
    private var companyID: Long = 0
    private var menus =
        arrayOf(
            MenuItem.MENU_SCHEDULE.value,
            MenuItem.MENU_LOCATION.value,
            MenuItem.MENU_GROUP.value,
            MenuItem.MENU_SOURCE.value,
            MenuItem.MENU_REFERREDBY.value,
            MenuItem.MENU_START_KEY.value
        )
    private var textSearch = ""
    /**
     * User time zone string handed to DateParser when a scheduled or past date is read; empty when
     * no user is stored.
     */
    private var tzStr = ""
    /**
     * Keeps every mode field as it is and only replaces the list.
     */
    fun setDataChange(list: List<CandidateDetail>) {
        notifyDataChanged(list)
    }

    /**
     * The cap must be set before notifyDataChanged, because submitList reads it while copying;
     * with the cap on, an 8-item list becomes 5 rows.
     */
    fun setDataChange(list: List<CandidateDetail>, isShowFiveItem: Boolean) {
        this.isShowFiveItem = isShowFiveItem
        notifyDataChanged(list)
    }

    /**
     * inboxType and listExist are updated together, before the list is submitted, so bind sees
     * matching values.
     */
    fun setDataChange(list: List<CandidateDetail>, position: Long, inboxType: Int) {
        currentPosition = position
        this.inboxType = inboxType
        listExist = listOf(*menus)
            .contains(inboxType)
        notifyDataChanged(list)
    }

    fun setDataChange(
        list: List<CandidateDetail>,
        position: Long,
        inboxType: Int,
        textSearch: String
    ) {
        currentPosition = position
        this.inboxType = inboxType
        this.textSearch = textSearch
        listExist = listOf(*menus)
            .contains(inboxType)
        notifyDataChanged(list)
    }

    override fun submitList(list: List<CandidateDetail>?) {
        // AsyncListDiffer ignores a submit whose list is the same instance as its current one.
        // Copying makes a resubmitted list that the caller changed in place still get diffed.
        // Later changes to the caller's list also stay out of currentList, though the items
        // themselves are shared. With the cap on, at most five items are kept.
        super.submitList(list?.let { ArrayList(if (isShowFiveItem) it.take(5) else it) })
    }

    /**
     * Goes through the overridden submitList, so the five-item cap and the copy apply to every
     * setDataChange path.
     */
    private fun notifyDataChanged(list: List<CandidateDetail>) {
        submitList(list)
    }

    // Deep copy of the items through a JSON round trip
    private fun cloneList(list: List<CandidateDetail>): List<CandidateDetail> {
        // Items whose toJson returns null, or whose JSON fails to parse, are logged and dropped,
        // so the result can be shorter than the input.
        val items = ArrayList<CandidateDetail>()
        list.forEach { item ->
            val json = (item as BaseModel).toJson()
            val copy: CandidateDetail? = if (json != null) {
                try {
                    Gson().fromJson(json, CandidateDetail::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            } else null
            copy?.let { items.add(it) }
        }
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemInboxBinding.inflate(LayoutInflater.from(context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        // Binds from the passed position, and only when Util.checkPositionInList accepts it for
        // currentList.
        if (Util.checkPositionInList(position, currentList)) {
            contentViewHolder.bind(context, currentList[position], isTablet, currentPosition)
        }
    }

    /**
     * The id is the row index, not the candidate id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * RecyclerView only reuses a holder for an equal view type, so with the position as the type a
     * recycled holder is only ever rebound to the same row index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ContentViewHolder(val binding: ItemInboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, lead: CandidateDetail, isTablet: Boolean, currentPosition: Long) {
            // layoutPosition is NO_POSITION (-1) when the holder has no layout position, and the
            // row is then left untouched.
            val position = layoutPosition
            if (position < 0) {
                return
            }
            //inbox
            val isPendingReferBy: Boolean =
                lead.referredBy is ReferredBy || NumberUtil.convertLongSafe(lead.referredBy?.toString()) != 0L
            val isReply = Util.isTrue(lead.responsed)
            val isLive = Util.isTrue(lead.isLive)
            val hour: String = lead.age ?: ""
            val name: String = WordUtils.getStringResourceByNameKey(context, lead.name ?: "")
            val start: Any = lead.scheduledAt ?: ""
            val interview: String = lead.pastInterviewAt ?: ""
            val isUnread: Boolean = Util.isTrue(lead.read)
            val status: Int = lead.status ?: 0
            val isUnSubcribe = Util.isTrue(lead.unsubscribed)
            // Kept as Any and later compared with the Int 1, so a boxed Long or Double 1 does not
            // count as equal.
            val isMultipleApp: Any = lead.isKb ?: 0
            val candidateId: String? = lead.id
            // A safe cast, so a value that is not a mutable list gives null and the attachment
            // icon stays hidden.
            val attachments: MutableList<Attachment>? = lead.attachments as? MutableList<Attachment>
            val pendingInterviewStatus: Int = lead.pendingInterviewStatus ?: -1
            val cancelledByRecruiter: Boolean = Util.isTrue(lead.cancelledByRecruiter)
            val openResponse: Boolean = Util.isTrue(lead.isCampaignResponded)
            // A LinkedTreeMap value is rebuilt as a NoteMentions, copying only a "read" key
            // matched without regard to case. Any other value that is not already a NoteMentions
            // gives null, which hides the mention icon.
            val noteMentions =
                (lead.noteMentions as Any?)?.let { note ->
                    val map = note as? LinkedTreeMap<*, *> ?: return@let note as? NoteMentions
                    NoteMentions().apply {
                        map.forEach { entry ->
                            val key = entry.key?.toString() ?: ""
                            if (key.equals("read", ignoreCase = true)) {
                                read = entry.value?.toString()
                            }
                        }
                    }
                }
            val isNoAvailability: Boolean = Util.isTrue(lead.isNoAvailability)
            val applicationCounter = lead.applicationCounter ?: 0
            // Example: with currentPosition 42 on a tablet, the candidate with id "42" and the row
            // at position 42 are both marked selected.
            val isShowSelect =
                isTablet && (currentPosition == NumberUtil.convertLongSafe(candidateId) || position.toLong() == currentPosition)

            //show reference
            binding.viewInboxBackgroundSelect.layoutParams?.apply {
                // The marker is 7 dp wide on tablets and 4 dp on phones; apply changes the
                // existing layoutParams, and nothing happens when they are null.
                width = NumberUtil.dp(context, if (isTablet) 7f else 4f)
            }
            binding.viewInboxBackgroundSelect.setInVisible(isShowSelect)
            binding.imgInboxReply.setVisible(isReply)
            binding.imgInboxReferBy.setVisible(isPendingReferBy)
            binding.tvHours.text = if (isLive) context.string(R.string.live) else hour
            val removeTagHtml: String = Util.removeTagHtml(name)
            // Highlight words come from the strong tags of the raw name, while the shown text has
            // its tags stripped and is truncated: a 40-character stripped name shows its first 30
            // characters plus "...", 33 characters in all.
            binding.tvNameCandidate.setText(
                WordUtils.highlightText(
                    context,
                    getTagValues(str = name),
                    if (removeTagHtml.length > 30) "${removeTagHtml.substring(0, 30)}..." else removeTagHtml //truncate to 30 chars
                ), TextView.BufferType.SPANNABLE
            )
            // schedule
            var resDrawableSchedule = R.drawable.interview_ic_pending
            var resColor = R.color.colorIconCalendar
            var scheduleVisibility = View.VISIBLE

            binding.imgInboxSchedule.scaleType = ImageView.ScaleType.FIT_CENTER
            when {
                // With neither date, a pending interview keeps the pending icon (colorNoChat when
                // its status is 3). A recruiter cancel or status 2 shows the cancelled icon, and
                // anything else hides the schedule icon.
                Util.isEmpty(start) && Util.isEmpty(interview) -> {
                    if (lead.isPendingInterview()) {
                        binding.imgInboxSchedule.scaleType = ImageView.ScaleType.FIT_XY
                        binding.imgInboxSchedule.scaleType = ImageView.ScaleType.FIT_CENTER
                        resColor =
                            if (pendingInterviewStatus == 3) R.color.colorNoChat else R.color.colorIconCalendar
                    } else if (cancelledByRecruiter || pendingInterviewStatus == 2) {
                        resDrawableSchedule = R.drawable.interview_ic_cancelled
                        resColor = R.color.colorPastInterview
                        scheduleVisibility = View.VISIBLE
                    } else { // Not interview
                        resColor = R.color.colorIconCalendar
                        scheduleVisibility = View.GONE
                    }
                }
                else -> { //show icon inbox date
                    // The past interview date is used only when there is no scheduled date, so a
                    // scheduled date wins when both exist.
                    val timeConvert = if (!Util.isEmpty(interview) && Util.isEmpty(start)) {
                        interview
                    } else start.toString()
                    // The "d" pattern gives the day of the month without a leading zero, e.g. "7"
                    // for the 7th, and resIdInterview maps that text to an icon. A null result
                    // keeps the pending icon.
                    val sdf = DateFormat.format(
                        "d", DateParser.convertStringToDateInterView(
                            timeConvert,
                            tzStr
                        )
                    ) as? String
                    sdf?.let {
                        resDrawableSchedule =
                            ActivityUtil.resIdInterview(context, it)
                    }
                    // Uses the same test as timeConvert, so only rows with just a past interview
                    // get the past-interview color.
                    resColor =
                        if (!Util.isEmpty(interview) && Util.isEmpty(start)) R.color.colorPastInterview else R.color.colorIconCalendar
                }
            }
            // Overrides whatever the date branch chose for the icon and color, but leaves its
            // visibility as it was.
            if (Util.isTrue(isNoAvailability)) {
                // custom icon
                resDrawableSchedule = R.drawable.ic_upcoming
                resColor = R.color.colorIconCalendar
            }
            // The unread marker is hidden when lead.read is true, or when the row is selected on a
            // tablet by the same test as isShowSelect.
            val unreadVisibility =
                if (isUnread || (isTablet && ((candidateId != null && currentPosition == NumberUtil.convertLongSafe(candidateId)) || (position.toLong() == currentPosition)))) View.INVISIBLE else View.VISIBLE

            // Status picks the starting type icon and visibility. The blocks below then override
            // them in order and the last match wins: a row with a campaign response and isKb 1
            // ends with combined_shape, and live or meeting rows end with the icon hidden.
            var typeDrawable = R.drawable.incomplete
            var viewTypeInbox: Int
            when (status) {
                MenuStatus.MENU_INBOX_STATUS.value -> {
                    viewTypeInbox = if (!listExist || !hireOn) View.GONE else View.GONE
                    typeDrawable = R.mipmap.inbox_blue
                }
                MenuStatus.MENU_LIKE_STATUS.value -> {
                    viewTypeInbox = View.VISIBLE
                    typeDrawable = R.drawable.like
                }
                MenuStatus.MENU_ARCHIVE_STATUS.value -> {
                    viewTypeInbox = View.VISIBLE
                    typeDrawable = R.drawable.archive
                }
                MenuStatus.MENU_INCOMPLETE_STATUS.value -> {
                    // The icon is hidden with inbox_blue only when hire is off and either the
                    // inbox type is outside menus or isKb is 1. Otherwise it shows the default
                    // incomplete drawable.
                    if ((!listExist || isMultipleApp == 1) && !hireOn) {
                        viewTypeInbox = View.GONE
                        typeDrawable = R.mipmap.inbox_blue
                    } else {
                        viewTypeInbox = View.VISIBLE
                    }
                }
                else -> {
                    viewTypeInbox = View.VISIBLE
                    typeDrawable =
                        if (status == MenuStatus.MENU_SPAM_STATUS.value) R.drawable.ic_spam else R.mipmap.inbox_blue
                }
            }
            //show icon
            if (inboxType == MenuItem.MENU_SCHEDULE.value) {
                scheduleVisibility = View.VISIBLE
            }
            if (isUnSubcribe) {
                if (position == MenuItem.MENU_UNSUBSCRIBED.value || position != MenuItem.MENU_SPAM.value) {
                    // A resource id of 0 makes setImageResource clear the image, so the slot stays
                    // visible but empty.
                    typeDrawable = 0
                    viewTypeInbox = View.VISIBLE
                }
            }
            if (openResponse) {
                typeDrawable = R.drawable.menu_campaign
                viewTypeInbox = View.VISIBLE
            }
            // The attachment icon shows only for a non-empty list and is tinted colorNoChat.
            if (attachments != null && attachments.size > 0) {
                binding.imgInboxAttachment.visible()
                ActivityUtil.fillColorImageView(context, binding.imgInboxAttachment, R.color.colorNoChat)
            } else {
                binding.imgInboxAttachment.gone()
            }
            if (isMultipleApp == 1 || inboxType == MenuItem.MENU_ASK_CONVENTION.value || inboxType == MenuItem.MENU_EMPLOYEE_CARE.value) {
                typeDrawable = R.mipmap.combined_shape
                viewTypeInbox = View.VISIBLE
            }
            if (isLive) viewTypeInbox = View.GONE   // hide live Inbox

            // The mention icon needs a read value. A true value tints it colorNoChat, and any
            // other value tints it colorMenuInbox.
            if (noteMentions?.read != null) {
                binding.imgInboxNoteMention.visible()
                if (Util.isTrue(noteMentions.read)) {
                    ActivityUtil.fillColorImageView(context, binding.imgInboxNoteMention, R.color.colorNoChat)
                } else {
                    ActivityUtil.fillColorImageView(context, binding.imgInboxNoteMention, R.color.colorMenuInbox)
                }
            } else {
                binding.imgInboxNoteMention.gone()
            }

            // A counter of 2 or more shows the count, e.g. "3", next to the tinted multi-app icon.
            if (applicationCounter > 1) {
                binding.rlInboxMultiApp.visible()
                ActivityUtil.fillColorImageView(context, binding.imgInboxMultiApp, R.color.colorMenuInbox)
                binding.tvInboxMultiApp.setText(applicationCounter.toString())
            } else {
                binding.rlInboxMultiApp.gone()
            }

            // The listener is replaced on each bind and reports the layout position taken at bind
            // time. Taps do nothing while mOnItemClick is null.
            binding.cllInboxItem.onClick {
                mOnItemClick?.onItemSelectClick(position = position)
            }
            // Meeting
            val isCampaignMeeting = lead.source == 15
            // The indicator shows for any of the three cases. The campaign branch below takes
            // precedence for the icon and tint, and both branches hide the type icon.
            val canShowIndicatorMeeting = isCampaignMeeting || lead.isHiringEventPending.isTrue() || lead.event != null
            if (isCampaignMeeting) {
                binding.imgCampaignEvent.setImageResource(R.drawable.ic_no_campaign_2)
                ActivityUtil.fillColorImageView(
                    context,
                    binding.imgCampaignEvent,
                    R.color.colorAskConvention
                )
                viewTypeInbox = View.GONE
            } else if (lead.isHiringEventPending.isTrue() || lead.event != null) {
                binding.imgCampaignEvent.setImageResource(R.drawable.ic_event)
                ActivityUtil.fillColorImageView(
                    context,
                    binding.imgCampaignEvent,
                    R.color.colorIconCalendar
                )
                viewTypeInbox = View.GONE
            }

            // Every computed value is written here, after all overrides, so the branches above
            // only change local variables.
            binding.imgCampaignEvent.visibility = if(canShowIndicatorMeeting) View.VISIBLE else View.GONE
            binding.imgInboxType.visibility = viewTypeInbox
            binding.imgInboxType.setImageResource(typeDrawable)
            binding.imgInboxSchedule.visibility = scheduleVisibility
            binding.viewUnread.visibility = unreadVisibility
            binding.imgInboxSchedule.setImageResource(resDrawableSchedule)
            ActivityUtil.fillColorImageView(context, binding.imgInboxSchedule, resColor)

            //show detail job campaign application
            binding.llDetailInfo.removeAllViews()
            // Entries with an empty name are skipped, and so is every entry when context is null.
            lead.getDetails(context, jobsON, hireOn).forEach { details ->
                val detail: String = details?.name ?: ""
                val drawableId: Int = details?.icon ?: 0
                val highlightText = lead.highLightText(context)
                if (detail.isNotEmpty() && context != null) {
                    val dynamicTextView = TextViewCustomView(context).apply {
                        if (drawableId != 0) {
                            setCompoundDrawablesWithIntrinsicBounds(
                                context.drawable(drawableId),
                                null,
                                null,
                                null
                            )
                            // This padding is in raw pixels, while the top margin below goes
                            // through the dp extension.
                            compoundDrawablePadding = 7
                        } else {
                            removeDrawable()
                        }
                        setTextColor(context.color(R.color.colorNoChat))
                        textSize = 14.0f
                        ellipsize = TextUtils.TruncateAt.END
                        isSingleLine = true
                        ViewUtil.setMargins(this, 0, 5.dp, 0, 0)
                        // When highLightText returns a value, the detail text is shown as it is,
                        // with matches highlighted. Otherwise the detail is looked up as a string
                        // resource key.
                        when {
                            highlightText != null -> {
                                setText(
                                    WordUtils.highlightText(
                                        context,
                                        highlightText.toString(),
                                        detail
                                    ), TextView.BufferType.SPANNABLE
                                )
                            }
                            else -> {
                                text =
                                    WordUtils.getStringResourceByNameKey(context, detail)
                            }
                        }
                    }
                    ViewUtil.addView(binding.llDetailInfo, dynamicTextView)
                }
            }

            // Assessment
            binding.ivAssessmentIcon.gone()
            lead.traitifyAssessmentResult?.let { assessment ->
                AppUtils.getTraitifyAssessmentTypeByLevel(assessment.level ?: 0)?.let { type ->
                    binding.ivAssessmentIcon.visible()
                    binding.ivAssessmentIcon.setImageResource(type.drawableId)
                    // A missing or malformed resultColor makes parseColor throw. The exception is
                    // caught and the icon keeps its shape without a tint.
                    try {
                        binding.ivAssessmentIcon.setColorFilter(
                            Color.parseColor(
                                assessment.resultColor
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        /**
         * Example: "<strong>Ann</strong> and <strong>LEE</strong>" gives ["ann", "lee"]. The lazy
         * match keeps the two tags apart, and an empty tag pair is not matched because + needs one
         * character.
         */
        private fun getTagValues(str: String): List<String> {
            val tagValues: MutableList<String> = ArrayList()
            val matcher = TAG_REGEX.matcher(str)
            while (matcher.find()) {
                tagValues.add(matcher.group(1)?.lowercase(Locale.ROOT) ?: "")
            }
            return tagValues
        }
    }

    /**
     * Null until setOnItemClick is called.
     */
    private var mOnItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onItemSelectClick(position: Int)
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }


    /**
     * Preferences are read only here, so later settings changes don't reach this adapter, and
     * missing values fall back to false, 0 or empty. submitList comes last, after isShowFiveItem
     * is set, so the cap applies to the first list as well.
     */
    init {
        this.inboxType = inboxType
        this.currentPosition = currentPosition
        this.isTablet = isTablet
        this.isShowFiveItem = isShowFiveItem
        this.textSearch = textSearch
        preferences = AppPreferences.getInstance(context)
        hireOn =
            Util.isTrue(preferences?.companySuper?.companySettings?.candidateJourneyOn)
        listExist =
            listOf(*menus)
                .contains(inboxType)
        position = preferences?.defaultMenuItem?.position ?: 0
        jobsON = Util.isTrue(preferences?.companySuper?.companySettings?.jobsOn?.toString())
        companyID = preferences?.currentCompany?.id ?: 0L
        tzStr = preferences?.currentUser?.user?.tzStr ?: ""
        submitList(list)
    }
}
