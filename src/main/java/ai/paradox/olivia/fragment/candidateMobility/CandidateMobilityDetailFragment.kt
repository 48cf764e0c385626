/*
 * A right-side dialog fragment that lets the user move a candidate to a new location and job,
 * optionally with a journey status, while editing the invitation message sent about the move.
 * onCreate reads the init data and candidate detail from the arguments. init then fills the
 * location field and requests location data through CandidateViewModel, and that result triggers
 * the job list request. The selectors form a chain: a new location resets job and status, a new
 * job resets status and fetches journey statuses, and each selection or message edit pushes the
 * current choices to the MobilityDetailListener. The job and status fields stay disabled until
 * their data has loaded.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.databinding.FragmentCandidateMobilityDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.candidateMobility.CandidateMobilityInitData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.stores.SelectedAtsJobLoc
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.widget.EditText

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class CandidateMobilityDetailFragment : BaseRightDialogBindingFragment<FragmentCandidateMobilityDetailBinding>() {
    companion object {
        private const val INIT_DATA = "INIT_DATA"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        /**
         * Both values go into the arguments Bundle as parcelables, so they survive fragment
         * recreation, and onCreate reads them back under the same keys.
         */
        fun newInstance(initData: CandidateMobilityInitData?, candidateDetail: CandidateDetail?): CandidateMobilityDetailFragment {
            return CandidateMobilityDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INIT_DATA, initData)
                    putParcelable(CANDIDATE_DETAIL, candidateDetail)
                }
            }
        }

        /**
         * Sent as per_page with every job list request, including searches and paging from the job
         * picker.
         */
        const val PER_PAGE_MOBILITY_JOB = 30
    }

    private val candidateViewModel: CandidateViewModel by viewModel()
    private var initData: CandidateMobilityInitData? = null
    private var candidateDetail: CandidateDetail? = null

    override fun getViewBinding() = FragmentCandidateMobilityDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists only from API 33. Older versions use the
            // deprecated untyped call with a safe cast, so a value of another type yields null.
            initData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(INIT_DATA, CandidateMobilityInitData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(INIT_DATA) as? CandidateMobilityInitData
            }
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    /**
     * Holds the last result of the location request and is passed to the location picker so it
     * lists the same data.
     */
    private var stores: Stores? = null
    private var currentLocation: BaseLocationModel? = null
    private var currentJob: Job? = null
    private var jobs: ArrayList<Job>? = null
    private var journeyStatuses: List<CandidateJourneyStatus>? = null
    /**
     * Null means no status is chosen, and -1 marks the picker option whose bId is -1. Any other
     * value is a statusId taken from journeyStatuses.
     */
    private var currentStatusJourneyId: Long? = null
    private var currentStage: CandidateJourneyStatus? = null
    /**
     * Holds the template message whose id matches the candidate's invitationMessageId.
     * updateDataListener compares the edited text against it to report whether the message
     * changed.
     */
    private var originInviteMessage: String? = null
    private var mobilityDetailListener: MobilityDetailListener? = null

    override fun init() {
        arrayOf(binding?.svLocation, binding?.svJob, binding?.svJourneyStatus).forEach { it?.setHint(string(context, R.string.select)) }

        // Outside the location management tree, the preselected location comes as
        // selectedAtsJobLoc, which may be a JsonElement, a JSON string or any other object. Other
        // objects are serialized with JsonUtil first, so one Gson parse covers all three cases. A
        // parse failure is logged and treated as no location.
        if (!initData?.isLocationManagementTree.isTrue()) {
            val selectedAtsJobLoc = initData?.selectedAtsJobLoc
            val loc: SelectedAtsJobLoc? = if (selectedAtsJobLoc != null) {
                try {
                    when (selectedAtsJobLoc) {
                        is JsonElement -> Gson().fromJson(selectedAtsJobLoc, SelectedAtsJobLoc::class.java)
                        is String -> Gson().fromJson(selectedAtsJobLoc, SelectedAtsJobLoc::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(selectedAtsJobLoc), SelectedAtsJobLoc::class.java)
                    }
                } catch (t: Exception) {
                    DebugLog.d("ERROR", t.message.orEmpty())
                    null
                }
            } else {
                null
            }
            // Builds text like "Austin (TX) United States" from city Austin, admin1Code TX and
            // countryName United States. Missing parts become empty strings. When the location
            // data loads, this same text is passed to getSelectedAtsJobLoc.
            binding?.svLocation?.setText(
                "${loc?.city.orEmpty()} ${loc?.admin1Code?.let { "($it)" }.orEmpty()} ${loc?.countryName.orEmpty()}".trim()
            )
        }

        // Both pickers start disabled and are enabled only once their lists have loaded.
        binding?.svJob?.enableDisableWithoutBlurView(false)
        binding?.svJourneyStatus?.enableDisableWithoutBlurView(false)
        binding?.tvJobDetailDes?.text =
            string(context, if (candidateDetail?.showStatusSelection() == true) R.string.select_the_location_job_and_candidate_journey_status_youd_like_to_send_this_candidate_to else R.string.select_the_location_and_job_youd_like_to_send_this_candidate_to)
        // The status selector and the longer prompt appear only when candidateDetail reports that
        // status selection applies.
        binding?.svJourneyStatus?.setVisible(candidateDetail?.showStatusSelection() == true)
        getMobilityLocationData()

        val invitationMessageId = candidateDetail?.invitationMessageId
        // Until a job is chosen, the description uses the generic jobname string;
        // setInvitationMessageDescription replaces it later.
        binding?.tvInvitationMessageDes?.text = String.format(
            string(context, R.string.review_the_messaging_name_will_receive_about_this_jobname_movement),
            candidateDetail?.firstName,
            string(context, R.string.jobname)
        )
        // A missing invitationMessageId, or no template matching it, leaves this null, so the
        // editor starts empty.
        originInviteMessage = initData?.invitationMessages?.firstOrNull { it.id == invitationMessageId }?.message
        binding?.mvInvitationMessage?.run {
            setComponentValue(
                candidateDetail?.aiAvatarUrl.orEmpty(),
                originInviteMessage.orEmpty(),
                (initData?.stateVariables?.firstOrNull()?.get(invitationMessageId.toString()) as? MutableList<String>)
                    ?.map {
                        // Hashtag variables come from the first stateVariables map, keyed by the
                        // message id as a string. For example, "#first_name" becomes des
                        // "first_name" and name "#first_name". A missing or wrongly typed entry
                        // gives an empty list.
                        CommonObject().apply {
                            des = it.replace("#", "")
                            name = it
                            type = Scheduling.ViewSelectType.HASH_TAG.ordinal
                        }
                    }?.toMutableList() ?: mutableListOf(),
                240,
                true
            ) { text ->
                if (!isFirstLoad) {
                    // Text changes are reported while isFirstLoad is false, and the flag is
                    // cleared after the first callback, so only later edits reach the listener.
                    updateDataListener()
                }
                isFirstLoad = false
                showError(text.isNotBlank(), string(context, R.string.please_write_a_message_to_ensure_the_candidate_knows_they_are_being_moved))
            }
            // The message EditText reaches the listener only here, during init, so a listener set
            // after init never receives it.
            mobilityDetailListener?.edtMessageView(getEdtMessageContent())
        }
    }

    override fun onclickListener() {
        binding?.apply {
            svLocation.onClick {
                openLocationView()
            }
            svJob.onClick {
                openJobView()
            }
            svJourneyStatus.onClick {
                openJourneyStatusView()
            }
        }
    }

    /**
     * The request always asks for stores (get_store 1). It identifies the preselected location by
     * selectedJoblocId inside the management tree, or by the serialized selectedAtsJobLoc
     * otherwise.
     */
    private fun getMobilityLocationData() {
        hashMapOf<String, Any>(
        ).apply {
            put("get_store", 1)
            if (initData?.isLocationManagementTree.isTrue()) {
                put("selected_jobloc_id", initData?.selectedJoblocId ?: "")
            } else {
                put("selected_ats_job_loc", JsonUtil.toJson(initData?.selectedAtsJobLoc))
            }
        }.run {
            candidateViewModel.getMobilityLocationData(this).observe(this@CandidateMobilityDetailFragment) {
                // Results that arrive after the fragment is detached are ignored.
                if (isAdded) {
                    stores = it
                    // For ATS feed data outside the tree, the stores data is first prepared with
                    // handleDataAts, and the location is matched against the text shown in the
                    // location field. Otherwise the store whose jobLocId equals selectedJoblocId
                    // is used, and an id of 0 never matches, so nothing is preselected.
                    if (!initData?.isLocationManagementTree.isTrue() && it.isAtsFeedJob.isTrue()) {
                        it.handleDataAts()
                        currentLocation = it.getSelectedAtsJobLoc(binding?.svLocation?.text.orEmpty())
                    } else {
                        currentLocation = it.stores?.firstOrNull { area -> area.jobLocId.toLongSafe() == initData?.selectedJoblocId && initData?.selectedJoblocId != 0L }
                        currentLocation?.let { location ->
                            binding?.svLocation?.setText(location.fullName.orEmpty())
                        }
                    }
                    // Jobs are requested only once a location has been resolved; otherwise the job
                    // field stays disabled.
                    currentLocation?.run {
                        getListJobByLocation()
                    }
                }
            }
        }
    }

    /**
     * This method serves both the initial list and the picker's searches and paging. Only page 1
     * with an empty keyword replaces the cached jobs and enables the job field, while other
     * results go only to callBack. Tree locations send their area id, and other locations merge
     * their own params map into the request.
     */
    private fun getListJobByLocation(keyWord: String = "", page: Int = 1, callBack: ((ArrayList<Job>?) -> Unit)? = null) {
        hashMapOf<String, Any>(
            "lead_id" to (preferences()?.currentLeadID ?: ""),
            "application_ids" to (candidateDetail?.applicationIds ?: ""),
            "keyword" to keyWord,
            "page" to page,
            "per_page" to PER_PAGE_MOBILITY_JOB
        ).apply {
            if (initData?.isLocationManagementTree.isTrue()) {
                put("area_id", (currentLocation as? ListArea)?.id ?: "")
            } else {
                @Suppress("UNCHECKED_CAST")
                currentLocation?.params?.let { putAll(it as Map<String, Any>) }
            }
        }.run {
            candidateViewModel.getListJobByLocation(this).observe(this@CandidateMobilityDetailFragment) {
                if (isAdded) {
                    if (page == 1 && keyWord.isEmpty()) {
                        jobs = it.jobs as? ArrayList<Job>
                        binding?.svJob?.enableDisableWithoutBlurView(true)
                    }
                    callBack?.invoke(it.jobs as? ArrayList<Job>)
                }
            }
        }
    }

    /**
     * job_loc_id is filled only for ListArea locations, otherwise it is an empty string. On
     * success the status field is enabled and the statuses are cached; on failure the error
     * message is shown on the job field.
     */
    private fun getMobilityJourneyStatuses() {
        hashMapOf<String, Any>(
            "lead_id" to (preferences()?.currentLeadID ?: ""),
            "job_id" to currentJob?.jobId.orEmpty(),
            "job_req_id" to currentJob?.requisitionId.orEmpty(),
            "job_loc_id" to (currentLocation as? ListArea)?.jobLocId.orEmpty(),
        ).run {
            candidateViewModel.getMobilityJourneyStatuses(this).observe(this@CandidateMobilityDetailFragment) {
                if (isAdded) {
                    if (it.isSuccessful) {
                        binding?.svJourneyStatus?.enableDisableWithoutBlurView(true)
                        journeyStatuses = it.body()
                    } else {
                        binding?.svJob?.handleError(with(JsonExtension) { it.getErrorMessage() }, false)
                    }
                }
            }
        }
    }

    private fun openLocationView() {
        val locationSelectFragment = MobilityLocationSelectFragment.newInstance(stores, currentLocation)
        locationSelectFragment.setDropdownIcon(binding?.svLocation?.suffixIcon)
        locationSelectFragment.setItemLocationEventListener(object : BaseAdapter.ItemEventListener<BaseLocationModel> {
            override fun onItemClick(item: BaseLocationModel, position: Int) {
                // Picking the location already selected does nothing. Any other pick clears the
                // job and status, reloads jobs through resetJob, and reports the change.
                if (item == currentLocation) {
                    return
                }

                currentLocation = item
                binding?.svLocation?.setText(currentLocation?.fullName)
                resetJob()
                resetCandidateStatusJourney()
                updateDataListener()
            }
        })
        locationSelectFragment.showTabletPopupAndPhoneSlideLeftRight(activity, binding?.svLocation)
    }

    /**
     * isMessageChanged is true whenever the current outbound text differs from the template,
     * including when the template is null.
     */
    private fun updateDataListener() {
        val outboundMessage = binding?.mvInvitationMessage?.getOutboundMessage()
        mobilityDetailListener?.updateData(
            currentLocation,
            currentJob,
            currentStatusJourneyId,
            currentStage,
            outboundMessage,
            originInviteMessage != outboundMessage
        )
    }

    private fun openJobView() {
        // The picker receives the cached first page of jobs and calls back into
        // getListJobByLocation for searches and further pages.
        val jobSelectFragment = MobilityJobSelectFragment.newInstance(currentJob?.jobId.orEmpty(), binding?.svLocation?.text.orEmpty(), candidateDetail, jobs)
        jobSelectFragment.setDropdownIcon(binding?.svJob?.suffixIcon)
        jobSelectFragment.setMobilityJobListener(object : MobilityJobSelectFragment.MobilityJobListener {
            override fun searchData(keyWord: String, page: Int, callBack: (ArrayList<Job>?) -> Unit) {
                getListJobByLocation(keyWord, page, callBack)
            }

            override fun onItemJobClick(job: Job) {
                // A job with the same id is ignored. A new job clears any job error and resets the
                // status with isResetData true, so statuses for that job are fetched. It also puts
                // the job name into the message description.
                if (job.jobId == currentJob?.jobId) {
                    return
                }

                binding?.svJob?.handleError("", true)
                currentJob = job
                binding?.svJob?.setText(job.name)
                resetCandidateStatusJourney(true)
                setInvitationMessageDescription(currentJob?.name.orEmpty())
                updateDataListener()
            }
        })
        jobSelectFragment.showPopupByDevice(mainActivity(), binding?.svJob, true)
    }

    private fun openJourneyStatusView() {
        val statusSelectFragment = MobilityJourneyStatusesSelectFragment.newInstance(currentStatusJourneyId, journeyStatuses as? ArrayList<CandidateJourneyStatus>)
        statusSelectFragment.setMobilityStatusJourneyListener(object : MobilityJourneyStatusesSelectFragment.MobilityStatusJourneyListener {
            override fun onItemStatusClick(stage: BaseCommonModel, statusId: Long) {
                binding?.svJourneyStatus?.setText(stage.bName)
                // currentStage is found by matching the statusId argument against stageId.
                currentStage = journeyStatuses?.firstOrNull { it.stageId == statusId.toLongSafe() }
                currentStatusJourneyId = null
                // The option with bId -1 is stored as status id -1 and reported at once. Otherwise
                // stages are scanned in order, and in each stage the first manually allowed status
                // whose statusId equals bId is taken. For example, bId 12 picks status 12, and the
                // first stage with a match ends the scan with a report. If no stage matches, the
                // id stays null and nothing is reported.
                if (stage.bId == -1) {
                    currentStatusJourneyId = -1
                    updateDataListener()
                } else {
                    journeyStatuses?.forEach { st ->
                        currentStatusJourneyId = st.statuses?.firstOrNull { s -> s.allowManual.isTrue() && s.statusId?.toIntSafe() == stage.bId }?.statusId
                        currentStatusJourneyId?.run {
                            updateDataListener()
                            return
                        }
                    }
                }
            }
        })
        statusSelectFragment.showPopupByDevice(mainActivity(), binding?.svJourneyStatus, true)
    }

    /**
     * The job field stays disabled until page 1 for the new location returns. The status is reset
     * without fetching, because no job is chosen yet.
     */
    private fun resetJob() {
        binding?.svJob?.enableDisableWithoutBlurView(false)
        currentJob = null
        binding?.svJob?.setText("")
        binding?.svJob?.setHint(string(context, R.string.select))
        binding?.svJob?.handleError("", true)
        getListJobByLocation()
        setInvitationMessageDescription(string(context, R.string.jobname))
        resetCandidateStatusJourney()
    }

    /**
     * Only a job change passes isResetData, which fetches statuses for that job. A location change
     * leaves the status list unloaded and the field disabled.
     */
    private fun resetCandidateStatusJourney(isResetData: Boolean = false) {
        binding?.svJourneyStatus?.enableDisableWithoutBlurView(false)
        currentStatusJourneyId = null
        binding?.svJourneyStatus?.setText("")
        binding?.svJourneyStatus?.setHint(string(context, R.string.select))
        if (isResetData) {
            getMobilityJourneyStatuses()
        }
    }

    /**
     * The template string takes the candidate's first name and the job name, in that order.
     */
    private fun setInvitationMessageDescription(jobName: String) {
        binding?.tvInvitationMessageDes?.text = String.format(
            string(context, R.string.review_the_messaging_name_will_receive_about_this_jobname_movement),
            candidateDetail?.firstName,
            jobName
        )
    }

    fun setMobilityDetailListener(mobilityDetailListener: MobilityDetailListener?) {
        this.mobilityDetailListener = mobilityDetailListener
    }

    interface MobilityDetailListener {
        fun updateData(
            location: BaseLocationModel?,
            job: Job?,
            statusId: Long?,
            stage: CandidateJourneyStatus?,
            inviteMessage: String?,
            isMessageChanged: Boolean = false
        )

        fun edtMessageView(edt: EditText?)
    }
}
