package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.observerWidthHeight
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList

/**
 * Right-side dialog for one candidate's chat detail, acting as listener for its chat items,
 * keyboard, send box, banner, header and Wi-Fi reconnects.
 */
open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(), ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    private var candidateDetail: CandidateDetail? = null
    private var chatAdapter: ChatAdapter? = null
    private var inboxType: Int = 0
    private var noHistory: Boolean = false
    private lateinit var listObjects: List<ListObject>
    private val listListChat: ArrayList<List<ListObject>> = ArrayList()
    private var forceHidden: Boolean = false

    /**
     * When isChat is true, the input box is cleared and the list scrolls to the newest message.
     */
    private fun updateCard(isChat: Boolean) {
        setSendMessageChatPhoneView()
        forceHidden = true
        binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
        binding?.layoutDetail?.tvInboxDetailNoChatMessage?.setText(context.string(R.string.value_space_value_space_value).formatString(context.string(R.string.you_havent_contacted), candidateDetail?.name ?: "", context.string(R.string.yet)))
        inboxType = FragmentUtil.inboxType(candidateDetail?.status ?: 0, Util.isTrue(candidateDetail?.unsubscribed))
        binding?.rlTop?.showActionList(inboxType, Util.isTrue(candidateDetail?.unsubscribed))

        context?.let { context ->
            if (listListChat.size > 0 && candidateDetail != null) {
                // Only the first inner list is shown, with equal entries collapsed by distinct().
                listObjects = listListChat[0].distinct()
                // Adapter and layout manager are attached only on the first call; later calls keep
                // them.
                if (chatAdapter == null) {
                    chatAdapter = ChatAdapter(context, listObjects, candidateDetail!!, noHistory).apply {
                        // Stable IDs need the adapter's item IDs to stay the same for an item
                        // across updates.
                        setHasStableIds(true)
                    }

                    chatAdapter?.setOnclickItemChat(this)
                    val tempLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    tempLayoutManager.setStackFromEnd(false)
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.itemAnimator(true)
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.layoutManager = tempLayoutManager
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.adapter = chatAdapter
                }

                toggleDataHistory()
                if (isChat) {
                    binding?.llSendMessageChatPhone?.getEdtInputMessageChat()?.text?.clear()
                    val lastChat = listObjects.size
                    // An empty list is skipped, since its last index would be -1.
                    if (lastChat > 0) {
                        binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(lastChat - 1)
                    }
                }

                binding?.viewInboxDetailInterviewBanner?.setInterviewSelectListener(this)
                binding?.viewInboxDetailInterviewBanner?.initData(candidateDetail, preferences())
                binding?.rlTop?.resetStatus(candidateDetail?.candidateJourneyStatus?.statusName)
            }
        }

        if (isTablet()) {
            loadDetailTablet(candidateDetail)
            mainActivity()?.reloadInbox(candidateDetail)
        }

        resetHeightChat()
        // Delay the permission check while the ACL view set is still empty
        ActivityUtil.delayRunOnUIThread(activity, if (preferences()?.companySuper?.aclPermissionInfo?.viewSetHashMap?.isEmpty() == true) 1000L else 0L) {
            binding?.layoutDetail?.tvDetailNoPermission?.setVisible(preferences()?.companySuper?.aclPermissionInfo?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == true)
            binding?.llSendMessageChatPhone?.hiddenForPer()
        }
    }

    private fun resetHeightChat() {
        // Runs once the view is measured; heights read before layout would be 0.
        view?.observerWidthHeight { _, _ ->
            val heightParent = binding?.viewTempResetHeight?.height ?: 0
            val heightChild = binding?.llSendMessageChatPhone?.resetHeight() ?: 0
            // Chat area gets what the send box leaves, e.g. 1200 - 200 = 1000 px.
            binding?.layoutDetail?.root?.layoutParams?.height = heightParent - heightChild
        }
    }

    protected open fun showLoading() {
        mainActivity()?.phoneLoading()
    }

    protected open fun hideLoading() {
        mainActivity()?.hideLoading()
    }

}
