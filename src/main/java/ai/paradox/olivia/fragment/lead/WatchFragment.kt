/*
 * A dialog that lists the people watching a candidate, lets the user search for more people to add
 * or tap existing ones to remove, and saves the result. On startup it loads the watchers into
 * currentWatchers and keeps a copy in originWatchers. Typing a query replaces the list with paged
 * search results, filtered against currentWatchers. Tapping a row moves it between the two lists.
 * Save is enabled only while currentWatchers differs from originWatchers; saving sends the current
 * user IDs and closes the dialog.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.WatcherAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.extensions.JsonExtension.convertStringToJsonArray
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentWatchBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.watcher.WatchData
import ai.paradox.olivia.model.watcher.WatchSearch
import ai.paradox.olivia.utils.JsonUtil.convertStringToObject
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Registers itself as the adapter's item listener, so row taps from WatcherAdapter arrive in
 * onItemClick.
 */
class WatchFragment :
    BaseDialogBindingFragment<FragmentWatchBinding>(), BaseAdapter.ItemEventListener<WatchData> {
    private val candidateViewModel: CandidateViewModel by viewModel()

    private var candidateDetail: CandidateDetail? = null
    private lateinit var adapter: WatcherAdapter
    /**
     * Accumulates search results across pages. It is reset to null on every query change, so the
     * next response starts a new list instead of appending to the old one.
     */
    private var searchWatchData: WatchSearch? = WatchSearch()

    /**
     * Snapshot of the watchers as first loaded; it is read only by getEnableButtonAction to detect
     * edits.
     */
    private var originWatchers = mutableListOf<WatchData>()
    /**
     * The edited watcher list: rows are added from search, removed by tap, and its user IDs are
     * what updateWatcher sends.
     */
    private var currentWatchers = mutableListOf<WatchData>()

    override fun getViewBinding(): FragmentWatchBinding {
        return FragmentWatchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getSerializable overload; older versions cast, and a
            // value of another type yields null.
            candidateDetail =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }
        }
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgActionBarViewAsClose?.onClick {
            closeDialog(mainActivity())
        }

        binding?.llAction?.tvFooterCEMFilterCancel?.onClick {
            closeDialog(mainActivity())
        }

        binding?.llAction?.tvFooterCEMFilterApply?.onClick {
            updateWatcher()
        }
    }

    /**
     * canAdd marks a search result, so the tap adds it; any other row is an existing watcher and
     * is removed at that index. After either change the Save button state is recomputed.
     */
    override fun onItemClick(item: WatchData, position: Int) {
        if (item.canAdd) {
            addWatcher(item, position)
        } else {
            removeWatcher(position)
        }

        binding?.llAction?.tvFooterCEMFilterApply?.enable(getEnableButtonAction())
    }

    override fun init() {
        val userID =
            preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
        // The adapter must be created before getWatcher and the search callbacks, which call
        // updateDataResult and use this lateinit field.
        adapter = WatcherAdapter(userID).apply {
            this.setItemListener(this@WatchFragment)
        }
        binding?.rcvWatcher?.adapter = adapter
        setHeader()
        setFooter()
        setNoDataView()
        getWatcher()
        handleSearch()
        setLoadMoreData()
    }

    /**
     * Hides the list when it is empty. The empty-state text appears only when there are no rows
     * and the search box is empty.
     */
    private fun setVisibleView(data: MutableList<WatchData>) {
        val haveData = data.isNotEmpty()
        binding?.rcvWatcher?.setVisible(haveData)
        // The empty message is only shown while no search query is entered
        binding?.tvEmpty?.setVisible(!haveData && binding?.llSearch?.edtSearchInput?.text.toString().isEmpty())
    }

    private fun setHeader() {
        binding?.layoutHeader?.apply {
            tvActionBarViewAsTitle.text = string(context, R.string.employeeterm_watching_this_candidate).formatString(
                WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm, 0)
            )
            viewLineOffer.gone()
        }
    }

    private fun setFooter() {
        binding?.llAction?.tvFooterCEMFilterApply?.apply {
            text = string(context, R.string.save)
            enable(false)
        }
    }

    private fun setNoDataView() {
        binding?.tvEmpty?.apply {
            text = string(
                this@WatchFragment.context,
                R.string.there_are_no_employeeterm_watching_this_candidate
            ).formatString(
                WordUtils.getEmployeeTerm(
                    this@WatchFragment.context,
                    preferences()?.companySuper?.companySettings?.employeeTerm,
                    0,
                    Account.CaseTransform.LOWER
                )
            )
        }
    }

    /**
     * With a position, the adapter is told to remove that single row; without one, the whole list
     * is replaced. Visibility is then based on the list passed in.
     */
    private fun updateDataResult(data: MutableList<WatchData>, position: Int? = null) {
        if (position != null) {
            adapter.removeData(data, position)
        } else {
            adapter.updateData(data)
        }
        setVisibleView(data)
    }

    private fun handleSearch() {
        binding?.llSearch?.edtSearchInput?.apply {
            hint = string(
                context,
                R.string.search_to_add_employeeterm
            ).formatString(
                WordUtils.getEmployeeTerm(
                    context,
                    preferences()?.companySuper?.companySettings?.employeeTerm,
                    0,
                    Account.CaseTransform.LOWER
                )
            )

            // Runs with the current search text. Clearing searchWatchData makes the next response
            // build a new result list. A blank query switches back to the current watchers.
            this.autoCallAction(this@WatchFragment.binding?.llSearch?.imgSearchClear) {
                if (this@WatchFragment.isAdded) {
                    searchWatchData = null
                    if (it.isNotBlank()) {
                        searchWatcher(1, it)
                    } else {
                        updateDataResult(currentWatchers)
                    }
                }
            }
        }
    }

    private fun setLoadMoreData() {
        // Paging applies only while a query is entered. For example, with 20 results loaded and
        // item 19 the last visible one, page currentPage + 1 is requested if pages.canLoadMore()
        // allows it.
        binding?.rcvWatcher?.setLoadMore {
            val isLoadMore =
                binding?.llSearch?.edtSearchInput?.text?.toString()?.isNotEmpty() ?: false
            if (isLoadMore) {
                val lastIndexShow =
                    (it.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                if (lastIndexShow == searchWatchData?.searchData?.size?.minus(1)
                    && searchWatchData?.pages?.canLoadMore() == true
                ) {
                    searchWatcher(
                        searchWatchData?.pages?.let { pages ->
                            pages.currentPage + 1
                        }, binding?.llSearch?.edtSearchInput?.text.toString()
                    )
                }
            }
        }
    }

    private fun getWatcher() {
        // Without a company ID (0) no request is made; the same guard appears in searchWatcher and
        // updateWatcher.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) return

        val params =
            hashMapOf<String, Any>(
                "company_id" to companyId,
                "lead_id" to NumberUtil.convertLongSafe(candidateDetail?.id)
            )

        candidateViewModel?.getWatcher(params)?.observe(this) { res ->
            if (isAdded) {
                // The response string is parsed into the editable list. originWatchers is filled
                // from a second conversion of that list rather than sharing the same list object.
                this.currentWatchers =
                    res!!.convertStringToJsonArray<WatchData>()?.toMutableList() ?: mutableListOf()
                // Keep a separate copy of the initial watchers to detect changes
                currentWatchers.convertStringToJsonArray<WatchData>()?.toMutableList()?.let {
                    this.originWatchers.addAll(it)
                }

                updateDataResult(currentWatchers)
            }
        }
        // The loading indicator is shown after the observer is registered; the same order is used
        // in the other request methods.
        mainActivity()?.showLoading()
    }

    private fun searchWatcher(page: Int?, queryData: String) {
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) return

        // page defaults to 0 when there is no paging info.
        val params =
            hashMapOf<String, Any>(
                "company_id" to companyId,
                "is_mobile" to 1,
                "lead_id" to NumberUtil.convertLongSafe(candidateDetail?.id),
                "page" to (page ?: 0),
                "query" to queryData,
                "search_kind" to 17
            )
        candidateViewModel?.searchWatcher(params)?.observe(this) { res ->
            if (isAdded) {
                // Results whose userId already appears in currentWatchers are dropped. The rest
                // get canAdd set so a tap adds them.
                val watchData = res.convertStringToObject<WatchSearch>()
                val data = mutableListOf<WatchData>()
                // Only offer users who are not already watching
                watchData?.searchData?.forEach { it ->
                    val isNotExist = currentWatchers.any { watchers ->
                        watchers.userId == it.userId
                    }.not()
                    if (isNotExist) {
                        it.canAdd = true
                        data.add(it)
                    }
                }
                // The first page after a query change creates a new WatchSearch. Later pages
                // append their filtered rows and replace the paging info with the newest
                // response's.
                if (this.searchWatchData == null) {
                    this.searchWatchData = WatchSearch(
                        data,
                        watchData?.pages
                    )
                } else {
                    searchWatchData?.searchData?.addAll(data)
                    searchWatchData?.pages = watchData?.pages
                }

                updateDataResult(searchWatchData?.searchData ?: mutableListOf())
            }
        }
        mainActivity()?.showLoading()
    }

    private fun updateWatcher() {
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) return

        // User IDs are sent as strings, in currentWatchers order.
        val params =
            hashMapOf<String, Any>(
                "company_id" to companyId,
                "lead_id" to NumberUtil.convertLongSafe(candidateDetail?.id),
                "user_ids" to currentWatchers.map { it.userId.toString() }
            )

        candidateViewModel?.updateWatcher(params)?.observe(this) { res ->
            if (isAdded) {
                closeDialog(mainActivity())
            }
        }
        mainActivity()?.showLoading()
    }

    private fun removeWatcher(position: Int) {
        // The index comes from the tapped row, so it assumes the adapter is showing
        // currentWatchers in the same order.
        currentWatchers.removeAt(position)
        updateDataResult(currentWatchers, position)
    }

    /**
     * Moves a search result into currentWatchers and removes it from the search list at the tapped
     * index. canAdd is cleared so the row counts as an existing watcher from then on.
     */
    private fun addWatcher(item: WatchData, position: Int) {
        item.canAdd = false
        currentWatchers.add(item)
        searchWatchData?.searchData?.removeAt(position)

        updateDataResult(searchWatchData?.searchData ?: mutableListOf(), position)
    }

    /**
     * A size difference means a change. At equal sizes, the lists differ if some current ID is
     * missing from the original. For example, [1,2] to [1,3] enables Save, but [1,2] to [2,1] does
     * not.
     */
    private fun getEnableButtonAction(): Boolean {
        return if (originWatchers.size != currentWatchers.size) {
            true
        } else {
            val isChanged =
                originWatchers.map { it.userId }.containsAll(currentWatchers.map { it.userId })
                    .not()
            return isChanged
        }
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * Stores candidateDetail under the key that onCreate reads back.
         */
        fun newInstance(candidateDetail: CandidateDetail?) =
            WatchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CANDIDATE_DETAIL, candidateDetail)
                }
            }
    }
}
