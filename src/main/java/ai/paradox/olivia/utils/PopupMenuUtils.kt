/*
 * Shows a popup menu anchored to a view, built from a menu resource, and forwards item clicks to a
 * listener. showPopupMenu builds and configures the menu, then setForceShowIcon reaches the hidden
 * popup helper by reflection to force item icons visible just before show.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

object PopupMenuUtils {

    fun showPopupMenu(activity: Context?, view: View?, menuRes: Int, listener: PopupMenuListener?, initPopupView: ((Menu) -> Unit)? = null) {
        if (activity == null || view == null) {
            return
        }
        val popupMenu = PopupMenu(activity, view)
        // Every click is reported as handled, even when listener is null.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            listener?.itemClick(menuItem)
            return@setOnMenuItemClickListener true
        }
        popupMenu.inflate(menuRes)
        popupMenu.gravity = Gravity.END
        // Runs after inflate so the callback can change the inflated items before the menu is
        // shown.
        initPopupView?.invoke(popupMenu.menu)
        setForceShowIcon(popupMenu)
        popupMenu.show()
    }

    // Enables icons on the internal popup helper via reflection
    private fun setForceShowIcon(popupMenu: PopupMenu) {
        // Depends on a private field named mPopup. If it is missing or the method lookup fails,
        // the error is only logged and the menu shows without forced icons.
        try {
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    if (menuPopupHelper != null) {
                        val classPopupHelper =
                            Class.forName(menuPopupHelper.javaClass.name)
                        val setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", Boolean::class.java
                        )
                        setForceIcons.invoke(menuPopupHelper, true)
                    }
                    break
                }
            }
        } catch (e: Throwable) {
            DebugLog.d("ERROR", e.message.orEmpty())
        }
    }

    interface PopupMenuListener {
        fun itemClick(id: MenuItem)
    }
}
