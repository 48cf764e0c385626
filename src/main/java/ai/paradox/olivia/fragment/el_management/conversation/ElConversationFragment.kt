/*
 * Shows the message thread between a manager and one employee, refreshes it every few seconds, and
 * lets the manager send text or an uploaded image. Each fetch or send response goes through
 * convertConvoMsg, which appends the new messages to msgs. convertConvoByOption then works on a
 * copy of that list: it drops message kinds the user has switched off in options and inserts date
 * separators. updateConvoUI hands the result to MsgAdapter and stores lastMsgID, which the next
 * fetch or send sends as latest_message_id. Polling starts in onResume and stops in onDestroyView.
 * A send may first pass through a phone-number dialog, depending on the employee profile.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.adapter.employee_management.MsgAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Convo
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.JsonExtension.toListObj
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentElConversationBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.el_management.convo.EmployeeDetail
import ai.paradox.olivia.model.el_management.convo.MsgDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.ElManagementViewModel
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open so a subclass can override getEmployeeDetail and isMyProfile. It listens for soft keyboard
 * changes so the composer can adjust its buttons.
 */
open class ElConversationFragment : BaseBindingFragment<FragmentElConversationBinding>(),
    KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Injected with Koin. Both the detail fetch and managerSend go through this view model.
     */
    protected val elManagementViewModel by viewModel<ElManagementViewModel>()

    /**
     * Read from the arguments in onCreate. Fetching and sending both return early when it is null
     * or empty.
     */
    private var employeeId: String? = null
    /**
     * Supplies the user_id, the access permissions, the name and the phone fields.
     * recruiterPhoneNumber is overwritten after the phone dialog completes.
     */
    internal var dataEmployee: ElProfileDetail? = null
    private var elConversationListener: ElConversationListener? = null
    /**
     * Together with xhrHanlde, this runnable forms the polling loop. Both are null after stopXhr.
     */
    private var autoLoadXhr:Runnable? = null
    /**
     * Holds the raw messages from every response, in arrival order. Filtering and date grouping
     * always work on a JSON copy, so this list keeps no separator rows.
     */
    private var msgs: MutableList<MsgDetail> = arrayListOf()
    /**
     * Holds the filter toggles. When every entry has bIsSelected set, no message is filtered out.
     */
    private var options: ArrayList<BaseCommonModel> = arrayListOf()
    internal var updateDataPhoneNumberCallback: ((String) -> Unit)? = null

    private var msgAdapter: MsgAdapter? = null
    private var xhrHanlde: Handler? = null
    /**
     * Holds the digits of the last stored message's orgId, converted with toLongSafe and falling
     * back to 0. It is sent as latest_message_id.
     */
    private var lastMsgID = 0L

    /**
     * isTextingVisible needs both a non-hidden texting status and isFullAccess. isTextingEnabled
     * decides whether the adapter hides message content.
     */
    private var isTextingVisible = true
    private var isTextingEnabled = true
    private var isTextingDisabled = false
    private var isFullAccess = true

    companion object {
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"
        private const val DATA_EMPLOYEE = "DATA_EMPLOYEE"
        /**
         * Puts the id and the profile into the arguments Bundle so they survive fragment
         * recreation. onCreate reads them back.
         */
        fun newInstance(employeeId: String?, dataEmployee: ElProfileDetail?) =
            ElConversationFragment().apply {
                arguments = Bundle().apply {
                    putString(EMPLOYEE_ID, employeeId)
                    putParcelable(DATA_EMPLOYEE, dataEmployee)
                }
            }
    }

    override fun getViewBinding(): FragmentElConversationBinding =
        FragmentElConversationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getString(EMPLOYEE_ID)
            // On API 33 and later the typed getParcelable is used. On older versions a safe cast
            // gives null if the stored value is not an ElProfileDetail.
            dataEmployee = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DATA_EMPLOYEE, ElProfileDetail::class.java)
            } else {
                it.getParcelable<Parcelable>(DATA_EMPLOYEE) as? ElProfileDetail
            }
        }
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        binding?.elMsgComposer?.initButtonComposer(isVisible)
    }

    override fun onDestroy() {
        // Removes the listener that onclickListener registered.
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        // startXhr calls stopXhr first, so repeated resumes never leave two polling runnables
        // queued.
        startXhr()
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops polling before the view goes away, so no pending fetch runs against a released
        // binding.
        stopXhr()
        super.onDestroyView()
    }

    override fun init() {
        val isFullAccessProfile = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
            AclPermission.ViewSet.EMPLOYEE_VISIBILITY_CONVERSATION.tag
        ) == true
        val isNoPermission = preferences()?.companySuper?.aclPermissionInfo?.hasNoAccess(
            AclPermission.ViewSet.EMPLOYEE_VISIBILITY_CONVERSATION.tag
        ) == true
        val accessPermissions = dataEmployee?.accessPermissions
        // Full access comes either from the company-level ACL or from the employee's own
        // permission entry for conversation visibility.
        isFullAccess =
            isFullAccessProfile || (accessPermissions != null && AclPermission.AccessPermissions.hasFullAccess(
                accessPermissions[AclPermission.ViewSet.EMPLOYEE_VISIBILITY_CONVERSATION.tag]
            ))
        binding?.elMsgComposer?.enableAllView(isFullAccess)
        binding?.imgArrow?.setVisible(isFullAccess)
        // A missing permissions map or key becomes -1, and that value is passed to hasNoAccess.
        val integerPermission = accessPermissions?.get(
            AclPermission.ViewSet.EMPLOYEE_VISIBILITY_CONVERSATION.tag
        ) ?: -1
        // Denied access shows tvPermission and returns before the adapter is created and before
        // the first fetch. Because msgAdapter stays null, the polling runnable never fetches.
        if (isNoPermission || AclPermission.AccessPermissions.hasNoAccess(integerPermission)) {
            binding?.tvPermission?.visible()
            mainActivity()?.hideLoading()
            return
        }

        // The no-data text uses the employee's name, then the current user's view name, then an
        // empty string.
        binding?.tvMessageNoData?.text = formatString(
            string(context, R.string.you_havent_contacted_name_yet),
            dataEmployee?.about?.get(Employee.PropertyColumnEmployees.NAME.value)?.toStringSafe() ?: preferences()?.currentUser?.getCurrentUserView(
                preferences()
            )?.name ?: ""
        )

        /**
         * Recyclerview convo message
         */
        msgAdapter = MsgAdapter(
            isMyProfile(),
            object : MsgAdapter.ConvoListener {
                override fun clickImage(urlAvatar: String, mimeType: String) {
                    val intent = Intent(activity, MediaActivity::class.java)
                    intent.putExtra("URL_EXTRA", urlAvatar)
                    intent.putExtra("TYPE_EXTRA", mimeType)
                    startActivity(intent)
                }

                override fun clickDoc(urlDoc: String) {
                    ViewDocFragment.newInstance(
                        urlDoc ?: ""
                    ).showDialog(this@ElConversationFragment.mainActivity())
                }

                override fun msgClick(msgDetail: MsgDetail, position: Int) {
                    msgDetail ?: return
                    // Tapping a non-document message whose time is hidden first clears showTime on
                    // every other item and then sets it on the tapped one. As a result, only one
                    // item in the adapter list shows its time.
                    if (msgDetail.isMsgSection() && !msgDetail.isDocument() && !msgDetail.showTime) {
                        msgAdapter?.list?.let { listMsg ->
                            listMsg.forEachIndexed { index, currentItem ->
                                if (currentItem.showTime) {
                                    currentItem.showTime = false
                                    msgAdapter?.notifyItemChanged(index)
                                }
                            }
                            // getOrNull ignores a position outside the adapter list.
                            listMsg.getOrNull(position)?.showTime = true
                            msgAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
        )
        binding?.rcConvo?.adapter = msgAdapter

        binding?.tvTitle?.text = string(context, R.string.conversation)
        binding?.imgArrow?.setImageResource(R.drawable.ic_expand_more)
        // Starts the first, non-polling fetch, which shows the loading indicator.
        getEmployeeDetail()
        options = OptionViewHelper.getOptionView(
            shareViewModel,
            context
        )
    }

    override fun onclickListener() {
        KeyboardUtils.addKeyboardToggleListener(activity, this)
        binding?.rlOptionConvo?.onClickReturnView {
            // The option popup opens only while imgArrow is visible, and init makes it visible
            // only with full access.
            if (binding?.imgArrow?.isVisible() == true) {
                binding?.imgArrow?.rotation = 180f
                ElConvoOptionFragment.newInstance(options).apply {
                    setConvoOptionListener(object : ElConvoOptionFragment.ConvoOptionListener {
                        override fun optionSelect(options: ArrayList<BaseCommonModel>) {
                            updateOptionsClick(options)
                        }

                        override fun cancel() {}
                    })
                    // The arrow goes back to 0 degrees when the popup's destroy callback reports
                    // false.
                    setDestroyViewCallBack {
                        if (!it) {
                            this@ElConversationFragment.binding?.imgArrow?.rotation = 0f
                        }
                    }
                }.showPopupByDevice(activity, it)
            }
        }

        // Both composer callbacks go through sendMessage, with the upload path flagged as an
        // image.
        binding?.elMsgComposer?.composerListener = object : ElMessageComposerView.ComposerListener {

            override fun handleUploadUrl(url: String, isImpersonator: Int) {
                sendMessage(url, isImpersonator, true)
            }

            override fun composerMsg(text: String, isImpersonator: Int) {
                sendMessage(text, isImpersonator, false)
            }
        }
    }

    private fun sendMessage(text: String, isImpersonator: Int, isImage: Boolean) {
        // When the dialog returns a number, an image is sent at once, while text first goes to the
        // success dialog. The number is then saved in dataEmployee, so later sends skip the dialog
        // unless the number is an empty string.
        if (shouldShowPhoneModal(isImpersonator)) {
            ElPhoneNumberFragment.newInstance(text).apply {
                createPhoneNumberCallback = { phoneNumber ->
                    if (isImage) {
                        managerSend(
                            imageUrl = text,
                            isImpersonator = isImpersonator,
                            msg = ""
                        )
                    } else {
                        openSendSuccessView(phoneNumber, isImpersonator, text)
                    }
                    dataEmployee?.recruiterPhoneNumber = phoneNumber
                    updateDataPhoneNumberCallback?.invoke(phoneNumber ?: "")
                }
            }.showDialog(mainActivity())
            // Returning here stops the message from also being sent directly below.
            return
        }

        if (isImage) {
            // An image is sent as imageUrl with an empty msg.
            managerSend(
                imageUrl = text,
                isImpersonator = isImpersonator,
                msg = ""
            )
        } else {
            managerSend(
                msg = text,
                isImpersonator = isImpersonator
            )
        }
    }

    private fun openSendSuccessView(phoneNumber: String?, isImpersonator: Int, text: String) {
        ElSendMessageSuccessFragment.newInstance(phoneNumber, text).apply {
            sendMessageCallBack = {
                if (!it.isNullOrBlank()) {
                    managerSend(
                        msg = it,
                        isImpersonator = isImpersonator
                    )
                }
            }
        }.showDialog(mainActivity())
    }

    /**
     * Rules for phone number modal:
     * - Recruiter phone number is set but empty AND
     *     - Personal or work phone number is not empty AND
     *     - Response as themselves is known and not disabled AND
     *     - Not sending as impersonator
     */
    private fun shouldShowPhoneModal(isImpersonator: Int): Boolean {
        // With no profile or no about map, the dialog is never shown.
        val elProfileDetail = dataEmployee ?: return false

        val about = elProfileDetail.about ?: return false

        val recruiterPhoneNumber = elProfileDetail.recruiterPhoneNumber
        // Only an empty string passes this check. For example, null or "123" returns false here.
        if (recruiterPhoneNumber?.isEmpty() != true) {
            return false
        }

        val personalPhone = about["personal_phone_number"]?.toStringSafe()

        val workPhone = about["work_phone_number"]?.toStringSafe()

        // One non-empty phone field, personal or work, is enough.
        val hasValidPhones = !personalPhone.isNullOrEmpty() || !workPhone.isNullOrEmpty()

        if (!hasValidPhones) {
            return false
        }

        val disableResponseAsThemselves = elProfileDetail.disableResponseAsThemself
        // A null flag counts as not allowed, so the flag must be present and false.
        val isAllowResponse =
            disableResponseAsThemselves != null && !disableResponseAsThemselves.isTrue()

        // When isImpersonator is 1, the dialog is skipped.
        return isAllowResponse && isImpersonator != 1
    }

    private fun startXhr() {
        stopXhr()
        // A main-looper handler keeps each fetch and its UI update on the main thread.
        xhrHanlde = Handler(Looper.getMainLooper())
        autoLoadXhr = Runnable {
            // The runnable reschedules itself only while the fragment is added and the adapter
            // exists. Otherwise the loop ends.
            if (isAdded && msgAdapter != null) {
                DebugLog.d("Employee Convo XHR", "Running")
                getEmployeeDetail(xhr = true)
                runXhr()
            }
        }

        // The first poll runs 5000 ms after start, not immediately.
        runXhr()
    }

    private fun stopXhr() {
        // Removes any pending post before both references are cleared.
        autoLoadXhr?.let {
            xhrHanlde?.removeCallbacks(it)
        }
        autoLoadXhr = null
        xhrHanlde = null
        DebugLog.d("Employee Convo XHR", "Stopped")
    }

    private fun runXhr(){
        autoLoadXhr?.let {
            xhrHanlde?.postDelayed(it,5000)
        }
    }

    private fun convertConvoByOption(): List<MsgDetail> {
        var cloneListMsgObj: MutableList<MsgDetail> = arrayListOf()

        val cloneListMsg = msgs
        try {
            // The JSON round trip produces new MsgDetail objects, so filtering and section rows
            // never touch msgs. On an exception the error is logged and the copy stays empty.
            val jsonArry = JsonUtil.convertStringToJsonArray(cloneListMsg)
            jsonArry?.toListObj<MsgDetail>()?.toMutableList()?.let {
                cloneListMsgObj.addAll(it)
            }
        } catch (ex: Exception) {
            DebugLog.d("error", ex.message ?: "")
        }
        // Filtering runs only when at least one option is switched off.
        if(options.any { !it.bIsSelected }){
            val listConvo = arrayListOf<MsgDetail>()
            cloneListMsgObj.forEachIndexed { index, msg ->
                if (mutableListOf<Boolean>().apply {
                        options.forEach {
                            add(
                                if (it.bIsSelected) true
                                else when (it.bType) {
                                    // When history is off, the message at index 0 is kept even if
                                    // it is a profile message.
                                    Convo.ConvoOption.VIEW_HISTORY.ordinal -> (!msg.isProfile.isTrue() ||
                                            ((index == 0)))
                                    Convo.ConvoOption.VIEW_OLIVIA_CONVO.ordinal -> !msg.isOliviaConvo.isTrue()
                                    else -> !msg.isManagerConvo.isTrue()
                                }
                            )
                        }
                    }.indexOf(false) == -1)
                    listConvo.add(msg)
            }
            cloneListMsgObj = listConvo.toMutableList()
        }
        // Date separators are added after filtering, so they follow only the messages that remain.
        return convertMsgDetailGroupDateTime(cloneListMsgObj)
    }

    private fun lastChatMessageId(): String {
        // Finds the last message that is ours, or that is sent and has a media type; && binds
        // tighter than ||. It returns that message's orgId, or an empty string when there is none.
        return msgs.filter { it.isOurs() || it.isSent() && (Convo.MessageType.mediaTypes().map { type -> type.value }.contains(it.type)) }.lastOrNull()?.orgId ?: ""
    }

    open fun getEmployeeDetail(xhr: Boolean = false) {
        val employeeUserId = dataEmployee?.about?.get("user_id")?.toStringSafe() ?: ""
        val employeeId = employeeId
        if (employeeId.isNullOrEmpty() || employeeUserId.isEmpty()) {
            return
        }

        // List all param
        val mapParam = hashMapOf<String, Any>()
        mapParam["employee_user_id"] = employeeUserId
        mapParam["employee_id"] = employeeId
        // Passes the lastMsgID set by the previous updateConvoUI, or 0 before any message is
        // stored.
        mapParam["latest_message_id"] = lastMsgID
        if (!xhr) mainActivity()?.showLoading()
        // The LiveData is observed with the fragment as owner. The isAdded check ignores results
        // that arrive after detach.
        elManagementViewModel.getEmployeeXhr(mapParam)?.observe(this@ElConversationFragment) {
            if (isAdded) {
                if (!xhr) mainActivity()?.hideLoading()
                convertConvoMsg(it, xhr)
            }
        }
    }

    protected fun convertConvoMsg(
        employeeDetail: EmployeeDetail?,
        xhr: Boolean = false
    ) {
        val msgList = employeeDetail?.messages ?: arrayListOf()
        val textingStatusLevel = employeeDetail?.textingEnabled
        // Is show/hide & Can enable/disable view composer
        isTextingVisible =
            !Convo.TextingStatus.isHidden(textingStatusLevel) && isFullAccess
        isTextingDisabled = Convo.TextingStatus.isDisable(textingStatusLevel)
        // Support hide content in Olivia message
        isTextingEnabled = Convo.TextingStatus.isEnable(textingStatusLevel)

        binding?.elMsgComposer?.apply {
            setVisible(isTextingVisible)
            enableView(!isTextingDisabled)
        }

        /**
         * Show view if unsubscibe all
         */
        binding?.llOptedOut?.setVisible(employeeDetail?.unsubscribeAllMethods.isTrue())

        // An empty polling response leaves the list and the scroll position untouched. A
        // non-polling response always redraws.
        if (xhr && msgList.isEmpty()) return

        // New messages are appended, and the whole list is filtered and grouped again.
        msgs.addAll(msgList)
        updateConvoUI(
            convertConvoByOption()
        )
    }

    /**
     * Convert MsgDetail list to Date section
     */
    private fun convertMsgDetailGroupDateTime(msgs: List<MsgDetail>): List<MsgDetail> {
        val newList = arrayListOf<MsgDetail>()
        var previousMessage: MsgDetail? = null
        // A separator row copies the timestamp and the three kind flags from the message it
        // precedes.
        fun addTimeSection(msgDetail: MsgDetail?): MsgDetail {
            return MsgDetail().apply {
                sectionShow = Convo.MsgTypeShow.DATETIME
                timestamp = msgDetail?.timestamp
                isManagerConvo = msgDetail?.isManagerConvo
                isOliviaConvo = msgDetail?.isOliviaConvo
                isProfile = msgDetail?.isProfile
            }
        }

        msgs.forEach {
            if (shouldHaveDateSep(it, previousMessage)) {
                newList.add(addTimeSection(it))
            }
            newList.add(it)
            previousMessage = it
        }
        return newList
    }

    private fun shouldHaveDateSep(msgDetail: MsgDetail?, preMessage: MsgDetail?): Boolean {
        // A missing timestamp counts as 0. For example, previous 1,000,000 and current 2,900,000
        // differ by 1,900,000, which exceeds 1,800,000, so a separator is added. A difference of
        // exactly 1,800,000 adds none.
        val preTimeStamp = preMessage?.timestamp ?: 0
        val timestamp = msgDetail?.timestamp ?: 0
        // The start of a follow-up conversation always gets a separator, whatever the gap.
        if (msgDetail?.data?.startFollowUpConvo.isTrue()) {
            return true
        }
        return (timestamp - preTimeStamp) > (1000 * 60 * 30) // 30 minute

    }

    /**
     * Send message
     */
    internal fun managerSend(msg: String, isImpersonator: Int, imageUrl: String? =null) {
        val employeeUserId = dataEmployee?.about?.get("user_id")?.toStringSafe() ?: ""
        val employeeId = employeeId

        if (employeeId.isNullOrEmpty() || employeeUserId.isEmpty()) {
            return
        }

        // The check above ensures employeeId is not empty before paramsCommon asserts it is
        // non-null.
        val params = paramsCommon()

        params["is_impersonator"] = isImpersonator
        // A non-empty imageUrl sends media_url with the fixed type image/jpeg instead of message.
        if (!imageUrl.isNullOrEmpty()) {
            params["media_url"] = imageUrl
            params["media_type"] = "image/jpeg"
        } else {
            params["message"] = msg
        }

        // The send response is treated like a fetch: the composer is cleared, the messages are
        // merged in and the list scrolls to the end.
        elManagementViewModel.managerSend(params)
            ?.observe(this@ElConversationFragment) {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    binding?.elMsgComposer?.clearText()
                    binding?.elMsgComposer?.initButtonComposer(false)
                    convertConvoMsg(
                        it,
                        xhr = false
                    )
                    scrollLastMsgItem()
                }
            }


        // The loading indicator is shown after the observer is registered and is hidden in the
        // response.
        mainActivity()?.showLoading()
    }

   private fun paramsCommon(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            this["employee_user_id"] =
                dataEmployee?.about?.get("user_id")?.toStringSafe() ?: ""
            // Throws if employeeId is null. Its only caller checks employeeId first.
            this["employee_id"] = employeeId!!
            this["latest_message_id"] = lastMsgID
        }
    }

    private fun updateConvoUI(
        msgsOptions: List<MsgDetail>,
        options: ArrayList<BaseCommonModel>? = null
    ) {
        // A non-null options argument replaces the stored filter before the adapter is updated.
        if (options != null) this@ElConversationFragment.options = options
        msgAdapter?.apply {
            setLastChatMessageId(lastChatMessageId())
            setHideContent(!isTextingEnabled)
            updateData(msgsOptions)
        }
        // The thread counts as empty when the list is empty or ends in a date separator. For
        // example, a list holding only one separator shows the no-data view.
        val isNoData = if (msgsOptions.isNotEmpty()) msgsOptions.lastOrNull()?.isDateSection() == true else true
        binding?.llConvoNoData?.setVisible(isNoData)
        binding?.rcConvo?.setVisible(!isNoData)

        // lastMsgID comes from the raw msgs, not the filtered list. The listener is notified
        // whenever any message is stored.
        msgs.lastOrNull()?.let {
            lastMsgID = NumberUtil.getOnlyDigits(it.orgId).toLongSafe(0L)
            elConversationListener?.onCallbackLastMessage()
        }
        // Scrolls to the end only on the first update after isFirstLoad is set.
        if (isFirstLoad) {
            scrollLastMsgItem()
        }
        isFirstLoad = false
    }

    private fun scrollLastMsgItem() {
        Util.callMethodSafe {
            binding?.rcConvo?.apply {
                // Scrolls to the last index. When the adapter is null, the target is 0.
                scrollToPosition((adapter?.itemCount ?: 1) - 1)
            }
        }
    }

    fun updateOptionsClick(options: ArrayList<BaseCommonModel>) {
        this@ElConversationFragment.options = options
        // Rebuilds the view from the stored messages using the new filter.
        updateConvoUI(convertConvoByOption())
    }

    fun setUpdateDataPhoneNumberCallback(callback: ((String) -> Unit)?) {
        updateDataPhoneNumberCallback = callback
    }

    fun setElConversationListener(elConversationListener: ElConversationListener?) {
        this.elConversationListener = elConversationListener
    }

    interface ElConversationListener{
        fun onCallbackLastMessage()
    }

    /**
     * Passed to MsgAdapter. This class returns false, and subclasses may override it.
     */
    open fun isMyProfile(): Boolean = false
}
