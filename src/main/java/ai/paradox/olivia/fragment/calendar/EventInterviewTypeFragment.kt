/*
 * Shows a dialog that lists interview types as checkbox rows and hands the edited list to a
 * listener when the close icon is tapped. newInstance packs a calendar JSON string, the type list
 * and a single/group flag into the arguments. onCreate unpacks them, then init sets the header
 * text and builds the rows. Only types whose isGroup equals !isSingle are shown, one row per
 * interviewType value, and each row tap flips the matching entry in interviewTypes and rebuilds
 * the list. Selection state lives only in the shared interviewTypes objects, which close passes to
 * the listener set through setInterviewTypeListener.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentEventInterviewBinding
import ai.paradox.olivia.databinding.ItemInterviewTypeBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.InterviewType
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson

class EventInterviewTypeFragment: BaseDialogBindingFragment<FragmentEventInterviewBinding>() {

    companion object {
        private val TAG = EventInterviewTypeFragment::class.java.simpleName
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val INTERVIEW_TYPES = "INTERVIEW_TYPES"
        private const val IS_SINGLE = "IS_SINGLE"

        fun newInstance(
            initCalendar: String,
            list: ArrayList<InterviewType>,
            isSingle:Boolean = true
        ): EventInterviewTypeFragment {
            return EventInterviewTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(INIT_CALENDAR, initCalendar)
                    putParcelableArrayList(INTERVIEW_TYPES, list)
                    putBoolean(IS_SINGLE, isSingle)
                }
            }
        }
    }

    private var initCalendar: Init? = null
    private var interviewTypeListener: InterviewTypeListener? = null
    private var interviewTypes: ArrayList<InterviewType> = arrayListOf()
    /**
     * True shows the non-group types (isGroup false) and false shows the group types; the value is
     * read from the arguments in onCreate.
     */
    private var isSingle:Boolean = true

    override fun getViewBinding(): FragmentEventInterviewBinding {
        return FragmentEventInterviewBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding?.rlAvailabelTimeBanner?.apply {
            tvActionBarTitle.text = string(context, R.string.interview_types)
            tvActionBarAction.invisible()
            imgActionBarClose.setImageResource(R.drawable.ic_eft_black)
            imgActionBarClose.fillColor(context, R.color.colorWhite)
        }

        binding?.tvInterviewTypeTitle?.text = formatString(string(context, R.string.ai_names_can_schedule_the_following_types_of_interviews_during_this_time), preferences()?.companySuper?.companySettings?.aiName?:"")
        addInterviewType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A parse failure is logged and leaves initCalendar null instead of failing onCreate.
            initCalendar = try {
                it.getString(INIT_CALENDAR)?.let { json -> Gson().fromJson(json, Init::class.java) }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }

            // API 33 and later use the typed getter and older versions use the untyped one; a
            // missing list becomes an empty list, so no rows are drawn.
            interviewTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(INTERVIEW_TYPES, InterviewType::class.java)
            } else {
                it.getParcelableArrayList(INTERVIEW_TYPES)
            } ?: arrayListOf()

            isSingle = it.getBoolean(IS_SINGLE)
        }
    }

    override fun onclickListener() {
        binding?.rlAvailabelTimeBanner?.apply {
            imgActionBarClose?.onClick {
                close()
            }
        }
    }

    override fun onResume() {
        if (isAdded) {
            // The status bar is recolored only on phones.
            if (!isTablet) {
                ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
            }
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
        super.onResume()
    }

    private fun close() {
        // The listener receives the full list, including entries of the other group kind, with
        // their checked flags edited in place.
        interviewTypeListener?.interviewTypeSelect(interviewTypes)
        Util.hideKeyboard(activity)
        dismissSafe()
    }

    private fun addInterviewType() {
        // distinctBy keeps the first entry for each interviewType, which is the same entry the
        // click handler finds with find. For example, two non-group entries with interviewType 3
        // give one row, bound to the first of them.
        val visibleTypes = interviewTypes.filter { it.isGroup == !isSingle }.distinctBy { it.interviewType }
        // Clearing first lets each click redraw every row from the current state without adding
        // duplicate rows.
        binding?.llInterviewTypeList?.removeAllViews()
        for (interviewType in visibleTypes) {

            // Entries with null or empty text get no row.
            if (!interviewType.text.isNullOrEmpty()) {
                val itemInterviewTypeBinding = ItemInterviewTypeBinding.inflate(layoutInflater)

                val isChecked = interviewType.isChecked
                itemInterviewTypeBinding.cbInterviewType.apply {
                    // The checkbox ignores taps, so only the row's click handler changes the
                    // state.
                    isClickable = false
                    val stringResourceName = WordUtils.getStringResourceByNameInterview(
                        context,
                        interviewType.text ?: ""
                    )
                    text = stringResourceName
                    this.isChecked = isChecked
                }

                itemInterviewTypeBinding.root.onClick {
                    // Searches the full list and toggles the first entry of the shown group kind
                    // with this interviewType, which is the object handed back on close.
                    val findLast = interviewTypes.find { finditem -> finditem.isGroup == !isSingle && finditem.interviewType == interviewType.interviewType }
                    findLast?.isChecked = !isChecked
                    // Keep at least one interview type selected
                    if (!isCheckInterviewType() && findLast != null) {
                        findLast.isChecked = true
                    }
                    addInterviewType()
                }

                ViewUtil.addView(binding?.llInterviewTypeList, itemInterviewTypeBinding.root)
            }
        }
    }

    private fun isCheckInterviewType(): Boolean {
        // Uses the same filter and dedupe as addInterviewType, so it checks exactly the shown
        // rows; the two must be changed together.
        return interviewTypes.filter { it.isGroup == !isSingle }.distinctBy { it.interviewType }.any { it.isChecked }
    }

    fun setInterviewTypeListener(interviewTypeListener: InterviewTypeListener) {
        this.interviewTypeListener = interviewTypeListener
    }

    interface InterviewTypeListener {
        fun interviewTypeSelect(interviewTypes: ArrayList<InterviewType>)
    }

}
