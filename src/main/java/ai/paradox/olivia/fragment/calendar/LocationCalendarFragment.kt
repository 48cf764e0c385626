/*
 * Shows the locations under one parent calendar model, fetched from the view model page by page
 * for a search key, and opens or selects one when it is tapped. newInstance stores the parent in
 * the arguments, onCreate reads it back, and init sets up the header, the search hint and the
 * adapter. getData copies fields onto each fetched item, including the parent's id and name, and
 * passes the growing list to the adapter. On tablets a tap marks the selection in place and
 * reports it through a callback; on phones it navigates to CalendarFragment instead.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.calendar.LineTextSelectAdapter
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.model.base.BaseCommonModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class LocationCalendarFragment : UserCalendarFragment() {

    companion object {
        private const val PARENT_COMMON_MODEL = "PARENT_COMMON_MODEL"
        fun newInstance(commonModel: BaseCommonModel): LocationCalendarFragment {
            val fragment = LocationCalendarFragment()
            val bundle = Bundle()
            bundle.putParcelable(PARENT_COMMON_MODEL, commonModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var parentCommonModel: BaseCommonModel? = null
    private val locationCalendars = ArrayList<BaseCommonModel>()

    override fun onItemClick(item: BaseCommonModel, position: Int) {
        if (isTablet()) {
            // Only items whose bId equals the tapped one stay selected, so any duplicate bId would
            // also show as selected.
            locationCalendars.forEach { it.bIsSelected = it.bId == item.bId }
            // Both the new row and the old row are refreshed before currentSelectPosition is
            // overwritten, because the old index is still needed here.
            baseAdapter?.notifyItemChanged(position)
            baseAdapter?.notifyItemChanged(currentSelectPosition)
            currentSelectPosition = position
            onItemClickCallBack?.invoke(item)
        } else {
            CalendarFragment.newInstance(item).navigationFragment(mainActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentCommonModel = arguments?.let {
            // From API 33 the typed lookup is used; older versions cast instead, and the result is
            // null if the stored value is not a BaseCommonModel.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(PARENT_COMMON_MODEL, BaseCommonModel::class.java)
            } else {
                it.getParcelable<Parcelable>(PARENT_COMMON_MODEL) as? BaseCommonModel
            }
        }
    }

    override fun init() {
        // The header title is empty when there is no parent model.
        binding?.chvHeader?.setComponentValue(
            if (isTablet()) {
                R.drawable.ic_back
            } else {
                R.drawable.ic_arrow_back
            }, R.drawable.bg_no_border_transparent, R.drawable.ic_location, parentCommonModel?.bName ?: ""
        )
        binding?.chvHeader?.iconHeader?.fillColor(context, R.color.colorText)
        binding?.chvHeader?.iconContainer?.setPadding(3.getDp(), 3.getDp(), 0, 3.getDp())
        binding?.sbSearchView?.editText?.hint = context.string(R.string.search_location)
        baseAdapter = LineTextSelectAdapter()
        initAdapter()
    }

    override fun getData(key: String) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["query"] = key
        calendarViewModel?.getUserLocation(params)?.observe(this) { calendars ->
            if (isAdded) {
                // Page 1 replaces the list, and later pages add to it.
                if (page == 1) {
                    locationCalendars.clear()
                }
                calendars!!.forEach { item ->
                    item.bType = MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal
                    item.bName = item.name
                    item.bId = item.id
                    item.bAnotherDescription = parentCommonModel?.bId?.toStringSafe()
                    item.bDescription = parentCommonModel?.bName
                    locationCalendars.add(item)
                }
                baseAdapter?.updateData(locationCalendars)
                mainActivity()?.phoneHiding()
            }
        }
        // The loader is shown after subscribing and is hidden in the observer only if the fragment
        // is still added.
        mainActivity()?.phoneLoading()
    }

    /**
     * This empty override means the fragment starts no load-more of its own.
     */
    override fun setLoadMore() {}

}
