// Stand-in for the nvqquy98 DocViewer's DocView (not served; a document renderer): a plain view that shows
// which document it was given, and lets the caller look at touches first.
package com.nvqquy98.lib.doc.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

class DocView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private var interceptTouchEventListener: ((MotionEvent?) -> Boolean)? = null

    /** The document last given to openDoc. */
    var docUrl: String? = null
        private set

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setInterceptTouchEventListener(listener: (MotionEvent?) -> Boolean) {
        interceptTouchEventListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        interceptTouchEventListener?.invoke(ev) ?: super.onInterceptTouchEvent(ev)

    /** Shows the name of the document at docUrl (a url or file path). */
    fun openDoc(activity: Activity, docUrl: String?, docSourceType: Int) {
        this.docUrl = docUrl
        label.text = docUrl?.let { Uri.parse(it).lastPathSegment ?: it }.orEmpty()
    }
}
