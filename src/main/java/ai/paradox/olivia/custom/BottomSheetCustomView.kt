/*
 * Hosts a fragment in a sliding container over a tappable backdrop. showBottomSheet clears the
 * container, slides it up, adds the fragment through FragmentUtil into the container id and
 * remembers the parent and child pair. Tapping the backdrop runs hideBottomSheet, which slides the
 * container away and notifies the listener. dismissBottomSheet then removes the remembered
 * fragment and empties the container; hide alone leaves the fragment in place, so dismiss has to
 * follow it.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment

class BottomSheetCustomView : RelativeLayout {

    private var rlBottomSheetAction: RelativeLayout? = null
    private var containerBottomSheet: FrameLayout? = null
    private var bottomSheetListener: BottomSheetListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    internal fun init(context: Context) {
        View.inflate(context, R.layout.layout_bottom_sheet, this)

        rlBottomSheetAction = findViewById(R.id.rlBottomSheetAction)
        containerBottomSheet = findViewById(R.id.containerBottomSheet)

        rlBottomSheetAction?.setOnClickListener {
            hideBottomSheet()
        }
    }

    /**
     * Redirects background changes to the backdrop layout rather than this view; before init
     * assigns that layout, the call does nothing.
     */
    override fun setBackgroundResource(resid: Int) {
        rlBottomSheetAction?.setBackgroundResource(resid)
    }

    fun setBottomSheetListener(bottomSheetListener: BottomSheetListener?) {
        this.bottomSheetListener = bottomSheetListener
    }

    /** The fragment shown in the sheet and the fragment that hosts it, kept for dismissBottomSheet. */
    private var shownFragment: Pair<Fragment, Fragment>? = null

    fun showBottomSheet(parentFragment: Fragment, fragment: Fragment?) {
        containerBottomSheet?.removeAllViews()
        EffectUtil.slideFromBottom(containerBottomSheet, context)

        fragment?.let {
            FragmentUtil.callSlideUpFragmentInsideDialog(parentFragment, it, R.id.containerBottomSheet)
            // Set only when a fragment is given; with null the sheet still slides up and onShown
            // still fires.
            shownFragment = Pair(parentFragment, it)
        }
        bottomSheetListener?.onShown()
    }

    fun hideBottomSheet() {
        EffectUtil.slideFromTop(containerBottomSheet, context)
        bottomSheetListener?.layoutClick()
        bottomSheetListener?.onHidden()
    }

    /**
     * Removes the fragment shown by showBottomSheet, once the sheet is hidden.
     */
    fun dismissBottomSheet() {
        shownFragment?.let { (parent, fragment) ->
            if (parent.isAdded) parent.childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        shownFragment = null
        containerBottomSheet?.removeAllViews()
    }

    interface BottomSheetListener {
        fun layoutClick() {}

        fun onShown() {}

        fun onHidden() {}
    }
}
