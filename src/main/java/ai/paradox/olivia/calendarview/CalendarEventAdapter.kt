/*
 * Shows a list of DateItem days as tiles in a RecyclerView, with at most one day selected at a
 * time. Each bind clears the recycled holder's FrameLayout, then adds a selected or default view
 * taken from the TileLayout. The TileLayout then fills that view with the day's data. In tablet
 * mode the adapter always reports seven items, each one seventh of the usable width; otherwise
 * every item is shown at its view's minimum size. Selecting by Date can extend the list backwards
 * with earlier days so the requested day exists before it is selected.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

class CalendarEventAdapter(
    mItems: MutableList<DateItem>,
    private val mContext: Activity?,
    mTileLayout: TileLayout?,
    private var widthSubtraction: Int =0
) : RecyclerView.Adapter<CalendarEventAdapter.DateViewHolder>() {
    private var mDates: MutableList<DateItem> = ArrayList()
    private var mPreferences: AppPreferences? = null
    private var mIsTablet = false
    private var mTileLayout: TileLayout? = null
    var showLongWeekDays = false

    init {
        mDates = mItems
        mIsTablet = mContext?.resources?.getBoolean(R.bool.is_tablet) ?:false
        mPreferences = AppPreferences.getInstance(mContext)
        if (mTileLayout != null) {
            this.mTileLayout = mTileLayout
        } else {
            // Without a supplied layout, tiles come from DefaultTileLayout, so mTileLayout is
            // never null after construction.
            this.mTileLayout = DefaultTileLayout()
        }
    }

    fun getSelected(): DateItem? {
        return getItem(getSelectedPosition())
    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected; getItem(-1) then
     * yields null in getSelected.
     */
    fun getSelectedPosition(): Int {
        var selected = -1
        var i = 0
        for (date in mDates) {
            if (date.mIsSelected) {
                selected = i
                break
            }
            i++
        }
        return selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_day_tile, parent, false)
        return DateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // Holders are recycled, so the previous tile view must be removed before a new one is
        // added.
        holder.mFlContent?.removeAllViewsInLayout()
        mTileLayout?.getSelectedView(mContext)
        val item = getItem(position)
        if (item != null) {
            if (item.mIsSelected) {
                ViewUtil.addView(holder.mFlContent,
                    mTileLayout?.getSelectedView(mContext))
            } else {
                ViewUtil.addView(holder.mFlContent, mTileLayout?.getDefaultView(mContext))
            }
        } else {
            ViewUtil.addView(holder.mFlContent, mTileLayout?.getDefaultView(mContext))
        }
        // A null item is treated as disabled: it is drawn at half opacity and cannot be interacted
        // with.
        if (getItem(position)!=null && getItem(position)!!.getIsEnable) {
            holder.mFlContent?.alpha=1.0f
        } else {
            holder.mFlContent?.alpha=0.5f
        }
        holder.mFlContent?.isEnabled=getItem(position)!=null && getItem(position)!!.getIsEnable
        mTileLayout?.bind(
            holder.mFlContent, getItem(position),
            getItem(position)?.mIsSelected ?: false, getItem(position)?.getIsShowLine ?: true, showLongWeekDays
        )
        // The size comes from the first child's minimum size, which is the tile view just added
        // above; it is 0 if there is none.
        val height = holder.mFlContent?.getChildAt(0)?.minimumHeight ?: 0
        val width = holder.mFlContent?.getChildAt(0)?.minimumWidth ?: 0
        if (!showLikePhone()) {
            // Tablet layout: seven equal columns across the available width
            val w = (ViewUtil.getScreenWidth(mContext)-widthSubtraction)
            // One fourteenth of the width is held back before splitting into seven columns. For
            // example, w = 1400 gives 1400 - 100 = 1300, and 1300 / 7 = 185 pixels per tile, using
            // integer division.
            val calendarViewWidth = w- w/14
            holder.mFlContent?.layoutParams = FrameLayout.LayoutParams(calendarViewWidth/7, height)
        } else {
            holder.mFlContent?.layoutParams = FrameLayout.LayoutParams(width, height)
        }
    }

    private fun showLikePhone(): Boolean {
        return ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)
    }

    /**
     * In tablet mode the count is fixed at seven, whatever the size of mDates.
     */
    override fun getItemCount(): Int {
        return if (!showLikePhone()) {
            7
        } else {
            mDates.size
        }
    }

    fun setWidthSubtraction(width: Int) {
        this.widthSubtraction = width
    }
    /**
     * Returns null only for negative positions or an empty list.
     */
    fun getItem(position: Int): DateItem? {
        return if (position >= 0 && mDates.size > 0) {
            mDates[position]
        } else {
            null
        }
    }

    private fun addItem(date: DateItem) {
        mDates.add(date)
        notifyItemInserted(mDates.size-1)
    }

    /**
     * The adapter keeps the caller's list itself, so later addItem calls also change that list.
     */
    fun dataChange(dates: MutableList<DateItem>) {
        mDates = dates
        notifyDataSetChanged()
    }

    /**
     * Clicking the already selected position does nothing. Otherwise the old item is deselected
     * and the new one selected, and both rows are redrawn.
     */
    fun setSelected(position: Int) {
        var currentSelectedPosition = -1
        var currentSelectedDate: DateItem? = null
        for (i in mDates.indices) {
            val date = getItem(i)
            if (date != null && date.mIsSelected) {
                currentSelectedPosition = i
                currentSelectedDate = getItem(i)
                break
            }
        }
        if (position == currentSelectedPosition) {
            return
        }
        if (currentSelectedDate != null) {
            currentSelectedDate.deselect()
            notifyItemChanged(currentSelectedPosition)
        }
        getItem(position)?.select()
        notifyItemChanged(position)
    }

    /**
     * A null date means the current time. Days are matched on year and day of year only, so the
     * time of day is ignored.
     */
    fun setSelected(date: Date?) {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date ?: Calendar.getInstance().time
        var today = false
        // If nothing matches and no days are appended, position 0 gets selected.
        var foundItemPos = 0
        for (i in mDates.indices) {
            val item: DateItem = mDates[i]
            if (dateCalendar[Calendar.YEAR] == item.date[Calendar.YEAR] &&
                dateCalendar[Calendar.DAY_OF_YEAR] == item.date[Calendar.DAY_OF_YEAR]
            ) {
                foundItemPos = i
                today = true
                break
            }
        }
        var itemPosition = foundItemPos
        if (!today) {
            val dateNew = dateCalendar.time.time
            val lastDateItem = getItem(mDates.size-1)
            // Without a last item the reference time is 0, so no days are appended.
            val dateLast = lastDateItem?.date?.time?.time ?: 0L
            if (dateNew < dateLast) {
                val mCurrent = Calendar.getInstance()
                mCurrent.time = lastDateItem?.date?.time ?: dateCalendar.time

                // Append earlier days until the requested date is covered
                while (mCurrent.time.time > dateCalendar.time.time) {
                    mCurrent.add(Calendar.DATE, -1)
                    addItem(DateItem(mCurrent.time, true,true))
                }
                itemPosition = mDates.size-1
            }
        }
        setSelected(itemPosition)
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mFlContent: FrameLayout?

        init {
            // mFlContent is null when the flContent view is missing or is not a FrameLayout.
            mFlContent = itemView.findViewById<View>(R.id.flContent) as? FrameLayout
        }
    }
}
