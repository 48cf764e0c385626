/*
 * Shows a dialog that lists team members fetched page by page through the interview view model,
 * lets the user select some, and stacks a confirmation child fragment over the list. Start,
 * search, load-more and Wi-Fi reconnect all fetch through getInterViewUser, which sends the typed
 * query and the IDs given to newInstance. The confirmation callback closes the dialog and stores
 * the chosen attendees. Only onDestroy hands them to the registered AddTeamMemberListener, so the
 * listener must be set before the dialog is destroyed.
 */
package ai.paradox.olivia.fragment.events.ev_detail.team

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.team.SelectTeamAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.popBackStackSafe
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setImageTint
import ai.paradox.olivia.common.extensions.setEffectFragment
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentAddEventTeamMemberBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Bundle

import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

class AddEventTeamMemberFragment : BaseDialogBindingFragment<FragmentAddEventTeamMemberBinding>(), OnBackFragmentListener, ConfirmAdditionalTeamMemberFragment.ConfirmListener, OnWifiReconnectedListener {

    /**
     * Holds the loaded rows and the current selection, and the confirm button's enabled state is
     * read from its selectedTeamList.
     */
    internal var teamAdapter: SelectTeamAdapter? = null
    private var addTmListener: AddTeamMemberListener? = null
    /**
     * IDs read from the arguments in onCreate, and null when newInstance received a null list.
     */
    private var userExists: LongArray? = null

    /**
     * Set only by onAddEventTeamMember, so if the user cancels it stays null and onDestroy
     * notifies no one.
     */
    private var addedAttendees: List<Attendee>? = null

    private val interviewViewModel by viewModel<InterviewViewModel>()

    override fun getViewBinding(): FragmentAddEventTeamMemberBinding =
        FragmentAddEventTeamMemberBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userExists = arguments?.getLongArray(USERS_EXISTS)
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            val sizeScreen = ViewUtil.getScreenSize(activity)

            dialog?.window?.run {
                // The dialog takes half the first screen dimension and 70% of the second, so a
                // (1200, 1920) size gives a 600 by 1344 window.
                setLayout(
                    (sizeScreen.first * 0.5f).toInt(),
                    (sizeScreen.second * 0.7f).toInt()
                )
                setBackgroundDrawableResource(R.drawable.bg_border_white_radius_24)
            }
        }
        // Runs on every start with no page argument, so the page the response reports decides
        // whether the list is replaced or appended to.
        getInterViewUser()
        updateNextButtonState()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainActivity()?.endLoading()
        // Delivery happens here rather than on confirm, so the listener receives the attendees as
        // the dialog is torn down.
        addedAttendees?.let { addedAttendees ->
            addTmListener?.addEventTeamMember(addedAttendees)
        }
    }

    override fun onWifiReconnected() {
        // Refetches only when no confirmation screen is stacked on top, leaving an open
        // confirmation undisturbed.
        if (childFragmentManager.backStackEntryCount == 0) {
            getInterViewUser()
        }
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        childFragmentManager.run {
            // Returning true means the confirmation child was popped, while false leaves the back
            // press to the caller.
            if (backStackEntryCount > 0) {
                popBackStack()
                return true
            }
        }

        return false
    }

    override fun initRecyclerViewData() {
        teamAdapter =
            SelectTeamAdapter().apply {
                setItemListener(object : SelectTeamAdapter.SelectTeamListener {
                    override fun onTeamSelected(item: Attendee) {
                        // Every selection change re-evaluates whether confirm is enabled.
                        updateNextButtonState()
                    }

                    override fun onLoadMore(nextPage: Int) {
                        // The adapter decides when to ask for the next page, and the result is
                        // appended because that page is not page 1.
                        getInterViewUser(nextPage)
                    }
                })
                binding?.rvTeamList?.adapter = this
            }
    }

    override fun onAddEventTeamMember(attendees: List<Attendee>) {
        closeDialog(mainActivity())
        // Kept until onDestroy forwards it to addTmListener.
        addedAttendees = attendees
    }

    override fun onRemoveTeamMember(attendee: Attendee) {
        // A member removed on the confirmation screen is also unselected in this list.
        teamAdapter?.removeSelectedTeam(attendee)
    }

    override fun onConfirmBack() {
        childFragmentManager.popBackStackSafe()
    }

    override fun onClose() {
        closeDialog(mainActivity())
    }

    override fun onclickListener() {
        binding?.edtSearch?.autoCallAction {
            getInterViewUser()
        }

        binding?.itemHeader?.imgBarDownLoad?.onClick { onClose() }

        binding?.itemFooter?.tvCancel?.onClick { onClose() }
        binding?.itemFooter?.tvConfirm?.onClick {
            Util.callMethodSafe {
                childFragmentManager.beginTransaction().apply {
                    // The selection is copied into a new ArrayList, so the confirmation fragment
                    // gets a snapshot that later adapter changes do not alter.
                    val mListTps = ArrayList<Attendee>(teamAdapter?.selectedTeamList ?: listOf())
                    if (!isTablet()) setEffectFragment(EffectFragment.RIGHT_LEFT)
                    // Falls back to container id 0 when the binding is gone.
                    add(binding?.flConfirm?.id ?: 0, ConfirmAdditionalTeamMemberFragment.newInstance(mListTps))
                    // The back stack entry is what onBackPressed, onConfirmBack and the Wi-Fi
                    // check rely on to detect and pop the confirmation screen.
                    addToBackStack(null)
                    commit()
                }
            }
        }
    }

    override fun init() {
        binding?.itemHeader?.run {
            imgBarClose.gone()
            imgBarDownLoad.setImageResourceSafe(R.drawable.ic_close)
            tvBarTitle.postLayoutParams {
                it.marginStart = getDp(24)
            }
            tvBarTitle.text = string(context, R.string.add_event_team_members)
        }

        binding?.itemEmptyData?.run {
            tvNoData.apply {
                text = string(this@AddEventTeamMemberFragment.context, R.string.you_do_not_have_any_available_team_members_who_can_be_added_to_your_event)
                setFont("fonts/OpenSans-Semibold.ttf")
            }
            imgNoData.run {
                setImageResourceSafe(R.drawable.ic_group)
                setImageTint(R.color.colorNoChat)
            }
        }
    }

    private fun updateNextButtonState() {
        // Enabled only with at least one selected member, and a null adapter counts as no
        // selection.
        binding?.itemFooter?.tvConfirm?.enable(!teamAdapter?.selectedTeamList.isNullOrEmpty())
    }

    private fun getInterViewUser(page: Int? = null) {
        val hashMap = HashMap<String, Any>()
        // With no page, the request carries no page key at all.
        if (page != null) {
            hashMap["page"] = page
        }
        hashMap["query"] = binding?.edtSearch?.editText?.text?.toString() ?: ""
        hashMap["search_kind"] = 9
        // The key is always sent, as a list of IDs or as an empty string when none were passed.
        hashMap["addedIds"] = userExists?.toList() ?: ""

        mainActivity()?.showLoading()
        interviewViewModel.getInterviewUser(hashMap).observe(this) {
            // Responses that arrive after the fragment is detached are ignored, and loading is not
            // ended for them.
            if (isAdded) {
                mainActivity()?.endLoading()

                with(JsonExtension) {
                    // The list is dropped entirely if any item fails to parse
                    val list = it?.getJsonArray("search")?.let { it1 ->
                        try {
                            val set = it1.map { e ->
                                try {
                                    Gson().fromJson(e, Attendee::class.java)
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }.filterNotNull()
                            // For example, 10 raw items with one failing to parse give 9 against
                            // 10, so the result is null.
                            if (set.size == it1.size()) set else null
                        } catch (e: Exception) {
                            DebugLog.d("error", e.message.toString())
                            null
                        }
                    }

                    val pages = it?.getJsonObject("pages")?.let { jsonObject ->
                        try {
                            Gson().fromJson(jsonObject, Pages::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }

                    teamAdapter?.setPages(pages)
                    // Page 1 replaces the adapter data, possibly with null. Any other page, or
                    // missing or unparseable pages info, appends, and a null list appends nothing.
                    if (pages?.currentPage == 1) {
                        teamAdapter?.updateData(list?.toMutableList())
                    } else {
                        teamAdapter?.addMore(list ?: emptyList())
                    }

                    // The empty-state view is shown only when the adapter reports it has no data
                    // after this update.
                    binding?.itemEmptyData?.root?.setVisible(teamAdapter?.isEmptyData() == true)
                }
            }
        }
    }

    /**
     * Must be called before the dialog is destroyed, or the confirmed attendees are never
     * delivered.
     */
    fun setAddTeamMemberListener(addTmListener: AddTeamMemberListener?) {
        this.addTmListener = addTmListener
    }

    interface AddTeamMemberListener {
        fun addEventTeamMember(attendees: List<Attendee>)
    }

    companion object {
        private const val USERS_EXISTS = "USERS_EXISTS"

        @JvmStatic
        fun newInstance(userExists: List<Long>?) =
            AddEventTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    // A null list stores a null array, so userExists is null and the request sends
                    // an empty string for addedIds.
                    putLongArray(USERS_EXISTS, userExists?.toLongArray())
                }
            }
    }
}
