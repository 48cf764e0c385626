/*
 * Turns a ResumeType into localized yes or no text; every value other than YES reads as no.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.R

import android.content.Context

fun CommonObject.ResumeType.getString(context: Context) = when (this) {
    CommonObject.ResumeType.YES -> context.resources.getString(R.string.yes)
    else -> context.resources.getString(R.string.no)
}
