/*
 * A two-option tab bar that inflates layout_tab and keeps exactly one of its two text views
 * highlighted, with the pressed background and white text, while the other gets the border
 * background and the normal text color. A tap restyles both tabs and then reports the tapped tab's
 * ordinal to the listener. cancelClickTab applies the same styling without notifying anyone.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ImageUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TabView : LinearLayout {
    private var tvTabOne: TextView? = null
    private var tvTabTwo: TextView? = null
    /**
     * Stays null until setTabListener is called, so earlier taps only restyle the tabs.
     */
    private var tabListener: TabListener? = null

    /**
     * Only ordinals cross the listener interface, so ONE arrives as 0 and TWO as 1.
     */
    enum class TabType{
        ONE, TWO
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Every constructor calls this, so the children and click handlers exist however the view is
     * created.
     */
    internal fun init(context: Context) {
        View.inflate(context, R.layout.layout_tab, this)
        tvTabOne = findViewById(R.id.tvTabOne)
        tvTabTwo = findViewById(R.id.tvTabTwo)
        tvTabOne?.setOnClickListener {
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            // Restyling runs before the callback, so the listener sees the new highlight already
            // applied.
            tabListener?.tabClick(TabType.ONE.ordinal)
        }
        tvTabTwo?.setOnClickListener {
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            tabListener?.tabClick(TabType.TWO.ordinal)
        }
    }

    /**
     * Any value other than 0 highlights tab two. For example, 5 selects tvTabTwo.
     */
    fun cancelClickTab(tabType: Int) {
        if (tabType == TabType.ONE.ordinal) {
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
        } else {
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
        }
    }

    /**
     * Passing null detaches the listener. Later taps still restyle the tabs.
     */
    fun setTabListener(docViewListener: TabListener?) {
        tabListener = docViewListener
    }

    interface TabListener {
        fun tabClick(tabType: Int)
    }
}
