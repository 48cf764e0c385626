/*
 * Shows the app's three preset toast styles (success, error and warning) through Util.showToast,
 * each with its own background and text colours. The context is cast to Activity, so callers must
 * pass a non-null Activity; the fragment is passed on unchanged.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

object ToastUtils {
    /**
     * The only preset that passes a placement, AppParams.Direction.BOTTOM as its ordinal.
     */
    fun showDownloadSuccessMessage(context: Context?,fragment: Fragment? = null){
        Util.showToast(
            context as Activity, fragment,
            context.string(R.string.your_file_was_successfully_downloaded),
            R.color.colorIconCalendar,
            R.color.colorWhite,
            AppParams.Direction.BOTTOM.ordinal,
            0
        )
    }
    /**
     * A null errorMessage falls back to the generic "try again later" string.
     */
    fun showErrorMessage(context: Context?, fragment: Fragment? = null, errorMessage: String? = null){
        Util.showToast(
            context as Activity, fragment,
            errorMessage ?: context.string(R.string.an_error_has_occurred_please_try_again_later),
            R.color.colorErrortext,
            R.color.colorWhite,
            0,
            0
        )
    }
    /**
     * The only preset that passes an icon; the other two pass 0 for it.
     */
    fun showWarningMessage(context: Context?, fragment: Fragment? = null, message: String){
        Util.showToast(
            context as Activity, fragment,
            message,
            R.color.colorYellowBg,
            R.color.colorYellowText,
            0,
            R.drawable.ic_new_warning
        )
    }

}
