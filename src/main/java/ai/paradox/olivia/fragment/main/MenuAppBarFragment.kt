/*
 * Hosts a main menu button that opens and closes an AllAppFragment child over a dimmed backdrop,
 * and a floating assist button that can be tapped or dragged. Menu taps go through updateAllApp,
 * which checks the child fragment manager to decide whether to open or close the menu. Assist
 * touches share countMove across DOWN, MOVE and UP to tell a tap from a drag. A tap is debounced
 * against beforeClickedTime and then reported to navAppBarListener. A drag ends in an animation
 * that slides the button back toward the screen margins.
 */
package ai.paradox.olivia.fragment.main

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.main.NavigationAppBar
import ai.paradox.olivia.databinding.FragmentMenuAppBarBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import kotlin.comparisons.minOf
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class MenuAppBarFragment : BaseBindingFragment<FragmentMenuAppBarBinding>() {
    /**
     * Receives onAssistClick when the assist button is tapped rather than dragged; while null,
     * taps are ignored.
     */
    private var navAppBarListener: NavigationAppBar.NavigationAppBarListener? = null
    /**
     * Number of ACTION_MOVE events since the last ACTION_DOWN; zero at ACTION_UP means the gesture
     * was a tap.
     */
    private var countMove = 0
    /**
     * Time in ms of the last reported assist tap; 0 means none yet, which turns off the 500 ms
     * debounce in isDisableClick.
     */
    private var beforeClickedTime = 0L
    /**
     * Gap kept between the assist button and each edge of the root view, both for its first
     * position and for the snap-back lines.
     */
    private val imgMargin = 36.getDp()
    /**
     * Read from resources on each access, so it needs an attached context; used only for the first
     * bottom-right placement.
     */
    private val imgSize: Int
        get() = context.getDimenRes(R.dimen.fab_size).toInt()

    val imgAssist: ImageView?
        get() = binding?.imgOliviaAssist

    override fun getViewBinding() = FragmentMenuAppBarBinding.inflate(layoutInflater)

    /**
     * Fades the dim view over 300 ms toward the alpha given by isShow. It is made visible before
     * the fade starts and set to isShow's visibility at the end, so a fade-out leaves it hidden.
     */
    private fun showAllAppDim(isShow: Boolean) = Util.safeExecute {
        binding?.viewDimAllApp?.let {
            it.animate().setDuration(300).alpha(isShow.toInt().toFloat())
                .withStartAction { it.visible() }.withEndAction { it.setVisible(isShow) }.start()
        }
    }

    /**
     * Toggles the all-apps menu: closes it when an AllAppFragment is found by tag or forceClose is
     * set, otherwise opens it. The menu icon swaps between the all-apps and close drawables to
     * match.
     */
    @SuppressLint("ResourceType")
    private fun updateAllApp(forceClose: Boolean = false) {
        // Dim first, then the menu container, so the container ends up drawn above the dim, which
        // covers the other siblings.
        binding?.viewDimAllApp?.bringToFront()
        binding?.flMenuContainer?.bringToFront()
        val tagFrag = AllAppFragment.TAG
        Util.safeExecute {
            val allAppFrag = childFragmentManager.findFragmentByTag(tagFrag) as? AllAppFragment
            val padding = context.getDimenRes(R.dimen.all_app_menu_button_padding).toInt()
            // forceClose lets the menu's own listener close it without depending on the tag
            // lookup.
            if (allAppFrag != null || forceClose) {
                showAllAppDim(false)

                binding?.imgMainMenu?.run {
                    setImageResourceSafe(R.drawable.ic_all_app)
                    setPadding(padding, padding, padding, padding)
                }
                // Closing pops the child back stack rather than removing the fragment by tag.
                childFragmentManager.popBackStack()
            } else {
                showAllAppDim(true)
                binding?.imgMainMenu?.run {
                    setImageResourceSafe(R.drawable.ic_close)
                    // The close icon gets 2.5dp less padding on every side than the all-apps icon,
                    // so it draws slightly larger.
                    setPadding(
                        padding - 2.5f.getDp(),
                        padding - 2.5f.getDp(),
                        padding - 2.5f.getDp(),
                        padding - 2.5f.getDp()
                    )
                }
                val newAllApp = AllAppFragment.newInstance()

                // When the menu reports through its listener, this fragment closes it through the
                // forced path.
                newAllApp.setAllAppListener {
                    updateAllApp(forceClose = true)
                }
                // Container id falls back to 0 when the binding is gone.
                childFragmentManager.addFragment(
                    containerId = binding?.flMainMenuContainer?.id ?: 0,
                    fragment = newAllApp,
                    tag = tagFrag,
                    effect = EffectFragment.DOWN_UP
                )
            }
        }
    }

    // Clicks are ignored within 500 ms of the last assist click or while the assist screen is open
    private fun isDisableClick(): Boolean {
        // The debounce applies only after the first tap has set beforeClickedTime.
        return if (beforeClickedTime != 0L && System.currentTimeMillis() - beforeClickedTime < 500) {
            true
        } else {
            // The assist screen is looked up in the activity's fragment manager, not this
            // fragment's child manager.
            activity?.supportFragmentManager?.findFragmentByTag(AssistFragment.TAG) != null
        }
    }

    fun setNavAppBarListener(navAppBarListener: NavigationAppBar.NavigationAppBarListener?) {
        this.navAppBarListener = navAppBarListener
    }

    /**
     * In offline mode both buttons are hidden. Otherwise the menu shows, and the assist button
     * shows only when the company's oliviaAssistOn setting reads true.
     */
    fun checkOfflineMode() {
        binding?.let {
            if (EnvironmentUtil.isOfflineModeStarted()) {
                it.imgMainMenu.gone()
                it.imgOliviaAssist.gone()
            } else {
                it.imgMainMenu.visible()
                it.imgOliviaAssist.setVisible(preferences()?.companySuper?.companySettings?.oliviaAssistOn.isTrue())
            }
        }
    }

    /**
     * Showing applies the same company setting to the assist button, so isVisible = true cannot
     * reveal it when the setting is off.
     */
    fun setVisibleFloatingView(isVisible: Boolean) {
        binding?.let {
            it.imgOliviaAssist.setVisible(isVisible && preferences()?.companySuper?.companySettings?.oliviaAssistOn.isTrue())
            it.imgMainMenu.setVisible(isVisible)
        }
    }

    /**
     * The menu button and the dim view both toggle the menu, so tapping outside the open menu
     * closes it.
     */
    override fun onclickListener() {
        binding?.imgMainMenu?.let {
            it.setOnClickListener {
                if (!isDisableClick()) {
                    updateAllApp()
                }
            }
        }
        binding?.viewDimAllApp?.let {
            it.onClick {
                if (!isDisableClick()) updateAllApp()
            }
        }
        binding?.imgOliviaAssist?.let {
            // Drags move the button directly by setting its x and y. The listener returns false
            // for every event, so the view's own touch handling also runs.
            it.setOnTouchListener { view, event ->
                Util.safeExecute {
                    // Sizes come from this fragment's root view and fall back to 0 if it has no
                    // view.
                    val parentWidth = this@MenuAppBarFragment.view?.width?.toFloat() ?: 0f
                    val parentHeight = this@MenuAppBarFragment.view?.height?.toFloat() ?: 0f
                    val paddingLeft = imgMargin.toFloat()
                    val paddingTop = imgMargin.toFloat()
                    // paddingRight and paddingBottom are the largest x and y that keep the button
                    // imgMargin from the right and bottom edges. For example, width 1080, button
                    // 168 and margin 108 give paddingRight = 804.
                    val paddingRight = parentWidth - it.width - imgMargin
                    val paddingBottom = parentHeight - it.height - imgMargin

                    // Moves the button from (currentX, currentY) toward the margin line on the
                    // gravity side by the fraction percent. For example, LEFT with currentX 500,
                    // paddingLeft 108 and percent 0.5 gives x = 500 - 196 = 304; percent 1 lands
                    // on 108. With isEffect false, it moves only when the start point is already
                    // past that margin.
                    fun applyGravity(
                        currentX: Float,
                        paddingLeft: Float,
                        imgAssist: CircleImageView,
                        percent: Float,
                        currentY: Float,
                        paddingTop: Float,
                        paddingRight: Float,
                        paddingBottom: Float,
                        gravity: Gravity,
                        isEffect: Boolean,
                    ) {
                        when (gravity) {
                            Gravity.LEFT -> if (isEffect || currentX < paddingLeft) {
                                val distance = currentX - paddingLeft
                                val moveDistance = distance * percent
                                imgAssist.x = currentX - moveDistance
                            }

                            Gravity.RIGHT -> if (isEffect || currentX > paddingRight) {
                                val distance = paddingRight - currentX
                                val moveDistance = distance * percent
                                imgAssist.x = currentX + moveDistance
                            }

                            Gravity.UP -> if (isEffect || currentY < paddingTop) {
                                val distance = currentY - paddingTop
                                val moveDistance = distance * percent
                                imgAssist.y = currentY - moveDistance
                            }

                            Gravity.DOWN -> if (isEffect || currentY > paddingBottom) {
                                val distance = paddingBottom - currentY
                                val moveDistance = distance * percent
                                imgAssist.y = currentY + moveDistance
                            }
                        }
                    }

                    when (event.action) {
                        // A new gesture resets the move count, raises the button above its
                        // siblings and dims it to show it is pressed.
                        MotionEvent.ACTION_DOWN -> {
                            countMove = 0
                            it.bringToFront()
                            it.alpha = 0.75f
                        }

                        MotionEvent.ACTION_UP -> {
                            it.alpha = 1f
                            // A single MOVE event is enough to make the gesture count as a drag.
                            if (countMove == 0) {
                                if (isDisableClick()) {
                                    return@safeExecute false
                                }
                                // The tap time is recorded before notifying the listener, so a
                                // quick second tap within 500 ms is dropped.
                                beforeClickedTime = System.currentTimeMillis()
                                navAppBarListener?.onAssistClick()
                            } else {
                                // After a drag, snap the button back toward the nearest edges
                                countMove = 0
                                // Reference span equal to half the parent size minus twice the
                                // margin, used to turn distances into fractions. Width 1080 with
                                // margin 108 gives 324.
                                val imgCenterXParentPadding = (parentWidth / 2) - 2 * imgMargin
                                val imgCenterYParentPadding = (parentHeight / 2) - 2 * imgMargin

                                val x = it.x
                                val y = it.y

                                // Picks the horizontal side and a fraction. When x is past a
                                // margin line, the fraction is the overshoot. Otherwise the side
                                // is decided by x against the span: for example, with width 1080,
                                // button 168 and span 324, x = 200 gives LEFT 0.617, and x = 600
                                // gives RIGHT (1080-600-168)/324 = 0.963.
                                val xGravity = when {
                                    x < paddingLeft -> {
                                        val distance = paddingLeft - x
                                        val percent = distance / imgCenterXParentPadding
                                        Gravity.LEFT to percent
                                    }

                                    x > paddingRight -> {
                                        val distance = x - paddingRight
                                        val percent = distance / imgCenterXParentPadding
                                        Gravity.RIGHT to percent
                                    }

                                    else -> if (x < imgCenterXParentPadding) {
                                        val percent = x / imgCenterXParentPadding
                                        Gravity.LEFT to percent
                                    } else {
                                        val distance = parentWidth - x - it.width
                                        val percent = distance / imgCenterXParentPadding
                                        Gravity.RIGHT to percent
                                    }
                                }

                                // The vertical side and fraction are chosen the same way, using y,
                                // paddingTop, paddingBottom and the parent height.
                                val yGravity = when {
                                    y < paddingTop -> {
                                        val distance = paddingTop - y
                                        val percent = distance / imgCenterYParentPadding
                                        Gravity.UP to percent
                                    }

                                    y > paddingBottom -> {
                                        val distance = y - paddingBottom
                                        val percent = distance / imgCenterYParentPadding
                                        Gravity.DOWN to percent
                                    }

                                    else -> if (y < imgCenterYParentPadding) {
                                        val percent = y / imgCenterYParentPadding
                                        Gravity.UP to percent
                                    } else {
                                        val distance = parentHeight - y - it.height
                                        val percent = distance / imgCenterYParentPadding
                                        Gravity.DOWN to percent
                                    }
                                }

                                // minOf with a comparator returns the first value on ties, so the
                                // horizontal snap wins unless the vertical fraction is below
                                // two-thirds of the horizontal one. For example, x 0.617 and y 0.5
                                // give 0.411 <= 0.5, so the snap is horizontal.
                                val percentGravity = minOf(xGravity, yGravity) { o1, o2 ->
                                    (o1.second / 1.5).compareTo(o2.second)
                                }
                                // The pairs lie on different axes (LEFT/RIGHT against UP/DOWN), so
                                // they never compare equal and this always picks the other axis.
                                val reverseGravity =
                                    if (percentGravity == xGravity) yGravity else xGravity

                                val animation = object : Animation() {
                                    override fun applyTransformation(
                                        interpolatedTime: Float,
                                        t: Transformation?,
                                    ) {
                                        // Raising time to the fourth power gives an ease-in: at
                                        // half time the button has covered only 0.0625 of the
                                        // distance.
                                        val percent = interpolatedTime.toDouble().pow(4).toFloat()

                                        // The primary axis is always slid to its margin line.
                                        applyGravity(
                                            currentX = x,
                                            paddingLeft = paddingLeft,
                                            imgAssist = it,
                                            percent = percent,
                                            currentY = y,
                                            paddingTop = paddingTop,
                                            paddingRight = paddingRight,
                                            paddingBottom = paddingBottom,
                                            gravity = percentGravity.first,
                                            isEffect = true,
                                        )

                                        // The other axis moves only if the button ended past its
                                        // margin there, pulling it back inside; otherwise it stays
                                        // where it was dropped.
                                        applyGravity(
                                            currentX = x,
                                            paddingLeft = paddingLeft,
                                            imgAssist = it,
                                            percent = percent,
                                            currentY = y,
                                            paddingTop = paddingTop,
                                            paddingRight = paddingRight,
                                            paddingBottom = paddingBottom,
                                            gravity = reverseGravity.first,
                                            isEffect = false,
                                        )
                                    }
                                }
                                // Duration in ms is the chosen fraction times 1000, so 0.617 gives
                                // 617 ms and a button already on its line gets 0 ms.
                                animation.duration = (1000 * percentGravity.second).absoluteValue.toLong()
                                it.startAnimation(animation)
                            }
                            // Both this return and the one at the end of the listener yield false.
                            return@safeExecute false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // The button is centred under the finger: event.x is relative to the
                            // button, so it.x + event.x - width/2 is the new left. For example,
                            // 300 + 120 - 84 = 336. It is then clamped to stay within the parent.
                            countMove++
                            binding?.imgOliviaAssist?.run {
                                x = min(
                                    parentWidth - it.width,
                                    max(
                                        0f,
                                        it.x + event.x - it.width / 2,
                                    )
                                )
                                y = min(
                                    parentHeight - it.height,
                                    max(
                                        0f,
                                        it.y + event.y - it.height / 2,
                                    )
                                )
                            }
                        }
                    }
                }
                return@setOnTouchListener false
            }

            // Deferred with post so the root view has a size. On the first load only, it places
            // the button imgMargin in from the bottom-right corner; clearing isFirstLoad keeps
            // later calls from moving a dragged button.
            it.post {
                if (isFirstLoad) {
                    it.x = (view?.width?.toFloat() ?: 0f) - imgSize - imgMargin
                    it.y = (view?.height?.toFloat() ?: 0f) - imgSize - imgMargin
                    isFirstLoad = false
                }
            }
        }
    }

    /**
     * The assist button starts hidden, and checkOfflineMode then decides which buttons show.
     */
    override fun init() {
        binding?.imgOliviaAssist?.gone()
        checkOfflineMode()
    }

    /**
     * LEFT and UP snap toward smaller coordinates, RIGHT and DOWN toward larger ones, as handled
     * in applyGravity.
     */
    enum class Gravity(val index: Int) {
        LEFT(1),
        UP(1),
        RIGHT(-1),
        DOWN(-1)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MenuAppBarFragment()
    }
}
