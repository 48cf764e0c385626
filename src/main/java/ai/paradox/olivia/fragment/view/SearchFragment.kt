/*
 * Runs a candidate search dialog in which free text and filter chips produce a paged candidate
 * query, while per-section filter facets fill a pick list. On init, getSectionsSearch picks
 * section types from company settings and getFilterSearch requests each one. The merged answers go
 * to updateUIFilter, which fills mMapListFilter and flattens it through getListSearchMore into
 * header, content, "more" and line rows for SearchAdapter. Typing arms a delayed runnable, and the
 * keyboard action calls getCandidateSearch directly; updateUISearch then shows sections and
 * candidates and pages on scroll. mListTagSelect mirrors the chips, mListLoadMore keeps per-type
 * expand state, and mPage with mCountLocation govern how the job location list grows.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.adapter.SearchAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.SearchEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.ChipsView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentSearchBinding
import ai.paradox.olivia.databinding.ItemSearchSectionChildBinding
import ai.paradox.olivia.databinding.ItemSearchSectionsBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.model.search.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SearchViewModel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap

import org.apache.commons.lang.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as SearchAdapter's click listener, so filter rows and their "more" rows call back into
 * onItemSearchClick and onLoadMoreClick.
 */
class SearchFragment : BaseRightDialogBindingFragment<FragmentSearchBinding>(), SearchAdapter.ItemClickListener {

    override fun getViewBinding() = FragmentSearchBinding.inflate(layoutInflater)

    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Main-thread handler used to post and cancel mInputFinishChecker, which gives typing its
     * debounce.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Built in init; it runs DELAY_AUTO_SEARCH after the last text change and searches from page 1
     * unless an explicit search already ran.
     */
    private var mInputFinishChecker: Runnable? = null
    /**
     * Job location entries gathered during one updateUIFilter pass, cleared at the start of that
     * pass and then appended to the location type's list.
     */
    private val mListFilterLocation = mutableListOf<KeyValueObject>()
    /**
     * Maps a filter type key, carrying its sort-prefix letter (e.g. "bgroup"), to its entries; on
     * a full rebuild it is a TreeMap, so sections list in prefix-letter order.
     */
    private var mMapListFilter: MutableMap<String, MutableList<KeyValueObject>>? = null
    private var mSearchAdapter: SearchAdapter? = null
    /**
     * Candidates loaded so far across pages; cleared when page 1 is requested and shared by both
     * inbox adapters.
     */
    private val mListCandidate = mutableListOf<CandidateDetail>()
    /**
     * Two adapters share mListCandidate: this one sits under the section blocks, while
     * mInboxAdapterNoSection drives the flat list that pages on scroll.
     */
    private var mInboxAdapter: InboxAdapter? = null
    private var mInboxAdapterNoSection: InboxAdapter? = null
    /**
     * Flattened rows last handed to SearchAdapter; rebuilt by getListSearchMore on every refresh,
     * so positions from onItemSearchClick index into it.
     */
    private var mListSearch: ArrayList<SearchObject> = arrayListOf()
    /**
     * Search objects of the current chips, rebuilt from ChipsView in onChipAdded; any type held
     * here is left out of the filter rows and sent as a query parameter.
     */
    private val mListTagSelect = arrayListOf<SearchObject>()
    /**
     * One entry per filter type the user expanded or collapsed; getListSearchMore reads that
     * entry's isLoadMore to decide whether the type shows all of its rows.
     */
    private val mListLoadMore = mutableListOf<SearchObject>()
    private var mMenuObject: MenuObject? = null
    /**
     * Set by getFilterSearch and passed to updateUIFilter once every section has answered.
     */
    private var mIsLocation = false
    /**
     * First visible row of the flat list before a page load, scrolled back to after the list is
     * rebuilt.
     */
    internal var mLastPosition = 0
    internal var mCountEnd = 0
    /**
     * 1-based page of the candidate query; the scroll listener increments it and any new search
     * resets it to 1.
     */
    internal var mCurrentPage = 1
    /**
     * Keeps scroll events to one page request at a time; cleared at the end of updateUISearch.
     */
    internal var mIsLoadingMore = false
    private var mKeyMessage = ""
    /**
     * True from an explicit search until its result arrives, so the debounce runnable does not
     * issue a duplicate request.
     */
    private var mIsClick = false
    /**
     * True when the location list is in its collapsed form ("see less" clicked or a location chip
     * chosen); forces the three-row form in getListSearchMore.
     */
    private var mIsLoadMoreLocation = false
    /**
     * Set when a page brings back fewer than PER_PAGE candidates.
     */
    internal var mIsLastPage = false
    /**
     * Total job locations, taken from the JOB_LOC response's "total".
     */
    private var mCountLocation = 0
    /**
     * Number of location entries loaded into the map; compared with mCountLocation to decide
     * whether more can be fetched.
     */
    private var mCountLocationItem = 0
    /**
     * Row of the location "more" click, scrolled back to after new locations arrive.
     */
    private var mCurrentPosition = 0
    /**
     * Reported by ChipsView's detectNoChip; 0 together with empty text hides the text field in
     * getCandidateSearch.
     */
    private var mCountChipOnLine = 1
    /**
     * Grows by one each time getListSearchMore builds the expanded location list; above 1 it lets
     * another "more" click fetch locations, and above 2 refreshDataMore scrolls back.
     */
    private var mPage = 1

    override fun onItemSearchClick(position: Int) {
        // Adapter positions can be stale after a rebuild, so the row is checked against
        // mListSearch before use.
        if (Util.checkPositionInList(position, mListSearch)) {
            mCurrentPage = 1
            val searchObject = mListSearch[position]
            DebugLog.d("", searchObject.name)
            // After the chip is added, refreshSelectChip drops that type's expand state and
            // refreshDataMore rebuilds the rows; getListSearchMore leaves out any type held in
            // mListTagSelect.
            binding?.layoutSearch?.chipView?.addChip(searchObject, false)
            refreshSelectChip(searchObject)
            refreshDataMore(mListLoadMore, false)
        }
    }

    override fun onLoadMoreClick(position: Int, searchObject: SearchObject) {
        // A location type is any type containing "job" but not "job_name", so "fjob_loc_id" counts
        // and "ejob_name" does not.
        val isLocation = searchObject.type.contains("job") && !searchObject.type.contains("job_name")
        // A new location fetch needs the list already expanded once (mPage > 1), not collapsed,
        // and fewer locations loaded than reported. Trace: the first "+N more" click with mPage 1
        // takes the else branch and shows all loaded locations, raising mPage to 2; the next click
        // calls getFilterSearch(true), whose rebuild raises mPage to 3 and scrolls back to
        // mCurrentPosition.
        if (!mIsLoadMoreLocation && isLocation && mPage > 1 && mCountLocationItem < mCountLocation) {
            this.mCurrentPosition = position
            getFilterSearch(isLocation)
        } else {
            if (isLocation) {
                // While locations remain unloaded, the clicked row is marked not expanded so the
                // builder still ends the list with a "+N more" row.
                if (mCountLocationItem < mCountLocation) {
                    searchObject.isLoadMore = false
                }
                // Clicking a row whose value holds the "see less" text puts the location list back
                // in its collapsed three-row form.
                mIsLoadMoreLocation = searchObject.value.contains(context.string(R.string.see_less))
            }
            try {
                // Replaces any earlier expand state for this type, so the rebuild reads the
                // clicked row's isLoadMore.
                if (mListLoadMore.size > 0) {
                    val size = mListLoadMore.size
                    for (i in 0 until size) {
                        if (mListLoadMore[i].type == searchObject.type) {
                            mListLoadMore.removeAt(i)
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message.orEmpty())
            }
            mListLoadMore.add(searchObject)
            refreshDataMore(mListLoadMore, isLocation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the MenuObject stored by newInstance; from API 33 the typed getSerializable
        // overload is used, and older releases use a cast.
        arguments?.apply {
            if (containsKey(MENU_OBJECT)) {
                mMenuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(MENU_OBJECT, MenuObject::class.java)
                } else {
                    @Suppress("DEPRECATION") getSerializable(MENU_OBJECT) as? MenuObject
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, "UserInterview")
        mIsClick = false
        // A missing preference yields -1, which fails the position check below.
        val checkPosition = preferences()?.postionSearch ?: -1
        // When the detail screen flagged its candidate for removal, the candidate is dropped at
        // the saved position and whichever list is visible is refreshed. Both flags are then
        // cleared so this runs once.
        if (preferences()?.isRemoveSearch == true && Util.checkPositionInList(checkPosition, mListCandidate)) {
            mListCandidate.removeAt(checkPosition)
            if (binding?.rlSearchResultNoSection?.visibility == View.VISIBLE) {
                mInboxAdapterNoSection?.setDataChange(mListCandidate)
            } else {
                binding?.rCVSearchResult?.recycledViewPool?.clear()
                mInboxAdapter?.setDataChange(mListCandidate, true)
            }
            preferences()?.postionSearch = 0
            preferences()?.setIsRemoveSearch(false)
        }
        // Only phones bring the no-footer container to the front.
        if (!isTablet()) mainActivity()?.bringToFrontNoFooter()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending debounce, so no search fires while the fragment is paused.
        stopAutoSearch()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog takes 30% of the screen width at full height; a 2000 px wide
        // screen gives a 600 px panel.
        if (isTablet()) {
            val screenWidth = ViewUtil.getScreenWidth(activity)
            val positiveWidth = (screenWidth * 0.3).toInt()
            dialog?.window?.setLayout(positiveWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun init() {
        if (isTablet()) {
            binding?.rlSearchFrame?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white_offer)
        } else {
            binding?.rlSearchFrame?.background = ImageUtil.getDrawable(context, R.drawable.bg_white_no_border)
        }
        mInputFinishChecker = Runnable {
            if (!mIsClick) {
                mCurrentPage = 1
                getCandidateSearch()
                requestFocus()
            }
        }
        // mPage starts at 1 before the filter lists load; the section types are then chosen and
        // requested.
        mPage = 1
        getSectionsSearch()
        binding?.layoutSearch?.chipView?.editText?.isCursorVisible = true
        binding?.layoutSearch?.imgSearchClear?.setVisible(mListTagSelect.size > 0)
    }

    override fun onclickListener() {
        binding?.layoutSearch?.chipView?.onClick {
            Util.showSoftKeyboard(activity, binding?.layoutSearch?.chipView?.editText)
        }
        // The "+N more" button under the sectioned results switches to the flat list; paging is
        // reset first, so scrolling loads from page 2 onward.
        binding?.layoutLoadMore?.tvLoadMore?.onClick {
            resetPaging()
            binding?.sVSearchResult?.gone()
            binding?.rlSearchResultNoSection?.visible()
            binding?.rCVSearchResultFilter?.gone()
            binding?.layoutLoadMore?.tvLoadMore?.gone()
        }
        // Removes the text and every chip; with mListTagSelect empty, the rebuild lists every
        // filter type again.
        binding?.layoutSearch?.imgSearchClear?.onClick {
            binding?.layoutSearch?.chipView?.clearText()
            for (element in mListTagSelect) {
                binding?.layoutSearch?.chipView?.removeChipBy(element)
            }
            mListTagSelect.clear()
            refreshDataMore(mListLoadMore, false)
            binding?.layoutSearch?.chipView?.editText?.requestFocus()
            binding?.layoutSearch?.imgSearchClear?.gone()
        }
        binding?.layoutSearch?.tvActionCancel?.onClick {
            back()
        }
        binding?.layoutSearch?.chipView?.setChipsListener(object : ChipsView.ChipsListener {
            override fun onChipAdded(chip: ChipsView.Chip?) {
                // Rebuilds mListTagSelect from all chips instead of appending, so it matches
                // ChipsView after each add.
                mListTagSelect.clear()
                binding?.layoutSearch?.chipView?.chips?.forEach { chipCurrent ->
                    chipCurrent?.searchObject?.let { searchObject ->
                        mListTagSelect.add(searchObject)
                    }
                }
            }

            override fun onChipDeleted(chip: ChipsView.Chip?) {
                DebugLog.d(TAG, "Chip: $chip")
                // Only the first tag whose name contains the deleted chip's name is removed. The
                // rows are then rebuilt so that type reappears, and the search hint returns once
                // no chips and no text remain.
                val size = mListTagSelect.size
                for (i in 0 until size) {
                    val searchTag = mListTagSelect[i]
                    val name = searchTag.name.orEmpty()
                    if (name.contains(chip?.searchObject?.name.orEmpty()) &&
                        Util.checkPositionInList(i, mListTagSelect.toCollection(mutableListOf()))) {
                        mListTagSelect.removeAt(i)
                        break
                    }
                }
                refreshDataMore(mListLoadMore, false)
                if (mListTagSelect.size <= 0) {
                    val text = binding?.layoutSearch?.chipView?.editText?.text?.toString()
                    if (StringUtils.isEmpty(text)) {
                        binding?.layoutSearch?.chipView?.editText?.hint = context.string(R.string.search)
                    }
                }
            }

            override fun detectNoChip(countChip: Int) {
                // ChipsView reports how many chips fit on a line; getCandidateSearch reads this
                // value.
                mCountChipOnLine = countChip
            }

            override fun onTextChanged(text: CharSequence?) {
                // Each keystroke cancels the pending search and afterTextChanged posts it again,
                // so a search runs DELAY_AUTO_SEARCH (1.8 s) after the last change.
                mInputFinishChecker?.let {
                    mHandler?.removeCallbacks(it)
                }
                binding?.layoutSearch?.imgSearchClear?.setVisible(
                    StringUtils.isNotEmpty(text?.toString()) || mListTagSelect.isNotEmpty()
                )
            }

            override fun search(key: String?) {
                // This is the keyboard search action: mIsClick blocks the debounce runnable, and a
                // request goes out only with text or at least one chip.
                mIsClick = true
                mCurrentPage = 1
                stopAutoSearch()
                mKeyMessage = key.orEmpty()
                if (StringUtils.isNotEmpty(key) || binding?.layoutSearch?.chipView?.chips?.size ?: 0 > 0) {
                    getCandidateSearch()
                    requestFocus()
                }
            }

            override fun beforeTextChanged(text: CharSequence?) {
            }

            override fun afterTextChanged(text: CharSequence?) {
                // Non-empty text restarts the debounce; emptied text hides every result view and
                // shows the filter list again.
                if (StringUtils.isNotEmpty(text?.toString())) {
                    mInputFinishChecker?.let { mHandler?.postDelayed(it, DELAY_AUTO_SEARCH) }
                } else {
                    binding?.llSearchEmptyList?.gone()
                    binding?.rlSearchResultNoSection?.gone()
                    binding?.sVSearchResult?.gone()
                    binding?.rCVSearchResultFilter?.visible()
                }
            }

            override fun onFocusEditText(isFocus: Boolean) {

            }
        })
    }

    override fun onDestroyView() {
        Util.hideSoftKeyboard(activity, binding?.layoutSearch?.chipView?.editText)
        super.onDestroyView()
    }

    private fun requestFocus() {
        ActivityUtil.delayRunOnUIThread(activity, 100L) {
            binding?.layoutSearch?.chipView?.editText?.requestFocus()
        }
    }

    private fun stopAutoSearch() {
        mInputFinishChecker?.let {
            mHandler?.removeCallbacks(it)
            DebugLog.d(TAG, "Remove Auto UserInterview")
        }
    }

    private fun back() {
        // Hides the keyboard and cancels the debounce before popping, so no search fires after
        // leaving.
        Util.hideKeyboard(activity)
        stopAutoSearch()
        activity?.backPressed()
    }

    private fun setListenerEditText() {
        // Attaches mSearchAdapter to the filter list and registers this fragment for its clicks;
        // called after each filter load.
        val searchEditTextSize = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.rCVSearchResultFilter?.layoutManager = searchEditTextSize
        binding?.rCVSearchResultFilter?.adapter = mSearchAdapter
        mSearchAdapter?.setClickListener(this)
    }

    private fun refreshDataMore(listSearchMore: List<SearchObject>?, isLocationList: Boolean) {
        // Rebuilds the filter rows from the current map, chips and expand state. After a location
        // fetch (mPage above 2), it scrolls back to the clicked "more" row once layout has run.
        mListSearch = getListSearchMore(mMapListFilter, mListTagSelect, listSearchMore, isLocationList)
        mSearchAdapter?.setDataChange(mListSearch)
        if (isLocationList && mPage > 2) {
            binding?.rCVSearchResultFilter?.post {
                binding?.rCVSearchResultFilter?.scrollToPosition(mCurrentPosition)
            }
        }
    }

    private fun callDetailInbox(position: Int) {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)
        // If a LeadDetailFragment already occupies containerNoFooter, the tap is ignored so
        // details do not stack.
        if (fragment is LeadDetailFragment) return

        if (position >= 0 && position < mListCandidate.size) {
            // The current lead ID is reset to 0, and the position is saved so onResume can remove
            // this candidate if the detail screen sets isRemoveSearch.
            preferences()?.setCurrentLeadID(0L)
            preferences()?.setPostionSearch(position)
            val candidate = mListCandidate[position]
            val leadID = NumberUtil.convertLongSafe(candidate.id)
            preferences()?.defaultMenuItem = candidate.getMenuObject(MenuFragment.getMenuItems(), context)
            val leadDetailFragment = LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, leadID, true)
            ActivityUtil.callFragmentOnActivityByResId(activity, leadDetailFragment, R.id.containerNoFooter,
                true, EffectFragment.RIGHT_LEFT)
        }
    }

    /**
     * Flattens the filter map into adapter rows. Each type not already chosen as a chip gets a
     * header row, its entries as content rows, an optional "+N more" or "see less" row, and a line
     * row. Non-location types show three entries unless expanded, and location types follow the
     * paging rules below. The method also updates mCountLocationItem and mPage.
     */
    private fun getListSearchMore(
        mapListFilter: Map<String, List<KeyValueObject>?>?, listTagSelect: List<SearchObject>?,
        listSearchMore: List<SearchObject>?, isLocationList: Boolean
    ): ArrayList<SearchObject> {
        val listObject = arrayListOf<SearchObject>()
        val iterator = mapListFilter?.iterator()
        var isLocation = false
        while (iterator?.hasNext() == true) {
            val entry: Map.Entry<String, List<KeyValueObject>?> = iterator.next()
            val key = entry.key
            isLocation = key.contains("job") && !key.contains("job_name")
            val isContain = listTagSelect?.any {
                it.type == key
            } == true
            // Empty keys are skipped; updateUIFilter files keys without a colon under "".
            if (StringUtils.isNotEmpty(key) && !isContain) {
                val listChild = entry.value
                if (listChild != null) {
                    var listChildSorted: List<KeyValueObject> = listChild
                    // Non-location entries are sorted by key, while status and unsubscribed lists
                    // are sorted by value and then have their first two entries swapped. Location
                    // entries keep their arrival order, so entries appended by a later fetch stay
                    // at the end.
                    if (!isLocation) {
                        listChildSorted = listChildSorted.sortedBy { it.key }
                        if ((key.contains("unsubscribed") || key.contains("status")) && listChildSorted.size > 1) {
                            listChildSorted = listChildSorted.sortedBy { it.value }
                            Collections.swap(listChildSorted, 1, 0)
                        }
                    }

                    val headerString = SearchObject.HEADER.toString()
                    listObject.add(SearchObject(key, "", key, "", headerString))
                    val listSize = listChildSorted.size
                    var isLoadMore = false

                    var i = 0
                    while (i < listSize) {
                        val keyValueObject = listChildSorted[i]
                        // isLoadMore comes from the last mListLoadMore entry of the same type;
                        // without one it stays false, which means collapsed.
                        if (listSearchMore != null) {
                            for (searchMore in listSearchMore) {
                                if (key == searchMore.type) {
                                    isLoadMore = searchMore.isLoadMore
                                }
                            }
                        }
                        val nameObject = key + ":" + keyValueObject?.key.orEmpty()
                        val contentObject = keyValueObject?.key.orEmpty()
                        val score = keyValueObject?.value.orEmpty()
                        val type = SearchObject.CONTENT.toString()
                        listObject.add(SearchObject(key, nameObject, contentObject, score, type))
                        // mCountLocationItem records how many locations are loaded.
                        if (isLocation) {
                            val countLocaObj = listChildSorted.size
                            mCountLocationItem = countLocaObj
                            // In the expanded form, every loaded location is listed and only the
                            // last one gets a tail row. With mCountLocation 50 and 20 loaded this
                            // is "+30 more"; with at most one left it is "see less". If the type's
                            // entry is expanded, no tail row is added here.
                            if (isLocationList && !mIsLoadMoreLocation) {
                                val countLoadMore = mCountLocation - countLocaObj
                                if (isLoadMore || i != countLocaObj - 1) {
                                    i++
                                    continue
                                } else if (countLoadMore > 1) {
                                    val nameLoadMore = context.string(R.string.s_more).formatString(countLoadMore)
                                    val nameObjectMore = key + ":" + keyValueObject?.key.orEmpty()
                                    val contentObjectMore = keyValueObject?.key.orEmpty()
                                    val scoreMore = "+$nameLoadMore"
                                    val typeMore = SearchObject.MORE.toString()
                                    listObject.add(SearchObject(key, nameObjectMore, contentObjectMore, scoreMore, typeMore))
                                } else {
                                    val nameLoadMore = context.string(R.string.see_less) + context.string(R.string.dot)
                                    val typeMore = SearchObject.MORE.toString()
                                    listObject.add(SearchObject(key, "", "", nameLoadMore, typeMore, isLoadMore))
                                }
                            } else if (mPage < 2 || mIsLoadMoreLocation) {
                                if (i == 2) {
                                    val countLoadMore = mCountLocation - 3
                                    if (countLoadMore > 0) {
                                        val nameObjectMore = key + ":" + keyValueObject?.key.orEmpty()
                                        val contentObjectMore = keyValueObject?.key.orEmpty()
                                        val nameLoadMore = "+" + context.string(R.string.s_more).formatString(countLoadMore)
                                        val typeMore = SearchObject.MORE.toString()
                                        listObject.add(SearchObject(key, nameObjectMore, contentObjectMore, nameLoadMore, typeMore))
                                    }
                                    break
                                }
                            } else {
                                // Later rebuilds that do not come from a location fetch use the
                                // same tail rule as the expanded form.
                                val countLoadMore = mCountLocation - countLocaObj
                                if (isLoadMore || i != countLocaObj - 1) {
                                    i++
                                    continue
                                } else if (countLoadMore > 1) {
                                    val nameLoadMore = key + ":" + keyValueObject?.key.orEmpty()
                                    val contentObjectMore = keyValueObject?.key.orEmpty()
                                    val scoreLoadMore = "+" + context.string(R.string.s_more).formatString(countLoadMore)
                                    val typeMore = SearchObject.MORE.toString()
                                    listObject.add(SearchObject(key, nameLoadMore, contentObjectMore, scoreLoadMore, typeMore))
                                } else {
                                    val nameLoadMore = context.string(R.string.see_less) +
                                            ActivityUtil.getString(context, R.string.dot)
                                    val typeMore = SearchObject.MORE.toString()
                                    listObject.add(SearchObject(key, "", "", nameLoadMore, typeMore, isLoadMore))
                                }
                            }
                        } else if (!isLoadMore && i == 2) {
                            val countLoadMore = listChildSorted.size - 3
                            if (countLoadMore > 0) {
                                val nameLoadMore = key + ":" + keyValueObject?.key.orEmpty()
                                val contentObjectMore = keyValueObject?.key.orEmpty()
                                val scoreLoadMore = "+" + context.string(R.string.s_more).formatString(countLoadMore)
                                val typeMore = SearchObject.MORE.toString()
                                listObject.add(SearchObject(key, nameLoadMore, contentObjectMore, scoreLoadMore, typeMore))
                            }
                            break
                        }
                        i++
                    }
                    if (isLocation) {
                        val sizeObj = listObject.size
                        // strSee is the last space-separated word of the s_more string. An
                        // expanded location list gets a "see less" row unless its last row already
                        // carries that word, as a "+N more" row does.
                        val strSplitM = context.string(R.string.s_more).split(" ").toTypedArray()
                        var strSee = ""
                        if (strSplitM.isNotEmpty()) {
                            strSee = strSplitM[strSplitM.size - 1]
                        }
                        if (isLoadMore && sizeObj > 0 && !listObject[sizeObj - 1].value.contains(strSee)) {
                            val nameLoadMore = context.string(R.string.see_less) + context.string(R.string.dot)
                            val typeMore = SearchObject.MORE.toString()
                            listObject.add(SearchObject(key, "", "", nameLoadMore, typeMore, isLoadMore))
                        }
                    } else if (isLoadMore && listChildSorted.size > 3) {
                        val nameLoadMore = context.string(R.string.see_less) + context.string(R.string.dot)
                        val typeMore = SearchObject.MORE.toString()
                        listObject.add(SearchObject(key, "", "", nameLoadMore, typeMore, isLoadMore))
                    }
                    // Each build of an expanded location list raises mPage by one, and
                    // onLoadMoreClick and refreshDataMore test that value.
                    if (!mIsLoadMoreLocation && isLocationList && isLocation)
                        if (mPage > 0) mPage++
                    val type = SearchObject.LINE.toString()
                    listObject.add(SearchObject(key, "", key, "", type))
                }
            }
        }
        return listObject
    }

    /**
     * Parses the merged "filters" JSON into mMapListFilter. A full load starts a fresh TreeMap and
     * fills every type. A location load keeps the map and appends only the new job location
     * entries to the existing location list, so earlier entries remain.
     */
    private fun updateUIFilter(res: JsonObject?, isLocationList: Boolean) {
        if (res == null) return
        try {
            var resNew = JsonExtension.getString(res, "filters")
            resNew = JsonUtil.toJson(resNew, true)
            if (!isLocationList) mMapListFilter = TreeMap()
            var jsonTree: MutableMap<String, Any?>? = null
            try {
                // jsonToMap also prefixes every key with its sort letter; on a parse error the
                // method returns before any rows are rebuilt.
                val jsonObject = JSONObject(resNew!!)
                jsonTree = jsonToMap(jsonObject)
            } catch (err: JSONException) {
                err.printStackTrace()
            }
            if (jsonTree == null) return
            mListFilterLocation.clear()
            val it = jsonTree.iterator()
            var cacheFilterType = ""
            while (it.hasNext()) {
                val pair: MutableMap.MutableEntry<String, Any?> = it.next()
                // Keys look like "<prefixed type>:<entry>", and the part before the first colon is
                // the type. Any type containing "unsub" is merged into "astatus", the status
                // section.
                val keySplit: List<String> = pair.key.split(":")
                val value = pair.value?.toString().orEmpty()
                var key = if (keySplit.size > 1) keySplit[0] else ""
                if (key.contains("unsub")) {
                    key = "astatus"
                }
                if (mMapListFilter != null) {
                    if (mMapListFilter?.containsKey(key) == false) {
                        mMapListFilter?.put(key, LinkedList())
                    }
                    if (key.contains("job") && !key.contains("job_name")) {
                        mListFilterLocation.add(KeyValueObject(value, pair.key))
                        cacheFilterType = key
                    } else if (!isLocationList && mMapListFilter?.containsKey(key) == true) {
                        mMapListFilter?.get(key)?.add(KeyValueObject(value, pair.key))
                    }
                }
                it.remove()
            }
            // cacheFilterType holds the last location type seen, and all gathered location entries
            // are appended to that one list.
            if (mListFilterLocation.size > 0 && mMapListFilter?.containsKey(cacheFilterType) == true) {
                mMapListFilter?.get(cacheFilterType)?.addAll(mListFilterLocation)
            }
            // A location load only rebuilds the rows; a full load creates a new SearchAdapter,
            // which setListenerEditText then attaches.
            if (isLocationList) {
                refreshDataMore(mListLoadMore, true)
            } else {
                mListSearch = getListSearchMore(mMapListFilter, null, null, false)
                mSearchAdapter = SearchAdapter(context, mListSearch)
            }
            setListenerEditText()
            if (isTablet()) Util.hideKeyboard(activity)
            // Any scroll of the filter list hides the keyboard.
            binding?.rCVSearchResultFilter?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    Util.hideKeyboard(activity)
                }
            })
            DebugLog.d(TAG, res.toString())
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message.orEmpty())
        }
    }

    /**
     * Renders one page of search results: the result count, the flat-list button, the section
     * blocks, and both candidate lists with their click and paging listeners.
     */
    private fun updateUISearch(res: Search) {
        mainActivity()?.hideLoading()
        mIsClick = false
        binding?.rCVSearchResultFilter?.gone()
        binding?.llSearchSectionName?.tvMenuSectionCount?.gone()
        binding?.layoutLoadMore?.tvLoadMore?.gone()
        binding?.tvMenuNoSectionCount?.gone()
        val totalItem = res.candidates?.totalItem ?: 0
        // "N results" appears only above 10 results, and the flat-list button only above 5. A
        // total of 12 gives "12 results" and "+7 more"; a total of 8 gives only "+3 more".
        val countLoadMore = totalItem - 5
        if (totalItem > 10) {
            binding?.llSearchSectionName?.tvMenuSectionCount?.visible()
            val result = "$totalItem ${context.string(R.string.results)}"
            binding?.llSearchSectionName?.tvMenuSectionCount?.text = result

            binding?.tvMenuNoSectionCount?.visible()
            binding?.tvMenuNoSectionCount?.text = result
        }
        if (countLoadMore > 0) {
            binding?.layoutLoadMore?.tvLoadMore?.visible()
            val strForm = context.string(R.string.s_more)
            val nameLoadMore = "+" + strForm.formatString(countLoadMore)
            binding?.layoutLoadMore?.tvLoadMore?.text = nameLoadMore
        }
        binding?.llSearchSections?.removeAllViews()
        if (!res.sections.isNullOrEmpty())
            addViewSection(res.sections, mKeyMessage)
        res.candidates?.let {
            it.items?.let { items ->
                mIsLastPage = items.size < PER_PAGE
                mListCandidate.addAll(items)
            }
        }

        binding?.llSearchEmptyList?.gone()
        binding?.rCVSearchResultFilter?.gone()
        val countChild = binding?.llSearchSections?.childCount ?: 0
        // The sectioned view is used only for page 1 when section blocks exist; later pages and
        // section-less results go to the flat list.
        if (countChild > 0 && mCurrentPage <= 1) {
            binding?.sVSearchResult?.visible()
            binding?.rCVSearchResult?.visible()
            binding?.rlSearchResultNoSection?.gone()
        } else {
            binding?.sVSearchResult?.gone()
            binding?.rCVSearchResult?.gone()
            binding?.rlSearchResultNoSection?.visible()
        }
        // With no candidates and no sections, only the empty-state view shows, and the method
        // stops before any adapter is built.
        if (mListCandidate.size <= 0) {
            binding?.llSearchSectionName?.root?.gone()
            binding?.viewSectionLine?.gone()
            if ((binding?.llSearchSections?.childCount ?: 0) <= 0) {
                binding?.llSearchEmptyList?.visible()
                // the previous search's rows are not this search's result
                binding?.rlSearchResultNoSection?.gone()
                return
            }
        } else {
            binding?.llSearchSectionName?.root?.visible()
            binding?.viewSectionLine?.visible()
        }
        // Both adapters are recreated over the shared mListCandidate on every page; the flat list
        // scrolls back to mLastPosition so paging keeps its place.
        mInboxAdapter = InboxAdapter(
            context, mListCandidate, AppParams.MenuItem.MENU_REFERREDBY.value,
            preferences()?.getCurrentLeadID() ?: 0L, isTablet(), true, mKeyMessage
        )
        val layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.rCVSearchResult?.let {
            it.layoutManager = layoutManager
            it.adapter = mInboxAdapter
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(true)
            it.animation = null
        }
        // Tablets hand the candidate to the static mOnSearchListener and close the dialog; phones
        // open the detail screen.
        mInboxAdapter?.setOnItemClick(object : InboxAdapter.OnItemClick {
            override fun onItemSelectClick(position: Int) {
                if (isTablet()) {
                    if (mOnSearchListener != null && position >= 0 && position < mListCandidate.size) {
                        val candidate = mListCandidate[position]
                        mOnSearchListener?.onItemSearchTabletClick(candidate)
                        FragmentUtil.dismiss(this@SearchFragment)
                    }
                } else {
                    callDetailInbox(position)
                }
            }
        })

        mInboxAdapterNoSection = InboxAdapter(
            context, mListCandidate, AppParams.MenuItem.MENU_REFERREDBY.value,
            preferences()?.getCurrentLeadID() ?: 0L, isTablet(), false, mKeyMessage
        )
        val layoutManagerNoSection = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.rCVSearchResultNoSection?.let {
            it.layoutManager = layoutManagerNoSection
            it.adapter = mInboxAdapterNoSection
            it.setHasFixedSize(true)
            it.animation = null
            it.scrollToPosition(mLastPosition)
        }
        mInboxAdapterNoSection?.setOnItemClick(object : InboxAdapter.OnItemClick {
            override fun onItemSelectClick(position: Int) {
                if (isTablet()) {
                    FragmentUtil.dismiss(this@SearchFragment)
                    if (mOnSearchListener != null && position >= 0 && position < mListCandidate.size) {
                        val candidate = mListCandidate[position]
                        mOnSearchListener?.onItemSearchTabletClick(candidate)
                        FragmentUtil.dismiss(this@SearchFragment)
                    }
                } else {
                    callDetailInbox(position)
                }
            }
        })
        binding?.rCVSearchResultNoSection?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the last loaded candidate is visible
                val itemCount = layoutManagerNoSection.itemCount
                val lastVisiblePosition = layoutManagerNoSection.findLastVisibleItemPosition()
                // Only one request runs at a time and none past the last page; mLastPosition keeps
                // the first visible row for the rebuild.
                if (!mIsLoadingMore && !mIsLastPage && itemCount > 0 && lastVisiblePosition >= itemCount - 1) {
                    mIsLoadingMore = true
                    mLastPosition = layoutManagerNoSection.findFirstVisibleItemPosition()
                    mCurrentPage++
                    getCandidateSearch(mCurrentPage)
                }
            }
        })
        binding?.rCVSearchResultNoSection?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Util.hideKeyboard(activity)
            }
        })
        binding?.sVSearchResult?.setOnScrollChangeListener {
                _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> Util.hideKeyboard(activity)
        }
        // Cleared here so the scroll listener may request the next page.
        mIsLoadingMore = false
        DebugLog.d(TAG, res.toString())
    }

    /**
     * Returns paging to page 1 with more pages allowed.
     */
    private fun resetPaging() {
        mIsLoadingMore = false
        mIsLastPage = false
        mCurrentPage = 1
        mCountEnd = 0
    }

    /**
     * Requests filters for every type in sections and merges the answers into one map for
     * updateUIFilter.
     */
    private fun getFilterSearch(isLocation: Boolean) {
        this.mIsLocation = isLocation
        mainActivity()?.showLoading()
        binding?.sVSearchResult?.gone()
        binding?.rlSearchResultNoSection?.gone()
        binding?.rCVSearchResult?.gone()
        binding?.rCVSearchResultFilter?.visible()
        val listFilterSearch = HashMap<String, JsonObject?>()
        var countApi = 0
        // Answers may arrive in any order. Each adds its "filters" object to listFilterSearch,
        // with a later answer overwriting equal keys, and JOB_LOC also sets mCountLocation from
        // "total", falling back to 0.
        sections.forEach { type ->
            val params = hashMapOf<String, Any>()
            params["type"] = type.value
            searchViewModel.getFilterSearch(params)?.observe(
                this,
                {
                // Answers that arrive after the fragment is detached are ignored.
                if (isAdded) {
                    countApi++
                    if (type == SearchEnum.SectionType.JOB_LOC)
                        mCountLocation = JsonExtension.getString(it, "total")?.toIntSafe(0) ?: 0
                    if (it?.has("filters") == true) {
                        val element = it.get("filters")
                        val hashMapTemp = element?.let { ele ->
                            try {
                                Gson().fromJson(ele, HashMap::class.java) as HashMap<String, JsonObject?>
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message.orEmpty())
                                null
                            }
                        }
                        hashMapTemp?.let {
                            listFilterSearch.putAll(it)
                        }
                    }
                    // Once countApi reaches sections.size, the merged map is wrapped under
                    // "filters" and passed to updateUIFilter together with mIsLocation.
                    if (countApi == sections.size) {
                        mainActivity()?.hideLoading()
                        val resultResponse = JsonObject()
                        resultResponse.addProperty("filters", JsonUtil.toJson(listFilterSearch))
                        updateUIFilter(resultResponse, mIsLocation)
                    }
                }
            })
        }
    }

    /**
     * offSet is the 1-based page number: page 1 clears mListCandidate, and higher pages append to
     * it.
     */
    internal fun getCandidateSearch(offSet: Int = 1) {
        Util.hideKeyboard(activity)
        mainActivity()?.showLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.layoutSearch?.chipView?.editText?.clearFocus()
        }, 100)

        // When ChipsView reports that no chip fits on a line and there is no text, the text field
        // is hidden.
        if (mCountChipOnLine == 0) {
            val text = binding?.layoutSearch?.chipView?.editText?.text?.toString()
            if (StringUtils.isEmpty(text)) {
                binding?.layoutSearch?.chipView?.editText?.gone()
            }
        }
        if (offSet <= 1) {
            mListCandidate.clear()
        }
        // Each chip value "<prefixed type>:<value>" becomes a query pair with the leading sort
        // letter dropped, so "bgroup:42" sends group=42. Values without a colon are skipped.
        val tags = ArrayList<KeyValueObject>()
        mListTagSelect.forEach {
            val tag = it.value.split(":")
            if (tag.size > 1) {
                val key = tag[0].substring(1)
                val value = tag[1]
                tags.add(KeyValueObject(key, value))
            }
        }
        val queryMap = hashMapOf<String, Any>()
        queryMap["per_page"] = "$PER_PAGE"
        queryMap["page"] = "$offSet"
        val isOliviaHire = preferences()?.companySuper?.companySettings?.oliviaHireOn
        // lead_type is sent only when oliviaHireOn is set.
        if (Util.isTrue(isOliviaHire)) {
            queryMap["lead_type"] = "all-candidates"
        }
        mKeyMessage = binding?.layoutSearch?.chipView?.editText?.text?.toString().orEmpty()
        queryMap["q"] = mKeyMessage
        // first_prefix names the first chip's type. Each chip's type then becomes its own
        // parameter, so for two chips of one type only the later value is sent.
        if (tags.size > 0) {
            queryMap["first_prefix"] = tags[0].key
        }
        tags.forEach {
            queryMap[it.key] = it.value
        }

        // A result reaches updateUISearch only while the fragment is added.
        searchViewModel.getSearchList(queryMap)?.observe(this) {
            if (Util.isNotNull(it) && isAdded) {
                updateUISearch(it)
            }
        }
    }

    /**
     * Builds one block per result section, sorted by name, and lists each section's items with the
     * search text highlighted and a candidate count.
     */
    private fun addViewSection(sections: List<Section>?, keySearch: String?) {
        val sectionsSort = sections?.sortedBy { it.name }
        binding?.llSearchSections?.removeAllViews()
        if (!sectionsSort.isNullOrEmpty()) {
            sectionsSort.forEach { section ->
                val sectionBinding = ViewUtil.getLayoutInflaterFragment(this)?.let { ItemSearchSectionsBinding.inflate(it) }
                sectionBinding?.tvSearchResultSection?.text = section.name
                sectionBinding?.llSearchSectionChild?.removeAllViews()
                val items = section.items
                if (!items.isNullOrEmpty()) {
                    items.forEach { item ->
                        val childBinding = ViewUtil.getLayoutInflaterFragment(this)
                            ?.let { ItemSearchSectionChildBinding.inflate(it) }
                        val textName = Util.removeTagHtml(item.name)
                        val spannableTitle: CharSequence = WordUtils.highlightText(context, keySearch, textName)
                        childBinding?.tvSearchSectionName?.setText(spannableTitle, TextView.BufferType.SPANNABLE)
                        val strCandidate: String?
                        val candidateCount = item.candidateCount ?: 0
                        // Counts above 1 use the lowercase plural label; anything else uses the
                        // singular label.
                        if (candidateCount > 1) {
                            val num = item.candidateCount.toString()
                            val str = context.string(R.string.candidates).lowercase(Locale.ROOT)
                            strCandidate = "$num $str"
                        } else {
                            strCandidate =
                                """${item.candidateCount} ${context.string(R.string.candidate)}"""
                        }
                        childBinding?.tvSearchSetionCandidate?.text = strCandidate
                        // Tapping an item replaces every chip with one built for that item, clears
                        // the text and searches at once.
                        childBinding?.root?.setOnClickListener {
                            mListTagSelect.forEach {
                                binding?.layoutSearch?.chipView?.removeChipBy(it)
                            }
                            binding?.layoutSearch?.chipView?.clearText()
                            mKeyMessage = ""
                            mListTagSelect.clear()
                            val name = Util.removeTagHtml(item.name)
                            val sectionKey = section.key.let {
                                // The multilingual section name is swapped for its search key
                                // before building the chip.
                                if (it.equals(SearchEnum.JobMultilingual.MULTILINGUAL_SECTION_NAME.value, false))
                                    SearchEnum.JobMultilingual.SEARCH_KEY.value
                                else
                                    it
                            }
                            // The key gets the same sort letter that toMap adds, so
                            // getCandidateSearch can strip it: "group" becomes "bgroup", with the
                            // value "bgroup:<item value>".
                            val key = returnTempStr(sectionKey) + sectionKey
                            val value = item.value
                            val search = SearchObject(
                                key,
                                key + ":" + name,
                                name,
                                key + ":" + value,
                                "0"
                            )
                            DebugLog.d(TAG, search.name)
                            binding?.layoutSearch?.chipView?.addChip(search, false)
                            refreshSelectChip(search)
                            refreshDataMore(mListLoadMore, false)
                            getCandidateSearch()
                        }
                        sectionBinding?.llSearchSectionChild?.addView(childBinding?.root)
                    }
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.weight = 1F
                binding?.llSearchSections?.addView(sectionBinding?.root)
            }
        }
    }

    /**
     * Drops every expand entry whose type contains the chip's type. Indices are collected first
     * and then removed with an offset for earlier removals: indices 1 and 3 become removeAt(1),
     * then removeAt(2).
     */
    private fun refreshSelectChip(searchTag: SearchObject) {
        val listObject = mutableListOf<Int>()
        try {
            if (mListLoadMore.size > 0) {
                for ((index, element) in mListLoadMore.withIndex()) {
                    if (element.type.contains(searchTag.type)) {
                        listObject.add(index)
                    }
                }
                val size = listObject.size
                for (index in 0 until size) {
                    mListLoadMore.removeAt(listObject[index] - index)
                }
            }
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message)
        }
        // A location chip sets mIsLoadMoreLocation, and any other chip clears it.
        mIsLoadMoreLocation = searchTag.type.contains("job") && !searchTag.type.contains("job_name")
    }

    /**
     * Section types that getFilterSearch requests; getSectionsSearch rebuilds the list.
     */
    private val sections = mutableListOf<SearchEnum.SectionType>()
    /**
     * STAGE comes first when candidateJourneyOn is set. With oliviaHireOn set, only JOB follows;
     * otherwise STATUS (when candidateJourneyOn is not set), SOURCE, GROUP, KEYWORD, and REFERRED
     * when erpOn is set. JOB_LOC is always last, so with both flags off and erpOn set there are
     * six requests.
     */
    private fun getSectionsSearch() {
        sections.clear()
        val companySetting = preferences()?.companySuper?.companySettings
        if (companySetting?.candidateJourneyOn.isTrue()) {
            sections.add(SearchEnum.SectionType.STAGE)
        }
        if (companySetting?.oliviaHireOn.isTrue()) {
            sections.add(SearchEnum.SectionType.JOB)
        } else {
            if (!companySetting?.candidateJourneyOn.isTrue()) {
                sections.add(SearchEnum.SectionType.STATUS)
            }
            sections.addAll(listOf(
                SearchEnum.SectionType.SOURCE ,
                SearchEnum.SectionType.GROUP ,
                SearchEnum.SectionType.KEYWORD))
            if (companySetting?.erpOn.isTrue()) {
                sections.add(SearchEnum.SectionType.REFERRED)
            }
        }
        sections.add(SearchEnum.SectionType.JOB_LOC)
        getFilterSearch(false)
    }

    companion object {
        private const val TAG = "SearchFragment"
        /**
         * Debounce delay in milliseconds before typed text triggers a search.
         */
        private const val DELAY_AUTO_SEARCH = 1800L
        private const val MENU_OBJECT = "MENU_OBJECT"
        /**
         * Static, so one listener serves every instance; set by setSearchListener and used by
         * tablet result clicks.
         */
        var mOnSearchListener: SearchListener? = null
        /**
         * Page size sent as per_page, and the threshold below which a page counts as the last one.
         */
        private const val PER_PAGE = 20

        fun newInstance(menuObject: MenuObject?): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putSerializable(MENU_OBJECT, menuObject)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * JSONObject.NULL gives an empty TreeMap; any other object goes through toMap.
         */
        @Throws(JSONException::class)
        fun jsonToMap(json: JSONObject): MutableMap<String, Any?> {
            var retMap: MutableMap<String, Any?> = TreeMap()
            if (json !== JSONObject.NULL) {
                retMap = toMap(json)
            }
            return retMap
        }

        /**
         * Converts recursively into a sorted map, dropping keys that contain "base_name" and
         * prefixing each key with its returnTempStr letter. "group:x" becomes "bgroup:x", so the
         * TreeMap groups types in letter order.
         */
        @Throws(JSONException::class)
        fun toMap(obj: JSONObject): MutableMap<String, Any?> {
            val map: MutableMap<String, Any?> = TreeMap()
            val keysItr = obj.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                if (!key.contains("base_name")) {
                    val varKey = key
                    val tempStr = returnTempStr(key)
                    var value = obj[key]
                    if (value is JSONArray) {
                        value = toList(value)
                    } else if (value is JSONObject) {
                        value = toMap(value)
                    }
                    map[tempStr + varKey] = value
                }
            }
            return map
        }

        /**
         * Converts an array element by element; nested objects go through toMap, so their keys get
         * prefixed too.
         */
        @Throws(JSONException::class)
        fun toList(array: JSONArray): MutableList<Any> {
            val list: MutableList<Any> = ArrayList()
            for (i in 0 until array.length()) {
                var value = array[i]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        /**
         * The first matching substring wins, so the order of the tests matters: "job_loc_id" gives
         * "f". A key matching none gets "a" and sorts before all others.
         */
        private fun returnTempStr(key: String?): String {
            return when {
                key.orEmpty().contains("group") -> {
                    "b"
                }
                key.orEmpty().contains("keyword") -> {
                    "c"
                }
                key.orEmpty().contains("stage_name") -> {
                    "d"
                }
                key.orEmpty().contains("job_name") -> {
                    "e"
                }
                key.orEmpty().contains("job_loc_id") -> {
                    "f"
                }
                key.orEmpty().contains("source") -> {
                    "g"
                }
                key.orEmpty().contains("referred") -> {
                    "h"
                }
                else -> {
                    "a"
                }
            }
        }

        /**
         * Replaces the shared static listener for every instance.
         */
        fun setSearchListener(listener: SearchListener?) {
            mOnSearchListener = listener
        }
    }
}
