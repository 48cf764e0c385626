package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.IntroAlert
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.TypeTab
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.Observer

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener,
    OnWifiReconnectedListener {

    companion object {
        private val TAG = LeadDetailFragment::class.java.simpleName
    }

    private var candidateDetail: CandidateDetail? = null
    var disableScroll: Boolean = false
    private var forceLoad: Boolean = false
    private var inboxType: Int = 0
    private var introAlert: IntroAlert? = null
    private var isForceChange: Boolean = false
    private var lead: CandidateDetail? = null
    private val listListChat = ArrayList<List<ListObject>>()
    private var listApplicant: MutableList<Applicant> = ArrayList()
    private var status: Int = 0
    private var applicationName: String = ""

    private fun updateNewMessageUI(newMessageData: NewMessage?) {
        if (newMessageData != null) {
            val count = newMessageData.count
            val length = count ?: 0
            DebugLog.d(TAG, "New message data count: $length")
            val lead = newMessageData.lead
            lead?.run {
                this.location = newMessageData.location
                this.noteMentions = newMessageData.noteMentions
                if (candidateProfileJobName != null) {
                    this@LeadDetailFragment.applicationName = candidateProfileJobName ?: ""
                }
            }
            val messages = newMessageData.messages
            val length2 = messages?.size
            CandidateUtil.setCandidateDataNew(lead, candidateDetail)
            // Any value that is not an IntroAlert becomes null, which skips the role chat reload.
            val introAlert = newMessageData.introAlert as? IntroAlert
            var booleanValue = false
            // The role chat list is reloaded only when the intro alert differs from the current one
            var flag =
                if (introAlert != null && (this.introAlert?.ai != introAlert.ai || this.introAlert?.recruiter != introAlert.recruiter)) {
                    DebugLog.d(TAG, "Reload Intro")
                    binding?.llSendMessageChatPhone?.updateListRoleChat(introAlert)
                    true
                } else {
                    false
                }
            var haveNewMessage = false
            // A null count is treated as 0, so counts of 0 and 1 both mean nothing new arrived.
            if (length <= 1) {
                DebugLog.d(TAG, "No new message");
            } else if (length2 != null && messages != null) {
                // A single message is not enough to rebuild the chat list.
                if (length2 > 1) {
                    booleanValue = Util.isTrue(candidateDetail?.isLive)
                    // Live chats and batches of three or more keep every message and only blank
                    // the question text of ones already held; smaller non-live batches drop those
                    // messages instead.
                    if (booleanValue || length2 >= 3) {
                        for (i in messages.indices) {
                            booleanValue = listApplicant.any { applicant -> applicant.id == messages[i].id }
                            if (booleanValue) {
                                messages[i].qtext = ""
                            }
                        }
                    } else {
                        binding?.rlTop?.hideLive()
                        this.inboxType = FragmentUtil.inboxType(
                            candidateDetail?.status ?: 0,
                            Util.isTrue(candidateDetail?.unsubscribed)
                        )
                        binding?.rlTop?.showActionList(
                            inboxType,
                            Util.isTrue(candidateDetail?.unsubscribed)
                        )
                        // Matching indexes are collected in ascending order, e.g. [1, 3]; removal
                        // then hits 1 and 3-1=2, which are the original items 1 and 3.
                        val arrayList = arrayListOf<Int>()
                        for (i2 in messages.indices) {
                            booleanValue = listApplicant.any { applicant -> applicant.id == messages[i2].id }
                            if (booleanValue) {
                                arrayList.add(i2)
                            }
                        }
                        // Each removal shifts the remaining indexes down by one
                        for (i3 in arrayList.indices) {
                            messages.removeAt(arrayList[i3] - i3)
                        }
                    }
                    if (lead != null && messages.size > 0) {
                        booleanValue = messages[messages.size - 1].isProfile ?: false
                        // On tablets an answer containing "edit" makes the update count as new
                        // even when the last message is a profile; the flag is cleared again a few
                        // lines below.
                        if (isTablet) {
                            val answerText = messages[messages.size - 1].answerText ?: ""
                            if (answerText.contains("edit")) {
                                isForceChange = true
                            }
                        }
                        if (booleanValue && !isForceChange) {
                            haveNewMessage = false
                        } else {
                            isForceChange = false
                            haveNewMessage = true;
                        }
                    } else {
                        haveNewMessage = false
                    }
                    if (messages.size > 0) {
                        preferences()?.lastItemObject = LastItemObject(
                            messages[messages.size - 1].id?.toString(),
                            messages[messages.size - 1].updatedAt,
                            "" + newMessageData.candidateLongId
                        )
                        // New messages are appended after those already held, so when an id
                        // repeats, the copy already in the list is the one kept.
                        listApplicant.addAll(messages)
                        // Drop duplicate applicants by id, keeping the first occurrence
                        val seen = HashSet<Long>()
                        // A null id counts as 0L, so among applicants whose id is null or zero
                        // only the first one survives.
                        val result = listApplicant.filter { applicant ->
                            if (applicant.id != null) {
                                applicant.id ?: 0L
                            } else {
                                0L
                            }.let { seen.add(it) }
                        }
                        listApplicant = result.toMutableList()
                        // The adapter field is reached through the class, so every ChatAdapter
                        // sees this value; it is recomputed from the deduplicated list.
                        ChatAdapter.mLastIDAIMessage = conditionDelivered(listApplicant)
                    }
                    // Index 0 always holds the latest grouping: with 0 groups one is added, with 1
                    // a second is inserted in front, and from 2 on the head is replaced, so the
                    // size stays at 2.
                    if (listListChat.size > 1) {
                        listListChat.removeAt(0)
                    }
                    listListChat.add(0, DateParser.groupDataIntoHashMap(listApplicant))
                    DebugLog.d(TAG, "Have new message");
                    // The card is refreshed whenever messages were merged, even if the intro alert
                    // did not change.
                    flag = true
                } else {
                    DebugLog.d(TAG, "No new message")
                }
            }
            // A pending forced load always refreshes the card as new and is consumed here.
            if (forceLoad) {
                updateCard(true)
                forceLoad = false
            } else if (flag) {
                updateCard(haveNewMessage)
            }
        }
    }

    fun getHireDetail(idLead: String, isSetView: Boolean, formID: Long, resID: Int?) {
        getUserJourneyPermission(idLead.toLongSafe(), true) {
            val idCompany = preferences()?.currentCompany?.id ?: 0L
            // Nothing loads without a current company; permission info that is null does not block
            // the request, only an explicit no-access does.
            if (idCompany != 0L
                && preferences()?.companySuper?.aclPermissionInfo
                    ?.hasNoAccess(context.string(R.string.candidate_hire_detail_view)) != true
            ) {
                val params = HashMap<String, Any?>()
                params["candidate_id"] = idLead
                params["company_id"] = idCompany
                params["timezone"] = TimeZoneUtils.defaultTimezone
                getCandidateViewModel()?.getHireDetail(params)?.observe(
                    this@LeadDetailFragment,
                    Observer {
                        // The observer runs on every emission, so the hire tab is reselected each
                        // time the data changes while isSetView is true.
                        if (isSetView) {
                            tabHireSelected(formID, resID)
                        }
                    }
                )
            }
        }
    }

    protected fun initClickTab(tab: Int) {
        // On tablets all sections sit in one scroll view, and scrolling stays disabled for 1000 ms
        // while the smooth scroll runs; phones switch tabs instead and never set the flag.
        if (isTablet) {
            disableScroll = true
        }
        // Tabs are matched by enum ordinal, so reordering TypeTab changes which branch runs.
        if (tab == TypeTab.CONVERSATION.ordinal) {
            tabConversationSelected()
        } else if (tab == TypeTab.HIRE.ordinal) {
            if (isTablet) {
                // The target is 20 px above the section; if the container is missing, the scroll
                // goes to 0.
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerHire?.x?.toInt() ?: 0,
                    binding?.containerHire?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabHireSelected(0L, null)
            }
        } else if (tab == TypeTab.NOTE.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerNote?.x?.toInt() ?: 0,
                    binding?.containerNote?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabNoteSelected(null)
            }
        } else if (tab == TypeTab.RESUME.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerResume?.x?.toInt() ?: 0,
                    binding?.containerResume?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabResumeSelected(null, null)
            }
        } else if (tab == TypeTab.EVENT.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerEvent?.x?.toInt() ?: 0,
                    binding?.containerEvent?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabEventSelected(null)
            }
        } else if (tab == TypeTab.ASSESSMENTS.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerAssessment?.x?.toInt() ?: 0,
                    binding?.containerAssessment?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabAssessmentSelected(null, null)
            }
        } else if (tab == TypeTab.CONVERSATION_HISTORY.ordinal) {
            tabConversationHistorySelected()
        } else if (tab == TypeTab.ABOUT.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerAbout?.x?.toInt() ?: 0,
                    binding?.containerAbout?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabAboutSelected(null)
            }
        }
        if (isTablet) {
            // The flag is cleared on the UI thread after the same delay used for the scroll.
            ActivityUtil.delayRunOnUIThread(activity, 1000L) { disableScroll = false }
        }
    }
}
