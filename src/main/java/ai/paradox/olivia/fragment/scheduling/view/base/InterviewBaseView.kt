/*
 * A collapsible card made of a title row, a close icon and a container that holds a child layout
 * supplied by the subclass. On each attach, initData places the child binding's root in
 * containerView, sets the full and short titles from string resources, then runs initView and
 * initListener. Tapping llContainer slides the title row and expands the container. Tapping
 * ivClose plays the slide in reverse, collapses the container, calls the subclass's resetData and
 * hides the keyboard. Both transitions check the container's visibility first, so repeated taps
 * change nothing.
 */
package ai.paradox.olivia.fragment.scheduling.view.base

import ai.paradox.olivia.common.extensions.getToPx
import ai.paradox.olivia.common.extensions.getWidthHeight
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.LayoutInterviewBaseViewBinding
import ai.paradox.olivia.interfaces.InitLayoutInterface
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ReverseInterpolator
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

abstract class InterviewBaseView<ChildVBinding : ViewBinding>(
    @StringRes private val titleResId: Int,
    @StringRes private val shortTitleResId: Int,
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCustom<LayoutInterviewBaseViewBinding>(context, attrs),
    InitLayoutInterface<LayoutInterviewBaseViewBinding> {

    var parentView: View? = null

    /**
     * Built by getChildViewBinding on first read and cached afterwards, so the same binding is
     * reused by initData and by subclasses.
     */
    protected var childBinding: ChildVBinding? = null
        get() {
            if (field == null) {
                field = getChildViewBinding()
            }
            return field
        }

    // Slides the title row left so that only the short title stays in view
    private fun getTitleAnimation(): Animation {
        // The slide distance is the title layout width minus the short title width, taking the
        // first value of getWidthHeight and 0 when a view is null; for example 200 and 60 give
        // 140.
        val minusTitleViewWidth = (binding?.rlTitleLayout?.getWidthHeight()?.first ?: 0) -
                (binding?.tvShortTitle?.getWidthHeight()?.first ?: 0)
        val animation: Animation = object : Animation() {
            // interpolatedTime runs from 0 to 1, so the value passed to setMarginLayouts moves
            // from 0 to -(140.getToPx()) in the example above.
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                binding?.rlTitleLayout?.setMarginLayouts(
                    -minusTitleViewWidth.getToPx() * interpolatedTime
                )
            }
        }
        // The duration is in milliseconds.
        animation.duration = 300
        return animation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs setup on every attach, so the child layout and titles are filled from the resources
        // given to the constructor.
        initData()
    }

    override fun getViewBinding(): LayoutInterviewBaseViewBinding =
        LayoutInterviewBaseViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() = Unit

    override fun initData() {
        // The child root and titles are set before initView and initListener, so overrides of
        // those can work on a filled layout.
        ViewUtil.addView(binding?.containerView, childBinding?.root)
        binding?.tvTitle?.text = string(context, titleResId)
        binding?.tvShortTitle?.text = string(context, shortTitleResId)
        initView()
        initListener()
    }

    protected fun showContainerView() {
        // Acts only when containerView exists and is hidden; a null binding or container yields
        // null rather than false, so nothing happens.
        if (binding?.containerView?.isVisible == false) {
            binding?.rlTitleLayout?.startAnimation(getTitleAnimation())
            binding?.ivClose?.visible()
            EffectUtil.expand(binding?.containerView)
            // While the card is open, the header no longer takes clicks, so it cannot start the
            // open animation again.
            binding?.llContainer?.isClickable = false
        }
    }

    abstract fun getChildViewBinding(): ChildVBinding

    protected fun hideContainerView() {
        if (binding?.containerView?.isVisible == true) {
            val animation: Animation = getTitleAnimation()
            // ReverseInterpolator runs the same margin animation backwards, returning the title
            // row toward its start.
            animation.interpolator = ReverseInterpolator()
            binding?.rlTitleLayout?.startAnimation(animation)
            binding?.ivClose?.gone()
            EffectUtil.collapse(binding?.containerView)
            binding?.llContainer?.isClickable = true
            // resetData runs on every close, after the collapse has started and before the
            // keyboard is hidden.
            resetData()
            Util.hideKeyboard(this)
        }
    }

    override fun initListener() {
        binding?.llContainer?.onClick { showContainerView() }
        binding?.ivClose?.onClick { hideContainerView() }
    }

    abstract fun resetData()
}
