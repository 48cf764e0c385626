/*
 * Runs the screen where a user types a six-character code from a host device to join that host's
 * offline session. Confirming the code leads to a connect request to the host on port 7000. A
 * successful request starts a five-second status poll, which reports waiting, rejected or
 * admitted. Admission stops the poll, points the app's environment at the host, records the event
 * for the user and loads company data, then swaps the back stack for the event screen. Failures
 * come back through handleConnectError and lead to an invalid-code state, a could-not-join state
 * or a connection-failed dialog. statusConnectPage records which of these states is shown, and
 * back presses branch on it, while isCancelConnect decides whether poll results are acted on.
 */
package ai.paradox.olivia.fragment.offline_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.StatusPageConnect
import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.error.ConnectionError
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.common.extensions.JsonExtension.getErrorMessage
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.custom.CustomOtpView
import ai.paradox.olivia.custom.main.FooterAppBar
import ai.paradox.olivia.databinding.FragmentJoinSessionByCodeBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.events.ev_detail.EvDetailManagementFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.helper.AppPreferencesHelper
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.event.UserEvent
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.IPUtils
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.viewmodel.ext.android.viewModel

class JoinSessionByCodeFragment : BaseBindingFragment<FragmentJoinSessionByCodeBinding>(),
    OnBackFragmentListener, KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * Read from the arguments in onCreate, with 0 when absent; replaced by the event id the host
     * reports on admission, and used for the connect request, the stored user event and the event
     * screen.
     */
    var eventId: Long = 0
    /**
     * True while a back-press connectivity check is running, so repeated presses do nothing; the
     * cancel-connection dialog's dismiss callback clears it.
     */
    private var backChecking = false
    /**
     * Set after the host rejects the code as invalid; while set, tapping the OTP view resets the
     * screen to blank code entry.
     */
    private var hasError = false
    private var checkStatusJob: Job? = null
    private val eventViewModel by viewModel<EventManagementViewModel>()
    private val companyViewModel by viewModel<CompanyViewModel>()
    private var connectHostFailDialog: BaseConfirmDialogFragment? = null
    private var statusConnectPage: StatusPageConnect = StatusPageConnect.NONE
    /**
     * While true, every status poll result is ignored. It starts true, becomes false on submit and
     * when the cancel dialog is cancelled, and becomes true again when polling stops or the cancel
     * dialog opens.
     */
    var isCancelConnect: Boolean = true
    /**
     * Carries the ping result from onBackPressed to the observer in onclickListener; the initial
     * null is skipped there.
     */
    val checkBackLiveData = MutableLiveData<Boolean>(null)
    override fun getViewBinding(): FragmentJoinSessionByCodeBinding {
        return FragmentJoinSessionByCodeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = arguments?.getLong(EVENT_ID, 0) ?: 0
    }

    override fun init() {
        binding?.lnFooter?.apply {
            // The footer layout depends on device type, and confirm stays disabled until a full
            // code is typed.
            setFooterType(if (isTablet()) FooterAppBar.FooterType.HORIZONTAL else FooterAppBar.FooterType.VERTICAL)
            tvConfirm?.enable(false)
            tvCancel?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
        }
        binding?.apply {
            if (!isTablet()) {
                // post runs after otpView is laid out, so its width is known when the description
                // on phones is sized to match it.
                otpView.post {
                    tvDescription.postLayoutParams {
                        it.width = otpView.width
                    }
                }
            }
        }
        // After 600 ms the OTP field gets focus and the keyboard opens; lifecycleScope cancels
        // this if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(600L)
            binding?.otpView?.focusView()
            Util.showSoftKeyboard(mainActivity(), binding?.otpView?.edtOtp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also called from onDestroyView; because the job is nulled after cancel, a second call
        // only sets isCancelConnect again.
        stopStatusCheck()
    }

    override fun onclickListener() {
        // Removed in onDestroyView, so keyboard events never reach a fragment without a view.
        KeyboardUtils.addKeyboardToggleListener(activity, this)
        binding?.lnFooter?.tvCancel?.onClick {
            onBackPressed()
        }

        binding?.apply {
            otpView.onClickOTPView = {
                if (hasError) {
                    moveToJoinActiveSession()
                }
            }

            otpView.setOnOtpListener(object : CustomOtpView.OnOtpListener {
                override fun textChangeListener(otp: String) {
                    // Confirm is enabled only at exactly six characters: at five it stays
                    // disabled, and at six it is enabled and the keyboard is hidden.
                    val isEnable = otp.length == 6
                    if (isEnable) {
                        Util.hideKeyboard(otpView)
                    }
                    lnFooter.tvConfirm?.enable(isEnable)
                }
            })
            lnFooter.tvConfirm?.onClick {
                // The OTP view is disabled so the code cannot change during the attempt;
                // rejection, an invalid code, could-not-join or a reset enable it again.
                submitOtp(otpView.text)
                otpView.setDisable(true)
            }
        }

        // endLoading runs first to end the spinner started in onBackPressed. A true ping with a
        // login token present leaves offline mode and pops this screen; any other result asks for
        // confirmation instead.
        checkBackLiveData.observe(viewLifecycleOwner) {
            endLoading()
            it ?: return@observe
            if (it.isTrue() && !preferences()?.emptyTokenLogin().isTrue()) {
                EnvironmentUtil.setOfflineModeStarted(false)
                val mainActivity = mainActivity()
                mainActivity?.showMenuAppBar(true)
                activity?.supportFragmentManager?.popBackStackSafe()
            } else {
                confirmCancelConnection()
            }
        }
    }

    override fun onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(this)
        // Polling is cancelled and the dialog dismissed before the view goes, since their
        // callbacks write to binding.
        stopStatusCheck()
        connectHostFailDialog?.dismissSafe()
        super.onDestroyView()
    }

    private fun startStatusCheck() {
        checkStatus()
    }

    private fun stopStatusCheck() {
        // The flag is set before cancelling so a poll callback already under way ignores its
        // result.
        isCancelConnect = true
        checkStatusJob?.cancel()
        checkStatusJob = null
    }

    private fun submitOtp(code: String) {
        // Opens the gate that lets status poll results change the screen.
        isCancelConnect = false
        binding?.apply {
            imgBeforeLogin.visible()
            tvDescription.invisible()
            lnFooter.tvConfirm?.gone()
            // The cancel button is relabelled, but pressing it still goes through onBackPressed.
            setBackButton(context.string(R.string.cancel))
            otpView.setValidStatus()

            moveToAttemptToJoinState(code)
        }
    }

    private fun moveToAttemptToJoinState(code: String) {
        setHeader(context.string(R.string.attempting_to_join))
        // After 600 ms the loading view shows and the connect request is sent with the code, the
        // user's name and email (empty strings when missing), eventId and the user id as text.
        ActivityUtil.delayRunOnUIThread(activity, 600) {
            binding?.apply {
                imgBeforeLogin.gone()
                lnLoading.visible()
                imgError.gone()
                lavDotLoading.visible()
            }
            val user = AppPreferencesHelper.getCurrentUserView(preferences())
            HostConnection.connectHost(
                this,
                "${HostConnection.HOST_URL}:7000/client/connect",
                code,
                user?.name ?: "",
                user?.email ?: "",
                eventId,
                user?.userID.toString(),
                ::handleConnectError
            ) {
                // Polling starts only on a successful connect; errors go to handleConnectError
                // instead.
                startStatusCheck()
            }

            // CONNECTING is set as soon as the request is sent, not when it succeeds, so a back
            // press during the attempt opens the cancel-connection dialog.
            statusConnectPage = StatusPageConnect.CONNECTING
        }
    }

    // Polls the host every 5 seconds for the admission status of this device
    private fun checkStatus() {
        // The job is kept so stopStatusCheck can cancel it; cancellation takes effect at the next
        // delay, and the loop ends once the coroutine is no longer active.
        checkStatusJob = lifecycleScope.launch {
            while (isActive) {
                HostConnection.checkStatus(
                    this@JoinSessionByCodeFragment,
                    "${HostConnection.HOST_URL}:7000/client/${Util.deviceID(context)}/status",
                    ::handleConnectError
                ) { status, token, evtId, companyId ->
                    if (!isCancelConnect) {
                        // Status codes are compared with HostStatus ordinals, so reordering that
                        // enum changes which number means waiting, rejected or admitted.
                        if (status == HostConnection.HostStatus.WAITING.ordinal) {
                            waitingToBeAdmitted()
                        } else if (status == HostConnection.HostStatus.REJECTED.ordinal) {
                            // Rejection only re-enables code entry; the header is left as it was
                            // and polling keeps running.
                            binding?.otpView?.setDisable(false)
                        } else if (status == HostConnection.HostStatus.ADMITTED.ordinal) {
                            // The host's event id replaces the one from the arguments before the
                            // success sequence uses it.
                            eventId = evtId.toLongSafe()
                            connectToHostSuccess()
                        }
                        // Token and company id are stored on any accepted response, whatever the
                        // status, but only when the token is non-blank and the id is neither null
                        // nor 0.
                        if (!token.isNullOrBlank()) {
                            preferences()?.setOfflineModeToken(token)
                        }
                        if (companyId != null && companyId != 0) {
                            // Sets the id on the object getCurrentCompany returns; getInitCompany
                            // later reads this id to send and to pick the matching company.
                            preferences()?.getCurrentCompany()?.id = companyId.toLongSafe()
                        }
                    }
                }
                delay(5000L)
            }
        }
    }

    /**
     * Returns to the blank code-entry screen and state NONE; used by the OTP tap after an invalid
     * code and by both dialogs' confirm actions.
     */
    private fun moveToJoinActiveSession() {
        binding?.apply {
            otpView.setDisable(false)
            otpView.clearText()
            otpView.resetStatus()
            hasError = false
            lnLoading.gone()
            setHeader(context.string(R.string.join_an_active_session))
            setDescription(context.string(R.string.enter_the_code_on_the_host_device_to_join_the_session))
            setPhoneAndTableIcon(false)
            setBackButton(context.string(R.string.back))
            lnFooter.tvConfirm?.visible()
            statusConnectPage = StatusPageConnect.NONE
        }
    }

    /**
     * Runs 600 ms later; hasError is set so the next tap on the OTP view clears the code, and the
     * loading panel hides after a further 1000 ms, about 1.6 s after the error.
     */
    private fun moveToInvalidCodeState() {
        ActivityUtil.delayRunOnUIThread(activity, 600) {
            binding?.otpView?.setDisable(false)
            hasError = true
            setHeader(context.string(R.string.code_invalid))
            binding?.apply {
                otpView.setErrorStatus()
                lavDotLoading.gone()
                lnFooter.tvConfirm?.apply {
                    visible()
                    enable(false)
                }
                setPhoneAndTableIcon(true)
                imgError.visible()
                setDescription(context.string(R.string.make_sure_your_code_is_entered_correctly), true)
                ActivityUtil.delayRunOnUIThread(activity, 1000) {
                    lnLoading.gone()
                }
                lnFooter.tvCancel?.visible()
                statusConnectPage = StatusPageConnect.INVALID_CODE
            }
        }
    }

    /**
     * Called on every WAITING poll response, so the header and state are set again every five
     * seconds.
     */
    private fun waitingToBeAdmitted() {
        setHeader(context.string(R.string.waiting_to_be_admitted))
        statusConnectPage = StatusPageConnect.WAITING
    }

    private fun connectToHostSuccess() {
        setHeader(context.string(R.string.connecting_to_host_device))
        // Posts null to the view model's event item before the success state begins.
        eventViewModel.eventItemLiveData?.postValue(null)
        binding?.apply {
            lnFooter.tvConfirm?.gone()
        }
        // The success state is shown one second after the header change.
        ActivityUtil.delayRunOnUIThread(activity, 1000) {
            moveToYouAreInState()
        }
    }

    private fun moveToYouAreInState() {
        // Polling stops first, which also sets isCancelConnect, so later ADMITTED responses cannot
        // run the success sequence again.
        stopStatusCheck()
        binding?.apply {
            setHeader(context.string(R.string.youre_in) + "  \uD83C\uDF89")
            imgError.setImageResource(R.drawable.ic_check)
            imgError.fillColor(context, R.color.colorPrimary)
            lavDotLoading.gone()
            imgError.visible()
            lnFooter.tvCancel?.gone()
            lnFooter.tvConfirm?.gone()
        }
        statusConnectPage = StatusPageConnect.SUCCESS
        // The environment is switched to the host before the user event is stored and the company
        // request is sent.
        changeDomainToHost()
        addUserEvent()
        getInitCompany()
    }

    /**
     * Puts eventId at the front of this user's list, and distinct drops a later duplicate. With
     * stored [7, 3] and eventId 3, the list becomes [3, 7, 3], then [3, 7]. With eventId 9 it
     * becomes [9, 7, 3]. A user with no entry gets a new one holding only [eventId].
     */
    private fun addUserEvent() {
        val user = AppPreferencesHelper.getCurrentUserView(preferences())
        val userId = user?.userID.toString()
        val userEvent = preferences()?.getUserEvents()?.find { it.userId == userId }
        if (userEvent != null) {
            preferences()?.let {
                it.putUserEvent(
                    userEvent.copy(
                        userId = userEvent.userId,
                        lastUpdate = System.currentTimeMillis(),
                        eventIds = listOf(eventId, *userEvent.eventIds.toTypedArray()).distinct()
                    )
                )
            }
        } else {
            preferences()?.let {
                it.putUserEvent(
                    UserEvent(userId = userId, lastUpdate = System.currentTimeMillis(), eventIds = listOf(eventId))
                )
            }
        }
    }

    private fun getInitCompany() {
        // company_id falls back to an empty string when no current company is stored.
        val params = hashMapOf<String, Any>(
            "get_settings" to 1,
            "company_id" to (preferences()?.getCurrentCompany()?.id?.toString() ?: ""),
            "is_mobile" to 1,
            "new_ui" to 1
        )
        // Observed with the fragment itself as owner. On success it stores the response and
        // selects the company whose id matches the current one, or the first company if none
        // matches. On failure it shows the error message. Navigation to the event screen follows
        // in both cases.
        companyViewModel.getInitDataResponse(params)?.observe(this) {
            if (it.isSuccessful) {
                preferences()?.setCompanySuper(it.body())
                it.body()?.companies?.companies?.let { companies ->
                    val company = companies.firstOrNull { com ->
                        com.id == preferences()?.getCurrentCompany()?.id
                    }
                    preferences()?.setCurrentCompany(company ?: companies.firstOrNull())
                }
            } else {
                mainActivity()?.onFailMessageError(it.getErrorMessage())
            }
            val activity = mainActivity()
            activity?.apply {
                findViewById<FrameLayout>(R.id.container)?.visible()
                runPingHost()
                // The whole back stack, including this screen, is cleared. On a tablet the
                // management screen is added to container; on a phone the dashboard is added to
                // containerNoFooter.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.addFragment(
                    if (!isTablet()) R.id.containerNoFooter else R.id.container,
                    if (isTablet()) EvDetailManagementFragment
                        .newInstance(this@JoinSessionByCodeFragment.eventId) else
                        EvDetailDashboardFragment.newInstance(this@JoinSessionByCodeFragment.eventId),
                    effect = EffectFragment.NO_EFFECT, isBackStackAdded = true
                )
                checkOffline()
            }
        }
    }

    /**
     * Shown when the host refuses this user. The cancel button becomes a back-to-login button, and
     * state FAIL makes the next back press go straight to login.
     */
    private fun errorCouldNotJoin() {
        binding?.apply {
            otpView.setDisable(false)
            lnFooter.tvCancel?.visible()
            lnFooter.tvConfirm?.gone()
            setHeader(context.string(R.string.could_not_join))
            lnLoading.gone()
            imgBeforeLogin.visible()
            imgLostWifi.visible()
            otpView.gone()
            tvDescription.invisible()
            lnFooter.tvCancel?.text = context.string(R.string.back_to_login)
            context?.let {
                lnFooter.tvCancel?.setTextColor(it.getColor(R.color.colorWhite))
            }
            lnFooter.tvCancel?.setBackgroundResource(R.drawable.bg_25c9d0_radius_14)
            tvCouldNotJoinDes.visible()
            statusConnectPage = StatusPageConnect.FAIL
        }
    }

    private fun changeDomainToHost() {
        // The current environment is saved before it is overwritten, then replaced by one whose
        // three URL fields all point at the host's port 7000.
        preferences()?.setBeforeOfflineEnvironmentObject(preferences()?.getEnvironmentObject())
        val url = "${HostConnection.HOST_URL}:7000/"
        preferences()?.setEnvironmentObject(
            EnvironmentObject(
                -100, "Host", url, url, url, null
            )
        )
    }

    private fun setHeader(content: String) {
        binding?.tvHeader?.text = content
    }

    /**
     * Error text is drawn in the error colour; all other text uses the normal text colour.
     */
    private fun setDescription(content: String, isError: Boolean = false) {
        binding?.apply {
            tvDescription.visible()
            tvDescription.text = content
            tvDescription.setTextColor(context.color(if (isError) R.color.colorE52D2D else R.color.colorText))
        }
    }

    private fun setBackButton(content: String) {
        binding?.lnFooter?.tvCancel?.text = content
    }

    /**
     * Glowing icons are used only in the invalid-code state; the reset to code entry brings back
     * the plain ones.
     */
    private fun setPhoneAndTableIcon(isGlow: Boolean) {
        binding?.apply {
            if (isGlow) {
                imgTabletLoading.setImageResource(R.drawable.ic_tablet_glow)
                imgPhoneLoading.setImageResource(R.drawable.ic_phone_glow)
            } else {
                imgTabletLoading.setImageResource(R.drawable.ic_tablet)
                imgPhoneLoading.setImageResource(R.drawable.ic_phone)
            }
        }
    }

    /**
     * On tablets the footer is hidden while the soft keyboard is open; phones keep it.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isTablet())
            binding?.lnFooter?.setVisible(!isVisible)
    }

    /**
     * Only two error types are handled; null or any other throwable leaves the screen unchanged.
     */
    private fun handleConnectError(throwable: Throwable?) {
        if (throwable is ApiResponseError) {
            handleApiError(throwable)
        } else if (throwable is ConnectionError) {
            showConnectHostFailDialog()
        }
    }

    private fun handleApiError(error: ApiResponseError) {
        // runCatching drops a body that cannot be parsed, and an error string matching neither
        // known message also changes nothing.
        runCatching {
            val jsonError = JsonUtil.convertStringToJson(error.errorBody)?.asJsonObject?.getString("error")
            if (jsonError == HostConnection.ConnectError.INVALID_HOST_CODE.message) {
                moveToInvalidCodeState()
            } else if (jsonError == HostConnection.ConnectError.USER_NOT_ALLOWED_ACCESS.message) {
                errorCouldNotJoin()
            }
        }
    }

    private fun showConnectHostFailDialog() {
        // A second fail dialog is not opened while one is visible; a null dialog also counts as
        // not visible.
        if (connectHostFailDialog?.isVisible != true) {
            val dataDialog = DataDialog()
            dataDialog.title = context.string(R.string.connection_failed)
            dataDialog.content = context.string(R.string.you_are_lost_connection_to_host)
            dataDialog.yesText = context.string(R.string.stop_connection)
            dataDialog.isCancelable = false
            dataDialog.yesBgColorResId = R.color.colorMenuInbox
            connectHostFailDialog = BaseConfirmDialogFragment.newInstance(dataDialog)
            connectHostFailDialog?.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
                override fun onConfirm(fragment: BaseConfirmDialogFragment) {
                    // Stopping the connection ends polling and returns to code entry.
                    connectHostFailDialog?.dismissAllowingStateLoss()
                    stopStatusCheck()
                    moveToJoinActiveSession()
                }
            })
            connectHostFailDialog?.show(childFragmentManager, BaseConfirmDialogFragment::class.java.canonicalName)
        }
    }

    private fun confirmCancelConnection() {
        // The dialog's title, text and confirm action depend on whether an attempt is under way
        // (cancel it) or not (return to login).
        val isConnecting = StatusPageConnect.isConnecting(statusConnectPage.value)
        val dataDialog = DataDialog()
        dataDialog.title = context.string(if (isConnecting) R.string.cancel_connection else R.string.back_to_login)
        dataDialog.noText = context.string(R.string.cancel)
        dataDialog.yesText = context.string(if (isConnecting) R.string.stop_connection else R.string.back_to_login)
        dataDialog.content = context.string(
            if (isConnecting) {
                R.string.are_you_sure_you_want_to_cancel_your_attempt_to_join_a_session
            } else {
                R.string.are_you_sure_you_want_to_back_to_login
            }
        )
        dataDialog.yesBgColorResId = R.color.colorMenuInbox
        val confirmDialog = BaseConfirmDialogFragment.newInstance(dataDialog)
        // Clearing backChecking on dismiss lets a later back press run the connectivity check
        // again.
        confirmDialog.dismissCallback = {
            backChecking = false
        }
        confirmDialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(fragment: BaseConfirmDialogFragment) {
                confirmDialog.dismissSafe()
                if (isConnecting) {
                    stopStatusCheck()
                    moveToJoinActiveSession()
                    // The screen is reset and polling stopped before the host is told to cancel,
                    // using the stored request headers.
                    HostConnection.cancelConnectHost(
                        this@JoinSessionByCodeFragment,
                        preferences()?.getHeaders()
                    )
                } else {
                    backToLogin()
                }
            }

            // Cancelling the dialog reopens the gate that was closed when it was shown.
            override fun onCancel() {
                isCancelConnect = false
            }
        })
        // Poll results are ignored while the dialog is up, so a status change cannot alter the
        // screen beneath it.
        isCancelConnect = true
        confirmDialog.show(childFragmentManager, confirmDialog.javaClass.simpleName)
    }

    private fun backToLogin() {
        ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
    }

    /**
     * Always returns true. State FAIL goes to login. A connecting state, or a missing login token,
     * asks for confirmation. Any other case pings for connectivity and lets checkBackLiveData
     * decide.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        if (StatusPageConnect.isFail(statusConnectPage.value)) {
            backToLogin()
        } else if (StatusPageConnect.isConnecting(statusConnectPage.value) ||
            preferences()?.emptyTokenLogin().isTrue()
        ) {
            confirmCancelConnection()
        } else {
            // A press during a running check is swallowed.
            if (backChecking) return true
            startLoading()
            lifecycleScope.launch {
                // The ping runs in lifecycleScope, and its result is written to the LiveData on
                // the main dispatcher.
                val isValid = IPUtils.pingGoogle()
                withContext(Dispatchers.Main) {
                    checkBackLiveData.value = isValid
                }
            }
            backChecking = true
        }
        return true
    }

    companion object {

        private const val EVENT_ID = "EVENT_ID"

        /**
         * A null eventId is stored as 0, the same value onCreate uses when the argument is
         * missing.
         */
        fun newInstance(eventId: Long? = null) = JoinSessionByCodeFragment().apply {
            arguments = Bundle().apply {
                putLong(EVENT_ID, eventId ?: 0)
            }
        }
    }
}
