package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.adapter.TabAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.tabs.AboutFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.lead.tabs.event.EventTabFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.interfaces.ReloadLeadListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util

import androidx.recyclerview.widget.RecyclerView

import java.io.File

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    enum class DetailCallFrom {
        NORMAL, TALENT
    }

    private var candidateId: Long = 0
    private var callFrom: Int = 0
    private var isSearch: Boolean = false
    private var candidateDetail: CandidateDetail? = null
    private var tabAdapter: TabAdapter? = null
    private var tabs: List<TabObject>? = null
    /**
     * This must be assigned before tabAboutSelected or initTab runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTabSelected: TabObject
    private var candidateFrom: Int = 0
    private var isRemoveCandidate = false

    companion object {
        /**
         * This is held in the companion, so every instance shares one listener, and it outlives
         * any single fragment.
         */
        private var mReloadCandidateListener: ReloadCandidateListener? = null
    }

    interface ResumeListener {
        fun uploadResumeFromLeadDetail(url: String)
        fun showErrorFromLeadDetail(error: Boolean)
        fun showHideLoading(isShow: Boolean)
    }

    protected fun tabAboutSelected(resID: Int?) {
        // Without this guard, child fragments could be added to a detached fragment.
        if (isAdded) {
            binding?.apply {
                imgDetailTabIcon?.setImageResource(mTabSelected.icon)
                tvTabName?.text = mTabSelected.name ?: ""
                // On phones the detail block is hidden. On portrait tablets it stays visible, and
                // the shared container is emptied before the About fragment is added.
                if (!isTablet() || usePortraitView()) {
                    layoutDetail?.root?.setVisible(isTablet())
                    layoutHireNoteResumeTab?.visible()
                    layoutHireNoteResumeTab?.removeAllViews()
                }
                llSendMessageChatPhone?.enableMessageChat()
                imgDetailTabIcon.fillColor(context, R.color.colorText)
            }
            addFragmentToView(resID, AboutFragment.newInstance(candidateDetail, callFrom))
        }
    }

    private fun tabResumeSelected(url: String?, resID: Int?) {
        if (!isTablet()) {
            // Only phones replace the selection, so a later initTab highlights Resume. Tablets
            // keep their current tab.
            mTabSelected = TabObject(R.drawable.ic_resume, context.string(R.string.resume), AppParams.TypeTab.RESUME.ordinal, true)
            binding?.layoutDetail?.root?.gone()
        }
        addFragmentToView(resID, ResumeTabFragment.newInstance(url, candidateDetail,
                UploadActionFragment.Type.RESUME.ordinal).apply {
            setResumeListener(object : ResumeTabFragment.ResumeListener {
                override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
                    startGetNewMessage()
                    setCandidateDetail(candidateDetail)
                    if (isTablet()) {
                        mainActivity()?.reloadInbox(candidateDetail)
                    }
                    // Re-selecting the resume tab rebuilds it with the new url. On tablets the
                    // fragment goes into containerResume; on phones it goes into the default
                    // container.
                    tabResumeSelected(url, if (isTablet()) R.id.containerResume else null)
                }

                override fun handleFile(file: File?) {
                }

                override fun startGetMessage(isStart: Boolean) {
                }

                override fun reload(url: String) {
                }

                override fun showUploadLoading(isShow: Boolean) {
                }
            })
        })
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_resume)
        binding?.tvTabName?.text = context.string(R.string.resume)
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    private fun tabEventSelected(resID: Int?) {
        if (!isTablet()) {
            mTabSelected = TabObject(R.drawable.ic_event, context.string(R.string.event), AppParams.TypeTab.EVENT.ordinal, true)
            binding?.layoutDetail?.root?.gone()
            binding?.layoutHireNoteResumeTab?.removeAllViews()
        }
        addFragmentToView(resID, EventTabFragment.newInstance(candidateDetail).apply {
            setReloadListener(object : ReloadLeadListener {
                override fun reload() {
                    if (isTablet()) {
                        binding?.containerEvent?.gone()
                    } else {
                        // On phones, a reload from the event tab switches to conversation history.
                        // On tablets the event pane is just hidden.
                        setMTabSelected(TabObject(R.drawable.ic_history, context.string(R.string.conversation_includes_history), AppParams.TypeTab.CONVERSATION_HISTORY.ordinal, true))
                        tabConversationHistorySelected()
                    }
                }
            })
        })
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_event)
        binding?.tvTabName?.text = context.string(R.string.event)
        binding?.layoutHireNoteResumeTab?.visible()
    }

    private fun initTab(isClick: Boolean) {
        val list = DefaultList
        // A missing notes count counts as 0, and a null unknown-candidate result counts as false.
        tabs = list.tabList(context, mTabSelected.type, Util.isTrue(candidateDetail?.company?.notesOn), candidateDetail?.notesCount
                ?: 0, Util.isTrue(candidateDetail?.company?.assessmentOn), isTablet(), candidateDetail?.isUnknownCandidate() == true,
                preferences()?.companySuper?.aclPermissionInfo, candidateDetail?.enableEventTab.isTrue)
        // An existing adapter just receives the new list and selection. Otherwise, while a context
        // is present, the adapter, layout manager and scroll listener are built, so they are set
        // up once per adapter.
        tabAdapter?.setDataChange(tabs, mTabSelected)
                ?: context?.let {
                    tabAdapter = TabAdapter(tabs, requireContext(), mTabSelected, isClick, object : TabAdapter.TabListener {
                        override fun tabClick(tabObject: TabObject) {
                            setMTabSelected(tabObject)
                            // isClick is true only for the note tab, and it reaches only a newly
                            // built adapter. Later calls go through setDataChange, which does not
                            // take the flag.
                            initTab(tabObject.type == AppParams.TypeTab.NOTE.ordinal)
                            initClickTab(tabObject.type)
                        }
                    }).apply {
                        setHasStableIds(true)
                    }
                    val manager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding?.llDetailTab?.apply {
                        layoutManager = manager
                        itemAnimator(true)
                        adapter = tabAdapter
                    }
                    // Arrow hints are shown only while the tab strip can still scroll in that direction
                    binding?.llDetailTab?.setOnScrollChangeListener { _, _, _, _, _ ->
                        binding?.imgTabPre?.visible()
                        binding?.imgTabNext?.visible()
                        if (binding?.llDetailTab?.canScrollHorizontally(1) == false) {
                            binding?.imgTabNext?.gone()
                        }
                        if (binding?.llDetailTab?.canScrollHorizontally(-1) == false) {
                            binding?.imgTabPre?.gone()
                        }
                    }
                }
    }

    // Hides the push badge when the pending push belongs to this candidate
    private fun hiddenNotification() {
        preferences()?.let {
            it.candidateIDPush
            // candidateId starts at 0, so this matches a pushed id of 0 until the real id is set.
            if (preferences()?.candidateIDPush == candidateId) {
                mainActivity()?.hiddenPushBadge()
            }
        }
    }

    private fun back() {
        // Because isSearch is cleared here, backLeadDetail always reports false for it when
        // reached through back().
        if (isSearch) {
            isSearch = false
        }
        Util.hideKeyboard(activity)
        // A candidate-creation flow that did not start from talent ends by returning to the inbox
        // tab. The temporary action and the stored candidate draft are cleared first, instead of
        // popping the screen.
        if (Candidate.AddCandidateType.hasActionAddCandidate(candidateFrom) && callFrom != DetailCallFrom.TALENT.ordinal) {
            candidateFrom = 0
            mainActivity()?.setTempActionEditCandidate(-1)
            InternalStorage.deleteCandidateDetailStore(context)
            mainActivity()?.inboxTabPerformClick()
        } else {
            backLeadDetail()
        }
    }

    protected open fun backLeadDetail() {
        activity?.backPressed()
        // The reload runs after the back press, using the candidate data and flags held at that
        // moment.
        mReloadCandidateListener?.reload(candidateDetail, isRemoveCandidate, isSearch, false)
    }

}
