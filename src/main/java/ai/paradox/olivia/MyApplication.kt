/*
 * Application entry point that prepares process-wide services before any screen runs. onCreate
 * creates the notification channel and starts Pendo and Maps, then sets up TLS trust for the
 * document viewer, then loads preferences and language, then initializes Places and Koin. The
 * companion object publishes shared state that other code reads statically: preferences-backed
 * environment, application context, shared preferences and analytics. These values are filled
 * during onCreate, so reads made before it finishes see null or fallback values. getProxy lazily
 * creates one video cache proxy and stores it on the application instance.
 */
package ai.paradox.olivia

import ai.paradox.olivia.common.api.config.ssl.getSSLSocketFactoryCer
import ai.paradox.olivia.common.encryt.decryptData
import ai.paradox.olivia.common.encryt.getSecretKey
import ai.paradox.olivia.di.listModule
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferenceManager
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.PRNGFixes
import ai.paradox.olivia.utils.TypefaceUtil
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.security.ProviderInstaller
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nvqquy98.lib.doc.DocViewerLib
import com.squareup.okhttp.internal.tls.OkHostnameVerifier
import com.yariksoffice.lingver.Lingver

import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import sdk.pendo.io.Pendo

class MyApplication() : MultiDexApplication(), OnMapsSdkInitializedCallback {
    companion object {
        private const val TAG = "MyApplication"

        /**
         * Set in onCreate before changeLanguage reads it; while it is null, environmentObject
         * falls back to EnvironmentUtil.defaultEnvironment().
         */
        private var mPreferences: AppPreferences? = null
        /**
         * Assigned in onCreate, so it stays null for any caller that reads it before application
         * startup finishes.
         */
        var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * get context
         */
        var context: Context? = null
            private set

        /**
         * get shared preferences instance
         */
        var sharedPreferences: SharedPreferences? = null
            private set

        private const val USE_BUNDLED_EMOJI = true

        /**
         * Applies the language setting to the given activity
         */
        fun applyLanguage(context: Activity?, preferences: AppPreferences?) {
            LanguageUtil.setLanguage(context, preferences)
        }

        /**
         * Creates the proxy on the first call and returns the same instance after that. If the
         * application context is not a MyApplication, app is null and the final !! throws.
         */
        fun getProxy(context: Context): HttpProxyCacheServer {
            val app = context.applicationContext as? MyApplication
            if (app?.proxy == null) {
                app?.proxy = app?.newProxy()
            }
            return app?.proxy!!
        }

        /**
         * Environment stored in preferences, or the default environment when none is stored
         * @return environment object
         */
        val environmentObject: EnvironmentObject
            get() =
                mPreferences?.environmentObject ?: EnvironmentUtil.defaultEnvironment()
    }

    /**
     * Written only by getProxy, which keeps one instance for the whole process.
     */
    private var proxy: HttpProxyCacheServer? = null

    /**
     * No value is cached, so every read decrypts the string again with the key from getSecretKey.
     */
    private val pendoAppKey: String
        /**
         * Pendo app key, stored encrypted
         * @return pendoAppKey
         */
        get() {
            return decryptData(
                "cJ/Oks2152b43OBKMBCPKOdZoiM7l5tFiHGC/NO00CdEhvLuzLORvRhjxfurwFGWY9KJeHDsmuyPFjLusauv1H15yywtW9uIoEPOXaVSCfUoiz4y6sfc4vI+oU5mqTrO/f5V4Or/0yosyWFOnETApKk6tRa3VHxq598Cbuu7BeW2HPV5gXf7LuP5/KikkkIKIbV6q//DZyxoSvXqPtvzVOJW9crD1UeJUGxg1/sSd3j2mlnqFzEXLX78NMFd5JbCF1GoUKVz4BYNngVrLDeTBpgZROnACuSlHJOHooDGVsMcpDzCCOI3EcqliUXjO9zsyS5iI346tpsThBGt97xSGkk4oJMc/5eNkRB3DKeYsfy51LCCkgzMRnfIoKGwnkf88FhvfcPPPtJnUwewhRXadzSZWUG+axNjJhK/HypvUrYO2Tmt4tuTZ9RaaFQO1BPhzot/0atWIQaPI/v9rdmfmRiJL808Xia7yYTGjGekl/YYh41T9pz3aoeOK0uBHIsqN2+ldfhg/1KaQYZgpA+lyLZUrZmFL8oJZvfyJyWZBGXwWeSudenaQvynxtVkSE5fjS3YRG/QRPnuJEV8XPH67eG1/rNcPxpIv0FBhrAyA3kwwT9EQ+F6+cYcgNoCUZwBmbhzzkOth1HrmHJO7nE7dJAZc1GaAyvg3eBYXd58KyLlqPkKo3IP/k0WT+V5qHucc1fA+/KUfztqqItmc9/l4b54nv1ju5hE/ZcmCgxnOk9cAlYoWYk5DATqhvUV+AWKO3ddnMne7xejZpeg6qv1jgWATl2xFT4aC8R+aFNHJbGpX+ycDw9Z/j2jP8Bu/5fj/CPBXr/W1g==",
                getSecretKey(applicationContext)
            )
        }

    /**
     * Only logs which map renderer the SDK chose; setup does not otherwise depend on the result.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> DebugLog.d("MapsDemo", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> DebugLog.d("MapsDemo", "The legacy version of the renderer is used.")
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        // Uses the app key decrypted through the pendoAppKey getter.
        Pendo.setup(this, pendoAppKey, null, null)
        // Asks for the LATEST renderer and passes this class as the callback, so
        // onMapsSdkInitialized reports the renderer that was actually used.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        MultiDex.install(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this@MyApplication)

        // runCatching swallows any failure in this block, such as a missing certificate resource,
        // a wrong password or an empty trust list. In that case the document viewer keeps its
        // default socket factory and hostname verifier.
        runCatching {
            // Loads the bundled PKCS12 certificate and returns the socket factory and trust
            // managers built from it. The keystore password is decrypted with the app secret key,
            // and an empty string is used when no key is available.
            val trustInfo = getSSLSocketFactoryCer(
                applicationContext, "PKCS12", R.raw.paradox_offline_authory_cert,
                context?.let {
                    getSecretKey(
                        it
                    )
                }?.let {
                    decryptData(
                        "9bWNSUYNlg6jnRPLzZsBNPYdsXEDPI+tsnt2fACkwmCjqqqEbUp3jLVW9VTmFw==",
                        it
                    )
                }
                    ?: ""
            )
            val sslSocketFactory = trustInfo.first
            val trustManagers = trustInfo.second
            DocViewerLib.setSSlSocketFactory(sslSocketFactory)
            val x509TrustManager = trustManagers[0] as X509TrustManager
            // Takes the first accepted issuer from the bundled store as the certificate that
            // server keys are checked against.
            val defaultTrust = x509TrustManager.acceptedIssuers[0] as X509Certificate
            // Accept the host when its name matches and a key in the peer chain verifies the bundled certificate
            DocViewerLib.setHostNameVerifier { hostname, session ->
                return@setHostNameVerifier (OkHostnameVerifier.INSTANCE.verify(
                    hostname,
                    session
                )
                        && session.peerCertificateChain
                    .any {
                        // verify throws when this peer key did not sign the bundled certificate.
                        // runCatching turns that into false, so any() moves on to the next
                        // certificate in the chain.
                        runCatching { defaultTrust.verify(it.publicKey) }.isSuccess
                    })
            }
        }
        // Must run before changeLanguage, which reads the current user's language from these
        // preferences.
        mPreferences = AppPreferences.getInstance(this)
        changeLanguage()
        context = applicationContext
        sharedPreferences = AppPreferenceManager.getAppPreferences(applicationContext)

        try {
            // Failures are only logged, and startup continues.
            PRNGFixes.apply()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        TypefaceUtil.overrideFont(applicationContext, "MONOSPACE", "fonts/OpenSans-Regular.ttf")
        // Runs only on API 22 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            initializeSSLContext()
        }

        // Reads the key from manifest meta-data. A missing entry turns into the text "null"
        // through toString.
        val googleApiKey = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName, PackageManager.GET_META_DATA
        ).metaData["com.google.android.geo.API_KEY"].toString()
        Places.initialize(applicationContext, googleApiKey)
        // Runs last, so Koin definitions are unavailable to anything that runs earlier in
        // onCreate.
        startKoin()
    }

    /**
     * start koin modules
     */
    private fun startKoin() {
        // start Koin!
        startKoin {
            // Android context
            androidContext(this@MyApplication.applicationContext)
            // logging disabled
            androidLogger(Level.NONE)
            // modules configuration
            modules(listModule)
        }
    }

    /**
     * Initialize SSL context on Android 5.1 and lower
     */
    private fun initializeSSLContext() {
        try {
            // The returned context is discarded. This call only checks that TLSv1.2 is available
            // and logs when it is not.
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            DebugLog.d(TAG, e.message ?: "")
        }

        try {
            // Updates the security provider through Google Play services. Repairable and
            // unavailable errors are only logged, so startup continues without the update.
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            DebugLog.d(TAG, e.message ?: "")
        } catch (e: GooglePlayServicesNotAvailableException) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    /**
     * Change default language
     */
    private fun changeLanguage() {
        // Uses the signed-in user's profile language when every link in the chain is present, and
        // otherwise LanguageUtil.defaultLang.
        val languageCode =
            mPreferences?.currentUser?.user?.profile?.languageCode ?: LanguageUtil.defaultLang
        Lingver.init(this, languageCode)
    }

    private fun newProxy(): HttpProxyCacheServer {
        // Stores cached video in the directory chosen by Util.getVideoCacheDir.
        return HttpProxyCacheServer.Builder(this)
            .cacheDirectory(Util.getVideoCacheDir(this)).build()
    }

    private fun createNotificationChannel() {
        // This text is the channel id, not its visible name. Notifications must post with this
        // exact id, and a new id would register a separate channel.
        val name = "Regis Chanel"
        val description = "Notifications from Candidates"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The user-visible channel name comes from the app_name string resource.
        val channel = NotificationChannel(name, ActivityUtil.getString(this, R.string.app_name), importance)
        channel.description = description
        channel.enableLights(true)
        channel.lightColor = Color.BLUE

        channel.enableVibration(true)
        channel.setShowBadge(true)
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }
}
