/*
 * Holds an interview scheduling payload mapped from JSON through Gson field names, and turns it
 * into a cancel-confirmation text and rows of TabObject for display. Small predicates compare
 * itvKind and itvStage against the Scheduling enum values. confirmCancelMsg and listDetails use
 * those predicates to pick which data block to read: event, orientation, recorded, hiring event or
 * standard. For a single standard interview, listDetails also appends the rows built by
 * prepDetail. Rows whose text comes out empty are stored as null entries rather than being
 * dropped, so callers must accept nulls in the returned lists.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.Scheduling.ItvKind
import ai.paradox.olivia.common.enums.Scheduling.ItvStages
import ai.paradox.olivia.common.enums.Scheduling.SectionType
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.AiInfo
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils

class Init() : BaseModel(), Parcelable {
    @Expose
    @SerializedName("lead")
    var candidateData: CandidateDetail? = null

    @Expose
    @SerializedName("ai_info")
    var aiInfo: AiInfo? = null

    @Expose
    @SerializedName("menu")
    var menu: ArrayList<Menu>? = null

    @Expose
    @SerializedName("sso_links")
    var ssoLinks: SsoLinks? = null

    @Expose
    @SerializedName("standard_itv_data")
    var standardItvData: StandardItvData? = null

    @Expose
    @SerializedName("recorded_itv_data")
    var recordedItvData: RecordedItvData? = null

    @Expose
    @SerializedName("hiring_event_itv_data")
    var hiringEventItvData: StandardItvData? = null

    @Expose
    @SerializedName("orientation_itv_data")
    var orientationItvData: EventItvData? = null

    @Expose
    @SerializedName("itv_stage")
    var itvStage: Int? = null

    @Expose
    @SerializedName("itv_kind")
    var itvKind: Int? = null

    @Expose
    @SerializedName("itv_review")
    var itvReview: Any? = null

    @Expose
    @SerializedName("event_itv")
    var eventItvData: EventItvData? = null

    @Expose
    @SerializedName("is_none_contact_channel")
    var isNoneContactChannel: Any? = null

    @Expose
    @SerializedName("unable_to_contact")
    var unableToContact: Any? = null

    var itvSetting: ItvSetting? = null

    /**
     * Stage values for which isShowEventDetail can be true; a null itvStage matches none of them.
     */
    private val stageDetail = arrayListOf(ItvStages.PENDING.value, ItvStages.SCHEDULED.value, ItvStages.PENDING_OPT_IN_REQUEST.value, ItvStages.PENDING_INVITE_SMS_BS_HOUR.value, ItvStages.NO_AVAILABILITY.value, ItvStages.OLIVIA_COORDINATE.value)

    /**
     * Keeps any candidateData already set; the argument is stored only when the field is still
     * null.
     */
    fun resetCandidateData(candidateDetail: CandidateDetail?) {
        if (candidateData == null) {
            candidateData = candidateDetail
        }
    }

    /**
     * True only for a menu of exactly one entry; a null menu counts as size 0 and gives false.
     */
    fun onlyInterview(): Boolean {
        return (menu?.size ?: 0) == 1
    }

    /**
     * Checks the kinds in a fixed order: orientation, event, recorded, hiring event, then standard
     * as the fallback. In the last four branches, a null data block or a null message makes the
     * elvis return give back the initial empty string. The orientation branch passes its message
     * through WordUtils.getStringFromAny instead.
     */
    fun confirmCancelMsg(): String {
        var cancelMsg = ""
        if (isOrientationEvent()) {
            cancelMsg = WordUtils.getStringFromAny(orientationItvData?.eventItv?.cancelMessage)
        } else if (isEvent()) {
            cancelMsg = eventItvData?.eventItv?.cancelMessage?.toString() ?: return cancelMsg
        } else if (isRecordedItv()) {
            cancelMsg = recordedItvData?.msgs?.cancelConfirmMsg ?: return cancelMsg
        } else if (isHiringEvent()) {
            cancelMsg = hiringEventItvData?.msgs?.cancelConfirmMsg ?: return cancelMsg
        } else {
            cancelMsg = standardItvData?.msgs?.cancelConfirmMsg ?: return cancelMsg
        }
        return cancelMsg
    }

    /**
     * Needs both a listed stage and a non-null eventItvData; either alone gives false.
     */
    fun isShowEventDetail(): Boolean {
        return stageDetailSchedule() && eventItvData != null
    }

    private fun stageDetailSchedule(): Boolean {
        return stageDetail.contains(itvStage)
    }

    fun isStandardInterview(): Boolean {
        return itvKind == ItvKind.STANDARD_INTERVIEW.value
    }

    fun isOrientationEvent(): Boolean {
        return itvKind == ItvKind.ORIENTATION_EVENT_INTERVIEW.value
    }

    fun isEvent(): Boolean {
        return itvKind == ItvKind.EVENT_INTERVIEW.value
    }

    fun isReview(): Boolean {
        return itvReview != null
    }

    fun isNoAvailability(): Boolean {
        return itvStage == ItvStages.NO_AVAILABILITY.value
    }

    fun isRecordedItv(): Boolean {
        return itvKind == ItvKind.RECORDED_INTERVIEW.value
    }

    fun isSchedule(): Boolean {
        return itvStage == ItvStages.SCHEDULE.value
    }

    fun isSchedulePending(): Boolean {
        return itvStage == ItvStages.PENDING.value
    }

    /**
     * The property getter would otherwise compile to a JVM method named isScheduled(), which
     * clashes with the function below, so it is renamed here and simply delegates.
     */
    @get:JvmName("isScheduledProperty")

    val isScheduled: Boolean get() = isScheduled()


    fun isScheduled(): Boolean {
        return itvStage == ItvStages.SCHEDULED.value
    }

    fun isOliviaCoordinateScheduled(): Boolean {
        return itvStage == ItvStages.OLIVIA_COORDINATE.value
    }

    fun isHiringEvent(): Boolean {
        return itvKind == ItvKind.HIRING_EVENT_ITV_DATA.value
    }

    /**
     * True for an orientation kind at any stage other than PENDING, including a null stage.
     */
    fun isOrientationInterview(): Boolean {
        return isOrientationEvent() && !isSchedulePending()
    }

    fun isEventInterview(): Boolean {
        return isEvent() && !isSchedulePending()
    }

    /**
     * Member extension that returns false for a null receiver and for a zero-length string. The
     * tab filters below rely on it, so a blank but non-empty name still counts as present.
     */
    fun String?.isNotEmpty(): Boolean {
        return this != null && this.length > 0
    }

    /**
     * The first matching predicate picks the branch. Because isEventInterview is tested first, the
     * later isEvent branch is reached only when the kind is event and the stage is PENDING. Inside
     * the function, itvSetting means the parameter, which shadows the field of the same name.
     * isCancelInterview forces the list layout for standard interviews, and isConfirm drops their
     * date row.
     */
    fun listDetails(context: Context, currentUserID: Long?, itvSetting: ItvSetting? = null, isCancelInterview: Boolean = false, isConfirm: Boolean = false): MutableList<TabObject?> {
        if (isEventInterview()) {
            val eventItv = eventItvData?.eventItv
            // This branch always returns four non-null tabs, even when their text is empty; a
            // missing session type id falls back to 0 for the icon lookup.
            return mutableListOf(
                TabObject(
                    R.drawable.ic_event,
                    WordUtils.wordFirstCap(eventItv?.sessionName)
                ),
                TabObject(
                    R.drawable.interview_ic_neutral,
                    eventItv?.dateTime ?: ""
                ),
                TabObject(
                    R.drawable.ic_access_time,
                    eventItv?.times ?: ""
                ),
                TabObject(
                    Scheduling.SessionInterviewTypes.iconInterviewType(eventItv?.sessionTtvType ?: 0),
                    WordUtils.wordFirstCap(eventItv?.sessionType)
                )
            )
        } else if (isOrientationEvent()) {
            val listTab = arrayListOf<TabObject?>()
            val eventItv = orientationItvData?.eventItv
            val eventNameTab = TabObject(
                R.drawable.ic_event,
                WordUtils.wordFirstCap(eventItv?.eventName)
            )
            // An empty name turns into a null slot in the list instead of being left out.
            listTab.add(if (eventNameTab.name.isNotEmpty()) eventNameTab else null)
            val dateTab = TabObject(
                R.drawable.interview_ic_neutral,
                WordUtils.wordFirstCap(orientationItvData?.eventItv?.dateSchedule(context))
            )
            listTab.add(if (dateTab.name.isNotEmpty()) dateTab else null)
            // The time row is added only at the SCHEDULED stage, so the list holds three or four
            // entries.
            if (isScheduled()) {
                val timeTab = TabObject(
                    R.drawable.ic_access_time,
                    WordUtils.wordFirstCap(orientationItvData?.eventItv?.titleSchedule(context))
                )
                listTab.add(if (timeTab.name.isNotEmpty()) timeTab else null)
            }
            // The location text is built by locationString from the capitalized raw location.
            val locationTab = TabObject(
                R.drawable.ic_location,
                WordUtils.wordFirstCap(eventItv?.locationString(context, WordUtils.wordFirstCap(eventItv?.location)))
            )
            listTab.add(if (locationTab.name.isNotEmpty()) locationTab else null)
            return listTab
        } else if (isEvent()) {
            val listTab = arrayListOf<TabObject?>()
            val eventItv = eventItvData?.eventItv
            val eventNameTab = TabObject(
                R.drawable.ic_event,
                WordUtils.wordFirstCap(eventItv?.eventName)
            )
            listTab.add(if (eventNameTab.name.isNotEmpty()) eventNameTab else null)
            // This date tab also carries the EVENT section type, which the orientation date tab
            // above lacks.
            val dateTab = TabObject(
                R.drawable.interview_ic_neutral,
                WordUtils.wordFirstCap(eventItv?.dateTime),
                SectionType.EVENT.value
            )
            listTab.add(if (dateTab.name.isNotEmpty()) dateTab else null)
            if (isScheduled()) {
                val timeTab = TabObject(
                    R.drawable.ic_access_time,
                    WordUtils.wordFirstCap(eventItv?.times)
                )
                listTab.add(if (timeTab.name.isNotEmpty()) timeTab else null)
            }

            val typeTab = TabObject(
                Scheduling.SessionInterviewTypes.iconInterviewType(eventItvData?.eventItv?.sessionTtvType ?: 0),
                WordUtils.wordFirstCap(eventItv?.sessionType)
            )
            listTab.add(if (typeTab.name.isNotEmpty()) typeTab else null)
            return listTab
        } else if (isRecordedItv()) {
            val listTab = arrayListOf<TabObject?>()
            // Recorded interviews produce exactly one entry: the name tab, or null when the name
            // is empty.
            val nameAction = TabObject(
                R.drawable.ic_video_action,
                WordUtils.wordFirstCap(recordedItvData?.recordedItv?.name)
            )
            listTab.add(if (nameAction.name.isNotEmpty()) nameAction else null)
            return listTab
        } else {
            val dataMapping = standardItvData?.dataMapping
            val itvData = standardItvData?.itvData
            val dataInterviews = itvData?.interviewDetails
            // A null or empty interview list yields an empty list, with no placeholder rows.
            if (!dataInterviews.isNullOrEmpty()) {
                // A single interview shows its full details; sequential interviews are listed one per row
                if (itvData?.isMultiInterview() == false && !isCancelInterview) {
                    val interviewSeq = dataInterviews[0]
                    // getInterviewName gives a pair: first is the type id as a string, second is
                    // the display title. A missing interview type id is looked up as 0.
                    val nameType = dataMapping?.getInterviewName(interviewSeq.interviewType ?: 0)
                    var titleType = nameType?.second ?: ""
                    val interviewType = nameType?.first ?: ""
                    // When the mapping gives no title, the itvSetting name for the same type id is
                    // used, or the empty string if that is missing too.
                    if (titleType.isEmpty()) {
                        titleType = itvSetting?.getNameInterviewById(interviewSeq.interviewType ?: 0) ?: ""
                    }
                    // Stays empty unless the interview has a location. Otherwise the itvSetting
                    // name is preferred, and the dataMapping locations lookup is used when
                    // itvSetting is null or returns null.
                    val locationName = if (interviewSeq.hasLocation()) (itvSetting?.getNameLocation(interviewSeq.interviewJoblocId ?: 0) ?: if (dataMapping != null) (dataMapping.getHasMapName(interviewSeq.interviewJoblocId ?: 0, dataMapping.locations) ?: "") else "") else ""
                    // The free-text itvLocationStr is used only when no mapped name was found.
                    val location = locationName.ifEmpty { interviewSeq.itvLocationStr ?: "" }
                    // With an itvSetting present, the room comes from the interview's own
                    // getRoomName; without one, from the dataMapping rooms lookup; with neither,
                    // it is empty.
                    val roomName = if (itvSetting != null) interviewSeq.getRoomName(dataMapping) else if (dataMapping != null) (dataMapping.getHasMapName(interviewSeq.jobLocRoomId ?: 0, dataMapping.rooms) ?: "") else ""
                    return mutableListOf<TabObject?>().apply {
                        if (!isConfirm) {
                            val dateTab = TabObject(
                                R.drawable.interview_ic_neutral,
                                itvData?.longFormatedScheduledAt ?: ""
                            )
                            this.add(if (dateTab.name.isNotEmpty()) dateTab else null)
                        }
                        // Only a non-blank type string overwrites interviewTypeOrigin, converted
                        // through toIntSafe.
                        if (interviewType.isNotBlank()) {
                            interviewSeq.interviewTypeOrigin = interviewType.toIntSafe()
                        }
                        this.add(
                            TabObject(
                                interviewSeq.iconInterviewType,
                                titleType
                            ).let { if (it.name.isNotEmpty()) it else null })
                        this.add(
                            TabObject(
                                R.drawable.ic_access_time,
                                interviewSeq.getDuration(context)
                            ).let { if (it.name.isNotEmpty()) it else null })

                        this.add(TabObject(R.drawable.ic_location, location).let { if (it.name.isNotEmpty()) it else null })
                        this.add(TabObject(R.drawable.ic_loc_room, roomName).let { if (it.name.isNotEmpty()) it else null })

                        // The round-robin group name and the attendee name are both derived from
                        // the interview's listInterviewer. A null currentUserID is passed on as 0.
                        val nameRoundRobin = itvData?.getRoundRobinGroupName(context, interviewSeq.listInterviewer) ?: ""
                        this.add(TabObject(R.drawable.robin_group, nameRoundRobin).let { if (it.name.isNotEmpty()) it else null })
                        val nameAttendee = (itvData?.getAttendeeName(context, currentUserID ?: 0, interviewSeq.listInterviewer)
                            ?: "")
                        val attendee = TabObject(
                            R.drawable.ic_group_type,
                            nameAttendee
                        )
                        add(if (attendee.name.isNotEmpty()) attendee else null)
                        // Prep rows are appended as a block and never contain null entries.
                        addAll(prepDetail())
                        // Uses isNotBlank, so instructions made only of whitespace also become a
                        // null slot, unlike the other rows.
                        this.add(TabObject(R.drawable.message_intruc, itvData?.interviewInstructions ?: "").let { if (StringUtils.isNotBlank(it.name)) it else null })
                    }
                } else {
                    val listTab = arrayListOf<TabObject?>()
                    // The shared date header appears only when the sequence stays within a single
                    // day and its text is not empty; when skipped, no null slot is added for it.
                    if (itvData?.isItvSequentInMultipleDays() == false) {
                        itvData?.longFormatedScheduledAt?.takeIf { it.isNotEmpty() }?.let {
                            listTab.add(
                                TabObject(
                                    R.drawable.interview_ic_neutral,
                                    it
                                )
                            )
                        }
                    }
                    val chosenTimes = itvData?.multipleDaysChosenTimes ?: emptyList()
                    // Becomes -1 when there is no current interview detail, so no row is marked
                    // selected unless an interview order equals -1.
                    val currentItvSelected = itvData?.currentItvDetail?.order
                        ?: -1
                    // Each interview becomes one INTERVIEW row keyed by its index.
                    // itvSelectedCount counts the chosen times with the same order: for chosen
                    // orders [1, 1, 2], the row with order 1 gets 2.
                    dataInterviews.forEachIndexed { index, interviewSeq ->
                        val interviewTab = TabObject(
                            index,
                            interviewSeq.name ?: "",
                            Scheduling.SeqInterviewType.INTERVIEW.ordinal,
                            interviewSeq.getDuration(context)
                        ).apply {
                            setShortTime(interviewSeq.shortFormatedScheduledAt)
                            isItvSelected = interviewSeq.order == currentItvSelected
                            itvSelectedCount =
                                chosenTimes.filter { it.order.equalsSafe(interviewSeq.order) }.count()
                        }
                        listTab.add(interviewTab)
                    }
                    // A closing TOTAL row with index 0 and an empty name carries the counter text.
                    listTab.add(
                        TabObject(
                            0,
                            "",
                            Scheduling.SeqInterviewType.TOTAL.ordinal,
                            itvData?.getCounterInterview(context) ?: ""
                        )
                    )
                    return listTab
                }
            } else {
                return arrayListOf<TabObject?>()
            }
        }
    }

    /**
     * Builds the prep rows for the standard interview and returns an empty list when it has no
     * prep ids.
     */
    private fun prepDetail(): MutableList<TabObject?> {
        val list: MutableList<TabObject?> = mutableListOf()
        if (standardItvData?.itvData?.itvPrepData.isNullOrEmpty()) {
            return list
        }

        val prepData = standardItvData?.itvData?.itvPrepData
        val listInfo = standardItvData?.itvData?.prepInfoList

        // Without prepInfoList, each prep id is resolved to a name through dataMapping, and ids
        // with no name are skipped.
        if (listInfo.isNullOrEmpty()) {
            prepData?.forEach { id ->
                val itvPrepData = standardItvData?.dataMapping?.getPrepName(NumberUtil.convertLongSafe(id.toString()).toString())
                if (itvPrepData != null) {
                    list.add(
                        TabObject(R.drawable.ic_note_normal, itvPrepData)
                    )
                }
            }
        } else {
            // With prepInfoList present, rows follow its order and keep only entries whose prep id
            // is in itvPrepData. A null prep name shows as an empty string.
            listInfo.forEachIndexed { _, item ->
                if (prepData != null && prepData.contains(item.itvPrep?.id)) {
                    list.add(TabObject(R.drawable.ic_note_normal, item.itvPrep?.name
                        ?: ""))
                }
            }
        }
        return list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Init> {
        override fun createFromParcel(parcel: Parcel): Init {
            parcel.readInt()
            return Init()
        }

        override fun newArray(size: Int): Array<Init?> {
            return arrayOfNulls(size)
        }
    }

}
