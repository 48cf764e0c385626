/*
 * Shows and edits who can access the user's calendar, split into one tab per sharing permission
 * type, inside a right-side dialog. On init it loads the current permissions through
 * CalendarViewModel. It keeps a deep copy of them in grantedUsersOrigin and gives each
 * GrantedUsersFragment page only the users of its own type. Access-level changes, removals with
 * undo, and additions from AddTeamMemberFragment all edit grantedUsers; reloadGrandUser then
 * re-filters the pages and works out whether Save is enabled by comparing against the copy. Every
 * way of leaving goes through showDialogConfirmSave, which asks for confirmation only when
 * something changed, while saving sends ids and access levels and then dismisses.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.ViewPagerAdapter
import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.custom.AppBarCenterTitleViewListener
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.databinding.FragmentShareYourCalendarBinding
import ai.paradox.olivia.model.calendar.setting.GrantedUser
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CalendarViewModel

import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

class ShareYourCalendarFragment : BaseRightDialogBindingFragment<FragmentShareYourCalendarBinding>(),
    OnBackFragmentListener {
    /**
     * Comes from the loaded settings, falling back to 0 when absent, and is handed unchanged to
     * every page in filterGrantedUsersByPermission.
     */
    private var attendeeSearchDescType = 0
    private val calendarViewModel: CalendarViewModel by viewModel()
    /**
     * Working list that the pages and the add flow edit. The settings load replaces it with a new
     * list rather than filling it.
     */
    var grantedUsers: MutableList<GrantedUser> = mutableListOf()
    /**
     * Deep copies of the loaded users, used as the baseline in checkEnableButtonSave. If copying
     * fails it stays empty, so any non-empty loaded list then counts as changed.
     */
    private val grantedUsersOrigin: MutableList<GrantedUser> = mutableListOf()
    /**
     * Built in initTabViewAndViewPager from values(), so the keys keep enum order and each key's
     * ordinal equals its page position; the lookups by ordinal rely on this.
     */
    private var grantedUserPageListenersMap: Map<InterviewCalendar.CalendarSharingPermissionTypes, GrantedUsersFragment> =
        mapOf()
    /**
     * Lowercased employee term, set in init before setDescription reads it.
     */
    private var employeeTerms = ""

    companion object {
        fun newInstance(): ShareYourCalendarFragment {
            return ShareYourCalendarFragment()
        }
    }

    /**
     * Returns true when a confirm dialog is shown or already open, so the back press is consumed.
     * Otherwise the fragment closes itself and returns false.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        return showDialogConfirmSave(callBackDisCard)
    }

    override fun getViewBinding(): FragmentShareYourCalendarBinding {
        return FragmentShareYourCalendarBinding.inflate(layoutInflater)
    }

    /**
     * On tablets the window is resized to 60% of the screen width at full height; on phones
     * nothing is changed here.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            val percentWidth = 0.6 //60% width tablet
            dialog?.window?.setLayout(
                (ViewUtil.getScreenWidth(activity) * percentWidth).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Add and Save start disabled: Add is enabled once the settings load, and Save only after an
     * edit differs from the loaded state. employeeTerms must be set before setDescription formats
     * it.
     */
    override fun init() {
        binding?.lnAdd?.enable(false)
        binding?.layoutFooter?.tvFooterCEMFilterApply?.text = string(context, R.string.save)
        binding?.layoutFooter?.tvFooterCEMFilterApply?.enable(false)
        val employeeTerm = preferences()?.companySuper?.companySettings?.employeeTerm
        // Falls back to an empty string when no term is returned, so the formats below never
        // receive null.
        employeeTerms = WordUtils.getEmployeeTerm(context, employeeTerm, 0)?.lowercase() ?: ""
        binding?.tvAddEmployeeTerm?.let {
            it.text = String.format(
                string(context, R.string.add_employeeterm),
                employeeTerms
            ).capitalizeWords()
        }
        getCalendarSettingPerm()

        initTabViewAndViewPager()
        setDescription()
    }

    /**
     * Formats the description of the selected tab's type. The MANAGER default covers the first
     * display, before any page is selected.
     */
    private fun setDescription(type: InterviewCalendar.CalendarSharingPermissionTypes = InterviewCalendar.CalendarSharingPermissionTypes.MANAGER) {
        binding?.tvDescription?.let {
            it.text =
                String.format(string(context, type.descriptionResId), employeeTerms)
        }
    }

    private fun initTabViewAndViewPager() {
        // Creates one page per enum constant, each with a listener that edits the shared
        // grantedUsers list.
        grantedUserPageListenersMap = InterviewCalendar.CalendarSharingPermissionTypes.values()
            .associateWith {
                GrantedUsersFragment().apply {
                    setListener(object : GrantedUsersFragment.GrantedUsersFragmentListener {
                        override fun onChangeUserAccessLevel(user: GrantedUser) {
                            // Only the first user with the same grantedUserId is updated. An
                            // unknown id changes nothing but still triggers a reload.
                            grantedUsers.firstOrNull { it.grantedUserId == user.grantedUserId }?.accessLevel =
                                user.accessLevel
                            reloadGrandUser()
                        }

                        override fun onRemoveGrantedUser(user: GrantedUser) {
                            // Records the index of the last matching user, so that undo can
                            // reinsert at the same place. For example, removing index 2 from 5
                            // users leaves 4, and undo puts the user back at index 2.
                            var positionDelete: Int? = null
                            grantedUsers.forEachIndexed { index, grantedUser ->
                                if (grantedUser.grantedUserId == user.grantedUserId) {
                                    positionDelete = index
                                }
                            }
                            // The pages are not re-filtered here; only the Save state is
                            // recomputed, at the end of this method.
                            positionDelete?.let { grantedUsers.removeAt(it) }
                            val message =
                                string(context, R.string.name_was_removed).formatString(
                                    user.grantedUserData?.contact?.name ?: ""
                                )
                            Util.showToast(
                                null,
                                this@ShareYourCalendarFragment,
                                message,
                                R.color.colorWhite,
                                R.color.colorText,
                                AppParams.Direction.BOTTOM.ordinal,
                                0,
                                string(context, R.string.undo),
                                callBack = {
                                    positionDelete?.let {
                                        // coerceAtMost keeps the index valid if the list shrank
                                        // before undo. For example, a saved index of 4 with only 3
                                        // users left appends the user at index 3.
                                        grantedUsers.add(it.coerceAtMost(grantedUsers.size), user)
                                    }
                                    reloadGrandUser()
                                })
                            checkEnableButtonSave()
                        }
                    })
                }
            }

        binding?.vpPermissions?.let {
            it.adapter =
                ViewPagerAdapter(grantedUserPageListenersMap.values.toList(), this)
            it.offscreenPageLimit = 1
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Maps the page position back to its permission type by ordinal, falling back
                    // to MANAGER if no type matches.
                    val permissionType =
                        grantedUserPageListenersMap.keys.firstOrNull { permissionType -> permissionType.ordinal == position }
                            ?: InterviewCalendar.CalendarSharingPermissionTypes.MANAGER
                    setDescription(permissionType)
                }
            })
        }

        // Labels each tab with the text of the enum constant at the same position. The bounds
        // check skips any position past the enum's size.
        if (binding?.tlPermissions != null && binding?.vpPermissions != null) {
            TabLayoutMediator(
                binding!!.tlPermissions,
                binding!!.vpPermissions
            ) { tab, position ->
                if (position < InterviewCalendar.CalendarSharingPermissionTypes.values().size) {
                    val permissionType =
                        InterviewCalendar.CalendarSharingPermissionTypes.values()[position]
                    tab.text = string(context, permissionType.permissionTextResId)
                }
            }.attach()
        }
    }

    /**
     * Common refresh after every edit: push the filtered lists to the pages, then recompute Save.
     */
    fun reloadGrandUser() {
        filterGrantedUsersByPermission()
        checkEnableButtonSave()
    }

    /**
     * The loader is shown before the request and hidden in the observer. The isAdded check drops
     * results that arrive after the fragment has been removed.
     */
    private fun getCalendarSettingPerm() {
        mainActivity()?.phoneLoading()
        val data = calendarViewModel.getCalendarSettingPerm(HashMap())
        data?.observe(this, Observer { it ->
            if (isAdded) {
                mainActivity()?.phoneHiding()
                attendeeSearchDescType = it.attendeeSearchDescType ?: 0
                grantedUsers = it.singlePermissions?.toMutableList() ?: mutableListOf()
                // Keep independent copies so later edits can be compared against the loaded state
                try {
                    val array = JsonUtil.convertStringToJsonArray(grantedUsers)
                    if (array != null) {
                        val copies = try {
                            array.mapNotNull { element ->
                                try {
                                    Gson().fromJson(element, GrantedUser::class.java)
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }.takeIf { list -> list.size == array.size() }
                        } catch (e: Exception) {
                            DebugLog.d("error", e.message.toString())
                            null
                        }
                        copies?.let { list -> grantedUsersOrigin.addAll(list.toMutableList()) }
                    }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message ?: "")
                }
                filterGrantedUsersByPermission()
                // Adding is allowed only after the load, so new users go into the loaded list
                // rather than one that is later replaced.
                binding?.lnAdd?.enable(true)
            }
        })
    }

    /**
     * Each page gets only the users whose calendarSharingPermissionTypes equals its key; a user
     * matching no key appears on no page.
     */
    private fun filterGrantedUsersByPermission() {
        grantedUserPageListenersMap.entries.forEach { (key, value) ->
            value.updateGrantedUsers(
                grantedUsers.filter { it.calendarSharingPermissionTypes == key }.toMutableList(),
                attendeeSearchDescType
            )
        }
    }

    /**
     * Sends the ids already granted to the picker, with ids that cannot be parsed sent as 0. The
     * popup's height is limited to 300dp.
     */
    private fun showTeamMemberSearchView(srcView: View) {
        AddTeamMemberFragment.newInstance(grantedUsers.map { it.grantedUserId.toIntSafe() ?: 0 })
            .apply {
                onApplyCallBack = { users ->
                    users.sortedBy { it.contact?.id }.forEach {
                        val permissionType =
                            grantedUserPageListenersMap.keys.firstOrNull { permissionType -> permissionType.ordinal == (this@ShareYourCalendarFragment.binding?.vpPermissions?.currentItem) }
                        grantedUsers.add(GrantedUser().apply {
                            grantedUserData = it
                            grantedUserId = it.userId
                            accessLevel = permissionType?.value
                        })
                    }
                    reloadGrandUser()
                }
            }.showPopupByDevice(
                mainActivity(),
                srcView,
                300.dp,
                isHeightLimited = true
            )
    }

    /**
     * Save is enabled whenever the list sizes differ. With equal sizes, both lists are sorted by
     * grantedUserId and compared pairwise on id and accessLevel. For example, origin [A:1, B:2]
     * against current [B:3, A:1] sorts to [A:1, B:2] and [A:1, B:3]; B differs, so Save is
     * enabled. The result is also returned for showDialogConfirmSave.
     */
    private fun checkEnableButtonSave(): Boolean {
        var isSaveEnable = true
        if (grantedUsers.size == grantedUsersOrigin.size) {
            isSaveEnable = false
            grantedUsers.sortedBy { it.grantedUserId }
                .forEachIndexed { index, grantedUser ->
                    val originUser =
                        grantedUsersOrigin.sortedBy { it.grantedUserId }.getOrNull(index)
                    if (grantedUser.grantedUserId != originUser?.grantedUserId || grantedUser.accessLevel != originUser?.accessLevel) {
                        isSaveEnable = true
                    }
                }
        }

        binding?.layoutFooter?.tvFooterCEMFilterApply?.enable(isSaveEnable)
        return isSaveEnable
    }

    /**
     * Sends only each user's accessLevel and grantedUserId under "single_permissions". The
     * observer hides the loader and dismisses on any emitted value, whatever its content.
     */
    fun saveDataShareYourCalendar() {
        mainActivity()?.showLoading()
        val query: HashMap<String, Any> =
            HashMap(mapOf("single_permissions" to grantedUsers.map {
                GrantedUser().apply {
                    accessLevel = it.accessLevel
                    grantedUserId = it.grantedUserId
                }
            }))
        val data = calendarViewModel.saveCalendarSettingPerm(query)
        data?.observe(this, Observer { _ ->
            mainActivity()?.hideLoading()
            dismiss()
        })
    }


    /**
     * If nothing changed, the dialog closes at once and the method returns false. Otherwise at
     * most one confirm dialog is shown: an existing one found in childFragmentManager just returns
     * true. "No" runs the discard callback and closes; "Yes" runs it and then saves, which
     * dismisses when the response arrives.
     */
    private fun showDialogConfirmSave(callBackDisCard: (() -> Unit?)? = null): Boolean {
        val isChanged = checkEnableButtonSave()
        if (isChanged) {
            val dialogConfirm = childFragmentManager.fragments.find {
                it is ConfirmDialogNotSaveFragment
            }
            if (dialogConfirm != null) return true
            val dialogSaveConfirm = ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.exit_share_your_calendar),
                string(context, R.string.you_have_unsaved_changes_would_you_like_to_save_them_now),
                string(context, R.string.no),
                string(context, R.string.yes)
            )
            dialogSaveConfirm.setOnListenerActionDialog(object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    callBackDisCard?.invoke()
                    this@ShareYourCalendarFragment.closeDialog(mainActivity())
                }

                override fun actionYes() {
                    callBackDisCard?.invoke()
                    saveDataShareYourCalendar()
                }
            })
            dialogSaveConfirm.showDialog(mainActivity(), this)
            return true
        }
        closeDialog(mainActivity())

        return false
    }

    /**
     * Cancel, the app-bar close button, a tap outside and the tablet back key all go through
     * showDialogConfirmSave, so unsaved edits are never dropped silently. The back-key hook is set
     * here only on tablets.
     */
    override fun onclickListener() {
        binding?.layoutFooter?.tvFooterCEMFilterCancel?.onClick {
            showDialogConfirmSave()
        }
        binding?.layoutFooter?.tvFooterCEMFilterApply?.onClick {
            saveDataShareYourCalendar()
        }
        binding?.appBarHeader?.setListener(object : AppBarCenterTitleViewListener {
            override fun onClosePress() {
                showDialogConfirmSave()
            }
        })
        binding?.lnAdd?.onClickReturnView { showTeamMemberSearchView(it) }
        eventOutSide {
            showDialogConfirmSave()
        }
        if (isTablet()) {
            eventBackPressKey(view, false) {
                showDialogConfirmSave()
            }
        }
    }

    /**
     * Contract for receiving a permission type's filtered users with attendeeSearchDescType, and
     * for adding one user at an optional position.
     */
    interface ShareYourCalendarListener {
        fun updateGrantedUsers(
            grantedUsers: List<GrantedUser>,
            attendeeSearchDescType: Int
        )

        fun addGrantedUser(
            user: GrantedUser,
            position: Int? = null
        )
    }
}
