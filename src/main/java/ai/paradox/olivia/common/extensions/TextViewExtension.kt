/*
 * Small view helpers used across screens. They set and read a text view's compound drawables and
 * length limit, and find a Snackbar's action text. They also walk context wrappers up to the main
 * activity, dismiss a dialog fragment, and map each file extension to a MIME type.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.WordUtils
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.text.InputFilter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Indices follow compoundDrawablesRelative: 0 start, 1 top, 2 end, 3 bottom. The other three
 * drawables are read and set again, so only the one at index changes.
 */
private fun TextView.withDrawable(index: Int, drawable: Drawable?) {
    val current = compoundDrawablesRelative
    current[index] = drawable
    setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], current[2], current[3])
}

fun TextView.setLeftDrawable(drawable: Drawable?) = withDrawable(0, drawable)

fun TextView.setRightDrawable(drawable: Drawable?) = withDrawable(2, drawable)

/**
 * If no end drawable is set, this falls back to the absolute right slot, which
 * setCompoundDrawables fills.
 */
fun TextView.getRightDrawable(): Drawable? = compoundDrawablesRelative[2] ?: compoundDrawables[2]

fun TextView.getTopDrawable(): Drawable? = compoundDrawablesRelative[1]

/** Replaces any length limit with max, keeping the other input filters. */
fun TextView.setMaxLength(max: Int) {
    // The old LengthFilter is dropped first because two length filters would both apply, and the
    // stricter limit would win.
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(max)
}

/**
 * Null when no LengthFilter is set; if there are several, the max of the first one.
 */
fun TextView.getMaxLength(): Int? = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max

fun Snackbar.getActionTextView(): TextView? = view.findViewById(com.google.android.material.R.id.snackbar_action)

/** The MainActivity this context belongs to, through any context wrappers. */
fun Context?.findActivityMain(): MainActivity? {
    var ctx = this
    // A null receiver, or a base context that is not a ContextWrapper, ends the walk and returns
    // null.
    while (ctx is ContextWrapper) {
        if (ctx is MainActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/** Dismisses the dialog unless its activity is going away. */
fun DialogFragment.hideDialog(activity: Activity?) {
    // A null activity, a finishing one or a fragment that is not added skips the dismiss. Allowing
    // state loss lets it run after the state is saved.
    if (activity?.isFinishing == false && isAdded) dismissAllowingStateLoss()
}

val Context.connectManager: ConnectivityManager? get() = getConnectManager()

/** The MIME type a file picker filters by. */
val WordUtils.FileExtension.mimeType: String
    get() = when (this) {
        // The when has no else, so each new FileExtension value needs a branch here. The three CSV
        // values map to different MIME spellings.
        WordUtils.FileExtension.CSV -> "text/csv"
        WordUtils.FileExtension.CSV_1 -> "application/csv"
        WordUtils.FileExtension.CSV_COMMA_SEPARATED_VALUES -> "text/comma-separated-values"
        WordUtils.FileExtension.PNG -> "image/png"
        WordUtils.FileExtension.JPEG, WordUtils.FileExtension.JPG -> "image/jpeg"
        WordUtils.FileExtension.DOC -> "application/msword"
        WordUtils.FileExtension.DOCX -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        WordUtils.FileExtension.PDF -> "application/pdf"
        WordUtils.FileExtension.TXT -> "text/plain"
        WordUtils.FileExtension.HTML, WordUtils.FileExtension.HTM -> "text/html"
        WordUtils.FileExtension.XLS -> "application/vnd.ms-excel"
        WordUtils.FileExtension.XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        WordUtils.FileExtension.PPT -> "application/vnd.ms-powerpoint"
        WordUtils.FileExtension.PPTX -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        WordUtils.FileExtension.PAGES -> "application/vnd.apple.pages"
    }
