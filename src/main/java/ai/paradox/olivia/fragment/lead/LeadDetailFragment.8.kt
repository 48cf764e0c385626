package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.lead.tabs.OrientationTabFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.notes.NoteTabFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NoteMentions
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.TypeTab
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import androidx.fragment.app.Fragment

class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    private var candidateDetail: CandidateDetail? = null
    private var disableScroll: Boolean = false
    private var callFrom = 0
    private var forceLoad: Boolean = false
    private var noHistory: Boolean = false
    /**
     * Must be assigned before any tab method or offerSendAction runs, since reading an unset
     * lateinit property throws.
     */
    private lateinit var mTabSelected: TabObject
    internal fun offerSendAction(formID: Long) {
        // Returns early when detached, because context strings and fragment transactions below
        // need an attached fragment.
        if (!isAdded) {
            return
        }
        forceLoad = true
        // A non-zero formID always switches to the Hire tab; a zero formID only reloads Hire when
        // Hire is already selected, and leaves any other tab in place.
        if (formID != 0L || mTabSelected.getType() == TypeTab.HIRE.ordinal) {
            mTabSelected =
                TabObject(R.drawable.ic_hire_tab, context.string(R.string.hire_details), TypeTab.HIRE.ordinal, true)
            tabHireSelected(formID, if (isTablet()) R.id.containerHire else null)
        }
        newMessage()
        if (isTablet())
            // On tablets the tab strip is rebuilt after the send action.
            initTab(false)
    }

    internal fun addFragmentToView(resID: Int?, fragment: Fragment) {
        if (!isAdded) {
            return
        }
        // In tablet landscape nothing is shown unless a target container is given
        (if (isTabletLand()) resID else R.id.layoutHireNoteResumeTab)?.let {
            try {
                FragmentUtil.callFragmentInsideDialogNoBackReplace(
                    this,
                    fragment,
                    resID ?: R.id.layoutHireNoteResumeTab
                )
            } catch (e: Exception) {
                // A failed transaction is only logged and the tab stays empty; a null message is
                // logged as an empty string.
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    internal fun tabAssessmentSelected(stageId: Long? = null, resID: Int? = null) {
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.getIcon())
        // A null tab name is shown as an empty label.
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        addFragmentToView(resID, AssessmentTabFragment.newInstance(candidateDetail, stageId))
    }

    private fun tabOrientationSelected(resID: Int? = null) {
        val fragment = OrientationTabFragment.newInstance(candidateDetail)
        fragment.setOfferListener(object : OrientationTabFragment.OrientationListener {
            override fun disableScrollView() {
                disableScroll = true
                // Scrolling stays blocked for 1000 ms. Each call schedules its own reset, so the
                // earliest pending reset clears the flag.
                ActivityUtil.delayRunOnUIThread(
                    activity, 1000
                ) { disableScroll = false }
            }
        })
        addFragmentToView(resID, fragment)
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.getIcon())
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    private fun tabHireSelected(formID: Long, resID: Int? = null) {
        // With no candidate loaded, an empty id is passed.
        getHireDetail(candidateDetail?.id ?: "", true, formID, resID)
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.getIcon())
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    internal fun tabNoteSelected(resID: Int? = null) {
        if (!isAdded) {
            return
        }
        mTabSelected =
            TabObject(R.drawable.ic_note_normal, context.string(R.string.notes), TypeTab.NOTE.ordinal, true)
        // Notes are marked read only when the count is above zero. The existing NoteMentions is
        // reused, or a new one is created when none is stored.
        if ((candidateDetail?.notesCount ?: 0L) > 0L) {
            candidateDetail?.setNoteMentions(
                (candidateDetail?.getNoteMentions() as? NoteMentions
                    ?: NoteMentions()).apply { setRead(1) })
        }
        // Clears the previous tab's views before the note fragment is added.
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        val fragment = NoteTabFragment.newInstance(candidateDetail, callFrom)
        fragment.setNoteListener(object : NoteTabFragment.NoteListener {
            override fun onNoteAdd(candidateDetail: CandidateDetail) {
                updateUI(candidateDetail)
            }
        })
        addFragmentToView(resID, fragment)
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_note_normal)
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    private fun tabConversationSelected() {
        // Set before toggleDataHistory runs, so the flag already holds the new mode when it is
        // called.
        noHistory = true
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.getIcon())
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutDetail?.root?.visible()
        if (!isTablet()) {
            binding?.layoutHireNoteResumeTab?.gone()
        }
        binding?.llSendMessageChatPhone?.enableMessageChat()
        toggleDataHistory()
    }

    internal fun tabConversationHistorySelected() {
        // Set before toggleDataHistory runs, so the flag already holds the new mode when it is
        // called.
        noHistory = false
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.getIcon())
        binding?.tvTabName?.text = if (mTabSelected.getName() != null) mTabSelected.getName() else ""
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutDetail?.root?.visible()
        if (!isTablet()) {
            binding?.layoutHireNoteResumeTab?.gone()
        }
        binding?.llSendMessageChatPhone?.enableMessageChat()
        toggleDataHistory()
    }
}
