/*
 * Shows a dialog where the user picks a single or a group interview and, for a group, types how
 * many candidates to schedule. The choice lives in one string, iotNumber: "1" means single, and
 * any other value is the group size shown in the edit field. onCreate reads it from the arguments,
 * init renders it, and the text watcher and radio group keep it current. Closing passes the
 * current string to the SingleGroupListener and then dismisses the dialog.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEventSingleBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils

class EventSingleFragment: BaseDialogBindingFragment<FragmentEventSingleBinding>() {

    /**
     * Holds "1" for single or the group size as typed; it is empty if the user clears the field,
     * and close reports it unchanged.
     */
    private var iotNumber: String = ""
    private var initCalendar: Init? = null
    private var singleGroupListener: SingleGroupListener? = null

    override fun getViewBinding(): FragmentEventSingleBinding {
        return FragmentEventSingleBinding.inflate(layoutInflater)
    }

    override fun init() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.rlAvailabelTimeBanner?.apply {
            tvActionBarTitle.text = string(context, R.string.single_or_group)
            tvActionBarAction.invisible()
            imgActionBarClose.setImageResource(R.drawable.ic_eft_black)
            imgActionBarClose.fillColor(context, R.color.colorWhite)
        }
        // Missing company settings pass an empty AI name into the format instead of failing.
        binding?.tvSingleTitle?.text = formatString(string(context, R.string.how_many_candidates_per_interview_ai_names_should_schedule_during_this_time), preferences()?.companySuper?.companySettings?.aiName ?: "")
        // Only "1", compared ignoring case, selects single; every other value, including an empty
        // one, opens the group row, so an argument of "3" checks group and shows 3 in the field.
        if (iotNumber.equals("1", true)) {
            binding?.rBOitNumberSingle?.isChecked = true
            binding?.rBOitNumberGroup?.isChecked = false
            binding?.rlGroupInterview?.gone()
        } else {
            binding?.rBOitNumberSingle?.isChecked = false
            binding?.rBOitNumberGroup?.isChecked = true
            binding?.rlGroupInterview?.visible()
            // An empty value defaults to a group of 10 before it is shown.
            if (StringUtils.isEmpty(iotNumber)) {
                iotNumber = "10"
            }
            binding?.edtNumberGroup?.apply {
                setText(iotNumber)
                // Puts the cursor after the text, at 2 for "10", so typing appends.
                setSelectionSafe(length())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing IOT_NUMBER becomes empty, which init then turns into 10.
        arguments?.let {
            iotNumber = it.getString(IOT_NUMBER) ?: ""
            val initCalendarJson = it.getString(INIT_CALENDAR)
            initCalendar = if (initCalendarJson != null) {
                // Malformed JSON is logged and leaves initCalendar null instead of crashing the
                // dialog.
                try {
                    Gson().fromJson(initCalendarJson, Init::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            } else {
                null
            }
        }
    }

    override fun onclickListener() {
        binding?.rlAvailabelTimeBanner?.apply {
            imgActionBarClose?.onClick {
                close()
            }
        }
        binding?.edtNumberGroup?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including the setText calls in init and in the radio listener, writes
            // the field text back into iotNumber.
            override fun afterTextChanged(s: Editable?) {
                iotNumber = s?.toString() ?: ""
            }
        })
        binding?.rBGroup?.setOnCheckedChangeListener { group, checkedId ->
            if (group.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (checkedId == R.id.rBOitNumberSingle) {
                iotNumber = "1"
                binding?.rlGroupInterview?.gone()

            } else {
                binding?.rlGroupInterview?.visible()
                // Switching from single always gives 10, because choosing single stored "1"; any
                // other non-empty group size is kept.
                if (StringUtils.isEmpty(iotNumber) || "1".equals(iotNumber, true)) {
                    iotNumber = "10"
                }
                binding?.edtNumberGroup?.apply {
                    setText(iotNumber)
                    setSelectionSafe(length())
                }
            }
        }
    }

    /**
     * Screen tracking and the calendar status bar colour run only while the fragment is attached,
     * and the colour is skipped on tablets.
     */
    override fun onResume() {
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
            if (!isTablet()) {
                ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
            }
        }
        super.onResume()
    }

    /**
     * The listener gets the value before dismissal; with no listener set, the choice is dropped.
     */
    private fun close() {
        singleGroupListener?.singleGroupSelect(iotNumber)
        this.dismissSafe()
    }

    /**
     * The listener is kept only in this field, not in the arguments, so each instance that should
     * report a choice needs it set.
     */
    fun setSingleGroupListener(singleGroupListener: SingleGroupListener) {
        this.singleGroupListener = singleGroupListener
    }

    companion object {
        private const val TAG = "EventSingleFragment"
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val IOT_NUMBER = "IOT_NUMBER"

        /**
         * initCalendar is a JSON form of Init parsed in onCreate; iotNumber follows the "1" or
         * group-size convention.
         */
        fun newInstance(initCalendar: String?, iotNumber: String) =
            EventSingleFragment().apply {
                arguments = Bundle().apply {
                    putString(INIT_CALENDAR, initCalendar)
                    putString(IOT_NUMBER, iotNumber)
                }
            }
    }

    interface SingleGroupListener {
        fun singleGroupSelect(iotNumber: String)
    }

}
