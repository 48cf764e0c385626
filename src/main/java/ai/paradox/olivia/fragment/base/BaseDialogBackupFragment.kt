/*
 * Base class for dialog fragments. It reads the tablet flags, preferences and the user's timezone
 * when created, builds the view through subclass hooks, and manages an optional loading overlay.
 * onCreate fills the shared fields. onViewCreated then adds the overlay, runs init,
 * onclickListener and initRecyclerViewData in that order, and adds a hidden EditText when no
 * direct child is one. show replaces any fragment already registered under the same tag, retrying
 * once after pending transactions run. The back-key and outside-touch helpers send those events to
 * caller callbacks.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.implementWorkaroundWebView
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.observerWidthHeight
import ai.paradox.olivia.common.extensions.setCenterWrapContentLayout
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.LayoutLoadingBinding
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

abstract class BaseDialogBackupFragment : DialogFragment() {

  /**
   * Set in onCreate and onAttach and returned by the getContext override, so every read of context
   * in this class goes through this field or the application-context fallback.
   */
  private var mContext: Context? = null
  private var loadingView: View? = null
  private var mPreferences: AppPreferences? = null
  private var mIsTablet = false
  /**
   * Defaults to true and is only meaningful together with mIsTablet, as isTabletPortrait and
   * isTabletLand combine both.
   */
  private var mIsTabletLand = true

  /*same phone and tablet*/
  protected var showLoadingSamePhoneTablet = false
  /**
   * Stays empty when there is no current user or no stored timezone.
   */
  protected var tzStr = ""

  protected val shareViewModel by activityViewModels<ShareViewModel>()

  open fun initRecyclerViewData() {}

  companion object {
    private val TAG: String = BaseDialogBackupFragment::class.java.simpleName
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mContext = context ?: MyApplication.context

    // These reads go through the overridden getContext, so the false and true fallbacks apply only
    // when it returns null.
    this.mIsTablet = context?.resources?.getBoolean(R.bool.is_tablet) ?: false
    this.mIsTabletLand = context?.resources?.getBoolean(R.bool.is_tablet_land) ?: true
    this.mPreferences = AppPreferences.getInstance(activity)
    tzStr = mPreferences?.getCurrentUser()?.user?.tzStr ?: ""
    context?.let { it.implementWorkaroundWebView() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val container = view as? ViewGroup
    // The overlay is added up front for tablets, or when a subclass set showLoadingSamePhoneTablet
    // before this point.
    if (isTablet() || showLoadingSamePhoneTablet) {
      addLoadingView(container)
    }

    initDialog()
    // Covers a subclass that turns showLoadingSamePhoneTablet on inside init; the null test keeps
    // a second overlay from being added.
    if (showLoadingSamePhoneTablet && loadingView == null) {
      addLoadingView(container)
    }
    // Passes the root's reported width and height to setCenterWrapContentLayout on the overlay's
    // layout params.
    this.view?.observerWidthHeight { w, h ->
      loadingView?.layoutParams?.setCenterWrapContentLayout(w, h)
    }
    if (isAdded) {
      try {
        // Only direct children are checked. A root holding a ScrollView that contains an EditText
        // leaves this false, so the dummy is still added.
        var hasEditText = false
        if (view is ViewGroup) {
          for (i in 0 until view.childCount) {
            if (view.getChildAt(i) is EditText) {
              hasEditText = true
            }
          }
        }
        if (!hasEditText) {
          val dummyEditText = EditText(context).apply {
            gone()
            clearFocus()
          }
          (view as? ViewGroup)?.removeView(dummyEditText)
          ViewUtil.addView((view as? ViewGroup), dummyEditText)
        }
      } catch (e: Exception) {
        // Any failure is only logged, and the view stays without the dummy.
        DebugLog.d(TAG, e.message.orEmpty())
      }
    }
  }


  override fun onStart() {
    super.onStart()
    if (isTablet()) {
      ViewUtil.setFullScreen(activity, dialog, true)
    }
  }

  override fun onDestroyView() {
    // On phones there may be no overlay here, so the activity's own loading indicator is hidden
    // instead.
    loadingView = null
    if (!isTablet()) {
      mainActivity()?.hideLoading()
    }
    // Runs over the whole view tree and installs a touch listener on each non-EditText view.
    hideKeyboard(view)
    super.onDestroyView()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val ft = manager.beginTransaction()
      // A null or blank tag becomes the canonical class name. The earlier instance is removed in
      // the same transaction, so one fragment remains under that tag.
      val prev = manager.findFragmentByTag(tag.ifBlankOrNull(javaClass.canonicalName.orEmpty()))
      if (prev != null) {
        ft.remove(prev)
      }
      ft.add(this, tag.ifBlankOrNull(javaClass.canonicalName.orEmpty()))
      ft.commit()
    } catch (e: IllegalStateException) {
      /*when exception, re-call code below for the second time*/
      try {
        manager.executePendingTransactions()
        val ft = manager.beginTransaction()
        // The lookup here always uses the class name, while add still uses the given tag when
        // there is one.
        val prev = manager.findFragmentByTag(javaClass.canonicalName.orEmpty())
        if (prev != null) {
          ft.remove(prev)
        }
        ft.add(this, tag.ifBlankOrNull(javaClass.canonicalName.orEmpty()))
        ft.commit()
      } catch (n: Exception) {
        DebugLog.logErrorMsg(n.message.orEmpty())
      }

      // The first exception is logged whether or not the retry succeeded.
      DebugLog.logErrorMsg(e.message.orEmpty())
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun getContext(): Context? {
    // Falls back to the application context and logs it when nothing is stored.
    return mContext ?: run {
      DebugLog.d(TAG, "Context is null")
      MyApplication.context
    }
  }

  private fun addLoadingView(container: ViewGroup?) {
    val params =
      RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // Full width, wrapped height, centred within a RelativeLayout parent.
    params.addRule(RelativeLayout.CENTER_IN_PARENT)
    val loadingBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(context), container, true)
    loadingBinding.root.layoutParams = params
    this.loadingView = loadingBinding.root
    ViewUtil.addView(container, loadingView)
  }

  private fun initDialog() {
    // Subclass hooks run in this fixed order; initRecyclerViewData is a no-op unless overridden.
    init()
    onclickListener()
    initRecyclerViewData()
  }

  /*with the same view as phone and tablet*/
  fun handleLoading(isShow: Boolean) {
    // Does nothing when no overlay was added, such as on a phone without
    // showLoadingSamePhoneTablet.
    loadingView?.setVisible(isShow)
  }

  protected fun hideKeyboard(view: View?) {
    // The listener returns false so the touch still reaches the view. It hides the keyboard for
    // direct EditText children and for the activity.
    if (view !is EditText) {
      view?.setOnTouchListener { _, _ ->
        if (view is ViewGroup) {
          for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            Util.hideSoftKeyboard(activity, innerView as? EditText)
          }
        }
        Util.hideKeyboard(activity)
        false
      }
    } else {
      Util.hideSoftKeyboard(activity, view)
    }
    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) {
        val innerView = view.getChildAt(i)
        hideKeyboard(innerView)
      }
    }
  }

  abstract fun init()

  protected abstract fun onclickListener()

  fun mainActivity(): MainActivity? {
    return activity as? MainActivity
  }

  fun isTablet(): Boolean {
    return mIsTablet
  }

  val isTablet: Boolean
    /**
     * The JvmName keeps this getter's JVM signature from clashing with isTablet().
     */
    @JvmName("isTabletValue") get() = mIsTablet

  protected fun isTabletPortrait(): Boolean {
    // For example, a tablet reporting is_tablet_land false gives true here and false from
    // isTabletLand.
    return mIsTablet && !mIsTabletLand
  }

  protected fun isTabletLand(): Boolean {
    return mIsTablet && mIsTabletLand
  }

  fun preferences(): AppPreferences? {
    return mPreferences
  }

  protected fun eventBackPressKey(v: View? = null, enable: Boolean = false, callBack: (() -> Unit)? = null) {
    // In offline mode no key listener is installed at all.
    if (EnvironmentUtil.isOfflineModeStarted()) {
      return
    }
    // With a dialog, the listener goes on the dialog. Otherwise the given view is made focusable
    // and focused so it can receive key events.
    dialog?.let {
      it.setOnKeyListener { _, keyCode, event ->
        setBackPress(keyCode, event, enable, callBack)
      }
    } ?: run {
      v?.let {
        v.isFocusableInTouchMode = true
        v.isFocusable = true
        v.requestFocus()
        v.setOnKeyListener { _, keyCode, event ->
          setBackPress(keyCode, event, enable, callBack)
        }
      }
    }
  }

  private fun setBackPress(keyCode: Int, event: KeyEvent, enable: Boolean = false, callBack: (() -> Unit)? = null): Boolean {
    // The callback runs on key up only; key down returns the same result. With enable false the
    // event is consumed, so the default back handling is blocked.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (event.action == KeyEvent.ACTION_UP) callBack?.invoke()
      return !enable
    }
    return false
  }

  protected fun eventOutSide(callBack: (() -> Unit)? = null) {
    if (isTablet()) {
      // Touches are passed on untouched while the main activity disables views for loading. When
      // dialogShouldCloseOnTouch returns true, the callback runs and the touch is consumed.
      dialog?.window?.decorView?.setOnTouchListener { _, event ->
        if (mainActivity()?.disableViewForLoading == true) return@setOnTouchListener false
        val isClickedInside = ViewUtil.dialogShouldCloseOnTouch(dialog?.window, event)
        if (isClickedInside) {
          callBack?.invoke()
          return@setOnTouchListener true
        }
        return@setOnTouchListener false
      }
    }
  }

  private fun eventFocusAllView(v: View, callBack: (() -> Unit)?) {
    // Called for every view in the tree. When a dialog exists, each call replaces the same dialog
    // key listener.
    eventBackPressKey(v, false, callBack)

    if (v is ViewGroup) {
      for (i in 0 until v.childCount) {
        val innerView = v.getChildAt(i)
        eventFocusAllView(innerView, callBack)
      }
    }
  }

  fun isMainActivity(): Boolean {
    return activity is MainActivity
  }

}
