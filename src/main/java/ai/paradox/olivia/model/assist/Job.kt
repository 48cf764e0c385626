/*
 * Holds one job as parsed by Gson and can send part of it through an Android Parcel. It turns that
 * data into labels and lists for screens. The job's status and `cVOThresholdsOutput` decide a
 * threshold mode, and that mode decides which actions are enabled. `childJobs` is filled outside
 * this class and is shared state: it drives the posting-type text, the copy-link actions and
 * `getUrlCopyLink`, so it must be populated before those are called. Only ten fields survive
 * parceling; every other field comes back null or empty.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum.ClientJobColumnIds
import ai.paradox.olivia.common.enums.EventsEnum.JobEmploymentType
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.enums.MyJob.JobStatus
import ai.paradox.olivia.common.enums.MyJob.JobThresholdActionType
import ai.paradox.olivia.common.enums.MyJob.JobThresholdMode
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.event.job.EventDetailJobInfo
import ai.paradox.olivia.model.jobs.CVOThresholdsOutput
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Job() : BaseModel(), Parcelable {

    @SerializedName("editable")
    @Expose
    var editable: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("is_enabled")
    @Expose
    var isEnabled: String? = null

    @SerializedName("job_id")
    @Expose
    var jobId: String? = null

    @SerializedName("requisition_id")
    @Expose
    var requisitionId: String? = null

    @SerializedName("job_req_id")
    @Expose
    var jobReqId: String? = null

    @SerializedName("job_title")
    @Expose
    var jobTitle: String? = null

    @SerializedName("job_loc_id")
    @Expose
    var jobLocId: Int? = null
        private set

    @SerializedName("external_job_slug")
    @Expose
    var externalJobSlug: String? = null

    @SerializedName("job_posting_slug")
    @Expose
    var jobPostingSlug: String? = null

    @SerializedName("shorten_id")
    @Expose
    var shortenId: String? = null
        private set

    @SerializedName("is_internal")
    @Expose
    var isInternal: Any? = null
        private set

    @SerializedName("is_posted")
    @Expose
    var isPosted: Any? = null

    @SerializedName("is_private_link")
    @Expose
    var isPrivateLink: Any? = null

    @SerializedName("employment_type")
    @Expose
    var employmentType: String? = null

    @SerializedName("is_disable")
    @Expose
    var isDisable: Any? = null
        private set

    @SerializedName("location_id")
    @Expose
    var locationId: String? = null

    @SerializedName("job_location")
    @Expose
    var jobLocation: String? = null
        private set

    @SerializedName("job_type")
    @Expose
    var jobType: Int? = null
        private set

    @com.google.gson.annotations.SerializedName("invite_token")
    @Expose
    var inviteToken: String? = null

    @com.google.gson.annotations.SerializedName("state_code")
    @Expose
    var stateCode: String? = null

    @com.google.gson.annotations.SerializedName("state")
    @Expose
    var state: String? = null

    @com.google.gson.annotations.SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    @com.google.gson.annotations.SerializedName("country")
    @Expose
    var country: String? = null

    @com.google.gson.annotations.SerializedName("city")
    @Expose
    var city: String? = null

    @com.google.gson.annotations.SerializedName("categories")
    @Expose
    var categories: String? = null

    @com.google.gson.annotations.SerializedName("category")
    @Expose
    var category: String? = null

    @com.google.gson.annotations.SerializedName("shifts")
    @Expose
    var shifts: List<Shifts>? = null

    @com.google.gson.annotations.SerializedName("additional_name")
    @Expose
    var additionalName: String? = null
        private set

    @com.google.gson.annotations.SerializedName("live_job_id")
    @Expose
    var liveJobId: Long? = null
        private set

    @com.google.gson.annotations.SerializedName("cvo_thresholds_output")
    @Expose
    var cVOThresholdsOutput: CVOThresholdsOutput? = null

    @com.google.gson.annotations.SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @com.google.gson.annotations.SerializedName("area_id")
    @Expose
    var areaId: String? = null
        private set

    var childJobs: MutableList<Pair<String, Job>> = ArrayList()

    @com.google.gson.annotations.SerializedName("internal_name")
    @Expose
    var internalName: String? = null

    @com.google.gson.annotations.SerializedName("posting_type")
    @Expose
    var postingType: Int? = null

    @com.google.gson.annotations.SerializedName("brand")
    @Expose
    var brand: String? = null

    @com.google.gson.annotations.SerializedName("job_name")
    @Expose
    var jobName: String? = null

    @com.google.gson.annotations.SerializedName("city_state")
    @Expose
    var cityState: String? = null

    /**
     * Used only for selection state: it is not compared in `equalValue` and is not written to the
     * Parcel.
     */
    var isSelected: Boolean = false

    /**
     * A non-Job argument becomes null through the safe cast, and `equalValue` then returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null) {
            val otherJob = other as? Job
            return equalValue(otherJob)
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    // Compares the enabled flags of both shift lists position by position.
    private fun cmp(l1: List<Shifts>, l2: List<Shifts>): Boolean {
        // Lists of different lengths are unequal even when every shared position matches. Shift
        // fields other than `isEnabled` are never compared.
        return if (l1.size == l2.size) {
            for (i in l1.indices) {
                if (l1[i].isEnabled != l2[i].isEnabled) {
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Compares only `editable`, `status` (case-sensitive), the truthiness of `isPosted` and the
     * shifts' enabled flags, so changes to names or locations do not count as a content change for
     * `DIFF_CALLBACK`. Both shift lists must be non-null, so a job whose shifts are null is not
     * even equal to itself.
     */
    fun equalValue(jobObject: Job?): Boolean {
        if (jobObject != null &&
            this.editable == jobObject.editable &&
            this.status.equals(jobObject.status, false) &&
            Util.isTrue(this.isPosted) == Util.isTrue(jobObject.isPosted) &&
            this.shifts != null && jobObject.shifts != null &&
            cmp(this.shifts!!, jobObject.shifts!!)
        ) {
            return true
        }
        return false
    }

    /**
     * The order of the checks decides the mode. Example: status `JOB_ON` with threshold 5 and met
     * 3 gives `IN_PROCESS`. With met 5 it is neither in process nor unlimited, so it is done:
     * `DONE` when `actionType` is `TURN_OFF_JOB`, otherwise `SEND_NOTIFICATION`. Status `JOB_OFF`
     * with threshold 5 and met 2 gives `PENDING`.
     */
    fun getStatusThreshold(): JobThresholdMode {
        return when {
            isInProcessThreshold() -> {
                JobThresholdMode.IN_PROCESS
            }

            isUnlimitedThreshold() -> {
                JobThresholdMode.UNLIMITED
            }

            isDoneThreshold() -> {
                when (this.cVOThresholdsOutput?.actionType) {
                    JobThresholdActionType.TURN_OFF_JOB.id -> {
                        JobThresholdMode.DONE
                    }

                    else -> {
                        JobThresholdMode.SEND_NOTIFICATION
                    }
                }
            }

            isCreateThreshold() -> {
                JobThresholdMode.PENDING
            }

            else -> {
                JobThresholdMode.NORMAL
            }
        }
    }

    /**
     * Each of these recomputes the full mode on every call.
     */
    fun isStatusDone(): Boolean = getStatusThreshold() == JobThresholdMode.DONE
    fun isStatusSendNotify(): Boolean = getStatusThreshold() == JobThresholdMode.SEND_NOTIFICATION
    fun isStatusPending(): Boolean = getStatusThreshold() == JobThresholdMode.PENDING

    /**
     * A null output defaults the threshold to 0, so a `JOB_OFF` job with no threshold data still
     * counts as `PENDING`. Only a negative threshold makes this false.
     */
    private fun isCreateThreshold(): Boolean {
        return this.status == JobStatus.JOB_OFF.statusName && (this.cVOThresholdsOutput?.threshold
            ?: 0) >= 0
    }

    /**
     * Needs a positive threshold that is still above the met count, for example 5 against 3. A
     * null met count is read as 0.
     */
    private fun isInProcessThreshold(): Boolean {
        return this.status == JobStatus.JOB_ON.statusName && (this.cVOThresholdsOutput?.threshold
            ?: 0) > 0 && (this.cVOThresholdsOutput?.threshold
            ?: 0) > (this.cVOThresholdsOutput?.metThreshold ?: 0)
    }

    /**
     * Needs a threshold of exactly 0. A null output gives null, which is not 0, so the result is
     * false.
     */
    fun isUnlimitedThreshold(): Boolean {
        return this.status == JobStatus.JOB_ON.statusName && this.cVOThresholdsOutput?.threshold == 0
    }

    /**
     * Missing values default to -1 on both sides, so null output counts as reached (-1 >= -1). A
     * threshold of 0 with met 0 is also reached, whereas `isDoneThreshold` requires a positive
     * threshold.
     */
    fun isReached(): Boolean {
        return (this.cVOThresholdsOutput?.metThreshold ?: -1) >= (this.cVOThresholdsOutput?.threshold
            ?: -1)
    }

    /**
     * Ignores status, so it can be true for a job that is off. In `getStatusThreshold` it is only
     * reached after the in-process and unlimited checks fail.
     */
    fun isDoneThreshold(): Boolean {
        return (this.cVOThresholdsOutput?.threshold ?: 0) > 0 &&
                (this.cVOThresholdsOutput?.metThreshold ?: 0) >= (this.cVOThresholdsOutput?.threshold
            ?: 0)
    }

    /**
     * Reads values in exactly the order `writeToParcel` writes them; any reordering in one must be
     * mirrored in the other. Fields not read here stay null, and `childJobs` stays empty.
     */
    constructor(parcel: Parcel) : this() {
        isPosted = parcel.readValue(Any::class.java.classLoader)
        editable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        status = parcel.readString()
        name = parcel.readString()
        id = parcel.readString()
        isEnabled = parcel.readString()
        jobId = parcel.readString()
        externalJobSlug = parcel.readString()
        jobPostingSlug = parcel.readString()
        postingType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun describeContents(): Int = 0

    /**
     * `isPosted` is written with `writeValue` because its type is `Any?`. It round-trips only if
     * the runtime value is a type that Parcel supports.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isPosted)
        parcel.writeValue(editable)
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(isEnabled)
        parcel.writeString(jobId)
        parcel.writeString(externalJobSlug)
        parcel.writeString(jobPostingSlug)
        parcel.writeValue(postingType)
    }

    companion object CREATOR : Parcelable.Creator<Job> {
        override fun createFromParcel(parcel: Parcel): Job {
            return Job(parcel)
        }

        override fun newArray(size: Int): Array<Job?> {
            return arrayOfNulls(size)
        }

        /**
         * Items count as the same when their ids match. The elvis operator binds tighter than
         * `==`, so two null ids both become 0 and match each other.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Job> = object : DiffUtil.ItemCallback<Job>() {
            override fun areItemsTheSame(oldUser: Job, newUser: Job): Boolean {
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(oldUser: Job, newUser: Job): Boolean {
                return oldUser.equals(newUser)
            }
        }
    }

    /**
     * `mutableMapOf` keeps insertion order, so rows appear as location, posting, requisition,
     * brand. Null values become "" and are then filtered out with blank ones, so missing details
     * produce no row. ATS feed jobs show `requisitionId` instead of `jobId`.
     */
    fun getListJobDetail(
        context: Context,
        isAtsFeedJob: Boolean = false
    ): List<TabObject> {
        return mutableMapOf(
            MyJob.JobDetailType.LOCATION to this.locationName,
            MyJob.JobDetailType.POSTING to convertJobPostingTypeText(context, isAtsFeedJob),
            MyJob.JobDetailType.REQUISITION_ID to if (isAtsFeedJob) requisitionId else jobId,
            MyJob.JobDetailType.BRAND to this.brand
        ).toList().map {
            TabObject(it.first.resIcon, it.second ?: "", it.first.ordinal)
        }.filter { !it.name.isNullOrBlank() }
    }

    /**
     * A null or zero `postingType` returns "", which drops the posting row. Non-ATS jobs use
     * `postingType` itself: the EXTERNAL id gives external text and any other nonzero value gives
     * internal. ATS jobs with more than one child summarize the children; otherwise they use this
     * job's own `isInternal`.
     */
    private fun convertJobPostingTypeText(context: Context, isAtsFeedJob: Boolean): String {
        return if ((postingType ?: 0) != 0) {
            if (isAtsFeedJob.not()) {
                context.string(if (postingType == MyJob.PostingType.EXTERNAL.id) MyJob.PostingType.EXTERNAL.resName else MyJob.PostingType.INTERNAL.resName)
            } else {
                if (childJobs.size > 1) {
                    getPostingType(context)
                } else {
                    context.string(if (isInternal.isTrue()) MyJob.PostingType.INTERNAL.resName else MyJob.PostingType.EXTERNAL.resName)
                }
            }
        } else {
            ""
        }
    }

    /**
     * Only called with more than one child. If every child is internal the text is internal, and
     * if none are it is external. A mix, such as 1 internal of 3, joins both labels with " & ".
     */
    private fun getPostingType(context: Context): String {
        val countInternal = childJobs.filter { it.second.isInternal.isTrue() }.size
        return when (countInternal) {
            childJobs.size -> {
                context.string(MyJob.PostingType.INTERNAL.resName)
            }

            0 -> {
                context.string(MyJob.PostingType.EXTERNAL.resName)
            }

            else -> {
                listOf(
                    context.string(MyJob.PostingType.INTERNAL.resName),
                    "&",
                    context.string(MyJob.PostingType.EXTERNAL.resName)
                ).joinToString(" ")
            }
        }
    }

    /**
     * The list is: view description, edit, an optional divider, then one copy-link entry per child
     * in `childJobs` order. Edit is enabled only when the mode is neither `DONE` nor
     * `SEND_NOTIFICATION` and the user has permission. A copy-link entry's position here is offset
     * from its `childJobs` index by two, or three when the divider is added. `getUrlCopyLink`
     * expects the `childJobs` index.
     */
    fun getListAction(
        context: Context,
        isAtsFeedJob: Boolean,
        isTablet: Boolean,
        hasEditPermission: Boolean
    ): MutableList<CommonObject> {
        return mutableListOf<CommonObject>().apply {
            add(
                CommonObject(
                    name = context.string(MyJob.JobAction.VIEW_JOB_DESCRIPTION.resName),
                    iconRes = MyJob.JobAction.VIEW_JOB_DESCRIPTION.resIcon
                )
            )

            add(
                CommonObject(
                    context.string(MyJob.JobAction.EDIT_JOB.resName),
                    MyJob.JobAction.EDIT_JOB.resIcon,
                    !isStatusDone() && !isStatusSendNotify() && hasEditPermission
                )
            )

            if (isTablet && childJobs.isNotEmpty()) {
                add(
                    CommonObject(
                        viewSelectType = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal,
                    )
                )
            }

            // ATS feed jobs list copy links only when this job is posted; other jobs always list
            // them.
            if (!isAtsFeedJob || Util.isTrue(isPosted)) {
                childJobs.forEach {
                    add(
                        CommonObject(
                            name = context.string(it.second.getTitleCopyLink(isAtsFeedJob)),
                            iconRes = MyJob.JobAction.COPY_JOB_APPLY_LINK.resIcon
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns a string resource id for each child. For ATS feed jobs the label follows the child's
     * `isInternal`; for other jobs it follows whether the child is posted or private.
     */
    private fun getTitleCopyLink(isAtsFeedJob: Boolean): Int {
        return if (isAtsFeedJob) {
            if (isInternal.isTrue()) R.string.copy_internal_posting_link
            else R.string.copy_external_posting_link
        } else {
            when {
                this.isPosted.isTrue() -> R.string.copy_job_apply_link
                else -> R.string.copy_private_posting_link
            }
        }
    }

    /**
     * An out-of-range position or any exception from building the URL is logged and returns null
     * instead of throwing. A null `preferences` passes a null environment into `ssoURL`.
     */
    fun getUrlCopyLink(position: Int, isAtsFeedJob: Boolean, preferences: AppPreferences?): String? {
        return try {
            childJobs[position].second.linkCopy(WordUtils.ssoURL(preferences?.environmentObject), isAtsFeedJob)
        } catch (e: Exception) {
            DebugLog.d("GET_URL_JOB_LINK_ERROR", e.message ?: "")
            null
        }
    }

    /**
     * `host` is joined directly to "co/", so it must end with a slash. Example: host "h/", slug
     * "s", posted, external slug "e", not ATS gives "h/co/s/Job?slug=e". An unposted job instead
     * appends its job id and invite token. A posted job without `externalJobSlug` returns "".
     */
    fun linkCopy(host: String, isAtsFeedJob: Boolean): String {
        if (this.jobPostingSlug.isNullOrEmpty()) return ""
        var url = "${host}co/${this.jobPostingSlug}/Job?"
        if (this.jobPostingSlug.isNullOrEmpty()) return ""
        if (Util.isTrue(this.isPosted)) {
            if (this.externalJobSlug.isNullOrEmpty()) return ""
            url = if (isAtsFeedJob) {
                "${url}job_id="
            } else {
                "${url}slug="
            }
            url += "${this.externalJobSlug}"
        } else {
            url += "job_id=${jobId}&invite_token=${inviteToken}"
        }
        return url
    }

    /**
     * Builds rows by serializing this job with `toJson` and reparsing it into a map keyed by JSON
     * names. There is one row per `ClientJobColumnIds` entry that has a title, in enum order. A
     * failed parse leaves `map` null, and every column then shows "-" except city/state.
     */
    fun getClientJobColumns(context: Context?): MutableList<CommonObject> {
        val listHeader = mutableListOf<CommonObject>()
        val jsonString = toJson()
        val map: Map<String, Any?>? = jsonString?.let { json ->
            try {
                Gson().fromJson(json, Map::class.java) as Map<String, Any?>?
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        for (field in ClientJobColumnIds.entries) {
            if (field.titleResId != null) {
                val title = field.titleResId
                // Values are read from the generic Gson map, where numbers come back as `Double`,
                // so a `job_type` of 3 prints as "3.0".
                var content: String? = if (map != null && map[field.value] != null) {
                    map[field.value].toString()
                } else {
                    null
                }
                when (field) {
                    ClientJobColumnIds.EMPLOYMENT_TYPE -> {
                        // Splits the stored value on ", " and replaces each token with the
                        // localized text of the `JobEmploymentType` whose `toString` matches it. A
                        // token with no match maps to null. The lookup map is rebuilt for each
                        // token.
                        content = content?.split(", ")?.map {
                            JobEmploymentType.entries
                                .map { type -> Pair(type.toString(), context?.string(type.textResId)) }
                                .toMap()[it]
                        }?.joinToString(", ")
                    }

                    ClientJobColumnIds.INTERNAL_JOB -> {
                        // The map value's text is tested with `isTrue()` and shown as the yes or
                        // no string.
                        content = context.string(if (content.isTrue()) R.string.yes else R.string.no)
                    }

                    ClientJobColumnIds.CITY_STATE -> {
                        // Ignores the map and joins the `city` and `state` fields, skipping nulls.
                        // With both null the result is "", which is then shown as "-".
                        content = listOfNotNull(city, state).joinToString(", ")
                    }

                    else -> {}
                }
                // Null or blank content is shown as "-".
                listHeader.add(
                    EventDetailJobInfo(
                        title = context.string(title),
                        content = content.ifBlankOrNull("-")
                    )
                )
            }
        }
        return listHeader
    }

    /**
     * Treats a null list and an empty list the same.
     */
    fun isEmptyShift(): Boolean {
        return shifts == null || shifts?.isEmpty() == true
    }

    fun isEmptyHiringGoal(): Boolean {
        return cVOThresholdsOutput == null
    }

    /**
     * True only when the internal-name setting is on and an internal name exists.
     */
    fun isJobHaveInternalName(internalJobNameOn: Boolean): Boolean {
        return internalJobNameOn && !internalName.isNullOrEmpty()
    }

    /**
     * When `EnvironmentUtil.isMcHire()` is true the value goes through
     * `WordUtils.getStringResourceByNameKey`; otherwise it is returned unchanged.
     */
    fun getName(context: Context?, name: String?): String? {
        return if (EnvironmentUtil.isMcHire()) {
            WordUtils.getStringResourceByNameKey(context, name)
        } else {
            name
        }
    }

    /**
     * Returns HTML text: the internal name, then the display name in bold grey parentheses, so it
     * must be rendered as HTML to show the styling.
     */
    fun getInternalName(context: Context): String {
        return "${getName(context, internalName)} <font color=\"#A9A9A9\"><b>(${getName(context, name)})</b></font>"
    }
}
