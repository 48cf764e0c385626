/*
 * Shows a dialog where the user edits a cancellation message and then cancels an interview or
 * event through one of several SchedulingViewModel calls. newInstance packs an Init and a
 * candidate name into the arguments, and onCreate reads them back before init builds the title,
 * footer and message field. The confirm button runs cancelInterviewAPI, which builds a request
 * map, picks the call from the Init's type checks, locks the dialog and shows loading. The
 * observer then unlocks it and, on a non-null response, dismisses the dialog and notifies the
 * listener set through setSchedulingCancelListener.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.FragmentSchedulingCancelBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class SchedulingCancelFragment : BaseDialogBindingFragment<FragmentSchedulingCancelBinding>() {

    /**
     * Callbacks fired after a successful cancel: confirm receives the response serialized to a
     * string, then onConfirm receives the Init the dialog was opened with. Both have empty default
     * bodies, so a listener may override either one.
     */
    interface SchedulingCancelListener {
        fun confirm(jsonObject: String) {}

        fun onConfirm(result: Init?) {}
    }

    /**
     * Set only in onCreate from the arguments and stays null if none were passed, in which case
     * every Init-based check below reads as false.
     */
    private var init: Init? = null

    private var schedulingCancelListener: SchedulingCancelListener? = null
    private var candidateName = ""

    private val schedulingService by viewModel<SchedulingViewModel>()

    override fun getViewBinding(): FragmentSchedulingCancelBinding {
        return FragmentSchedulingCancelBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the header close icon, the "nevermind" button and a successful response, so all
     * three dismiss the dialog the same way.
     */
    private val closeListener: () -> Unit = {
        FragmentUtil.dismiss(this@SchedulingCancelFragment)
    }


    override fun init() {
        binding?.tvCancelTitle?.text =
            context.string(R.string.cancellation_message_that__candidatefirstname__will_receive_).formatString(candidateName)
        binding?.layoutHeader?.imgBarClose?.gone()

        // The hiring-event title is used when the Init reports a hiring event or its candidate
        // data has a pending one; otherwise the interview title is used.
        var cancelHeaderTitle = R.string.cancel_interview
        if (init?.isHiringEvent() == true || init?.candidateData?.isHiringEventPending == true) {
            cancelHeaderTitle = R.string.cancel_hiring_event_invitation
        }

        binding?.layoutHeader?.tvBarTitle?.text = context.string(cancelHeaderTitle)
        binding?.layoutHeader?.imgBarDownLoad?.setImageResource(R.drawable.ic_close)

        binding?.layoutFooter?.tvFooterCEMFilterCancel?.text =
            context.string(R.string.nevermind)
        binding?.layoutFooter?.tvFooterCEMFilterApply?.text =
            context.string(R.string.confirm)
        binding?.layoutFooter?.llFooterCEMFilterAction?.background = null
        // Prefills the message from Init. The counter and the length limit below apply only when
        // Init is an event or a hiring event.
        binding?.edtCancel?.setText(init?.confirmCancelMsg())
        if (init?.isEvent() == true || init?.isHiringEvent() == true) {
            binding?.tvCancelCounter?.visible()
            binding?.edtCancel?.limitLength(MAX_COUNT)
            binding?.edtCancel?.run {
                // Sets the counter once for the prefilled text, because the watcher only fires on
                // later edits.
                setAvailableSpace(text.toString().length)
                addTextChangedListener(object : CustomTextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        setAvailableSpace(s.toString().length)
                    }
                })
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before init, which reads init and candidateName. On API 33 and up the typed
        // getSerializable overload is used; older versions cast and get null on a type mismatch.
        arguments.run {
            if (this != null) {
                init =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                        INIT,
                        Init::class.java
                    ) else getSerializable(INIT) as? Init
                candidateName = getString(CANDIDATE_NAME, "")
            }
        }
        showLoadingSamePhoneTablet = true
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgBarDownLoad?.onClick(closeListener)
        binding?.layoutFooter?.tvFooterCEMFilterCancel?.onClick(closeListener)
        binding?.layoutFooter?.tvFooterCEMFilterApply?.onClick {
            cancelInterviewAPI()
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    /**
     * Shows the characters left, e.g. a 20-character message shows 300 against MAX_COUNT of 320.
     */
    private fun setAvailableSpace(length: Int) {
        (MAX_COUNT - length).run {
            binding?.tvCancelCounter?.text = this.toString()
        }
    }

    private fun cancelInterviewAPI() {
        // Falls back from the interview's candidate id to the stored current lead id. If both are
        // missing the id is 0, and the method returns before any request or loading indicator.
        val candidateId = init?.standardItvData?.itvData?.candidateId
            ?: preferences()?.currentLeadID
            ?: 0L
        if(candidateId == 0L) return
        val isEvent = init?.isEvent() == true
        val isHiringEvent = init?.isHiringEvent() == true
        val isOrientationEvent = init?.isOrientationEvent() == true
        val isRecordedItv = init?.isRecordedItv() == true
        // The default kind is the only one that gets the calendar, flag and sub-interview fields
        // below.
        val isExternalDefault = !isEvent && !isOrientationEvent && !isRecordedItv
        val isScheduled = init?.isScheduled() == true
        val actionCancel =
            if (init?.isSchedulePending() == true) "cancel_request" else ""
        val jsonobject = HashMap<String, Any>()
        // Every non-default kind sends "cancel". For the default kind, a scheduled one sends
        // "cancel", a pending one sends "cancel_request", and any other sends an empty action.
        jsonobject["action"] = if (isScheduled || !isExternalDefault) "cancel" else actionCancel
        jsonobject["message"] = binding?.edtCancel?.text?.toString() ?: ""
        jsonobject["is_hiring_event"] = isHiringEvent
        if (isExternalDefault) {
            jsonobject["is_from_calendar"] = false
            jsonobject["is_orientation"] = false
            jsonobject["is_recorded"] = false
            jsonobject["is_event"] = isEvent
            jsonobject["cal_owner_user_id"] = 0
            val selectedItvList = init?.standardItvData?.itvData?.selectedItv()
            if (!selectedItvList.isNullOrEmpty()) {
                // Sends only each selected sub-interview's order. The key is left out when nothing
                // is selected.
                jsonobject["selected_sub_itv_orders"] = selectedItvList.map {
                    it.order
                }
            }
        }
        jsonobject["candidate_id"] = candidateId
        jsonobject["cancel_message"] = binding?.edtCancel?.text?.toString() ?: ""
        // Ignores results that arrive after the fragment is detached. Otherwise it undoes the lock
        // and loading set at the end of this method.
        val onClickObserve = Observer<JsonObject> { jsonObject ->
            if (!isAdded) return@Observer
            setCancelable(true)
            mainActivity()?.hideLoading()
            updateCancelInterview(jsonObject)
        }
        when {
            // The first matching check wins, so an Init that passes several type checks goes to
            // the earliest endpoint listed.
            isRecordedItv -> {
                schedulingService?.cancelRecordInterview(jsonobject)?.observe(this, onClickObserve)
            }
            isOrientationEvent -> {
                schedulingService?.cancelOrientationEventInterview(jsonobject)?.observe(this, onClickObserve)
            }
            isEvent -> {
                schedulingService?.cancelEventInterview(jsonobject)?.observe(this, onClickObserve)
            }
            isHiringEvent -> {
                schedulingService?.cancelHiringEventInterview(jsonobject)?.observe(this, onClickObserve)
            }
            else -> {
                if (init?.isSchedulePending() == true) {
                    schedulingService?.cancelRequestInterview(jsonobject)?.observe(this, onClickObserve)
                } else {
                    schedulingService?.cancelScheduledInterview(jsonobject)?.observe(this, onClickObserve)
                }
            }
        }
        // Blocks dismissal by back press or outside tap while the request is in flight.
        setCancelable(false)
        mainActivity()?.showLoading(showLoadingSamePhoneTablet)
    }

    private fun updateCancelInterview(jsonObject: JsonObject?) {
        // A null response leaves the dialog open, already made cancelable again by the observer,
        // so the user can retry or close it.
        if (jsonObject != null) {
            closeListener()
            schedulingCancelListener?.confirm(jsonObject.toString())
            schedulingCancelListener?.onConfirm(init)
        }
    }

    fun setSchedulingCancelListener(schedulingCancelListener: SchedulingCancelListener?) {
        this.schedulingCancelListener = schedulingCancelListener
    }

    companion object {

        private const val INIT = "INIT"
        private const val CANDIDATE_NAME = "CANDIDATE_NAME"
        private const val MAX_COUNT = 320
        /**
         * A null init is stored as null and is read back as null in onCreate.
         */
        fun newInstance(init: Init?, candidateName: String): SchedulingCancelFragment {
            val fragment = SchedulingCancelFragment()
            val bundle = Bundle()
            bundle.putSerializable(INIT, init)
            bundle.putString(CANDIDATE_NAME, candidateName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
