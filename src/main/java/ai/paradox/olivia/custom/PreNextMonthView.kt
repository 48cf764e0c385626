/*
 * Month header with previous and next arrow buttons and a month title, where both arrows report
 * through one PreNextMonthListener callback that carries the direction. Clicks are wired in
 * initListener but are forwarded only if setViewListener has been called; with no listener, a tap
 * does nothing. The host controls whether the arrows are enabled and visible, as well as the
 * title's text, alignment and font.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setTextAnimation
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.typeFace
import ai.paradox.olivia.databinding.ItemPreNextMonthBinding
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

class PreNextMonthView(context: Context, attrs: AttributeSet) :
    CustomConstrainLayout<ItemPreNextMonthBinding>(context, attrs) {

    /**
     * Exposes the binding, which may be null, so callers can reach child views that the methods
     * below do not cover.
     */
    val monthViewBinding : ItemPreNextMonthBinding? get() = binding

    override fun getViewBinding(): ItemPreNextMonthBinding {
        return ItemPreNextMonthBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {

    }

    override fun initListener() {
        binding?.apply {
            imgToPreMonth.onClick {
                // false means the previous month and true means the next month.
                listener?.onPreNextMonthClick(false)
            }
            imgToNextMonth.onClick {
                listener?.onPreNextMonthClick(true)
            }
        }
    }

    /**
     * Read at click time, so a listener set after initListener still receives taps.
     */
    private var listener: PreNextMonthListener? = null

    fun setViewListener(listener: PreNextMonthListener) {
        this.listener = listener
    }

    interface PreNextMonthListener {
        fun onPreNextMonthClick(isNextClick : Boolean)
    }

    /**
     * Each arrow is toggled on its own, e.g. setEnableButton(false, true) disables only the
     * previous arrow.
     */
    fun setEnableButton(pre : Boolean, next : Boolean) {
        binding?.apply {
            imgToPreMonth.enable(pre)
            imgToNextMonth.enable(next)
        }
    }

    /**
     * Shows or hides both arrows together; there is no way to set visibility for one arrow alone.
     */
    fun isVisibleButton(isVisible : Boolean) {
        binding?.apply {
            imgToPreMonth.setVisible(isVisible)
            imgToNextMonth.setVisible(isVisible)
        }
    }

    fun setTextMonth(text: String) {
        binding?.tvCurrentMonth?.setTextAnimation(text)
    }

    fun centerTextMonth(isCenter : Boolean) {
        // CENTER centres the title both ways, while CENTER_VERTICAL only centres it vertically and
        // leaves it at the default horizontal start.
        binding?.tvCurrentMonth?.gravity = if(isCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
    }

    /**
     * The font path is relative to the app's assets folder, and createFromAsset throws if no file
     * exists there. A call with the default arguments applies OpenSans Regular in normal style.
     */
    fun setTextTypeFaceTitleMonth(fontStr: String = "fonts/OpenSans-Regular.ttf", style: Int = Typeface.NORMAL) {
        binding?.tvCurrentMonth?.apply {
            typeFace(Typeface.createFromAsset(this@PreNextMonthView.context.assets, fontStr), style)
        }
    }
}
