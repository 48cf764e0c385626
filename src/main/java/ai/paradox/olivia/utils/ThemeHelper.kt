/*
 * Maps a stored theme string to an app-wide AppCompat night mode.
 */
package ai.paradox.olivia.utils

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {

    const val DEFAULT_MODE = "default"
    const val DARK_MODE = "dark"
    const val LIGHT_MODE = "light"

    fun applyTheme(themePref: String) {
        // Any value other than light or dark, including DEFAULT_MODE, falls through to else: API
        // 29 and up follow the system setting, and older versions follow battery saver.
        when(themePref) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }
    }
}
