/*
 * Shows a location list on a profile screen by reusing the picker from LocationPopupFragment, with
 * its header hidden and the search bar and divider shown only when the list is embedded in a tab.
 * newInstance packs the area list into a Stores object and puts the current location and the tab
 * flag into the arguments. onCreate reads those arguments back before init adjusts the layout.
 * getLocationList builds the rows from stores, optionally preceded by a remote entry. onItemClick
 * marks the chosen row and passes it to onItemClickCallBack.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.LocationEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.myjob.LocationPopupFragment
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.stores.City
import ai.paradox.olivia.model.stores.Stores
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.LinearLayout

class LocationPermissionDetailFragment : LocationPopupFragment() {
    /**
     * Read from the arguments in onCreate. It decides whether the search bar and divider are
     * visible and, on tablets, whether the transparent background and bottom margin are applied.
     */
    private var isLocationInTab: Boolean = false
    /**
     * While this is null, taps do nothing: no row is marked as current and nothing is reported.
     */
    var onItemClickCallBack: ((item: BaseLocationModel) -> Unit)? = null

    init {
        showLoading = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the class-typed getParcelable; older releases only have the untyped
            // form.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(CURRENT_LOCATION, Any::class.java) as Parcelable?
            } else {
                it.getParcelable(CURRENT_LOCATION)
            }
            // Stays null when newInstance was given no current location.
            currentLocation = parcelable as BaseLocationModel?
            isLocationInTab = it.getBoolean(IS_LOCATION_IN_TAB)
        }
    }

    override fun init() {
        super.init()
        binding?.layoutHeader?.root?.gone()
        if (isTablet() && isLocationInTab) {
            binding?.layoutContainer?.setBackgroundColor(color(context, R.color.colorTransparent))
            binding?.rvLocation?.setMarginLayouts(marginBottom = 40f)
        }
        // Collapse the location container; the list is shown without it
        binding?.flLocation?.run {
            postLayoutParams { it.height = 0 }
        }
        binding?.itemSearchBar?.run {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(40))
            setMarginLayouts()
            setVisible(isLocationInTab)
        }
        if (isTablet()) binding?.root?.setPaddingOnly(top = 0f)
        binding?.viewLine?.setVisible(isLocationInTab)
        forceCheckPerm = 1
        locationAdapter?.adapterType = LocationEnum.LocationAdapterType.MY_PROFILE
    }

    override fun getLocationList(keyword: String?, searchData: List<ListArea>?): List<BaseLocationModel> {
        val remote = City.remote(context)
        // The remote row is added only when both store flags are true.
        val isShowRemote = stores?.isAtsFeedJob.isTrue() && stores?.isEnableAtsJobRemote.isTrue()
        val filterList = stores?.getLocationList(keyword?.trim(), searchData) ?: listOf()
        // listOfNotNull drops the null placeholder, so with remote enabled and two matching areas
        // the result is [remote, area1, area2]; otherwise it is just [area1, area2].
        return listOfNotNull(if (isShowRemote) remote else null, *filterList.toTypedArray()).toMutableList()
    }

    override fun onItemClick(item: BaseLocationModel, position: Int) {
        onItemClickCallBack?.let {
            locationAdapter?.setCurrentLocation(item)
            // A full refresh redraws every row, so the previously marked row is updated as well as
            // the new one.
            locationAdapter?.notifyDataSetChanged()
            it.invoke(item)
        }
    }

    companion object {
        private const val CURRENT_LOCATION = "CURRENT_LOCATION"
        private const val IS_LOCATION_IN_TAB = "IS_LOCATION_IN_TAB"
        fun newInstance(areaList: ArrayList<ListArea>?, currentLocation: ListArea? = null, isLocationInTab: Boolean = false, isPartialLoad: Boolean = false) =
            LocationPermissionDetailFragment().apply {
                // Wraps the area list and the partial-load flag in one Stores object so they
                // travel as a single Serializable argument.
                val data = Stores().apply {
                    stores = areaList
                    isStoresPartialLoad = isPartialLoad
                }
                arguments = Bundle().apply {
                    putSerializable("STORES", data)
                    putParcelable(CURRENT_LOCATION, currentLocation)
                    putBoolean(IS_LOCATION_IN_TAB, isLocationInTab)
                }
            }
    }
}
