/*
 * Base for the event detail item screens: in onCreate it takes the selected event from
 * EventManagementViewModel, and init then fills the phone header, wires the back key and swaps
 * header icons for offline mode. onclickListener opens the detail navigation bar from the header's
 * leading icon, and the suffix icon leaves the screen. Leaving clears the selected event, asks the
 * event list to reload, then pops the back stack. Subclasses only supply the header view, which
 * may be null on layouts without one.
 */
package ai.paradox.olivia.fragment.events.ev_detail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import org.koin.android.viewmodel.ext.android.viewModel

abstract class BaseEvDetailItemFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * Source of the selected event and of the list reload signal posted on exit.
     */
    protected val evManagementViewModel: EventManagementViewModel by viewModel()

    protected abstract fun getPhoneHeader(): PhoneHeaderChildView?

    private val phoneHeader @JvmName("phoneHeaderValue") get() = getPhoneHeader()

    /**
     * Snapshot taken in onCreate and not updated afterwards; when null, the subtitle keeps only
     * its label and the header's leading icon does nothing.
     */
    var event: Event? = null
        protected set

    var navigation: BaseNavigation? = null
        protected set

    /**
     * Read once when the fragment is constructed, so offline mode starting or ending later does
     * not change this screen.
     */
    @get:JvmName("inOfflineModeValue")
    protected var isInOfflineMode = EnvironmentUtil.isOfflineModeStarted()

    protected fun isInOfflineMode() = isInOfflineMode

    protected fun isOrientation() = event?.isOrientation.isTrue()

    /**
     * Worked out on first access and cached: false unless the preferences, the company model and
     * its ACL info all exist and the ACL grants full access for the event view tag.
     */
    protected val isFullAccess by lazy {
        val preferences = preferences()
        val companySuperModel = preferences?.companySuper
        val aclPermission =
            companySuperModel?.aclPermissionInfo

        preferences != null && companySuperModel != null && aclPermission != null && aclPermission.hasFullAccess(
            AclPermission.ViewSet.EVENT_VIEW.tag
        )
    }

    /**
     * Alias of navigation: reading returns it and writing replaces it.
     */
    var tabNavigation: BaseNavigation?
        get() = navigation
        set(value) {
            this.navigation = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = evManagementViewModel.eventItemLiveData?.value
    }

    override fun startLoading() {
        mainActivity()?.phoneLoading()
    }

    /**
     * Offline, the loader is hidden on the UI thread 500 ms later; online, it is hidden at once.
     */
    override fun endLoading() {
        if (isInOfflineMode) {
            ActivityUtil.delayRunOnUIThread(activity, 500) {
                mainActivity()?.phoneHiding()
            }
        } else {
            mainActivity()?.phoneHiding()
        }
    }

    override fun init() {
        // Phones only. An event named "Open Day" gives "<event label> - Open Day", and a null name
        // leaves the text ending in " - ".
        if (!isTablet()) {
            phoneHeader?.subTitleTextView?.let {textView ->
                textView.text = buildString {
                    append(getString(if (isOrientation()) R.string.orientation_event else R.string.event))
                    append(" - ")
                    append(event?.name.orEmpty())
                }
            }
        }

        eventBackPressKey(view, false) {
            // The back key does nothing offline, so the user stays on this screen.
            if (!isInOfflineMode) {
                backToListEvent()
            }
        }

        // Offline, the suffix icon that leads back to the list is replaced by the offline
        // indicator.
        phoneHeader?.suffixIcon?.setVisible(!isInOfflineMode)
        phoneHeader?.ivOfflineMode?.setVisible(isInOfflineMode)
    }

    override fun onclickListener() {
        phoneHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreIconClick() {
                // Runs only when the event has an id; the bar is added over containerNoFooter with
                // the current navigation preselected.
                event?.id?.let { id ->
                    val fragment = EvDetailNavigationBarFragment.newInstance(eventId = id, currentSelect = navigation)
                    ActivityUtil.callFragmentOnActivityByResId(mainActivity(), fragment, R.id.containerNoFooter, isAdd = true)
                }
            }

            override fun onPreSuffixIconClick() {}

            override fun onSuffixIconClick() {
                backToListEvent()
            }

        })
    }

    private fun backToListEvent() {
        // Clear the selection and request a reload before popping, so the list screen gets both
        // signals.
        evManagementViewModel.eventItemLiveData?.postValue(null)
        evManagementViewModel.reloadListEvent?.postValue(true)
        mainActivity()?.backPressed()
    }

}
