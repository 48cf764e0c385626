/*
 * Groups the chosen interview times by date into a list of rows. Each row pairs a date with its
 * own InterviewTimeSelectedAdapter, which shows that day's times in a nested grid. updateData
 * builds the rows from a date-to-times map. updateInterviewTime adds or removes one time as the
 * user toggles it, inserting new dates in date order and dropping a date row once its nested
 * adapter is empty. Each nested adapter created here gets this adapter as its listener, so a close
 * tap inside a row comes back through removeTimeClicked, which prunes the empty date and then
 * forwards the event outward.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.ListExtension
import ai.paradox.olivia.databinding.LayoutInterviewDateSelectedBinding
import ai.paradox.olivia.model.scheduling.InterviewTime
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Date

/**
 * datePattern is the format handed to Moment when each row's date label is drawn.
 */
class InterviewDateSelectedAdapter constructor(
    private val datePattern: String
) : BaseAdapter<Pair<Date, InterviewTimeSelectedAdapter>>(), InterviewTimeSelectedAdapter.InterviewTimeEventListener {

    /**
     * Outside listener that receives removal events after this adapter has pruned its own rows;
     * when null, the events stop here.
     */
    private var interviewTimeEventListener: InterviewTimeSelectedAdapter.InterviewTimeEventListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = LayoutInterviewDateSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewDateSelectedHolder(binding)
    }

    /**
     * A nested adapter calls this after it has already removed the tapped time from its own list,
     * so here only the date row is checked, and it is removed when that date's adapter is now
     * empty.
     */
    override fun removeTimeClicked(date: Date, interViewTime: InterviewTime) {
        var index = -1
        for (i in dataList.indices) {
            if (date == dataList[i].first) {
                index = i
                break
            }
        }

        // getOrNull keeps an unmatched date, with index still -1, from touching the list; the
        // outer listener is notified either way.
        if (dataList.getOrNull(index)?.second?.isEmptyData() == true) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }

        interviewTimeEventListener?.removeTimeClicked(date, interViewTime)
    }

    private fun addInterViewTime(date: Date, interViewTime: InterviewTime) {
        // toMap looks up rows by date; the lookup below reuses an existing row, so a date is not
        // added twice on this path.
        val dataMap = dataList.toMap()
        // Kiểm tra ngày này đã tồn tại trong danh sách Interview chưa
        // True: Đã tồn tại > Thêm 1 giờ vào danh sách giờ
        // False: chưa tồn tại > thêm mới phần tử
        if (dataMap.containsKey(date)) {
            val adapterSelected = dataMap[date]
            adapterSelected?.addInterviewTime(interViewTime)
            return
        }

        // A new date gets its own nested adapter seeded with this one time and wired back to this
        // adapter for close taps.
        val timeAdapterSelected = InterviewTimeSelectedAdapter(date)
        timeAdapterSelected.setItemListener(this@InterviewDateSelectedAdapter)
        timeAdapterSelected.updateData(mutableListOf(interViewTime))

        val interviewTimeComparator = Comparator<Pair<Date, InterviewTimeSelectedAdapter>> { a, b ->
            a.first.compareTo(b.first)
        }

        // Rows are kept earliest date first; insertSort returns the index where the pair landed,
        // so only that row is animated in.
        val insertPosition = ListExtension.insertSort(
            dataList,
            Pair(date, timeAdapterSelected),
            interviewTimeComparator
        )
        // Chèn phần tử vào đúng vị trí theo thứ tự ngày
        notifyItemInserted(insertPosition)
    }

    /**
     * Unlike removeTimeClicked, this path starts the removal itself: the nested adapter drops the
     * time first, then the date row goes only when nothing is left for that day.
     */
    private fun removeInterviewItem(date: Date, interViewTime: InterviewTime) {
        val dataMap = dataList.toMap()
        val adapterSelected = dataMap[date]
        // Xóa khung giờ đã chọn
        adapterSelected?.removeInterviewItem(interViewTime)
        // Kiểm tra xem bạn đã chọn khung giờ nào trong ngày đó không.
        if (adapterSelected?.isEmptyData() != true) return

        // Nếu không có, xóa ngày đó khỏi danh sách
        var index = -1
        for (i in dataList.indices) {
            if (dataList[i].first == date) {
                index = i
                break
            }
        }
        // Xóa và thông báo cho biết nó đã bị xóa
        dataList.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * True only for exactly one date row holding exactly one time: one row with a single time
     * gives true, while two rows, or one row with two times, give false.
     */
    fun isOneTimeOnly(): Boolean {
        if (dataList.size != 1) return false

        return dataList.firstOrNull()?.second?.list?.size == 1
    }

    /**
     * Deselects and removes every chosen time whose slot is marked unavailable, and returns them.
     * Both loops walk copies made by toList because removeInterviewItem changes the nested list
     * and may remove the date row during the loop.
     */
    fun removeUnavailableTimeItem(): List<InterviewTime> {
        val dataMap = dataList.toList()
        val removedTimeList = arrayListOf<InterviewTime>()
        dataMap.forEach { pairData ->
            pairData.second.list.toList().forEach {
                if (it.slot.isUnavailableTime == true) {
                    it.slot.selected = false
                    removeInterviewItem(pairData.first, it)
                    removedTimeList.add(it)
                }
            }
        }

        return removedTimeList
    }

    /**
     * The slot's isUserChosen flag, set before this call, decides whether the time is added or
     * removed.
     */
    fun updateInterviewTime(date: Date, interViewTime: InterviewTime) {
        if (interViewTime.slot.isUserChosen == true) {
            addInterViewTime(date, interViewTime)
        } else {
            removeInterviewItem(date, interViewTime)
        }
    }

    fun setInterviewTimeEventListener(interviewTimeEventListener: InterviewTimeSelectedAdapter.InterviewTimeEventListener?) {
        this.interviewTimeEventListener = interviewTimeEventListener
    }

    /**
     * Rebuilds every row from the map. The map's iteration order becomes the row order, so no date
     * sorting happens here, unlike in addInterViewTime.
     */
    fun updateData(interviewTimeMap: Map<Date, List<InterviewTime>>) {
        var interviewTimeSelectedList = mutableListOf<Pair<Date, InterviewTimeSelectedAdapter>>()
        interviewTimeMap.forEach {
            val adapter = InterviewTimeSelectedAdapter(it.key)
            adapter.updateData(it.value, false)
            adapter.setItemListener(this)

            interviewTimeSelectedList.add(Pair(it.key, adapter))
        }

        // Update Data
        updateData(interviewTimeSelectedList)
    }

    /**
     * Plain item clicks from nested adapters are ignored; only removals are handled.
     */
    override fun onItemClick(item: InterviewTime, position: Int) {}

    inner class InterviewDateSelectedHolder(
        val binding: LayoutInterviewDateSelectedBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(data: Pair<Date, InterviewTimeSelectedAdapter>) {
            Moment.getFormatDate(
                itemContext,
                binding.tvDateSelected,
                data.first,
                LanguageUtil.getLanguage(preferences),
                datePattern,
                null
            )

            val isTablet = ActivityUtil.getBoolean(itemView.context, R.bool.is_tablet)
            // Tablets show five time chips per line, phones three.
            val spanCount = if (isTablet) 5 else 3
            // The row's own nested adapter is attached on each bind, since holders are reused
            // across dates.
            binding.rvInterviewTimeSelected.apply {
                layoutManager = GridLayoutManager(itemView.context, spanCount)
                adapter = data.second
            }
        }
    }
}
