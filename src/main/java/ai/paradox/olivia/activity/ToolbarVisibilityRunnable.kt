/*
 * Shows or hides MainActivity's toolbar layout through EffectUtil: when isShow is true it expands
 * only if the layout isn't already VISIBLE, and when it is false it always collapses.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.EffectUtil

import android.view.View

internal class ToolbarVisibilityRunnable(private val isShow: Boolean, private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        if (isShow) {
            if(mainActivity.binding?.layoutToolbar?.visibility != View.VISIBLE) {
                EffectUtil.expand(mainActivity.binding?.layoutToolbar)
            }
        } else {
            EffectUtil.collapse(mainActivity.binding?.layoutToolbar)
        }
    }
}
