/*
 * Hosts one collapsible event dashboard card: a shared header and frame binding, with each
 * subclass's own binding placed into the content frame. initData stores the event and tab. init
 * adds the child root to the frame and fills the header icon and name from the tab, so initData
 * has to run first for the header to show them. Clicking the expand/collapse label flips the
 * visibility flag, swaps its text and end icon, and animates the frame through an overridable
 * hook.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemBaseEvDashboardViewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

abstract class BaseEvDashboardItemFragment<VBinding: ViewBinding> : BaseBindingFragment<ItemBaseEvDashboardViewBinding>() {

    /**
     * The getter is renamed so it doesn't clash on the JVM with the explicit getEvent() below.
     */
    @get:JvmName("eventValue")
    var event: Event? = null
    protected var tab: BaseCommonModel? = null
    protected var hasFullAccess: Boolean = true
    /**
     * Starts true, so the first click collapses the content.
     */
    private var isShowContent: Boolean = true
    /**
     * Built on first access by the subclass's getChildVBinding; the getter rename avoids a clash
     * with getChildBinding().
     */
    @get:JvmName("childBindingValue")
    protected val childBinding by lazy { getChildVBinding() }

    fun getEvent() = event

    protected fun getChildBinding(): VBinding? = childBinding
    companion object {
        @JvmStatic
        protected val ANIMATION_DURATION = 300L
    }

    override fun getViewBinding() =  ItemBaseEvDashboardViewBinding.inflate(LayoutInflater.from(context))

    override fun init() {
        ViewUtil.addView(this.binding?.flItemContent, childBinding?.root)
        setComponentValue()
    }

    override fun onclickListener() {
        this.binding?.tvExpandCollapse?.onClick { expandCollapse() }
    }

    open fun initData(event: Event?, tab: BaseCommonModel) {
        this.event = event
        this.tab = tab
    }

    protected abstract fun getChildVBinding(): VBinding

    private fun setComponentValue() {
        // With no icon, the image is hidden rather than left blank.
        if (tab?.bIcon != null) {
            this.binding?.imgTabIcon?.setImageResourceSafe(tab?.bIcon ?: 0)
        } else {
            this.binding?.imgTabIcon?.gone()
        }
        Util.checkNullSetText(this.binding?.tvTabName, tab?.bDescription)
    }

    private fun expandCollapse() {
        isShowContent = !isShowContent
        // Label and icon describe the next action: collapsed shows "show" with expand_more,
        // expanded shows "hide" with expand_less.
        this.binding?.tvExpandCollapse?.text = context.string(if (!isShowContent) R.string.show else R.string.hide)
        this.binding?.tvExpandCollapse?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ImageUtil.getDrawable(context, if (!isShowContent) R.drawable.ic_expand_more else R.drawable.ic_expand_less),
            null
        )
        expandCollapseContent(isShowContent)
    }

    open fun expandCollapseContent(isShowContent: Boolean) {
        this.binding?.apply {
            // Both directions use the same ANIMATION_DURATION; subclasses can override this to add
            // their own behaviour.
            if (!isShowContent) EffectUtil.collapse(flItemContent, ANIMATION_DURATION) else EffectUtil.expand(flItemContent, true, hardDuration = ANIMATION_DURATION)
        }
    }
}
