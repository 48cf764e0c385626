/*
 * Shows one employee's profile as a right-side dialog and lets the user step to the previous or
 * next employee in a list. onCreate reads the navigation, employee id, position, keyword and sort
 * from the arguments. Each getDetail call sends a request through ElManagementViewModel, and each
 * result goes through updateEmployeeDetail, which rebuilds the header, the arrow states and the
 * permission-filtered tab fragments. On phones, one tab at a time sits in flEmployeeProfile and a
 * bottom-sheet picker switches tabs. On tablets, an ElProfileTabFragment holds the tabs in flTab
 * and a conversation fragment fills flConversation. Mark-as-read requests go out through
 * ElProfileListener.
 */
package ai.paradox.olivia.fragment.el_management.profile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.custom.CustomNextPreviousHeaderView
import ai.paradox.olivia.databinding.FragmentElProfileBinding
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.fragment.base.BaseCommonFragment
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.el_management.conversation.ElConversationFragment
import ai.paradox.olivia.fragment.el_management.conversation.ElConvoOptionFragment
import ai.paradox.olivia.fragment.el_management.conversation.ElOptionViewFragment
import ai.paradox.olivia.fragment.el_management.conversation.OptionViewHelper
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.el_management.ElFilterData
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.graphics.Typeface

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can override getDetail, listTab and convoFragment. It implements
 * ElConversationListener so conversation fragments created here can report their last message
 * back.
 */
open class ElProfileFragment : BaseRightDialogBindingFragment<FragmentElProfileBinding>(),
    ElConversationFragment.ElConversationListener {

    /**
     * Set through setElProfileListener. While null, updateMarkAsRead does nothing and the read
     * flag is never cleared.
     */
    private var elProfileListener: ElProfileListener? = null

    /**
     * Conversation view options read from shareViewModel in init and handed to
     * ElConvoOptionFragment when the tab list is built.
     */
    private var options: ArrayList<BaseCommonModel> = arrayListOf()
    /**
     * Index into listTab that is passed to ElProfileTabFragment on tablets and kept current by its
     * tabSelectCallback. It is -1 when there is no About tab, because indexOfFirst finds nothing.
     */
    private var currentTabSelectPosition = 0

    protected val elManagementViewModel: ElManagementViewModel by viewModel()
    private var elProfileDetail: ElProfileDetail? = null

    private var navigation: ElNavigation? = null
    private var employeeId: String? = null
    /**
     * One-based place of this employee in the list, shown as the count and used to enable the
     * arrows. newInstance stores -1 when no position is given.
     */
    private var position: Int? = null
    protected var isMyProfile = false
    private var keyword: String? = null
    private var sort: HashMap<String, String>? = null

    /**
     * Passed on to every ElConversationFragment created here, so it must be set before a detail
     * result arrives to reach them.
     */
    var updateDataPhoneNumberCallback: ((String) -> Unit)? = null

    override fun getViewBinding(): FragmentElProfileBinding =
        FragmentElProfileBinding.inflate(layoutInflater)

    /**
     * On tablets the dialog width is 85% of the screen width, for example 1280 px becomes 1088 px,
     * and the height fills the screen.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            dialog?.window?.setLayout(
                ((ViewUtil.getScreenSize(activity).first).toDouble() * 0.85).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Rebuilt on every detail load, so tab fragments from the previous employee are dropped.
     */
    private var listTab: ArrayList<BaseCommonFragment> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, which yields null on a type mismatch.
        navigation = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(NAVIGATION, ElNavigation::class.java)
            else it.getParcelable<Parcelable>(NAVIGATION) as? ElNavigation
        }
        employeeId = arguments?.getString(EMPLOYEE_ID)
        // getInt returns 0 when the key is missing, so position is non-null whenever arguments
        // exist.
        position = arguments?.getInt(POSITION)
        keyword = arguments?.getString(KEYWORD)
        // The result is cast unchecked to a String map. Entries of other types would only fail
        // later, when they are read.
        sort = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable(SORT, HashMap::class.java)
            else it.getSerializable(SORT) as? HashMap<*, *>
        } as HashMap<String, String>?
    }

    override fun init() {
        // When a profile is opened automatically without a valid position (for example the -1 from
        // newInstance), the arrows and the count are hidden, since there is no list to walk.
        if (navigation?.idEmployeeAutoOpenProfile != null) {
            if ((position ?: 0) <= 0) {
                binding?.chvHeader?.headerBinding?.imgNext?.gone()
                binding?.chvHeader?.headerBinding?.imgPrevious?.gone()
                binding?.chvHeader?.headerBinding?.tvCountPosition?.gone()
            }
        }
        // Card corners are square on tablets and rounded by 8 dp on phones.
        binding?.cicInfo?.viewUserInfoBinding?.cvUserInfo?.radius =
            if (isTablet()) 0f else getDp(8f).toFloat()
        getDetail()
        options = OptionViewHelper.getOptionView(shareViewModel, context)
    }

    override fun onclickListener() {
        binding?.chvHeader?.setHeaderListener(object :
            CustomNextPreviousHeaderView.HeaderListener {
            override fun onBackClick() {
                closeDialog(mainActivity())
            }

            // Moves to the neighbour id from the detail currently shown, so it depends on the last
            // result having loaded. The arrow is disabled otherwise by
            // setEnableNextPreviousButton.
            override fun onNextClick() {
                position = position?.plus(1)
                employeeId = elProfileDetail?.nextEmployeeId?.toStringSafe()
                getDetail()
            }

            override fun onPreviousClick() {
                position = position?.minus(1)
                employeeId = elProfileDetail?.prevEmployeeId?.toStringSafe()
                getDetail()
            }
        })

        // Only the phone layout uses this picker to switch tabs.
        binding?.scvElProfileTab?.onClick {
            openTabPicker()
        }
    }

    /**
     * Tablets mark the profile as read only once the conversation pane reports its last message.
     * Phones mark it read right after the detail loads.
     */
    override fun onCallbackLastMessage() {
        if (isTablet())
            updateMarkAsRead()
    }

    private fun updateMarkAsRead() {
        // A local copy, so the callback clears the flag on the detail it was requested for, even
        // if another employee has loaded since.
        val elProfileDetail = this.elProfileDetail
        if (elProfileDetail?.markAsRead.isTrue()) {
            elProfileListener?.updateMarkAsRead(position ?: 0, employeeId) {
                elProfileDetail?.markAsRead = false
            }
        }
    }

    private fun setHeader() {
        binding?.chvHeader?.apply {
            // Header heading built from the employee term in singular form (count 1) inserted into
            // the profile string.
            val count =
                string(context, R.string._employeeterm_profile).format(
                    WordUtils.getEmployeeTerm(
                        context,
                        preferences()?.companySuper?.companySettings?.employeeTerm,
                        1
                    )
                )

            val initialCapEachWord =
                elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.NAME.value)?.toString()

            // The employee name appears as the header title only on phones. On tablets the title
            // is null.
            val title: String? = (!isTablet()).ifTrue { initialCapEachWord }

            // Filled with the one-based position and the total, for example 3 and 10, from the
            // count_of_total resource.
            val des = string(context, R.string.count_of_total).format(
                position, elProfileDetail?.totalEmployees
            )
            setComponentValue(R.drawable.ic_arrow_back, count, title, des)
            // Phone-only restyling. The fonts are loaded from assets again each time the header is
            // set.
            if (!isTablet()) {
                headerBinding?.apply {
                    tvHeaderTitle.setTextSize(11f)
                    tvDescription.setTextSize(15f)
                    tvHeaderTitle.typeface =
                        Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
                    tvDescription.typeface =
                        Typeface.createFromAsset(context.assets, "fonts/OpenSans-Semibold.ttf")

                    tvHeaderTitle.setTextColor(color(context, R.color.colorNoChat))
                    tvDescription.setTextColor(color(context, R.color.colorText))

                }
            }
        }

        binding?.cicInfo?.apply {
            // If the department is missing, group stays the title alone. If both are missing,
            // group is null.
            var group =
                elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.TITLE.value)
                    ?.toStringSafe()

            // Shown as "title / department", or only the department when there is no title
            elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.DEPARTMENT.value)?.let { department ->
                group = (group?.plus(" / ") ?: "") + department
            }

            val name = elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.NAME.value)?.toStringSafe()
            val avatarUri =
                elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.AVATAR_URI.value)?.toStringSafe()
            setComponentValue(
                Avatar(
                    name,
                    avatarUri,
                    null,
                    R.drawable.bg_circle_3bceac,
                    R.color.colorWhite,
                    group
                )
            )

            // For managers the name width becomes 0 so its constraints let it share the row with
            // the visible manager badge. Otherwise it spans the parent.
            val managementPosition =
                elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.MANAGEMENT_POSITION.value).isTrue()
            viewUserInfoBinding?.flManager?.setVisible(managementPosition)

            viewUserInfoBinding?.tvName?.layoutParams = ConstraintLayout.LayoutParams(
                if (managementPosition) getDp(0) else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Open so subclasses can load the detail another way. Loading is shown here and hidden in
     * handleDataAndAddTabView, but only on phones.
     */
    open fun getDetail() {
        elManagementViewModel.getDetail(HashMap<String, Any>().apply {
            put("employee_id", employeeId.orEmpty())
            // When navigation carries filter data, that same object has its employees overwritten
            // with the current id. Otherwise a fresh ElFilterData is sent.
            put("filter_data", navigation?.filterData?.let { data ->
                data.apply {
                    employees = employeeId
                }
            } ?: ElFilterData().apply {
                employees = employeeId
            })
            put("keyword", keyword.orEmpty())
            put("only_count", 0)
            // A missing sort is sent as an empty string, not omitted.
            put("sort", sort ?: "")
        })?.observe(this) {
            // Guards against updating views after the fragment has been detached while the request
            // was pending.
            if (isAdded) {
                updateEmployeeDetail(it)
            }
        }
        mainActivity()?.showLoading()
    }

    /**
     * The recruiter phone and the response setting come from navigation, not the server, and are
     * copied onto the detail. It is stored before setHeader, because every following step reads
     * elProfileDetail.
     */
    protected fun updateEmployeeDetail(employeeDetail: ElProfileDetail?) {
        employeeDetail?.recruiterPhoneNumber = navigation?.recruiterPhoneNumber
        employeeDetail?.disableResponseAsThemself = navigation?.disableResponseAsThemself
        this@ElProfileFragment.elProfileDetail = employeeDetail
        setHeader()
        setEnableNextPreviousButton()
        handleDataAndAddTabView()
        if (isTablet()) {
            addConversationView()
        } else {
            updateMarkAsRead()
        }
    }

    /**
     * Recomputes tabs with the new detail's permissions and starts the tablet selection on About.
     */
    private fun handleDataAndAddTabView() {
        listTab = listTab()
        currentTabSelectPosition =
            listTab.indexOfFirst { it.nameResId == R.string.about }
        addDetail()
        if (!isTablet())
            mainActivity()?.hideLoading()
    }

    /**
     * Builds tabs in a fixed order: conversation, view settings, about, documents. ifTrue gives
     * null for each tab that is not allowed, and filterNotNull drops those. Permissions are read
     * from elProfileDetail, so this must run after the detail is stored.
     */
    open fun listTab(): ArrayList<BaseCommonFragment> {
        return ArrayList(arrayListOf(
            // On tablets the conversation is shown in its own pane instead of a tab
            (!isTablet()).ifTrue {
                // If convoFragment returns null, the conversation tab is left out.
                convoFragment(ElConversationFragment.newInstance(employeeId, elProfileDetail).apply {
                    updateDataPhoneNumberCallback = this@ElProfileFragment.updateDataPhoneNumberCallback
                })?.apply {
                    this.nameResId = R.string.conversation
                    this.iconResId = R.drawable.message_black
                    setElConversationListener(this@ElProfileFragment)
                }
            },

            (!isTablet() && hasPermission(AclPermission.ViewSet.EMPLOYEE_VISIBILITY_CONVERSATION)).ifTrue {
                ElConvoOptionFragment.newInstance(options).apply {
                    this.nameResId = R.string.conversation_view_settings
                    this.iconResId = R.drawable.setting
                }
            },

            hasPermission(AclPermission.ViewSet.EMPLOYEE_VISIBILITY_ABOUT).ifTrue {
                ElAboutTabFragment.newInstance(elProfileDetail).apply {
                    this.nameResId = R.string.about
                    this.iconResId = R.drawable.ic_person
                }
            },


            hasPermission(AclPermission.ViewSet.EMPLOYEE_VISIBILITY_DOCUMENT).ifTrue {
                ElDocumentTabFragment.newInstance(elProfileDetail, isMyProfile).apply {
                    this.nameResId = R.string.documents
                    this.iconResId = R.drawable.ic_file_document
                }
            }
        ).filterNotNull())
    }

    /**
     * Lists the current tabs by localized name for a bottom sheet. The view settings entry is
     * marked as having child content, so choosing it opens its nested options instead of swapping
     * the displayed tab.
     */
    private fun openTabPicker() {
        val list: ArrayList<CommonObject> = arrayListOf()
        listTab.forEach { mode ->
            CommonObject().apply {
                name = string(context, mode.nameResId)
                icon = mode.iconResId ?: 0
                if (name == string(context, R.string.conversation_view_settings))
                    type = CommonObject.TypeClick.HAS_CHILD_CONTENT.value
            }.let { list.add(it) }
        }
        val dropDownFragment =
            ElOptionViewFragment.newInstance(list, SelectType.DROP_DOWN, false).apply {
                // fragmentDetail becomes the view settings fragment, or null when that tab is not
                // allowed.
                listTab.firstOrNull { it.nameResId == R.string.conversation_view_settings }
                    .let { fragmentDetail = it }
                buttonActionType = BottomViewFragment.ButtonActionType.CANCEL_ONLY
                title = (
                    String.format(
                        string(context, R.string._employeeterm_profile),
                        WordUtils.getEmployeeTerm(context)
                    ) + ": " + elProfileDetail?.about?.get(Employee.PropertyColumnEmployees.NAME.value)?.toStringSafe()
                )
                // Pre-checks the entry whose label matches the tab name shown on the selector.
                setDefaultValueForDropDown(
                    this@ElProfileFragment.binding?.scvElProfileTab?.textView?.text?.toString(),
                    SelectAdapter.ItemType.CHECK
                )
            }

        dropDownFragment.addCustomSelectListener(object :
            SelectPopupFragment.CustomSelectListener {

            // Tabs are matched by their localized names, and choosing the tab already shown does
            // nothing. The conversation tab gets zero side margins and hides the info card, while
            // other tabs get 16 on each side.
            override fun itemSelect(answer: CommonObject) {
                val positionSelectId = answer?.name
                binding?.scvElProfileTab?.textView?.text = positionSelectId
                val idxSelect = listTab.indexOfFirst {
                    positionSelectId.equals(
                        string(dropDownFragment.context, it.nameResId)
                    )
                }
                if (!positionSelectId.equals(string(dropDownFragment.context, getCurrentFragmentResIdInPhone()))) {
                    // An unmatched name gives index -1, and getOrNull then ends the handler.
                    val fragmentPicker = listTab.getOrNull(idxSelect) ?: return
                    val isConvo = fragmentPicker is ElConversationFragment
                    binding?.flEmployeeProfile?.setMarginLayouts(if (isConvo) 0f else 16f, 0f, if (isConvo) 0f else 16f, 0f)
                    binding?.cicInfo?.setVisible(!isConvo)

                    if (!CommonObject.TypeClick.hasChildContent(answer?.type ?: 0))
                        FragmentUtil.callFragmentInsideDialogNoBackReplace(
                            this@ElProfileFragment,
                            fragmentPicker,
                            R.id.flEmployeeProfile
                        )
                }
            }
        })

        // Saves the chosen options in shareViewModel and applies them to the conversation tab if
        // it is showing. On phones it also resyncs the settings tab's list.
        dropDownFragment.setOptionViewListener(object : ElOptionViewFragment.OptionViewListener {
            override fun apply(options: ArrayList<BaseCommonModel>) {
                shareViewModel?.elOptionViewConvo = options
                this@ElProfileFragment.listTab.firstOrNull { it.nameResId == getCurrentFragmentResIdInPhone() }?.let { baseCommonFragment ->
                    if (baseCommonFragment is ElConversationFragment)
                        baseCommonFragment.updateOptionsClick(options)
                }
                if (!dropDownFragment.isTablet()) {
                    val optionFragment =
                        this@ElProfileFragment.listTab.firstOrNull { it is ElConvoOptionFragment }
                    if (optionFragment is ElConvoOptionFragment) {
                        optionFragment.setOriginList(options)
                    }
                }
            }
        })

        mainActivity()?.apply {
            showBottomSheet(dropDownFragment)
        }
    }

    /**
     * On phones, keeps the tab that was on screen across previous/next reloads, starting with
     * About, and falls back to the first allowed tab when that one is no longer permitted.
     */
    private fun addDetail() {
        if (!isTablet()) {
            binding?.flEmployeeProfile?.removeAllViews()
            val tabId = getCurrentFragmentResIdInPhone() ?: R.string.about
            var tabFirst = listTab.firstOrNull { it.nameResId == tabId }

            if (tabFirst == null) {
                currentTabSelectPosition = 0
                tabFirst = listTab.firstOrNull()
            }

            tabFirst?.let {
                binding?.scvElProfileTab?.textView?.text = string(context, it.nameResId)
                FragmentUtil.callFragmentInsideDialogNoBackReplace(this, it, R.id.flEmployeeProfile)
            }
            return
        }

        // On tablets, all tabs go into one ElProfileTabFragment, and a no-permission message
        // appears when none are allowed.
        if (listTab.isNotEmpty()) {
            binding?.tvTabNoPermission?.gone()
            val profileTabFragment = ElProfileTabFragment.newInstance(currentTabSelectPosition, elProfileDetail).apply {
                this.tabSelectCallback = {
                    this@ElProfileFragment.currentTabSelectPosition = it
                }
                setData(this@ElProfileFragment.listTab)
            }

            FragmentUtil.callFragmentInsideDialogNoBackReplace(this, profileTabFragment, R.id.flTab)
        } else {
            binding?.tvTabNoPermission?.visible()
        }
    }


    /**
     * Tablet-only conversation pane, wired with the same phone-number callback and listener as the
     * phone tab.
     */
    private fun addConversationView() {
        convoFragment(ElConversationFragment.newInstance(employeeId, elProfileDetail))?.apply {
            updateDataPhoneNumberCallback = this@ElProfileFragment.updateDataPhoneNumberCallback
            setElConversationListener(this@ElProfileFragment)
        }?.run {
            FragmentUtil.callFragmentInsideDialogNoBackReplace(this@ElProfileFragment, this, R.id.flConversation)
        }
    }

    /**
     * Hook for subclasses to replace or wrap the conversation fragment. A null result removes it.
     */
    open fun convoFragment(fragment: Fragment): ElConversationFragment? = fragment as? ElConversationFragment

    /**
     * An id of 0 means there is no neighbour. For example, position 1 disables previous, and
     * position 10 of 10 disables next.
     */
    private fun setEnableNextPreviousButton() {
        binding?.chvHeader?.headerBinding?.apply {
            imgPrevious.enable(
                (position ?: 0) > 1 && (elProfileDetail?.prevEmployeeId ?: 0) != 0
            )

            imgNext.enable(
                (position ?: 0) < (elProfileDetail?.totalEmployees
                    ?: 0) && (elProfileDetail?.nextEmployeeId ?: 0) != 0
            )
        }
    }

    /**
     * Looks up the permission for the view set's tag in the loaded detail's access map. A tab is
     * allowed unless hasNoAccess says otherwise.
     */
    private fun hasPermission(viewSet: AclPermission.ViewSet) =
        !AclPermission.AccessPermissions.hasNoAccess(
            elProfileDetail?.accessPermissions?.get(viewSet.tag)
        )

    /**
     * nameResId of the fragment now in the phone container, or null when there is none or it is
     * not a BaseBackupFragment.
     */
    private fun getCurrentFragmentResIdInPhone() =
        (FragmentUtil.getFragmentInsideDialogFromResID(
            this,
            R.id.flEmployeeProfile
        ) as? BaseBackupFragment)?.nameResId

    fun setElProfileListener(elProfileListener: ElProfileListener) {
        this.elProfileListener = elProfileListener
    }

    /**
     * Receives the list position, the employee id and a callback that clears the local read flag
     * once the host has handled it.
     */
    interface ElProfileListener {
        fun updateMarkAsRead(idx: Int, employeeId: String?, callBack: () -> Unit)
    }

    companion object {
        private const val NAVIGATION = "NAVIGATION"
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"
        private const val POSITION = "POSITION"
        private const val KEYWORD = "KEYWORD"
        private const val SORT = "SORT"

        /**
         * A null position is stored as -1, which with an auto-open id hides the arrows in init.
         * The sort map is stored as a Serializable.
         */
        fun newInstance(
            navigation: ElNavigation?,
            employeeId: String,
            position: Int?,
            keyword: String? = "",
            sort: HashMap<String, String>
        ): ElProfileFragment {
            val args = Bundle().also {
                it.putParcelable(NAVIGATION, navigation)
                it.putString(EMPLOYEE_ID, employeeId)
                it.putInt(POSITION, position ?: -1)
                it.putString(KEYWORD, keyword)
                it.putSerializable(SORT, sort)
            }
            return ElProfileFragment().apply {
                arguments = args
            }
        }
    }
}
