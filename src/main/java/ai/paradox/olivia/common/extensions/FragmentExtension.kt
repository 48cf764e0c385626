/*
 * Extension helpers for fragments and their managers: a null-safe inflater lookup, a check that
 * adds an EditText to a view group that has none, a dismissal that branches on tablet or phone,
 * animation selection for transactions, and add, replace and pop wrappers run through
 * Util.runIgnoreException. addFragment and replaceFragment call setEffectFragment before add or
 * replace, because custom animations only apply to operations added after them.
 * registerActivityResultListener wraps registerForActivityResult, so it must be called before the
 * fragment is created.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EffectFragment.*
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun Fragment?.getLayoutInflaterSafe(): LayoutInflater? {
    // Returns null when the receiver is null or not added, because a fragment that is not added
    // has no host to supply an inflater.
    return if (this != null && this.isAdded) this.layoutInflater else null
}


fun Fragment.addEditTextIfNotExist(view: View) {
    try {
        // Views that are not a ViewGroup are left alone, and only direct children are scanned, so
        // an EditText nested deeper does not count.
        val viewGroup = view as? ViewGroup ?: return
        var isEditTextExist = false
        for (i in 0 until viewGroup.childCount) if (viewGroup.getChildAt(i) is EditText) {
            isEditTextExist = true
            break
        }

        if (!isEditTextExist) {
            val editText = EditText(this.context)
            editText.gone()
            editText.clearFocus()
            viewGroup.removeView(editText)
            ViewUtil.addView(viewGroup, editText)
        }
    } catch (e: Exception) {
        // Any exception from this block, such as one from building the EditText, is logged and
        // swallowed.
        DebugLog.d(
            "error",
            e.message ?: ""
        )
    }
}

fun BottomSheetFragment.dismissSafe(mainActivity: MainActivity?){
    // On tablets the sheet dismisses itself; otherwise it relies on mainActivity.backPressed(),
    // and nothing happens if mainActivity is null.
    if(this.isTablet()){
        this.dismiss()
    }else {
        mainActivity?.backPressed()
    }
}

/**
 * The arguments are enter, exit, pop-enter and pop-exit; for example, RIGHT_LEFT slides the new
 * fragment in from the right and, on back, brings the old one in from the left. NO_EFFECT and any
 * other value fall to else and leave the transaction unchanged.
 */
fun FragmentTransaction.setEffectFragment(effect: EffectFragment): FragmentTransaction {
    when (effect) {
        ZOOM_IN_OUT -> this.setCustomAnimations(
            R.anim.zoom_in,
            R.anim.zoom_out,
            R.anim.zoom_in,
            R.anim.zoom_out
        )
        RIGHT_LEFT -> this.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        LEFT_RIGHT -> this.setCustomAnimations(
            R.anim.enter_from_left,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )
        UP_DOWN -> this.setCustomAnimations(
            R.anim.bottom_down,
            R.anim.bottom_up,
            R.anim.bottom_down,
            R.anim.bottom_up
        )
        DOWN_UP -> this.setCustomAnimations(
            R.anim.bottom_up,
            R.anim.bottom_down,
            R.anim.bottom_up,
            R.anim.bottom_down
        )
        // The zeros mean no animation for the outgoing fragment and for the fragment that
        // reappears on back.
        SLIDE_UP -> this.setCustomAnimations(
            R.anim.bottom_up,
            0, 0,
            R.anim.bottom_down)
        else -> {
        }
    }
    return this
}

fun Fragment.showSnackBar(
    message: String,
    gravity: Int = Gravity.CENTER,
    bgColorResId: Int = R.color.colorIconCalendar,
    textColorResId: Int = R.color.colorWhite,
    @DrawableRes prefixIconResId: Int = 0
) {
    // Does nothing when the fragment has no view yet or no longer has one.
    view?.showSnackBar(message, gravity, bgColorResId, textColorResId, prefixIconResId)
}

fun FragmentManager.addFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String? = null,
    effect: EffectFragment = NO_EFFECT,
    isBackStackAdded: Boolean = true
) {
    // The fragment tag doubles as the back stack entry name; commit() is asynchronous, so the
    // fragment is added later.
    Util.runIgnoreException {
        this.beginTransaction()
            .setEffectFragment(effect)
            .add(containerId, fragment, tag)
            .also { transaction ->
                if (isBackStackAdded) transaction.addToBackStack(tag)
            }.commit()
    }
}

fun FragmentManager.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String? = null,
    effect: EffectFragment = NO_EFFECT,
    isBackStackAdded: Boolean = true
) {
    // Replace removes the fragments currently in containerId; when the transaction is on the back
    // stack, popping it restores them.
    Util.runIgnoreException {
        this.beginTransaction()
            .setEffectFragment(effect)
            .replace(containerId, fragment, tag)
            .also { transaction ->
                if (isBackStackAdded) transaction.addToBackStack(tag)
            }.commit()
    }
}

fun FragmentManager.popBackStackSafe() {
    Util.runIgnoreException {
        // popBackStack is asynchronous, so the entry is removed later, not before this returns.
        this.popBackStack()
    }
}

fun FragmentManager.popAllBackStack() =
    Util.runIgnoreException {
        // backStackEntryCount is read once, so 3 entries give 3 synchronous pops, each applied
        // before the next.
        repeat(backStackEntryCount){
            this.popBackStackImmediate()
        }
    }

fun Fragment.registerActivityResultListener(onResult: (uri: Uri) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // onResult runs only for RESULT_OK with a non-null Intent and Uri; cancelled or empty
            // results are dropped.
            result.data?.data?.let(onResult)
        }
    }
