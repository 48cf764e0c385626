/*
 * Shows a dialog explaining that a calendar busy block is held for interviews at a hiring event,
 * and offers a jump to that event's schedule. newInstance stores the BusyTime in the arguments,
 * and onCreate reads it back. init fills the header and the message with the event's name, and
 * onclickListener wires the button that opens the event screen on its my-schedule tab and then
 * dismisses this dialog. On tablets the dialog is narrowed and the target screen goes into a
 * different container.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentEvCalendarCancelBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.model.calendar.BusyTime
import ai.paradox.olivia.utils.ActivityUtil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

class EvCancelCalFragment : BaseDialogBindingFragment<FragmentEvCalendarCancelBinding>() {
    private var busyTime: BusyTime? = null

    override fun getViewBinding(): FragmentEvCalendarCancelBinding {
        return FragmentEvCalendarCancelBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // On tablets only, the dialog gets a 0.3 width factor with wrap-content height, and on
        // phones the default size is kept.
        if(isTablet) {
            setWidth(0.3, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun init() {
        // A missing BusyTime or event name gives an empty header title and an empty name in the
        // message.
        val evName = busyTime?.eventName.orEmpty()
        binding?.layoutHeader?.apply {
            imgActionBarClose.gone()
            tvActionBarAction.gone()
            tvActionBarTitle.text = evName
        }
        // formatString inserts the event name into the localized message template.
        binding?.tvTitle?.text = context.string(R.string.this_hiring_event_time_block_is_reserved_for_your_potentially_scheduled_interviews_during_eventname).formatString(evName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The read is gated by version in the same way as other parcelable arguments: typed on
            // API 33 and later, otherwise a deprecated call with a safe cast to null.
            busyTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUSY_TIME, BusyTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUSY_TIME) as? BusyTime
            }
        }
    }

    override fun onclickListener() {
        binding?.tvViewMySchedule?.onClick {
            // Builds the event management screen opened directly on the MY_EVENT_SCHEDULE tab for
            // the busy block's event.
            val fragment = EvManagementFragment.newInstance(busyTime?.eventId.toLongSafe(), EventsEnum.EventDetailNavigation.MY_EVENT_SCHEDULE)
            // Phones load the screen into containerNoFooter with the flag set to true. Tablets
            // first hide campaigns and show the filter on the main activity, then use container
            // with the flag set to false.
            if (!isTablet) {
                ActivityUtil.callFragmentOnActivityByResId(
                    activity,
                    fragment,
                    R.id.containerNoFooter,
                    true,
                    EffectFragment.NO_EFFECT,
                    tag.toString()
                )
            } else {
                val mainActivity = mainActivity()
                mainActivity?.showCampaigns(false)
                mainActivity?.showFilter(true)
                ActivityUtil.callFragmentOnActivityByResId(
                    activity,
                    fragment,
                    R.id.container,
                    false,
                    EffectFragment.NO_EFFECT,
                    tag.toString()
                )
            }
            // The dialog is dismissed after the navigation call in both branches.
            dismissSafe()

        }
    }

    companion object {
        private const val BUSY_TIME = "BUSY_TIME"
        /**
         * A null busyTime is accepted and leads to empty texts in init.
         */
        fun newInstance(busyTime: BusyTime?): EvCancelCalFragment {
            val fragment = EvCancelCalFragment()
            val args = Bundle()
            args.putParcelable(BUSY_TIME, busyTime)
            fragment.arguments = args
            return fragment
        }
    }
}
