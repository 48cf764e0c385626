/*
 * Shows a popup where the user picks an interviewer for one scheduled session. onCreate reads the
 * event id and session from the arguments, and init then builds the adapter and asks the view
 * model for the available interviewers. The reply is split into session interviewers and team
 * members, then flattened into totalInterviewer with header and "none" rows. Search text
 * re-filters a JSON copy of that list into shownInterviewer for the adapter. On non-tablets a tap
 * only stages the choice and enables Apply; on tablets a tap reports the choice to the listener at
 * once.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.schedule.EvSessionInterviewerAdapter
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentEvSessionInterviewerBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.google.gson.Gson
import com.google.gson.JsonArray

import org.koin.android.viewmodel.ext.android.viewModel

class EvSessionInterviewerFragment : BasePopupFragment<FragmentEvSessionInterviewerBinding>() {
    private val evManagementViewModel by viewModel<EventManagementViewModel>()
    private var eventId: Long = 0
    private var scheduleSession: ScheduleSession? = null
    private var originItvId: Long = 0
    private var itemSelected: BaseCommonModel? = null
    private var evSessionInterviewerListener: EvSessionInterviewerListener? = null
    private val sessionInterviewer = mutableListOf<BaseCommonModel>()
    private val teamMembersInterviewer = mutableListOf<BaseCommonModel>()
    private var totalInterviewer: MutableList<BaseCommonModel> = mutableListOf()
    /**
     * Starts as the same list object as totalInterviewer, so rows appended to the full list show
     * up here too. After the first search it is replaced by a separate filtered list.
     */
    private var shownInterviewer: MutableList<BaseCommonModel> = totalInterviewer
    /**
     * Index, within shownInterviewer, of the row marked current, so a later tap can redraw it. It
     * is -1 when indexOfFirst finds no match.
     */
    private var prePosition = 0
    private var evSessionInterviewerAdapter: EvSessionInterviewerAdapter? = null

    override fun getViewBinding(): FragmentEvSessionInterviewerBinding {
        return FragmentEvSessionInterviewerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            eventId = it.getLong(EVENT_ID)
            // API 33 and above use the typed getParcelable; older versions use the deprecated call
            // with a safe cast, so a value of the wrong type becomes null.
            scheduleSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SCHEDULE_SESSION, ScheduleSession::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(SCHEDULE_SESSION) as? ScheduleSession
            }
        }
    }

    override fun init() {
        // Id of the interviewer already assigned, or 0 if there is none. Taps, the Apply state and
        // the initial highlight are all compared against it.
        originItvId = scheduleSession?.interviewer?.id ?: 0
        getBinding()?.faAction?.tvCancel?.text = string(context, R.string.cancel)
        getBinding()?.faAction?.tvConfirm?.apply {
            text = string(context, R.string.apply)
            // Apply stays disabled until a different interviewer is staged.
            enable(false)
        }
        evSessionInterviewerAdapter = EvSessionInterviewerAdapter().apply {
            setCurrentInterviewer(originItvId)
            setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
                override fun onItemClick(item: BaseCommonModel, position: Int) {
                    // Tapping the interviewer who is already assigned is ignored.
                    if (originItvId == item.bId.toLongSafe()) return
                    // When isTablet() is false, the choice waits for Apply; otherwise it is sent
                    // straight to the listener.
                    if(!isTablet()) {
                        itemSelected = item
                        // Writes the tapped item back into the full list at the row with the same
                        // id, because search copies are always built from totalInterviewer.
                        val fullPosition = totalInterviewer.indexOfFirst { base -> base.bId.toLongSafe() == item.bId.toLongSafe() }
                        if (fullPosition >= 0) totalInterviewer[fullPosition] = item
                        // Redraws both the new row and the previously marked row, so only one row
                        // shows as current. Both positions index shownInterviewer.
                        with(evSessionInterviewerAdapter) {
                            this?.setCurrentInterviewer(itemSelected?.bId?.toLongSafe() ?: 0)
                            this?.updateData(shownInterviewer, position)
                            this?.updateData(shownInterviewer, prePosition)
                        }
                        handleApply()
                        // Saved after the redraw, so the next tap clears this row.
                        prePosition = position
                    }
                    else {
                        evSessionInterviewerListener?.onInterviewerSelected(item)
                        dismiss()
                    }
                }

            })
        }
        getBinding()?.rCVInterviewers?.adapter = evSessionInterviewerAdapter
        availableInterviewers()
        // The add-team-members entry is hidden once offline mode has started.
        getBinding()?.flAddTeamMembers?.setVisible(!EnvironmentUtil.isOfflineModeStarted())
    }

    override fun onclickListener() {
        getBinding()?.flInterviewers?.onClick { dismiss() }
        getBinding()?.faAction?.tvCancel?.onClick { dismiss() }
        getBinding()?.faAction?.tvConfirm?.onClick {
            // With nothing staged, return@onClick skips both the listener and dismiss, so the
            // popup stays open.
            evSessionInterviewerListener?.onInterviewerSelected(itemSelected ?: return@onClick)
            dismiss()
        }
        getBinding()?.flAddTeamMembers?.onClick {
            evSessionInterviewerListener?.addTeamMembers()
            dismiss()
        }
        getBinding()?.sbSearchView?.addSearchTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Rebuilds the visible list from a JSON copy of totalInterviewer. If any element fails
            // to parse, takeIf drops the whole list and results stays empty.
            override fun afterTextChanged(s: Editable?) {
                val results = mutableListOf<BaseCommonModel>()
                // Round-trips the list through JSON so the filter works on copies
                try {
                    JsonUtil.convertStringToJsonArray(totalInterviewer)?.let { array ->
                        val models = try {
                            array.mapNotNull { element ->
                                try {
                                    Gson().fromJson(element, BaseCommonModel::class.java)
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }.takeIf { list -> list.size == array.size() }
                        } catch (e: Exception) {
                            DebugLog.d("error", e.message.toString())
                            null
                        }
                        models?.let { list -> results.addAll(list.toMutableList()) }
                    }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message ?: "")
                }
                // Matches names case-insensitively and always keeps header and "none" rows. For
                // example, the query "an" keeps "Ann" plus every header row, while an empty query
                // keeps every row with a non-null name.
                val filters = results.filter { baseCommonModel -> (baseCommonModel.bName?.contains(s.toString(), true) == true) || InterviewerType.isNoneTitle(baseCommonModel.bType) }
                shownInterviewer = filters.toMutableList()
                // Finds the staged choice, or else the original interviewer, in the filtered list.
                // The result is -1 when the search has filtered that row out.
                prePosition = shownInterviewer.indexOfFirst { base -> base.bId.toLongSafe() == (itemSelected?.bId?.toLongSafe() ?: originItvId) }
                evSessionInterviewerAdapter?.updateData(shownInterviewer)
            }
        })
    }

    /**
     * Requests interviewers for this event and session, passing the current interviewer as
     * force_user_ids. It returns early, without showing loading, when either id is 0. The optional
     * callBack gets the raw array after the list is built.
     */
    private fun availableInterviewers(callBack: ((JsonArray) -> Unit)? = null) {
        val interview = scheduleSession?.id ?: 0
        val forceUserIds = scheduleSession?.interviewer?.id ?: 0
        if (eventId == 0L || interview == 0L) return
        mainActivity()?.showLoading()
        evManagementViewModel.availableInterviewers(HashMap<String, Any>().apply {
            this["event_id"] = eventId
            this["interview_id"] = interview
            this["force_user_ids"] = forceUserIds
        })?.observe(this) {
            // Drops the result if the fragment is no longer attached.
            if (!isAdded) return@observe
            it.forEach { element ->
                with(JsonExtension) {
                    val jsonObject = element.getJsonObject()
                    val isSessionInterviewer = jsonObject?.getBoolean("is_session_interviewer")
                    val name = jsonObject?.getString("name")
                    val id = jsonObject?.getInt("user_id")
                    val model = BaseCommonModel().apply {
                        bName = name
                        bId = id
                        // Stores the enum ordinal so that rows can later be told apart by type.
                        bType = if (isSessionInterviewer == true) InterviewerType.SESSION_INTERVIEWER.ordinal else InterviewerType.TEAM_MEMBERS_INTERVIEWER.ordinal
                    }
                    if (isSessionInterviewer == true) {
                        sessionInterviewer.add(model)
                    } else {
                        teamMembersInterviewer.add(model)
                    }
                }
            }
            // List layout: a "session interviewers" header, then those people or a single NONE
            // row, then, only if team members exist, a second header followed by them. For
            // example, 2 session interviewers and 0 team members give [TITLE, A, B].
            totalInterviewer.add(BaseCommonModel().apply {
                bName = string(context, R.string.session_interviewers)
                bType = InterviewerType.TITLE.ordinal
            })
            if(sessionInterviewer.isNotEmpty()) totalInterviewer.addAll(sessionInterviewer)
            else totalInterviewer.add(BaseCommonModel().apply {
                bName = string(context, R.string.none_available)
                bType = InterviewerType.NONE.ordinal
            })
            if (teamMembersInterviewer.isNotEmpty()) {
                totalInterviewer.add(BaseCommonModel().apply {
                    bName = string(context, R.string.available_for_interviews)
                    bType = InterviewerType.TITLE.ordinal
                })
                totalInterviewer.addAll(teamMembersInterviewer)
            }
            // Uses the search-filtered helpers, so any text already in the search field affects
            // this empty check.
            val noInterviewers = sessionInterviewers().isEmpty() && availableTeamMembers().isEmpty()
            getBinding()?.llNoInterviewers?.setVisible(noInterviewers)
            getBinding()?.llInterviewers?.setVisible(!noInterviewers)
            getBinding()?.faAction?.setVisible(!noInterviewers)
            evSessionInterviewerAdapter?.updateData(totalInterviewer)
            // Highlights the assigned interviewer in the full list; the result is -1 if they are
            // absent.
            prePosition = totalInterviewer.indexOfFirst { base -> base.bId.toLongSafe() == originItvId }
            getBinding()?.sbSearchView?.setVisible(showSearch())
            mainActivity()?.hideLoading()
            callBack?.invoke(it)
        }
    }

    /**
     * Returns true when more than NUM_AVAILABLE_TO_SHOW_SEARCH people match. Otherwise it returns
     * true only if the search field holds text, so the bar stays visible while a filter is active.
     * For example, 4 matches with an empty field give false.
     */
    private fun showSearch(): Boolean {
        val numberAvailable = (sessionInterviewers().size + availableTeamMembers().size)
        if (numberAvailable > NUM_AVAILABLE_TO_SHOW_SEARCH) return true
        val isSearching = getBinding()?.sbSearchView?.editText?.text?.toString().isNullOrEmpty()
        return !isSearching
    }

    /**
     * Session interviewers whose name contains the current search text, ignoring case; rows with a
     * null name never match.
     */
    private fun sessionInterviewers(): List<BaseCommonModel> {
        return sessionInterviewer.filter { base ->
            base.bName?.contains(getBinding()?.sbSearchView?.editText?.text?.toString() ?: "", true) == true
        }.toMutableList()
    }

    /**
     * Same filter as sessionInterviewers, applied to team members.
     */
    private fun availableTeamMembers(): List<BaseCommonModel> {
        return teamMembersInterviewer.filter { base ->
            base.bName?.contains(getBinding()?.sbSearchView?.editText?.text?.toString() ?: "", true) == true
        }.toMutableList()
    }

    private fun handleApply() {
        // Enables Apply only while the staged id differs from the originally assigned one.
        getBinding()?.faAction?.tvConfirm?.enable(itemSelected?.bId.toLongSafe() != originItvId)
    }

    fun setInterviewerListener(listener: EvSessionInterviewerListener?) {
        evSessionInterviewerListener = listener
    }

    companion object {

        private const val NUM_AVAILABLE_TO_SHOW_SEARCH = 6
        private const val EVENT_ID = "EVENT_ID"
        private const val SCHEDULE_SESSION = "SCHEDULE_SESSION"
        /**
         * Packs the event id and session into the arguments that onCreate reads back.
         */
        fun newInstance(eventId: Long, scheduleSession: ScheduleSession?) =
            EvSessionInterviewerFragment().apply {
                arguments = Bundle().apply {
                    putLong(EVENT_ID, eventId)
                    putParcelable(SCHEDULE_SESSION, scheduleSession)
                }
            }
    }

    /**
     * Host callbacks for a chosen interviewer and for the add-team-members action; each is
     * followed by dismiss.
     */
    interface EvSessionInterviewerListener {
        fun onInterviewerSelected(interviewer: BaseCommonModel)
        fun addTeamMembers()
    }

    /**
     * Row kinds, stored in bType by their ordinal, so reordering the constants changes the stored
     * values.
     */
    enum class InterviewerType {
        TITLE,
        NONE,
        SESSION_INTERVIEWER,
        TEAM_MEMBERS_INTERVIEWER;

        companion object {
            /**
             * True for header and "none" rows, which are not people and survive every search.
             */
            fun isNoneTitle(type: Int?): Boolean {
                return type == NONE.ordinal || type == TITLE.ordinal
            }
        }
    }
}
