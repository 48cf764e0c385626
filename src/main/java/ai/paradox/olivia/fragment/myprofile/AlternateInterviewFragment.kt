/*
 * Shows a popup that lists a person's current interviewers grouped by user type and lets the user
 * search for an alternate to add. Arguments fill listInterviewer in onCreate. init builds the
 * adapter and renders that list. The first focus of the search box, or any later search input,
 * calls getListInterviewer, whose parsed results are regrouped by setListAttendee. Picking an
 * unselected interviewer or removing one edits listInterviewer, passes it to alternateListener and
 * closes the popup, while isFirstLoad decides whether incoming data is treated as the existing
 * selection or as search results.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewerAdapter
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentAlternateInterviewBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.myprofile.SearchInterviewData
import ai.paradox.olivia.model.scheduling.Attendees
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

open class AlternateInterviewFragment : BasePopupFragment<FragmentAlternateInterviewBinding>() {

    var alternateListener: AlternateListener? = null

    companion object {
        const val CURRENT_INTERVIEWERS = "CURRENT_INTERVIEWERS"
        const val USER_ID = "USER_ID"
        /**
         * Packs the interviewers and the user id into the argument bundle that onCreate reads
         * back.
         */
        fun newInstance(
            currentInterviewers: ArrayList<Interviewer>,
            userId: Long
        ): AlternateInterviewFragment {
            val fragment = AlternateInterviewFragment()
            val args = Bundle()
            args.putParcelableArrayList(CURRENT_INTERVIEWERS, currentInterviewers)
            args.putLong(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the whole updated interviewer list after each add or removal, just before the popup
     * dismisses.
     */
    interface AlternateListener {
        fun updateAlternateData(data: ArrayList<Interviewer>)
    }

    /**
     * Stays 0 if the bundle carries no USER_ID, since getLong defaults to 0; it is sent as
     * current_user_id in every search.
     */
    private var userId: Long = 0

    protected val interviewViewModel: InterviewViewModel by viewModel()
    protected var interviewAdapter: InterviewerAdapter? = null
    protected var listAttendee: java.util.ArrayList<Attendees> = arrayListOf()

    /**
     * Holds the current selection; this same list object is handed to alternateListener, so the
     * receiver holds a reference to it rather than a snapshot.
     */
    protected var listInterviewer: java.util.ArrayList<Interviewer> = arrayListOf()

    override fun getViewBinding(): FragmentAlternateInterviewBinding {
        return FragmentAlternateInterviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed overload of getParcelableArrayList is used; a missing
        // entry falls back to an empty list.
        arguments?.let { bundle ->
            listInterviewer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(CURRENT_INTERVIEWERS, Interviewer::class.java)
            } else {
                bundle.getParcelableArrayList(CURRENT_INTERVIEWERS)
            } ?: arrayListOf()
            userId = bundle.getLong(USER_ID)
        }
    }

    override fun onclickListener() {
        handleFocusEditText()

        binding?.llSearch?.edtSearchInput?.autoCallAction(binding?.llSearch?.imgSearchClear) {
            if (isAdded) {
                getListInterviewer()
            }
        }
    }

    open fun handleFocusEditText() {
        // Only the first focus while isFirstLoad is set triggers a search, using whatever the box
        // holds. The flag is cleared first, so setListAttendee treats those results as search hits
        // rather than as the selection.
        binding?.llSearch?.edtSearchInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isFirstLoad) {
                isFirstLoad = false
                getListInterviewer()
            }
        }
    }

    override fun init() {
        binding?.llSearch?.edtSearchInput?.hint =
            context.string(R.string.enter_a_name_to_add_an_alternate)
        binding?.llSearch?.imgSearchClear?.gone()
        setAdapter()
        setListAttendee(listInterviewer, 1)
    }

    /**
     * page defaults to 1, and within this class only the first page is ever requested.
     */
    open fun getListInterviewer(page: Int = 1) {
        val hashMap = HashMap<String, Any>()
        hashMap["current_user_id"] = userId
        hashMap["check_franchise_location"] = 1
        hashMap["query"] = binding?.llSearch?.edtSearchInput?.text.toString()
        hashMap["search_kind"] = 7
        hashMap["page"] = page
        interviewViewModel.getInterviewUser(hashMap)?.observe(
            viewLifecycleOwner
        ) {
            if (isAdded) {
                // The response may arrive as a JsonElement, as a raw JSON string, or as another
                // object re-serialized with JsonUtil. Any parse failure is logged and yields null,
                // which leaves every group empty, so the list shows nothing.
                val searchInterviewData = try {
                    when (val response: Any = it) {
                        is JsonElement -> Gson().fromJson(response, SearchInterviewData::class.java)
                        is String -> Gson().fromJson(response, SearchInterviewData::class.java)
                        else -> Gson().fromJson(
                            JsonUtil.toJson(response),
                            SearchInterviewData::class.java
                        )
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                binding?.pbLoading?.gone()
                setListAttendee(searchInterviewData?.search, page)
            }
        }
        // Shown once the request is registered, and hidden again when a response is handled.
        binding?.pbLoading?.visible()
    }

    open fun setAdapter() {
        interviewAdapter = InterviewerAdapter(null, object : BaseAdapter.ItemEventListener<Attendees> {
            override fun onItemClick(item: Attendees, position: Int) {
            }
        }, null)
        interviewAdapter?.setInterviewerListener(object : InterviewerAdapter.InterviewerListener {
            override fun collectSelected(interviewer: Interviewer) {
                // Entries from the initial selection are already marked selected, so tapping them
                // adds nothing; only unselected search hits are appended, flagged as selected.
                if (!interviewer.isSelected) {
                    listInterviewer.add(interviewer.apply {
                        this.isSelected = true
                    })
                    alternateListener?.updateAlternateData(listInterviewer)
                    dismiss()
                }
            }

            override fun removeItem(interviewer: Interviewer) {
                // Removes every entry with the same id, so duplicates of one person all go.
                listInterviewer.removeAll { it.id == interviewer.id }
                alternateListener?.updateAlternateData(listInterviewer)
                dismiss()
            }

            override fun loadMore(position: Int, item: Attendees, page: Int, type: String) {
            }
        })
        binding?.rcvInterview?.adapter = interviewAdapter
    }

    /**
     * Builds one titled group per user type from data. On the first load the data is the existing
     * selection, so each item is marked selected and listAttendee is not cleared; afterwards the
     * old groups are replaced. For example, three interviewers whose userType all match one enum
     * value give a single group of three once the empty groups are dropped.
     */
    open fun setListAttendee(data: List<Interviewer>?, page: Int) {
        if (isFirstLoad) {
            data?.forEach {
                it.isSelected = true
            }
        } else {
            listAttendee.clear()
        }
        MyProfileEnum.UserType.values().forEach { userType ->
            Attendees().apply {
                header = context.string(userType.resLabel)
                list = data?.filter { it.userType == userType.value }?.toMutableList()
                type = Scheduling.InterviewerShowType.LIST_USER_SELECT
            }.apply {
                listAttendee.add(this)
            }
        }
        // Drop user-type groups that ended up with no interviewers
        listAttendee.removeAll { it.list.isNullOrEmpty() }
        interviewAdapter?.updateData(listAttendee)
    }
}
