/*
 * Lets the user pick a conversation for a selected lead and send it as a screening with an
 * editable outbound message. The lead, action type and add-candidate flag come from the bundle
 * built by newInstance and are read back in onCreate. init then fetches the first page of
 * conversations for that lead, and the question variables in that page become tokens for the
 * message editor. Tapping the selector opens a load-more popup that calls getData for paging and
 * keyword search, which in turn calls getListConversation; choosing an item sets idConversation
 * and enables sending. Sending posts the chosen conversation and message through the candidate
 * view model, and updateUI then opens the lead detail or reloads and dismisses, depending on the
 * add-candidate flag and device type.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.candidateupdate.SelectView
import ai.paradox.olivia.databinding.FragmentOutBoundBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.popup.SelectPopUpLoadMoreFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Conversation
import ai.paradox.olivia.model.conversation.ConversationInfo
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.ConversationViewModel

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.Locale

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements LoadMoreListener so the popup opened by showPopupByDevice routes item picks to
 * itemSelect and paging or search requests to getData.
 */
class OutBoundFragment : BaseDialogBindingFragment<FragmentOutBoundBinding>(),
    SelectPopUpLoadMoreFragment.LoadMoreListener {
    private var leadSelected: CandidateDetail? = null
    /**
     * 0 means no conversation is chosen; disableSendButton and sendScreen both treat 0L as the
     * not-ready state.
     */
    private var idConversation: Long = 0
    /**
     * Holds the unfiltered conversation list. It is set from page 1 only when no keyword is given
     * and extended by later unfiltered pages, so it is what the popup shows when first opened.
     */
    private var conversationInfo: ConversationInfo? = null
    private var actionType: Int = 0
    private var isAddCandidate: Boolean = false
    private val conversationViewModel: ConversationViewModel by viewModel()
    private val candidateViewModel: CandidateViewModel by viewModel()
    private var actionOutBoundListener: ActionLeadListener? = null
    /**
     * Filled once from the first response's question variables and passed to the token view on
     * every selection.
     */
    private var tokens = mutableListOf<CommonObject>()
    /**
     * Set once a page returns fewer than PER_PAGE items; reset when a search restarts at page 1 or
     * when the popup is destroyed.
     */
    private var isLastPage = false
    /**
     * Page counter for unfiltered load-more. It starts at 1 because init fetches page 1, and
     * getData increments it before each further request.
     */
    private var rootPage = 1
    /**
     * The list the popup currently displays, either the unfiltered pages or search results; page 1
     * rebuilds it and later pages append to it.
     */
    private var currentConversations: MutableList<Conversation>? = null

    override fun getViewBinding(): FragmentOutBoundBinding =
        FragmentOutBoundBinding.inflate(layoutInflater)

    companion object {
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private const val ADD_CANDIDATE = "ADD_CANDIDATE_EXTRA"
        // Page size sent with each request and also the end-of-list test: a page shorter than this
        // marks the last page.
        private const val PER_PAGE = 30
        // Packs the arguments into a bundle so onCreate can restore them even when the system
        // recreates the fragment.
        fun newInstance(
            leadSelected: CandidateDetail,
            actionType: Int,
            fromAddCandidate: Boolean
        ): OutBoundFragment {
            val fragment = OutBoundFragment()
            val args = Bundle()
            args.putSerializable(LEAD_SELECT, leadSelected)
            args.putInt(ACTION_TYPE, actionType)
            args.putBoolean(ADD_CANDIDATE, fromAddCandidate)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            leadSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getSerializable(LEAD_SELECT, CandidateDetail::class.java)
            } else {
                arg.getSerializable(LEAD_SELECT) as? CandidateDetail
            }
            actionType = arg.getInt(ACTION_TYPE)
            isAddCandidate = arg.getBoolean(ADD_CANDIDATE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
            // The handler acts only in the add-candidate flow with a lead present, replacing this
            // dialog with the lead's detail screen.
            eventBackPressKey(view) {
                if (this@OutBoundFragment.isAddCandidate && leadSelected != null) {
                    InternalStorage.deleteCandidateDetailStore(context)
                    val type =
                        FragmentUtil.inboxType(
                            leadSelected?.status ?: 0,
                            Util.isTrue(leadSelected?.unsubscribed)
                        )
                    // The id goes through a string so that a missing id becomes "0" before the
                    // safe Long conversion.
                    val leadID = NumberUtil.convertLongSafe((leadSelected?.id ?: 0).toString())
                    val menu =
                        preferences()?.defaultMenuItem
                    FragmentUtil.callFragmentBackByResID(
                        context,
                        LeadDetailFragment.newInstance(
                            menu, type, leadID, 3,
                            leadSelected!!
                        ),
                        R.id.containerNoFooter
                    )
                }
            }
        }


    }

    override fun init() {
        // Runs before any conversation is chosen, so idConversation is still 0 and the send
        // control starts disabled with the token view hidden.
        disableSendButton()
        // Phones put the title and send action in the top bar; tablets use a footer apply button
        // and a title that includes the lead's name.
        if (!isTablet()) {
            binding?.rlActionOutBoundBanner?.tvActionBarTitle?.text =
                string(context, R.string.screening)
            binding?.rlActionOutBoundBanner?.tvActionBarAction?.text =
                string(context, R.string.send)
        } else {
            binding?.layoutOutboundAction?.tvFooterCEMFilterApply?.text =
                string(context, R.string.send)
            binding?.viewOutBoundBanner?.tvActionBarViewAsTitle?.text =
                formatString(
                    string(context, R.string._screening),
                    leadSelected?.name ?: ""
                )
        }
        binding?.spinnerActionSelectConv?.setText(string(context, R.string.select))
        // Loads page 1 with no keyword or callbacks; the observer stores the result in
        // conversationInfo and builds the tokens.
        getListConversation(1, null,null,null)
    }

    override fun onclickListener() {
        binding?.rlActionOutBoundBanner?.tvActionBarAction?.onClick { sendScreen() }
        binding?.layoutOutboundAction?.tvFooterCEMFilterApply?.onClick { sendScreen() }
        binding?.rlActionOutBoundBanner?.imgActionBarClose?.onClick { back() }
        binding?.layoutOutboundAction?.tvFooterCEMFilterCancel?.onClick { back() }
        binding?.viewOutBoundBanner?.imgActionBarViewAsClose?.onClick { back() }
        binding?.spinnerActionSelectConv?.onClick {
            showPopupByDevice(
                binding?.spinnerActionSelectConv
            )
        }

    }

    /**
     * Sets the send state from idConversation in both directions. With no conversation it hides
     * the token view and disables the send control; otherwise it shows the view and enables the
     * control, recoloring the phone top-bar button to match.
     */
    private fun disableSendButton() {
        if (idConversation == 0L) {
            binding?.tokenViewActionOutbound?.gone()
            if (!isTablet()) {
                binding?.rlActionOutBoundBanner?.tvActionBarAction?.setTextColor(
                    ImageUtil.getColor(
                        context, R.color.colorNoChat
                    )
                )
                ViewUtil.enDisable(
                    binding?.rlActionOutBoundBanner?.tvActionBarAction,
                    isEnable = false
                )
            } else {
                ViewUtil.enDisable(
                    binding?.layoutOutboundAction?.tvFooterCEMFilterApply,
                    isEnable = false
                )
            }
        } else {
            binding?.tokenViewActionOutbound?.visible()
            if (!isTablet()) {
                binding?.rlActionOutBoundBanner?.tvActionBarAction?.setTextColor(
                    ImageUtil.getColor(
                        context, R.color.colorMenuInbox
                    )
                )
                ViewUtil.enDisable(
                    binding?.rlActionOutBoundBanner?.tvActionBarAction,
                    isEnable = true
                )
            } else {
                ViewUtil.enDisable(
                    binding?.layoutOutboundAction?.tvFooterCEMFilterApply,
                    isEnable = true
                )
            }
        }
    }

    private fun back() {
        closeDialog(mainActivity(), true)
    }

    /**
     * Requests one page of conversations for the lead and merges the response into the stored
     * lists, then reports the accumulated list to the popup callback if one is given.
     */
    private fun getListConversation(page: Int?, keyWord: String?, loadingCallBack: ((isLoading:Boolean)->Unit)?, callback :((isEndList:Boolean,ArrayList<CommonObject>)->Unit)?) {
        val params = HashMap<String, Any>()
        params["is_mobile"] = 1
        params["page"] = page ?: 1
        params["per_page"] = PER_PAGE
        params["keyword"] = keyWord ?: ""
        // A missing lead id returns here, so no request is made and no loading indicator is shown.
        params["candidate_id"] = leadSelected?.id ?: return
        conversationViewModel.getConversationsByCompanyId(params = params)
            ?.observe(this) { responseData ->
                if (isAdded) {
                    // Only later loads report through loadingCallBack; the first load relies on
                    // the activity loading overlay instead.
                    if(!isFirstLoad){
                        loadingCallBack?.invoke(false)
                    }
                    // The response may already be a JsonElement or another object; any other
                    // object is serialized to JSON first, and a parse failure is logged and
                    // treated as an empty page.
                    val conversations = try {
                        when (responseData) {
                            is JsonElement -> {
                                Gson().fromJson(responseData, ConversationInfo::class.java)
                            }
                            else -> {
                                Gson().fromJson(
                                    JsonUtil.toJson(responseData), ConversationInfo::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d(
                            "ERROR", e.message ?: ""
                        )
                        null
                    }
                    val conversation = conversations?.conversations ?: arrayListOf()
                    val listSize = conversation.size
                    // Example: with PER_PAGE 30, a page of 12 items sets isLastPage, while exactly
                    // 30 items leaves it unchanged so one more request may follow.
                    if(listSize<PER_PAGE){
                        isLastPage = true
                    }
                    // Later pages append: unfiltered ones are added to conversationInfo and the
                    // displayed list is copied from it, while search pages go only into
                    // currentConversations. Page 1 replaces the displayed list and, without a
                    // keyword, also replaces conversationInfo.
                    if(page!=1) {
                        if (keyWord.isNullOrEmpty()) {
                            conversationInfo?.let { it.conversations = it.conversations?.plus(conversation) }
                            currentConversations = conversationInfo?.conversations?.toMutableList()
                        } else {
                            currentConversations?.addAll(conversation)
                        }
                    }else{
                        if(keyWord.isNullOrEmpty()) {
                            conversationInfo = conversations
                        }
                        currentConversations = conversation.toMutableList()
                    }
                    // The popup callback receives the whole accumulated list, not just the new
                    // page, together with the end-of-list flag.
                    callback?.let { cb ->
                        getCommonObject(currentConversations)?.let { cb.invoke(isLastPage, it) }
                    }
                    if(isFirstLoad) {
                        // Question variables of the first response become the insertable tokens
                        conversationInfo?.quesVars?.forEach { ques ->
                            tokens.add(CommonObject(0, ques, ques.replace("#", ""), 0, false))
                        }
                        // Clearing the flag here keeps the tokens from being added again on later
                        // responses.
                        isFirstLoad = false
                    }
                }
            }
        // Checked right after the observer is registered. On the first call this shows the
        // activity overlay; later calls tell the popup through loadingCallBack that loading has
        // started.
        if (isFirstLoad) {
            showLoading()
        }else{
            loadingCallBack?.invoke(true)
        }
    }

    /**
     * Maps each conversation to a CommonObject, with the label as name, the id converted by
     * toIntSafe, and the outbound message as des. A null input yields null rather than an empty
     * list.
     */
    private fun getCommonObject(conversation: List<Conversation>?): ArrayList<CommonObject>? {
        var commonObjects = conversation?.map {
            CommonObject().apply {
                this.name = it.label ?: ""
                this.id = it.id?.toIntSafe()
                this.des = it.outboundMessages
            }
        }
        return ArrayList(commonObjects ?: return null)
    }

    private fun showLoading() {
        mainActivity()?.showLoading()
    }

    /**
     * Does nothing unless both a conversation and a non-zero lead id exist. Otherwise it shows the
     * overlay and posts the send-screen action with the token view's current outbound message;
     * company_id falls back to an empty string.
     */
    private fun sendScreen() {
        val leadId = NumberUtil.convertLongSafe(leadSelected?.id)
        if (idConversation != 0L && leadId != 0L) {
            showLoading()
            var params = HashMap<String, Any>()
            params["company_id"] =
                preferences()?.currentCompany?.id ?: ""
            params["action"] =
                AppParams.ActionStatus.ACTION_SEND_SCREEN.value
            params["conversation_id"] = idConversation
            params["is_mobile"] = 1
            params["outbound_message"] = binding?.tokenViewActionOutbound?.getOutboundMessage() ?: ""
            // The UI is updated whenever the observer fires, without inspecting the response.
            candidateViewModel.updateLeadName(leadId, params)?.observe(this) {
                if (isAdded) {
                    updateUI()
                }
            }
        }

    }

    /**
     * In the add-candidate flow a phone clears the back stack and opens the lead detail, while a
     * tablet reloads the detail pane and dismisses. Outside that flow a phone just closes the
     * dialog.
     */
    private fun updateUI() {
        if (isAddCandidate) {
            if (!isTablet()) {
                mainActivity()?.removeAllFragmentOnBackStack()
                var inboxType = FragmentUtil.inboxType(
                    leadSelected?.status ?: 0, Util.isTrue(leadSelected?.unsubscribed)
                )
                var leadID = NumberUtil.convertLongSafe(leadSelected?.id)
                leadSelected?.let {
                    InternalStorage.deleteCandidateDetailStore(context)
                    FragmentUtil.callFragmentByResId(
                        context, LeadDetailFragment.newInstance(
                            preferences()?.defaultMenuItem,
                            inboxType, leadID, 3, it
                        ), R.id.containerNoFooter
                    )
                }
            } else {
                mainActivity()?.reloadDetail()
                FragmentUtil.dismiss(this)
            }
        } else {
            if (!isTablet()) {
                back()
            } else {
                mainActivity()?.reloadDetail()
                FragmentUtil.dismiss(this)
            }
        }
    }

    fun setListenerOutBound(actionLeadListener: ActionLeadListener) {
        actionOutBoundListener = actionLeadListener
    }

    /**
     * The popup is seeded from conversationInfo, the unfiltered list, and from the current
     * isLastPage so it knows whether to ask for more. Destroying the popup resets isLastPage so
     * the next opening can page again.
     */
    private fun showPopupByDevice(selectView: SelectView?) {
        val selectPopUp =
            SelectPopUpLoadMoreFragment.newInstance(getCommonObject(conversationInfo?.conversations) ?: arrayListOf())
        selectPopUp.setHintText(string(context, R.string.search))
        selectPopUp.setCustomItemClick(isCustom = true)
        selectPopUp.addCustomSelectListener(this)
        selectPopUp.setDestroyCallBack{
            isLastPage = false
        }
        selectPopUp.isLastPage = isLastPage
        selectPopUp.showPopupByDevice(activity, selectView?.sourceView)
    }

    override fun itemSelect(answer: CommonObject) {
        binding?.spinnerActionSelectConv?.setText(answer?.name)
        // A missing id gives 0L, which keeps the send control disabled through disableSendButton.
        idConversation = answer?.id?.toLongSafe() ?: 0L
        binding?.tokenViewActionOutbound?.setComponentValue(
            title = string(context, R.string.create_your_introduction).lowercase(
                Locale.ROOT
            ).upperCaseFirstCharacter(),
            contentOutBound = answer?.des ?: "",
            image = leadSelected?.aiAvatarUrl ?: "",
            data = tokens
        )
        binding?.spinnerActionSelectConv?.visibleTitle(false)
        disableSendButton()
    }

    /**
     * Called by the popup. With no searchPage and no load-more it returns the stored unfiltered
     * list; load-more advances rootPage and fetches that page. A searchPage of 1 starts a new
     * search by resetting isLastPage and clearing the displayed list. Example: the first load-more
     * requests unfiltered page 2, and a new search for "a" requests page 1 with that keyword.
     */
    override fun getData(
        keyword: String,
        isLoadMore: Boolean,
        searchPage: Int?,
        loadingCallBack: ((isLoading:Boolean)->Unit)?,
        callback: ((isEndList:Boolean,ArrayList<CommonObject>)->Unit)?
    ) {
        if (searchPage == null) {
            if (!isLoadMore) {
                val dataOut = getCommonObject(conversationInfo?.conversations)
                // If no unfiltered list is stored yet, the callback is not invoked at all.
                callback?.invoke(false,dataOut?:return)
                return
            }
            rootPage++
        } else {
            if (searchPage == 1) {
                isLastPage = false
                currentConversations?.clear()
            }
        }
        getListConversation(searchPage ?: rootPage,keyword,loadingCallBack,callback)
    }

}
