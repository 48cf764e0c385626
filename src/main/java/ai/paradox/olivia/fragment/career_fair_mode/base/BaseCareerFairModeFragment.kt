/*
 * Base for career fair mode screens. It keeps the event taken from the shared view model at
 * creation, wires the header icons to the parent's back handling, and styles the header title.
 * Subclasses supply the header by overriding getItemHeader, and the base's init and
 * onclickListener act on whatever that returns.
 */
package ai.paradox.olivia.fragment.career_fair_mode.base

import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.main.listener.FullScreenModeListener
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import org.koin.android.viewmodel.ext.android.viewModel

abstract class BaseCareerFairModeFragment<VB : ViewBinding> : BaseBindingFragment<VB>(),
    OnBackFragmentListener, OnWifiReconnectedListener {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getEvent()
     * below; the same applies to the view model getter.
     */
    @get:JvmName("eventValue")
    var event: Event? = null
        protected set

    fun getEvent() = event

    private var itemHeader: PhoneHeaderChildView? = null

    protected open fun getItemHeader(): PhoneHeaderChildView? {
        return itemHeader
    }

    @get:JvmName("evManagementViewModelValue")
    protected val evManagementViewModel: EventManagementViewModel by viewModel()

    protected fun getEvManagementViewModel() = evManagementViewModel

    /**
     * Null when the parent fragment is not a FullScreenModeListener, and then header clicks do
     * nothing.
     */
    protected val parentListener: FullScreenModeListener?
        get() = parentFragment as? FullScreenModeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Snapshot of the LiveData's current value at creation; later updates are not picked up.
        event = evManagementViewModel?.eventItemLiveData?.value
    }

    override fun onclickListener() {
        getItemHeader()?.apply {
            setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
                override fun onPreIconClick() {
                    parentListener?.onBackPressed(null)
                }

                override fun onSuffixIconClick() {
                    parentListener?.onBackPressed(null)
                }
            })
        }
    }

    override fun init() {
        getItemHeader()?.apply {
            primaryTitleTextView?.textSize = 16F
        }
        // Tablets center the title here, but BaseCfmSummaryDetailFragment.init runs after this and
        // sets it to START for its subclasses.
        if (isTablet()) {
            getItemHeader()?.titleGravity = PhoneHeaderChildView.TitleGravity.CENTER.ordinal
        }
    }

    override fun onBackPressed(callBackDisCard: (() -> Unit)?) = false

    override fun onWifiReconnected() {
    }
}
