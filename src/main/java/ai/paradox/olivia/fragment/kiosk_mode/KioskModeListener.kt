/*
 * Callback contract a kiosk-mode screen uses to ask its host to leave full-screen, swap fragments,
 * prompt on exit, and set or clear a touch handler.
 */
package ai.paradox.olivia.fragment.kiosk_mode

import ai.paradox.olivia.common.enums.EffectFragment
import android.view.MotionEvent
import androidx.fragment.app.Fragment

interface KioskModeListener {
    fun onCloseFullScreenMode()
    fun onReplaceFragment(fragment: Fragment, typeFragment: EffectFragment)
    fun setTouchEventListener(onTouchEventListener: ((event: MotionEvent?) -> Boolean)?)
    fun removeTouchEventListener()
    fun onShowExitConfirm()
    fun showExitInstruction()
}
