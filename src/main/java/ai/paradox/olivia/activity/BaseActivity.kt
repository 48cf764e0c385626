/*
 * Checks the app version through a view model on every resume and shows an update dialog when the
 * response asks for one. It also sends loading indicators to the bottom sheet or dialog fragment
 * that FragmentUtil reports as latest. handleLoading(true) caches the fragments it used so that
 * the hide call reaches the same ones. Touches outside the focused view are checked for hiding the
 * keyboard, and the status bar color is set on each start. Binding, preferences and isTablet come
 * from BaseCommonActivity.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetBackupFragment
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.VersionViewModel

import android.content.Intent
import android.view.MotionEvent

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

abstract class BaseActivity<VBinding : ViewBinding> : BaseCommonActivity<VBinding>() {

    private val versionViewModel by viewModel<VersionViewModel>()

    /**
     * Set by handleLoading(true) to the latest bottom sheet, or to null if there is none, so
     * handleLoading(false) can hide the spinner on that sheet even after another one has appeared.
     */
    var currentBottomSheetFragment: BottomSheetFragment? = null
    private var currentDialogFragment: BaseDialogBackupFragment? = null
    private var startClickTime: Long = 0
    /**
     * Built in a field initializer, so it exists from construction onward for subclasses to launch
     * with.
     */
    protected val activityLauncher: CustomActivityResult<Intent, ActivityResult> =
        CustomActivityResult.registerActivityForResult(this)
    var disableViewForLoading: Boolean = false
        /**
         * Only tablets store the value; on phones every write is dropped and the value stays
         * false. isTablet is assigned in onCreate, so a write before then is dropped as well. The
         * JvmName keeps this setter from clashing with setDisableViewForLoading below.
         */
        @JvmName("disableViewForLoadingValue") set(value) {
            if (isTablet) {
                field = value
            }
        }

    fun setDisableViewForLoading(value: Boolean) { disableViewForLoading = value }

    protected var firstTime = true

    /**
     * Resolved on every read rather than cached, and null when FragmentUtil returns nothing or a
     * fragment of another type.
     */
    private val lastedBottomSheetFragment: BottomSheetFragment?
        get() = FragmentUtil.getLastedBottomSheetFragment(this) as? BottomSheetFragment

    private val lastedDialogFragment: BaseDialogBackupFragment?
        get() = FragmentUtil.getLastedDialogFragment(this) as? BaseDialogBackupFragment

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the version check repeats each time the activity returns to the
        // foreground.
        getVersionApp()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Super runs first so views receive the touch before the keyboard check, and its result is
        // returned unchanged.
        val defaultDispatch = super.dispatchTouchEvent(ev)
        ViewUtil.detectHideKeyboardWhenTouchOutside(ev, this.currentFocus)
        return defaultDispatch
    }


    override fun onStart() {
        super.onStart()
        ActivityUtil.setAppStatusColor(this, R.color.colorWhite, false)
    }

    protected fun ableHandleLoading(): Boolean {
        // A dialog fragment counts only on tablets, while any bottom sheet counts; handleLoading
        // itself uses dialogs on any device.
        val isDialogFragment = this.lastedDialogFragment != null && this.isTablet
        val isBottomSheetFragment = this.lastedBottomSheetFragment != null
        return isDialogFragment || isBottomSheetFragment
    }

    protected fun handleLoading(isShow: Boolean, callBack: (() -> Unit)? = null) {
        if (isShow) {
            // A visible bottom sheet takes the loading state; the dialog only shows it otherwise
            var handled = false
            this.currentBottomSheetFragment = this.lastedBottomSheetFragment
            this.currentBottomSheetFragment?.let {
                it.handleLoading(true)
                handled = true
            }
            this.currentDialogFragment = this.lastedDialogFragment
            this.currentDialogFragment?.let {
                if (!handled) {
                    it.handleLoading(true)
                }
            }
            // The callback runs only when neither a bottom sheet nor a dialog fragment was found.
            if (this.currentDialogFragment == null && this.currentBottomSheetFragment == null) {
                callBack?.let {
                    it.invoke()
                }
            }
        } else {
            (this.currentDialogFragment ?: this.lastedDialogFragment)?.handleLoading(false)
            (this.currentBottomSheetFragment ?: this.lastedBottomSheetFragment)?.handleLoading(false)
        }
    }

    private fun showUpdateApp(jsonObject: JsonObject) {
        try {
            // A missing key counts as false.
            val showUpdate = if (jsonObject.has("is_show")) {
                jsonObject["is_show"].asBoolean
            } else {
                false
            }
            val isForceUpdated = if (jsonObject.has("is_force_updated")) {
                jsonObject["is_force_updated"].asBoolean
            } else {
                false
            }
            // A forced update clears any earlier skip, so the dialog appears even if the user
            // skipped it before. Example: is_show true, is_force_updated true, stored skip true,
            // so skip is reset to false and the dialog is shown.
            if (isForceUpdated) {
                this.preferences()?.setIsSkipUpdate(false)
            }
            val isSkipUpdate = this.preferences()?.isSkipUpdate() ?: false
            if (showUpdate && !isSkipUpdate) {
                Util.hideKeyboard(this@BaseActivity)
                // Prevents a second dialog from stacking on one that is already shown, since this
                // runs on every resume.
                val isShowingUpdate = this.supportFragmentManager.fragments.any {
                    it is UpdateAppFragment
                }
                if (!isShowingUpdate) {
                    val fragment = UpdateAppFragment.newInstance(jsonObject.toString())
                    fragment.show(
                        this.supportFragmentManager,
                        fragment.tag ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
        }
    }

    fun getVersionApp() {
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["version"] = BuildConfig.VERSION_NAME
        val observer = Observer<JsonObject?> {
            try {
                // A null response is dropped without showing anything.
                showUpdateApp(it ?: return@Observer)
            } catch (e: Exception) {
                DebugLog.d("error", e.message ?: "")
            }
        }
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        this.versionViewModel?.getVersionApp(hashMap)?.observe(this@BaseActivity, observer)
    }

    /**
     * Fragments of any other type, and null, are ignored.
     */
    fun showBottomSheet(fragment: Fragment?) {
        // Both types are shown into the R.id.bottomSheetMain container of the support fragment
        // manager.
        if (fragment is BottomSheetFragment) {
            fragment.show(supportFragmentManager, R.id.bottomSheetMain)
        } else if (fragment is BottomSheetBackupFragment) {
            fragment.show(supportFragmentManager, R.id.bottomSheetMain)
        }
    }
}
