/*
 * Shows one candidate's scheduled messages as a dialog-style screen where the user can edit each
 * message's text or remove entries, and sends the changes only when Save is pressed. onCreate
 * reads the arguments that newInstance packed, and init records each item's starting text and
 * builds the rows through addView. Edits are written into the msgSchedule items, and removed items
 * move into msgScheduleDelete. Save sends one request per deleted or changed item through
 * CandidateViewModel and passes msgSchedule to the listener, while Cancel passes a list rebuilt
 * from the origin string. On tablets the screen slides in from the right and is dismissed; on
 * phones closing goes through a back press.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentScheduleMessageDetailBinding
import ai.paradox.olivia.databinding.ItemMsgScheduleDetailBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.FrameLayout

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class MessageScheduleDetailFragment : BaseDialogBindingFragment<FragmentScheduleMessageDetailBinding>() {

    internal var messageScheduleDetailListener: MessageScheduleDetailListener? = null
    /**
     * Holds the list as a JSON string from before editing; saveOriginListener parses it to give
     * the caller that list on cancel.
     */
    private var msgScheduleOrigin: String = ""
    private var candidateName: String = ""
    /**
     * Stays 0 when the argument is missing, and both request methods then send nothing.
     */
    private var candidateID: Long = 0
    /**
     * Live list edited in place by the rows; items leave it when deleted and are added to
     * msgScheduleDelete.
     */
    var msgSchedule: ArrayList<LeadScheduleMessage> = ArrayList()
    var msgScheduleDelete: ArrayList<LeadScheduleMessage> = ArrayList()
    private val candidateViewModel: CandidateViewModel by viewModel()

    private val backListener = {
        back()
    }

    /**
     * Cancel path: a null parse result becomes an empty list, so the listener always gets a
     * non-null list before the screen closes.
     */
    private val saveOriginListener = {
        val oldMsgScheduleList = JsonUtil.getMsgScheduleFromString(msgScheduleOrigin) ?: ArrayList()
        messageScheduleDetailListener?.updateList(oldMsgScheduleList)
        back()
    }

    companion object {
        private const val TAG = "MessageScheduleDetailFragment"
        private const val MSG_SCHEDULES = "MSG_SCHEDULES"
        private const val MSG_SCHEDULES_ORIGIN = "MSG_SCHEDULES_ORIGIN"
        private const val CANDIDATE_NAME = "CANDIDATE_NAME"
        private const val CANDIDATE_ID = "CANDIDATE_ID"

        fun newInstance(
            msgSchedules: ArrayList<LeadScheduleMessage>,
            msgSchedulesOrigin: String,
            candidateName: String, candidateID: Long
        ): MessageScheduleDetailFragment {
            return MessageScheduleDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(MSG_SCHEDULES, msgSchedules)
                    putString(MSG_SCHEDULES_ORIGIN, msgSchedulesOrigin)
                    putString(CANDIDATE_NAME, candidateName)
                    putLong(CANDIDATE_ID, candidateID)
                }
            }
        }
    }

    override fun getViewBinding(): FragmentScheduleMessageDetailBinding =
        FragmentScheduleMessageDetailBinding.inflate(layoutInflater)

    override fun init() {
        // Outside taps and the system back key cannot dismiss the dialog, so closing goes only
        // through the header and footer handlers below.
        isCancelable = false

        //remember each message's original text
        for (index in msgSchedule.indices) {
            // Records each item's starting text before any row exists. It must run before addView,
            // because setText there calls afterTextChanged, which overwrites message.
            msgSchedule[index].let {
                it.messageOrigin = it.message
            }
        }

        //disable save button until something changes
        binding?.layoutMessageScheduleDetailAction?.tvFooterCEMFilterApply?.run {
            enable(false)
            text = context.string(R.string.save)
        }

        //set text header
        binding?.layoutScheduleMessageDetailHeader?.run {
            tvBarTitle.text = context.string(R.string.scheduled_messages_with_name)
                .formatString(candidateName)
            //set image view Header
            imgBarClose.setImageResource(if (isTablet()) R.drawable.ic_message_schedule else R.drawable.ic_eft_black)
            // The close icon is shown only on tablets; on phones the remove icon in the header is
            // the way back.
            imgBarClose.setVisible(isTablet())
            imgBarDownLoad.setImageResource(R.drawable.remove)
            imgBarDownLoad.visible()
        }

        addView()
    }

    override fun onclickListener() {
        binding?.layoutScheduleMessageDetailHeader?.imgBarClose?.onClick(backListener)
        // On tablets the remove icon restores the original list through the listener; on phones it
        // only goes back and does not call the listener.
        binding?.layoutScheduleMessageDetailHeader?.imgBarDownLoad?.onClick(if (isTablet()) saveOriginListener else backListener)
        binding?.layoutMessageScheduleDetailAction?.tvFooterCEMFilterCancel?.onClick(
            saveOriginListener
        )
        // Requests are started without waiting for their results. The listener gets msgSchedule
        // and the screen closes right away.
        binding?.layoutMessageScheduleDetailAction?.tvFooterCEMFilterApply?.onClick {
            //delete
            msgScheduleDelete.forEach {
                // A null id becomes 0, which deleteScheduleMessage ignores.
                deleteScheduleMessage(candidateID, it.id ?: 0)
            }

            //update edited messages
            msgSchedule.forEach {
                if(it.isChangeValue)
                    // A null message becomes an empty string, and updateScheduleMessage skips
                    // empty text. A message whose text is cleared completely is therefore never
                    // sent.
                    updateScheduleMessage(candidateID, it.id ?: 0, it.message ?: "")
            }

            activity?.runOnUiThread {
                messageScheduleDetailListener?.updateList(msgSchedule)
                back()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getter, and older versions use the deprecated one. A
            // missing list becomes empty.
            msgSchedule = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(MSG_SCHEDULES, LeadScheduleMessage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList(MSG_SCHEDULES)
            }) ?: ArrayList()
            msgScheduleOrigin = it.getString(MSG_SCHEDULES_ORIGIN) ?: ""
            candidateName = it.getString(CANDIDATE_NAME) ?: ""
            // getLong returns 0 when the key is absent.
            candidateID = it.getLong(CANDIDATE_ID)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
            dialog?.apply {
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    private fun enableButton(){
        // Save is enabled if any item reports isChangeValue or any item was deleted. For example,
        // deleting one untouched row enables Save.
        ViewUtil.enDisable(binding?.layoutMessageScheduleDetailAction?.tvFooterCEMFilterApply,
            msgSchedule.any { it.isChangeValue } || msgScheduleDelete.isNotEmpty())
    }

    private fun addView() {
        enableButton()
        // All rows are rebuilt on every call because each row's listeners capture its index, and
        // those indices shift after a removal.
        binding?.llMessageScheduleDetailContent?.removeAllViews()

        msgSchedule.forEachIndexed { index, leadScheduleMessage ->
            val itemView = ItemMsgScheduleDetailBinding.inflate(layoutInflater)
            itemView.rlMsgRoot.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val itemTopPadding = NumberUtil.dp(context, 10f)
                val itemBottomMargin =
                    NumberUtil.dp(context, if (index != msgSchedule.size - 1) 0f else 10f) // bottom margin only on the last item
                val itemLeftRightMargin = 0
                setMargins(itemLeftRightMargin, itemTopPadding, itemLeftRightMargin, itemBottomMargin)
            }
            // The watcher is attached before setText, so filling the row immediately sets the
            // character counter and calls enableButton.
            itemView.edtMsgContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val dataStr = s?.toString() ?: ""
                    itemView.tvMsgContentCounter.text = "${dataStr.length}"
                    // Writes through the captured index, which matches the list position because a
                    // delete always rebuilds every row.
                    msgSchedule[index].message = dataStr
                    enableButton()
                }
            })
            itemView.edtMsgContent.setText(leadScheduleMessage.message ?: "")
            itemView.tvMsgTitle.text = leadScheduleMessage.messageNote  ?: ""
            itemView.tvMsgTimeCreate.text = leadScheduleMessage.messageCreatedBy  ?: ""
            itemView.imgMsgDelete.onClick{
                // If the index is in range, the item moves to the delete list; the rows are
                // rebuilt either way. Deleting row 1 of 3 leaves 2 rows with indices 0 and 1.
                if(Util.checkPositionInList(index, msgSchedule)){
                    msgScheduleDelete.add(msgSchedule[index])
                    msgSchedule.removeAt(index)
                }
                addView()

            }
            ViewUtil.addView(binding?.llMessageScheduleDetailContent, itemView.root)
        }
    }

    private fun deleteScheduleMessage(idLead: Long, msgID: Long) {
        // Sends nothing when either id is 0.
        if (idLead == 0L || msgID == 0L) return
        val data = HashMap<String, Any>()
        // Uses the current company id, or an empty string if there is none; candidate_id and
        // lead_id both carry idLead.
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["candidate_id"] = idLead
        data["lead_id"] = idLead
        // The fragment is the lifecycle owner. The response is only logged and is never shown to
        // the user.
        candidateViewModel?.deleteScheduleMessage(msgID, data)?.observe(this) {
            if (!isAdded || it == null) return@observe
            try {
                if (it.has("success") && it.get("success").asBoolean) {
                    DebugLog.d(TAG,"Success")
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    private fun updateScheduleMessage(idLead: Long, msgID: Long, message: String) {
        // Also skips empty text, on top of the zero-id check used for deletes.
        if (idLead == 0L || msgID == 0L || StringUtils.isEmpty(message)) return
        val data = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["candidate_id"] = idLead
        data["lead_id"] = idLead
        data["message"] = message
        candidateViewModel?.updateScheduleMessage(msgID, data)?.observe(this) {
            if (!isAdded || it == null) return@observe
            try {
                if (it.has("success") && it.get("success").asBoolean) {
                    DebugLog.d(TAG,"Success")
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    private fun back(){
        // Phones close through a back press, and tablets dismiss the dialog.
        if (!isTablet()) activity?.backPressed() else FragmentUtil.dismiss(this)
    }

    fun setMessageScheduleDetailListener(messageScheduleDetailListener: MessageScheduleDetailListener?) {
        this.messageScheduleDetailListener = messageScheduleDetailListener
    }

    /**
     * Receives the edited list on Save, or the list parsed from the origin string on Cancel and on
     * the tablet remove icon.
     */
    interface MessageScheduleDetailListener {
        fun updateList(response: List<LeadScheduleMessage>)
    }
}
