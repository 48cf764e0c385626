/*
 * Stateless helpers that an Android screen calls to start activities and intents, build fragment
 * transactions, set the status bar and read resources; most take nullable inputs and do nothing or
 * return a default when they are null. The reconnect routine gets the visible fragment from
 * FragmentUtil and unwraps any container fragment. It then lets that fragment refresh itself
 * through OnWifiReconnectedListener, or runs a reload chosen by fragment type, or reports back
 * through callAction. Fragment navigation asks transactionFor for a transaction with the animation
 * matching an EffectFragment, commits it, and on IllegalStateException rebuilds and commits it
 * again with commitAllowingStateLoss.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.BaseActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseMainFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.form.editable.FormImproveFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.traitify.TraitifyReportModelFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.notify.NewNotifyFragment

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.util.Timer
import java.util.TimerTask

/**
 * A singleton with no mutable state; its only stored value is the permission request code used by
 * callPhone.
 */
object ActivityUtil {

    /**
     * Each call makes its own java.util.Timer, waits timeDelay milliseconds on that timer's
     * background thread, then moves to the UI thread with runOnUiThread. With a null activity the
     * delay still passes but callBack never runs.
     */
    fun delayRunOnUIThread(activity: Activity?, timeDelay: Long = 0, callBack: (() -> Unit)?) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        callBack?.invoke()
                    }
                })
            }
        }, timeDelay)
    }

    fun reloadFragmentReconnectionWifi(isTablet: Boolean, preferences: AppPreferences?, mainActivity: MainActivity?, callAction: ((content: Any, flag: Int) -> Unit)? = null) {
        var currentFragment: Fragment? = FragmentUtil.getCurrentFragment(mainActivity)

        // Wrapper fragments host the real screen, so one level is unwrapped before checking for
        // the listener; without this a listener inside a wrapper would be missed.
        if (currentFragment is BaseMainFragment) {
            currentFragment = currentFragment.contentFragment
        } else if (currentFragment is FullScreenModeFragment) {
            currentFragment = currentFragment.currentFragment
        }

        // A fragment that implements OnWifiReconnectedListener handles its own refresh, and the
        // container lookup below is skipped.
        if (currentFragment is OnWifiReconnectedListener) {
            currentFragment.onWifiReconnected()
        } else {
            var fragment: Fragment? = null
            val fm = mainActivity?.supportFragmentManager
            // Containers are searched in the order containerNoFooter, containerNoHeader,
            // container, and the first hit is used, so a fragment in containerNoFooter wins over
            // one in container.
            fragment = fm?.findFragmentById(R.id.containerNoFooter)

            if (fragment == null) {
                fragment = fm?.findFragmentById(R.id.containerNoHeader)
            }

            if (fragment == null) fragment = fm?.findFragmentById(R.id.container)

            if (fragment == null) {
                // No fragment in any of the three containers, so MainActivity reloads its menu
                // data instead.
                mainActivity?.getDataMenu(true, isTablet, false)
            } else {
                // auditionFlag is the company's oliviaAssistOn setting, or "" when preferences or
                // any nested settings object is null. It goes to callAction as the content, with
                // flag 0.
                val auditionFlag = preferences?.companySuper?.companySettings?.oliviaAssistOn ?: ""
                if (fragment is AssistFragment) {
                    fragment.clearGreeting()
                    fragment.getInitAssist()
                    callAction?.invoke(auditionFlag, 0)
                } else {

                    if (fragment is MyJobFragment) {
                        // Missing settings count as false, so the fragment is not refreshed and
                        // the callback runs instead.
                        val isMyJobSuper = preferences?.companySuper?.companySettings?.isMyJobOn() ?: false
                        if (Util.isTrue(isMyJobSuper)) {
                            fragment.refreshData()
                        } else {
                            callAction?.invoke(auditionFlag, 0)
                        }
                    } else {
                        if (fragment is MenuFragment) {
                            fragment.getCandidateInbox()
                        } else if (fragment is CalendarFragment) {
                            // An admin with no viewAsUser is reported through callAction; in every
                            // other case the calendar is rebuilt by detaching and reattaching it.
                            if (preferences?.viewAdmin == 1 && preferences.viewAsUser == null)
                                callAction?.invoke(auditionFlag, 0)
                            else fm?.let {
                                try {
                                    // Detaching and reattaching in one transaction destroys and
                                    // recreates the fragment's view, which reloads its content.
                                    // commit throws IllegalStateException once the activity has
                                    // saved its state, so the same change is retried with
                                    // commitAllowingStateLoss, which Android may discard if the
                                    // activity is later restored.
                                    fm.beginTransaction()?.detach(fragment)?.attach(fragment)?.commit()
                                } catch (ex: Exception) {
                                    if (fm != null) {
                                        try {
                                            fm.beginTransaction()?.detach(fragment)?.attach(fragment)?.commitAllowingStateLoss()
                                        } catch (ie: Exception) {
                                            DebugLog.d("ERROR", ie.message ?: "")
                                        }
                                    }

                                }
                            }
                        } else {
                            if (fragment is TraitifyReportModelFragment) {
                                fragment.init()
                            } else {
                                if (fragment is LeadFragment) {
                                    fragment.loadData(0)
                                } else {
                                    if (fragment is LeadDetailFragment) {
                                        // A currentLeadID of 0 skips the reload; any other id is
                                        // passed to refreshData.
                                        if (preferences?.currentLeadID == 0L) {

                                        } else {
                                            fragment.refreshData(preferences?.currentLeadID!!)
                                        }
                                    } else {
                                        if (fragment is NewNotifyFragment) {
                                            fragment.getListNotification(0, 1, 0, 0)
                                        } else {
                                            if (fragment is FormImproveFragment) {
                                                fragment.reloadData()
                                            } else {
                                                // Any fragment type not matched above reaches the
                                                // callback with content false and flag 1, which sets
                                                // it apart from the flag-0 calls earlier in this
                                                // method.
                                                callAction?.invoke(false, 1)
                                            }
                                        }

                                    }

                                }
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * A null context yields "" instead of throwing. The Activity overload below is picked at
     * compile time for Activity arguments and behaves the same.
     */
    fun getString(context: Context?, resourceId: Int): String {
        return context?.getString(resourceId) ?: ""
    }

    fun getString(context: Activity?, resourceId: Int): String {
        return context?.getString(resourceId) ?: ""
    }

    /**
     * Returns false both for a null context and for an id that has no boolean resource; the lookup
     * failure is logged.
     */
    fun getBoolean(context: Context?, resourceId: Int): Boolean {
        return try {
            context?.resources?.getBoolean(resourceId) ?: false
        } catch (e: Resources.NotFoundException) {
            DebugLog.d("NOT_FOUND_RESOURCE", e.message.toString())
            false
        }

    }

    /**
     * Follows the baseContext chain until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity returns that Activity, while an Application context
     * leads to a base that is not a ContextWrapper and returns null.
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is ContextWrapper) {
            return if (context is Activity) context else getActivity(context.baseContext)
        }

        return null
    }

    /**
     * With a null argument this falls back to MyApplication.context; the !! throws
     * NullPointerException if that is null too.
     */
    fun getContext(context: Context?): Context {
        return context ?: MyApplication.context!!
    }

    /**
     * Starts activityTo and then finishes the caller, so the caller leaves the back stack. The
     * enter_from_left/exit_to_right animation is applied only when isEffect is true.
     */
    fun callActivity(activity: Activity?, activityTo: Class<*>, isEffect: Boolean) {
        activity?.let {
            val toIntent = Intent(it, activityTo)
            var screenTransition: ActivityOptions? = null
            if (Build.VERSION.SDK_INT >= 16)
                screenTransition = ActivityOptions.makeCustomAnimation(it, R.anim.enter_from_left, R.anim.exit_to_right)
            if (isEffect) {
                if (screenTransition != null)
                    activity.startActivity(toIntent, screenTransition.toBundle())
                else {
                    activity.startActivity(toIntent)
                }
            } else {
                activity.startActivity(toIntent)
            }

            activity.finish()
        }
    }

    /**
     * from picks the transition: 1 enters with bottom_up and exits with bottom_down, and 2
     * reverses them. Any other value leaves screenTransition null, so the activity starts without
     * animation even when isEffect is true. The caller is finished in every branch.
     */
    fun callActivityFrom(activity: Activity?, activityTo: Class<*>, isEffect: Boolean, from: Int) {
        activity?.let {

            val toIntent = Intent(it, activityTo)
            var screenTransition: ActivityOptions? = null
            if (Build.VERSION.SDK_INT >= 16) {

                when (from) {
                    1 -> {
                        screenTransition = ActivityOptions.makeCustomAnimation(it, R.anim.bottom_up, R.anim.bottom_down)
                    }
                    2 -> {
                        screenTransition = ActivityOptions.makeCustomAnimation(it, R.anim.bottom_down, R.anim.bottom_up)
                    }
                }

                if (isEffect) {
                    if (screenTransition != null)
                        activity.startActivity(toIntent, screenTransition.toBundle())
                    else {
                        activity.startActivity(toIntent)
                    }
                } else {
                    activity.startActivity(toIntent)
                }
            } else {
                activity.startActivity(toIntent)
            }

            activity.finish()
        }
    }

    /**
     * True only when the package manager reports FEATURE_TELEPHONY; a null activity gives false.
     */
    fun hasCallPhone(activity: Activity?): Boolean {
        val packageManager = activity?.packageManager
        return if (packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true) {
            true
        } else false
    }

    // Call phone number
    private val PERMISSIONS_REQUEST_PHONE_CALL = 100
    /**
     * The string is parsed unchanged, so ACTION_CALL needs a value that is already a tel: URI.
     * Without CALL_PHONE permission, an Activity context requests it with code 100 and no call is
     * placed; the call is not retried here when the result arrives. Any exception is only logged.
     */
    fun callPhone(context: Context?, phone: String) {
        try {
            if (context != null) {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse(phone)
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    (context as? Activity)?.let {
                        ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CALL_PHONE), PERMISSIONS_REQUEST_PHONE_CALL)
                    }
                } else {
                    context.startActivity(callIntent)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("", e.toString())
        }

    }

    fun sendMail(context: Context?, email: String) {
        if (context != null) {
            // A bare address gets the mailto: scheme prepended, and a value that already contains
            // it is used as is. Subject and body are left blank.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(if (!email.contains("mailto:")) "mailto:$email" else email))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            try {
                // The chooser lets the user pick a mail app; if no app handles SENDTO, a short
                // toast is shown instead of crashing.
                context.startActivity(Intent.createChooser(intent, "Select a Email Client"))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun callWebBrowser(activity: Activity?, url: String) {
        activity?.let {
            // The url passes through WordUtils.decodeBOM before parsing. A missing browser is
            // logged and nothing else happens.
            val newUrl = WordUtils.decodeBOM(url)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
            try {
                it.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                DebugLog.d("ERROR", ex.message ?: "")
            }

        }
    }

    /**
     * A null url returns at once. FLAG_ACTIVITY_NEW_TASK is required because a context that is not
     * an Activity can only start an activity in a new task.
     */
    fun callWebBrowser(context: Context?, url: String?) {
        if (url == null) return
        val newUrl = WordUtils.decodeBOM(url)
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                it.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                DebugLog.d("ERROR", ex.message ?: "")
            }

        }
    }

    fun fillColorImageView(context: Context?, imageView: ImageView?, colorInt: Int) {
        if (context != null && imageView != null) {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that share the same drawable resource.
            imageView.drawable?.mutate()
            imageView.drawable?.let { it1 -> DrawableCompat.setTint(it1, context.color(colorInt)) }
        }
    }

    /**
     * FROM_HTML_SEPARATOR_LINE_BREAK_DIV separates div blocks with a single line break instead of
     * blank lines; this Html.fromHtml overload needs API 24.
     */
    fun fromHtml(html: String): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    }

    /**
     * Builds the drawable name from day; for example "5" looks up interview_ic_5. getIdentifier
     * returns 0 rather than null for an unknown name, so interview_ic_1 is returned only for a
     * null context or a thrown exception.
     */
    fun resIdInterview(context: Context?, day: String): Int {
        return try {
            context?.resources?.getIdentifier("interview_ic_$day", "drawable", context.packageName)
                    ?: R.drawable.interview_ic_1
        } catch (e: Exception) {
            R.drawable.interview_ic_1
        }

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. isWhite
     * true clears the light-status-bar appearance, giving light icons; false sets it, giving dark
     * icons.
     */
    fun setAppStatusColor(activity: Activity?, colorKey: Int, isWhite: Boolean) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (activity != null) {
            activity.window?.setStatusBarColor(activity.color(colorKey))
            if (isWhite) {
                clearLightStatusBar(activity)
            } else {
                setLightStatusBar(activity)
            }
        }
    }

    /**
     * Paints the status bar with R.color.colorStatusBarBottomSheet; any exception is swallowed and
     * the bar keeps its previous color.
     */
    fun setAppStatusColorAlpha(activity: Activity?, colorKey: Float) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (activity != null) {
            try {
                activity.window?.setStatusBarColor(activity.color(R.color.colorStatusBarBottomSheet))
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * On API 30+ only the APPEARANCE_LIGHT_STATUS_BARS bit is set, through the insets controller
     * with that bit as the mask. On API 23–29 the legacy flag is ORed in, keeping other flags.
     * Below 23 nothing changes.
     */
    private fun setLightStatusBar(activity: Activity?) {
        activity?.let {
            val decorView = activity.window?.decorView
            if (decorView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val wic = activity.window.decorView.windowInsetsController
                    wic?.setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var flags = activity.window.decorView.systemUiVisibility
                    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity.window.decorView.systemUiVisibility = flags
                }

            }
        }
    }

    /**
     * The reverse of setLightStatusBar: appearance 0 with that same mask clears only the
     * light-icon bit, and the legacy path ANDs with the inverted flag so other visibility flags
     * survive.
     */
    private fun clearLightStatusBar(activity: Activity?) {
        activity?.let {
            val decorView = it.window?.decorView
            if (decorView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val wic = it.window.decorView.windowInsetsController
                    wic?.setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var flags = it.window.decorView.systemUiVisibility
                    flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    it.window.decorView.systemUiVisibility = flags
                }
            }
        }
    }

    /**
     * A null value counts as off; anything else is decided by Util.isTrue.
     */
    fun isHireOn(isOn: String?): Boolean {
        return if (isOn == null) false else Util.isTrue(isOn)
    }

    /**
     * Phone layout is used on every non-tablet, and on a tablet only when isMyCalendar is
     * explicitly false. For example, (true, null) gives false and (false, null) gives true.
     */
    fun showLikePhone(isTablet: Boolean, isMyCalendar: Boolean?): Boolean {
        return !isTablet || isMyCalendar == false
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, so surrounding views do not shift.
     */
    fun showHiddenView(isShow: Boolean, view: View?) {
        if (isShow) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads the platform dimen status_bar_height in pixels. The result stays 0 for a null context
     * or when getIdentifier returns 0 because the resource is not found.
     */
    fun getStatusBarHeight(context: Context?): Int {
        var result = 0
        context?.let {
            val resources: Resources = it.resources ?: return result
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * Works only for a BaseActivity; any other activity leaves the manager null and nothing
     * happens. With isAdd the fragment is added over the current one and pushed on the back stack
     * under tag, so Back removes it. Otherwise it replaces the container's content and is not put
     * on the back stack.
     */
    fun callFragmentOnActivityByResId(activity: Activity?, fragmentTo: Fragment?, resID: Int, isAdd: Boolean = true,
                                      animation: EffectFragment = EffectFragment.DOWN_UP, tag: String? = null) {
        if (fragmentTo == null) return

        val fragmentActivity = activity as? BaseActivity<*>
        val fragmentManager = fragmentActivity?.supportFragmentManager

        val ft = transactionFor(animation, fragmentManager)

        if (isAdd) {
            ft?.add(resID, fragmentTo)
            ft?.addToBackStack(tag)
        } else {
            ft?.replace(resID, fragmentTo)
        }
        // commit throws IllegalStateException after onSaveInstanceState. The catch rebuilds the
        // same operations and commits them with state loss allowed; a second failure is only
        // logged.
        try {
            ft?.commit()
        } catch (e: IllegalStateException) {
            try {
                // A transaction can be committed only once, so the same operations go into a new one
                val retry = transactionFor(animation, fragmentManager)
                if (isAdd) {
                    retry?.add(resID, fragmentTo)
                    retry?.addToBackStack(tag)
                } else {
                    retry?.replace(resID, fragmentTo)
                }
                retry?.commitAllowingStateLoss()
            } catch (ex: IllegalStateException) {
                DebugLog.e("error", ex.message ?: "")
            }
        }
    }

    /**
     * Maps each named effect to its animated transaction; any other value gets a plain
     * transaction. A null manager yields null, and the callers' safe calls then turn every step
     * into a no-op.
     */
    private fun transactionFor(animation: EffectFragment, fragmentManager: FragmentManager?): FragmentTransaction? = when (animation) {
        EffectFragment.RIGHT_LEFT -> fragmentManager.rightLeft()
        EffectFragment.LEFT_RIGHT -> fragmentManager.leftRight()
        EffectFragment.DOWN_UP -> fragmentManager.slideUp()
        EffectFragment.UP_DOWN -> fragmentManager.slideDown()
        EffectFragment.ZOOM_IN_OUT -> fragmentManager.zoomInOut()
        else -> fragmentManager.noEffect()
    }

    /**
     * setCustomAnimations takes enter, exit, popEnter and popExit, in that order. Here the new
     * fragment enters with bottom_down, and Back replays the same pair.
     */
    private fun FragmentManager?.slideDown() = this?.beginTransaction()
            ?.setCustomAnimations(R.anim.bottom_down,
                    R.anim.bottom_up,
                    R.anim.bottom_down,
                    R.anim.bottom_up)

    private fun FragmentManager?.slideUp() = this?.beginTransaction()
            ?.setCustomAnimations(R.anim.bottom_up,
                    R.anim.bottom_down,
                    R.anim.bottom_up,
                    R.anim.bottom_down)

    private fun FragmentManager?.zoomInOut() = this?.beginTransaction()
            ?.setCustomAnimations(R.anim.zoom_in,
                    R.anim.zoom_out,
                    R.anim.zoom_in,
                    R.anim.zoom_out)

    /**
     * The forward direction is left to right, and popping plays the mirror pair so Back moves the
     * opposite way.
     */
    private fun FragmentManager?.leftRight() = this?.beginTransaction()
            ?.setCustomAnimations(R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left)

    private fun FragmentManager?.rightLeft() = this?.beginTransaction()
            ?.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right)

    /**
     * A transaction with no custom animations, or null when the manager is null.
     */
    private fun FragmentManager?.noEffect() = this?.beginTransaction()

    /**
     * NEW_TASK with CLEAR_TASK removes the existing task and makes myClass the root of a new one.
     * The process then exits with code 0, so the launched activity comes up in a fresh process
     * with no in-memory state left.
     */
    fun restartApp(context: Context, myClass: Class<*>?) {
        val mStartActivity = Intent(context, myClass)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(mStartActivity)
        Runtime.getRuntime().exit(0)
    }
}
