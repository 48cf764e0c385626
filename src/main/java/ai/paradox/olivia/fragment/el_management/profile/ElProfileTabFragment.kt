/*
 * Shows an employee profile as a row of tabs above a RecyclerView of content pages, where each
 * page is a Fragment handed in through setData. newInstance packs the starting tab index and
 * profile detail into arguments, and onCreate reads them back. init builds both adapters from the
 * fragment list, so setData has to be called before then; the adapters are not rebuilt later. A
 * tab click snaps the content list to that page and sets isClickTab for one second, while ordinary
 * scrolling selects the tab matching the first visible page.
 */
package ai.paradox.olivia.fragment.el_management.profile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.ElProfileFragmentAdapter
import ai.paradox.olivia.adapter.employee_management.ElTabAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.smoothSnapToPosition
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.databinding.FragmentElProfileTabBinding
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.utils.ActivityUtil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ElProfileTabFragment : BaseBindingFragment<FragmentElProfileTabBinding>() {

    private var tabAdapter: ElTabAdapter? = null
    private var detailAdapter: ElProfileFragmentAdapter? = null

    private var elProfileDetail: ElProfileDetail? = null
    private var fragments: List<Fragment>? = null
    private var currentTabSelectPosition: Int = 0
    var isClickTab: Boolean = false
    var tabSelectCallback: ((tabSelectPosition: Int) -> Unit)? = null

    override fun getViewBinding(): FragmentElProfileTabBinding {
        return FragmentElProfileTabBinding.inflate(layoutInflater)
    }

    companion object {
        private const val CURRENT_TAB_POSITION = "CURRENT_TAB_POSITION"
        private const val DETAIL = "DETAIL"
        fun newInstance(currentTab: Int, detail: ElProfileDetail?): ElProfileTabFragment {
            val fragment = ElProfileTabFragment()
            val args = Bundle()
            args.putInt(CURRENT_TAB_POSITION, currentTab)
            args.putParcelable(DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 for a missing key, and the elvis operator covers missing arguments, so
        // the starting tab defaults to the first page.
        currentTabSelectPosition = arguments?.getInt(CURRENT_TAB_POSITION) ?: 0
        // API 33 and above use the typed overload; older versions use a safe cast, which yields
        // null if the stored value is another type.
        elProfileDetail = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(DETAIL, ElProfileDetail::class.java)
            } else {
                getParcelable<Parcelable>(DETAIL) as? ElProfileDetail
            }
        }
    }

    override fun init() {
        initTabView()
        initDetailView()
    }

    private fun initTabView() {
        // The documents badge needs both full access to the employee document visibility
        // permission and at least one document whose manager status parses to the INCOMPLETE
        // value.
        val hasIncompleteDocument = run {
            val hasFullAccess = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.EMPLOYEE_VISIBILITY_DOCUMENT.tag) == true
            val hasIncompleteDoc = elProfileDetail?.documents?.any {
                it.managerStatus.toString().toIntSafe() == Employee.ElManagerDocumentStatus.INCOMPLETE.value
            } == true
            hasFullAccess && hasIncompleteDoc
        }
        tabAdapter = ElTabAdapter().apply {
            val mTabs = fragments?.mapIndexed { index, fragment ->
                    BaseCommonModel().apply {
                        bName = context.string((fragment as? BaseBackupFragment)?.nameResId)
                        bIcon = (fragment as? BaseBackupFragment)?.iconResId
                        // Each tab's bId equals its index, and the scroll listener reads it back
                        // to update currentTabSelectPosition.
                        bIsSelected = index == currentTabSelectPosition
                        bId = index

                        // The badge flag is matched by the tab's displayed name, so only the tab
                        // labelled with the documents string can get it.
                        bAnything = bName == context.string(R.string.documents) && hasIncompleteDocument
                    }
                }?.toMutableList()
            updateData(mTabs)
        }
        tabAdapter?.setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
            override fun onItemClick(item: BaseCommonModel, position: Int) {
                // The callback fires on every click, even when the tab is already selected.
                tabSelectCallback?.invoke(position)
                if (!item.bIsSelected) {
                    isClickTab = true
                    // Clears the previous selection and refreshes only the rows that changed,
                    // before marking the clicked tab.
                    tabAdapter?.list?.forEachIndexed { index, it ->
                        if (it.bIsSelected) {
                            it.bIsSelected = false
                            tabAdapter?.notifyItemChanged(index)
                        }
                    }
                    item.bIsSelected = true
                    currentTabSelectPosition = position
                    tabAdapter?.notifyItemChanged(position)
                    binding?.rcvContent?.smoothSnapToPosition(position)
                    // Ignore scroll-driven tab updates until the snap has settled
                    ActivityUtil.delayRunOnUIThread(activity, 1000) {
                        isClickTab = false
                    }
                }
            }
        })
        binding?.rcvTab?.adapter = tabAdapter
    }

    private fun initDetailView() {
        detailAdapter = ElProfileFragmentAdapter(this).apply {
            updateData(fragments?.toMutableList())
        }
        binding?.rcvContent?.adapter = detailAdapter
    }

    override fun onclickListener() {
        // Keeps the selected tab in sync with the first visible content page
        binding?.rcvContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first scroll event after the first load is skipped and clears the flag.
                // While a tab click is settling, events are also skipped: clicking tab 3 snaps the
                // list, and for 1000 ms the pages passed on the way cannot reselect tabs.
                if (isFirstLoad() || isClickTab) {
                    setFirstLoad(false)
                    return
                }
                val mLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // With no visible item this returns NO_POSITION (-1), so no index matches and
                // every tab is deselected.
                val firstVisibleItemPosition: Int = mLayoutManager.findFirstVisibleItemPosition()
                tabAdapter?.list?.forEachIndexed { index, it ->
                    if (index == firstVisibleItemPosition) {
                        it.bIsSelected = true
                        // Falls back to 0 if bId cannot be read as an int.
                        currentTabSelectPosition = it.bId.toIntSafe() ?: 0
                    } else {
                        it.bIsSelected = false
                    }
                }
                // The whole tab list is redrawn on each scroll event, because any row may have
                // changed.
                tabAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Keeps only the list reference; it is read once, when init builds the adapters.
     */
    fun setData(fragments: List<Fragment>?) {
        this.fragments = fragments
    }
}
