/*
 * Shows a searchable list of groups, or of attendees, marks the entry whose id matches a given ID
 * as selected, and reports a tapped entry to a listener. onCreate reads the list, ID and attendee
 * flag from the arguments built by newInstance. init then falls back to groups from preferences
 * when the list is empty, sets each item's click flag, builds the adapter and wires the search
 * box. Typing filters listGroup by name and swaps the adapter's data. A tap resets the click flags
 * across the full list, calls the listener and, on phones, goes back.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.GroupAdapter
import ai.paradox.olivia.adapter.base.BaseListAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentGroupBinding
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import org.apache.commons.lang.StringUtils

class GroupFragment : BaseCandidateUpdatePopupFragment<FragmentGroupBinding>() {
    private var groupAdapter: GroupAdapter? = null
    private var isHaveAttendee = false
    private var currentID = ""
    /**
     * Holds the full list; every search filters from here rather than from the adapter's current
     * data, and taps set flags on these items.
     */
    private var listGroup = ArrayList<Group>()

    companion object {
        private const val GROUP = "GROUP"
        private const val CURRENT_ID = "CURRENT_ID"
        private const val HAVE_ATTENDEE = "HAVE_ATTENDEE"
        // Held in the companion object, so one listener is shared by every instance. It is
        // cleared when a fragment is destroyed. It must be set before an item is tapped, or taps
        // change only the highlight.
        private var mGroupListener: GroupListener? = null

        // Without arguments listGroup stays empty, so init loads groups from preferences and
        // currentID stays empty.
        fun newInstance(): GroupFragment {
            return GroupFragment()
        }

        // Leaves out HAVE_ATTENDEE, so isHaveAttendee stays false and the group search hint is
        // used.
        fun newInstance(list: ArrayList<Group>, groupID: String): GroupFragment {
            val fragment = GroupFragment()
            val b = Bundle()
            b.putParcelableArrayList(GROUP, list)
            b.putString(CURRENT_ID, groupID)
            fragment.arguments = b
            return fragment
        }

        fun newInstance(
            list: ArrayList<Group>,
            groupID: String,
            isHaveAttendee: Boolean
        ): GroupFragment {
            val fragment = GroupFragment()
            val b = Bundle()
            b.putParcelableArrayList(GROUP, list)
            b.putString(CURRENT_ID, groupID)
            b.putBoolean(HAVE_ATTENDEE, isHaveAttendee)
            fragment.arguments = b
            return fragment
        }

        fun setGroupListener(groupListener: GroupListener) {
            mGroupListener = groupListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mGroupListener = null
    }

    override fun getViewBinding(): FragmentGroupBinding =
        FragmentGroupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(GROUP)) {
                // On API 33 (TIRAMISU) and above the typed getter is used, and on older versions
                // the deprecated untyped one; both fall back to an empty list on null.
                listGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        GROUP,
                        Group::class.java
                    ) ?: arrayListOf()
                } else {
                    @Suppress("DEPRECATION") it.getParcelableArrayList(GROUP) ?: arrayListOf()
                }
            }
            if (it.containsKey(CURRENT_ID)) {
                currentID = it.getString(CURRENT_ID) ?: ""
            }
            if (it.containsKey(HAVE_ATTENDEE)) {
                isHaveAttendee = it.getBoolean(HAVE_ATTENDEE)
            }
        }
    }

    override fun init() {
        // A missing or empty argument list is replaced by the groups stored in preferences, or by
        // an empty list when none are stored.
        var sizeData = listGroup.size
        if (sizeData <= 0) {
            listGroup = preferences()?.group?.groups ?: ArrayList()
        }
        sizeData = listGroup.size
        for (i in 0 until sizeData) {
            // The match is case-sensitive, so ids ["a", "B"] with currentID "b" mark nothing as
            // selected; every item with an equal id is marked.
            listGroup[i].click = listGroup[i].id.equals(currentID, ignoreCase = false)
        }
        getDataGroup(listGroup)
        addEditTextSearchListener()
        // Attendee mode sets both the hint and the title, while group mode sets only the hint and
        // keeps the layout's title.
        if (isHaveAttendee) {
            binding?.layoutSearch?.edtSearchInput?.hint =
                context.string(R.string.search_attendees)
            binding?.tvActionBarTitle?.text = context.string(R.string.attendees)
        } else {
            binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.find_a_group)
        }
    }

    override fun onclickListener() {
        binding?.let {
            it.imgBack?.setOnClickListener {
                activity?.let { it1 -> backPressed(it1) }
            }
        }

        // layout search action
        binding?.let {
            it.layoutSearch?.imgSearchClear?.setOnClickListener {
                // Clearing the text fires onTextChanged, which restores the full list and hides
                // this icon.
                binding?.layoutSearch?.edtSearchInput?.text?.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(
                activity,
                this.javaClass.simpleName
            )
        }
    }

    private fun getDataGroup(list: ArrayList<Group>) {
        // Later calls only replace the adapter's data. The first call builds the adapter only
        // while a context exists, so without one no list is set up.
        if (groupAdapter != null) {
            groupAdapter!!.setDataChange(list)
        } else if (context != null) {
            groupAdapter = GroupAdapter(
                list,
                requireContext(),
                isHaveAttendee,
                object : BaseListAdapter.ItemViewListener<Group> {
                    override fun onItemViewClick(item: Group, position: Int) {
                        // A null id becomes "". If no item in listGroup matches, the listener
                        // receives a new, default Group.
                        val id = item.id ?: ""
                        // set current item click
                        var currentGroup = Group()
                        val size = listGroup.size
                        // Walks the full listGroup rather than the filtered rows, so a tap made
                        // while searching also clears the flags of hidden items; the id is matched
                        // instead of using position, which indexes the filtered list.
                        for (i in 0 until size) {
                            if (listGroup[i].id.equals(id, ignoreCase = false)) {
                                listGroup[i].click = true
                                // With duplicate ids, every match is flagged and the last one is
                                // the one passed on.
                                currentGroup = listGroup[i]
                            } else {
                                listGroup[i].click = false
                            }
                        }
                        mGroupListener?.onItemGroupClick(currentGroup)
                        // When isTablet() is false, choosing an item also closes this screen
                        // through a back press.
                        if (!isTablet()) {
                            activity?.let { backPressed(it) }
                        }
                    }

                })
            val layoutManager = WrapContentLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding?.let {
                it.rCVGroups?.layoutManager = layoutManager
                it.rCVGroups?.adapter = groupAdapter
            }
        }
    }

    private fun addEditTextSearchListener() {
        binding?.layoutSearch?.edtSearchInput?.clearFocus()
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is treated as an empty query.
                val keySearch: String = (s ?: "").toString()
                val listSearch = ArrayList<Group>()
                listGroup.forEach {
                    // Case-insensitive substring match, so "ale" matches "Sales"; items with a
                    // null name never match.
                    if (it.name?.contains(keySearch, ignoreCase = true) == true) {
                        listSearch.add(it)
                    }
                }
                // A blank query, such as "  ", shows the full list and hides the clear icon, even
                // though listSearch was built anyway.
                if (StringUtils.isEmpty(keySearch.trim())) {
                    binding?.layoutSearch?.imgSearchClear?.gone()
                    groupAdapter?.setDataChange(listGroup)
                } else {
                    binding?.layoutSearch?.imgSearchClear?.visible()
                    groupAdapter?.setDataChange(listSearch)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
}
