/*
 * Adapts the shared CEM filter screen to events. It supplies the event attribute list and sends a
 * tapped attribute to a location, API-list, date or local-list detail fragment. Each detail
 * selection is written back into filterData, and the attribute list is then rebuilt. The
 * navigation arrives in the arguments bundle. init requests the initial filter options
 * asynchronously, so initEvFilter stays null until the view model emits. Counting sends filterData
 * to the server, and change detection compares it with filterDataOrigin parsed from JSON.
 */
package ai.paradox.olivia.fragment.events.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.*
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.cemfilter.ApiFilterFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LastContactedFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LocalFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.event.EventNavigation
import ai.paradox.olivia.model.event.filter.EvCountResponse
import ai.paradox.olivia.model.event.filter.EvFilterData
import ai.paradox.olivia.model.event.filter.InitEvFilter
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class EventFilterFragment : CEMFilterFragment() {

	companion object {
		private const val NAVIGATION = "NAVIGATION"
		/**
		 * The bundle also stores the result of navigation?.initEvFilterData() under "FILTER_DATA",
		 * which is null when no navigation is given.
		 */
		fun newInstance(navigation: EventNavigation?): EventFilterFragment {
			val fragment = EventFilterFragment()
			val bundle = Bundle()
			bundle.putParcelable(NAVIGATION, navigation)
			bundle.putParcelable("FILTER_DATA", navigation?.initEvFilterData())
			fragment.arguments = bundle
			return fragment
        }
    }

	private var initEvFilter: InitEvFilter? = null
	private var navigation: EventNavigation? = null
	private val evManagementViewModel: EventManagementViewModel by viewModel()

	override fun init() {
		// Falls back to an empty string when there is no user. The value is later sent as tz_zone
		// and copied into contactDate.compareTzStr.
		tzStr = preferences()?.currentUser?.user?.getTimeZoneCompanyDefault(preferences()?.companySuper?.companySettings?.tzStr) ?: ""
		// Runs before super.init, but the result arrives later through an observer. A local-list
		// attribute tapped before then gets a null list from initEvFilter?.getLocalList.
		getInitFilter()
		super.init()
		// Comparing with true treats a null result as not a tablet.
		if (isTablet() == true) {
			binding?.llNeedIdea?.gone()
			binding?.tvNoFilter?.text = string(context, R.string.you_can_filter_your_events_by_what_you_know_about_them_select_an_attribute_on_the_left_to_get_started)
			binding?.imgCEMFilterNoFilter?.let {
				it.setImageResource(R.drawable.ic_event)
				it.fillColor(it.context, R.color.colorMenuInbox)
			}
		}
		binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply?.text = string(context, R.string.apply)
		binding?.layoutCEMFilterHeader?.tvHeaderCEMFilterTitle?.text = string(context, R.string.filter_your_events)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On API 33 and later the typed getParcelable is used. Older versions use the deprecated
		// call, and the safe cast yields null on a type mismatch.
		navigation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getParcelable(NAVIGATION, EventNavigation::class.java)
		} else {
			@Suppress("DEPRECATION")
			arguments?.getParcelable(NAVIGATION) as? EventNavigation
		}
	}

	override fun reloadFilterView(type: Int, hasGetCountFilter: Boolean) {
		currentFilter = type
		// The list is rebuilt so each description reflects the current filterData and the
		// selection flag follows type.
		cemFilters = getListFilter()
		addCEMFilterView(hasGetCountFilter)
	}

	/**
	 * When filterDataOrigin fails to parse, the error is logged and the listener receives null.
	 */
	override fun resetToOriginFilter() {
		cemFilterListener?.resetOriginFilter(
			filterDataOrigin?.let {
				try {
					Gson().fromJson(it, EvFilterData::class.java)
				} catch (e: Exception) {
					DebugLog.d("ERROR", e.message ?: "")
					null
				}
			}
		)
	}

	override fun onItemClick(item: CommonObject, position: Int) {
		val type = item.type
		// Only an explicit false stops here; a null result lets the click continue.
		if (updateUISelectFilter(item, position) == false) return
		isMainCem = false
		// The first matching predicate wins. Any type that is not a location, API list or date
		// range falls through to the local-list fragment.
		when {
			EventFilterOptions.isShowLocation(type) -> callLocationFragment()
			EventFilterOptions.isApiList(type) -> {
				callFilterFragment(EvApiFilterFragment.newInstance(
					item.icon,
					type,
					"",
					filterData,
					segmentDetail?.leadType() ?: ""
				).apply {
					setCEMFilterDetailListener(object : ApiFilterFragment.CEMFilterDetailListener {
						override fun onItemFilterSelect(filterData: FilterData?, type: Int) {
							// A null selection from the detail fragment is replaced with an empty
							// FilterData, not kept as null.
							this@EventFilterFragment.filterData = filterData ?: FilterData()
							reloadFilterView(type)
						}
					})
				})
			}
			EventFilterOptions.isLastContactedDate(type) -> {
				callFilterFragment(EvLastContactedFilterFragment.newInstance(filterData, item.type).apply {
					setCEMFilterLastContactedListener(object: LastContactedFilterFragment.CEMFilterLastContactedListener {
						override fun onItemFilterSelect(filterData: FilterData, typeFilter: Int) {
							this@EventFilterFragment.filterData = filterData
							reloadFilterView(typeFilter)
						}

						override fun enableApply(isEnable: Boolean) {
							ViewUtil.enDisable(this@EventFilterFragment.binding?.layoutCEMFilterFooter?.tvFooterCEMFilterApply, isEnable)
						}

						override fun errorOutsideTimeFrame(isError: Boolean) {
							// Only hides the info row when isError is true; false leaves it as it
							// was.
							if (isError) this@EventFilterFragment.binding?.layoutCEMFilterFooter?.llFooterCEMFilterInfo?.gone()
						}
					})
				})
			}
			else -> {
				callFilterFragment(EvLocalFilterFragment.newInstance(
					filterData,
					item.type,
					initEvFilter?.getLocalList(
						context,
						EventFilterOptions.filterType(type),
						navigation
					)
				).apply {
					setCEMFilterSchedulingListener(object : LocalFilterFragment.CEMFilterSchedulingListener {
						override fun onCEMFilterSchedulingClick(filterData: FilterData, type: Int) {
							this@EventFilterFragment.filterData = filterData
							reloadFilterView(type)
						}
					})
				})
			}
		}
		setDetailHeader(item)
	}

	/**
	 * The employee term is requested with a count of 2 and capital case and inserted into the
	 * title string.
	 */
	override fun titleMainFilter(): String { // map to employee in company settings
		return formatString(
			string(context, R.string.filter_your_employeeterm),
			WordUtils.getEmployeeTerm(
				context,
				preferences()?.companySuper?.companySettings?.employeeTerm,
				2,
				Account.CaseTransform.CAPITAL
			)
		)
	}

    override fun removeFilter(type: Int) {
	    // The fragment shown in the container may be of another type than the one being cleared;
	    // the safe casts below then skip its reset.
	    val fragment = childFragmentManager.findFragmentById(R.id.containerCEMFilter)
	    when {
		    EventFilterOptions.isApiList(type) -> {
				(filterData as? EvFilterData)?.clearApiFilter(type)
			    (fragment as? ApiFilterFragment)?.reset()
		    }
		    EventFilterOptions.isShowLocation(type) -> {
				filterData.apply {
					locations = null
					filteredLocationCount = null
				}
			    (fragment as? LocationFilterFragment)?.reset()
		    }
		    EventFilterOptions.isLastContactedDate(type) -> {
				filterData.contactDate = null
				(fragment as? LastContactedFilterFragment)?.reset()
		    }
		    else -> {
			    val eventType = navigation?.evType()
			    // Without a local fragment on screen, the values are cleared directly from
			    // filterData; otherwise the fragment's reset does it, with the event type.
			    if (fragment as? LocalFilterFragment == null) {
				    filterData.clearLocalValuesFilter(type, eventType)
			    } else {
				    fragment.reset(evType = navigation?.evType())
			    }
		    }
	    }
	    // Rebuilds with the unchanged currentFilter so the highlighted attribute stays selected
	    // while its description updates.
	    reloadFilterView(currentFilter)
    }

	override fun resetLocalFilter(localFragment: LocalFilterFragment?) {
		localFragment?.reset(evType = navigation?.evType())
	}

	/**
	 * The save-segment button is hidden and false is returned whatever isChanged is.
	 */
	override fun isShowSaveSegment(isChanged: Boolean): Boolean {
		binding?.layoutCEMFilterFooter?.tvFooterCEMFilterSaveSegment?.gone()
		return false
	}

	private fun getListFilter(): MutableList<CommonObject> {
		val list = mutableListOf<EventFilterOptions>()
		val company = preferences()?.companySuper?.companySettings
		// Order on screen: venue type, event venue, campus only when campusOn is set, then date
		// range.
		list.add(VENUE_TYPE)
		list.add(EVENT_VENUE)
		if (company?.campusOn.isTrue()) list.add(CAMPUS)
		list.add(EVENT_DATE_RANGE)
		// Cleared here, then replaced by the returned list when reloadFilterView assigns it.
		cemFilters = ArrayList()
		return list.map {
			CommonObject().apply {
				icon = it.iconResID
				name = string(context, it.nameResID)
				des = getDes(it)
				type = it.value
				selected = currentFilter == it.value
			}
		}.toMutableList()
	}

	private fun getDes(typeFilter: EventFilterOptions): String {
		// Descriptions use an empty EvFilterData when filterData is not an EvFilterData.
		val filter = filterData as? EvFilterData ?: EvFilterData()
		// Gives the size of the matching selection as text, so three selected venue types show
		// "3".
		return when (typeFilter) {
			EVENT_TYPE -> filter.eventType?.size

			CAMPUS -> filter.campus?.size
			VENUE_TYPE -> filter.venueType?.size
			BRAND -> filter.companyBrand?.size
			EVENT_VENUE -> filter.eventVenue?.size
			INTERVIEW_TYPE -> filter.interviewType?.size
			EVENT_STATUS -> filter.eventStatus?.size
			CANDIDATE_LOCATION -> filter.getLocationCount()
			EVENT_DATE_RANGE -> {
				// Plain let means a missing contactDate passes null, which isNotEmpty rejects,
				// giving "". A set operator value gives "1".
				filter.contactDate?.operatorValue.let {
					if (StringUtils.isNotEmpty(it)) "1" else ""
				}
			}
			else -> {
				""
			}
		}.toString()
	}

	override fun countCandidateWithFilter() {
		val filter = filterData
		// Stamps the company time zone on the date filter before sending; a null contactDate stays
		// null.
		filter.contactDate = filter.contactDate?.apply { compareTzStr = this@EventFilterFragment.tzStr }
		val params = hashMapOf<String, Any>()
		params["filter_data"] = filterData
		// -1 is sent when there is no navigation.
		params["folder_type"] = navigation?.evType() ?: -1
		params["filter_type"] = EventsEnum.EventFilterType.REGULAR_EVENT.value
		params["tz_zone"] = tzStr
		params["exclude_canceled_event"] = 1
		// The observer is bound to this fragment. isAdded skips UI updates after detach. The
		// loading state is shown after the request is registered.
		evManagementViewModel.countEventFilter(params)?.observe(this) { json ->
			if (isAdded) {
				controlLoading(false)
				updateUICount(getCount(json))
			}
		}
		controlLoading(true)
	}

	override fun getTextNoData(count: Int): String {
		// Zero or a negative count gives the no-match text; otherwise the count is formatted into
		// the match message.
		return if (count <= 0) {
			string(context, R.string.no_event_match)
		} else {
			 formatString(string(context, R.string.count_events_match), count)
		}
	}

	override fun setFilterLoc(locations: Locations?): FilterData {
		// If filterData is not an EvFilterData, a fresh one is filled and returned, and filterData
		// itself is left unchanged.
		val filter = filterData as? EvFilterData ?: EvFilterData()
		filter.run {
			// resetResume runs before the new locations are assigned.
			resetResume()
			this.locations = locations
		}
		return filter
	}

	override fun getNewFilterData(): FilterData {
		// Defaults to -1 with no navigation. Only past or upcoming event types preset eventStatus
		// to that single type.
		val eventType = navigation?.evType() ?: -1
		return EvFilterData().apply {
			if (EventsEnum.MyEventMember.isPast(eventType) || EventsEnum.MyEventMember.isUpcoming(eventType)) {
				eventStatus = mutableListOf(eventType)
			}
		}
	}

	override fun isChange(): Boolean {
		val filter = filterData
		// An origin that fails to parse is compared as null.
		return !filter.isEqual(filterDataOrigin?.let {
			try {
				Gson().fromJson(it, EvFilterData::class.java)
			} catch (e: Exception) {
				DebugLog.d("ERROR", e.message ?: "")
				null
			}
		})
	}

	/**
	 * A response with no count gives Pair(0, response); null JSON or a parse failure gives Pair(0,
	 * null).
	 */
	override fun getCount(json: JsonObject?): Pair<Int, EvCountResponse?> {
		val count = json?.let {
			try {
				Gson().fromJson(it, EvCountResponse::class.java)
			} catch (e: Exception) {
				DebugLog.d("ERROR", e.message ?: "")
				null
			}
		}
		return count?.run {
			Pair(this.count ?: 0, this)
		} ?: Pair(0, null)
	}

	override fun employeeType(): String = ""

	/**
	 * Saving segments is not offered here, so the click does nothing.
	 */
	override val saveSegmentClickListener: (() -> Unit) = {}

	private fun getInitFilter() {
		evManagementViewModel.initEvFilter(hashMapOf<String, Any>().apply {
			put("filter_type", EventsEnum.EventFilterType.REGULAR_EVENT.value)
		})?.observe(this) {
			// Ignored once the fragment is no longer added.
			if (isAdded) initEvFilter = it
		}
	}
}
