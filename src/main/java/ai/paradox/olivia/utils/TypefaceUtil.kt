package ai.paradox.olivia.utils

import android.content.Context
import android.graphics.Typeface

object TypefaceUtil {

        /**
         * Using reflection to override default typeface
         * NOTICE: DO NOT FORGET TO SET TYPEFACE FOR APP THEME AS DEFAULT TYPEFACE WHICH WILL BE OVERRIDDEN
         * @param context                    to work with assets
         * @param defaultFontNameToOverride  e.g. "SERIF"
         * @param customFontFileNameInAssets e.g. "app_font.ttf"
         */
        fun overrideFont(
            context: Context,
            defaultFontNameToOverride: String,
            customFontFileNameInAssets: String
        ) {
            try {
                val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
                // Looks up a static Typeface field by name, such as "SERIF", and replaces it. The
                // null receiver works because the field is static.
                val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
                defaultFontTypefaceField.isAccessible = true
                defaultFontTypefaceField.set(null, customFontTypeface)
            } catch (e: Exception) {
                DebugLog.e(
                    "TypefaceUtil",
                    "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride"
                )
            }
        }
}
