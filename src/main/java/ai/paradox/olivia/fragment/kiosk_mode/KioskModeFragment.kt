/*
 * Hosts a full-screen kiosk flow in a child container, swapping child fragments and keeping a
 * shared header model (back icon, language picker visibility, current language) in step with the
 * child shown. An Event passed in arguments seeds the view model, which then requests the kiosk
 * template with a Fernet token in the internal password header. The first successful response sets
 * up languages and logos, and later language picks request the template again with the chosen
 * code. While the view model's gotInstruction is false, a coroutine loops an exit-instruction
 * animation until the user taps the button or presses back.
 */
package ai.paradox.olivia.fragment.kiosk_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.databinding.FragmentBaseKioskmodeBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.base.BaseDataBindingFragment
import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_welcome.KmWelcomeFragment
import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.popup.NewSelectPopupFragment
import ai.paradox.olivia.helper.AppPreferencesHelper
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.macasaet.fernet.Key
import com.macasaet.fernet.Token
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class KioskModeFragment : BaseDataBindingFragment<FragmentBaseKioskmodeBinding, KioskModeViewModel>(), OnBackFragmentListener,KioskModeListener,
    OnWifiReconnectedListener {  companion object {
    private const val EVENT_TOKEN = "EVENT_TOKEN"
    /**
     * The event may be null; onCreate reads it back from EVENT_TOKEN into the view model.
     */
    fun newInstance(event: Event?) = KioskModeFragment().apply {
        val bundle = Bundle()
        bundle.putParcelable(EVENT_TOKEN,event)
        arguments = bundle
    }
}

    override val viewModel: KioskModeViewModel by viewModel()

    private var animationJob: Job? = null
    private var startDestination: Fragment? = null

    /**
     * Built lazily on first use, so every exit request shows the same dialog instance; on confirm
     * it resets the language from preferences, asks the parent to close full-screen mode, then
     * removes the internal password.
     */
    private val confirmExitDialog by lazy {
        BaseConfirmDialogFragment.newInstance(DataDialog().apply {

            title = context.string(R.string.exit_kiosk_mode) + "?"
            noText = context.string(R.string.cancel)
            yesText = context.string(R.string.exit_kiosk_mode)
            yesBgColorResId = R.color.colorMenuInbox
            titleIconResId = null
            widthMarginPhone = 24.getDp()
        }).apply {
            setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
                override fun onConfirm(fragment: BaseConfirmDialogFragment) {
                    LanguageUtil.setLanguage(mainActivity(), preferences())
                    getParentListener()?.onCloseFullScreenMode()
                    LanguageUtil.removeInternalPass(preferences())
                }
            })
        }
    }

    /**
     * A pick whose des equals the header's current language is ignored; otherwise only the item
     * with the matching id stays selected, and des is applied as the forced language code.
     */
    private val selectLanguageListener = object : NewSelectPopupFragment.SelectListener {
        override fun itemSelect(data: Any) {
            val data = data as? CommonObject
            if (data?.des == viewModel.headerModel.value?.language) return
            viewModel.languageSelected.value = data
            viewModel.listLanguage.forEach { it.selected = it.id == data?.id }
            changeLanguage(data?.des)
        }
    }

    /**
     * Null when there is no parent or it does not implement FullScreenModeListener, so every
     * caller uses a safe call and then does nothing.
     */
    fun getParentListener() = parentFragment as? FullScreenModeListener

    override val layoutId: Int get() = R.layout.fragment_base_kioskmode
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable overload; older versions use the untyped call
            // with a cast that gives null for a non-Event value.
            viewModel.event.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EVENT_TOKEN, Event::class.java)
            } else {
                it.getParcelable(EVENT_TOKEN) as? Event
            }
            viewModel.setCompanyLogo()
        }

    }

    override fun onReplaceFragment(fragment: Fragment, effect: EffectFragment) {
        Util.hideKeyboard(activity)
        // The child's canonical class name is used as its tag.
        childFragmentManager.replaceFragment(
            binding.flKmRootContent.id,
            fragment,
            fragment::class.java.canonicalName,
            effect
        )
        // Runs after the replace so the header matches the new child.
        changeHeader(fragment)
    }

    /**
     * Mutates the current header model in place and assigns it back to its LiveData so observers
     * see the change; a null value leaves everything untouched.
     */
    private fun changeHeader(currentFragment: Fragment) {
        viewModel.headerModel.apply {
            value = value?.apply {
                leftIcon = R.drawable.ic_back.takeIf { currentFragment is CaptureFormFragment }
                // For example, a CaptureFormFragment with two languages and multilingual on gives
                // true, while KmWelcomeFragment always gives false.
                visibleLanguageSet = currentFragment !is KmWelcomeFragment && viewModel.listLanguage.size > 1 && AppPreferencesHelper.multilingualOn(preferences()) == true
            }
        }
    }

    override fun initDataAndViews() {
        // No language argument, so language_code is sent as an empty string.
        getApiKioskTemplate()
        viewModel.setAiImageUrl()
        startDestination?.let { destination ->
            binding.flKmRootContent?.also { contentLayout ->
                if (!destination.isAdded) {
                    childFragmentManager.addFragment(contentLayout.id, destination, "FULL_SCREEN_MODE_TAG", EffectFragment.RIGHT_LEFT)
                    startDestination?.let { changeHeader(it) }
                }
            }
        }

        if (isTablet()) {
            binding.llInstruction?.root?.setPaddingSymmetric(200f)
        }
    }

    override fun handleEvents() {
        binding.kmHeader.tvCurrentLanguage.onClickReturnView {
            // Lists viewModel.listLanguage as a checkable drop-down with no search box, anchored
            // to the tapped view and 250dp wide.
            NewSelectPopupFragment.newInstance(viewModel.listLanguage, SelectType.DROP_DOWN).apply {
                selectViewData = NewSelectPopupFragment.SelectViewData().apply {
                    hasSearchBox = false
                    selectType = SelectType.DROP_DOWN
                    itemType = SelectAdapter.ItemType.CHECK
                    selectListener = selectLanguageListener
                }
            }.showPopupByDevice(
                activity,
                it,
                width = 250.getDp()
            )
        }
        binding.btnGotInstruction.onClick {
            hideExitConstruction()
        }
    }

    override fun observers() {
        super.observers()
        with(viewModel) {
            languageSelected.observe(viewLifecycleOwner) {
                headerModel.apply {
                    value = value?.apply {
                        language = it?.name ?: ""
                    }
                }
                // The first emission only sets the header label; each later one fetches the
                // template for the chosen des. isFirstLoad is cleared after the first emission.
                if (!isFirstLoad) {
                    getApiKioskTemplate(it?.des)
                }
                isFirstLoad = false
            }
            // The success branch acts only on a non-null payload while isFirstLoad is still true,
            // that is, before languageSelected has emitted once.
            defaultObserve(initKioskTemplateState, onSuccess = {
                if (it != null && isFirstLoad) {
                    initLanguage(context.string(R.string._default))
                    it.company?.companyLogo?.let { logo ->
                        setCompanyLogo(logo)
                    }
                    it.company?.aiLogoUri?.let { aiLogoUri ->
                        setAiImageUrl(aiLogoUri)
                    }
                }
            })
        }
    }

    /**
     * Always returns true, so back is consumed here. The first press while instructions are
     * showing dismisses them; on the capture form it runs the header's left-icon callback;
     * otherwise it does nothing.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        if (viewModel.gotInstruction.value == false) {
            hideExitConstruction()
        } else if (FragmentUtil.getFragmentInsideDialogFromResID(this, R.id.flKmRootContent) is CaptureFormFragment) {
            viewModel.headerModel.value?.onLeftIconClick?.invoke()
        }
        return true
    }

    /**
     * Each step shows one row for 1200 ms, then hides all rows for 1000 ms, so a pass over three
     * rows takes 6.6 s.
     */
    override fun showExitInstruction() {
        ActivityUtil.setAppStatusColor(mainActivity(), R.color.colorStatusBarBottomSheet, true)
        val llDoubleLoadings = listOfNotNull(binding.llInstruction?.llDoubleLoading1, binding.llInstruction?.llDoubleLoading2, binding.llInstruction?.llDoubleLoading3)
        animationJob = lifecycleScope.launch {
            // The condition is checked only after a full pass, so it is cancelling animationJob in
            // hideExitConstruction that stops the loop at its next delay.
            while (viewModel.gotInstruction.value == false) {
                // listOfNotNull drops missing rows; if fewer than three remain, a step whose index
                // has no row shows nothing for 1200 ms.
                for (i in 0 until 3) {
                    llDoubleLoadings.forEachIndexed { index, view ->
                        if (index == i) {
                            view.root.visible()
                            view.llFirstPoint.lAVPieLoading.playAnimation()
                            view.llSecondPoint.lAVPieLoading.playAnimation()
                        } else {
                            view.root.gone()
                        }
                    }
                    delay(1200)
                    llDoubleLoadings.forEach {
                        it.root.gone()
                    }
                    delay(1000)
                }
            }
        }

    }

    /**
     * A null listener leaves any existing interceptor in place.
     */
    override fun setTouchEventListener(onTouchEventListener: ((event: MotionEvent?) -> Boolean)?) {
        binding.kmRegisterContainer.apply {
            onTouchEventListener?.let { setInterceptTouchEventListener(it) }
        }
    }

    override fun removeTouchEventListener() {
        binding.kmRegisterContainer.apply {
            removeInterceptTouchEventListener()
        }
    }

    override fun onCloseFullScreenMode() {
        getParentListener()?.onCloseFullScreenMode()
    }

    override fun onShowExitConfirm() {
        confirmExitDialog.show(parentFragmentManager, "")
    }

    /**
     * Sets gotInstruction to true, which ends the loop condition and makes the next back press
     * skip this branch, then restores the white status bar; with no job running only the flag and
     * colour change.
     */
    private fun hideExitConstruction() {
        viewModel.gotInstruction.value = true
        ActivityUtil.setAppStatusColor(mainActivity(), R.color.colorWhite, true)
        animationJob?.cancel()
    }

    private fun changeLanguage(language: String?) {
       LanguageUtil.setLanguage(activity, preferences(), forceLanguageCode = language)
    }

    /**
     * Use when have to add a fragment on first load
     */
    fun setStartDestination(fragment: Fragment?) {
        startDestination = fragment
    }


    /**
     * A missing event token or language is sent as an empty string, never as null.
     */
    private fun getApiKioskTemplate(language: String? = null) {
        val params = hashMapOf<String, Any?>(
            "event_token" to (viewModel.event.value?.eventToken ?: ""),
            "language_code" to (language ?: ""),
        )
        val header = viewModel.header
        // The token is built from the Fernet key and the environment's internal password, using id
        // -1 when preferences hold no environment, and is written into the view model's shared
        // header map.
        Util.callMethodSafe {
            header[AppParams.HeadersRequest.INTERNAL_PASSWORD.value] = Token.generate(
                Key(EnvironmentUtil.fernetKey), EnvironmentUtil.getInternalPassword(
                    preferences()?.environmentObject?.id ?: -1
                )
            ).serialise()
        }
        // Headers are saved to preferences before the view model request is made.
        preferences()?.saveHeaders(header)
        viewModel.getInitKioskTemplated(params)

    }

    override fun onWifiReconnected() {
        // Takes the last child that is both added and visible; any exception while reading the
        // list is logged and treated as no fragment.
        val fragment: Fragment? = try {
            childFragmentManager.fragments.lastOrNull { it.isVisible && it.isAdded }
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong, cause: ${e.message}"
            )
            null
        }
        // The event is passed on only to a child that implements the listener; otherwise it is
        // dropped.
        if (fragment is OnWifiReconnectedListener) {
            fragment.onWifiReconnected()
        }
    }
}
