/*
 * Shows a selectable list of job locations passed in through arguments, and lets the user search
 * for more places through a Google Places lookup made by the interview view model. mList is the
 * model shared with the adapter. After initLocation, entry 0 holds the argument locations, and
 * entry 1 holds either search results or a placeholder with a null list. Typing is debounced
 * through a main-thread Handler, so a lookup is sent only after input pauses. Results are merged
 * into mList before the adapter is refreshed. Picking a row stores its id and reports it to the
 * OnLocationListener, which also receives back and, on tablets, keyboard visibility.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ScheduleLocationAdapter
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentSchedulingLocationBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.ListAreaObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.utils.InternetUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang.StringUtils.isEmpty
import org.apache.commons.lang.StringUtils.isNotEmpty
import org.koin.android.viewmodel.ext.android.viewModel

class SchedulingLocationFragment : BasePopupFragment<FragmentSchedulingLocationBinding>() {
	private val interviewViewModel: InterviewViewModel by viewModel()
	private var mOnLocationListener: OnLocationListener? = null
	/**
	 * Locations passed through arguments; they are put back as entry 0 every time the list is
	 * reset.
	 */
	private var mListArea = arrayListOf<ListArea>()
	/**
	 * Id of the chosen location, given to the adapter when it is built and overwritten when a row
	 * is clicked.
	 */
	private var mLocID = ""
	private var mPartialLoad = false
	/**
	 * Sections the adapter renders; the paths here keep it at one or two entries.
	 */
	private var mList: MutableList<ListAreaObject> = ArrayList()
	private var mScheduleLocationAdapter: ScheduleLocationAdapter? = null

	override fun getViewBinding(): FragmentSchedulingLocationBinding =
		FragmentSchedulingLocationBinding.inflate(layoutInflater)

	override fun onclickListener() {
		binding?.layoutAction?.tvActionButtonCancel?.onClick {
			// On tablets the cancel button does nothing; only phones dismiss the popup here.
			if (!isTablet()) {
				dismiss()
			}
		}

		binding?.layoutHeader?.tvActionInterviewSchedule?.onClick {
			close()
		}

		binding?.layoutSearch?.apply {
			// Clearing resets mKey and rebuilds the list from the argument locations, dropping any
			// search results.
			imgSearchClear.onClick {
				binding?.layoutSearch?.edtSearchInput?.apply {
					text?.clear()
					requestFocus()
				}
				mKey = ""
				initLocation()
				callLocationOur()
			}

			edtSearchInput.addTextChangedListener(object : TextWatcher {
				override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
					// Each keystroke cancels the pending check, so only the last pause in typing
					// can trigger a search.
					handler.removeCallbacks(inputFinishChecker)
					binding?.layoutSearch?.imgSearchClear?.setInVisible(charSequence.toString().isNotEmpty())
				}

				override fun afterTextChanged(key: Editable) {
					mKey = key.toString()
					// Non-empty text schedules the checker after delay; empty text restores the
					// argument locations at once, with no network call.
					if (isNotEmpty(key.toString())) {
						lastTextEdit = System.currentTimeMillis()
						handler.postDelayed(inputFinishChecker, delay)
					} else {
						callLocationOur(mKey)
					}
				}

				override fun beforeTextChanged(
					charSequence: CharSequence, start: Int, count: Int, after: Int
				) {
				}
			})
		}
	}

	override fun init() {
		initLocation()
		callLocationOur()
		// Phones hide the save button and header action and show a location title; tablets keep
		// them.
		if (!isTablet()) {
			binding?.layoutAction?.tvActionButtonSave?.gone()
			binding?.layoutHeader?.tvAppBarTitleName?.text = context.string(R.string.location)
			binding?.layoutHeader?.tvActionInterviewSchedule?.gone()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// From API 33 the class-typed getter is used, and earlier versions use the untyped
			// one; a missing list becomes empty.
			mListArea = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
				LIST_LOCATION, ListArea::class.java
			)
			else it.getParcelableArrayList(
				LIST_LOCATION
			)) ?: arrayListOf()
			mLocID = it.getString(LOC_ID) ?: ""
			mPartialLoad = it.getBoolean(PARTIAL_LOAD)
		}
	}

	companion object {
		private const val LIST_LOCATION = "LIST_LOCATION"
		private const val LOC_ID = "LOC_ID"
		private const val PARTIAL_LOAD = "PARTIAL_LOAD"

		fun newInstance(): SchedulingLocationFragment {
			return SchedulingLocationFragment()
		}

		/**
		 * These arguments are read back in onCreate; the no-argument factory leaves the id empty,
		 * the list empty and partial load false.
		 */
		fun newInstance(
			locId: String, list: ArrayList<ListArea>, isPartialLoad: Boolean
		): SchedulingLocationFragment {
			val schedulingLocationFragment = SchedulingLocationFragment()
			val args = Bundle()
			args.putString(LOC_ID, locId)
			args.putParcelableArrayList(LIST_LOCATION, list)
			args.putBoolean(PARTIAL_LOAD, isPartialLoad)
			schedulingLocationFragment.arguments = args
			return schedulingLocationFragment
		}
	}

	/**
	 * Callback to the host; keyboardShow and requestDisallowInterceptTouchEventParent have empty
	 * defaults, so implementers may omit them.
	 */
	interface OnLocationListener {
		fun back()

		fun itemLocationClick(listArea: ListArea)

		fun keyboardShow(isShow: Boolean) {}

		fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {}
	}

	override fun onPause() {
		super.onPause()
		// The layout listener is added in onResume and removed here, so it is only registered
		// while the fragment is resumed.
		view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
	}

	override fun onResume() {
		super.onResume()
		TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
		view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
	}

	override fun onStart() {
		super.onStart()
		// On tablets the root view is forced to full width and a fixed 300dp height.
		if (isTablet()) view?.layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, 300.getDp()
		)
	}

	/**
	 * An empty key resets mList to the argument locations, and a lone entry 0 gets a placeholder
	 * with a null list appended. The first call builds the adapter and wires the RecyclerView;
	 * later calls only pass the list and key through setDataChange. For example, init gives size
	 * 1, the placeholder makes it 2, and a later search result replaces index 1.
	 */
	private fun callLocationOur(key: String = "") {
		if (isEmpty(key)) initLocation()
		if (mList.size == 1) mList.add(ListAreaObject(true, null))

		if (Util.isNotNull(mScheduleLocationAdapter)) mScheduleLocationAdapter?.setDataChange(mList, key)
		else context?.let {
			mScheduleLocationAdapter =
				ScheduleLocationAdapter(mList, it, this, mLocID, key, mPartialLoad)

			mScheduleLocationAdapter?.setHasStableIds(true)
			mScheduleLocationAdapter?.setScheduleLocationListener(object :
				ScheduleLocationAdapter.ScheduleLocationListener {
				override fun scheduleLocationClick(listArea: ListArea) {
					// A row without jobLocId stores an empty id.
					mLocID = listArea.jobLocId ?: ""
					mOnLocationListener?.itemLocationClick(listArea)
					close()
				}
			})

			val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
			binding?.rCVScheduleLocation?.let {
				it.layoutManager = mLayoutManager
				it.itemAnimator()
				it.adapter = mScheduleLocationAdapter
				ViewCompat.setNestedScrollingEnabled(it, false)
				it.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
					// Keeps the parent from stealing vertical scroll gestures from the list
					override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
						if (e.action == MotionEvent.ACTION_MOVE) {
							rv.parent?.requestDisallowInterceptTouchEvent(true)
						}
						// Returning false leaves the event to the RecyclerView; the listener only
						// flags the parent.
						return false
					}

					override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
					}

					override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
					}
				})
			}
		}
	}

	fun close() {
		binding?.layoutSearch?.edtSearchInput?.clearFocus()
		mOnLocationListener?.back()
	}

	private fun initLocation() {
		mList.clear()
		mList.add(ListAreaObject(true, mListArea))
	}

	/**
	 * Time of the last non-empty edit, compared by inputFinishChecker.
	 */
	private var lastTextEdit: Long = 0
	private var delay: Long = 1000    // 1 seconds after user stops typing
	private val handler = Handler(Looper.getMainLooper())

	private var mKey = ""
	private val listener = ViewTreeObserver.OnGlobalLayoutListener {
		when {
			// On phones layout changes are ignored.
			isTablet() -> {
				// On tablets, re-check the keyboard state shortly after each layout change
				handler.postDelayed({
					val isShow = view?.let {
						// Keyboard visibility comes from the root window insets; a missing view or
						// missing insets count as hidden.
						ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime())
					} ?: false
					mOnLocationListener?.keyboardShow(isShow)
				}, 100L)
			}
		}
	}

	private fun getGooglePlaces(key: String) {
		// Only a non-empty key on an attached fragment sends a request; the IP is the Wi-Fi
		// address, or the mobile address when that is empty.
		if (isAdded && isNotEmpty(key)) {
			showLoading()
			val map = HashMap<String, Any>()
			map["keyword"] = key.orEmpty()
			val ip = InternetUtil.wifiIPAddress(activity)
			map["ip_address"] = (if (isEmpty(ip)) InternetUtil.mobileIPAddress() else ip).orEmpty()

			// Results that arrive after the fragment is detached are ignored.
			interviewViewModel.getGooglePlaces(map)?.observe(this, Observer {
				if (isAdded) updateGooglePlaceSearch(it)
			})
		}
	}

	/**
	 * Each place becomes a ListArea whose jobLocId and name are its formatted address. If
	 * placesInfo or its places are null, mList is left unchanged.
	 */
	private fun updateGooglePlaceSearch(placesInfo: PlacesInfo?) {
		val mListData = arrayListOf<ListArea>()
		placesInfo?.places?.let { places ->
			places.forEach {
				val listArea = ListArea()
				listArea.jobLocId = it.formattedAddress
				listArea.name = it.formattedAddress ?: ""
				listArea.title = it.title ?: ""
				listArea.description = it.description ?: ""

				mListData.add(listArea)
			}
			val listAreaObject = ListAreaObject(true, mListData)
			// With one entry the results are appended, and with two they replace entry 1, so the
			// list stays at two entries.
			when (mList.size) {
				1 -> mList.add(listAreaObject)
				2 -> mList[1] = listAreaObject
			}
		}
		// While mKey is still non-empty, callLocationOur does not reset mList, so the merged
		// results are shown.
		callLocationOur(mKey)
	}

	fun showLoading() {
		Util.showLoading(
			binding?.layoutLoading?.llLocLoadingView, binding?.layoutLoading?.locloadingView
		)
	}

	fun hideLoading() {
		Util.hideLoading(
			binding?.layoutLoading?.llLocLoadingView, binding?.layoutLoading?.locloadingView
		)
	}

	fun setOnLocationListener(onLocationListener: OnLocationListener) {
		mOnLocationListener = onLocationListener
	}

	private val inputFinishChecker = Runnable {
		// Example: an edit at t=0 posts the checker for t=1000, and it searches because 1000 > 0 +
		// 1000 - 500 and the fragment is still added.
		if (System.currentTimeMillis() > lastTextEdit + delay - 500 && isAdded) {
			getGooglePlaces(mKey)
		}
	}
}
