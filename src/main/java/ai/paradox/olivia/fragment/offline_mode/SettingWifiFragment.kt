/*
 * Offline-mode screen that waits for the device to join Wi-Fi, then searches for a nearby host,
 * and enables Confirm only once the search reports one. A Wi-Fi availability flow, started in
 * onclickListener, calls findWifi each time Wi-Fi comes up. findWifi runs the host search
 * alongside a 5-second loading timeout. Confirm marks offline mode as started, adds
 * JoinSessionByCodeFragment and then removes this fragment. Back presses either show the
 * back-to-login dialog or first run a ping; its result goes through checkBackLiveData, and
 * backChecking blocks overlapping checks.
 */
package ai.paradox.olivia.fragment.offline_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.connectManager
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.registerNetworkAvailable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.FooterAppBar
import ai.paradox.olivia.databinding.FragmentEvSettingWifiBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.IPUtils
import ai.paradox.olivia.utils.Util

import android.content.Intent
import android.graphics.Typeface
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class SettingWifiFragment : BaseBindingFragment<FragmentEvSettingWifiBinding>(), OnBackFragmentListener {

	companion object {
		private const val EVENT_ID = "EVENT_ID"

		/**
		 * The ID is stored under EVENT_ID, and onCreate reads it back with the same key, falling
		 * back to 0 when there are no arguments.
		 */
		fun newInstance(eventID: Long = 0L): SettingWifiFragment {
			val fragment = SettingWifiFragment()
			val bundle = Bundle()
			bundle.putLong(EVENT_ID, eventID)
			fragment.arguments = bundle
			return fragment
		}
	}

	/**
	 * Built lazily, on the first back-to-login request, so the strings are read from an attached
	 * context. Dismissing the dialog clears backChecking so a later back press can start a new
	 * ping.
	 */
	private val confirmBackDialog: BaseConfirmDialogFragment by lazy {
		BaseConfirmDialogFragment.newInstance(DataDialog().also {
			it.title = context.string(R.string.back_to_login)
			it.noText = context.string(R.string.cancel)
			it.yesText = context.string(R.string.back_to_login)
			it.content = context.string(R.string.are_you_sure_you_want_to_back_to_login)
			it.yesBgColorResId = R.color.colorMenuInbox
		}).apply {
			dismissCallback = {
				backChecking = false
			}
			onConfirmListener = object : BaseConfirmDialogFragment.OnConfirmListener {
				override fun onConfirm(fragment: BaseConfirmDialogFragment) {
					dismissSafe()
					ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
				}
			}
		}
	}

	private var eventID = 0L

	override fun getViewBinding(): FragmentEvSettingWifiBinding =
		FragmentEvSettingWifiBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		eventID = (arguments?.getLong(EVENT_ID) ?: 0L)
	}

	override fun init() {
		Util.setImageLogo(binding?.layoutHeader?.imgLogo)
		mainActivity()?.endLoading()
		binding?.layoutHeader?.viewLine?.gone()
		mainActivity()?.showMenuAppBar(false)
		binding?.faFooter?.apply {
			setFooterType(if (isTablet()) FooterAppBar.FooterType.HORIZONTAL else FooterAppBar.FooterType.VERTICAL)
			tvConfirm?.enable(isEnable = false)
			tvCancel?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
		}
		// On tablets the Wi-Fi settings button gets a fixed 340dp width; on phones it wraps its
		// content.
		binding?.rlGotoSetting?.postLayoutParams { it.width = if (isTablet()) 340.dp else ViewGroup.LayoutParams.WRAP_CONTENT }
	}

	override fun onDestroy() {
		super.onDestroy()
		findWifiJob?.cancel()
		networkCallBackJob?.cancel()
		findWifiJob = null
		networkCallBackJob = null
	}

	private var findWifiJob: Job? = null

	/**
	 * The previous search is cancelled first, so repeated Wi-Fi availability events never leave
	 * two searches running. The two child coroutines run side by side: the first enables Confirm
	 * when the search emits true, and the second ends loading after 5 s either way. If no host is
	 * reported, Confirm stays disabled.
	 */
	private fun findWifi() {
		findWifiJob?.cancel()
		findWifiJob = lifecycleScope.launch {
			startLoading()
			launch {
				HostConnection.findNearByIP(this@SettingWifiFragment).distinctUntilChanged().collect {
					if (it) {
						endLoading()
						binding?.faFooter?.tvConfirm?.enable(isEnable = true)
					}
				}
			}
			// Stop the loading indicator after a fixed timeout even if no host was found
			launch {
				delay(5000)
				endLoading()
			}
		}
	}

	private var networkCallBackJob: Job? = null

	override fun onclickListener() {
		binding?.tvTitle?.setOnLongClickListener {
			// A long press on the title opens the host's ping endpoint on port 7000 in a browser.
			ActivityUtil.callWebBrowser(activity, "${HostConnection.HOST_URL}:7000/ping")
			true
		}
		binding?.faFooter?.tvCancel?.onClick { activity?.onBackPressed() }
		binding?.rlGotoSetting?.onClick { Util.callMethodSafe { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) } }
		binding?.faFooter?.tvConfirm?.onClick {
			EnvironmentUtil.setOfflineModeStarted(true)
			// The empty exception handler swallows any failure in this navigation coroutine. The
			// next fragment is added first; after a 500 ms pause this fragment is removed with
			// commitNow, and then the Wi-Fi watcher is cancelled.
			lifecycleScope.plus(CoroutineExceptionHandler { _, _ -> }).launch {
				activity?.supportFragmentManager?.apply {
					addFragment(
						R.id.containerNoFooter,
						JoinSessionByCodeFragment.newInstance(eventID),
						null,
						EffectFragment.RIGHT_LEFT,
						false
					)
					delay(500)
					beginTransaction().remove(this@SettingWifiFragment).commitNow()
					executePendingTransactions()
				}
				networkCallBackJob?.cancel()
			}
		}
		// Each emission first disables Confirm, so a Wi-Fi drop or reconnect keeps it off until a
		// new findWifi finds a host. debounce(200) collapses changes that arrive within 200 ms of
		// each other. An error in the flow disables Confirm and ends collection.
		networkCallBackJob = lifecycleScope.launch {
			context?.connectManager?.registerNetworkAvailable(listOf(NetworkCapabilities.TRANSPORT_WIFI))?.distinctUntilChanged()
					?.catch {
						binding?.faFooter?.tvConfirm?.enable(false)
					}
					?.debounce(200)?.collect {
						binding?.faFooter?.tvConfirm?.enable(false)
						if (it) {
							findWifi()
						}
					}
		}
		// Loading is ended before anything else. A null value is ignored. If the ping succeeded
		// and there is a login token, the menu is shown again and the back stack is popped. A
		// failed ping or an empty token falls through to the confirm dialog.
		checkBackLiveData.observe(viewLifecycleOwner) {
			endLoading()
			it ?: return@observe
			if (it && (preferences()?.emptyTokenLogin()).isTrue().not()) {
				mainActivity()?.showMenuAppBar(true)
				activity?.supportFragmentManager?.popBackStack()
				return@observe
			}
			confirmBackToLogin()
		}
	}

	/**
	 * Starts as null, so the observer skips its first delivery until a ping result is posted.
	 */
	private val checkBackLiveData = MutableLiveData<Boolean>(null)

	private var backChecking = false

	/**
	 * Always returns true, so the press counts as handled here. With an empty token the dialog
	 * opens at once. While a ping is pending, further presses do nothing. Otherwise the ping runs
	 * in the background and posts its result.
	 */
	override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
		when {
			(preferences()?.emptyTokenLogin()).isTrue() -> confirmBackToLogin()
			backChecking -> {
			}
			else -> {
				startLoading()
				lifecycleScope.launch {
					checkBackLiveData.postValue(IPUtils.pingGoogle())
				}
				backChecking = true
			}
		}
		return true
	}

	private fun confirmBackToLogin() {
		activity?.supportFragmentManager?.let { confirmBackDialog.show(it, confirmBackDialog::class.java.simpleName) }
	}
}
