/*
 * Binds a list of users who have been granted calendar access. Each row shows the user's avatar,
 * name and one description line, plus their permission level and a remove button. Tapping the
 * permission opens a drop-down of every CalendarSharingPermissionTypes entry. A pick that differs
 * from the current level is written back to the item's accessLevel, reported through the listener
 * and the row is rebound. Removing a row reports the item to the listener first and then drops it
 * from the adapter's data.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.databinding.ItemGrantedUserBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.calendar.setting.GrantedUser
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class GrantedUsersAdapter : BaseAdapter<GrantedUser>() {
    /**
     * Optional callback; when unset, edits and removals still change the local data but nobody is
     * told.
     */
    private var listener: GrantedUsersAdapterListener? = null
    /**
     * Chooses which description line rows show; null falls to the job-location branch in bind.
     */
    private var attendeeSearchDescType: Int? = null

    fun setListener(listener: GrantedUsersAdapterListener) {
        this.listener = listener
    }

    fun setAttendeeSearchDescType(type: Int?) {
        // Only the first non-null value sticks, so later calls are ignored once a type is set,
        // while a null call leaves it open to be set later.
        if (attendeeSearchDescType == null) attendeeSearchDescType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<GrantedUser>.BaseViewHolder =
        GrantedUsersViewHolder(
            ItemGrantedUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class GrantedUsersViewHolder(private val binding: ItemGrantedUserBinding) :
        BaseViewHolder(binding.root) {
        init {
            // The tapped permission view is passed on as the anchor for the popup.
            binding.tvPermission.onClickReturnView { view -> showPermissionsPopup(view) }
            binding.ivClose.onClick { removeGrantedUser() }
        }

        override fun bind(data: GrantedUser) {
            with(binding.llUserInfo) {
                acAvatar.setMarginLayouts()
                // Hidden first so a recycled row starts from a known state before the branch below
                // decides on the description.
                tvViewAsUserDescription.gone()
                vSelected.gone()

                acAvatar.setView(
                    Avatar(
                        data.grantedUserData?.contact?.name,
                        data.grantedUserData?.avatarUri
                    )
                )
                tvName.text = data.grantedUserData?.contact?.name

                // Employee id and email modes show a single text and hide the job-location line;
                // any other value, including null, shows job locations instead.
                when (attendeeSearchDescType) {
                    Scheduling.AutoCompleteAttendeeDescType.EMPLOYEE_ID.id -> {
                        citDescription.gone()
                        Util.checkNullSetText(tvViewAsUserDescription, data.grantedUserData?.employeeId)
                    }
                    Scheduling.AutoCompleteAttendeeDescType.EMAIL.id -> {
                        citDescription.gone()
                        Util.checkNullSetText(tvViewAsUserDescription, data.grantedUserData?.getEmailOrPhone())
                    }
                    else -> {
                        tvViewAsUserDescription.gone()

                        // Null location names become empty strings, for example [A, null] gives
                        // ["A", ""], and a missing rest count becomes 0.
                        citDescription.setView(
                            70,
                            data = data.grantedUserData?.joblocs?.map { it.name ?: "" }
                                ?.toMutableList(),
                            joinCharacter = ", ",
                            countMore = data.grantedUserData?.joblocsRestCount?.toIntSafe() ?: 0
                        )
                        // The location line shows only when the user has at least one job
                        // location.
                        citDescription.setVisible(!data.grantedUserData?.joblocs.isNullOrEmpty())
                    }
                }
            }

            with(binding) {
                tvPermission.text = string(itemContext, data.calendarSharingPermissionTypes?.dropdownTextResId)
            }
        }

        private fun showPermissionsPopup(srcView: View) {
            // Builds one CommonObject per permission type, with its drop-down text as name and its
            // value as id, spread into the list the popup takes.
            SelectPopupFragment.newInstance(arrayListOf(
                *(InterviewCalendar.CalendarSharingPermissionTypes.values())
                    .map { permissionType ->
                        CommonObject().also {
                            it.name = string(itemContext, permissionType.dropdownTextResId)
                            it.id = permissionType.value
                        }
                    }.toTypedArray()), SelectType.DROP_DOWN, false)
                .apply {
                    setCustomItemClick(true)
                    // Marks the item's current permission text with a check as the default choice.
                    setDefaultValueForDropDown(
                        string(
                            context,
                            safeDataItem?.calendarSharingPermissionTypes?.dropdownTextResId
                        ),
                        SelectAdapter.ItemType.CHECK
                    )
                    addCustomSelectListener(object : SelectPopupFragment.CustomSelectListener {
                        override fun itemSelect(data: CommonObject) {
                            // Maps the picked id back to a permission type; an id with no match
                            // gives null, which is then handed on as the new level.
                            val permissionType = InterviewCalendar.CalendarSharingPermissionTypes.values()
                                .firstOrNull { it.value == data.id }
                            // Only a real change reaches the listener and triggers a rebind of
                            // this row.
                            if (updateUserAccessLevel(permissionType)) {
                                safeDataItem?.let { listener?.onChangeUserAccessLevel(it) }
                                notifyItemChanged(layoutPosition)
                            }
                        }
                    })
                    // Anchored at the tapped view; the context cast yields null when itemContext
                    // is not an Activity.
                    showPopupByDevice(
                        itemContext as? Activity,
                        srcView,
                        250.dp
                    )
                }
        }

        private fun removeGrantedUser() {
            // The listener is told before removal, so it still gets the item while it sits at this
            // position.
            safeDataItem?.let { listener?.onRemoveGrantedUser(it) }
            dataListRemoveAt(layoutPosition)
        }

        // Returns true when the requested access level differs from the current one
        fun updateUserAccessLevel(permissionType: InterviewCalendar.CalendarSharingPermissionTypes?): Boolean {
            // For example, current 1 and requested 1 returns false with no write, while current 1
            // and requested 2 stores 2 and returns true.
            if (safeDataItem?.accessLevel != permissionType?.value) {
                safeDataItem?.accessLevel = permissionType?.value
                return true
            }
            return false
        }
    }

    /**
     * onChangeUserAccessLevel fires after the item's accessLevel is already updated;
     * onRemoveGrantedUser fires just before the item leaves the list.
     */
    interface GrantedUsersAdapterListener {
        fun onChangeUserAccessLevel(user: GrantedUser)
        fun onRemoveGrantedUser(user: GrantedUser)
    }
}
