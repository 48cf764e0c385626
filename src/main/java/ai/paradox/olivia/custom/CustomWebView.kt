/*
 * A WebView subclass that adds no behaviour. Its three constructors pass their arguments straight
 * through, so it acts as a plain WebView.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view of the resume tab.
 */
class CustomWebView : WebView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
