/*
 * Shows a popup list of the current company's users that can be searched and paged, and switches
 * the session to view the app as a chosen user or back as the admin. Setup loads page 1 through
 * getUserAsView, and each response goes to setDataUser, which merges it into mListViewAsUser. The
 * first response also builds the adapter and a scroll listener that requests further pages. A row
 * tap or the admin row calls viewAsUser, whose result updateViewAsUser writes into preferences
 * before notifying the listener. The paging counters and mSearchRequestId are shared by all loads,
 * so stale search responses are dropped.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ViewAsUserAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentViewAsUserBinding
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.EmployeeProfileListener
import ai.paradox.olivia.model.companysuper.Users
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class ViewAsUserFragment : BasePopupFragment<FragmentViewAsUserBinding>(),
    BaseAdapter.ItemEventListener<UserDetail>, ConfirmErrorFragment.ConfirmActionListener {

    companion object {
        private const val RELOAD_RESUME = "RELOAD_RESUME_EXTRA"
        /**
         * Sent as the page limit and used to detect the end: a 20-row page keeps paging open,
         * while a 13-row page marks the last page.
         */
        private const val PER_PAGE: Int = 20

        fun newInstance(): ViewAsUserFragment = ViewAsUserFragment()
    }

    /**
     * Receives the loading start and end, back and itemClick callbacks; while it is null those
     * calls are skipped.
     */
    private var mViewAsOnClick: EmployeeProfileListener? = null

    private var mAuthService: AuthService? = null
    private var mViewAsUserAdapter: ViewAsUserAdapter? = null
    //lazy loading
    var mIsLoadingMore: Boolean = false
    var mIsLastPage: Boolean = false
    var mCurrentPage: Int = 1
    /**
     * Item count seen at the last load-more trigger, so a repeated trigger at the same count
     * requests nothing.
     */
    var mCountEnd: Int = 0
    private var mKeySearch: String = ""
    private var mCandidateIDToken: Int = 0
    private var mReloadResume = false
    private var mRole = -1
    private var mIsBack = false
    /**
     * Rows gathered across all pages of the current search; setDataUser replaces this reference,
     * so the adapter gets a new list each time.
     */
    private var mListViewAsUser: MutableList<UserDetail> = ArrayList()
    /**
     * Raised on every page-1 load and captured by each request, so a slow response from an earlier
     * search is ignored; e.g. if searches 1 and 2 overlap, a late reply for 1 no longer matches 2.
     * Load-more pages share the current search's id.
     */
    private var mSearchRequestId: Int = 0

    private val authViewModel: AuthViewModel by viewModel()
    private val companyViewModel: CompanyViewModel by viewModel()

    override fun getViewBinding(): FragmentViewAsUserBinding {
        return FragmentViewAsUserBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding?.layoutSearch?.rlSearchAddEvent?.background =
            drawable(context, R.drawable.bg_white_no_border)
        mAuthService = RequestProvider.getAuthService()
        isFirstLoad = true
        binding?.layoutSearch?.edtSearchInput?.hint = string(context, R.string.search)
        binding?.layoutSearch?.edtSearchInput?.setPaddingOnly(8f)
        getDataMenu()
    }

    override fun onclickListener() {
        // Runs the search again from page 1 whenever the input triggers its action; the isAdded
        // check keeps it from touching preferences after detach.
        binding?.layoutSearch?.edtSearchInput?.autoCallAction(binding?.layoutSearch?.imgSearchClear) {
            if (isAdded) {
                getUserAsView(1)
            }
        }

        // Returns to the admin: clears viewAsUser, stores the current user, refreshes the rows
        // with the admin flag 1 and requests the admin session with viewAsUserClick false, so the
        // result is stored as admin and viewAsUser stays null.
        binding?.rlViewAsUserAdmin?.onClick {
            preferences()?.viewAsUser = null
            val user = preferences()?.currentUser
            // A super staff user gets isStaff set back to true before being stored.
            if (user != null && user.user != null && user.user!!.isStaffSupper)
                user.user?.isStaff = true
            resetUser(user)
            Util.hideKeyboard(activity)
            mViewAsUserAdapter?.setDataChange(mListViewAsUser, 1)
            mIsBack = true
            // Falls back to id 0 when no admin id is stored.
            viewAsUser(preferences()?.adminId ?: 0L)
        }

        binding?.imgBack?.onClick {
            mViewAsOnClick?.back()
            dismiss()
        }
    }

    /**
     * Logout goes to the activity; tablets rebuild the menu, and phones reload this list.
     */
    override fun retry(isLogout: Boolean) {
        when {
            isLogout -> mainActivity()?.logout()
            isTablet() -> mainActivity()?.replaceMenu()
            else -> getDataMenu()
        }
    }

    /**
     * Switches to the tapped user with viewAsUserClick true, so the header carries that flag and
     * the result is stored as viewAsUser; the search box is then cleared and the tapped user's
     * avatar is written into the current company.
     */
    override fun onItemClick(item: UserDetail, position: Int) {
        mRole = item.role ?: -1
        preferences()?.viewAdmin = 0
        mIsBack = true
        viewAsUser(item.userID ?: 0L, true)
        binding?.layoutSearch?.edtSearchInput?.text?.clear()
        preferences()?.currentCompany?.let { company ->
            company.recruiterAvatar = item.avatarUri
            // Assigned back so the preferences setter receives the changed company.
            preferences()?.currentCompany = company
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            mCandidateIDToken = bundle.getInt("CANDIDATE_ID_TOKEN_EXTRA")
            mReloadResume = bundle.getBoolean(RELOAD_RESUME)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
            // Counters return to page 1 on resume only when no rows are loaded. Otherwise the
            // next scroll trigger continues from the last loaded page.
            if (mListViewAsUser.isEmpty()) resetPaging()
            if (!isTablet()) mainActivity()?.bringToFrontNoFooter()
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets the popup is fixed to 500dp high and full width.
        if (isTablet()) {
            view?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500.dp)
        }
    }

    /**
     * Starts the first page load and fills the admin row from the stored current user.
     */
    private fun getDataMenu() {
        getUserAsView(1)
        val user = preferences()?.currentUser?.user
        binding?.tvAdminDescription?.text = user?.originUserRole(context, preferences())
        // An empty name is used when the user or name is null.
        binding?.tvAdminName?.text = StringUtils.capitalize(user?.name ?: "")
        binding?.acAvatar?.setView(Avatar(user?.name, user?.avatarUri))
    }

    /**
     * Loads one page of the users that match the search keyword.
     * @param pageNumber: page of users
     */
    fun getUserAsView(pageNumber: Int) {
        // A new search resets the counters, empties the rows and starts a new request id before
        // anything is sent.
        if (pageNumber == 1) {
            resetPaging()
            mListViewAsUser.clear()
            mSearchRequestId += 1
        }
        val requestId = mSearchRequestId
        // The keyword is read again on every call, so load-more pages use the current trimmed
        // text.
        mKeySearch = binding?.layoutSearch?.edtSearchInput?.text?.toString()?.trim() ?: ""
        val token = preferences()?.loginToken ?: ""
        val companyId = preferences()?.currentCompany?.id?.toString() ?: ""
        val deviceId = Util.deviceID(context)
        val header = LanguageUtil.setHeader(activity, token, deviceId, preferences(), isTablet())
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["page"] = pageNumber
        params["limit"] = PER_PAGE
        params["keyword"] = mKeySearch
        params["is_mobile"] = "1"

        // Every call adds its own observer tied to this fragment's lifecycle.
        val result = companyViewModel.getUserList(header, params)
        // Each call observes its own result, and the response is applied only while the fragment
        // is still added and the request belongs to the latest search.
        result.observe(this, Observer { jsonObject ->
            if (isAdded) {
                mViewAsOnClick?.endLoading()
                var data: Users? = null
                try {
                    // Accepts a JsonElement, a String, or any other object converted through
                    // JsonUtil; a parse error is only logged, data stays null and nothing is
                    // applied.
                    data = when (val json: Any? = jsonObject) {
                        is JsonElement -> Gson().fromJson(json, Users::class.java)
                        is String -> Gson().fromJson(json, Users::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(json), Users::class.java)
                    }
                } catch (error: Exception) {
                    DebugLog.d("ERROR", error.message.orEmpty())
                }
                if (requestId == mSearchRequestId) data?.let { setDataUser(it) }
            }
        })
        mViewAsOnClick?.startLoading()
    }

    private fun setDataUser(user: Users) {
        user.list?.let {
            // A page with fewer than PER_PAGE rows ends paging.
            mIsLastPage = it.size < PER_PAGE
            mListViewAsUser.addAll(it)
            // While viewing as another user, every row with the selected user's id is removed. The
            // selected user is put first only if its name contains the keyword, ignoring case. For
            // example, keyword "an" keeps "Dana" on top, but "bo" leaves her out.
            if (preferences()?.viewAsUser != null && user.selected != null) {
                val selected = user.selected
                mListViewAsUser = mListViewAsUser.filter { item -> item.userID != selected?.userID }.toMutableList()
                if (selected?.userID != null && selected.name?.contains(mKeySearch, true) == true) {
                    val method = mListViewAsUser.filter { item -> item.userID == selected.userID }
                    if (method.isNotEmpty()) {
                        val index = mListViewAsUser.indexOf(method.first())
                        if (index >= 0) {
                            mListViewAsUser.removeAt(index)
                            mListViewAsUser.add(0, selected)
                        }
                    } else mListViewAsUser.add(0, selected)
                }
            }
            // drop duplicates with the same id and name, keeping the first one
            val tracker = HashSet<Pair<Long?, String?>>()
            val result = ArrayList<UserDetail>()
            for (item in mListViewAsUser) {
                if (tracker.add(Pair(item.userID, item.name))) result.add(item)
            }
            mListViewAsUser = result
            // The server's selected user is copied into the stored companySuper users and written
            // back.
            val companySuper = preferences()?.companySuper
            companySuper?.users?.selected = user.selected
            preferences()?.companySuper = companySuper
        }
        // Flag 1 tells the adapter no one is being viewed as, 0 that a user is.
        val viewAsAdmin = if (preferences()?.viewAsUser == null) 1 else 0
        if (mViewAsUserAdapter != null) mViewAsUserAdapter?.setDataChange(mListViewAsUser, viewAsAdmin)
        else {
            // Only the first response builds the adapter, layout manager and scroll listener;
            // later responses just refresh the data.
            mViewAsUserAdapter = ViewAsUserAdapter(viewAsAdmin)
            mViewAsUserAdapter?.updateData(mListViewAsUser)
            mViewAsUserAdapter?.setItemListener(this)
            val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.rCVViewAsUser?.layoutManager = layoutManager
            binding?.rCVViewAsUser?.itemAnimator(true)
            binding?.rCVViewAsUser?.adapter = mViewAsUserAdapter
            binding?.rCVViewAsUser?.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                // A trigger at a new item count requests the next page; e.g. at 20 items it loads
                // page 2 and records 20, and another trigger still at 20 does nothing.
                override fun loadMoreItems() {
                    val totalItem = layoutManager.itemCount
                    if (mCountEnd != totalItem) {
                        mIsLoadingMore = true
                        mCurrentPage += 1
                        getUserAsView(mCurrentPage)
                    }
                    mCountEnd = totalItem
                }

                override fun isLastPage(): Boolean {
                    return mIsLastPage
                }

                override fun isLoading(): Boolean {
                    return mIsLoadingMore
                }

                override fun endScroll() {

                }

                // Reports PER_PAGE as the page count to the base listener.
                override fun getTotalPageCount(): Int = PER_PAGE

                override fun onScroll() {

                }
            })
        }
        // Clears the loading flag so the scroll listener can fire again.
        mIsLoadingMore = false
    }

    /**
     * An admin result clears viewAsUser and any other result is stored as it. Then the token,
     * login token and language are refreshed before the listener's itemClick is called.
     */
    private fun updateViewAsUser(user: User?, isAdmin: Boolean) {
        preferences()?.viewAsUser = if (isAdmin) null else user
        resetUser(user)
        user?.let { preferences()?.setLoginToken(it) }
        LanguageUtil.setLanguage(activity, preferences())
        mViewAsOnClick?.itemClick()
    }

    /**
     * Keeps the stored user object and copies in only the new token and language, which defaults
     * to "en"; a null user changes nothing.
     */
    private fun resetUser(user: User?) {
        if (user == null) return
        val oldUserCandidate = preferences()?.currentUser
        val oldUser = oldUserCandidate?.user
        if (oldUser != null) {
            oldUser.currentLanguage = user.user?.currentLanguage ?: "en"
        }
        oldUserCandidate?.apply {
            token = user.token
            this.user = oldUser
        }
        preferences()?.currentUser = oldUserCandidate
    }

    private fun resetPaging() {
        mCurrentPage = 1
        mCountEnd = 0
        mIsLastPage = false
        mIsLoadingMore = false
    }

    /**
     * viewAsUser view other profile
     * */
    private fun viewAsUser(userID: Long, viewAsUserClick: Boolean = false) {
        resetPaging()
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext, R.color.colorWhite, 0, 0)
            mViewAsOnClick?.endLoading()
        } else mViewAsOnClick?.startLoading()
        // The registration id is read from a named preferences file and becomes an empty string
        // when absent.
        val regId = activity?.getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)?.getString("regId", "")
        val params = HashMap<String, Any>()
        params["registration_id"] = regId ?: ""
        params["mobile_type"] = 0
        params["is_mobile"] = "1"
        preferences()?.saveHeaders(
            LanguageUtil.setHeader(
                activity,
                preferences()?.loginToken ?: "",
                preferences()?.deviceID ?: "",
                preferences(),
                isTablet(),
                viewAsUserClick
                )
        )

        val result = authViewModel.viewAsUser(params, userID)
        // The result is applied only while the fragment is added.
        result.observe(this, Observer { user ->
            if (isAdded) {
                mViewAsOnClick?.endLoading()
                updateViewAsUser(user, !viewAsUserClick)
            }
        })
    }

    /**
     * Must be set for loading, back and switch notifications to reach the host.
     */
    fun setOnClickItemViewAs(onClickItemViewAs: EmployeeProfileListener?) {
        mViewAsOnClick = onClickItemViewAs
    }
}
