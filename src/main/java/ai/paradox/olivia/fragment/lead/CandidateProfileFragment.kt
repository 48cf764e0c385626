/*
 * Shows a popup with a candidate's profile action menu: a list of menu actions, plus a row with
 * schedule and video buttons. onCreate reads the candidate and a flag from the arguments. init
 * then builds the menu list through FragmentUtil and sets the visibility of the action row from
 * device type, admin view, company settings and offline mode. Item and button clicks dismiss the
 * popup and pass an ActionProfileOption ordinal to the MenuActionListener set by the host, except
 * that spam goes through a confirm dialog first. A watcher count fetched from CandidateViewModel
 * is written into the matching menu item afterwards.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MenuActionAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateProfileBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.MenuActionListener
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The fragment listens for item clicks on its own MenuActionAdapter, registered in
 * loadActionCandidate.
 */
class CandidateProfileFragment : BasePopupFragment<FragmentCandidateProfileBinding>(),
    BaseAdapter.ItemEventListener<MenuActionObject> {

    /**
     * Null when created with the no-argument newInstance; loadActionCandidate then does nothing
     * and the menu stays empty.
     */
    private var candidateDetail: CandidateDetail? = null
    private var menuActionAdapter: MenuActionAdapter? = null
    /**
     * Replaced wholesale by loadActionCandidate; onItemClick checks each clicked position against
     * its current size.
     */
    private var listMenuAction: ArrayList<MenuActionObject>? = ArrayList()

    /**
     * If the host never sets this, menu clicks only dismiss the popup.
     */
    private var menuActionListener: MenuActionListener? = null

    private val candidateViewModel: CandidateViewModel by viewModel()
    /**
     * Stays false when ACTION_CANDIDATE is absent, because Bundle.getBoolean defaults to false.
     */
    private var isActionCandidate = false


    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val ACTION_CANDIDATE = "ACTION_CANDIDATE"

        /**
         * Sets no arguments, so onCreate skips argument parsing entirely.
         */
        fun newInstance(): CandidateProfileFragment {
            return CandidateProfileFragment()
        }

        fun newInstance(candidateDetail: CandidateDetail?): CandidateProfileFragment {
            val fragment = CandidateProfileFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(candidateDetail: CandidateDetail?, actionCandidate: Boolean): CandidateProfileFragment {
            val fragment = CandidateProfileFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putBoolean(ACTION_CANDIDATE, actionCandidate)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentCandidateProfileBinding {
        return FragmentCandidateProfileBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.llAction?.onClick {
            if (isTablet()) {
                dismiss()
            }
        }
        // Schedule sends ACTION_INTERVIEW's ordinal to the host listener after closing this popup.
        binding?.layoutProfileAction?.rlActionSchedule?.onClick(true) {
            dismiss()
            menuActionListener?.onItemClick(ActionProfileOption.ACTION_INTERVIEW.ordinal)
        }
        // Video opens StartVideoFragment on the activity's fragment manager, since this popup is
        // dismissed first.
        binding?.layoutProfileAction?.rlActionVideo?.onClick(true) {
            dismiss()
            activity?.supportFragmentManager?.let { fragmentManager ->
                StartVideoFragment.newInstance(candidateDetail).show(fragmentManager, "")
            }
        }
    }

    override fun init() {
        // The menu is built before the visibility rules below, which only toggle views.
        loadActionCandidate(candidateDetail)

        // action is the schedule button label; a null or empty label means there is no schedule
        // option at all.
        val action = candidateDetail?.hasInterview(context, preferences()?.viewAdmin ?: 0)
        var isScheduleAction = false
        // Schedule is offered only when the label is non-empty and the company has not disabled
        // manual scheduling; a non-empty label with disableManualScheduling true still hides it.
        if (StringUtils.isNotEmpty(action)) {
            isScheduleAction = !Util.isTrue(preferences()?.companySuper?.companySettings?.disableManualScheduling)
        }
        // A null candidate yields false, so the video button stays hidden.
        val isVideoAction = candidateDetail?.showVideoBtn(preferences()?.viewAdmin == 1) ?: false

        if (isTablet()) {
            // On tablets, a candidate with application ids opened without the action flag gets no
            // menu, divider or action row.
            if (!isActionCandidate && candidateDetail?.isHasApplicationIds() == true) {
                binding?.rCVMenuActionItem?.gone()
                binding?.viewLineAction?.gone()
                binding?.layoutProfileAction?.root?.gone()
            } else {
                binding?.rCVMenuActionItem?.visible()
                // When neither button applies, the row and its divider are hidden together rather
                // than showing an empty row.
                if (!isScheduleAction && !isVideoAction) {
                    binding?.layoutProfileAction?.root?.gone()
                    binding?.viewLineAction?.gone()
                } else {
                    binding?.layoutProfileAction?.rlActionVideo?.setVisible(isVideoAction)
                    binding?.layoutProfileAction?.rlActionSchedule?.setVisible(isScheduleAction)
                    binding?.layoutProfileAction?.root?.visible()
                    binding?.viewLineAction?.visible()
                    binding?.layoutProfileAction?.tvActionSchedule?.text = action
                }
            }
        } else {
            binding?.rCVMenuActionItem?.visible()
            // Phones always show the menu and add a 15 bottom margin under it.
            binding?.rCVMenuActionItem?.setMarginLayouts(0f, 0f, 0f, 15f)
            if (!isScheduleAction && !isVideoAction) {
                binding?.layoutProfileAction?.root?.gone()
                binding?.viewLineAction?.gone()
            } else {
                binding?.layoutProfileAction?.rlActionVideo?.setVisible(isVideoAction)
                binding?.layoutProfileAction?.rlActionSchedule?.setVisible(isScheduleAction)
                binding?.layoutProfileAction?.root?.visible()
                binding?.viewLineAction?.visible()
                binding?.layoutProfileAction?.tvActionSchedule?.text = action
            }
        }
        // Runs after both branches so the separator reflects the final state: it shows only when
        // schedule and video are both visible.
        binding?.layoutProfileAction?.viewImageText?.setVisible(binding?.layoutProfileAction?.rlActionSchedule?.isVisible() == true && binding?.layoutProfileAction?.rlActionVideo?.isVisible() == true)
        // Offline mode overrides everything above and hides the action row last.
        if (EnvironmentUtil.isOfflineModeStarted()){
            binding?.layoutProfileAction?.root?.gone()
            binding?.viewLineAction?.gone()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions cast safely, so a
            // wrong type leaves candidateDetail null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                candidateDetail = it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            else candidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            isActionCandidate = it.getBoolean(ACTION_CANDIDATE)
        }
    }

    override fun onItemClick(item: MenuActionObject, position: Int) {
        // Ignores clicks whose position is outside the current list, e.g. after the list was
        // replaced.
        if (listMenuAction != null && listMenuAction!!.size > 0 && position >= 0 && position < listMenuAction!!.size) {
            val idAdmin = preferences()?.viewAdmin ?: 0
            val idAction = item.actionData?.ordinal
            // With viewAdmin equal to 1, call and email items return early: the popup stays open
            // and the listener is not told.
            if (idAdmin == 1) {
                if (idAction == ActionProfileOption.ACTION_CALL.ordinal) {
                    DebugLog.d("", "")
                    return
                } else if (idAction == ActionProfileOption.ACTION_EMAIL.ordinal) {
                    DebugLog.d("", "")
                    return
                }
            }
            // Spam closes this popup and asks for confirmation; the listener hears of it only from
            // actionYes.
            if (idAction == ActionProfileOption.ACTION_SPAM.ordinal) {
                dismiss()
                showConfirmMarkSpam(idAction)
            } else {
                // An item with no action data forwards 0.
                menuActionListener?.onItemClick(idAction ?: 0)
                dismiss()
            }
        }
    }

    private fun showConfirmMarkSpam(idAction: Int) {
        // The title and the confirm button share the mark_as_spam text; the message is formatted
        // with the current company's aiName.
        val title = string(context, R.string.mark_as_spam)
        val info = string(
            context,
            R.string.are_you_sure_you_want_to_mark_this_candidate_as_spam_they_will_no_longer_be_able_to_receive_messages_from_you_or_s,
        ).formatString(preferences()?.currentCompany?.aiName)
        val cancel = string(context, R.string.cancel)
        val apply = string(context, R.string.mark_as_spam)
        val fragment = ConfirmDialogNotSaveFragment.newInstance(title, info, cancel, apply)
        fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                FragmentUtil.dismiss(fragment)
            }

            override fun actionYes() {
                FragmentUtil.dismiss(fragment)
                // Forwards the spam ordinal only after the dialog is closed.
                menuActionListener?.onItemClick(idAction)
            }
        })
        activity?.supportFragmentManager?.let { fm ->
            fragment.show(fm, "")
        }
    }

    /**
     * Creates the adapter and attaches it to the RecyclerView the first time; later calls only
     * push the new list into the existing adapter.
     */
    private fun loadActionCandidate(uModel: CandidateDetail?) {
        uModel?.let { user ->
            listMenuAction = FragmentUtil.getDataMenuAction(activity, preferences()?.isAdmin ?: false, user, preferences()) {
                // The callback given to getDataMenuAction fetches the watcher count unless offline
                // mode is on.
                if (!EnvironmentUtil.isOfflineModeStarted()) {
                    getWatchCount()
                }
            }
            if (Util.isNotNull(menuActionAdapter)) {
                menuActionAdapter?.updateData(listMenuAction)
            } else {
                menuActionAdapter = MenuActionAdapter()
                menuActionAdapter?.updateData(listMenuAction)
                menuActionAdapter?.setItemListener(this)
                binding?.rCVMenuActionItem?.let { recyclerView ->
                    recyclerView.setHasFixedSize(true)
                    recyclerView.adapter = menuActionAdapter
                }
            }
        }
    }

    /**
     * Skips the request when there is no current company id (0). The result is observed on
     * viewLifecycleOwner, and isAdded is checked again before the UI is touched.
     */
    private fun getWatchCount() {
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) return
        val body = HashMap<String, Any>()
        body["company_id"] = companyId
        body["lead_id"] = NumberUtil.convertLongSafe(candidateDetail?.id)
        candidateViewModel.getWatchCount(body)?.observe(viewLifecycleOwner, { data ->
            if (isAdded) {
                try {
                    // Parse failures, such as a missing or non-string watcher_count, are caught
                    // below and only logged.
                    candidateDetail?.watcherCount = NumberUtil.convertIntSafe(data["watcher_count"].asString)
                    // A count of 0 leaves the menu untouched; a positive count is copied into the
                    // ACTION_WATCHER_ON item, and only that row is refreshed.
                    if ((candidateDetail?.watcherCount ?: 0) > 0) {
                        val index = listMenuAction?.indexOfFirst { it.actionData == ActionProfileOption.ACTION_WATCHER_ON }
                        listMenuAction?.get(index ?: 0)?.watcherCount = candidateDetail?.watcherCount
                        menuActionAdapter?.notifyItemChanged(index ?: 0)
                    }
                } catch (e: Exception) {
                    DebugLog.d("", e.toString())
                }
            }
        })
    }

    /**
     * Must be called by the host after creating the fragment for any menu, schedule or spam choice
     * to reach it.
     */
    fun setMenuActionListener(menuActionListener: MenuActionListener) {
        this.menuActionListener = menuActionListener
    }
}
