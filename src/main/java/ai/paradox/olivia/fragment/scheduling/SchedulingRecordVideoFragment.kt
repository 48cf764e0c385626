/*
 * Lets the user pick a recorded interview for a candidate, send a schedule or reschedule request,
 * and then show the confirmation inside this screen. newInstance puts the arguments in a Bundle,
 * onCreate reads them back, and the base class's init hook preselects any existing recorded
 * interview. Click handlers open the picker, send the request or go back. Every effect on the host
 * goes through RecordVideoListener. The Send button is enabled only while recordedID is nonzero.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingRecordBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.EventSelectFragment
import ai.paradox.olivia.model.interviewnew.RecordedItv
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.Menu
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class SchedulingRecordVideoFragment : BaseBindingFragment<FragmentSchedulingRecordBinding>() {

    /**
     * Its recordedItvData decides which interview is preselected and whether sending reschedules
     * instead of scheduling.
     */
    private var init: Init? = null
    private var sectionInterview: Menu? = null

    /**
     * Options shown in the picker, also used to look up the name of the preselected interview.
     */
    private var list: ArrayList<RecordedItv>? = null

    /**
     * Stays 0 when no candidate was passed, and then sending does nothing.
     */
    private var candidateId: Long = 0L
    /**
     * 0 means no interview is selected; this value drives the Send button and goes into the
     * request body.
     */
    var recordedID: Long = 0L

    private val schedulingService by viewModel<SchedulingViewModel>()

    /**
     * Every call uses a safe call, so with no listener set, loading, status, close and back do
     * nothing.
     */
    var recordVideoListener: RecordVideoListener? = null

    override fun getViewBinding(): FragmentSchedulingRecordBinding =
        FragmentSchedulingRecordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // API 33 added the class-typed getSerializable; older versions use the untyped form
            // with a safe cast, so a value of another type becomes null.
            init = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(INIT_INTERVIEW, Init::class.java)
            } else {
                it.getSerializable(INIT_INTERVIEW) as? Init
            }
            sectionInterview = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(SECTION_INTERVIEW, Menu::class.java)
            } else {
                it.getSerializable(SECTION_INTERVIEW) as? Menu
            }
            // Same version split for the parcelable list.
            list = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(RECORD_LIST, RecordedItv::class.java)
            } else {
                it.getParcelableArrayList<RecordedItv>(RECORD_LIST)
            }
            // getLong returns 0 when the key is missing.
            candidateId = it.getLong(CANDIDATE_ID)
        }
    }

    override fun init() {
        // Falls back to 0 when init or any nested value is null, which leaves Send disabled.
        recordedID = init?.recordedItvData?.recordedItv?.id ?: 0L
        binding?.layoutAction?.tvFooterCEMFilterApply?.text = context.string(R.string.send)
        // If no list entry has this id, the label is set to null.
        binding?.tvRecordVideo?.text = list?.firstOrNull { it.id == recordedID }?.name
        disableScheduleButton()
    }

    override fun onclickListener() {
        binding?.apply {
            tvRecordVideo.onClick {
                val fragment = EventSelectFragment.newInstance(list, false)
                fragment.addEventSelectListener(object : EventSelectFragment.SelectListener{
                    override fun itemSelect(data: BaseEvent) {
                        // A new pick replaces the id and re-checks the button, so Send is enabled
                        // as soon as a valid item is chosen.
                        recordedID = data.idValue
                        binding?.tvRecordVideo?.text = data.nameText
                        disableScheduleButton()
                    }
                })
                fragment.showPopupByDevice(activity, binding?.tvRecordVideo)
            }

            layoutAction.tvFooterCEMFilterApply.onClick {
                scheduleRecordInterview()
            }

            layoutAction.tvFooterCEMFilterCancel.onClick {
                back()
            }

            imgBack.onClick {
                back()
            }
        }
    }

    /**
     * isEdit is true only when init exists and isRecordedItv() returns true.
     */
    private val back: () -> Unit = {
        recordVideoListener?.goBack(init?.isRecordedItv() ?: false)
    }

    fun disableScheduleButton(){
        // For example, recordedID 0 disables Send and 42 enables it.
        binding?.layoutAction?.tvFooterCEMFilterApply?.enable(recordedID != 0L)
    }

    private fun scheduleRecordInterview(){
        // Uses 0 when there are no preferences or no current company.
        val companyId = preferences()?.getCurrentCompany()?.id ?: 0L
        // All three ids must be nonzero, or the method returns without loading or any message.
        if (companyId != 0L && recordedID != 0L && candidateId != 0L){
            showLoading()
            val body = HashMap<String, Any>().apply {
                put("company_id",  companyId)
                put("candidate_id", candidateId)
                put("recorded_itv_id", recordedID)
            }
            // One observer serves both the schedule and the reschedule request.
            val confirmObserver =  Observer<JsonObject> { it ->
                if (isAdded) {
                    hideLoading()
                    recordVideoListener?.updateStatus(context.string(R.string.interview_pending))
                    // Swaps the form for the container that holds the confirmation fragment.
                    binding?.rlContent?.gone()
                    binding?.flConfirm?.visible()
                    // A parse failure is logged and gives null, and that null is still passed to
                    // the confirmation fragment.
                    val confirm = try {
                        when (val value: Any = it) {
                            is JsonElement -> Gson().fromJson(value, ConfirmScheduling::class.java)
                            is String -> Gson().fromJson(value, ConfirmScheduling::class.java)
                            else -> Gson().fromJson(JsonUtil.toJson(value), ConfirmScheduling::class.java)
                        }
                    }catch (e: Exception){
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                    // Receives the parsed result, which may be null, together with the original
                    // init.
                    val schedulingConfirmFragment = SchedulingConfirmFragment.newInstance(confirm, init, null, true, true)
                    schedulingConfirmFragment.setSchedulingConfirmListener(object : SchedulingConfirmFragment.SchedulingConfirmListener{
                        override fun closeDialog() {
                            recordVideoListener?.close()
                        }

                    })
                    // Embeds the confirmation into flConfirm, which was made visible above.
                    FragmentUtil.callFragmentInsideDialog(this@SchedulingRecordVideoFragment,
                        schedulingConfirmFragment, R.id.flConfirm)
                }
            }
            // An already recorded interview is rescheduled, otherwise a new one is scheduled
            if ((init?.recordedItvData?.recordedItv?.id ?: 0L) != 0L){
                // The choice rests on init's stored id, not on recordedID, so picking a different
                // video still sends a reschedule.
                schedulingService.rescheduleRecordInterview(body)
                    ?.observe(this@SchedulingRecordVideoFragment, confirmObserver)
            }else{
                schedulingService.scheduleRecordInterview(body)
                    ?.observe(this@SchedulingRecordVideoFragment, confirmObserver)
            }
        }
    }

    /**
     * Turned off only in the response observer.
     */
    fun showLoading() {
        recordVideoListener?.loading(true)
    }

    fun hideLoading() {
        recordVideoListener?.loading(false)
    }

    /**
     * Host-side callbacks; goBack's flag says whether an existing recorded interview was being
     * edited.
     */
    interface RecordVideoListener{
        fun updateStatus(statusText: String)
        fun loading(isShow: Boolean)
        fun close()
        fun goBack(isEdit: Boolean)
    }

    companion object{
        private const val INIT_INTERVIEW = "INIT_INTERVIEW"
        private const val SECTION_INTERVIEW = "SECTION_INTERVIEW"
        private const val RECORD_LIST = "RECORD_LIST"
        private const val CANDIDATE_ID = "CANDIDATE_ID"

        /**
         * candidateID defaults to 0, which keeps sending from doing anything; the values live in
         * arguments, so they are read again when the fragment is recreated.
         */
        fun newInstance(
            init: Init?,
            section: Menu?,
            recordList: ArrayList<RecordedItv>?,
            candidateID: Long = 0L): SchedulingRecordVideoFragment{
            return SchedulingRecordVideoFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(INIT_INTERVIEW, init)
                bundle.putSerializable(SECTION_INTERVIEW, section)
                bundle.putParcelableArrayList(RECORD_LIST, recordList)
                bundle.putLong(CANDIDATE_ID, candidateID)
                arguments = bundle
            }
        }
    }
}
