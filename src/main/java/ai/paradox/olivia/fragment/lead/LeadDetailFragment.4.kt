package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.view.ViewGroup
import android.widget.LinearLayout

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(), ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {


    private val listListChat = ArrayList<List<ListObject>>()
    private var tabs: List<TabObject> = arrayListOf()
    private var candidateDetail: CandidateDetail? = null
    private var lead: CandidateDetail? = null
    private var idList: ArrayList<CandidateDetail> = arrayListOf()
    private var callFrom = DetailCallFrom.NORMAL.ordinal

    enum class DetailCallFrom {
        NORMAL,
        TALENT
    }

    open fun addTabsForTablet() {
        // Tabs are handled in list order; any type not matched below is ignored.
        tabs.forEach { tab ->
            when (tab.type) {
                AppParams.TypeTab.ABOUT.ordinal -> {
                    // An unknown candidate's About section fills the height instead of wrapping
                    // its content.
                    binding?.containerAbout?.layoutParams?.height =
                        if (candidateDetail?.isUnknownCandidate == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    tabAboutSelected(R.id.containerAbout)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerAbout, 1000L)
                }
                AppParams.TypeTab.RESUME.ordinal -> {
                    tabResumeSelected(null, resID = R.id.containerResume)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerResume, 1000L)
                }
                AppParams.TypeTab.EVENT.ordinal -> {
                    tabEventSelected(resID = R.id.containerEvent)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerEvent, 1000L)
                }
                AppParams.TypeTab.NOTE.ordinal -> {
                    tabNoteSelected(resID = R.id.containerNote)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerNote, 1000L)
                }
                AppParams.TypeTab.HIRE.ordinal -> {
                    tabHireSelected(0, resID = R.id.containerHire)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerHire, 1000L)
                }
                AppParams.TypeTab.ASSESSMENTS.ordinal -> {
                    tabAssessmentSelected(null, resID = R.id.containerAssessment)
                    ViewUtil.runOnUiThread(this@LeadDetailFragment.activity, binding?.containerAssessment, 1000L)
                }
            }
        }
        if (!usePortraitView())
            binding?.llDetailTabs?.viewTreeObserver?.addOnGlobalLayoutListener {
                // The spacer takes the scroll view height minus the last visible section, e.g.
                // 1200 - 400 = 800, and this is recomputed on every layout pass.
                binding?.viewDetailTabsSpace?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (binding?.sCVDetailTabs?.height ?: 0) - (heightLastTab() ?: 0)
                )
            }
    }

    /**
     * Checked from Assessment back to Event; About is never considered, so 0 is returned when only
     * About is visible.
     */
    private fun heightLastTab(): Int? {
        return if (binding?.containerAssessment?.isVisible == true) {
            binding?.containerAssessment?.height
        } else if (binding?.containerHire?.isVisible == true) {
            binding?.containerHire?.height
        } else if (binding?.containerNote?.isVisible == true) {
            binding?.containerNote?.height
        } else if (binding?.containerResume?.isVisible == true) {
            binding?.containerResume?.height
        } else if (binding?.containerEvent?.isVisible == true) {
            binding?.containerEvent?.height
        } else {
            0
        }
    }

    private fun showPortraitView() {
        // Outside the portrait layout this does nothing; inside it, the conversation replaces the
        // tabs and detail panel.
        if (usePortraitView()) {
            binding?.rlTabs?.gone()

            binding?.rlConversationHeaderPortrait?.visible()
            binding?.viewLineConversationPortrait?.visible()
            binding?.rlConversationHeader?.gone()
            binding?.viewLineConversation?.gone()

            binding?.rlDetailConversation?.visible()
            binding?.llDetail?.gone()
            binding?.viewLine1?.gone()
            binding?.viewLine2?.gone()
        }
    }

    /**
     * Ids are compared ignoring case and the first match wins; -1 means the id is not in idList,
     * including when idList is empty.
     */
    private fun getPositionList(idLead: String): Int {
        var pos: Int = -1
        idList.forEachIndexed { index, item ->
            if (item.id.equals(idLead, true)) {
                pos = index
                // forEachIndexed is inline, so this return leaves getPositionList itself, not just
                // the lambda.
                return pos
            }
        }
        return pos
    }

    private fun initNavigationList() {
        // The previous/next header is shown only when opened from TALENT; callFrom holds an enum
        // ordinal, not the enum.
        if (callFrom == DetailCallFrom.TALENT.ordinal) {
            binding?.layoutDetailHeader?.root?.visible()
        } else
            binding?.layoutDetailHeader?.root?.gone()
    }

    private fun navigationClick(isNext: Boolean) {
        // With no current id, or one missing from idList, the position is -1, so next asks for
        // index 0 and previous for index -2.
        val positionLeadCurrent = getPositionList(candidateDetail?.id ?: "")
        if (isNext) {
            if (Util.checkPositionInList(positionLeadCurrent + 1, idList)) {
                lead = idList[positionLeadCurrent + 1]
                getDataLeadDetail(NumberUtil.convertLongSafe(lead?.id))
            }
        } else {
            if (Util.checkPositionInList(positionLeadCurrent - 1, idList)) {
                lead = idList[positionLeadCurrent - 1]
                getDataLeadDetail(NumberUtil.convertLongSafe(lead?.id))
            }
        }
    }

    private fun enableNavigation(idLead: String) {
        val positionLeadCurrent = getPositionList(idLead)
        // Position 2 of 5 shows "3 of 5" and enables both arrows; an id not in the list shows "0
        // of 5" with previous disabled and next enabled.
        binding?.layoutDetailHeader?.tvHeaderOrder?.text = "${positionLeadCurrent + 1} of ${idList.size}"
        binding?.layoutDetailHeader?.imgHeaderPre?.enable(positionLeadCurrent - 1 >= 0)
        binding?.layoutDetailHeader?.imgHeaderNext?.enable(positionLeadCurrent + 1 <= idList.size - 1)
    }

    /**
     * Scrolls the chat list to the last message that carries a document attachment.
     */
    fun scrollToAttachment() {
        val arrayNumber = arrayListOf<Int>()
        if (listListChat.size > 0) {
            listListChat[0].let {
                for (i in it.indices) {
                    val chatModelObject = it[i] as? ChatModelObject
                    if (chatModelObject != null) {
                        val mimeType = chatModelObject.chatModel?.mimeType ?: ""
                        val msgType = chatModelObject.chatModel?.msgType ?: 0
                        val mediaUrl = chatModelObject.chatModel?.mediaUrl ?: ""
                        // Messages whose media URL is empty or only whitespace and control
                        // characters are skipped, whatever their mime or message type.
                        if (mediaUrl.trim { it <= ' ' }.equals("", true).not()) {
                            // A known document mime type, or message type 9, counts as an attachment
                            if (listOf(*AppParams.MIME_DOC).contains(mimeType) || !listOf(*AppParams.MIME_DOC).contains(mimeType) && msgType == 9) {
                                arrayNumber.add(i)
                            }
                        }
                    }
                }
            }

            // The match with the highest index in that first list is used; with no match, or no
            // lists at all, the list does not scroll.
            if (arrayNumber.size > 0) {
                binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(
                    arrayNumber[arrayNumber.size - 1]
                )
            }
        }
    }
}
