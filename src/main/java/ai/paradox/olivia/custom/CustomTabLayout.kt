/*
 * Adds tabs as TabLayout does, then sets the OpenSans semibold asset font on the TextViews inside
 * the newly added tab's view.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun addTab(tab: Tab) {
        // The tab view must exist first; it is found at tab.position inside the layout's first
        // child. The font is loaded from assets once for each TextView on every add.
        super.addTab(tab)

        ((
            (getChildAt(0) as? ViewGroup)
                ?.getChildAt(tab.position) as? ViewGroup
            )
            ?.apply {
                for (i in 0 until childCount) {
                    (getChildAt(i) as? TextView)?.setTypeface(
                        Typeface.createFromAsset(this@CustomTabLayout.context.assets, "fonts/OpenSans-Semibold.ttf"),
                        Typeface.NORMAL
                    )
                }
            }
            )
    }
}
