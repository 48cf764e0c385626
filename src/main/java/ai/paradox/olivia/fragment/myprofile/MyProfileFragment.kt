/*
 * Shows a contact's profile settings in a right-side dialog and lets the user edit and save them.
 * The ContactDetail comes in through the arguments, and a JSON deep copy of it is kept as a
 * baseline. A list of profile item views is built from company settings and permissions and
 * attached to a container. Each item reports edits through one shared listener, which re-checks
 * Save by comparing the working data to the baseline and looking for item errors. Save posts the
 * serialized data through ContactViewModel, then applies a language change or notifies the host
 * before closing, while personal assistant edits are sent to the server at once.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.JsonExtension.errorMessage
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentMyProfileBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.fragment.myprofile.view.CalendarConnectionView
import ai.paradox.olivia.fragment.myprofile.view.DeleteAccountView
import ai.paradox.olivia.fragment.myprofile.view.EmployeePhoneNumberView
import ai.paradox.olivia.fragment.myprofile.view.InterviewInstructionsView
import ai.paradox.olivia.fragment.myprofile.view.InterviewPreferencesView
import ai.paradox.olivia.fragment.myprofile.view.NormalEditView
import ai.paradox.olivia.fragment.myprofile.view.PermissionsView
import ai.paradox.olivia.fragment.myprofile.view.SchedulingTimelinesView
import ai.paradox.olivia.helper.settings.DeleteAccountHelper
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.myprofile.ContactDetail
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.Pa
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ContactViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Closing always goes through backFragment, whether it comes from the close icon, the Cancel-free
 * back key, an outside tap on tablets or the host's onBackPressed, so unsaved edits are confirmed
 * on every path.
 */
open class MyProfileFragment : BaseRightDialogBindingFragment<FragmentMyProfileBinding>(),
    OnBackFragmentListener {

    companion object {
        const val CONTACT_DETAIL = "CONTACT_DETAIL"

        /**
         * A null contactDetail is allowed: onCreate then leaves both copies null, items get null
         * data, and saveData returns early because the contact id falls back to 0.
         */
        fun newInstance(contactDetail: ContactDetail?): MyProfileFragment =
            MyProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTACT_DETAIL, contactDetail)
                }
            }
    }

    /**
     * Every method has an empty default body, so a host overrides only the callbacks it needs.
     */
    interface MyProfileListener {
        fun saveDataCallback(contactDetail: ContactDetail?) {}

        fun changeLanguageCallback() {}

        fun openMyProfileCallback() {}
    }

    var myProfileListener: MyProfileListener? = null
    /**
     * Baseline taken once in onCreate; isChangeData compares its data to contactDetail's data, so
     * the result depends on how Data implements equals.
     */
    protected var originContactDetail: ContactDetail? = null
    /**
     * Working copy: items are initialised from its data, and savePa and deletePa write the
     * assistant into it directly without touching the baseline.
     */
    protected var contactDetail: ContactDetail? = null
    private val contactViewModel: ContactViewModel by viewModel()
    /**
     * Must be set by checkHasFullAccess before getContactInfoView copies it into each item, which
     * is why init calls them in that order.
     */
    protected var hasFullAccess = false
    /**
     * Filled by getContactInfoView and attached by initContactInfoView; every Save check scans it
     * for items with hasError set.
     */
    protected var profileViews: MutableList<BaseProfileItemView<*>?> = ArrayList()
    /**
     * Empty until init loads it, so getCurrentLanguage returns an empty string if called earlier.
     */
    private var languages: ArrayList<CommonObject> = arrayListOf()

    /**
     * Returns true when the unsaved-changes dialog was shown instead of closing, and false when
     * the fragment closed directly.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?) = backFragment(callBackDisCard)

    override fun getViewBinding(): FragmentMyProfileBinding =
        FragmentMyProfileBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // On tablets the dialog is limited to half width; phones keep the default.
        if (isTablet()) {
            setWidth(0.5)
        }
    }

    /**
     * The suppression covers the older getParcelable overload used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed lookup, and older versions use the untyped one with a
        // safe cast, so a wrong type yields null in both cases.
        contactDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CONTACT_DETAIL, ContactDetail::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(CONTACT_DETAIL) as? ContactDetail
        }
        // Deep copy through JSON, kept to detect unsaved changes
        originContactDetail = contactDetail?.toJson()?.let {
            // If parsing fails the baseline stays null, and isChangeData then reports any non-null
            // data as changed, so Save can be enabled and closing asks for confirmation.
            try {
                Gson().fromJson(it, ContactDetail::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
    }

    /**
     * Order matters: languages load first because getListView reads them for the language label,
     * Save starts disabled, and access is computed before the views are built and attached.
     */
    override fun init() {
        languages = DefaultList.getListLanguage(context, preferences())
        // Save stays disabled until an item edit triggers handleSaveButton.
        binding?.llSaveData?.tvFooterCEMFilterApply?.enable(false)
        binding?.llSaveData?.tvFooterCEMFilterApply?.text = context.string(R.string.save)
        binding?.root?.setBackgroundResource(if (isTablet()) R.drawable.bg_border_white_offer else R.color.colorWhite)
        if (!isTablet()) {
            binding?.llProfileData?.setPaddingSymmetric(10f, 20f)
        }


        checkHasFullAccess()
        binding?.layoutHeader?.apply {
            imgBarClose.setImageResource(R.drawable.setting)
            imgBarDownLoad.setImageResource(R.drawable.remove)
            tvBarTitle.text = context.string(R.string.settings)
        }

        getContactInfoView()
        initContactInfoView()

    }

    override fun onclickListener() {
        binding?.llSaveData?.tvFooterCEMFilterApply?.onClick {
            saveData()
        }
        binding?.llSaveData?.tvFooterCEMFilterCancel?.onClick {
            backDialog()
        }
        binding?.layoutHeader?.imgBarDownLoad?.onClick {
            backFragment()
        }
        // On tablets a tap outside the dialog follows the same unsaved-changes check as the close
        // icon.
        if (isTablet()) {
            eventOutSide {
                backFragment()
            }
        }
        eventBackPressKey(view) { backFragment() }
    }


    /**
     * Full access is granted to an admin or to a company ACL with full access to MY_PROFILE_VIEW;
     * a missing user, company or ACL counts as no access.
     */
    open fun checkHasFullAccess() {

        val hasAdminParadox =
            preferences()?.getCurrentUser()?.user?.adminParadox(preferences()) ?: false
        hasFullAccess = hasAdminParadox || preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
            AclPermission.ViewSet.MY_PROFILE_VIEW.tag
        ) ?: false
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries.
     */
    private fun getContactInfoView() {
        profileViews.clear()
        (getListView() as? MutableList<BaseProfileItemView<*>?>)?.let {
            it.forEach {
                it?.apply {
                    // The flags are set before initData so each item can render with them.
                    allowUpdateContacts = contactDetail?.allowUpdateContacts.isTrue()
                    hasFullAccess = this@MyProfileFragment.hasFullAccess
                    // The delete item ignores the shared access flag and is enabled only when the
                    // user is not viewing as someone else.
                    if (this is DeleteAccountView) {
                        hasFullAccess = preferences()?.getViewAsUser() == null
                    }
                    initData(contactDetail?.data)
                }
            }
            profileViews.addAll(it)
        }
    }

    /**
     * Returns the views in fixed display order. The phone item appears only with a non-empty
     * recruiterNumber, scheduling timelines only with schedTimeLineOn, and the language item only
     * with platformLanguageOn; a null context gives an empty list.
     */
    open fun getListView(): List<View> {
        val cLanguage = getCurrentLanguage()

        val view: List<View> = context?.let { ctx ->
            val permission = PermissionsView(ctx)
            val companySettings = preferences()?.companySuper?.companySettings

            val paPhoneView = if (contactDetail?.data?.recruiterNumber?.isNotEmpty() == true) {
                EmployeePhoneNumberView(ctx)
            } else {
                null
            }

            // The scroll target adds the grandparent's top to the view's own top; for example 40
            // and 300 scroll the profile to y = 340.
            val calendarView = CalendarConnectionView(ctx).apply {
                scrollToView = {
                    val y = ((parent.parent as? View)?.top ?: 0) + top
                    this@MyProfileFragment.binding?.nSCVProfile?.scrollTo(0, y)
                }
            }

            val personalAssistantView = NormalEditView(ctx).apply {
                setView(
                    title = R.string.personal_assistant,
                    des = context.string(R.string.this_person_can_help_manage_when_youre_available_for_interviews),
                    noDataDes = R.string.no_personal_assistant_added,
                    icon = R.drawable.ic_edit,
                ) {
                    openEditPersonalAssistant(this)
                }
                setData(contactDetail?.data?.pa?.name)
            }

            // The picker checks allowUpdateContacts on each tap, so it sees the value
            // getContactInfoView assigns after construction.
            val alternateInterviewerView = NormalEditView(ctx).apply {
                setView(
                    title = R.string.alternate_interviewer,
                    des = ctx.string(R.string.if_you_decline_an_interview_the_following_employeeterms_can_take_your_place)
                        .formatString(
                            WordUtils.getEmployeeTerm(
                                ctx,
                                preferences()?.companySuper?.companySettings?.employeeTerm,
                                caseTransform = Account.CaseTransform.LOWER
                            )
                        ),
                    noDataDes = R.string.no_alternate_added,
                    icon = R.drawable.ic_drop_down,
                    actionCallBack = {
                        if (!allowUpdateContacts) return@setView
                        openAlternateInterviewer(this, it)
                    },
                )
                // The label lists the current alternates' names joined by commas.
                setData(
                    getCurrentAlternateInterviewer(
                        contactDetail?.data?.interviewersAdded
                    )
                )
            }

            val interviewPreferencesView = InterviewPreferencesView(ctx)

            val schedulingTimelinesView =
                SchedulingTimelinesView(ctx).takeIf { companySettings?.schedTimeLineOn.isTrue() }

            val interviewInstructionsView = InterviewInstructionsView(ctx)

            // takeIf gives null when the setting is off, so the ?.apply block is skipped and
            // listOfNotNull drops the item.
            val platformLanguage =
                NormalEditView(ctx).takeIf { companySettings?.platformLanguageOn.isTrue() }
                    ?.apply {
                        setView(
                            title = null,
                            des = context.string(R.string.platform_language),
                            noDataDes = null,
                            actionCallBack = {
                                openLanguageDropdown(this, it)
                            },
                        )
                        boldDescription(context.string(R.string.platform_language))
                        setData(cLanguage)
                    }

            val deleteAccountView = DeleteAccountView(ctx)

            listOfNotNull(
                permission,
                paPhoneView,
                calendarView,
                personalAssistantView,
                alternateInterviewerView,
                interviewPreferencesView,
                schedulingTimelinesView,
                interviewInstructionsView,
                platformLanguage,
                deleteAccountView
            )
        }.orEmpty()

        // Margins use the display index: the first view has a top margin of 0 and every later one
        // 15, with side margins of 15 on tablets and 5 on phones.
        var index = 0
        view.forEach { v ->
            val paddingStart = if (isTablet()) 15f else 5f
            val paddingEnd = if (isTablet()) 15f else 5f
            // The post-increment makes the first comparison see 0 before the index moves on.
            val margin = if (index++ == 0) 0f else 15f

            v.setMargins(paddingStart, margin, paddingEnd, 0F)
        }
        return view
    }

    /**
     * Clearing the container first keeps a second call from stacking duplicate items.
     */
    private fun initContactInfoView() {
        binding?.llProfileData?.removeAllViews()
        profileViews.forEach { view ->
            view?.profileItemListener = (object : BaseProfileItemView.ProfileItemListener {
                override fun updateData(
                    view: View,
                    dataProfile: Data?,
                    hasError: Boolean?
                ) {
                    // handleSaveButton runs right after and sets the final state, which also
                    // requires the data to differ from the baseline.
                    binding?.llSaveData?.tvFooterCEMFilterApply?.apply {
                        enable(!profileViews.any { it?.hasError == true })
                        handleSaveButton()
                    }
                }

                override fun autoSaveCalAvailable(
                    view: View,
                    dataProfile: Data?
                ) {
                    // A calendar auto-save is reported to the host through changeLanguageCallback.
                    myProfileListener?.changeLanguageCallback()
                }

                override fun deleteAccount() {
                    // A missing contact id is passed as 0.
                    DeleteAccountHelper.deleteAccount(
                        fragment = this@MyProfileFragment,
                        contactId = contactDetail?.data?.contact?.id ?: 0L
                    )
                }
            })

            ViewUtil.addView(binding?.llProfileData, view)
        }
    }

    /**
     * A null list gives an empty string; two interviewers named A and B give "A, B".
     */
    fun getCurrentAlternateInterviewer(data: ArrayList<Interviewer>?): String {
        return data?.joinToString(separator = ", ") { "${it.contact?.name}" }.orEmpty()
    }

    private fun openEditPersonalAssistant(view: NormalEditView) {
        val data = contactDetail?.data?.pa

        // Both callbacks call the server at once rather than waiting for the Save button.
        EditPersonalAssistantFragment.newInstance(data).apply {
            removePaCallback = {
                deletePa(view)
            }
            savePaCallback = { pa ->
                savePa(view, pa)
            }
        }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
    }

    private fun deletePa(view: NormalEditView) {
        val companyID = preferences()?.currentCompany?.id ?: 0L
        val userId = contactDetail?.data?.contact?.id ?: 0L

        // Nothing is sent unless both the contact id and the current company id are known.
        if (userId == 0L || companyID == 0L) return

        contactViewModel.deletePa(userId, hashMapOf())?.observe(this) {
            // The result can arrive after the fragment is detached, and touching views or context
            // then is skipped.
            if (!isAdded) return@observe
            // Only the working copy changes; the baseline keeps the old assistant.
            contactDetail?.data?.pa = null
            view.setData("")
            activity?.showSnackBar(context.string(R.string.your_changes_have_been_saved), prefixIconResId = R.drawable.ic_check_blue)
        }
    }

    private fun savePa(view: NormalEditView, pa: Pa?) {
        val userId = contactDetail?.data?.contact?.id ?: 0L

        if (userId == 0L) return

        // Missing name or email fields are sent as empty strings.
        val jsonData = hashMapOf<String, Any>(
            "fname" to pa?.fname.orEmpty(),
            "lname" to pa?.lname.orEmpty(),
            "email" to pa?.email.orEmpty(),
        )

        contactViewModel.savePa(userId, jsonData)?.observe(this) {
            if (!isAdded) return@observe
            contactDetail?.data?.pa = pa
            view.setData(pa?.name)
            activity?.showSnackBar(context.string(R.string.your_changes_have_been_saved), prefixIconResId = R.drawable.ic_check_blue)
        }
    }

    fun openAlternateInterviewer(view: NormalEditView?, sourceView: View) {
        // The current alternates are marked selected so the picker opens with them checked; this
        // changes the shared Interviewer objects.
        contactDetail?.data?.interviewersAdded?.let { interviewer ->
            interviewer.forEach {
                it.isSelected = true
            }
        }
        // The picker gets a new list holding the same Interviewer objects, and a missing userId is
        // passed as 0.
        AlternateInterviewFragment.newInstance(contactDetail?.data?.interviewersAdded?.toMutableList() as? ArrayList<Interviewer> ?: arrayListOf(), contactDetail?.data?.userId ?: 0L)
            .apply {
                setDropdownIcon(view?.getIconDropdown())
                alternateListener = (object : AlternateInterviewFragment.AlternateListener {
                    override fun updateAlternateData(data: ArrayList<Interviewer>) {
                        view?.setData(getCurrentAlternateInterviewer(data))
                        // Passing the change through the item's listener makes the fragment
                        // re-check Save.
                        view?.profileItemListener?.updateData(view, view.profileData?.apply {
                            interviewersAdded = data
                        })
                    }
                })
            }.run {
                showPopupByDevice(this@MyProfileFragment.activity, sourceView, true)
            }
    }

    private fun openLanguageDropdown(view: NormalEditView?, sourceView: View) {
        // The chosen item's name is shown, and its des is stored as the language code.
        ViewUtil.showDropDown(
            activity = mainActivity(),
            list = languages.toCollection(ArrayList()),
            sourceView = sourceView,
            defaultValue = getCurrentLanguage(),
            hasSearchBox = true,
            hint = context.string(R.string.search_language),
            iconRotation = view?.getIconDropdown(),
            callBack = {
                view?.setData(it.name)

                view?.profileItemListener?.updateData(view, view.profileData?.apply {
                    languageCode = it.des
                })
            }
        )
    }

    private fun getCurrentLanguage(): String {
        // The language whose des matches the contact's code, ignoring case, gives the label; with
        // no match the label is empty.
        return languages.firstOrNull { it.des.equals(contactDetail?.data?.languageCode, ignoreCase = true) }?.name.orEmpty()
    }

    /**
     * A save needs both a contact id and a non-empty serialized payload, which is sent wrapped
     * under json_data.
     */
    private fun saveData() {
        val userId = contactDetail?.data?.contact?.id ?: 0L
        if (userId == 0L) return

        val jsonStringData = contactDetail?.data?.saveContactInfo().orEmpty()
        if (jsonStringData.isEmpty()) return

        val jsonData = hashMapOf<String, Any>("json_data" to jsonStringData)

        contactViewModel.updateContact(userId, jsonData)?.observe(this) {
            if (!isAdded) return@observe

            // Loading is hidden before the error check so the spinner clears on both failure and
            // success.
            mainActivity()?.hideLoading()

            // On error the message is shown and the dialog stays open with the edits kept.
            it.errorMessage()?.let { error ->
                showErrorMessage(error)
                return@observe
            }

            handleSave()
            mainActivity()?.showSnackBar(this.context.string(R.string.your_changes_have_been_saved))

            backDialog()
        }

        // Loading is shown after the observer is registered; the response hides it.
        mainActivity()?.showLoading()
    }

    /**
     * Exactly one host callback runs per save. A saved language that differs from the app's
     * current one is written into companySuper and applied, then changeLanguageCallback runs;
     * otherwise saveDataCallback gets the contact.
     */
    open fun handleSave() {
        if (!LanguageUtil.getLanguage(preferences()).equals(contactDetail?.data?.languageCode, ignoreCase = true)) {
            preferences()?.companySuper = preferences()?.companySuper?.apply {
                languageCode = contactDetail?.data?.languageCode
            }
            LanguageUtil.setLanguage(activity, preferences())
            myProfileListener?.changeLanguageCallback()
        } else {
            myProfileListener?.saveDataCallback(contactDetail)
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        ToastUtils.showErrorMessage(
            getContext(), this@MyProfileFragment, errorMessage
        )
    }

    /**
     * Save is enabled only when forceHidden is false, the data differs from the baseline and no
     * item reports an error.
     */
    open fun handleSaveButton(forceHidden: Boolean = false) {
        binding?.llSaveData?.tvFooterCEMFilterApply?.apply {
            // forceHidden keeps Save disabled even when data differs, as used on discard; a view
            // with a validation error keeps it disabled too.
            enable(!forceHidden && isChangeData() && profileViews.none { it?.hasError == true })
        }
    }

    private fun confirmSaveChangeDialog(callBackDisCard: (() -> Unit)? = null) {
        // Returns early if a confirmation dialog is already on top, so taps do not stack a second
        // one.
        if (FragmentUtil.getLastedDialogFragment(mainActivity()) is ConfirmDialogNotSaveFragment) return

        val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.unsaved_changes),
            context.string(R.string.you_have_unsaved_changes_choosing_to_continue_will_result_in_losing_these_changes_are_you_sure_you_would_like_to_continue),
            context.string(R.string.nevermind),
            context.string(R.string.discard_changes)
        )

        confirmDialogNotSaveFragment.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            // Discard disables Save, runs the caller's callback and then closes the dialog.
            override fun actionYes() {
                handleSaveButton(true)
                callBackDisCard?.invoke()
                backDialog()
            }

            override fun actionNo() {}
        })

        confirmDialogNotSaveFragment.showDialog(mainActivity())

    }

    /**
     * With null working data this is false even when the baseline differs.
     */
    fun isChangeData(): Boolean {
        return contactDetail?.data != null && contactDetail?.data != originContactDetail?.data
    }

    /**
     * With unsaved changes the dialog stays open and the confirmation decides; otherwise it closes
     * at once.
     */
    private fun backFragment(callBackDisCard: (() -> Unit)? = null): Boolean {
        return if (isChangeData()) {
            confirmSaveChangeDialog(callBackDisCard)

            true
        } else {
            backDialog()
            false
        }
    }
}
