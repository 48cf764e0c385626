/*
 * Runs a dialog for naming a segment, choosing whether it is visible to its creator only or to all
 * users, and saving or deleting it. It handles either an existing segment or a new copy of one.
 * Arguments from newInstance are read in onCreate. init then sets up the header and schedules
 * getSegmentDetail, which fills the name and calls showAssignSetting; that may fetch a user count
 * before the assign control is enabled. Save validates the name and then creates or updates the
 * segment. The assign popup and the save response both change the shared segmentDetail before it
 * reaches the SegmentEditListener.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSegmentSettingBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.segment.SegmentObject
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.Response

/**
 * Open so that subclasses can override getParams, setValueAssignSegment and showAssignSetting.
 */
open class SegmentSettingFragment : BaseDialogBindingFragment<FragmentSegmentSettingBinding>() {
    /**
     * When true, Save sends a create request built from segmentDetail's filters instead of
     * updating the existing id.
     */
    protected var newFromExist: Boolean = false
    /**
     * Read from the arguments, changed by the assign popup, and replaced by the parsed response
     * after a successful save.
     */
    protected var segmentDetail: SegmentDetail? = null
    private var segmentEditListener: SegmentEditListener? = null
    private val segmentViewModel: SegmentViewModel by viewModel()
    private val companyViewModel: CompanyViewModel by viewModel()
    /**
     * Decides whether confirming a delete is handed to the listener or performed by deleteSegment
     * here.
     */
    private var isDeleteCallBack = true

    // An existing segment is being edited (not a copy and it already has an id)
    private val isSegmentEditing
        get() = !newFromExist && (segmentDetail?.id ?: 0L) != 0L

    override fun getViewBinding(): FragmentSegmentSettingBinding {
        return FragmentSegmentSettingBinding.inflate(layoutInflater)
    }

    companion object {
        const val SEGMENT_MENU = "SEGMENT_MENU"
        const val NEW_FROM_EXIST = "NEW_FROM_EXIST"
        const val IS_DELETE_CALL_BACK = "IS_DELETE_CALL_BACK"

        /**
         * The arguments packed here are what onCreate reads back, so the fragment should be built
         * through this method.
         */
        fun newInstance(child: SegmentDetail?, isNewFromExist: Boolean, isDeleteCallBack: Boolean = true): SegmentSettingFragment {
            val fragment = SegmentSettingFragment()
            val bundle = Bundle()
            bundle.putSerializable(SEGMENT_MENU, child)
            bundle.putBoolean(NEW_FROM_EXIST, isNewFromExist)
            bundle.putBoolean(IS_DELETE_CALL_BACK, isDeleteCallBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getSerializable. Older versions cast, so a stored
            // value of another type becomes null.
            segmentDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SEGMENT_MENU, SegmentDetail::class.java)
            } else {
                it.getSerializable(SEGMENT_MENU) as? SegmentDetail
            }
            newFromExist = it.getBoolean(NEW_FROM_EXIST)
            // The default of true matches newInstance's default when the key is absent.
            isDeleteCallBack = it.getBoolean(IS_DELETE_CALL_BACK, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to its content. dialog is null-checked because there may be no dialog
        // window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun init() {
        if (newFromExist) {
            // A copy starts as visible to its creator only until the user picks another
            // assignment.
            segmentDetail?.visibleCreatorOnly = true
        }
        // 0 when there is no detail or no id, which makes the header read "new segment".
        val idSegment = segmentDetail?.id ?: 0L
        ActivityUtil.delayRunOnUIThread(activity) {
            getSegmentDetail(idSegment)
        }
        // Stays disabled until getCountUserSegment returns and enables it.
        binding?.spinnerSegmentSettingAssign?.enable(false)
        binding?.tvSegmentEditNameError?.setErrorText(context.string(R.string.please_input_the_segment_name))

        binding?.layoutSegmentSettingHeader?.imgHeaderCEMFilter?.setImageResource(R.drawable.ic_menu_segment)
        binding?.layoutSegmentSettingHeader?.tvHeaderCEMFilterTitle?.apply {
            // For example, id 0 gives New segment, id 42 being edited gives Segment settings, and
            // a copy of 42 gives New segment.
            text = context.string(if (idSegment == 0L || newFromExist) R.string.new_segment else R.string.segment_settings)
            gravity = Gravity.LEFT
            setPaddingOnly(10F)
        }
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterCancel?.visible()
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterApply?.text = context.string(R.string.save)
    }

    /**
     * The branch is chosen by isSegmentEditing, which reads segmentDetail; idSegment is used only
     * in the request. New segments and copies are set to FOR_YOU locally and hide delete, without
     * any request.
     */
    private fun getSegmentDetail(idSegment: Long) {
        if (!isSegmentEditing) {
            segmentDetail?.type = DefaultList.AssignSegment.FOR_YOU.value
            showAssignSetting(false)
            binding?.tvSegmentSettingDelete?.gone()
            setValueAssignSegment()
            return
        }
        val hashMap = hashMapOf<String, Any>()
        hashMap["with_filter_tooltip"] = 0
        val fragment: LifecycleOwner = this
        val mainActivity = activity as? MainActivity
        mainActivity?.showLoading()
        // Only the name and visibleCreatorOnly from the response are applied; segmentDetail itself
        // is not replaced. Loading is hidden before the isAdded check, so it clears even after
        // detach.
        segmentViewModel.getSegmentDetail(idSegment, hashMap)?.observe(fragment) {
            mainActivity?.hideLoading()
            if (isAdded) {
                val data = JsonUtil.getDataResponse<SegmentDetail>(it)
                binding?.edtSegmentSetting?.setText(data?.name.orEmpty())
                showAssignSetting(data?.visibleCreatorOnly.isTrue())
            }
        }
    }

    override fun onclickListener() {
        binding?.tvSegmentSettingDelete?.onClick {
            showConfirmDelete()
        }
        binding?.spinnerSegmentSettingAssign?.onClick {
            val name = preferences()?.currentUser?.user?.name.orEmpty()
            // The last argument is false only for copies.
            showAssignPopup(DefaultList.assignSegmentList(preferences(), context, name, segmentDetail, !newFromExist))
        }
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterApply?.onClick {
            updateSegment()
        }
        binding?.layoutSegmentSettingHeader?.imgHeaderCEMFilterClose?.onClick { back() }
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterCancel?.onClick { back() }
        // Re-validates on each edit, so the error clears as soon as text is typed.
        binding?.edtSegmentSetting?.addTextChangedWithTagNullListener {
            errorNameSegment()
        }
    }

    private fun updateSegment() {
        val id = segmentDetail?.id ?: 0L
        val name = binding?.edtSegmentSetting?.text?.toString().orEmpty()
        // On success it clears currentLeadID, swaps segmentDetail for the server's data marked
        // isSegment and isNewSegment, and closes. It then passes the result to the listener with
        // the typed name. On failure the server message is shown under the name field.
        fun callBackSegment(responseSuccess: Boolean, body: JsonObject? = null, error: String? = null) {
            if (isAdded) {
                if (responseSuccess) {
                    preferences()?.currentLeadID = 0L
                    Util.hideSoftKeyboard(activity, binding?.edtSegmentSetting)
                    mainActivity()?.hideLoading()
                    // If the body yields no data, segmentDetail becomes null and the listener's
                    // save receives null.
                    segmentDetail = JsonUtil.getDataResponse<SegmentDetail>(body)?.apply { isSegment = true }
                    segmentDetail?.isNewSegment = true
                    back()
                    segmentEditListener?.save(segmentDetail.apply {
                        this?.name = name
                    })
                } else
                    errorNameSegment(error)
            }
        }

        // One observer shape serves both create and update. Loading is hidden first, and a
        // non-successful response is turned into an error message.
        fun observeValue(): Observer<Response<JsonObject>> {
            return Observer<Response<JsonObject>> {
                mainActivity()?.hideLoading()
                if (it.isSuccessful()) {
                    callBackSegment(true, it.body())
                } else
                    callBackSegment(false, error = JsonExtension.getErrorMessage(it))
            }
        }

        // An empty name shows the error and stops here. When the segment is neither a copy nor has
        // an id, Save does nothing further.
        if (!errorNameSegment() && (newFromExist || id != 0L))
            if (newFromExist) {
                val fragment: LifecycleOwner = this
                mainActivity()?.showLoading()
                segmentViewModel.createSegment(getParams(id, name))?.observe(fragment, observeValue())
            } else {
                val fragment: LifecycleOwner = this
                mainActivity()?.showLoading()
                segmentViewModel.updateSegment(id, getParams(id, name))?.observe(fragment, observeValue())
            }
    }

    /**
     * Builds the create or update body. The user_id falls back to "" and include_ui_filter is
     * always 1.
     */
    open fun getParams(id: Long, name: String): HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>()
        hashMap["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        hashMap["name"] = name
        hashMap["is_home_default"] = NumberUtil.convertIntSafe(segmentDetail?.isHomeDefault?.toString())
        hashMap["filter_data"] = segmentDetail?.filterData.orEmpty()
        // The flag is added only when visibleCreatorOnly() returns exactly false; for true or null
        // it is left out.
        if (segmentDetail?.visibleCreatorOnly() == false) {
            hashMap["assign_segment_for_all_users"] = true
        }
        hashMap["include_ui_filter"] = 1
        hashMap["type"] = segmentDetail?.segmentType() ?: ""
        hashMap["folder_type"] = segmentDetail?.leadType().orEmpty()
        return hashMap
    }

    /**
     * Asks for the user count with both flags set to 1 and stores it as an Int on segmentDetail.
     * It then refreshes the assign label, shows delete only when editing, and enables the spinner.
     */
    private fun getCountUserSegment() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["is_mobile"] = 1
        hashMap["user_segment_count"] = 1
        companyViewModel.getCountUser(hashMap)?.observe(this) {
            segmentDetail?.countUserSegment = it.asInt
            setValueAssignSegment()
            binding?.tvSegmentSettingDelete?.setVisible(isSegmentEditing)
            binding?.spinnerSegmentSettingAssign?.enable(true)
        }
    }

    /**
     * The label falls back to "name (You)" when segmentDetail is null or returns no value. The
     * title is the employee term formatted into an HTML string.
     */
    open fun setValueAssignSegment() {
        val name = preferences()?.currentUser?.user?.name.orEmpty()
        binding?.spinnerSegmentSettingAssign?.text =
                segmentDetail?.valueAssignSegment(preferences(), context,
                        name) ?: "$name (${context.string(R.string.you)})"
        "${context.string(R.string.any_changes_made_will_be_updated_strongfor_all_employeetermstrong)}".formatString(segmentDetail?.getEmployeeTerm(preferences(), context)).also {
            binding?.tvSegmentSettingTitle?.text = WordUtils.fromHtml(it)
        }
    }

    /**
     * The choice only changes segmentDetail locally; nothing is sent until Save.
     */
    fun showAssignPopup(commonList: ArrayList<CommonObject>) {
        val title = context.string(R.string.select_employeeterm).formatString(WordUtils.getEmployeeTerm(context, preferences()?.companySuper?.companySettings?.employeeTerm))
        BottomViewFragment.newInstance(commonList, SelectType.RADIO, false).apply {
            titleGravity = Gravity.LEFT
            hasTitleViewLine = false
            buttonActionType = BottomViewFragment.ButtonActionType.EXPAND_HORIZONTAL
            addSelectListener(object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    // Matches by display name, so with duplicate names the first item wins. No
                    // match, or an item that is not a SegmentObject, ends silently.
                    val item = commonList.firstOrNull { item -> item.name == answer } as? SegmentObject
                            ?: return
                    // Every choice except FOR_ALL_USERS makes the segment visible to its creator
                    // only.
                    segmentDetail?.visibleCreatorOnly = item.segmentType != DefaultList.AssignSegment.FOR_ALL_USERS.value
                    setValueAssignSegment()
                }
            })
            this.title = title
            // Anchored to assignSegmentSourceView so the popup can be placed relative to it.
            showPopupByDevice(this@SegmentSettingFragment.activity, this@SegmentSettingFragment.binding?.assignSegmentSourceView)
        }

    }

    open fun showAssignSetting(visibleCreatorOnly: Boolean) {
        // Using == false means a missing companySuper or ACL info also hides the assign controls.
        val valueSetting = preferences()?.companySuper?.aclPermissionInfo?.isVisibleCreatorOnly(visibleCreatorOnly) == false
        if (valueSetting) {
            getCountUserSegment()
            // The all-employees notice is hidden for copies.
            binding?.tvSegmentSettingTitle?.setVisible(!newFromExist)
            binding?.tvSegmentSettingAssignTitle?.visible()
        } else {
            // getCountUserSegment does not run on this branch, so delete visibility is set here
            // instead.
            binding?.tvSegmentSettingDelete?.setVisible(isSegmentEditing)
            binding?.tvSegmentSettingTitle?.gone()
            binding?.tvSegmentSettingAssignTitle?.gone()
        }
        // Tablets show the rlSegmentSettingAssign container, phones the spinner itself.
        val view = if (isTablet()) binding?.rlSegmentSettingAssign else binding?.spinnerSegmentSettingAssign
        view?.setVisible(valueSetting)
    }

    /**
     * Tablets dismiss this dialog, and other devices go through the activity's back press.
     */
    private fun back() {
        if (isTablet())
            FragmentUtil.dismiss(this)
        else
            activity?.backPressed()
    }

    private fun showConfirmDelete() {
        // When there is no fragment manager, no confirmation is shown.
        activity?.supportFragmentManager?.let { fragmentManager ->
            ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.delete_segment),
                    segmentDetail?.titleDialogDelete(preferences(), context).orEmpty(),
                    context.string(R.string.cancel), context.string(R.string.delete)).apply {
                setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                    override fun actionYes() {
                        dismiss()
                        if (isDeleteCallBack) {
                            back()
                            // The fragment closes before the listener deletes. isAll is true only
                            // when visibleCreatorOnly() is false.
                            segmentEditListener?.delete(segmentDetail, segmentDetail?.visibleCreatorOnly() == false)
                        } else
                            deleteSegment()
                    }

                    override fun actionNo() {
                        dismiss()
                    }
                })
            }.show(fragmentManager, null)
        }

    }

    /**
     * Skipped when the id is null or 0. for_all is always false here.
     */
    private fun deleteSegment() {
        segmentDetail?.id?.takeIf { it != 0L }?.let { id ->
            val hashMap = hashMapOf<String, Any>()
            hashMap["for_all"] = false
            val fragment: LifecycleOwner = this
            val mainActivity = activity as? MainActivity
            mainActivity?.showLoading()
            segmentViewModel.deleteSegment(id, hashMap)?.observe(fragment) {
                mainActivity?.hideLoading()
                if (isAdded) {
                    val cmp = preferences()?.companySuper
                    val data = segmentDetail?.toMenuSection()
                    // The deleted segment was the home page, so fall back to the default one
                    if (data?.isAsHome(cmp?.userHomePage) == true) {
                        cmp?.userHomePage?.apply {
                            homePageId = null
                            homePageType = UserHomePage.HomePageType.DEFAULT.ordinal
                        }
                        preferences()?.companySuper = cmp
                    }
                    if (isTablet()) {
                        // The tablet menu is rebuilt so the deleted segment disappears from it.
                        mainActivity()?.replaceMenu()
                    }
                    back()
                }
            }
        }
    }

    /**
     * Returns true while an error is shown: either the field is empty or errorMessage is given.
     * For example, "Leads" with null clears the error, "Leads" with "Name taken" shows that text,
     * and empty text shows the default prompt.
     */
    private fun errorNameSegment(errorMessage: String? = null): Boolean {
        var error = false
        if (!binding?.edtSegmentSetting?.text.isNullOrEmpty() && errorMessage == null) {
            binding?.tvSegmentEditNameError?.gone()
            binding?.tvSegmentSettingNameTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            binding?.edtSegmentSetting?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        } else {
            binding?.tvSegmentEditNameError?.visible()
            binding?.tvSegmentEditNameError?.setErrorText(errorMessage
                    ?: binding?.tvSegmentEditNameError?.context.string(R.string.please_input_the_segment_name))
            binding?.tvSegmentSettingNameTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
            binding?.edtSegmentSetting?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_item)
            error = true
        }
        return error
    }

    /**
     * If no listener is set, save and delete still close the dialog but nobody is told of the
     * result.
     */
    fun setSegmentEditListener(segmentEditListener: SegmentEditListener) {
        this.segmentEditListener = segmentEditListener
    }

    /**
     * delete's isAll tells the receiver whether the segment was shared with all users.
     */
    interface SegmentEditListener {
        fun delete(segment: SegmentDetail?, isAll: Boolean)
        fun save(segment: SegmentDetail?)
    }
}
