/*
 * Extension helpers for Android views: visibility switches, dp-based margins and padding, click
 * guards, scroll-visibility tests, text, drawable and tint helpers, typed layout-params editing,
 * keyboard, snackbar and tooltip display, and short animations. Most helpers act on the receiver
 * in place, and many catch exceptions and log them through DebugLog instead of throwing. The click
 * helpers share one timing rule: after a handled click, handleDisableView clears isClickable and
 * restores it after NumberConstants.DISABLE_VIEW_DELAY through postDelayed. Two onClick variants
 * and onAvoidMultiClick also read MainActivity state to decide whether a click is handled at all.
 * The text helpers use the view tag as a shared flag: setTextWithTagNull sets a tag around a
 * programmatic setText, so addTextChangedWithTagNullListener, and autoCallAction with
 * checkTagNull, ignore that change.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.constants.NumberConstants
import ai.paradox.olivia.custom.CenterVerticalSpan
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.popup.TooltipPopupFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.method.TextKeyListener
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

import org.koin.android.viewmodel.ext.android.getViewModel

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * False gives GONE, so the view also gives up its layout space; setInVisible is the variant that
 * keeps the space.
 */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible) {
        visible()
    } else {
        gone()
    }
}

/**
 * False gives INVISIBLE, so the hidden view still takes part in layout and keeps its size.
 */
fun View.setInVisible(isVisible: Boolean) {
    if (isVisible) {
        visible()
    } else {
        invisible()
    }
}

// check visibility for view
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** The call form of [isVisible]. */
@JvmName("isVisibleFn")
fun View.isVisible(): Boolean = isVisible

/**
 * Replaces layoutParams with a new LinearLayout.LayoutParams of the given width and WRAP_CONTENT
 * height, so any earlier height, weight or gravity is discarded. The margins are given in dp and
 * converted to pixels by .dp.
 */
fun View.setMargins(
    marginLeft: Float = 0F,
    marginTop: Float = 0F,
    marginRight: Float = 0F,
    marginBottom: Float = 0F,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT
) {
    layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setMargins(
            marginLeft.dp,
            marginTop.dp,
            marginRight.dp,
            marginBottom.dp
        )
    }
}

/**
 * Edits the existing params in place and does nothing when layoutParams is null. LinearLayout and
 * RelativeLayout params are both MarginLayoutParams subclasses, so all three branches apply the
 * same dp margins. Any other params type is left unchanged but is still reassigned. For example,
 * marginTop 8F becomes 8.dp pixels on the top edge only.
 */
fun View.setMarginLayouts(
    marginLeft: Float = 0F,
    marginTop: Float = 0F,
    marginRight: Float = 0F,
    marginBottom: Float = 0F,
) {
    layoutParams?.apply {
        val newParams: ViewGroup.LayoutParams = when (this) {
            is LinearLayout.LayoutParams -> {
                apply { setMargins(marginLeft.dp, marginTop.dp, marginRight.dp, marginBottom.dp) }
            }
            is RelativeLayout.LayoutParams -> {
                apply { setMargins(marginLeft.dp, marginTop.dp, marginRight.dp, marginBottom.dp) }
            }
            is ViewGroup.MarginLayoutParams -> {
                apply { setMargins(marginLeft.dp, marginTop.dp, marginRight.dp, marginBottom.dp) }
            }
            else -> {
                this
            }
        }
        // Reassigning the same params object and calling requestLayout makes the new margins take
        // effect on the next layout pass.
        layoutParams = newParams
        requestLayout()
    }
}

/**
 * Same in-place pattern as setMarginLayouts, with one dp value used on all four sides. Nothing
 * happens when layoutParams is null.
 */
fun View.setMarginAll(margin: Float = 0F) {
    layoutParams?.apply {
        val newParams: ViewGroup.LayoutParams = when (this) {
            is LinearLayout.LayoutParams -> {
                apply { setMargins(margin.dp, margin.dp, margin.dp, margin.dp) }
            }
            is RelativeLayout.LayoutParams -> {
                apply { setMargins(margin.dp, margin.dp, margin.dp, margin.dp) }
            }
            is ViewGroup.MarginLayoutParams -> {
                apply { setMargins(margin.dp, margin.dp, margin.dp, margin.dp) }
            }
            else -> {
                this
            }
        }
        layoutParams = newParams
        requestLayout()
    }
}

/**
 * The horizontal value is used for left and right and the vertical value for top and bottom, both
 * converted from dp.
 */
fun View.setPaddingSymmetric(horizontal: Float = 0F, vertical: Float = 0F) {
    setPadding(
        horizontal.dp,
        vertical.dp,
        horizontal.dp,
        vertical.dp
    )
}

fun View.setPaddingOnly(
    left: Float = 0F,
    top: Float = 0F,
    right: Float = 0F,
    bottom: Float = 0F
) {
    setPadding(
        left.dp,
        top.dp,
        right.dp,
        bottom.dp
    )
}

/**
 * Unlike the Float padding helpers, this takes an Int, which is converted with Int.dp and applied
 * to all four sides.
 */
fun View.setPaddingAll(padding: Int) {
    setPadding(
        padding.dp,
        padding.dp,
        padding.dp,
        padding.dp
    )
}

/**
 * This extension will auto disable view after click
 */
fun View.onClick(isCallApi: Boolean = false, callback: () -> Unit) {
    // The click is handled only when the context is a MainActivity whose disableViewForLoading is
    // false. For any other context the safe cast yields null, null == false is false, and the
    // click is dropped.
    this.setOnClickListener {
        val mainAct = this.context as? MainActivity
        if (mainAct?.disableViewForLoading == false) {
            if (!isCallApi) {
                mainAct.disableViewForLoading = true
                mainAct.disableViewForLoading = false
            }
            callback.invoke()
        } else {
            // Returning here also skips handleDisableView, so a dropped click does not start the
            // disable delay.
            return@setOnClickListener
        }
        this.handleDisableView()
    }
}

/**
 * This extension will auto disable view after click
 */
fun View.onClick(callback: () -> Unit) {
    // A call with only a lambda resolves to this overload, because Kotlin prefers the candidate
    // that needs no default arguments. It handles the click when the context is not a MainActivity
    // or its flag is not true, so it also works outside MainActivity.
    this.setOnClickListener {
        val mainAct = this.context as? MainActivity
        if (mainAct?.disableViewForLoading != true) {
            mainAct?.disableViewForLoading = false
            callback.invoke()
        } else {
            return@setOnClickListener
        }
        this.handleDisableView()
    }
}

/**
 * Passes the clicked view to the callback with no MainActivity check. The disable delay always
 * starts afterwards.
 */
fun View.onClickReturnView(callback: (View) -> Unit) {
    this.setOnClickListener {
        callback.invoke(it)
        this.handleDisableView()
    }
}

/**
 * Fires only when mainActivity is non-null and isLoading() returns false. With the default null
 * activity every click is ignored. After a handled click, the view stays non-clickable for
 * timeDelay ms, which defaults to DISABLE_VIEW_DELAY_LONG rather than the shorter delay used by
 * handleDisableView.
 */
fun View.onAvoidMultiClick(
    mainActivity: MainActivity? = null,
    timeDelay: Long = NumberConstants.DISABLE_VIEW_DELAY_LONG,
    callback: () -> Unit
) {
    this.setOnClickListener {
        if (mainActivity?.isLoading() == false) {
            callback.invoke()
            this.isClickable = false
            this.postDelayed({ this.isClickable = true }, timeDelay)
        } else {
            return@setOnClickListener
        }
    }
}

/**
 * This extension will auto disable parent view after click
 * @param getParentView returns the parent view to disable
 */
fun View.onSafeClick(getParentView: () -> View) {
    // The listener runs no action of its own: it disables every view under the root returned by
    // getParentView and re-enables them after DISABLE_VIEW_DELAY. The root is looked up at click
    // time, not at registration.
    this.setOnClickListener {
        val rootView = getParentView.invoke()
        ViewUtil.disableAllView(rootView)
        this.postDelayed({
            ViewUtil.enableAllView(rootView)
        }, NumberConstants.DISABLE_VIEW_DELAY)

        this.handleDisableView()
    }
}

/**
 * When topParentView is given, its whole subtree is disabled without dimming and then re-enabled
 * after the same delay. Re-enabling through enableAllView(true) also resets the alpha to 1.
 */
fun View.handleDisableView(topParentView: View? = null) {
    this.isClickable = false
    topParentView?.enableAllView(false, false)
    this.postDelayed({
        this.isClickable = true
        topParentView?.enableAllView(true)
    }, NumberConstants.DISABLE_VIEW_DELAY)
}

/**
 * Get size info of a view without waiting until it has been rendered
 */
fun View.getWidthHeight(): Pair<Int, Int> {
    // UNSPECIFIED lets the view report its own desired size with no parent limit. The result can
    // therefore differ from the size it gets once laid out, for example for a view that matches
    // its parent's width.
    this.measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED
    )
    val viewWidth = this.measuredWidth
    val viewHeight = this.measuredHeight

    return Pair(viewWidth, viewHeight)
}

/**
 * Turning off change animations stops notifyItemChanged from cross-fading rows, and an addDuration
 * of 0 makes inserted rows appear at once. The casts succeed because DefaultItemAnimator extends
 * SimpleItemAnimator. setHasFixedSize is applied only when fixedSize is true.
 */
fun RecyclerView.itemAnimator(fixedSize: Boolean = true) {
    this.itemAnimator = DefaultItemAnimator()
    if (fixedSize) {
        setHasFixedSize(true)
    }
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    (itemAnimator as? SimpleItemAnimator)?.addDuration = 0L
}

/**
 * Installs a vertical WrapContentLinearLayoutManager, which initLoadMore requires, before
 * attaching the adapter.
 */
fun RecyclerView.init(adapterItem: RecyclerView.Adapter<*>?) {
    layoutManager = WrapContentLinearLayoutManager(
        context,
        RecyclerView.VERTICAL,
        false
    )
    itemAnimator()
    adapter = adapterItem
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Once a drag starts, the parent is asked not to intercept, so an enclosing scroll
            // container does not take the gesture. Returning false leaves the RecyclerView
            // handling the touch itself.
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }
    })
}

/**
 * Returns the view's coordinates on screen. If the lookup throws, the result is (0, 0), which
 * looks the same as a view at the top-left corner.
 */
fun View.getXY() = try {
    val location = IntArray(2)
    getLocationOnScreen(location)
    Pair(location[0], location[1])
} catch (e: java.lang.Exception) {
    Pair(0, 0)
}

/**
 * Load image from url to image view
 * @param url is string of url image
 */
fun ImageView.loadFromUrl(url: String?) {
    ImageUtil.setImageView(this, url)
}

/**
 * Setting image resource for image view and prevent crash
 * @param resID is resource id of the image
 */
fun ImageView.setImageResourceSafe(resID: Int) {
    // An invalid resource id is logged and the current image is left unchanged.
    try {
        setImageResource(resID)
    } catch (e: Exception) {
        DebugLog.logErrorMsg(e.message)
    }
}

/**
 * Get status of keyboard is visible
 * @return focus keyboard is visible if true else false
 */
val View.isKeyboardVisible: Boolean
    get() = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/**
 * Radius and elevation are applied in pixels as given, without dp conversion. With
 * clearContentPadding, the inner padding is zeroed and the card background is made transparent.
 */
fun CardView.setBorder(corner: Float, elevation: Float, clearContentPadding: Boolean = true) {
    this.cardElevation = elevation
    this.radius = corner
    if (clearContentPadding) {
        this.setContentPadding(0, 0, 0, 0)
        this.setCardBackgroundColor(Color.TRANSPARENT)
    }
}

/** The call form of [fillColor] with the view as first argument. */
@JvmName("fillColorOf")
fun fillColor(imageView: ImageView, context: Context?, colorInt: Int) = imageView.fillColor(context, colorInt)

/**
 * mutate() keeps the tint from reaching other views that share this drawable's state. colorInt is
 * passed through ImageUtil.getColor with the given context. With no drawable set, nothing happens.
 */
fun ImageView.fillColor(context: Context?, colorInt: Int) {
    this.drawable?.apply {
        mutate()
        DrawableCompat.setTint(this@fillColor.drawable, ImageUtil.getColor(context, colorInt))
    }
}

/**
 * Resolves the resource through the context color extension and uses it as the color filter. A
 * failure is logged and the image is left as it was.
 */
fun ImageView.fillColorResource(colorResId: Int) {
    try {
        setColorFilter(context.color(colorResId))
    } catch (e: Exception) {
        DebugLog.d("error", e.message.orEmpty())
    }
}

/**
 * A disabled view is dimmed to 0.5 alpha unless setAlpha is false. Enabling always restores full
 * alpha.
 */
fun View.enable(isEnable: Boolean, setAlpha: Boolean = true) {
    if (isEnable) {
        this.isEnabled = true
        this.alpha = 1.0f
    } else {
        this.isEnabled = false
        this.alpha = if (setAlpha) 0.5f else 1.0f
    }
}

/**
 * ViewUtil applies the enabled state to the whole subtree. The receiver's own alpha is then 1 when
 * enabling or when setAlpha is false, and 0.5 otherwise.
 */
fun View.enableAllView(isEnable: Boolean, setAlpha: Boolean = true) {
    if (isEnable) {
        ViewUtil.enableAllView(this)
    } else {
        ViewUtil.disableAllView(this, setAlpha)
    }
    this.alpha = if (isEnable || !setAlpha) 1.0f else 0.5f
}

/**
 * A fixed height is used once the item count reaches maxCount, and WRAP_CONTENT below it. For
 * example, with maxCount 3, size 5 pins the height and size 2 wraps the content. Reassigning
 * layoutParams applies the change.
 */
fun View.resetHeight(size: Int, height: Int, maxCount: Int) {
    val layoutParams = layoutParams
    if (size >= maxCount) {
        layoutParams?.height = height
    } else {
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    this.layoutParams = layoutParams
}

/**
 * Sums the y of the view and each ancestor up to the scroll view to get the view's offset in the
 * scroll content. For example, a view at y 40 inside a child at y 100 with height 60 spans 140 to
 * 200, so it counts as visible when the drawing rect's top is below 140 and its bottom is above
 * 200. A null view returns false.
 */
fun NestedScrollView.isViewVisible(view: View?): Boolean {
    view?.run {
        val scrollBounds = Rect()
        this@isViewVisible.getDrawingRect(scrollBounds)
        var actualPosition = 0F
        var v1 = this
        // The view must sit inside a NestedScrollView. The loop stops when it reaches one, or
        // returns false when the parent chain ends first, summing each level's y on the way.
        while (v1 !is NestedScrollView) {
            actualPosition += v1.y
            v1 = v1.parent as? View ?: return false
        }
        val left = actualPosition
        val top = actualPosition + this.height
        // True only when the span from actualPosition to actualPosition plus height lies strictly
        // inside the scrolled drawing rect.
        return scrollBounds.top < left && scrollBounds.bottom > top
    }
    return false
}

/**
 * Replaces every existing input filter with a single length filter, so any other filters are
 * dropped.
 */
fun EditText.limitLength(limit: Int) {
    filters = arrayOf(InputFilter.LengthFilter(limit))
}

/**
 * Does nothing when context is null. Otherwise the color resource is resolved through the color
 * extension.
 */
fun TextView.textColor(context: Context?, resID: Int) {
    context?.apply {
        setTextColor(color(resID))
    }
}

/**
 * Applies the typeface together with a style flag such as Typeface.BOLD.
 */
fun TextView.typeFace(typeface: Typeface, style: Int) {
    this.context?.apply {
        setTypeface(typeface, style)
    }
}

/**
 * getLocalVisibleRect overwrites the rect with the visible part of this view and returns true when
 * any part is visible on screen.
 */
fun View.isPartiallyOrFullyVisible(horizontalScrollView: HorizontalScrollView): Boolean {
    val bounds = Rect()
    horizontalScrollView.getHitRect(bounds)
    return getLocalVisibleRect(bounds)
}
fun View.isPartiallyOrFullyVisible(scrollView: NestedScrollView): Boolean {
    val bounds = Rect()
    scrollView.getHitRect(bounds)
    return getLocalVisibleRect(bounds)
}

/**
 * Compares the scroll view's scrolled drawing rect with x, which is measured from the view's own
 * parent. The bounds are strict, so a view at x 0 with width 100 inside a drawing rect from 0 to
 * 400 is not fully visible, because 0 < 0 fails.
 */
fun View.isFullyVisible(horizontalScrollView: HorizontalScrollView): Boolean {
    val drawing = Rect()
    horizontalScrollView.getDrawingRect(drawing)
    return drawing.left < x && drawing.right > x + width
}
/**
 * The vertical twin of the check above, with the same strict bounds on y and y plus height.
 */
fun View.isFullyVisible(scrollView: NestedScrollView): Boolean {
    val drawing = Rect()
    scrollView.getDrawingRect(drawing)
    return drawing.top < y && drawing.bottom > y + height
}

/**
 * True only when some part is visible but the strict full-visibility check fails.
 */
fun View.isPartiallyVisible(horizontalScrollView: HorizontalScrollView): Boolean {
    return isPartiallyOrFullyVisible(horizontalScrollView) && !isFullyVisible(horizontalScrollView)
}
fun View.isPartiallyVisible(scrollView: NestedScrollView): Boolean {
    return isPartiallyOrFullyVisible(scrollView) && !isFullyVisible(scrollView)
}

/**
 * Does nothing when context is null. Otherwise it loads the drawable through ContextCompat.
 */
fun View.background(context: Context?, resID: Int) {
    context?.apply {
        background = ContextCompat.getDrawable(this, resID)
    }
}

/**
 * Only the TabLayout's direct children are made non-clickable. Restoring them means setting
 * isClickable back to true.
 */
fun TabLayout.disable() {
    for (i in 0 until childCount) {
        getChildAt(i).isClickable = false
    }
}

fun TextView.clear() {
    text = ""
}

/**
 * Only the track's alpha changes: 0xFF is fully opaque and 127 is about half. isEnabled is set for
 * both states.
 */
fun SwitchCompat.setSwitchEnable(isEnable: Boolean) {
    if (isEnable) {
        this.trackDrawable?.alpha = 0xFF
    } else {
        this.trackDrawable?.alpha = 127 // alpha ranges from 0 to 255
    }
    this.isEnabled = isEnable
}

/**
 * Shows the hint only while the text is empty
 */
fun EditText.setWrapWidthEditText(hintResId: Int) {
    // Runs once at call time, so the hint does not follow later edits unless this is called again.
    if (text.isNullOrEmpty()) {
        setHint(hintResId)
    } else {
        hint = null
    }
}

/**
 * Max length taken from the first LengthFilter; setting it replaces all filters
 */
var TextView.maxLength: Int?
    get() = filters
        .filterIsInstance<InputFilter.LengthFilter>()
        .firstOrNull()
        ?.max
    set(value) {
        // Null clears all filters. Any number replaces every filter with a single LengthFilter, so
        // other filters are lost.
        filters = value?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()
    }

/**
 * The field is editable only while focused. On focus gain it removes ellipsizing, installs a key
 * listener without auto-capitalization, and shows the keyboard if the context is an Activity and
 * the keyboard is hidden. On focus loss it removes the key listener and ellipsizes at the end.
 */
fun EditText.handleOnFocusChange() {
    this.setOnFocusChangeListener { view, isFocusIn ->
        if (isFocusIn) {
            this.ellipsize = null
            this.keyListener = TextKeyListener(
                TextKeyListener.Capitalize.NONE,
                false
            )
            val activity: Activity? = view.context as? Activity
            if (activity != null && !Util.isKeyboardVisible(activity)) {
                Util.showSoftKeyboard(activity, this)
            }
        } else {
            this.keyListener = null
            this.ellipsize = TextUtils.TruncateAt.END
        }
    }
}

/**
 * compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable. The
 * setter keeps the other three and applies intrinsic bounds. Errors are logged, and the getter
 * then returns null.
 */
var TextView.rightDrawable: Drawable?
    get() {
        return try {
            compoundDrawables[2]
        } catch (e: Exception) {
            DebugLog.d("GET_RIGHT_DRAWABLE_ERROR", e.message.orEmpty())
            null
        }
    }
    set(value) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                value,
                compoundDrawables[3]
            )
        } catch (e: Exception) {
            DebugLog.d("SET_RIGHT_DRAWABLE_ERROR", e.message.orEmpty())
        }
    }

/**
 * Index 0 of compoundDrawables is the left drawable. The setter keeps the other three drawables as
 * they are.
 */
var TextView.leftDrawable: Drawable?
    get() {
        return try {
            compoundDrawables[0]
        } catch (e: Exception) {
            DebugLog.d("GET_LEFT_DRAWABLE_ERROR", e.message.orEmpty())
            null
        }
    }
    set(value) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(
                value,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
            )
        } catch (e: Exception) {
            DebugLog.d("SET_LEFT_DRAWABLE_ERROR", e.message.orEmpty())
        }
    }

/**
 * Read-only access to index 1 of compoundDrawables, the top drawable, with errors logged and null
 * returned.
 */
val TextView.topDrawable: Drawable?
    get() {
        return try {
            compoundDrawables[1]
        } catch (e: Exception) {
            DebugLog.d("GET_TOP_DRAWABLE_ERROR", e.message.orEmpty())
            null
        }
    }

/**
 * Lets the text scroll inside its own bounds when the content is taller than the view.
 */
fun TextView.setCanScroll() {
    this.movementMethod = ScrollingMovementMethod()
}

/**
 * The callback runs only while the tag is null. setTextWithTagNull sets a tag so that its own
 * programmatic change is skipped here.
 */
fun EditText.addTextChangedWithTagNullListener(
    afterTextChanged: (String?) -> Unit,
) {
    this.addTextChangedListener(object : CustomTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (this@addTextChangedWithTagNullListener.tag == null) {
                afterTextChanged.invoke(s?.toString())
            }
        }
    })
}

/**
 * The tag is set before setText so that synchronous watchers see it, then cleared to null. Any tag
 * the view held before is lost. Passing null as tag does not suppress the watchers.
 */
fun EditText.setTextWithTagNull(input: String, tag: Any? = "") {
    this.tag = tag
    setText(input, TextView.BufferType.EDITABLE)
    this.tag = null
}

/**
 * rotationBy is relative, so calls add up: two calls with 180 turn the view 360 degrees. Each turn
 * runs for 200 ms at linear speed.
 */
fun View.rotation(degrees: Float) {
    this.animate()?.rotationBy(degrees)?.setDuration(200)?.setInterpolator(LinearInterpolator())?.start()
}

/**
 * LinearLayout params get weight 1 and centered gravity, and RelativeLayout params a
 * center-in-parent rule. Other types only get sizes. A null or 0 width makes both sides
 * MATCH_PARENT and ignores the height. A width of 120 with the default height gives 120 by 0
 * pixels.
 */
fun ViewGroup.LayoutParams.setCenterWrapContentLayout(
    defaultWidth: Int? = 0,
    defaultHeight: Int? = 0
) {
    if (this is LinearLayout.LayoutParams) {
        weight = 1f
        gravity = Gravity.CENTER
    } else if (this is RelativeLayout.LayoutParams) {
        this.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
    }
    val width = defaultWidth ?: 0
    val height = defaultHeight ?: 0
    // Without a width both sides match the parent
    if (width == 0) {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        this.width = width
        this.height = height
    }
}

/**
 * Sets the text color to red for good, so later plain text keeps the red color unless it is reset.
 * The icon and text are combined by Util.getFilterWithIcon.
 */
fun TextView.setErrorText(text: String?, iconResId: Int = R.drawable.ic_warning_red) {
    val builder = SpannableStringBuilder()
    setTextColor(context.color(R.color.colorRed))
    builder.append(Util.getFilterWithIcon(context, text, iconResId))
    setText(builder)
}

/**
 * Emits the current text first through onStart, then each change, with null sent as an empty
 * string. trySend does not suspend and drops a value when the buffer is full. The flow adds no
 * delay of its own; any debounce is up to the collector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.delaySearch(): Flow<CharSequence> = callbackFlow<CharSequence> {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    this@delaySearch.addTextChangedListener(listener)
    // callbackFlow needs awaitClose to keep the producer open. When the collector cancels, the
    // watcher is removed so it no longer holds the collector.
    awaitClose { this@delaySearch.removeTextChangedListener(listener) }
}.onStart { emit(text) }

/**
 * Call api with delay action
 * @param imgClear
 * @param delay time call api
 * @param afterTextChanged callback to do action
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.autoCallAction(
    imgClear: ImageView? = null,
    delay: Long = 500L,
    checkTagNull: Boolean = false,
    afterTextChanged: ((String) -> Unit)? = null,
): TextWatcher {
    // Debounce: every onTextChanged removes the pending runnable, and afterTextChanged posts it
    // again with the delay. Typing at 0, 200 and 400 ms with a 500 ms delay runs the callback
    // once, at about 900 ms. Empty text calls back with an empty string at once and hides
    // imgClear.
    var timeLastTextEdit = 0
    // Bound to the main looper, so the callback always runs on the UI thread.
    val androidHandler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        if (System.currentTimeMillis() > timeLastTextEdit + delay - 500 && afterTextChanged != null) {
            afterTextChanged.invoke(text.toString())
        }
    }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs before the tag check below, so a change skipped because of a tag still
            // cancels a pending call.
            androidHandler.removeCallbacks(runnable)
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            // Skip changes made while a tag is set
            if (checkTagNull && tag != null) {
                return
            }
            if (text.isNotEmpty()) {
                timeLastTextEdit = System.currentTimeMillis().toInt()
                androidHandler.postDelayed(runnable, delay)

                imgClear?.visible()
            } else {
                afterTextChanged?.invoke("")
                imgClear?.gone()
            }
        }
    }
    this.addTextChangedListener(watcher)
    // Uses the single-lambda onClick overload, so the MainActivity gating applies. Clearing the
    // text goes through the empty branch, which calls back with an empty string.
    imgClear?.onClick {
        this.text?.clear()
    }
    // The watcher is returned so the caller can remove it later.
    return watcher
}

/**
 * Calls [callBack] when the item at [lastIndex] is scrolled fully into view
 * @param isLastPage no call when true
 * @param lastIndex if null never calls [callBack]
 * @param callBack load more action
 */
fun RecyclerView.initLoadMore(isLastPage: Boolean, lastIndex: Int?, callBack: () -> Unit) {
    // isLastPage and lastIndex are fixed when the listener is registered. The callback fires on
    // every scroll event while the last fully visible position equals lastIndex, for example
    // repeatedly while item 19 stays fully shown with lastIndex 19. Each call adds another
    // listener, and any layout manager that is not a WrapContentLinearLayoutManager is ignored.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? WrapContentLinearLayoutManager ?: return
            val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastIndex != null &&
                lastCompletelyVisibleItemPosition == lastIndex &&
                !isLastPage
            ) {
                callBack.invoke()
            }
        }
    })
}

/**
 * Runs the callback on every scroll event. The caller decides whether more items are needed.
 */
fun RecyclerView.setLoadMore(callback: (RecyclerView) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            callback.invoke(recyclerView)
        }
    })
}

/**
 * Get view width and height once the view has been laid out
 */
fun View.observerWidthHeight(removeListener: Boolean = true, callBack: ((Int, Int) -> Unit)? = null) {
    // With removeListener true, the callback runs once after the next layout pass. With false, it
    // runs after every global layout. The observer is fetched again before removal because a
    // stored ViewTreeObserver can stop being alive.
    val observer = this.viewTreeObserver
    observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callBack?.invoke(this@observerWidthHeight.width, this@observerWidthHeight.height)
            if (removeListener) {
                this@observerWidthHeight.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * Function will check point x, y is inside viewport
 * @param x is point x
 * @param y is point y
 */
fun View?.isPointInsideView(x: Float, y: Float): Boolean {
    // x and y are screen coordinates, and the bounds are strict. For a 50 by 50 view at (100,
    // 200), the point (120, 220) is inside, while (100, 220) is outside because it lies on the
    // edge. A null receiver or a thrown exception gives false.
    try {
        return if (this == null) {
            false
        } else {
            val location = IntArray(2)
            this.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]

            // point is inside view bounds
            (x > viewX && x < viewX + this.width) &&
                (y > viewY && y < viewY + this.height)
        }
    } catch (e: Exception) {
        DebugLog.d("error", e.message.orEmpty())
    }
    return false
}

/**
 * A snack bar info in the app
 * @param message its value String
 * @param gravity horizontal gravity, combined with bottom
 */
fun View.showSnackBar(
    message: String,
    gravity: Int = Gravity.CENTER,
    bgColorResId: Int = R.color.colorIconCalendar,
    textColorResId: Int = R.color.colorWhite,
    prefixIconResId: Int = 0,
    hasCloseAction: Boolean = true,
    bindSnackBar: ((Snackbar) -> Unit)? = null,
) {
    // Snack bar info in the app
    val snackBarInfo: Snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // The action text built by WordUtils dismisses the snackbar when tapped.
    if (hasCloseAction) {
        snackBarInfo.setAction(WordUtils.fromHtml(WordUtils.addStrongText("&#x2715"))) {
            snackBarInfo.dismiss()
        }
    }
    snackBarInfo.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
        // Set icon
        if (prefixIconResId != 0) {
            // The prefix icon goes on the left, is tinted with the text color, and the text is
            // then left-aligned and vertically centered.
            this.setCompoundDrawablesWithIntrinsicBounds(prefixIconResId, 0, 0, 0)
            this.compoundDrawablePadding = 10.dp
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(context.color(textColorResId))
            )
            this.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        // No line limit, so long messages are not cut to the snackbar's default line count.
        maxLines = Int.MAX_VALUE
    }
    (snackBarInfo.view.layoutParams as? FrameLayout.LayoutParams)?.let {
        // The caller's gravity is combined with BOTTOM, and the width wraps its content. This
        // applies only when the snackbar view has FrameLayout params.
        it.gravity = Gravity.BOTTOM or gravity
        it.width = FrameLayout.LayoutParams.WRAP_CONTENT
        snackBarInfo.view.layoutParams = it
    }
    snackBarInfo.setBackgroundTint(snackBarInfo.context.color(bgColorResId))
    snackBarInfo.setTextColor(snackBarInfo.context.color(textColorResId))
    snackBarInfo.setActionTextColor(snackBarInfo.context.color(textColorResId))
    // The caller's hook runs after all styling and just before show, so its changes override these
    // defaults.
    bindSnackBar?.invoke(snackBarInfo)
    snackBarInfo.show()
}

fun TextView.setFont(font: String) {
    try {
        // font is a path inside the app's assets. If it is missing, the error is logged and the
        // typeface is unchanged.
        typeface = Typeface.createFromAsset(this.context?.assets, font)
    } catch (e: Exception) {
        DebugLog.d("error", e.message.orEmpty())
    }
}

/**
 * Property delegate that fetches the ViewModel through Koin on first access and caches it in the
 * delegate object. The context must itself be a FragmentActivity, or the cast throws. The instance
 * is fetched on that activity, so the activity and the view get the same one.
 */
inline fun <reified T : ViewModel> ViewGroup.viewModel(): ReadOnlyProperty<ViewGroup, T> {
    return object : ReadOnlyProperty<ViewGroup, T> {
        private var viewModel: T? = null

        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
            if (viewModel == null) {
                viewModel = createViewModel(thisRef)
            }
            return viewModel!!
        }

        private fun createViewModel(thisRef: ViewGroup): T {
            val context = thisRef.context as FragmentActivity
            return context.getViewModel()
        }
    }
}
fun View.setBackgroundTint(colorId: Int) {
    try {
        // Tints the background from a color resource. An exception is logged and the tint is left
        // unchanged.
        this.backgroundTintList = ColorStateList.valueOf(context.color(colorId))
    } catch (e: Exception) {
        DebugLog.d("error", e.message.orEmpty())
    }
}

fun ImageView.setImageTint(@ColorRes colorResId: Int) {
    // The color resource is resolved and wrapped in a ColorStateList inside Util.callMethodSafe.
    this.imageTintList = Util.callMethodSafe { ColorStateList.valueOf(context.color(colorResId)) }
}

fun TextView.setDrawableTint(colorId: Int) {
    try {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(context.color(colorId))
        )
    } catch (e: Exception) {
        DebugLog.d("error", e.message.orEmpty())
    }
}

/**
 * Sets the company logo: a remote logo for the company ids listed in AppParams,
 * otherwise a bundled logo.
 */
fun ImageView.setLogo(companyID: Long, imgUrl: String) {
    // Ids in three of the AppParams lists get a remote file name appended to imgUrl; any other id
    // gets an empty string. A non-empty URL is loaded first, so these lists take precedence.
    // Otherwise a fourth list or EnvironmentUtil picks one bundled drawable, and every remaining
    // case gets the default drawable.
    val logoUrl = "" + if (AppParams.PEOPLE_SCOUT.toList().contains(companyID)) {
        imgUrl + "PeopleScout_logo.png"
    } else if (AppParams.AMERICA_EXPRESS.toList().contains(companyID)) {
        imgUrl + "ags_logo_2018.jpg"
    } else if (AppParams.SMASH_FLY.toList().contains(companyID)) {
        imgUrl + "smashfly_logo.png"
    } else {
        ""
    }
    when {
        !"".equals(logoUrl, true) -> ImageUtil.setImageView(this, logoUrl)
        AppParams.MCHIRE.toList().contains(companyID) || EnvironmentUtil.isMcHire() -> setImageResource(R.drawable.ic_mchire_logo)
        else -> setImageResource(R.drawable.ic_paradox_logo)
    }
}

/**
 * Installs an empty onClick rather than clearing the listener, so clicks are still consumed and
 * still start the disable delay.
 */
fun View.removeOnClick() {
    this.onClick {}
}

/**
 * Nullable variant: it returns null when the context is not a FragmentActivity. Because null is
 * not cached, each access tries again.
 */
inline fun <reified T : ViewModel> viewModel(): ReadOnlyProperty<ViewGroup, T?> {
    return object : ReadOnlyProperty<ViewGroup, T?> {
        private var viewModel: T? = null

        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T? {
            if (viewModel == null) {
                viewModel = createViewModel(thisRef)
            }
            return viewModel
        }

        private fun createViewModel(thisRef: ViewGroup): T? {
            val context = thisRef.context
            return (context as? FragmentActivity)?.getViewModel()
        }
    }
}

fun TextView.setRequiredText(text: String) {
    // The displayed text comes from Util.getRequireText.
    this.text = Util.getRequireText(text)
}

fun TextView?.addImage(value: String?, imgSrc: Int) {
    try {
        if (this != null && value != null) {
            // Trailing space holds the image span
            val appendValue = "$value "
            val str = SpannableStringBuilder(appendValue)
            str.setSpan(
                ImageSpan(this.context, imgSrc), appendValue.length - 1, appendValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // CenterVerticalSpan covers the whole text, image included.
            str.setSpan(CenterVerticalSpan(), 0, str.length, 0)
            this.setText(str, TextView.BufferType.SPANNABLE)
        }
    } catch (e: Exception) {
        DebugLog.logErrorMsg(e.message)
    }
}

/**
 * Clears all four compound drawables and the gap reserved for them. A null receiver is ignored.
 */
fun TextView?.removeDrawable() {
    this?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    this?.compoundDrawablePadding = 0
}

/**
 * When the keyboard is showing, the callback runs 250 ms after it is hidden, through ActivityUtil
 * on the UI thread. Otherwise the callback runs immediately.
 */
fun View.hideKeyBoard(callBack: (() -> Unit)? = null) {
    if (isKeyboardVisible) {
        Util.hideKeyboard(this)
        ActivityUtil.delayRunOnUIThread(this.context as? FragmentActivity, 250L, callBack)
    } else {
        callBack?.invoke()
    }
}

/**
 * Only the five listed params types are handled, and all of them are MarginLayoutParams. Any other
 * type returns without calling the callback. The callback edits the params in place, and
 * reassigning them triggers a relayout.
 */
fun View.postLayoutParams(
    postLayoutParamCallBack: (layoutParams: ViewGroup.MarginLayoutParams) -> Unit
) {
    val layoutParams: ViewGroup.MarginLayoutParams? = when (this.layoutParams) {
        is LinearLayout.LayoutParams -> {
            this.layoutParams as LinearLayout.LayoutParams
        }
        is ConstraintLayout.LayoutParams -> {
            this.layoutParams as ConstraintLayout.LayoutParams
        }
        is RelativeLayout.LayoutParams -> {
            this.layoutParams as RelativeLayout.LayoutParams
        }
        is FrameLayout.LayoutParams -> {
            this.layoutParams as FrameLayout.LayoutParams
        }
        is RecyclerView.LayoutParams -> {
            this.layoutParams as RecyclerView.LayoutParams
        }
        else -> {
            return
        }
    }

    layoutParams?.apply(postLayoutParamCallBack)
    this.layoutParams = layoutParams
}

/**
 * The reified check skips the callback silently when the params are null or of another type. A
 * match is edited in place and reassigned.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.postCastLayoutParams(callback: T.() -> Unit) {
    if (this.layoutParams is T) {
        val layoutParams = this.layoutParams as T
        callback.invoke(layoutParams)
        this.layoutParams = layoutParams
    }
}

fun EditText.setDoneEditorActionListener() {
    // Only Done clears focus. Both paths return false, so the TextView's own handling of the
    // action still runs.
    this.setOnEditorActionListener { _, actionId, _ ->
        // action not is action done
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return@setOnEditorActionListener false
        }
        this.clearFocus()
        return@setOnEditorActionListener false
    }
}

/**
 * Show tooltip of view
 * @param title string of title tooltip
 * @param callback callback
 */
fun View.showTooltip(title: String, callback: ((TextView) -> Unit)? = null) {
    // On tablets, a popup menu anchored to this view shows the title, and the callback is not
    // used. On phones, a bottom sheet is shown only when the context is a MainActivity; for any
    // other context nothing is shown.
    if (this.context.isTablet()) {
        PopupMenuUtils.showPopupMenu(
            context, this, R.menu.action_tooltip_menu, null
        ) { menu ->
            menu.findItem(R.id.actionTooltip)?.title = title
        }
    } else {
        (context as? MainActivity)?.apply {
            showBottomSheet(TooltipPopupFragment.newInstance(title).apply { updateTextViewCallback = callback })
        }
    }
}

fun TextView.getCurrentVisibleText(): CharSequence {
    return try {
        // Returns the first line up to where its ellipsis begins. Before the view is laid out,
        // layout is null, and the error path returns an empty string.
        text.subSequence(0, layout.getEllipsisStart(0))
    } catch (e: Exception) {
        DebugLog.e("error", e.message.orEmpty())
        ""
    }
}

/**
 * Adds the rule to existing RelativeLayout params in place and does not request a layout. view.id
 * must be set for the rule to refer to it. A null view or receiver does nothing.
 */
fun View?.layoutBelow(view: View?) {
    if (view != null) {
        (this?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
            RelativeLayout.BELOW, view.id
        )
    }
}

fun TextView.getWidthAndSetTextEnd(
    textValue: String,
    listSize: Int,
    joinCharacter: String,
    endTextView: TextView,
    countMore: Int = 0,
) {
    // Posted so the work runs after the view is laid out. The items shown are counted by the join
    // character in the visible text. For example, with listSize 5, 3 counted and countMore 0,
    // endTextView shows ", +2". It is hidden when the count is 0 or covers the whole list.
    post {
        text = textValue
        val countItems = this.getCurrentVisibleText().toString().countItemByCharacter(joinCharacter)
        if (countItems != 0 && countItems < listSize) {
            endTextView.visible()
            endTextView.text = ", +" + (listSize - countItems + countMore)
        } else {
            endTextView.gone()
        }
    }
}

/**
 * when EditText is on a ScrollView, disable the ScrollView which make the EditText scrollable
 */

@SuppressLint("ClickableViewAccessibility")
fun EditText.scrollableInsideScrollView() {
    // Every touch first asks the parent not to intercept, so drags scroll the EditText. For the
    // one action value matched below, the parent is allowed to intercept again and the event is
    // consumed.
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            when (event?.action) {
                8 -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            return false
        }
    })
}

/**
 * A background thread walks from currentProgress to progressValue inclusive, posting each value to
 * the view's handler every 50 ms. For example, going from 0 to 40 makes 41 posts over about 2
 * seconds. When progressValue is below currentProgress, the range is empty and only the start
 * value is set.
 */
fun ProgressBar.setProgressAnimation(progressValue: Int, currentProgress: Int = 0) {
    this.progress = currentProgress.toInt()
    Thread {
        for (i in this.progress..progressValue) {
            try {
                Thread.sleep(50)
                handler.post {
                    progress = i
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }.start()
}

/**
 * Set max line by device
 * @param maxLineTablet max line when open app at tablet
 * @param maxLinePhone max line when open app at phone
 */
fun TextView.setMaxLineByDevice(maxLineTablet: Int = 2, maxLinePhone: Int = 3) {
    // Phones get maxLinePhone and tablets maxLineTablet, decided by the context's isTablet check.
    maxLines = if (!this.context.isTablet()) {
        maxLinePhone
    } else {
        maxLineTablet
    }
}

/**
 * Used when you want fit content view to vertical
 * @param holderViewId the id of the holder view
 */
fun ConstraintLayout.LayoutParams.fitVertical(
    holderViewId: Int,
    isFirst: Boolean,
    isLast: Boolean
) {
    // The first item's top is linked to the holder and the last item's bottom to the holder. A
    // single item that is both first and last is linked at both ends.
    topToTop = if (isFirst) {
        holderViewId
    } else {
        0
    }
    bottomToBottom = if (isLast) {
        holderViewId
    } else {
        0
    }
}

/**
 * Disallow scroll event parent view when scroll horizontal view
 */

@SuppressLint("ClickableViewAccessibility")
fun View.disallowHorizontalTouchEventParentView() {
    // Once a gesture drifts more than 10 px horizontally from where it went down, the parent is
    // asked not to intercept for the rest of the gesture. Going down at x 100 and moving to 112
    // gives dx 12, which captures it. Vertical movement is not measured, and returning false
    // leaves the view handling the touch.
    var downX = 0f
    var touchCaptured = false
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    touchCaptured = false
                }

                // Lifting the finger lets the parent intercept again.
                MotionEvent.ACTION_UP -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - downX
                    val distance = Math.abs(dx)
                    if (!touchCaptured && distance > 10) {
                        v?.parent?.requestDisallowInterceptTouchEvent(true)
                        touchCaptured = true
                    }
                }

                // A scroll event lets the parent intercept and is consumed here.
                MotionEvent.ACTION_SCROLL -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                    return true
                }

                else -> {
                    /** Do nothing. */
                }
            }
            return false
        }
    })
}

/**
 * An out-of-range position would throw from setSelection, so the call runs inside
 * Util.callMethodSafe.
 */
fun EditText.setSelectionSafe(position: Int) {
    Util.callMethodSafe {
        this.setSelection(position)
    }
}

/**
 * Same guard for the Spinner; animate is passed through to setSelection.
 */
fun Spinner.setSelectionSafe(position: Int, animate: Boolean = true) {
    Util.callMethodSafe {
        this.setSelection(position, animate)
    }
}

/**
 * Returns the child at index, or null if it can't be read
 */
fun ViewGroup.safeGet(index: Int): View? {
    return Util.callMethodSafe {
        // androidx get throws for a bad index, so the lookup runs inside Util.callMethodSafe.
        this.get(index)
    }
}

fun ViewGroup.safeRemoveAllViews() {
    // Skipping an empty group avoids the layout request that removeAllViews would make.
    if (childCount != 0) {
        removeAllViews()
    }
}

/**
 * Extension for scrolling recyclerview to a certain position
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // The same snap mode is used on both axes. SNAP_TO_START lines up the target's start edge with
    // the list's start edge. Without a layout manager no scroll starts.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    Util.callMethodSafe {
        smoothScroller.targetPosition = position
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }
}

/**
 * Check text view has drawable or not
 */
fun TextView.hasDrawable(): Boolean {
    // Checks only the left, top, right and bottom compound drawables.
    val drawables = this.compoundDrawables
    // Has drawable
    return drawables.any { it != null }
}

fun View.fadOutAnimation(duration: Long = 300, visibility: Int = View.INVISIBLE, function: (() -> Unit)? = null) {
    // withEndAction runs only when the fade ends normally, so a cancelled fade leaves the
    // visibility unchanged. Alpha stays at 0 afterwards, so showing the view again needs
    // fadInAnimation or an alpha reset.
    this.animate().alpha(0f).setDuration(duration).withEndAction {
        this.visibility = visibility
        function?.invoke()
    }
}

fun View.fadInAnimation(duration: Long = 300, function: (() -> Unit)? = null) {
    // Setting alpha to 0 before making the view visible stops it from flashing at full opacity
    // before the fade starts.
    this.alpha = 0f
    this.visible()
    this.animate().alpha(1f).setDuration(duration).withEndAction {
        function?.invoke()
    }
}

/**
 * Takes about twice the duration: the text is swapped while the view is fully transparent, and the
 * view ends up visible at full alpha.
 */
fun TextView.setTextAnimation(text: String, duration: Long = 300, completion: (() -> Unit)? = null) {
    fadOutAnimation(duration) {
        this.text = text
        fadInAnimation(duration) {
            completion?.invoke()
        }
    }
}

/**
 * Set text view size in sp
 */
fun TextView.setTextSizeByDimen(size: Float?) {
    size?.apply {
        // The value is taken as sp. A null size leaves the text size unchanged.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, this)
    }
}

val Snackbar.actionTextView: TextView?
    get() {
        // Looks up the snackbar's action view by id inside Util.callMethodSafe.
        return Util.callMethodSafe {
            this.view.findViewById<TextView>(R.id.snackbar_action)
        }
    }

/**
 * Runs only if the button is visible at call time. It extends after 300 ms and shrinks 2000 ms
 * after that, about 2.3 s after the call.
 */
fun ExtendedFloatingActionButton.startPageLoad(activity: Activity?) {
    // Start page load
    if(this.visibility == View.VISIBLE){
        ActivityUtil.delayRunOnUIThread(activity, 300L) {
            this.extend()
            ActivityUtil.delayRunOnUIThread(activity, 2000L) {
                this.shrink()
            }
        }
    }
}

fun TextView.checkBlankSetText(text: CharSequence?) {
    // Null or blank text, such as "  ", sets the text and then hides the view with GONE.
    this.text = text
    this.setVisible(!text.isNullOrBlank())
}

fun SwipeRefreshLayout.onRefresh(action: () -> Unit) {
    // The action runs synchronously and the spinner is stopped right after it, so it does not stay
    // up during any work the action starts later.
    setOnRefreshListener {
        action.invoke()
        if (isRefreshing) {
            isRefreshing = false
        }
    }
}

fun ImageView.checkNullSetImageDrawable(drawable: Drawable?, padding: Int? = null) {
    // A null drawable hides the view with GONE. Padding is in pixels and applied to all sides only
    // when given.
    this.setVisible(drawable != null)
    setImageDrawable(drawable)
    padding?.let { this.setPadding(it, it, it, it) }
}

/**
 * Control the availability of the keyboard
 */
fun EditText.showImplicitKeyboard(activity: Activity?): Boolean? {
    // Focus is requested first. SHOW_IMPLICIT lets the input method decline to show the keyboard.
    // The value is the result of showSoftInput, or null when the activity or service is missing.
    return Util.callMethodSafe {
        requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * The receiver is passed as parent so the root gets matching layout params. It is not attached by
 * default, so the caller adds it. The binding is returned as T.
 */
inline fun <reified T : ViewDataBinding> ViewGroup.inflate(layoutId: Int, attachToParent: Boolean = false): T {
    return DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutId, this, attachToParent)
}

fun View.visibilityToggle() {
    // Only VISIBLE counts as shown: VISIBLE becomes GONE, while both INVISIBLE and GONE become
    // VISIBLE.
    this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
