/*
 * Shows an event's team as a list and lets the user manage it, with a separate read-only path when
 * the app is offline. Online, a ManageTeamAdapter is bound to the list. Adding or removing members
 * sends the full set of employee and manager ids through the view model and rebuilds the list from
 * the response. A role change sends a request for a single user, with an Undo action on the
 * confirmation snackbar. Offline, an OfflineManageTeamAdapter is filled from the view model's
 * offline clients, and swipe-to-refresh reloads that data.
 */
package ai.paradox.olivia.fragment.events.ev_detail.team

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.event.team.ManageTeamAdapter
import ai.paradox.olivia.adapter.event.team.OfflineManageTeamAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.capitalize
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onRefresh
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.spanUnderLine
import ai.paradox.olivia.common.extensions.startPageLoad
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.getActionTextView
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvDetailTeamBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.event.detail.EventTeam
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

/**
 * Acts as the click listener for the team adapter's rows and receives the members picked on the
 * add-member screen.
 */
class EvDetailTeamFragment : BaseEvDetailItemFragment<FragmentEvDetailTeamBinding>(),
    ManageTeamAdapter.ManageTeamListener,
    AddEventTeamMemberFragment.AddTeamMemberListener {

    /**
     * initRecyclerView creates only one of these two adapters, chosen by offline mode, so calls on
     * the other become null-safe no-ops.
     */
    private var offlineManageTeamAdapter: OfflineManageTeamAdapter? = null
    private var teamAdapter: ManageTeamAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): EvDetailTeamFragment {
            return EvDetailTeamFragment()
        }
    }

    override fun getViewBinding(): FragmentEvDetailTeamBinding {
        return FragmentEvDetailTeamBinding.inflate(layoutInflater)
    }

    override fun getPhoneHeader(): PhoneHeaderChildView? {
        return binding?.itemHeader?.itemPhoneHeader
    }

    override fun onResume() {
        super.onResume()
        binding?.fabAddTeamMember?.startPageLoad(activity)
    }

    override fun onRoleSelectClick(sourceView: View, item: Attendee, position: Int) {
        val selectCommonList = DefaultList.getSelectRoleAttendees(context, isOrientation())
        // The current role is found by comparing each option's id with isManager converted through
        // toInt.
        val checkedItem = selectCommonList.firstOrNull { it.id == item.isManager.toInt() }
        val popFragment = SelectPopupFragment.newInstance(selectCommonList, SelectType.DROP_DOWN, false).apply {
            //setDefault value
            setDefaultValueForDropDown(
                value = checkedItem?.name,
                itemType = SelectAdapter.ItemType.CHECK
            )

            setCustomItemClick(true)
            //item is selected
            addCustomSelectListener(object : SelectPopupFragment.CustomSelectListener {
                override fun itemSelect(answer: CommonObject) {
                    // Choosing the option that is already checked sends no request.
                    if (answer == checkedItem) return
                    // updateAttendeeRole always flips isManager, so any other option toggles the
                    // role; on success only this row is redrawn and a snackbar names the contact,
                    // using an empty string when the contact is missing.
                    updateAttendeeRole(false, item) {
                        teamAdapter?.notifyItemChangedWhere { it == item }
                        // Show a Snackbar with an Undo action
                        this@EvDetailTeamFragment.activity?.showSnackBar(
                            this@EvDetailTeamFragment.context.string(R.string.names_role_change_was_saved)
                                .formatString(item.contact?.name ?: "")
                        ) { snackBar ->
                            // Get the Snackbar's action button
                            val actionButton = snackBar.getActionTextView()
                            // Disable default styling
                            actionButton?.isAllCaps = false
                            // Customize Undo text
                            val undoText = this@EvDetailTeamFragment.context.string(R.string.undo).spanUnderLine()
                            // Undo calls updateAttendeeRole again with isUndo true; since it flips
                            // the attendee's current isManager, this restores the role held before
                            // the change.
                            snackBar.setAction(undoText) {
                                // Handle Undo action here
                                updateAttendeeRole(true, item) {
                                    teamAdapter?.notifyItemChangedWhere { it == item }
                                }
                            }
                        }
                    }
                }
            })
        }
        popFragment.showPopupByDevice(mainActivity(), sourceView)
    }

    override fun addEventTeamMember(attendees: List<Attendee>) {
        // New attendees are appended to the adapter's unfiltered originList, so members hidden by
        // the search are kept; a repeated userId collapses in the id sets built by
        // updateAttendeeList.
        updateAttendeeList(teamAdapter?.originList.orEmpty() + attendees)
    }

    override fun onDeleteClick(item: Attendee, position: Int) {
        val dataDialog = DataDialog().apply {
            title = context.string(R.string.remove_title_team_member)
                .formatString(context.string(R.string.event).capitalize())
            content = context.string(R.string.are_you_sure_you_want_to_remove_username_from_this_event)
                .formatString(item.contact?.name ?: "")
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.remove)
            yesBgColorResId = R.color.colorRed
            titleIconResId = R.drawable.ic_delete_f9bc4f
        }
        val fragment = BaseConfirmDialogFragment.newInstance(dataDialog)
        fragment.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                // The dialog is dismissed before the request starts; the removed attendee is
                // dropped from originList by equality and the rest is sent as the new team.
                dialogFragment.dismissSafe()
                updateAttendeeList(teamAdapter?.originList?.filter { it != item } ?: emptyList())
            }
        })
        fragment.showDialog(mainActivity())
    }

    /**
     * Splits the team into manager and employee user ids, skipping attendees without a userId;
     * HashSets drop duplicates, so [A(id 1, manager), B(id 2), C(no id), B(id 2)] sends employees
     * [2] and managers [1].
     */
    private fun updateAttendeeList(mEmployees: List<Attendee>) {
        val employees = HashSet<Long>()
        val managers = HashSet<Long>()
        mEmployees.forEach {
            val userId = it.userId ?: return@forEach
            if (it.isManager) {
                managers.add(userId)
            } else employees.add(userId)
        }

        startLoading()
        // A null event sends id 0; the response's ambassadors, managers and attendees replace the
        // event's own lists before the adapter is rebuilt and the search cleared.
        evManagementViewModel?.updateAttendees(
            event?.id ?: 0, EventTeam(
                employees.toList(),
                managers.toList()
            )
        )?.observe(this) {
            // The observer can fire after the fragment is detached, so UI work is skipped then.
            if (!isAdded) return@observe
            endLoading()
            event?.apply {
                ambassadors = it.ambassadors
                this.managers = it.managers
                attendees = it.attendees
            }
            updateTeamData(event)
            binding?.itemHeader?.edtSearch?.clearSearchText()
        }
    }

    /**
     * Requests the opposite of the attendee's current role; a missing userId is sent as 0L.
     */
    private fun updateAttendeeRole(isUndo: Boolean, attendee: Attendee, success: () -> Unit) {
        val isManager = !attendee.isManager
        val body = HashMap<String, Any>()
        body["attendee_type"] = isManager.toInt()
        body["undo"] = isUndo
        body["user_id"] = attendee.userId ?: 0L

        startLoading()
        evManagementViewModel?.updateAttendeeRole(
            event?.id ?: 0, body
        )?.observe(this) {
            if (!isAdded) return@observe
            endLoading()
            // The local flag changes only after the response arrives, so the row redrawn in
            // success shows the new role; managers and ambassadors are then derived again from
            // attendees.
            attendee.isManager = isManager
            event?.apply {
                managers = attendees?.filter { ma -> ma.isManager }
                ambassadors = attendees?.filter { !it.isManager }
            }
            success()
        }
    }

    private fun initRecyclerView() {
        if (!isInOfflineMode()) {
            teamAdapter = ManageTeamAdapter().apply {
                setItemListener(this@EvDetailTeamFragment)
                // Search text joins name, email, RSVP status label and role text with no
                // separator, then matches case-insensitively, so a query can also match across the
                // join between two fields.
                setFilterCondition { model, str ->
                    val searchText = listOf(
                        model.contact?.name,
                        model.email,
                        context.string(
                            EventsEnum.AttendeeRSVPStatus.entries.firstOrNull { it.value == model.rsvpStatus }?.textResId ?: 0
                        ),
                        model.getRoleText(context),
                    ).filterNotNull().joinToString("")
                    searchText.contains(str, ignoreCase = true)
                }
                //register adapter update item count
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Only onChanged is overridden, so the count label updates on whole data-set
                    // changes but not on item-range notifications; WordUtils.nGetTextId picks
                    // between the singular and plural resource from the count.
                    override fun onChanged() {
                        val count = teamAdapter?.itemCount ?: 0
                        binding?.tvTeamCount?.text = "%s %s".formatString(
                            count,
                            context.string(
                                WordUtils.nGetTextId(
                                    R.string.team_member,
                                    R.string.team_members,
                                    count
                                )
                            ).capitalize()
                        )
                    }
                })
            }
            binding?.rvTeamList?.adapter = teamAdapter

        } else {
            offlineManageTeamAdapter = OfflineManageTeamAdapter()
            binding?.rvTeamList?.adapter = offlineManageTeamAdapter
        }
    }

    private fun updateTeamData(event: Event?) {
        // Any null in the preferences chain counts as no access; the flag and isOrientation decide
        // which attendees getAttendeeList returns.
        val hasAccessPermission =
            preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.EMPLOYEES.tag) == true
        val listTeam = event?.getAttendeeList(hasAccessPermission, isOrientation()) ?: emptyList()
        // In offline mode teamAdapter is null, so this does nothing.
        teamAdapter?.updateData(listTeam.toMutableList())
    }

    override fun onclickListener() {
        super.onclickListener()

        // Typed keywords are trimmed and applied through the adapter's filter, which uses the
        // condition set in initRecyclerView.
        binding?.itemHeader?.edtSearch?.autoCallActionIfTagNull { keyword ->
            teamAdapter?.filter?.filter(keyword.trim())
        }

        binding?.fabAddTeamMember?.onClick {
            // The ids of current members, including those hidden by the search, are passed to the
            // add screen.
            val ids = teamAdapter?.originList?.mapNotNull { it.userId }
            val fragment = AddEventTeamMemberFragment.newInstance(ids)
            fragment.setAddTeamMemberListener(this)
            fragment.navigationFragment(
                mainActivity(), effect = EffectFragment.DOWN_UP
            )
        }

        // Swipe-to-refresh reloads only offline data; init enables the layout only in offline
        // mode.
        binding?.srlRefresh?.onRefresh {
            getOfflineData()
        }
    }

    override fun init() {
        super.init()
        initRecyclerView()

        // enable swipe refresh layout if offline mode
        binding?.srlRefresh?.isEnabled = isInOfflineMode()

        // On tablets the count label gets 16dp side margins, and the FAB moves inward by one
        // fab_size plus 16dp while the assist view is visible.
        if (isTablet()) {
            binding?.tvTeamCount?.postLayoutParams {
                it.leftMargin = 16.dp
                it.rightMargin = 16.dp
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            if (mainActivity()?.isAssistVisible() == true) {
                binding?.fabAddTeamMember?.postLayoutParams {
                    it.rightMargin += context.getDimenRes(
                        R.dimen.fab_size
                    ).toInt() + 16.dp
                }
            }
        }

        if (!isInOfflineMode()) {
            updateTeamData(event)

            binding?.fabAddTeamMember?.apply {
                // The add button shows only for an admin or event manager, on an event that is not
                // canceled, when isFullAccess holds.
                setVisible(
                    (preferences()?.isAdmin == true || event?.isEventManager.isTrue())
                            && event?.canceledAt.isNullOrEmpty()
                            && isFullAccess
                )
                shrink()
            }

        } else {
            //Tablet: adjust header margin and show the team title
            if (isTablet()) {


                // The offline tablet header gets a top margin and a "team" title; on every offline
                // device the search box is hidden and the count label shows fixed text instead of
                // a number.
                binding?.itemHeader?.setMarginLayouts(0f, 15f, 0f, 0f)
                binding?.itemHeader?.mgmTitleTextView?.text = context.string(R.string.team)

            }


            binding?.itemHeader?.mgmTitleTextView?.setTextColor(
                context.color(
                    R.color.colorText
                )
            )
            binding?.tvTeamCount?.text = context.string(R.string.all_team_members)
            binding?.itemHeader?.edtSearch?.gone()
            binding?.vLineHeader?.setVisible(isTablet())
            binding?.vLineHeader?.setMarginLayouts(0f, 15f, 0f, 8f)

            // Offline data is loaded here on first display and again on each swipe refresh.
            getOfflineData()
        }
    }

    private fun getOfflineData() {
        startLoading()
        evManagementViewModel?.getOfflineClients()?.observe(this) {
            endLoading()
            // The offline list is built by the event from the returned clients; with a null event
            // the adapter receives null.
            offlineManageTeamAdapter?.updateData(event?.getAttendeeListOfflineMode(it))
        }
    }
}
