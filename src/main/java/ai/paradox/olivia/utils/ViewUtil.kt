/*
 * Gathers Android view and window helpers used across screens: dialog sizing and placement,
 * loading indicators, keyboard detection, enabling and disabling view trees, orientation and night
 * mode, clickable HTML text, and small styled pill labels. Many helpers take nullable activities,
 * views or dialogs and do nothing for a null argument instead of failing. Two timestamps held in
 * the object, startClickTime and lastClickTime, are shared by every caller in the process, so
 * touch timing and double-click checks span all screens. Delayed changes run on a new
 * java.util.Timer whose task returns to the UI thread through runOnUiThread. Screen-size helpers
 * read WindowMetrics on Android R and later and DisplayMetrics before that, and the dialog helpers
 * build on them.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getHexColorString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setTextSizeByDimen
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.BottomSheetCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.LayoutLoadingBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.pdftron.pdf.widget.AutoScrollEditText

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

import kotlin.math.roundToInt

object ViewUtil {
    /**
     * Written on ACTION_DOWN and read on the next ACTION_UP by detectHideKeyboardWhenTouchOutside;
     * one value serves every caller.
     */
    private var startClickTime: Long = 0

    /**
     * Returns false when the current fragment's onBackPressed consumes the request, leaving
     * navigationBefore to that fragment's callback. Otherwise it runs navigationBefore right away
     * and returns true.
     */
    fun checkAbleRedirectAnotherPage(
        activity: MainActivity?, resIDCurrentFragment: Int = R.id.container,
        navigationBefore: (() -> Unit)? = null
    ): Boolean {
        // Only tablets, or calls without an activity, ask the fragment in resIDCurrentFragment. On
        // phones the method always runs navigationBefore and returns true.
        if (activity == null || activity.isTablet) {
            val currentFragment =
                FragmentUtil.getFragmentFromResID(activity, resIDCurrentFragment)
            if (currentFragment is OnBackFragmentListener && currentFragment.onBackPressed {
                    navigationBefore?.invoke()
                }
            ) {
                return false
            }
        }
        navigationBefore?.invoke()
        return true
    }

    fun isShowMyProfile(preferences: AppPreferences?): Boolean {
        // With no preferences or no ACL info, the elvis default treats the permission as denied,
        // so only the admin-and-staff path can still pass.
        val hasNoPermission = preferences?.companySuper?.aclPermissionInfo?.hasNoAccess(
            AclPermission.ViewSet.MY_PROFILE_VIEW.tag
        )
            ?: true
        val isAdmin =
            preferences?.currentUser?.user?.isCompanyAdmin == true && preferences?.currentUser?.user?.isStaff == true
        val isBelongToCompany = preferences?.companySuper?.isBelongToCompany().isTrue()
        // The user must belong to the company, and then either be both company admin and staff or
        // not be denied MY_PROFILE_VIEW.
        return isBelongToCompany && (isAdmin || !hasNoPermission)
    }

    fun detectHideKeyboardWhenTouchOutside(ev: MotionEvent?, currentFocus: View?) {
        if (ev == null) return
        // Treats a short DOWN→UP pair as a tap. Moves and long presses fall outside the window and
        // keep the keyboard open.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startClickTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                val clickDuration = System.currentTimeMillis() - startClickTime
                // The duration must be under the system tap timeout. A slower press, such as one
                // that starts a scroll, never hides the keyboard.
                if (clickDuration < ViewConfiguration.getTapTimeout() && currentFocus != null) {
                    // An AutoScrollEditText fails this test and takes the else branch, so any
                    // quick tap hides its keyboard, even a tap inside the field.
                    if (currentFocus is EditText && currentFocus !is AutoScrollEditText) {
                        val w = currentFocus
                        val scrcoords = IntArray(2)
                        w.getLocationOnScreen(scrcoords)
                        // Converts the raw screen touch into the parent's coordinate space. With
                        // the field at left 20 and screen x 100, a tap at rawX 150 gives x 70,
                        // which lies inside [20, right).
                        val x = ev.rawX + w.left - scrcoords[0]
                        val y = ev.rawY + w.top - scrcoords[1]
                        if (x < w.left || x >= w.right || y < w.top || y > w.bottom) {
                            Util.hideKeyboard(currentFocus)
                        }
                    } else {
                        Util.hideKeyboard(currentFocus)
                    }
                }
            }
        }
    }

    /**
     * The hit rect is in the parent's coordinates. With no window the rect stays empty, contains()
     * is false for every point, and the method returns true.
     */
    fun dialogShouldCloseOnTouch(window: Window?, event: MotionEvent): Boolean {
        val frame = Rect()
        window?.decorView?.getHitRect(frame)

        return !frame.contains(event.x.toInt(), event.y.toInt())
    }

    fun centerDialog(activity: Activity?, dialogFragment: DialogFragment, percent: Double) {
        val width = getScreenWidth(activity)
        // The width is a fraction of the usable screen width: 1080 px at 0.8 gives 864 px. Before
        // the dialog exists, the null-safe window calls do nothing, so this belongs after the
        // dialog is created.
        val dWidth = width * percent
        dialogFragment.dialog?.window?.setLayout(dWidth.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        dialogFragment.dialog?.window?.setGravity(Gravity.CENTER)
        dialogFragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun slideFromRightDialog(activity: Activity?, dialogFragment: DialogFragment) {
        // Uses the full usable width with content height, anchored to the bottom end edge with the
        // slide animation style.
        dialogFragment.dialog?.window?.setLayout(
            getScreenWidth(activity),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogFragment.dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
        dialogFragment.dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
        dialogFragment.dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_background_right_dialog)
    }

    fun addBottomSheet(
        activity: Activity?, parent: Fragment, bottomSheetDetail: BottomSheetCustomView?,
        fragment: Fragment?
    ) {
        // The listener is set before showBottomSheet so the onShown callback of this showing is
        // caught.
        bottomSheetDetail?.let {
            it.visible()
            it.setBottomSheetListener(object : BottomSheetCustomView.BottomSheetListener {
                override fun onShown() {
                    // The empty click listener makes the dimmed sheet view clickable, so taps on
                    // the overlay are consumed and do not reach the views below it.
                    it.setBackgroundColor(ColorUtil.parseColor(ApiParams.DEFAULT_GRAY_COLOR_ALPHA))
                    it.setOnClickListener {}
                }

                // On hide the container is taken out of layout and then asked to dismiss its
                // content.
                override fun onHidden() {
                    it.gone()
                    it.dismissBottomSheet()
                }
            })
            it.showBottomSheet(parent, fragment)
        }
    }

    fun flashBorderView(activity: Activity?, view: View?, bgNormal: Int, bgFlash: Int) {
        // The flash drawable is applied at once. The TimerTask runs on the Timer's own thread, so
        // the restore must go through runOnUiThread. With a null activity the normal background is
        // never restored.
        view?.background = ImageUtil.getDrawable(activity, bgFlash)
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    view?.background = ImageUtil.getDrawable(activity, bgNormal)
                }
            }
        }, 1000)
    }

    /**
     * Makes the view visible after timeDelay ms, on the activity's UI thread. Each call starts a
     * new Timer.
     */
    fun showViewAfterDelay(activity: Activity?, view: View?, timeDelay: Long) {
        // With a null activity the task still fires but nothing becomes visible.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    view?.visible()
                }
            }
        }, timeDelay)
    }

    fun disableOrientationView(activity: Activity?) {
        // SCREEN_ORIENTATION_LOCKED keeps whatever rotation the screen has at the moment of the
        // call.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun setOrientationView(activity: Activity?) {
        // The device class comes from the is_tablet resource: tablets follow the sensor within
        // landscape, and other devices are fixed to portrait.
        val isTablet = activity?.resources?.getBoolean(R.bool.is_tablet) == true
        activity?.requestedOrientation = if (isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Tablets show the loading views inside the current layout. Phones delegate to the activity's
     * own loading indicator. Callers should pair this with hideLoading using the same isTablet
     * value.
     */
    fun showLoading(
        mainActivity: MainActivity?, isTablet: Boolean,
        llLoadingView: View?, loadingView: AVLoadingIndicatorView?
    ) {
        if (isTablet) {
            Util.showLoading(llLoadingView, loadingView)
        } else {
            mainActivity?.showLoading()
        }
    }

    /**
     * The tablet flag comes from the activity. With a null activity it is false, so the phone path
     * runs on a null receiver and nothing is shown.
     */
    fun showLoading(mainActivity: MainActivity?, layoutLoadingBinding: LayoutLoadingBinding?) {
        showLoading(
            mainActivity,
            mainActivity?.isTablet == true,
            layoutLoadingBinding?.llLoadingView,
            layoutLoadingBinding?.loadingView
        )
    }

    /**
     * Mirror of showLoading. It must take the same branch that showed the indicator, or the
     * visible one stays on screen.
     */
    fun hideLoading(
        mainActivity: MainActivity?, isTablet: Boolean,
        llLoadingView: View?, loadingView: AVLoadingIndicatorView?
    ) {
        if (isTablet) {
            Util.hideLoading(llLoadingView, loadingView)
        } else {
            mainActivity?.hideLoading()
        }
    }

    fun hideLoading(mainActivity: MainActivity?, layoutLoadingBinding: LayoutLoadingBinding?) {
        hideLoading(
            mainActivity,
            mainActivity?.isTablet == true,
            layoutLoadingBinding?.llLoadingView,
            layoutLoadingBinding?.loadingView
        )
    }

    fun slideUp(activity: Activity?, parent: View?, view: View?) {
        // The parent is made visible after the animation starts, so the child animates inside an
        // already visible container.
        EffectUtil.slideFromBottom(view, activity)
        parent?.visibility = View.VISIBLE
    }

    fun slideDown(activity: Activity?, parent: View?, view: View?) {
        EffectUtil.slideFromTop(view, activity)
        // The parent is hidden 100 ms after the slide-out starts, on the UI thread. With a null
        // activity it stays visible.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    parent?.gone()
                }
            }
        }, 100)
    }

    fun hexColor(color: Int): String {
        // The mask drops the alpha byte, so 0xFF336699 becomes 0x336699 and prints as "#336699".
        // Zero padding keeps six digits, so blue 0x0000FF gives "#0000FF".
        return "#%06X".formatString(color and 0xffffff)
    }

    fun isDarkMode(activity: Context?): Boolean {
        // Without a context the mode falls back to 0, which never equals UI_MODE_NIGHT_YES, so the
        // result is false.
        val currentNightMode =
            activity?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                ?: 0
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Shared by every caller, so a click anywhere in the app blocks clicks everywhere for the next
     * second.
     */
    private var lastClickTime: Long = 0
    fun avoidDoubleClicks(): Boolean {
        // Rejected calls do not move the timestamp. Calls at 5000, 5600 and 6000 ms return true,
        // false and true, because 6000−5000 is not below 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return false
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    fun setNightMode(activity: Activity?, state: Boolean) {
        // The default night mode applies app-wide. recreate() is needed for the calling activity
        // to redraw with the new mode at once.
        AppCompatDelegate.setDefaultNightMode(if (state) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        activity?.recreate()
    }

    fun disableCopyPaste(editText: EditText?) {
        editText?.isLongClickable = false
        editText?.setTextIsSelectable(false)
        // Returning false from onCreateActionMode stops the cut/copy/paste action mode from
        // starting at all. The other callbacks are then never reached.
        editText?.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    fun isKeyBoardShow(view: View?): Boolean {
        val r = Rect()

        view?.getWindowVisibleDisplayFrame(r)
        // The difference is the height hidden from the window's visible frame. A root of 2000 px
        // with a visible frame of 0..1200 gives 800, above 2000/3 = 666, so the result is true. A
        // null view gives 0 > 0, which is false.
        val heightDiff = view?.rootView?.height?.minus(r.bottom.minus(r.top)) ?: 0
        return heightDiff > (view?.rootView?.height ?: 0) / 3

    }

    fun addView(viewParent: ViewGroup?, viewChild: View?) {
        if (viewChild == null || viewParent == null) return
        // addView throws, for example when the child already has a parent or when the index is out
        // of range. Such failures are only logged, and the parent is left unchanged.
        try {
            viewParent.addView(viewChild)
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
    }

    fun addViewAt(viewParent: ViewGroup?, viewChild: View?, position: Int) {
        if (viewChild == null || viewParent == null) return
        try {
            viewParent.addView(viewChild, position)
        } catch (e: java.lang.Exception) {
            DebugLog.d("error", e.message ?: "")
        }
    }

    fun getLayoutInflaterFragment(fragment: Fragment?): LayoutInflater? {
        // Only an attached fragment is asked for its inflater. A detached one yields null, so
        // callers must handle that case.
        return if (fragment?.isAdded == true) {
            fragment.layoutInflater
        } else {
            null
        }
    }

    fun setFullScreen(activity: Activity?, dialog: Dialog?, isSet: Boolean) {
        when {
            // On Android R and later only the activity window is changed, and only its status bars
            // are hidden or shown. The dialog argument is not used in that branch.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowInsetsController =
                    activity?.window?.insetsController
                if (isSet) {
                    windowInsetsController?.hide(WindowInsets.Type.statusBars())
                } else  {
                    windowInsetsController?.show(WindowInsets.Type.statusBars())
                }
            }
            // Before R the dialog, when given, takes priority over the activity. Only its decor
            // flags change, and FLAG_FULLSCREEN is left alone.
            dialog != null -> {
                dialog.window?.let { window ->
                    if (isSet) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
            }
            else -> {
                activity?.window?.let { window ->
                    if (isSet) {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        activity.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                    } else {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
            }
        }
    }

    /**
     * The dialog's content is replaced by an empty transparent container that fills the window.
     * Callers must pass a non-null dialog, because the final !! throws otherwise.
     */
    fun setMargins(dialog: Dialog?, marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int): Dialog {
        val window = dialog?.window
        if (dialog != null && window != null) {
            val context: Context = dialog.context
            val wlp: WindowManager.LayoutParams = window.attributes
            //Create container to allow transparent background
            val container = RelativeLayout(context)
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            // requestWindowFeature must come before setContentView, because Android rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(container)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //Set gravity
            window.setGravity(Gravity.LEFT or Gravity.TOP)
            // With LEFT|TOP gravity, x and y are offsets from the top-left corner, so they act as
            // the left and top margins.
            wlp.x = marginLeft
            wlp.y = marginTop
            window.attributes = wlp
            val point = getDisplayDimensions(context)
            // The size is the display minus both margins on each axis. For 1080×2200 with margins
            // 40, 100, 40, 100 the window is 1000×2000.
            window.setLayout(point.x - marginLeft - marginRight, point.y - marginTop - marginBottom)
        }
        return dialog!!
    }

    private fun getDisplayDimensions(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        val point: Point
        // The same metrics object is reused, so width and height must be read before
        // getRealMetrics overwrites it with full-display values. Without a WindowManager
        // everything stays 0 and the result is (0, −statusbar).
        val display_metric = DisplayMetrics()
        display?.getMetrics(display_metric) //Fetch current display metric.
        var height = display_metric.heightPixels
        val width = display_metric.widthPixels
        display?.getRealMetrics(display_metric)
        //Get display dimensions include navigation menu.
        val real_height = display_metric.heightPixels
        val statusbarHeight = getStatusBarHeight(context)
        val navbarHeight = getNavigationBarHeight(context)
        // The status bar is subtracted when real and app heights match, or differ by exactly the
        // nav bar height. With real 2400, app 2274, nav 126 and status 63, the diff is 126, giving
        // 2274−63 = 2211.
        point = if (real_height - height == 0 || real_height - height == navbarHeight) {
            //No navigation bar displayed, thus, totalScreenHeight = height - statusbar height
            Point(width, height - statusbarHeight)
        } else {
            //Navigation bar is visible.
            Point(width, height)
        }
        return point
    }

    /**
     * This method helps you to get the status bar height.
     *
     * @return int type value of status bar height in pixel unit.
     */
    private fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        // getIdentifier returns 0 when the platform dimen is not found, and the height then falls
        // back to 0.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * This method helps you to get the navigation bar height.
     *
     * @return int value of navigation bar height in pixel.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun setMessageWithClickableLink(
        context: Context?,
        textView: TextView, tagJson: String, color: Int, text: String
    ) {
        // A tagJson that is not valid JSON is only logged and does not stop the span handling
        // below.
        try {
            val jsonObject = JSONObject(tagJson)
            if (jsonObject.has("calendar_link")) {
                jsonObject.getString("calendar_link")
            }
        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }

        // The raw text is checked first, and then the marker is searched again in the rendered
        // text. If HTML rendering removes it, indexOf is −1 and the TextView is left untouched.
        if (text.contains("calendar-link")) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            val txtSpan = WordUtils.fromHtml(text)
            val startSpan = txtSpan.indexOf("calendar-link")
            if (startSpan < 0) return
            val stopSpan = startSpan + "calendar-link".length
            val spannableString = SpannableString(txtSpan)
            // Only the first occurrence of the marker gets a span. The color parameter is a
            // resource id, resolved only when a context is available.
            spannableString.setSpan(clickableSpan, startSpan, stopSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (context != null) {
                spannableString.setSpan(
                    ForegroundColorSpan(context.color(color)),
                    startSpan,
                    stopSpan,
                    0
                )
            }
            textView.text = spannableString
            // LinkMovementMethod is what sends taps on the TextView to its ClickableSpan. Without
            // it the span would not receive clicks.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun copyToClipBoard(activity: Activity?, fragment: Fragment?, text: String, message: String, isShowIcon: Boolean = true) {
        // The clipboard step is skipped when activity is null or the service is not a
        // ClipboardManager. The toast below is still requested either way.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
        Util.showToast(
            activity, fragment,
            message,
            R.color.colorIconCalendar,
            R.color.colorffffff,
            AppParams.Direction.BOTTOM.ordinal,
            when (isShowIcon) {
                // An icon id of 0 is passed when no icon is wanted.
                true -> R.drawable.ic_link
                else -> 0
            },
            "",
            16
        )
    }

    fun getScreenHeight(activity: Activity?): Int {
        // On R and later the bounds include the system bars, so the insets are subtracted,
        // ignoring visibility. With 2400 px bounds, top 63 and bottom 126 the result is 2211,
        // whether or not the bars are shown. A null activity gives 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metricsWithBarsR = activity?.windowManager?.currentWindowMetrics
            val insets =
                metricsWithBarsR?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            (metricsWithBarsR?.bounds?.height() ?: 0) - (insets?.top ?: 0) - (insets?.bottom ?: 0)
        } else {
            val metricsLegacy = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metricsLegacy)
            metricsLegacy.heightPixels
        }
    }

    fun getScreenWidth(activity: Activity?): Int {
        // Same approach as getScreenHeight, but on the horizontal axis, using the left and right
        // insets. A null activity gives 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metricsWithBarsR = activity?.windowManager?.currentWindowMetrics
            val insets =
                metricsWithBarsR?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            (metricsWithBarsR?.bounds?.width() ?: 0) - (insets?.left ?: 0) - (insets?.right ?: 0)
        } else {
            val metricsLegacy = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metricsLegacy)
            metricsLegacy.widthPixels
        }
    }

    fun getScreenSize(activity: Activity?): Pair<Int, Int> {
        // Gives the width and height from a single metrics read. The values match getScreenWidth
        // and getScreenHeight, in (width, height) order.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metricsWithBarsR = activity?.windowManager?.currentWindowMetrics
            val insets =
                metricsWithBarsR?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val width = (metricsWithBarsR?.bounds?.width() ?: 0) - (insets?.left ?: 0) - (insets?.right ?: 0)
            val height = (metricsWithBarsR?.bounds?.height() ?: 0) - (insets?.top ?: 0) - (insets?.bottom ?: 0)
            return Pair(width, height)
        } else {
            val metricsLegacy = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metricsLegacy)
            Pair(metricsLegacy.widthPixels, metricsLegacy.heightPixels)
        }
    }

    fun is7Inch(activity: Activity?): Boolean {
        // True only when the tablet_type resource equals 7. A null activity gives false.
        return activity?.resources?.getInteger(R.integer.tablet_type) == 7
    }

    fun setPositionDialogTablet(activity: Activity?, dialog: Dialog?, gravity: Int) {
        dialog?.window?.setGravity(gravity)
        val window = dialog?.window
        val wlp = dialog?.window?.attributes
        // The horizontal offset is half the screen width, minus the 400 dp and 200 dp widths
        // converted to pixels, minus 10 px. At 2560 px with conversions of 800 and 400 px, that
        // gives 70, and 40 on devices that are not 7".
        var x = getScreenWidth(activity)/2 - NumberUtil.dpToPx(400) - NumberUtil.dpToPx(200) - 10
        if (!is7Inch(activity)) {
            x -= 30
        }
        wlp?.x = x
        wlp?.dimAmount = 0f
        // Assigning flags replaces the window's whole flag set with this single flag. dimAmount 0
        // keeps the area behind the dialog undimmed.
        wlp?.flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        window?.attributes = wlp
        // The width is fixed at 400 dp, matching one of the widths taken out of x above.
        dialog?.window?.setLayout(NumberUtil.dp(activity, 400f), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_ZoomIn)
    }

    /**
     * The parameter is used as the LinearLayout gravity. The new params replace the old ones, so
     * earlier margins or sizes are lost, and they only take effect inside a LinearLayout.
     */
    fun setLayoutGravity(view: View?, inputType: Int) {
        val linear = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linear.weight = 1F
        linear.gravity = inputType
        view?.layoutParams = linear
    }

    /**
     * This member extension is reachable only in ViewUtil scope, for example with(ViewUtil) or an
     * import of the member. The default TYPE_NULL also applies when unlocking, so callers making
     * the field editable should pass the input type they want.
     */
    fun EditText.setReadOnly(value: Boolean, inputType: Int = InputType.TYPE_NULL) {
        isFocusable = !value
        isFocusableInTouchMode = !value
        setInputType(inputType)
    }

    private fun showTooltip(context: Context?, anchor: View?, content: View, position: Int,
                            autoAdjust: Boolean, type: Int,
                            hideWhenAnimating: Boolean,
                            tipColor: Int,
                            view: ViewGroup?) {
        // With a null context no tooltip is built. The tip width and height both use
        // tip_dimen_small, and the tooltip is cancelable and added into the given view group.
        context?.let {
            Tooltip.Builder(it)
                .anchor(anchor, position)
                .animate(TooltipAnimation(type, 400, hideWhenAnimating))
                .autoAdjust(autoAdjust)
                .content(content)
                .cancelable(true)
                .withTip(
                    Tooltip.Tip(
                        it.resources.getDimensionPixelSize(R.dimen.tip_dimen_small),
                        it.resources.getDimensionPixelSize(
                            R.dimen.tip_dimen_small
                        ),
                        tipColor
                    )
                )
                .into(view)
                .debug(true).show()
        }
    }

    fun setWidthHeight(view: View?, width: Int?, height: Int?) {
        // A null width or height leaves that dimension unchanged. The existing params are edited
        // in place and are not reassigned to the view.
        width?.let {
            view?.layoutParams?.width = it
        }
        height?.let {
            view?.layoutParams?.height = it
        }
    }

    fun setLayoutMargins(v: View?, l: Int, t: Int, r: Int, b : Int, isCenter: Boolean) {
        // Fresh params of MATCH_PARENT width and WRAP_CONTENT height replace the old ones, so any
        // earlier size or rules are dropped. Views with other param types are left untouched.
        if (v?.layoutParams is LinearLayout.LayoutParams) {
            val linear = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            linear.setMargins(l, t, r, b)
            v.layoutParams = linear
        } else if (v?.layoutParams is RelativeLayout.LayoutParams) {
            val relative = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            relative.setMargins(l, t, r, b)
            if (isCenter) {
                // -1 is RelativeLayout.TRUE. The center rule is only available on the
                // RelativeLayout path.
                relative.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            }
            v.layoutParams = relative
        }
    }

    fun setMargins(v: View?, l: Int, t: Int, r: Int, b: Int) {
        if (v != null) {
            // Views without layout params are skipped. Params that are not margin params are
            // reassigned unchanged, and requestLayout then applies any new margins.
            val p: ViewGroup.LayoutParams? = v.layoutParams
            if (p != null) {
                if (p is ViewGroup.MarginLayoutParams) {
                    p.setMargins(l, t, r, b)
                } else if (p is LinearLayout.LayoutParams) {
                    p.setMargins(l, t, r, b)
                } else if (p is RelativeLayout.LayoutParams) {
                    p.setMargins(l, t, r, b)
                }
                v.layoutParams = p
                v.requestLayout()
            }
        }
    }

    fun enDisable(view: View?, isEnable: Boolean) {
        // The half alpha is the visual cue that the view is disabled.
        if (isEnable) {
            view?.isEnabled = true
            view?.alpha = 1f
        } else {
            view?.isEnabled = false
            view?.alpha = 0.5f
        }
    }

    /**
     * Recurses through every descendant and disables each one. Only the root receives the 0.5
     * alpha, because children are always visited with setAlpha false.
     */
    fun disableAllView(v: View?, setAlpha: Boolean = false) {
        v?.isEnabled = false
        if (setAlpha) {
            v?.alpha = 0.5f
        }

        if (v is ViewGroup) {
            val vg = v
            val count = vg.childCount
            for (i in 0 until count) {
                val viewChild = vg.getChildAt(i)
                disableAllView(viewChild, false)
            }
        }
    }

    /**
     * Unlike disableAllView, this resets alpha to 1 on every descendant, so any alpha a child had
     * set on its own is overwritten.
     */
    fun enableAllView(v: View?) {
        v?.isEnabled = true
        v?.alpha = 1f

        if (v is ViewGroup) {
            val vg = v
            val count = vg.childCount
            for (i in 0 until count) {
                val viewChild = vg.getChildAt(i)
                enableAllView(viewChild)
            }
        }
    }

    fun setWeightForView(view: View?, marginStart: Int) {
        // A zero width with weight 1 lets the view share the LinearLayout's free space with other
        // weighted siblings. Only the start margin is set.
        val linear = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        linear.weight = 1f
        linear.setMargins(marginStart, 0, 0, 0)
        view?.layoutParams = linear
    }

    /**
     * color is a resource id. Nothing happens unless both context and TextView are present.
     */
    fun setTextColor(context: Context?, tv: TextView?, color: Int) {
        if (context != null && tv != null) {
            tv.setTextColor(context.color(color))
        }
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and flags. A tap opens the URL with
     * ACTION_VIEW, and does nothing when the context is null.
     */
    private fun makeLinkClickable(context: Context?, strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun setTextViewHTML(text: TextView?, html: String, isRequired: Boolean ) {
        var htmlFormat = html
        if (isRequired) {
            val requiredSymbol = "<font color=" + text?.context.getHexColorString(R.color.colorE52D2D) + "> *" + "</font>"
            // The endsWith check ignores case. Of the two removeSuffix calls, one strips a
            // lowercase and the other an uppercase tag. "<p>Name</p>" becomes "<p>Name" + the red
            // " *" font + "</p>", so the star stays inside the paragraph.
            if (htmlFormat.endsWith("</p>", true)) {
                    htmlFormat = htmlFormat.removeSuffix("</p>")
                    htmlFormat = htmlFormat.removeSuffix("</p>".uppercase()) + requiredSymbol +
                            "</p>"
            } else {
                htmlFormat += requiredSymbol
            }
        }
        // trim() drops the trailing line breaks that HTML paragraphs produce when converted to
        // spans.
        val sequence: CharSequence = WordUtils.fromHtml(htmlFormat).trim()
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        // Each link found in the rendered text is replaced, so a tap opens it through the context
        // instead of the default URLSpan handling.
        for (span in urls) {
            makeLinkClickable(text?.context, strBuilder, span)
        }
        text?.text = strBuilder
        text?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun showDropDown(activity: Activity?, list: ArrayList<CommonObject>, sourceView: View?,
                             defaultValue: String? = null, hasSearchBox: Boolean = true,
                             hint: String? = null, iconRotation: ImageView? = null,
                             defaultValueWith: Int = 0,  isPopItemSelectedToFirst: Boolean = true, noDataMatching: String? = null,
                             callBack: (CommonObject) -> Unit) {
        // The fragment is fully configured before it is shown. A non-null defaultValue is
        // pre-checked in the list.
        val fragment = BottomViewFragment.newInstance(list, SelectType.DROP_DOWN, hasSearchBox)
        fragment.setSmallText(true)
        fragment.isPopItemSelectedToFirst = isPopItemSelectedToFirst
        fragment.setHintText(hint)
        fragment.setNoMatchingDataText(noDataMatching)
        fragment.setDropdownIcon(iconRotation)
        if (defaultValue != null) {
            fragment.setDefaultValueForDropDown(defaultValue, SelectAdapter.ItemType.CHECK)
        }
        fragment.addSelectListener(object : BottomViewFragment.BottomViewSelectListener {
            override fun itemSelect(answer: CommonObject, itemPosition: Int) {
                // Only the chosen item is passed on. The item position reported by the fragment is
                // ignored.
                callBack(answer)
            }
        })
        // A non-zero defaultValueWith shows the popup at that width, aligned to the start.
        // Otherwise the fragment's own device-based sizing is used.
        if (defaultValueWith != 0) {
            fragment.showPopupByDevice(activity, sourceView, defaultValueWith, HorizontalGravity.START, 0, true)
        } else {
            fragment.showPopupByDevice(activity, sourceView, true)
        }
    }

    fun getStatusTag(
        context: Context,
        textTitle: String,
        icon: Int? = null,
        isHighLight: Boolean = false,
        isBold: Boolean = false,
    ): TextViewCustomView {
        val textView = TextViewCustomView(context)
        context.let { it1 ->
            textView.apply {
                text = textTitle
                textSize = 12f
                setTextColor(context.color(R.color.colorText))
                // The icon is sized to 60% of the line height. A 33 px line gives a 20 px square,
                // rounded from 19.8. setCompoundDrawables draws nothing without bounds, so the
                // bounds must be set first.
                val drawable = context.drawable(icon ?: 0)
                drawable?.setTint(
                    context.color(
                        if (isHighLight) R.color.colorPrimary else R.color.colorNoChat
                    )
                )
                val sizeDrawable = (lineHeight * 0.6).roundToInt()
                drawable?.setBounds(0, 0, sizeDrawable, sizeDrawable)
                setCompoundDrawables(drawable, null, null, null)
                compoundDrawablePadding = 8.dp
                // Highlighted tags get the primary-tinted icon and the blue border background.
                // Others get the muted tint and the white border.
                setBackgroundResource(if (isHighLight) R.drawable.bg_border_blue_radius_20 else R.drawable.bg_border_white_radius_24)
                setTextColor(context.color(R.color.colorText))
                // The typeface is loaded from assets on every call: the semibold file when isBold
                // is true, otherwise the regular one.
                typeface = Typeface.createFromAsset(
                    context.assets,
                    if (isBold) "fonts/OpenSans-Semibold.ttf" else "fonts/OpenSans-Regular.ttf")
                setPaddingSymmetric(9f, 8f)
                setMargins(0f, 5f, 5f, 0f, -2)
            }
        }
        return textView
    }

    fun genCheckInDayPill(context: Context, textTitle: String, isCheckedIn: Boolean): TextViewCustomView {
        val textView = TextViewCustomView(context)
        val icon: Int
        val textColor: Int
        val bg: Int
        // The check-in state picks all three resources together: icon, text color and background.
        if (isCheckedIn) {
            icon = R.drawable.ic_check_in
            textColor = R.color.colorWhite
            bg = R.drawable.bg_25c9d0_radius_16
        } else {
            icon = R.drawable.ic_decline
            textColor = R.color.color555555
            bg = R.drawable.bg_f2f2f2_radius_16
        }
        context.let { it ->
            textView.apply {
                text = textTitle
                setTextSizeByDimen(12f)
                setTextColor(context.color(textColor))
                // The intrinsic-bounds variant uses the drawable's own size, so no manual
                // setBounds is needed, unlike in getStatusTag.
                setCompoundDrawablesWithIntrinsicBounds(context.drawable(icon), null, null, null)
                compoundDrawablePadding = 2.dp
                setBackgroundResource(bg)
                setPaddingOnly(4f, 2f, 8f, 2f)
                setMargins(2f, 2f, 2f, 2f, -2)
            }
        }
        return textView
    }
}
