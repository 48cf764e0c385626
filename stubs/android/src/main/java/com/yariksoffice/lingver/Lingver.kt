// Stand-in for Lingver (not served): sets the app's locale, keeps it in preferences across starts and
// applies it to the application and to each activity that is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getLocale(): Locale = Locale.forLanguageTag(preferences.getString(KEY_LOCALE, null) ?: Locale.getDefault().toLanguageTag())

    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        preferences.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
        apply(context, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        update(context, locale)
        if (context.applicationContext !== context) update(context.applicationContext, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        if (resources.configuration.locales[0] == locale) return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val KEY_LOCALE = "locale"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver.init has not been called")

        /** Starts with the kept locale, or with the given language the first time. */
        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            // Lingver.init throws when called a second time; this stub just replaces the kept
            // instance.
            val lingver = Lingver(application)
            instance = lingver
            val locale = if (lingver.preferences.contains(KEY_LOCALE)) lingver.getLocale() else Locale(defaultLanguage)
            lingver.setLocale(application, locale)
            // Only activity callbacks are registered here; Lingver also registers component
            // callbacks so that it applies the locale again when the configuration changes, which
            // this stub does not.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    lingver.apply(activity, lingver.getLocale())
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }
    }
}
