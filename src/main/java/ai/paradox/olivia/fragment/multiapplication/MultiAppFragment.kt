/*
 * Shows a candidate's applications as a list that loads in pages and is grouped under
 * section-title rows. init requests page 1 and registers itself as the reload callback of
 * LeadDetailFragment. Each response is parsed into ApplicationsInfo and appended. The list is then
 * rebuilt with a normal title first and a talent-community title before the first talent-type
 * entry, and handed to addMultiAppView. addMultiAppView builds the adapter and scroll listener
 * once and afterwards only pushes new data. The paging fields are shared between the fetch, its
 * observer and the scroll listener, and reload edits the same candidateProfiles list in place.
 */
package ai.paradox.olivia.fragment.multiapplication

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MultiAppAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentMultiAppBinding
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateDetail.ApplyType.NORMAL
import ai.paradox.olivia.model.candidatedetail.CandidateDetail.ApplyType.TALENT_COMMUNITY
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as ReloadCandidateListener so edits made in the lead detail screen can update or drop rows
 * here before being passed on to multiAppListener.
 */
class MultiAppFragment : BasePopupFragment<FragmentMultiAppBinding>(), ReloadCandidateListener {

    private var menuObject: MenuObject? = null
    /**
     * Passed through unchanged to LeadDetailFragment when a row is opened.
     */
    private var inboxType: Int = 1
    /**
     * Id of the open application; addMultiAppView marks the row with this id as selected, and a
     * row tap overwrites it.
     */
    private var candidateID: Long = 0L
    /**
     * Supplies applicationIds and candidateProfileId for the request; reload writes the remaining
     * application count back into it.
     */
    private var candidate: CandidateDetail? = null
    private var callFrom = 0
    private var multiAppAdapter: MultiAppAdapter? = null
    /**
     * Set while a next page is being fetched and cleared at the end of every addMultiAppView, so
     * the scroll listener does not start a second request meanwhile.
     */
    var isLoadingMore: Boolean = false
    var isLastPage: Boolean = false
    var currentPage = 1
    /**
     * Adapter item count seen at the last loadMoreItems call, used to skip a repeated trigger at
     * the same count.
     */
    var countEnd = 0

    private var multiAppListener: MultiAppListener? = null
    private val candidateViewModel by viewModel<CandidateViewModel>()

    /**
     * Holds both real applications and title rows; title rows have no id, which is why the counts
     * below keep only entries whose id converts to a nonzero long.
     */
    private var candidateProfiles: MutableList<CandidateDetail> = ArrayList()

    override fun getViewBinding(): FragmentMultiAppBinding {
        return FragmentMultiAppBinding.inflate(layoutInflater)
    }

    /**
     * Finds the row whose id matches candidateDetail and replaces it with the incoming object,
     * keeping the old isAccessible and profileValues. With isRemove, the matched row is dropped
     * instead. Example: rows [title, A(5), B(7)] with id 7 and isRemove leave one real
     * application, so a phone clears the stored candidate and returns to the inbox.
     */
    override fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean) {
        var removePosition = -1
        for ((index, data) in candidateProfiles.withIndex()) {
            if (NumberUtil.convertLongSafe(data.id) == NumberUtil.convertLongSafe(candidateDetail?.id)) {
                candidateDetail?.let {
                    candidateDetail.isAccessible = data.isAccessible
                    candidateDetail.profileValues = data.profileValues
                    candidateProfiles[index] = candidateDetail
                }
                if (isRemove) removePosition = index
                candidateProfiles[index].journeyStatusName = candidateDetail?.candidateJourneyStatus?.statusName
            }
        }
        if (Util.checkPositionInList(removePosition, candidateProfiles)) {
            candidateProfiles.removeAt(removePosition)
        }

        val mCandidateProfiles = candidateProfiles.filter { NumberUtil.convertLongSafe(it.id) != 0L }

        // Counts only real rows, so the title rows never inflate applicationCounter.
        candidate?.applicationCounter = mCandidateProfiles.size
        // On a phone a list of one or no applications is closed; a tablet keeps showing it.
        if (mCandidateProfiles.size <= 1 && !isTablet()) {
            InternalStorage.deleteCandidateDetailStore(context)
            mainActivity()?.inboxTabPerformClick()
            return
        }

        // Re-renders before forwarding, so the outer listener sees this list already updated.
        addMultiAppView(candidateProfiles)
        multiAppListener?.reload(candidateDetail, isRemove, isSearch, reload)
    }

    companion object {
        private val TAG = "MultiAppFragment"
        private const val MENU_OBJECT = "MENU_OBJECT"
        private const val INBOX_TYPE = "INBOX_TYPE"
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        private const val CANDIDATE = "CANDIDATE"
        private const val CALL_FROM = "CALL_FROM"

        /**
         * Only the id is set, so menuObject and candidate stay null; a phone tap then opens
         * nothing, because that needs both.
         */
        fun newInstance(candidateID: Long): MultiAppFragment {
            val multiAppFragment = MultiAppFragment()
            val bundle = Bundle()
            bundle.putLong(CANDIDATE_ID, candidateID)
            multiAppFragment.arguments = bundle
            return multiAppFragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, candidateID: Long, candidate: CandidateDetail?, callFrom: Int): MultiAppFragment {
            val multiAppFragment = MultiAppFragment()
            val bundle = Bundle()
            bundle.putSerializable(MENU_OBJECT, menuObject)
            bundle.putInt(INBOX_TYPE, inboxType)
            bundle.putLong(CANDIDATE_ID, candidateID)
            bundle.putSerializable(CANDIDATE, candidate)
            bundle.putInt(CALL_FROM, callFrom)
            multiAppFragment.arguments = bundle
            return multiAppFragment
        }

        /**
         * Also the threshold for the last page: a response with fewer rows than this ends paging.
         */
        private const val PAGE_LOAD_NUMBER = 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // From API 33 the typed getSerializable overload is used; older versions cast the
            // untyped result.
            menuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(MENU_OBJECT, MenuObject::class.java)
            } else this.getSerializable(MENU_OBJECT) as? MenuObject
            inboxType = this.getInt(INBOX_TYPE)
            candidateID = this.getLong(CANDIDATE_ID)
            candidate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(CANDIDATE, CandidateDetail::class.java)
            } else this.getSerializable(CANDIDATE) as? CandidateDetail

            callFrom = this.getInt(CALL_FROM)
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun init() {
        val s = string(context, R.string.list)
        binding?.layoutHeader?.tvAppBarMultiAppCandidateName?.text = s
        // Page 1 resets the paging state and clears the list before the request is sent.
        getCandidatesByProfile(1)
        LeadDetailFragment.setReloadCandidateListener(this)

        // The refresh indicator is switched off right after the request is sent; progress is shown
        // through mainActivity's loading view instead.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            getCandidatesByProfile(1)
            if (binding?.swipeRefreshLayout?.isRefreshing == true) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgAppBarTitleMultiAppBack?.onClick { back() }
    }

    private fun back() {
        // On a tablet the back button does nothing here.
        if (!isTablet()) {
            val list: List<Int> = Candidate.AddCandidateType.values().map { it.index }
            // If the activity holds a pending add-candidate action, that action is reset to -1,
            // the stored candidate is deleted and the inbox tab is opened instead of a plain back.
            if (list.contains(mainActivity()?.getTempActionEditCandidate())) {
                mainActivity()?.setTempActionEditCandidate(-1)
                InternalStorage.deleteCandidateDetailStore(context)
                mainActivity()?.inboxTabPerformClick()
            } else {
                activity?.run {
                    backPressed(this)
                }
            }
        }
    }

    fun getCandidatesByProfile(page: Int) {
        if (isAdded) {
            // On a tablet the whole view is hidden while loading and shown again in the observer.
            if (isTablet()) view?.rootView?.gone()
            mainActivity()?.showLoading()
            val map = HashMap<String, Any>()
            map["company_id"] = preferences()?.currentCompany?.id ?: 0L
            map["is_mobile"] = 1
            map["application_ids"] = JsonUtil.toJson(this.candidate?.applicationIds)
            map["candidate_profile_id"] = this.candidate?.candidateProfileId ?: 0L
            map["page"] = page
            map["per_page"] = PAGE_LOAD_NUMBER

            map["language_code"] = preferences()?.currentUser?.user?.currentLanguage ?: "en"

            // A fresh load resets every paging field so pages 2 and up count from here.
            if (page == 1) {
                this.isLoadingMore = false
                this.isLastPage = false
                this.currentPage = 1
                this.countEnd = 0
                this.candidateProfiles.clear()
            }

            val request = candidateViewModel.getCandidatesByProfile(map)
            request?.observe(this, { data ->
                if (isAdded) {
                    if (isTablet()) view?.rootView?.visible()
                    mainActivity()?.hideLoading()
                    var applicationsInfo: ApplicationsInfo? = null
                    // Accepts either a JsonElement or any other object, which is re-serialized
                    // first. A parse failure is only logged and leaves applicationsInfo null,
                    // which is treated as an empty page.
                    data?.let {
                        try {
                            applicationsInfo = when (data) {
                                is JsonElement -> {
                                    Gson().fromJson(data, ApplicationsInfo::class.java)
                                }
                                else -> {
                                    Gson().fromJson(JsonUtil.toJson(data), ApplicationsInfo::class.java)
                                }
                            }
                        } catch (ex: Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                        }
                    }
                    val candidates: List<CandidateDetail> = applicationsInfo?.candidates ?: ArrayList()
                    // Example: 12 rows returned is fewer than 30, so no further page is requested.
                    this.isLastPage = candidates.size < PAGE_LOAD_NUMBER
                    this.candidateProfiles.addAll(candidates)
                    // Title rows are added only if they are not already present. Example: page 1
                    // [A normal, B talent] becomes [Normal title, A, Talent title, B]. Page 2 with
                    // C talent finds both titles and appends C at the end without new titles. The
                    // normal title is added even when no row is normal.
                    val newListCandidateDetail = mutableListOf<CandidateDetail>()
                    if (!hasTitle(NORMAL.value)) {
                        newListCandidateDetail.add(newCandidateDetail(NORMAL.value))
                    }
                    var isShowTalentCommunity = false
                    for (cdd in candidateProfiles) {
                        if (cdd.isTalentType() && !isShowTalentCommunity && !hasTitle(TALENT_COMMUNITY.value)) {
                            newListCandidateDetail.add(newCandidateDetail(TALENT_COMMUNITY.value))
                            isShowTalentCommunity = true
                        }
                        newListCandidateDetail.add(cdd)
                    }
                    candidateProfiles = newListCandidateDetail
                    addMultiAppView(candidateProfiles)
                }
            })
        }
    }

    /**
     * A title row carries only its apply type, with no id.
     */
    private fun newCandidateDetail(applyType: Int): CandidateDetail {
        val candidateDetail = CandidateDetail()
        candidateDetail.applyType = applyType
        return candidateDetail
    }

    // A section title is an entry of the given apply type without an id
    private fun hasTitle(applyType: Int): Boolean {
        // A linear scan; an empty list has no title.
        if (candidateProfiles.isNotEmpty()) {
            for (candidateDetail in candidateProfiles) {
                if (candidateDetail.applyType == applyType && StringUtils.isEmpty(candidateDetail.id))
                    return true
            }
        }
        return false
    }

    /**
     * Renders the list. Every row's isSelected is recomputed from candidateID, so the highlight
     * follows the last row tapped.
     */
    private fun addMultiAppView(list: List<CandidateDetail>) {
        list.forEach {
            it.isSelected = NumberUtil.convertLongSafe(it.id) == candidateID
        }
        val isJobOn = Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)
        // The adapter, layout manager and scroll listener are created once; later calls only swap
        // the data, so the listener is never attached twice.
        if (multiAppAdapter != null) {
            multiAppAdapter?.setDataChange(list, isJobOn)
        } else {
            context?.let {
                multiAppAdapter = MultiAppAdapter(it, list, isTablet(), isJobOn, object : MultiAppAdapter.MultiAppListener {
                    override fun onCandidateProfileClick(data: CandidateDetail) {
                        // The tapped row's profile id is stored on candidate, so later refreshes
                        // request that profile's applications.
                        candidate?.candidateProfileId = data.candidateProfileId
                        candidateID = NumberUtil.convertLongSafe(data.id)
                        val cpjn = data.candidateProfileJobName ?: ""
                        val leadDetailFragment = LeadDetailFragment.newInstance(menuObject, inboxType, candidateID, cpjn, candidate)
                        if (isTablet()) multiAppListener?.applicationSelect(candidateID, cpjn)
                        else if (menuObject != null && candidate != null) FragmentUtil.callFragmentByResId(context, leadDetailFragment, R.id.containerNoFooter)
                    }
                })
                // Stable ids require the adapter to return a fixed id per row.
                multiAppAdapter?.setHasStableIds(true)
                val layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
                binding?.rCVMultiApps?.let { r ->
                    r.layoutManager = layoutManager
                    r.itemAnimator(true)
                    r.adapter = multiAppAdapter
                }
                val listener = object : PaginationScrollListener(layoutManager) {
                    override fun loadMoreItems() {
                        val mPageCount: Int = layoutManager.itemCount
                        // The listener can fire repeatedly at the same item count. Example: 31
                        // items with countEnd 0 requests page 2 and sets countEnd to 31; a second
                        // trigger at 31 is ignored.
                        if (countEnd != mPageCount) {
                            DebugLog.d(TAG, "Load more")
                            isLoadingMore = true
                            currentPage += 1
                            getCandidatesByProfile(currentPage)
                        }
                        countEnd = mPageCount
                    }

                    // Reports the page size here, not a number of pages.
                    override fun getTotalPageCount(): Int = PAGE_LOAD_NUMBER

                    override fun isLastPage(): Boolean = isLastPage

                    override fun isLoading(): Boolean = isLoadingMore

                    override fun endScroll() {}
                    override fun onScroll() {}
                }
                binding?.rCVMultiApps?.addOnScrollListener(listener)
            }
        }
        // Cleared after every render, including page 1, so the next scroll to the bottom may load
        // again.
        isLoadingMore = false
        // Counts real applications only; the shared helper chooses the singular or plural word for
        // that count.
        binding?.layoutHeader?.tvAppBarMultiApp?.let { textViewJob ->
            textViewJob.text = WordUtils.showStringOrStrings(
                list.filter { i -> NumberUtil.convertLongSafe(i.id) != 0L }.size,
                string(context, R.string.application),
                string(context, R.string.applications),
            )
        }
    }

    /**
     * Receives tablet row selections and forwarded reloads; with null, both are silently skipped.
     */
    fun setMultiAppListener(multiAppListener: MultiAppListener?) {
        this.multiAppListener = multiAppListener
    }

    /**
     * applicationSelect is called only on a tablet tap; reload is called after this fragment has
     * applied the same change.
     */
    interface MultiAppListener {
        fun applicationSelect(candidateId: Long, applicationName: String)
        fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean)
    }
}
