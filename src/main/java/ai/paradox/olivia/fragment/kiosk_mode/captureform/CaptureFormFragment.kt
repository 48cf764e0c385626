/*
 * Runs the kiosk-mode capture form: it loads the form for the current event and language, shows
 * the questions under a header in a RecyclerView, and validates, submits and navigates away when
 * done. Data goes from the shared kiosk view model's language and event, through
 * CaptureFormViewModel.getInitKioskTemplate, into the captureFormItem LiveData, then through
 * submitData into the adapter, and adapter callbacks feed answers back to the view model. A server
 * error carrying an existing application opens one of two duplicate dialogs, and the merge choice
 * resubmits the form. Two coroutine timers share state through their Job fields: a 5-minute timer
 * opens the session-expiry dialog, and a 45-second timer returns to the register screen while
 * nothing has been answered.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.EmptyItem
import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.databinding.FragmentCaptureFormBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.base.BaseDataBindingFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmAlreadyRegisteredDialogFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeListener
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel
import ai.paradox.olivia.fragment.kiosk_mode.captureform.adapter.CaptureFormAdapter
import ai.paradox.olivia.fragment.kiosk_mode.captureform.dialog.CaptureFormInactiveScreenDialog
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormHeaderItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.getErrorMessage
import ai.paradox.olivia.fragment.kiosk_mode.km_completion.KmCompleteFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_register.KmRegisterFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.popup.NewSelectPopupFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.fileupload.FileUploadData
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Also listens for Wi-Fi reconnection so it can reload the form template while the user has
 * entered no answers.
 */
class CaptureFormFragment : BaseDataBindingFragment<FragmentCaptureFormBinding, CaptureFormViewModel>(),
    OnWifiReconnectedListener {
    override val layoutId: Int get() = R.layout.fragment_capture_form
    override val viewModel: CaptureFormViewModel by viewModel()

    /**
     * Scoped to the parent fragment, so the event, selected language, header model, banner and
     * kiosk template are the ones the parent shows; requireParentFragment throws if this fragment
     * has no parent.
     */
    private val kioskModeViewModel: KioskModeViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Every callback is a method reference into this fragment, so adapter events go through the
     * same timer and view model paths as the fragment's own handlers.
     */
    val adapter: CaptureFormAdapter by lazy {
        CaptureFormAdapter(
            onUploadResumeClicked = ::onUploadResumeClicked,
            onDropdownItemClicked = ::onDropdownItemClicked,
            onAfterTextChange = ::onAfterTextChange,
            onItemSelected = ::onItemSelected
        )
    }

    /**
     * Built once per fragment instance; confirming discards the answers by replacing this screen
     * with the register screen.
     */
    private val leaveChangeDialog: BaseConfirmDialogFragment by lazy {
        return@lazy BaseConfirmDialogFragment
            .newInstance(
                DataDialog().apply {
                    title = getString(R.string.unsaved_changes)
                    content = getString(R.string.you_have_unsaved_changes_choosing_to_continue_will_result_in_losing_these_changes_are_you_sure_you_would_like_to_continue)
                    yesText = getString(R.string.discard_changes_and_exit)
                    widthMarginPhone = 24.dp
                    noText = getString(R.string.cancel)
                    yesBgColorResId = R.color.colorE52D2D
                    titleIconResId = null
                }
            )
            .apply {
                onConfirmListener = object : BaseConfirmDialogFragment.OnConfirmListener {
                    override fun onConfirm(fragment: BaseConfirmDialogFragment) {
                        showRegisterFragment()
                    }
                }
            }
    }

    /**
     * Continue asks the view model to restart its countdown, while Exit and the dialog's own
     * countdown ending both return to the register screen; the single lazy instance lets
     * countdownInactiveScreen check whether it is already showing.
     */
    private val inactiveScreenDialog: CaptureFormInactiveScreenDialog by lazy {
        return@lazy CaptureFormInactiveScreenDialog.newInstance(
            DataDialog().apply {
                title = getString(R.string.your_session_is_about_to_expire)
                content = getString(R.string.youve_been_inactive_for_5_minutes_to_protect_your_information_your_session_will_expire_in)
                yesText = getString(R.string.continue_session)
                noText = getString(R.string.exit_session)
                widthMarginPhone = 24.dp
                yesBgColorResId = R.color.color25C9D0
            },
            onPositiveClicked = viewModel::startCountdownInactiveScreen,
            onNegativeClicked = ::showRegisterFragment,
            onCountdownFinish = ::showRegisterFragment
        )
    }

    /**
     * Resolved through the parent chain on every access; if the parent does not implement the
     * interface this is null and the navigation calls using it do nothing.
     */
    private val kioskModeListener: KioskModeListener?
        get() = parentFragment as? KioskModeListener

    private val fullScreenModeListener: FullScreenModeListener?
        get() = parentFragment?.parentFragment as? FullScreenModeListener

    /**
     * Kept so showRegisterFragment can dismiss an open dropdown before leaving the screen.
     */
    private var dropdownFragment: NewSelectPopupFragment? = null
    private var uploadActionDialog: UploadActionFragment? = null

    /**
     * Null means the timer is not running: countdownInactiveScreen uses a null
     * noneFillDataToFormJob to decide whether to start a new 45-second timer.
     */
    private var inactiveScreenJob: Job? = null
    private var noneFillDataToFormJob: Job? = null

    /**
     * One instance shared by all dropdowns; createDropdownFragment overwrites its search flag,
     * defaults and listener each time a dropdown opens.
     */
    private val selectViewOptions: NewSelectPopupFragment.SelectViewData by lazy {
        NewSelectPopupFragment.SelectViewData()
    }

    /**
     * Cancels both timers so they cannot post navigation or dialog actions after the view is gone,
     * and nulls them so the null-means-stopped rule holds if a view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        uploadActionDialog?.dismissAllowingStateLoss()
        dropdownFragment = null
        inactiveScreenJob?.cancel()
        noneFillDataToFormJob?.cancel()
        inactiveScreenJob = null
        noneFillDataToFormJob = null
    }

    /**
     * Starts the 45-second no-input timer as soon as the form opens.
     */
    override fun initDataAndViews() {
        binding.kmViewModel = kioskModeViewModel
        createInactiveScreenWithFirstLauncherJob()
    }

    override fun handleEvents() {
        // Returning false lets every touch still reach the form's children while it is reported to
        // the view model as activity.
        binding.captureFormContainer.interceptTouchEventListener = {
            viewModel.startCountdownInactiveScreen()
            false
        }
        // The back handler is only installed if the shared header model already has a value at
        // this point.
        kioskModeViewModel.headerModel.value?.run {
            onLeftIconClick = {
                if (viewModel.isAnswerEmpty()) {
                    showRegisterFragment()
                } else {
                    viewModel.startCountdownInactiveScreen()
                    leaveChangeDialog.show(childFragmentManager, null)
                }
            }
        }

        // Validation writes error messages into the items before the count is checked, so the form
        // shows the errors even when submitting is blocked.
        binding.btnSubmit.onClick {
            adapter.isFirstSubmitted = false
            val errorQuantity = validateAndUpdateErrorMessage()
            if (errorQuantity == 0) {
                submitForm()
                return@onClick
            }

            // Picks the singular or plural formatter from errorQuantity; with 3 errors the plural
            // formatter is filled with "3".
            @StringRes val formatTextRes = WordUtils.nGetTextId(
                R.string.invalid_entry_please_correct_before_submitting_formatter,
                R.string.invalid_entries_please_correct_before_submitting_formatter,
                errorQuantity
            )
            val text = getString(formatTextRes, errorQuantity.toString())
            showSnackBar(
                message = text,
                bgColorResId = R.color.colorE52D2D,
                textColorResId = R.color.colorWhite,
                prefixIconResId = R.drawable.ic_warning
            )
        }

        // canScrollVertically(1) checks for content below, so the bottom blur shows only while the
        // list can still scroll down.
        binding.rcvCaptureForm.setOnScrollChangeListener { view, _, _, _, _ ->
            viewModel.startCountdownInactiveScreen()
            binding.vBlurBottom.alpha = (if (view.canScrollVertically(1)) 1 else 0).toFloat()
        }
    }

    /**
     * Only an ApiResponseError whose body parses to JSON with an existing_application object that
     * maps to a CandidateProfile goes to duplicate handling; every other case, including any
     * exception thrown while parsing or handling, falls back to the base handler.
     */
    override fun onErrorHandler(throwable: Throwable) {
        if (throwable !is ApiResponseError) {
            super.onErrorHandler(throwable)
            return
        }

        kotlin.runCatching {
            with(JsonUtil) {
                val jsonObject = convertStringToJson(throwable.errorBody)
                    ?: return@runCatching super.onErrorHandler(throwable)

                if (!jsonObject.has("existing_application")) {
                    return@runCatching super.onErrorHandler(throwable)
                }

                val existingApplication = jsonObject.get("existing_application")?.asJsonObject?.toObject<CandidateProfile>()
                    ?: return@runCatching super.onErrorHandler(throwable)
                handleExistingApplication(existingApplication)
            }
        }.onFailure { super.onErrorHandler(throwable) }
    }

    override fun observers() {
        super.observers()

        // Results from the parent's fragment manager always restart the inactivity timers; only a
        // true flag also leaves for the register screen, and a missing key reads as false.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("BACK_PREV_SCREEN_KEY", viewLifecycleOwner) { _, bundle ->
            countdownInactiveScreen()

            val resolveBack = bundle.getBoolean("BACK_PREV_SCREEN_KEY")
            if (!resolveBack) {
                return@setFragmentResultListener
            }

            showRegisterFragment()
        }

        // For results from this fragment's own dialogs the flag means the reverse: true is ignored
        // and false restarts the timers.
        childFragmentManager.setFragmentResultListener("BACK_PREV_SCREEN_KEY", viewLifecycleOwner) { _, bundle ->
            val resolveBack = bundle.getBoolean("BACK_PREV_SCREEN_KEY")
            if (resolveBack) {
                return@setFragmentResultListener
            }
            countdownInactiveScreen()
        }

        // A language change reattaches the adapter and reloads the template for the current event;
        // a null event or language is passed on as null.
        kioskModeViewModel.languageSelected.observe(viewLifecycleOwner) { languageSelected ->
            binding.rcvCaptureForm.adapter = adapter
            val event = kioskModeViewModel.event.value
            viewModel.getInitKioskTemplate(eventToken = event?.eventToken, languageCode = languageSelected?.des)
        }

        // A successful submission moves on to the completion screen.
        defaultObserve(viewModel.submitFormState) { goToKmCompleteScreen() }
        // Every new item list, including the one validation writes back, is rebuilt into adapter
        // rows by submitData.
        viewModel.captureFormItem.observe(viewLifecycleOwner, ::submitData)
        viewModel.showDialogInactiveScreenAction.observe(viewLifecycleOwner) { inactiveScreenDialog.show(childFragmentManager, "CaptureFormInactiveScreenDialog") }
        viewModel.backPreviousScreenAction.observe(viewLifecycleOwner) { showRegisterFragment() }

        lifecycleScope.launch { observeCaptureForm(viewModel, this@CaptureFormFragment) }
    }

    /**
     * The reload is skipped once anything has been answered, so a reconnect never replaces answers
     * the user typed.
     */
    override fun onWifiReconnected() {
        if (!viewModel.isAnswerEmpty()) {
            return
        }

        val event = kioskModeViewModel.event.value
        val languageSelected = kioskModeViewModel.languageSelected.value
        viewModel.getInitKioskTemplate(eventToken = event?.eventToken, languageCode = languageSelected?.des)
    }

    /**
     * Both timers are cancelled first so the session cannot expire while a duplicate dialog is
     * open; the dialogs' callbacks restart them.
     */
    private fun handleExistingApplication(existingApplication: CandidateProfile?) {
        inactiveScreenJob?.cancel()
        noneFillDataToFormJob?.cancel()

        // The application's event is a JSON object keyed by the application id; the entry under
        // that id is read as the Event it belongs to.
        val eventLocal = with(JsonUtil) {
            existingApplication?.event?.toObject<JsonObject>()?.let { event ->
                with(JsonExtension) {
                    event.getJsonObject(existingApplication?.id.orEmpty())
                }?.toObject<Event>()
            }
        }
        // Once offline mode has started, or when the application's event id matches the current
        // event, the candidate is treated as already registered here; otherwise the
        // multi-application duplicate dialog is shown.
        val existedInThisEvent = EnvironmentUtil.isOfflineModeStarted()
            || (eventLocal != null && eventLocal.id == kioskModeViewModel.event.value?.id)
        if (existedInThisEvent) {
            existingApplication?.tzStr = eventLocal?.tzStr
            showCfmAlreadyRegisteredDialog(existingApplication)
            return
        }

        showMultiAppDuplicateDialog(existingApplication)
    }

    /**
     * Viewing the candidate first restarts the timers, and goToCandidateSummaryScreen then cancels
     * them again; navigation happens only if the id parses to a Long.
     */
    private fun showCfmAlreadyRegisteredDialog(existingApplication: CandidateProfile?) {
        CfmAlreadyRegisteredDialogFragment.newInstance(existingApplication).apply {
            viewCandidateCallback = {
                countdownInactiveScreen()
                existingApplication?.id?.toLongSafe()?.let(::goToCandidateSummaryScreen)
            }
        }.show(childFragmentManager, CfmAlreadyRegisteredDialogFragment::class.java.canonicalName)
    }

    /**
     * Any apply action, whatever its value, resubmits the same form with isMerge set to true;
     * declining only restarts the timers.
     */
    private fun showMultiAppDuplicateDialog(existingApplication: CandidateProfile?) {
        MultiAppDuplicateFragment.newInstance(addManual = false, candidateProfile = existingApplication).apply {
            setMultiAppDuplicateListener(object : MultiAppDuplicateFragment.MultiAppDuplicateListener {
                override fun actionApply(action: Int) {
                    countdownInactiveScreen()
                    submitForm(isMerge = true)
                }

                override fun notMerge() {
                    countdownInactiveScreen()
                }
            })
        }.show(childFragmentManager, MultiAppDuplicateFragment::class.java.canonicalName)
    }

    /**
     * The popup matches the width of the tapped row and is placed 15dp higher than its default
     * position; the keyboard is hidden first.
     */
    fun onDropdownItemClicked(view: View, item: CaptureFormDropdownItem, position: Int) {
        Util.hideKeyboard(activity)
        dropdownFragment = createDropdownFragment(item, position)
        dropdownFragment?.showPopupByDevice(mainActivity(), view, view.measuredWidth, null, (-15).dp, true)
    }

    /**
     * emit suspends, so the answer is sent to the view model's conditionWithText flow from a
     * coroutine in the fragment's lifecycle scope.
     */
    fun onAfterTextChange(captureFormItem: CaptureFormItem, answer: String) {
        lifecycleScope.launch {
            viewModel.conditionWithText.emit(captureFormItem to answer)
        }
    }

    /**
     * Any upload action counts as activity, so the timers restart before the popup opens.
     */
    fun onUploadResumeClicked(view: View?, item: RecyclerViewItem?) {
        countdownInactiveScreen()
        Util.hideKeyboard(activity)
        uploadActionDialog = getUploadActionDialog()
        uploadActionDialog?.showPopupByDevice(context as? Activity, view, 320.dp, HorizontalGravity.START)
    }

    private fun getUploadActionDialog(): UploadActionFragment {
        return UploadActionFragment.newInstance(resumeType = UploadActionFragment.Type.CAPTURE_FORM.ordinal).apply {
            // handleFile stores the file name before handleUrlFileUpload sends it with the
            // uploaded URL; if no file was handled first, the name stays empty.
            uploadActionListener = object : UploadActionListener {
                /**
                 * Name of the last picked file, sent together with the uploaded file URL.
                 */
                var fileName: String = ""
                override fun handleFile(file: File?, uri: Uri?) {
                    fileName = file?.name.orEmpty()
                }

                override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                    this@CaptureFormFragment.viewModel.updateCaptureFormWithResume(FileUploadData(uploadedUrl = urlFile, fileName = fileName))
                }

                override fun close() {
                    countdownInactiveScreen()
                }

                // An upload error clears the loading flag that startLoading set.
                override fun showErrorFromLeadDetail(error: Boolean) {
                    this@CaptureFormFragment.viewModel.loading.value = false
                    countdownInactiveScreen()
                }

                override fun startLoading() {
                    countdownInactiveScreen()
                    this@CaptureFormFragment.viewModel.loading.value = true
                }

                override fun endLoading() {
                    countdownInactiveScreen()
                    this@CaptureFormFragment.viewModel.loading.value = false
                }
            }
        }
    }

    /**
     * The selected item is not used; conditions are re-evaluated across the whole form.
     */
    fun onItemSelected(captureFormItem: CaptureFormItem) {
        viewModel.updateCaptureFormWithCondition()
    }

    /**
     * Hidden items are replaced by EmptyItem instead of being removed, so each source item stays
     * at its own index plus one for the header. For example, items [a, b, c] with b hidden become
     * [header, a, EmptyItem, c].
     */
    private fun submitData(data: List<RecyclerViewItem>?) {
        val emptyRcvItems = data.orEmpty().map { item ->
            if ((item as? CaptureFormItem)?.isVisible == true) item else EmptyItem
        }
        val rcvItems = listOf<RecyclerViewItem>(
            CaptureFormHeaderItem(
                imageUrl = kioskModeViewModel.bannerImageUrl.value.orEmpty(),
                title = kioskModeViewModel.initKioskTemplate.value?.kioskTemplate?.openingTitle.orEmpty()
            )
        ) + emptyRcvItems
        adapter.submitList(rcvItems)
    }

    /**
     * Returns how many visible questions fail validation, after writing each question's message,
     * or an empty one, back into captureFormItem. For example, three visible questions with two
     * invalid answers return 2, and a hidden invalid question adds nothing because its message is
     * cleared.
     */
    private fun validateAndUpdateErrorMessage(): Int {
        val questionQueue = viewModel.captureFormItem.value.orEmpty().mapNotNull { item ->
            var errorMessage = ""
            when (item) {
                is CaptureFormFullNameItem -> {
                    errorMessage = item.getErrorMessage(context, item.firstName).takeIf { error -> error.isNotBlank() }
                        ?: item.getErrorMessage(context, item.lastName)
                }

                is CaptureFormItem -> {
                    errorMessage = item.getErrorMessage(context, item.getAnswer)
                }

                // Items that are not questions are kept unchanged and never count as errors
                else -> return@mapNotNull item to false
            }

            val captureFormItem = item as CaptureFormItem
            val isLegitVal = captureFormItem.isVisible && errorMessage.isNotBlank()

            (captureFormItem.copy(errorMessage = if (captureFormItem.isVisible) errorMessage else "") as? RecyclerViewItem)
                ?.let { copiedItem -> copiedItem to isLegitVal }
        }

        // Setting the value triggers submitData, which redraws the form with the new error
        // messages.
        viewModel.captureFormItem.value = questionQueue.map { (item, _) -> item }

        return questionQueue.count { (_, isLegit) -> isLegit }
    }

    /**
     * Each popup entry's id is the option's index in question.options, and that is how a picked
     * entry is mapped back to its option.
     */
    private fun createDropdownFragment(item: CaptureFormDropdownItem, position: Int): NewSelectPopupFragment {
        val items: MutableList<CommonObject> = mutableListOf()
        item
            .question
            .options.orEmpty()
            .mapIndexed { index, option ->
                CommonObject().apply {
                    id = index
                    name = option.getTitle(item.question.locationFormatType)
                    selected = item.optionSelected.any { s -> s == option }
                }
            }
            .let { option -> items.addAll(option) }

        val selectPopupFragment = NewSelectPopupFragment.newInstance(list = items, selectType = item.selectType)

        // The search box appears only for more than six options: seven options get it, six do not.
        selectViewOptions.hasSearchBox = items.size > 6
        // Defaults use the first equal option's index; a selected option missing from the current
        // options gets -1.
        selectViewOptions.defaultValue = item.optionSelected.map { option ->
            CommonObject().apply {
                id = item.question.options.orEmpty().indexOf(option)
                name = option.getTitle(item.question.locationFormatType)
            }
        }.toMutableList()
        selectViewOptions.selectListener = object : NewSelectPopupFragment.SelectListener {
            override fun itemSelect(data: Any) {
                // Multi-select hands back a list, a single pick one entry.
                val selected = (data as? List<*>)?.filterIsInstance<CommonObject>() ?: listOfNotNull(data as? CommonObject)
                // The ids of the popup entries are the indexes of the question options
                val options = item.question.options.orEmpty()
                // The selection replaces the previous one, and ids outside the option range are
                // dropped by getOrNull.
                item.optionSelected.clear()
                item.optionSelected.addAll(selected.mapNotNull { selectedObject -> selectedObject.id?.let { options.getOrNull(it) } })
                // The row is redrawn at the adapter position passed in by the click, then
                // conditions are re-evaluated.
                adapter.notifyItemChanged(position)
                onItemSelected(item)
            }
        }

        selectPopupFragment.selectViewData = selectViewOptions

        return selectPopupFragment
    }

    private fun goToKmCompleteScreen() {
        kioskModeListener?.onReplaceFragment(KmCompleteFragment.newInstance(), EffectFragment.RIGHT_LEFT)
    }

    /**
     * Both timers are cancelled because the summary screen is added on top and this form stays
     * underneath.
     */
    private fun goToCandidateSummaryScreen(applicantId: Long) {
        inactiveScreenJob?.cancel()
        noneFillDataToFormJob?.cancel()
        fullScreenModeListener?.onAddFragment(CfmCandidateSummaryFragment.newInstance(applicantId), EffectFragment.RIGHT_LEFT)
    }

    /**
     * Open popups are dismissed first so none is left on screen after this fragment is replaced.
     */
    internal fun showRegisterFragment() {
        dropdownFragment?.dismissAllowingStateLoss()
        if (leaveChangeDialog.isVisible) {
            leaveChangeDialog.dismissAllowingStateLoss()
        }
        kioskModeListener?.onReplaceFragment(KmRegisterFragment.newInstance(), EffectFragment.LEFT_RIGHT)
    }

    /**
     * Any user activity restarts both timers. The 45-second timer is cancelled and, if nothing is
     * answered yet, started again, so it measures time since the last activity; a call at 30s with
     * no answers moves the return to 75s. The 5-minute timer always restarts unless the expiry
     * dialog is showing, which then runs its own countdown.
     */
    internal fun countdownInactiveScreen() {
        if (noneFillDataToFormJob != null) {
            removeInactiveScreenWithFirstLauncherJob()
        }

        if (viewModel.isAnswerEmpty() && noneFillDataToFormJob == null) {
            createInactiveScreenWithFirstLauncherJob()
        }

        inactiveScreenJob?.cancel()

        if (inactiveScreenDialog.isVisible) {
            return
        }

        // postValue hands the result to the observer in observers, which shows the expiry dialog.
        inactiveScreenJob = lifecycleScope.launch {
            delay(timeMillis = TIME_INACTIVE_SCREEN_MILLISECONDS)
            if (isActive) {
                viewModel.showDialogInactiveScreenAction.postValue(Unit)
            }
        }
    }

    /**
     * Emptiness is checked again when the 45 seconds end, so answering in the meantime keeps the
     * user on the form.
     */
    private fun createInactiveScreenWithFirstLauncherJob() {
        noneFillDataToFormJob = lifecycleScope.launch {
            delay(timeMillis = TIME_INACTIVE_SCREEN_BACK_TO_PREVIOUS)
            if (isActive && viewModel.isAnswerEmpty()) {
                viewModel.backPreviousScreenAction.postValue(Unit)
            }
        }
    }

    private fun removeInactiveScreenWithFirstLauncherJob() {
        noneFillDataToFormJob?.cancel()
        noneFillDataToFormJob = null
    }

    /**
     * Missing language, event token or form token are sent as empty strings; isMerge is true only
     * after the duplicate dialog's apply action.
     */
    private fun submitForm(isMerge: Boolean = false) {
        return viewModel.submitForm(
            language = kioskModeViewModel.languageSelected.value?.des.orEmpty(),
            eventToken = kioskModeViewModel.event.value?.eventToken.orEmpty(),
            eventFormToken = viewModel.captureFormData.value?.eventFormToken.orEmpty(),
            isMerge = isMerge
        )
    }

    companion object {
        private const val TIME_INACTIVE_SCREEN_MILLISECONDS = 5 * 60 * 1000L // 5 minutes
        private const val TIME_INACTIVE_SCREEN_BACK_TO_PREVIOUS = 45 * 1000L // 45 seconds

        fun newInstance(): CaptureFormFragment = CaptureFormFragment()
    }
}
