/*
 * Shows a right-side dialog listing the edit history of either a location calendar or a user
 * calendar, picked by the ids passed to newInstance. onCreate reads those ids from the arguments,
 * then init styles the header for phone or tablet and installs the adapter. It then chooses the
 * location or user loader and observes its LiveData from the view model. Each result is passed to
 * updateUI, which fills the list and toggles the empty-state text.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.EditHistoryAdapter
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLeftDrawable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEditHistoryBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.calendar.setting.EditHistory
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CalendarViewModel
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import org.koin.android.viewmodel.ext.android.viewModel

class EditHistoryFragment : BaseRightDialogBindingFragment<FragmentEditHistoryBinding>() {

    companion object {
        private const val USER_CALENDAR_ID = "USER_CALENDAR_ID"
        private const val LOCATION_CALENDAR_ID = "LOCATION_CALENDAR_ID"

        /**
         * An id that is null is not put in the bundle at all, so onCreate later reads it back as 0
         * through getLong.
         */
        fun newInstance(userCalendarId: Long? = null, locationCalendarId: Long? = null): EditHistoryFragment {
            return EditHistoryFragment().apply {
                val bundle = Bundle().apply {
                    userCalendarId?.let { putLong(USER_CALENDAR_ID, userCalendarId) }
                    locationCalendarId?.let { putLong(LOCATION_CALENDAR_ID, locationCalendarId) }
                }
                this.arguments = bundle
            }
        }
    }

    /**
     * Resolved lazily through Koin the first time calendarViewModel is read.
     */
    private val calendarViewModel by viewModel<CalendarViewModel>()
    /**
     * Both ids stay null only if the fragment has no arguments; otherwise onCreate sets them, with
     * 0 for any missing key.
     */
    private var userCalendarId: Long? = null
    private var locationCalendarId: Long? = null

    private var adapter: EditHistoryAdapter? = null

    override fun getViewBinding(): FragmentEditHistoryBinding {
        return FragmentEditHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Done, close and the app bar icon all just dismiss the dialog; nothing is saved here.
     */
    override fun onclickListener() {
        binding?.layoutFooter?.tvSave?.onClick { closeDialog(mainActivity()) }
        binding?.appBarHeader?.imgActionBarViewAsClose?.onClick { closeDialog(mainActivity()) }
        binding?.appBarHeader?.imgAppBarIcon?.onClick { closeDialog(mainActivity()) }
    }

    override fun init() {
        binding?.appBarHeader?.let { bAppBar ->
            bAppBar.tvActionBarViewAsTitle.let { bTvTitle ->
                bTvTitle.text = bTvTitle.context.string(R.string.edit_history)
                // On phones the title is centred in its RelativeLayout with the history icon on
                // its left, 5dp apart.
                if (!isTablet()) {
                    val relativeParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    }
                    bTvTitle.layoutParams = relativeParam
                    bTvTitle.setLeftDrawable(bTvTitle.context.drawable(R.drawable.ic_history))
                    bTvTitle.compoundDrawablePadding = 5.dp
                }
            }
            bAppBar.imgAppBarIcon.apply {
                // Tablets show the history icon here plus a separate close button, while phones
                // show a back arrow and hide the close button.
                setImageResource(if (isTablet()) R.drawable.ic_history else R.drawable.ic_arrow_back)
                visible()
                fillColor(context, R.color.colorNoChat)
            }
            bAppBar.imgActionBarViewAsClose.setVisible(isTablet())
        }

        binding?.rlContent?.setBackgroundResource(R.drawable.bg_border_white_offer)

        binding?.layoutFooter?.tvSave?.text = context.string(R.string.done)

        initAdapterAndConfigRecycleView()

        // The fragment may be detached before the LiveData emits, so the UI is only touched while
        // it is still added.
        getEditHistory().invoke { editHistory ->
            if (isAdded) updateUI(editHistory)
        }
    }

    private fun initAdapterAndConfigRecycleView() {
        adapter = EditHistoryAdapter()
        binding?.rvEditHistory?.adapter = adapter
    }

    // A location calendar id of 0 means none was passed, so the user calendar history is loaded instead
    private fun getEditHistory(): ((EditHistory) -> Unit) -> Unit =
        if (locationCalendarId != 0L) ::getLocationEditHistory
        else ::getUserEditHistory

    private fun getUserEditHistory(callBack: (EditHistory) -> Unit) {
        // A missing user id is sent as 0 under cal_owner_user_id.
        val paramHashMap = hashMapOf<String, Any>("cal_owner_user_id" to (userCalendarId ?: 0L))
        // The fragment is the lifecycle owner, so the observer stops when the fragment is
        // destroyed.
        calendarViewModel.getUserCalendarEditHistory(paramHashMap)?.observe(this) { callBack(it) }
    }

    private fun getLocationEditHistory(callBack: (EditHistory) -> Unit) {
        // If the id is null, no request is made and no observer is registered, so the list stays
        // empty.
        locationCalendarId?.let {
            val paramHashMap = hashMapOf<String, Any>("loc_cal_id" to it)
            calendarViewModel.getLocationCalendarEditHistory(paramHashMap)?.observe(this) { callBack(it) }
        }
    }

    private fun updateUI(editHistory: EditHistory?) {
        adapter?.updateData(editHistory?.listEditHistory?.toMutableList())
        // The empty text appears only when a list arrived and has no items; a null history or null
        // list leaves it hidden.
        binding?.tvEmptyData?.setVisible(editHistory?.listEditHistory?.isEmpty() == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 for a key that was never put, which is what getEditHistory relies
            // on.
            userCalendarId = it.getLong(USER_CALENDAR_ID)
            locationCalendarId = it.getLong(LOCATION_CALENDAR_ID)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            // On tablets the dialog takes 60% of the screen width and the full height, e.g. a
            // 1280px screen gives a width of 768px.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.6).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
