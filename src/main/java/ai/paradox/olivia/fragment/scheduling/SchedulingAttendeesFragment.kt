/*
 * Shows a popup where the user searches for and picks interview attendees for a candidate, then
 * reports the chosen interviewers to an AttendeesListener. Arguments from newInstance are read in
 * onCreate. init() wires up the search box and requests the first page. Each search or load-more
 * goes through getInterviewUser, whose JSON reply is grouped into header sections by
 * convertHashMapSectionInterview and merged into listAttendees by updateInterviewUI.
 * updateInterviewer then syncs check marks from listInterviewerSelected, which the adapter's
 * collectSelected callback keeps current, and builds the adapter on the first reply; the apply
 * button turns sections plus selections into one deduplicated list.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewerAdapter
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentSchedulingAttendeesBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.scheduling.Attendees
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

class SchedulingAttendeesFragment : BasePopupFragment<FragmentSchedulingAttendeesBinding>() {

    /**
     * Read from the arguments in onCreate and may stay null: with init null no request is sent,
     * and with interviewDetail null requests go out with no location filter and an empty
     * interview_type.
     */
    private var init: Init? = null
    private var interviewDetail: ItvSequentialList? = null
    private var itvSetting: ItvSetting? = null
    private var userID: Long = 0L
    private val interviewViewModel by viewModel<InterviewViewModel>()
    private var interviewerAdapter: InterviewerAdapter? = null
    /**
     * Sections in display order; a first-page request clears it, and later pages append to the
     * sections whose header already exists.
     */
    private var listAttendees: MutableList<Attendees> = mutableListOf()
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    /**
     * Interviewers ticked in this popup; collectSelected and updateInterviewer both keep at most
     * one location-calendar entry in it.
     */
    private var listInterviewerSelected = mutableListOf<Interviewer>()
    /**
     * Replaced on every reply, but highlight's name reaches the adapter only when the adapter is
     * first created.
     */
    private var highlight: Highlight? = null
    private var pages: Pages? = null
    private var jsonReschedule: String? = null
    private var attendeesListener: AttendeesListener? = null

    override fun getViewBinding(): FragmentSchedulingAttendeesBinding {
        return FragmentSchedulingAttendeesBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.layoutAction?.apply {
            tvFooterCEMFilterApply.onClick {
                // Uses the adapter's current sections when an adapter exists; otherwise
                // listAttendees is used unchanged.
                interviewerAdapter?.getList()?.let {
                    listAttendees = it.toMutableList()
                }
                dismiss()
                // Flattens every section's interviewers and then appends listInterviewerSelected,
                // so entries from sections come first in the combined list.
                listAttendees.flatMap {
                    mutableListOf<Interviewer>().apply {
                        it.list?.let { list -> addAll(list) }
                    }
                }
                    .toMutableList()
                    .apply {
                        addAll(listInterviewerSelected)
                    }
                    .filter {
                        // Keeps ticked interviewers that are not already among the interview's
                        // selected interviewers, so the listener receives only new attendees.
                        it.isChecked && !existInterviewerSelected(it.idInterviewer)
                    }
                    .toMutableList()
                    .distinctBy {
                        it.idInterviewer
                    }
                    .toMutableList()
                    .apply {
                        attendeesListener?.attendeeSelected(this)
                    }
            }

            tvFooterCEMFilterCancel.onClick {
                dismiss()
            }
        }
    }

    override fun init() {
        // On tablets the search field gets focus as soon as the popup opens.
        if (isTablet()) {
            binding?.edtAttendeeSearch?.requestFocus()
        }

        Util.setVectorForPreLollipopTextView(
            binding?.tvAttendeeError,
            R.drawable.ic_warning_circle, context, AppParams.Direction.LEFT.ordinal, 10, true
        )

        Util.setVectorForPreLollipopEditText(
            binding?.edtAttendeeSearch,
            R.drawable.ic_search_white, context, AppParams.Direction.LEFT.ordinal, 10, true
        )

        // Falls back to 0 when there are no preferences or no current user view.
        userID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0
        setEditTextListener()
        // An empty paging type with page 0 is a fresh first-page load, which clears listAttendees.
        getInterviewUser("", 0)
    }

    companion object {

        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"
        private const val INTERVIEW_DETAIL = "INTERVIEW_DETAIL"
        private const val INIT = "INIT"

        /**
         * Passes the three models through the arguments Bundle as Serializable values so they are
         * available again in onCreate.
         */
        fun newInstance(
            init: Init?,
            itvSetting: ItvSetting?,
            interviewDetail: ItvSequentialList?
        ): SchedulingAttendeesFragment {
            val fragment = SchedulingAttendeesFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(INTERVIEW_SETTING, itvSetting)
                putSerializable(INTERVIEW_DETAIL, interviewDetail)
                putSerializable(INIT, init)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; on older versions a safe
            // cast yields null when the stored value has another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                init = it.getSerializable(INIT, Init::class.java)
                itvSetting =
                    it.getSerializable(INTERVIEW_SETTING, ItvSetting::class.java)
                interviewDetail =
                    it.getSerializable(INTERVIEW_DETAIL, ItvSequentialList::class.java)
            } else {
                init = it.getSerializable(INIT) as? Init
                itvSetting = it.getSerializable(INTERVIEW_SETTING) as? ItvSetting
                interviewDetail =
                    it.getSerializable(INTERVIEW_DETAIL) as? ItvSequentialList
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Tablets get a full-width popup with a fixed height of 300dp.
        if (isTablet()) {
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getDp(300))
            view?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        // The listener hears about the dismissal before the view is torn down.
        attendeesListener?.dismiss()
        super.onDestroyView()
    }

    /**
     * Stores the JSON text and reloads the list from the first page with the current search text.
     */
    fun setErrorAttendees(jsonObject: String) {
        jsonReschedule = jsonObject
        getInterviewUser("", 0)
    }

    fun showLoading() {
        binding?.apply {
            // The clear button is hidden while loading, and afterwards it is shown only if the
            // search field has text.
            imgRemove.gone()
            pbLoading.visible()
        }
    }

    fun hideLoading() {
        binding?.apply {
            imgRemove.setVisible(!edtAttendeeSearch.text.isNullOrEmpty())
            pbLoading.gone()
        }
    }

    // Location filter: the interview's location text if set, otherwise its job location id
    private fun paramJobLocId(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        interviewDetail?.let {
            if (it.hasLocation()) {
                if (interviewDetail?.itvLocationStr?.isNotEmpty() == true) {
                    map["itv_location_str"] = interviewDetail?.itvLocationStr ?: ""
                } else {
                    // A zero or missing job location id is sent as an empty string, for example
                    // interviewJoblocId 0 gives job_loc_id = "".
                    val jobLocId = interviewDetail?.interviewJoblocId ?: 0L
                    map["job_loc_id"] = if (jobLocId != 0L) jobLocId else ""
                }
            }
        }
        return map
    }

    /**
     * Builds the search request from the candidate, location, search text and paging, then
     * observes the view model's reply and feeds the parsed result to updateInterviewUI.
     */
    private fun getInterviewUser(pageType: String, page: Int) {
        binding?.apply {
            tvAttendeeError.gone()
            viewLinError.gone()
        }
        init?.standardItvData?.itvData?.candidateId?.let { candidateId ->
            if (candidateId != 0L) {
                val map = hashMapOf<String, Any>()
                map["lead_id"] = candidateId
                map.putAll(paramJobLocId())
                map["is_mobile"] = 1
                map["query"] = binding?.edtAttendeeSearch?.text ?: ""
                // Later pages send their page number and add to the existing sections; page 0
                // starts over from an empty list.
                if (page > 0) {
                    map["page"] = page
                } else {
                    listAttendees.clear()
                }
                map["paging_type"] = pageType
                map["include_rr_group"] = 1
                map["search_kind"] = 4
                map["include_loc_calendar"] = true
                map["include_hiring_team_on_job"] = 1
                map["include_rr_group"] = 1
                map["using_new_ui"] = true
                map["interview_type"] = interviewDetail?.interviewType ?: ""
                map["any_roles"] = 1

                interviewViewModel.getInterviewUser(map)?.observe(this) {
                    // Replies are ignored while the fragment is detached, so no view work runs
                    // after it is removed.
                    if (Util.isNotNull(it) && isAdded) {
                        hideLoading()
                        val interviewInfo =
                            try {
                                Gson().fromJson(it, InterviewUser::class.java)
                            } catch (ex: Exception) {
                                DebugLog.d("ERROR", ex.message ?: "")
                                null
                            }
                        updateInterviewUI(interviewInfo, page > 0)
                    }
                }
                showLoading()
            }
        }
    }

    /**
     * Merges one reply into listAttendees, stores its paging and highlight data, and then hands
     * over to updateInterviewer to refresh the adapter.
     */
    private fun updateInterviewUI(
        interviewInfo: InterviewUser?,
        isLoadMore: Boolean = false,
        position: Int? = null
    ) {
        pages = interviewInfo?.pages
        highlight = interviewInfo?.highlight
        convertHashMapSectionInterview(interviewInfo?.search).forEach { (t, u) ->
            val itemSection = listAttendees.firstOrNull { attendees ->
                attendees.header == t
            }
            // A header already present comes from an earlier page, so its new interviewers are
            // appended to that section.
            if (itemSection != null) {
                itemSection.list?.addAll(u)
            } else {
                Attendees().apply {
                    header = t
                    u.forEach { interviewer ->
                        interviewer.isChecked =
                            interviewDetail?.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
                                ?.map { it.idInterviewer }?.contains(interviewer.idInterviewer)
                                ?: false
                        // Because it is set only while still null, the section's user flag comes
                        // from its first interviewer.
                        if (isUserInterview == null) {
                            isUserInterview = interviewer.isUser()
                        }
                    }
                    list = u
                }.let { attendees ->
                    listAttendees.add(attendees)
                }
            }
        }
        // Reversal applies to the whole listAttendees. getInterviewUser passes true for later
        // pages, so it runs only on a first-page response, whose sections start a cleared list.
        if (!isLoadMore) {
            listAttendees.reverse()
        }
        // The reply's pages.users value is passed on as the adapter's per-page setting.
        updateInterviewer(interviewInfo?.pages?.users, position)
    }

    // Groups interviewers into sections by user type; hiring team sections are merged into the result
    private fun convertHashMapSectionInterview(interviewers: List<Interviewer>?): MutableMap<String, MutableList<Interviewer>> {
        // Interviewers already selected on the interview are skipped unless they are location
        // calendars; hiring-team ones go to hTeam and the rest to otherTeam.
        val hTeam = mutableMapOf<String, MutableList<Interviewer>>()
        val otherTeam = mutableMapOf<String, MutableList<Interviewer>>()
        interviewers?.forEach { interviewer ->
            val nameUserType = interviewer.getNameUserType(context)
            if (!existInterviewerSelected(interviewer.idInterviewer) || interviewer.isLocCal()) {
                addInterviewer(nameUserType, interviewer, if (interviewer.isHiringTeam()) hTeam else otherTeam)
            }
            // putAll copies the same list objects, so later hiring-team additions also show in
            // otherTeam. For example, a hiring-team interviewer under header H and then another
            // under R give otherTeam H first and R second; the first-page reversal in
            // updateInterviewUI then shows R above H.
            if (interviewer.isHiringTeam() && hTeam.isNotEmpty() && !otherTeam.containsKey(nameUserType)) {
                otherTeam.putAll(hTeam)
            }
        }
        return otherTeam
    }

    private fun addInterviewer(
        s: String,
        interviewer: Interviewer,
        map: MutableMap<String, MutableList<Interviewer>>
    ) {
        // Appends to the list under key s, creating a one-item list the first time the key is
        // seen.
        if (map.containsKey(s)) {
            map[s]?.add(interviewer)
        } else {
            map[s] = arrayListOf(interviewer)
        }
    }

    private fun existInterviewerSelected(id: Long?): Boolean {
        // True when the id matches any interviewer selected on the interview; false when there is
        // no interview detail or no such list.
        return interviewDetail?.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
            ?.any {
                it.idInterviewer == id
            } ?: false
    }

    /**
     * Makes sure the selection carries the interview's existing location calendar, resets every
     * check mark from listInterviewerSelected, then updates the adapter or creates it on the first
     * reply.
     */
    private fun updateInterviewer(perPages: String?, position: Int? = null) {
        val hasLocCal = listInterviewerSelected.any { it.isLocCal() }
        // Only when nothing in the selection is a location calendar: the first checked one on the
        // interview replaces any others and is added.
        if (!hasLocCal) {
            interviewDetail?.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
                ?.firstOrNull { it.isLocCal() && it.isChecked }
                ?.apply {
                    listInterviewerSelected = listInterviewerSelected.filter { !it.isLocCal() }.toMutableList()
                    listInterviewerSelected.add(this)
                }
        }
        listAttendees.forEach { attendees ->
            attendees.list?.forEach { interviewer ->
                interviewer.isChecked = listInterviewerSelected.any { it.idInterviewer == interviewer.idInterviewer }
            }
        }
        if (interviewerAdapter != null) {
            interviewerAdapter?.setPerPage(perPages)
            // With a position only that item range is refreshed; otherwise the adapter gets the
            // whole list.
            if (position != null) {
                interviewerAdapter?.updateData(listAttendees, position)
            } else {
                interviewerAdapter?.updateData(listAttendees, true)
            }
        } else {
            interviewerAdapter = InterviewerAdapter(
                highlight?.name,
                object : BaseAdapter.ItemEventListener<Attendees> {
                    override fun onItemClick(item: Attendees, position: Int) {
                        // Writes the adapter's edited section back so that listAttendees matches
                        // what is on screen.
                        listAttendees[position] = item
                    }
                },
                itvSetting
            )
                .apply {
                    setPerPage(perPages)
                }
                .also {
                    it.updateData(listAttendees, false)
                    it.setInterviewerListener(object : InterviewerAdapter.InterviewerListener {
                        override fun removeItem(interviewer: Interviewer) {

                        }

                        override fun collectSelected(interviewer: Interviewer) {
                            // Ordinary interviewers are added when ticked and removed when
                            // unticked; a location calendar, whatever its checked state, replaces
                            // any earlier one.
                            if (!interviewer.isLocCal()) {
                                if (interviewer.isChecked) {
                                    listInterviewerSelected.add(interviewer)
                                } else if (listInterviewerSelected.contains(interviewer)) {
                                    listInterviewerSelected.remove(interviewer)
                                }
                            } else {
                                listInterviewerSelected =
                                    listInterviewerSelected.filter { !it.isLocCal() }.toMutableList()
                                listInterviewerSelected.add(interviewer)
                            }
                        }

                        override fun loadMore(
                            position: Int,
                            item: Attendees,
                            page: Int,
                            type: String
                        ) {
                            // Position, item and type are not used; the next page is requested
                            // with the users paging type and merged by header in
                            // updateInterviewUI.
                            getInterviewUser("users", page)
                        }
                    })
                }

            binding?.rVAttendees?.apply {
                // Attaches the recycler only once, when the adapter is first created.
                layoutManager = WrapContentLinearLayoutManager(
                    this@SchedulingAttendeesFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = interviewerAdapter
            }
        }
    }

    private fun setEditTextListener() {
        // Clearing the text also fires the text watcher below, which starts a new search.
        binding?.imgRemove?.onClick {
            binding?.edtAttendeeSearch?.text?.clear()
        }

        autoCallAPITextWatcher = AutoCallAPITextWatcher(
            binding?.edtAttendeeSearch, binding?.imgRemove
        )
            .also {
                it.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
                    // isReset is not read; every callback while attached reloads the first page
                    // with the current search text.
                    override fun callAPI(isReset: Boolean) {
                        if (isAdded) {
                            getInterviewUser("", 0)
                        }
                    }
                })
            }

        binding?.edtAttendeeSearch?.addTextChangedListener(autoCallAPITextWatcher)
    }

    /**
     * attendeeSelected receives the list built by the apply button; dismiss is called from
     * onDestroyView.
     */
    interface AttendeesListener {
        fun attendeeSelected(listAttendees: MutableList<Interviewer>)

        fun dismiss()
    }

    /**
     * A null listener means selections are not reported and dismissal is not signalled.
     */
    fun setAttendeesListener(attendeesListener: AttendeesListener?) {
        this.attendeesListener = attendeesListener
    }
}
