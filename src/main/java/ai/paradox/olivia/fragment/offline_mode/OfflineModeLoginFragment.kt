package ai.paradox.olivia.fragment.offline_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener
import ai.paradox.olivia.databinding.FragmentOfflineModeLoginBinding
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.IPUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import java.util.Calendar

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class OfflineModeLoginFragment : BaseBindingFragment<FragmentOfflineModeLoginBinding>() {
    
    /**
     * Set from the FORCE_START argument in onCreate; true hides the region picker, shows the
     * toolbar and makes onResume start ping polling.
     */
    private var forceStart = false
    /**
     * Handle to the polling loop; startPing cancels it before launching a new one, so repeated
     * resumes never run two loops at once.
     */
    private var pingGoogleJob: Job? = null
    private var currentRegion = ""
    private var regions = arrayListOf<CommonObject>()

    /**
     * Has no replay or buffer, so emit waits for an active collector, and results emitted while no
     * collector is subscribed are dropped.
     */
    private val pingGoogleSuccess = MutableSharedFlow<Boolean>()

    /**
     * Enabled from construction; back finishes the whole activity instead of popping this
     * fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun getViewBinding(): FragmentOfflineModeLoginBinding =
        FragmentOfflineModeLoginBinding.inflate(layoutInflater)

    override fun init() {
        // Registered without a lifecycle owner, so onDestroy removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        mainActivity()?.endLoading()
        binding?.run {
            tvOr.text = context.string(R.string.or).upperCaseFirstCharacter()
        }
        if (forceStart) {
            binding?.llSelectRegion?.gone()
            binding?.layoutToolbar?.root?.visible()
            binding?.layoutToolbar?.viewLine?.gone()
        } else {
            // Falls back to an empty name when no environment is stored, giving the label "Region:
            // ".
            val env = preferences()?.environmentObject?.name ?: ""
            setTextRegion(env)
        }

        // Each option carries the enum ordinal as id and the API, Amazon and SSO URLs in des, des1
        // and des2; itemSelect reads these back to rebuild an EnvironmentObject.
        regions = AppParams.Environment.getEnvironmentsRelease().map { env ->
            CommonObject().apply {
                name = env.environmentName
                id = env.ordinal
                des = env.apiUrl
                des1 = env.amazonUrl
                des2 = env.urlSSO
            }
        } as ArrayList<CommonObject>
        // Hides the picker in any non-Paradox build, whatever forceStart is.
        if (!EnvironmentUtil.isParadox()) binding?.llSelectRegion?.gone()
        if (EnvironmentUtil.isMcHire()) {
            Util.settingCopyRight(context, binding?.tvLoginCopyRight)
        }

        Util.setImageLogo(binding?.layoutToolbar?.imgLogo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            forceStart = getBoolean(FORCE_START)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onclickListener() {
        lifecycleScope.launch {
            // Only changed values pass, and each must hold for 400 ms. Pings of false, false,
            // true, true yield false, then one true, so the network-available result fires once
            // until a false comes in between.
            pingGoogleSuccess.distinctUntilChanged().debounce(400).collectLatest {
                if (it) {
                    (parentFragment as? FullScreenModeListener)?.onCloseFullScreenMode()
                    activity?.supportFragmentManager?.setFragmentResult(
                        TAG,
                        bundleOf(TAG to NETWORK_AVAILABLE)
                    )
                }
            }
        }

        binding?.llSelectRegion?.onClickReturnView {
            it.handleDisableView(view)
            // Styles the picker as open; the destroy-view callback below restores the closed style
            // when it reports false.
            toggleRegionButton(true)
            val fragment = BottomViewFragment.newInstance(regions, SelectType.DROP_DOWN,false)
            fragment.setDestroyViewCallBack { isEnable ->
                if (!isEnable) toggleRegionButton(false)
            }
            fragment.setSmallText(true)
            fragment.setDefaultValueForDropDown(currentRegion, SelectAdapter.ItemType.CHECK)
            fragment.addSelectListener(object : BottomViewFragment.BottomViewSelectListener {
                override fun itemSelect(answer: CommonObject, itemPosition: Int) {
                    currentRegion = answer.name ?: ""
                    // Persists the chosen region as the current environment; a missing id becomes
                    // 0 and a missing API URL becomes an empty string.
                    fragment.preferences()?.environmentObject = EnvironmentObject(
                        answer.id ?: 0,
                        answer.name,
                        answer.des ?: "",
                        answer.des1,
                        answer.des2,
                        ""
                    )
                    setTextRegion(currentRegion)
                }
            })
            fragment.showPopupByDevice(activity, it)
        }

        binding?.lnAccessToOffline?.onClick {
            // Cancelling first stops further ping results after offline mode is chosen, so
            // NETWORK_AVAILABLE cannot follow WIFI_SETTING_ACTION from a late ping.
            pingGoogleJob?.cancel()
            navigateToOfflineMode()
            activity?.supportFragmentManager?.setFragmentResult(
                TAG,
                bundleOf(TAG to WIFI_SETTING_ACTION)
            )
        }
    }

    private fun navigateToOfflineMode() {
        if (isMainActivity()) {
            (lifecycleScope + CoroutineExceptionHandler { _, _ -> }).launch {
                activity?.supportFragmentManager?.addFragment(
                    R.id.containerNoFooter,
                    SettingWifiFragment.newInstance(),
                    effect = EffectFragment.RIGHT_LEFT
                )
                // The parent is removed only 500 ms after SettingWifiFragment is added. commitNow
                // and executePendingTransactions then apply the removal at once.
                delay(500)
                parentFragment?.let { parent ->
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(parent)?.commitNow()
                    activity?.supportFragmentManager?.executePendingTransactions()
                }
            }
        } else {
            // Outside MainActivity, the offline flag is set before MainActivity starts, and the
            // current activity then finishes.
            EnvironmentUtil.offlineModeStarted = true
            startActivity(Intent(activity, MainActivity::class.java))
            activity?.overridePendingTransitionSafe(R.anim.enter_from_right, R.anim.exit_to_left)
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (EnvironmentUtil.isMcHire()) {
            settingCopyRightMcHire()
        } else {
            settingCopyRight()
        }
        // Runs on every resume; startPing cancels any earlier loop first.
        if (forceStart) startPing()
    }

    fun setTextRegion(region: String) {
        currentRegion = region
        // Any name containing this phrase is shown as "Region: Global", and currentRegion then
        // holds "Global" as the dropdown default.
        if (currentRegion.contains("Production environment")) {
            currentRegion = "Global"
        }
        binding?.tvSelectRegion?.text = "Region: " + currentRegion
    }

    /**
     * true gives a grey background, an arrow rotated 180 degrees and colorText; false restores the
     * white background, an unrotated arrow and colorNoChat.
     */
    fun toggleRegionButton(isOpen: Boolean = false) {
        if (isOpen) {
            binding?.llSelectRegion?.background = context.drawable(R.drawable.bg_f2f2f2_radius_8)
            binding?.imgDropDown?.apply {
                rotation = 180f
                fillColor(context, R.color.colorText)
            }
            binding?.tvSelectRegion?.setTextColor(context.color(R.color.colorText))
        } else {
            binding?.llSelectRegion?.background = context.drawable(R.drawable.bg_no_border_white)
            binding?.imgDropDown?.apply {
                rotation = 0f
                fillColor(context, R.color.colorNoChat)
            }
            binding?.tvSelectRegion?.setTextColor(context.color(R.color.colorNoChat))
        }
    }

    private fun settingCopyRight() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val text = context.string(R.string.copy_right).formatString(currentYear, "by")
        // All three spans cover the last seven characters: for a 40-character text that is indices
        // 33 to 40.
        val length = text.length
        val ss = SpannableString(text)
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            length - 7,
            length,
            0
        )
        context?.run {
            ss.setSpan(
                ForegroundColorSpan(color(R.color.colorCopyright)),
                length - 7,
                length,
                0
            )
        }
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                ActivityUtil.callWebBrowser(activity, "https://product.vendor.example/")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the link look to bold and color only, with no underline.
                ds.isUnderlineText = false
            }
        }, length - 7, length, 0)

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding?.tvLoginCopyRight?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvLoginCopyRight?.setPadding(0, 0, 0, NumberUtil.dp(context, 10f))
        binding?.tvLoginCopyRight?.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * Same span layout as settingCopyRight, but with the McHire string and link and no bottom
     * padding.
     */
    private fun settingCopyRightMcHire() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val text =
            context.string(R.string.copy_right_login_mchire).formatString(currentYear, "by")
        val length = text.length
        val ss = SpannableString(text)
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            length - 7,
            length,
            0
        )
        context?.run {
            ss.setSpan(
                ForegroundColorSpan(getColor(R.color.colorCopyright)),
                length - 7,
                length,
                0
            )
        }
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                ActivityUtil.callWebBrowser(activity, "https://vendor.example/")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, length - 7, length, 0)

        binding?.tvLoginCopyRight?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvLoginCopyRight?.setText(ss, TextView.BufferType.SPANNABLE)
    }

    private fun startPing() {
        pingGoogleJob?.cancel()
        // Checks connectivity once per second while the scope is active
        pingGoogleJob = lifecycleScope.launch {
            // Ends when the job is cancelled or lifecycleScope is cancelled. A one-second delay
            // follows each emit, and the emit itself may wait for the collector.
            while (isActive) {
                val result = IPUtils.pingGoogle()
                pingGoogleSuccess.emit(result)
                delay(1000)
            }
        }
    }

    companion object {
        private const val FORCE_START = "FORCE_START"
        /**
         * Used both as the fragment-result request key and as the bundle key; the two constants
         * below tell the listener which action happened.
         */
        const val TAG = "OFFLINE_MODE_LOGIN_FRAGMENT"
        const val WIFI_SETTING_ACTION = 1
        const val NETWORK_AVAILABLE = 2
        /**
         * Storing the flag in arguments lets onCreate read it back, also after the fragment is
         * recreated.
         */
        fun newInstance(forceStart: Boolean = false): OfflineModeLoginFragment =
            OfflineModeLoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FORCE_START, forceStart)
                }
            }
    }
}
