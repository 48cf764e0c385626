package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

open class LeadDetailFragment :
    BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener,
    OnWifiReconnectedListener {

    enum class DetailCallFrom {
        NORMAL,
        TALENT,
    }

    protected var mTabSelected: TabObject? = null

    var listObjects: List<ListObject> = arrayListOf()

    var chatAdapter: ChatAdapter? = null

    private var isReload: Boolean = false

    protected var candidateDetail: CandidateDetail? = null
    /**
     * Stored as an ordinal, so it is compared with TALENT.ordinal.
     */
    private var callFrom = DetailCallFrom.NORMAL.ordinal

    private var isClick: Boolean = false

    private val showHistoryListener: () -> Unit = { }

    override fun onclickListener() {
        // On tablet this fragment shows as a dialog, so it is dismissed; on phone it is popped
        // with back().
        binding?.layoutDetailHeader?.imgHeaderClose?.onClick { if (isTablet) FragmentUtil.dismiss(this) else back() }
        binding?.layoutDetailHeader?.imgHeaderPre?.onClick { navigationClick(false) }
        binding?.layoutDetailHeader?.imgHeaderNext?.onClick { navigationClick(true) }

        eventBackPressKey(view, false) {
            // When the screen came from an add-candidate action and not from the talent flow, Back
            // clears that state and returns to the inbox tab instead of popping. Resetting
            // candidateFrom to 0 makes the next Back take the normal path.
            if (Candidate.AddCandidateType.hasActionAddCandidate(candidateFrom) && callFrom != DetailCallFrom.TALENT.ordinal) {
                candidateFrom = 0

                mainActivity()?.setTempActionEditCandidate(-1)
                InternalStorage.deleteCandidateDetailStore(context)
                mainActivity()?.inboxTabPerformClick()
            } else {
                back()
            }
        }
        binding?.sCVDetailTabs?.setOnScrollChangeListener(scrollListener)

        binding?.llSendMessageChatPhone?.setInterviewSelectListener(this)

        binding?.imgTabPre?.onClick {
            nextPreListener(false)
        }

        binding?.imgTabNext?.onClick {
            nextPreListener()
        }

        binding?.tvDetailConversation?.onClickReturnView {
            showHeader()

            val isDetail = binding?.llDetail?.isVisible() == true
            // The menu offers all-detail actions when the detail panel is showing, otherwise
            // conversation actions.
            val action = if (isDetail) DefaultList.ConversationAction.ALL_DETAIL else DefaultList.ConversationAction.CONVERSATION
            val dialog = ConversationActionFragment.newInstance(action.ordinal)
            dialog.setConversationActionListener(
                ConversationActionHandler(this)
            )
            // Popup is 320dp wide, aligned to the end of the tapped view, with no horizontal
            // offset.
            dialog.showPopupByDevice(activity as Activity, it, 320.getDp(), HorizontalGravity.END, 0.getDp(), true)
        }

        binding?.imgConversationHistory?.onClick {
            showHistoryListener.invoke()
        }

        binding?.imgConversationHistoryPortrait?.onClick {
            showHistoryListener.invoke()
        }

        binding?.rlDetailTab?.onClick {
            showHeader()
            val dialog = TabFragment.newInstance(
                mTabSelected!!.type,
                candidateDetail?.notesCount ?: 0L,
                Util.isTrue(candidateDetail?.company?.notesOn),
                Util.isTrue(candidateDetail?.company?.assessmentOn),
                showHireTab(),
                candidateDetail?.event != null && Util.isTrue(candidateDetail?.hasEventRegistration),
                candidateDetail?.isUnknownCandidate == true,
                candidateDetail?.enableEventTab.isTrue(),
            )
            dialog.setOnTabListener(TabListenerHandler(this, dialog))
            showBottomSheet(dialog)
        }

        binding?.rlViewList?.onClick {
            binding?.rlViewList?.gone()
        }
    }

    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }

    protected open fun showHireTab(): Boolean = candidateDetail?.company?.isHireOn == true

    override fun onPause() {
        super.onPause()
        isClick = false
        stopGetNewMessage()
        KeyboardUtils.removeKeyboardToggleListener(this)
        if (isTablet) {
            // Paused during a main-activity load on tablet, so the screen is marked for reload.
            if (mainActivity()?.isLoading == true) {
                isReload = true
            }
            // Drops focus from the message box so it does not keep it while the screen is paused.
            binding?.llSendMessageChatPhone?.edtInputMessageChat?.clearFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // New-message fetching is also stopped in onPause; this stops it again when the view goes.
        stopGetNewMessage()
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // On tablet the window wraps its width and fills the height. This is set after
            // super.onStart(), once the dialog's window is shown.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    // Scrolls the tab list by half the screen width in the given direction.
    private fun nextPreListener(isNext: Boolean = true) {
        val llDetailTab = binding?.llDetailTab
        // Half the screen width, e.g. 1080 px gives 540 px.
        val mX = ViewUtil.getScreenWidth(activity as Activity) / 2
        // Posted so the scroll runs after the tab row has been laid out.
        llDetailTab?.post {
            llDetailTab.smoothScrollBy(
                if (isNext) {
                    llDetailTab.scrollX + mX
                } else {
                    llDetailTab.scrollX - mX
                },
                llDetailTab.scrollY,
            )
        }
    }

    private fun isViewVisible(view: View?): Boolean {
        val scrollBounds = Rect()
        binding?.sCVDetailTabs?.getHitRect(scrollBounds)
        // False when the view is null or no part of it lies within the scroll view's bounds.
        return view?.getLocalVisibleRect(scrollBounds) ?: false
    }

    private fun showHeader() {
        if (isTablet) {
            Util.hideSoftKeyboard(activity as Activity, binding?.llSendMessageChatPhone?.edtInputMessageChat)
            mainActivity()?.showHeader(true)
            binding?.llSendMessageChatPhone?.showSendButton("", false, mTabSelected)
            chatAdapter?.setDataChange(listObjects)
            // Jumps to the last item, the newest message, after the data refresh.
            binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(listObjects.size - 1)
        }
    }
}
