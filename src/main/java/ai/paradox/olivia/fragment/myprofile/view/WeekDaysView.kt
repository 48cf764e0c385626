/*
 * Shows a header and a row of weekday tabs built from MyProfileEnum.WeekDays, and reports close,
 * save, clear-all and day taps through WeeksDayListener. initView builds the labels and the row,
 * and initListener wires the header buttons. Each tap on a tab updates currentWeekDay, rebuilds
 * the whole row so the highlight moves, and then asks the listener to show that day's calendar. On
 * tablets, tabs use long names with "s" appended, no tab is highlighted, and Clear All is visible.
 * On phones, tabs use locale short names matched by position. Until setWeeksDayListener is called,
 * taps still change the selection but nothing is reported.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemWeekDayBinding
import ai.paradox.olivia.databinding.LayoutWeekDaysBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Locale

class WeekDaysView(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<LayoutWeekDaysBinding>(
        context,
        attrs
    ) {

    override fun getViewBinding() =
        LayoutWeekDaysBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setWeeksDayListener is called; every use is a safe call, so events that happen
     * before then are dropped.
     */
    private var weeksDayListener: WeeksDayListener? = null
    /**
     * Selected day, compared case-insensitively with each tab's des value to decide which tab is
     * highlighted.
     */
    private var currentWeekDay = "sun"
    private var weeksDays: MutableList<CommonObject> = mutableListOf()
    /**
     * Matched to weeksDays by position: tab i uses weekDayShorts[i], falling back to the day's
     * name if the list is shorter.
     */
    private var weekDayShorts: MutableList<String> = mutableListOf()

    override fun initView() {
        val isTablet = context.isTablet()
        weekDayShorts = getWeekDayShort()
        weeksDays = MyProfileEnum.WeekDays.values().map {
            CommonObject(context.string(if (isTablet) it.longText else it.text), it.key)
        }.toMutableList()
        binding?.layoutHeader?.tvTitle?.text = context.string(
            if (isTablet) R.string.click_and_drag_to_create_your_weekly_interview_availability
            else R.string.long_press_and_drag_to_create_your_weekly_interview_availability
        )
        binding?.layoutHeader?.tvClearAll?.setVisible(isTablet)
        addWeeksDayView()
    }

    override fun initListener() {

        binding?.layoutHeader?.run {
            imgClose.onClick {
                weeksDayListener?.back()
            }
            tvClearAll.onClick {
                showDeleteConfirm()
            }
            tvSave.onClick {
                weeksDayListener?.save()
            }
        }


    }

    private fun addWeeksDayView() {
        // Cleared first because this method runs again on every tab tap; without it, each tap
        // would append another full row.
        binding?.llWeekDays?.removeAllViews()
        val isTablet = context.isTablet()
        weeksDays.forEachIndexed { index, weekDay ->
            val itemBinding =
                ItemWeekDayBinding.inflate(LayoutInflater.from(context), this, false)
            val tvName = itemBinding.tvName as? TextView
            // Example: on a tablet, a day named "Monday" shows "Mondays"; on a phone, the tab at
            // index 1 shows the second short name, such as "Mon" in an English locale.
            tvName?.text =
                if (isTablet) "${weekDay.name}s" else weekDayShorts.getOrNull(index)
                    ?: weekDay.name

            // Tablets never highlight a tab, even the one matching currentWeekDay.
            if (currentWeekDay.equals(weekDay.des, true) && !isTablet) {
                tvName?.setTextColor(context.color(R.color.colorMenuInbox))
                itemBinding.viewSelected?.visible()
            } else {
                tvName?.setTextColor(context.color(R.color.colorText))
                itemBinding.viewSelected?.gone()
            }

            // Zero width with weight 1 splits the row's width evenly across all tabs.
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1.0f
            }

            // The row is rebuilt before showCalendar is called, so the highlight has already moved
            // when the listener runs.
            itemBinding.root.onClick {
                currentWeekDay = weekDay.des.orEmpty()
                addWeeksDayView()
                weeksDayListener?.showCalendar(currentWeekDay)
            }
            ViewUtil.addView(binding?.llWeekDays, itemBinding.root)

        }
    }

    fun getTvSave(): TextView? = binding?.layoutHeader?.tvSave

    // Localized short weekday names, starting from Sunday
    private fun getWeekDayShort(): MutableList<String> {
        val days: MutableList<String> = mutableListOf()

        // The time is zeroed and the date moved to Sunday of the current week, so the loop steps
        // one day at a time and collects names in Sunday-to-Saturday order.
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        for (i in 0..6) {
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.getDefault()
            )?.let { days.add(it.capitalizeWords()) }
            calendar.add(Calendar.DATE, 1)
        }

        return days
    }

    /**
     * Only the confirm action has an effect: it calls save(true) to request clearing all
     * availability, while cancel does nothing.
     */
    private fun showDeleteConfirm() {
        ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.clear_all_availability),
            context.string(R.string.are_you_sure_you_want_to_clear_all_interview_availability),
            context.string(R.string.cancel),
            context.string(R.string.clear)
        ).apply {
            setTitleIconResource(R.drawable.ic_new_warning)
            setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    weeksDayListener?.save(true)
                }

                override fun actionNo() {

                }
            })
        }.showDialog(context as? MainActivity)
    }

    interface WeeksDayListener {
        fun back()
        fun showCalendar(weekDay: String)
        /**
         * clearAll defaults to false; the Save button calls save() with no argument, and only the
         * clear-all confirmation passes true.
         */
        fun save(clearAll: Boolean = false)
    }

    fun setWeeksDayListener(weeksDayListener: WeeksDayListener) {
        this.weeksDayListener = weeksDayListener
    }

}
