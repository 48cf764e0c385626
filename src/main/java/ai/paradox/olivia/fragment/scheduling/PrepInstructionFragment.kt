/*
 * Shows and edits the interview instructions and, when interview prep is on, the interview prep
 * list for an ItvData handed over in the fragment arguments. newInstance packs the data and the
 * prep flag into a Bundle, and onCreate reads them back. init then fills the views and either
 * requests the prep list or hides the prep view. Text edits and prep results are written into
 * itvData, and each one posts Scheduling.TypeTab.PREP_INSTRUCTION on the default EventBus. While
 * resumed, the fragment also receives sets of AdvanceSettingType and refills the instructions from
 * the selected interviewers.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.databinding.FragmentPrepInstrucstionBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewPrepareView
import ai.paradox.olivia.model.scheduling.ItvData
import ai.paradox.olivia.model.scheduling.ItvPre
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

class PrepInstructionFragment : BaseBindingFragment<FragmentPrepInstrucstionBinding>() {

    private val schedulingViewModel: SchedulingViewModel by viewModel()

    /**
     * Read from the arguments in onCreate. When it is null, every write into it is skipped
     * silently.
     */
    private var itvData: ItvData? = null
    /**
     * Chooses the title text and decides whether preps are fetched or the prep view is hidden.
     */
    private var isInterviewPrepOn = false
    //-------Listener--------------------------------------//
    private var itvPrepListener: InterviewPrepareView.ItvPrepListener? = null

    /**
     * Copies every text change into itvData.interviewInstructions and announces it, so listeners
     * see the current text.
     */
    private val instructionTextChangedListener: CustomTextWatcher = object : CustomTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            itvData?.interviewInstructions = s?.toString()
            postChangedNotice()
        }
    }

    override fun getViewBinding(): FragmentPrepInstrucstionBinding? {
        return FragmentPrepInstrucstionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getSerializable. Older versions cast with as?, which
            // yields null rather than throwing if the stored value is not an ItvData.
            itvData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ITV_DATA, ItvData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ITV_DATA) as? ItvData
            }
            isInterviewPrepOn = it.getBoolean(IS_INTERVIEW_PREP_ON, false)
        }
    }

    override fun onResume() {
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onPause() {
        // Unregistering here means events are only delivered while the fragment is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * The received set is not read; any such event triggers a refresh. It applies only to single
     * interviews, using the first interview detail that has a type.
     */
    @Subscribe
    fun changeInstructions(advanceSettingTypes: Set<Scheduling.AdvanceSettingType>) {
        if (itvData?.isMultiInterview() == true) return
        itvData?.interviewDetails?.firstOrNull()?.let {
            it.interviewType?.let { itvType ->
                val interviewerSelected = it.getInterviewerSelected(itvData?.interviewers)
                // With no interviewer selected, an empty view is set to empty text and the method
                // returns. A non-empty view keeps its text, because the loop below has nothing to
                // iterate.
                if (interviewerSelected.isEmpty()) {
                    if (getBinding()?.interviewInstructionsView?.getText()?.isEmpty() == true) {
                        getBinding()?.interviewInstructionsView?.setText("")
                        return
                    }
                }
                // Use the first selected interviewer that has instructions for this interview type
                interviewerSelected.forEach { interviewer ->
                    val itvInstructions = interviewer.getInstructionsByItvType(itvType)
                    // The first interviewer with non-empty instructions wins. If none has any, the
                    // current text is left as it is.
                    if (itvInstructions.isNullOrEmpty().not()) {
                        getBinding()?.interviewInstructionsView?.setText(itvInstructions)
                        return
                    }
                }
            }
        }
    }

    private fun getItvPres() {
        val context = context as? FragmentActivity ?: return
        val params: HashMap<String, Any> = HashMap()
        // Each stored prep id is turned into a Long and zeros are dropped, so [12, 0, 7] is sent
        // as [12, 7].
        val currentInterviewPrepIds = itvData?.itvPrepData?.map {
            NumberUtil.convertLongSafe(it.toString())
        }?.filter {
            it != 0L
        } ?: emptyList()

        params["interview_prep_ids"] = currentInterviewPrepIds
        // The result may arrive as a JsonElement, a String or any other object, which is first
        // serialized to JSON. A null or unparsable result still calls handlePrepInfoListResult,
        // with an empty list.
        schedulingViewModel.getItvPreps(params).observe(context, { object_ ->
            val prepInfoList: ArrayList<PrepInfo> = ArrayList()
            val itvPre: ItvPre? = if (object_ == null) null else try {
                when (val value: Any = object_) {
                    is JsonElement -> Gson().fromJson(value, ItvPre::class.java)
                    is String -> Gson().fromJson(
                        value, ItvPre::class.java
                    )
                    else -> {
                        Gson().fromJson(
                            JsonUtil.toJson(value), ItvPre::class.java
                        )
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            itvPre?.itvPreps?.forEach { preInterview ->
                prepInfoList.add(preInterview.toPrepInfo())
            }
            handlePrepInfoListResult(prepInfoList, currentInterviewPrepIds)
        })
    }

    /**
     * Splits the preps into base and customized entries, then hands each matching customization to
     * its base prep. For example, a custom prep with baseId 5 is attached to the base prep whose
     * id is 5. Only base preps are kept, so a customization with no matching base is dropped.
     */
    private fun handlePrepInfoListResult(
        prepInfoList: List<PrepInfo>,
        itvPrepData: List<Long>
    ) {
        val customizePrepInfoList = arrayListOf<PrepInfo>()
        val basePrepInfoList = arrayListOf<PrepInfo>()
        prepInfoList.forEach {
            if (it.isCustomize()) {
                customizePrepInfoList.add(it)
            } else {
                basePrepInfoList.add(it)
            }
        }
        // Attach each customized prep to the base prep it was derived from
        basePrepInfoList.forEach { prepInfo ->
            customizePrepInfoList.forEach {
                if (it.interviewPrep?.baseId == prepInfo.interviewPrep?.id) {
                    // Called once for each match, in list order, when several customizations share
                    // one base.
                    prepInfo.setInterviewPrepEdited(it.interviewPrep)
                }
            }
        }

        itvData?.prepInfoList = basePrepInfoList
        // The requested id list goes to the view together with the base list.
        getBinding()?.interviewPreView?.setPrepInfoData(basePrepInfoList, itvPrepData)
        postChangedNotice()
    }


    private fun postChangedNotice() {
        EventBus.getDefault().post(Scheduling.TypeTab.PREP_INSTRUCTION)
    }

    /**
     * The listener is stored here and is only passed to the prep view when onclickListener runs.
     */
    fun setItvPrepListener(itvPrepListener: InterviewPrepareView.ItvPrepListener?) {
        this.itvPrepListener = itvPrepListener
    }

    override fun onclickListener() {
        getBinding()?.interviewPreView?.setItvPrepListener(itvPrepListener)
    }

    override fun init() {
        getBinding()?.tvPrepInstructionTitle?.setText(
            ActivityUtil.getString(
                context, if (isInterviewPrepOn) {
                    R.string.prep__instructions
                } else {
                    R.string.instructions
                }
            )
        )

        // Gives the prep view the parent fragment's root view, which is null if there is no parent
        // fragment.
        getBinding()?.interviewPreView?.parentView = parentFragment?.view
        getBinding()?.interviewInstructionsView?.apply {
            // The saved text is set before the watcher is attached, so filling the view does not
            // post a change notice.
            setText(itvData?.interviewInstructions)
            addTextChangedCallBack(instructionTextChangedListener)
        }

        if (isInterviewPrepOn) {
            getItvPres()
        } else {
            getBinding()?.interviewPreView?.gone()
        }
    }

    companion object {
        private const val ITV_DATA = "ITV_DATA"
        private const val IS_INTERVIEW_PREP_ON = "IS_INTERVIEW_PREP_ON"

        fun newInstance(
            itvData: ItvData?,
            isInterviewPrepOn: Boolean
        ): PrepInstructionFragment {
            return PrepInstructionFragment().apply {
                this.arguments = Bundle().apply {
                    // ItvData is stored as Serializable, which is why onCreate reads it back with
                    // getSerializable.
                    this.putSerializable(ITV_DATA, itvData)
                    this.putBoolean(IS_INTERVIEW_PREP_ON, isInterviewPrepOn)
                }
            }
        }
    }
}
