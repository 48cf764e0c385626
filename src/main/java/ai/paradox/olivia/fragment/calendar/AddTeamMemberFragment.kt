/*
 * Shows a searchable, paged list of users that can be picked, and hands the picked ones back
 * through onApplyCallBack when Apply is tapped. The ids passed to newInstance, plus the view-as
 * user's id, are sent with each search as addedIds. init wires the adapter and loads the first
 * page. The adapter's loadMore asks for further pages, and setListAttendee either rebuilds the
 * single group on page 1 or appends to it. Picks live in listSelected, which outlasts page loads
 * and searches, so each new response re-marks users already picked, and Apply is enabled only
 * while listSelected holds at least one entry.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewerAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.myprofile.AlternateInterviewFragment
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.myprofile.SearchInterviewData
import ai.paradox.olivia.model.scheduling.Attendees
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

class AddTeamMemberFragment : AlternateInterviewFragment() {
    /**
     * Receives listSelected itself when Apply is tapped; the fragment is dismissed whether or not
     * a callback is set.
     */
    var onApplyCallBack: ((listInterviewer: List<Interviewer>) -> Unit)? = null
    /**
     * Ids sent as addedIds on every request; filled from the arguments in onCreate, so newInstance
     * is the way to supply them.
     */
    private var usersExist: ArrayList<Int> = arrayListOf()
    /**
     * Users picked across all pages and searches, matched by id; the Apply button's enabled state
     * follows whether this is empty.
     */
    private val listSelected: ArrayList<Interviewer> = arrayListOf()

    companion object {
        private const val USERS_EXIST = "USERS_EXIST"
        fun newInstance(
            usersExist: List<Int>
        ): AddTeamMemberFragment {
            val fragment = AddTeamMemberFragment()
            val bundle = Bundle()
            // The ids are copied into an ArrayList so that any List can be stored.
            bundle.putIntegerArrayList(USERS_EXIST, ArrayList(usersExist))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty list, so the add below still has a list to go into.
        usersExist = arguments?.getIntegerArrayList(USERS_EXIST) ?: arrayListOf()
        // The current (view-as) user is always excluded from the search results
        usersExist.add(preferences()?.viewAsUser?.user?.userID.toIntSafe() ?: 0)
    }

    override fun init() {
        binding?.llSearch?.edtSearchInput?.hint = String.format(
            context.string(R.string.search_for_employeeterm),
            WordUtils.getEmployeeTerm(
                context,
                preferences()?.companySuper?.companySettings?.employeeTerm, 2
            )
        )
        binding?.llSearch?.imgSearchClear?.gone()

        binding?.llFooter?.root?.visible()
        // Apply starts disabled because nothing is picked yet; handleDisableEnableActionSave turns
        // it on after the first pick.
        binding?.llFooter?.tvFooterCEMFilterApply?.enable(false)
        setAdapter()
        // Called without a page, so the page comes from the default declared on the overridden
        // method.
        getListInterviewer()
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.llFooter?.tvFooterCEMFilterApply?.onClick {
            onApplyCallBack?.invoke(listSelected)
            dismiss()
        }

        binding?.llFooter?.tvFooterCEMFilterCancel?.onClick {
            dismiss()
        }
    }

    override fun setAdapter() {
        val mHistoryAdapter =
            InterviewerAdapter(null, object : BaseAdapter.ItemEventListener<Attendees> {
                override fun onItemClick(item: Attendees, position: Int) {
                    // Nothing
                }
            }, null)

        mHistoryAdapter.setInterviewerListener(object : InterviewerAdapter.InterviewerListener {
            // Only page is used; position, item and type are ignored, and the result reaches
            // setListAttendee as an append.
            override fun loadMore(position: Int, item: Attendees, page: Int, type: String) {
                getListInterviewer(page)
            }

            override fun removeItem(interviewer: Interviewer) {
                // Nothing
            }

            override fun collectSelected(interviewer: Interviewer) {
                // Toggling the flag and then syncing listSelected keeps the two in step: picking
                // user 7 adds it, and tapping again removes every entry with id 7.
                interviewer.isSelected = !interviewer.isSelected
                if (interviewer.isSelected) {
                    listSelected.add(interviewer)
                } else {
                    listSelected.removeIf { it.id == interviewer.id }
                }
                handleDisableEnableActionSave()
            }

        })
        interviewAdapter = mHistoryAdapter
        binding?.rcvInterview?.adapter = interviewAdapter
    }

    private fun handleDisableEnableActionSave() {
        binding?.llFooter?.tvFooterCEMFilterApply?.enable(listSelected.isNotEmpty())
    }

    override fun getListInterviewer(page: Int) {
        val params = HashMap<String, Any>()
        // The exclusion list goes out as one JSON string rather than as a list value.
        params["addedIds"] = JsonUtil.toJson(usersExist)
        params["using_new_ui"] = true
        params["check_event_portal"] = true
        params["query"] = binding?.llSearch?.edtSearchInput?.text.toString()
        params["search_kind"] = 10
        params["page"] = page

        // The loading bar is shown after the observer is registered and hidden inside it once a
        // response is handled.
        interviewViewModel?.getInterviewUser(params)?.observe(viewLifecycleOwner) {
            // Responses that arrive after the fragment is detached are dropped, so binding and
            // context are not touched.
            if (isAdded) {
                // The payload type is not fixed: JSON trees and strings are parsed directly, and
                // anything else is first serialized to JSON. Any parse failure is logged and
                // yields null, which then flows on as no data.
                val response = try {
                    when (val json: Any = it) {
                        is JsonElement -> {
                            Gson().fromJson(
                                json,
                                SearchInterviewData::class.java
                            )
                        }

                        is String -> {
                            Gson().fromJson(
                                json,
                                SearchInterviewData::class.java
                            )
                        }

                        else -> {
                            Gson().fromJson(
                                JsonUtil.toJson(json),
                                SearchInterviewData::class.java
                            )
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                }
                response?.search?.forEach { interviewerFromApi ->
                    val isMatch = listSelected.any { it.id == interviewerFromApi.id }
                    if (isMatch) {
                        interviewerFromApi.isChecked = true
                    }
                }
                binding?.pbLoading?.gone()
                // Hands the response's general page count to the adapter, or null when parsing
                // failed.
                interviewAdapter?.setPerPage(response?.pages?.general)
                setListAttendee(response?.search, page)
            }
        }
        binding?.pbLoading?.visible()
    }

    override fun setListAttendee(data: List<Interviewer>?, page: Int) {
        // Page 1 rebuilds listAttendee as a single group headed by the employee term. Later pages
        // append to that group's list, so page 1 with 20 users and then page 2 with 15 gives one
        // group of 35.
        if (page == 1) {
            listAttendee.clear()
            listAttendee.add(
                Attendees().apply {
                    isUserInterview = true
                    header = WordUtils.getEmployeeTerm(
                        context,
                        preferences()?.companySuper?.companySettings?.employeeTerm, 0
                    ).orEmpty()
                    type = Scheduling.InterviewerShowType.LIST_USER_SELECT
                    list = data?.toMutableList()
                }
            )
        } else {
            listAttendee.firstOrNull()?.list?.addAll(
                data?.toMutableList() ?: mutableListOf()
            )
        }
        // Drops the group when its list is null or empty. A first page with no results therefore
        // sends an empty list to the adapter, and later pages then find no group to append to.
        listAttendee.removeAll { it.list.isNullOrEmpty() }
        interviewAdapter?.updateData(listAttendee)
    }

    override fun handleFocusEditText() {
        // Nothing
    }
}
