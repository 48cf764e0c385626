/*
 * Shows a popup list of companies the user can switch to. It loads the list page by page from the
 * view model, with an optional keyword filter. Page 1 is requested from init, from the search
 * field and from nothing else; later pages come from the scroll listener. Each call to
 * getCompanies builds the request parameters and observes the result. Rows are appended to
 * mListCompany, then updateUI pins the current company, applies a permission filter, removes
 * duplicates by id and refreshes the adapter or creates it. Tapping a row stores the company in
 * preferences and passes it to the listener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CompanyAdapter
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCompanyBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.EmployeeProfileListener
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class CompanyFragment : BasePopupFragment<FragmentCompanyBinding>() {
    private var mCandidateIDToken: Int = 0
    private val companyViewModel: CompanyViewModel by viewModel()
    private var mMenuCompanyAdapter: CompanyAdapter? = null
    private var mCompanyListener: EmployeeProfileListener? = null
    private var mReloadResume: Boolean = false
    private var mAuthService: AuthService? = null

    /**
     * Paging state shared between getCompanies, updateUI and the scroll listener; resetPaging
     * restores it for a fresh first page.
     */
    private var mCurrentPage = 1
    private var mIsLoadingMore = false
    private var mIsLastPage = false
    private var mListCompany: MutableList<Company> = arrayListOf()
    private var mKeySearch = ""
    /**
     * Item count seen on the previous loadMoreItems call, so the same list length never triggers a
     * second request for the next page.
     */
    private var mCountEnd: Int = 0

    private fun resetPaging() {
        mCurrentPage = 1
        mCountEnd = 0
        mIsLastPage = false
        mIsLoadingMore = false
    }

    override fun getViewBinding(): FragmentCompanyBinding {
        return FragmentCompanyBinding.inflate(layoutInflater)
    }

    /**
     * Missing arguments leave the defaults (0 and false); newInstance sets no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mCandidateIDToken = getInt("CANDIDATE_ID_TOKEN_EXTRA")
            mReloadResume = getBoolean(RELOAD_RESUME)
        }
    }

    override fun init() {
        binding?.layoutHeader?.apply {
            imgBarClose.setImageResource(R.drawable.ic_eft_black)
            imgBarClose.setBackgroundTint(R.color.colorNoChat)
            imgBarDownLoad.gone()
            tvBarTitle.text = context.string(R.string.switch_account)
        }
        mAuthService = RequestProvider.authService
        isFirstLoad = true
        // The first page is requested before the search field is styled; getCompanies reads
        // whatever text the field holds at that moment as the keyword.
        getCompanies(1)
        binding?.layoutSearch?.edtSearchInput?.apply {
            hint = context.string(R.string.search)
            clearFocus()
            typeface = Typeface.createFromAsset(activity?.assets, "fonts/OpenSans-Regular.ttf")
        }
        binding?.layoutHeader?.rlRoot?.background = context.drawable(R.drawable.bg_top_radius_white_no_padding)
        binding?.layoutSearch?.rlSearchAddEvent?.background = context.drawable(R.drawable.bg_white_no_border)
        binding?.layoutSearch?.edtSearchInput?.setPaddingOnly(8.toFloat())
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        if (!isTablet()) {
            mainActivity()?.bringToFrontNoFooter()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            // On tablets the popup is given a fixed height of 500dp. This is done in onStart, once
            // the view exists.
            val params = FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 500.getDp())
            view?.layoutParams = params
        }
    }

    override fun onclickListener() {
        // Changing or clearing the search text reloads from page 1. The isAdded check skips the
        // reload when the fragment is no longer attached.
        binding?.layoutSearch?.edtSearchInput?.autoCallAction(binding?.layoutSearch?.imgSearchClear) {
            if (isAdded) {
                getCompanies(1)
            }
        }
        // The listener is told to go back before the popup is dismissed.
        binding?.layoutHeader?.imgBarClose?.onClick {
            mCompanyListener?.back()
            dismiss()
        }
    }

    /**
     * get list companies
     */
    fun getCompanies(pageNumber: Int) {
        // Page 1 wipes the list and paging state, so a new search replaces the results instead of
        // appending to them.
        if (pageNumber == 1) {
            resetPaging()
            mListCompany.clear()
        }
        mCompanyListener?.startLoading()
        // The keyword is read on every call, so later pages use the current text; updateUI also
        // checks it to decide whether to pin the current company.
        mKeySearch = binding?.layoutSearch?.edtSearchInput?.text?.toString()?.trim() ?: ""
        val keyHeader = LanguageUtil.setHeader(activity, preferences()?.loginToken ?: "", Util.deviceID(context), preferences(), isTablet())
        val map = HashMap<String, Any>()
        map["page"] = pageNumber
        map["limit"] = PER_PAGE
        map["keyword"] = mKeySearch
        map["is_mobile"] = 1

        // A new observer is registered on each call. The isAdded check ignores results that arrive
        // after the fragment is detached.
        val observer = Observer<List<Company>> { companies ->
            if (isAdded) {
                mCompanyListener?.endLoading()

                // The raw page size decides the last page, before any filtering: 20 rows means
                // more may follow, 13 rows marks the end.
                mIsLastPage = companies.size < PER_PAGE

                mListCompany.addAll(companies)
                updateUI()
            }
        }
        companyViewModel.getCompanies(keyHeader, map)?.observe(this, observer)
    }

    private fun updateUI() {
        binding?.rCVMenuOptionCompany?.recycledViewPool?.clear()
        val currentCompany = preferences()?.currentCompany
        // pin the current company at the top when not searching
        if (currentCompany != null && StringUtils.isEmpty(mKeySearch)) {
            // distinctBy keeps the first occurrence, so the pinned copy wins. For example, [A,B,C]
            // with current B becomes [B,A,B,C] and then [B,A,C]. Because the list is replaced by
            // the deduplicated result, the pin does not pile up on later pages.
            mListCompany.add(0, currentCompany)
        }
        val currentUserView = preferences()?.currentUser?.getCurrentUserView(preferences())
        // Admins and staff see every company; other users see only those whose hasPermission
        // passes Util.isTrue. The filter also applies to the pinned company.
        mListCompany = (
                if (currentUserView?.isAdmin(preferences()) != true
                        && currentUserView?.isStaffSupper != true) {
                    mListCompany.filter { Util.isTrue(it.hasPermission) }.distinctBy { it.id }
                } else {
                    mListCompany.distinctBy { it.id }
                }).toMutableList()
        // While the adapter is still null, the elvis branch creates it and sets up the
        // RecyclerView once a context is available; afterwards only the data is swapped.
        mMenuCompanyAdapter?.setDataChange(mListCompany, currentCompany)
                ?: context?.let {
                    mMenuCompanyAdapter = CompanyAdapter(mListCompany, it, currentCompany)
                    mMenuCompanyAdapter?.setClickListener(object : CompanyAdapter.ItemClickListener {
                        override fun onItemCompanyMenuClick(view: View?, company: Company?) {
                            // The selection is saved in preferences before the listener is
                            // notified, so the listener already sees it as the current company.
                            preferences()?.currentCompany = company
                            mCompanyListener?.itemClick(company)
                        }
                    })
                    mMenuCompanyAdapter?.setHasStableIds(true)
                    val layoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)

                    binding?.rCVMenuOptionCompany?.let { recyclerView ->
                        recyclerView.layoutManager = layoutManager
                        recyclerView.itemAnimator()
                        recyclerView.adapter = mMenuCompanyAdapter
                        recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                            override fun getTotalPageCount(): Int {
                                return PER_PAGE
                            }

                            override fun onScroll() {

                            }

                            override fun endScroll() {

                            }

                            override fun loadMoreItems() {
                                // Example: with 20 items shown and mCountEnd at 0, page 2 is
                                // requested. If the listener fires again while there are still 20
                                // items, nothing is sent.
                                val countEnd: Int = layoutManager.itemCount
                                if (mCountEnd != countEnd) {
                                    // Stays true until updateUI clears it, so isLoading blocks
                                    // further requests in the meantime.
                                    mIsLoadingMore = true

                                    mCurrentPage += 1
                                    getCompanies(mCurrentPage)
                                }
                                mCountEnd = countEnd
                            }

                            override fun isLastPage(): Boolean {
                                return mIsLastPage
                            }

                            override fun isLoading(): Boolean {
                                return mIsLoadingMore
                            }
                        })
                    }
                }

        // Cleared after every update, whether or not the adapter was just created, so scrolling
        // can request the next page again.
        mIsLoadingMore = false
    }

    fun setCompanyListener(companyListener: EmployeeProfileListener?) {
        this.mCompanyListener = companyListener
    }

    companion object {
        /**
         * Used both as the request limit and as the threshold for detecting the last page.
         */
        private const val PER_PAGE = 20
        private const val RELOAD_RESUME = "RELOAD_RESUME_EXTRA"

        fun newInstance(): CompanyFragment {
            return CompanyFragment()
        }
    }
}
