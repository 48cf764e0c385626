/*
 * Shows the users who have been granted calendar access in a RecyclerView, with an empty-state
 * message when there are none. As a ShareYourCalendarListener it receives additions and full list
 * updates and passes them to its GrantedUsersAdapter. Per-row actions from the adapter are
 * forwarded to its own GrantedUsersFragmentListener. The adapter is created in init, so add and
 * update calls before init, or an onclickListener call before it, reach a null adapter and do
 * nothing.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.GrantedUsersAdapter
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentGrantedUsersBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.calendar.setting.GrantedUser
import ai.paradox.olivia.utils.WordUtils
import androidx.recyclerview.widget.RecyclerView

class GrantedUsersFragment : BaseBindingFragment<FragmentGrantedUsersBinding>(), ShareYourCalendarFragment.ShareYourCalendarListener {

    private var adapter: GrantedUsersAdapter? = null
    private var listener: GrantedUsersFragmentListener? = null

    companion object {

        fun newInstance(): GrantedUsersFragment {
            return GrantedUsersFragment()
        }

    }

    fun setListener(listener: GrantedUsersFragmentListener) {
        this.listener = listener
    }

    override fun getViewBinding(): FragmentGrantedUsersBinding {
        return FragmentGrantedUsersBinding.inflate(layoutInflater)
    }

    override fun init() {
        // The message embeds the company's employee term in lower case.
        binding?.tvEmptyData?.text = String.format(string(context, R.string.no_employeeterm_have_been_added), WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, 0)?.lowercase())
        adapter = GrantedUsersAdapter().apply {
            // Only full changes, inserts and removals re-check the empty message; other adapter
            // notifications leave it as it was.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    checkShowEmptyView()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    checkShowEmptyView()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    checkShowEmptyView()
                }
            })
        }
        binding?.rvGrantedUsers?.adapter = adapter
    }

    override fun addGrantedUser(user: GrantedUser, position: Int?) {
        // A null position appends the user; otherwise the user goes in at that index.
        if (position == null) {
            adapter?.addMore(user)
        } else {
            adapter?.addPosition(user, position)
        }
    }

    override fun updateGrantedUsers(grantedUsers: List<GrantedUser>, attendeeSearchDescType: Int) {
        // The type is set before updateData so the adapter already has it when the new list
        // arrives.
        adapter?.setAttendeeSearchDescType(attendeeSearchDescType)
        adapter?.updateData(grantedUsers)
    }

    override fun onclickListener() {
        adapter?.setListener(object : GrantedUsersAdapter.GrantedUsersAdapterListener {
            override fun onChangeUserAccessLevel(user: GrantedUser) {
                listener?.onChangeUserAccessLevel(user)
            }

            override fun onRemoveGrantedUser(user: GrantedUser) {
                listener?.onRemoveGrantedUser(user)
            }
        })
    }

    private fun checkShowEmptyView() {
        // The message shows when the adapter is missing or its list is empty, for example after
        // the last user is removed.
        binding?.tvEmptyData?.setVisible(adapter?.list.isNullOrEmpty())
    }

    /**
     * Implemented by the host to act on access-level changes and removals; this fragment only
     * relays them.
     */
    interface GrantedUsersFragmentListener {

        fun onChangeUserAccessLevel(user: GrantedUser)

        fun onRemoveGrantedUser(user: GrantedUser)

    }

}
