/*
 * Builds the app's OkHttp clients and a shared Gson. Each client gets 60-second read and connect
 * timeouts, a custom TLS socket factory, an offline-mode certificate step and an interceptor that
 * sets three fixed headers. The okHttpClient interceptor also rewrites each request URL when
 * EnvironmentUtil.isParadox() is true. It uses the environment saved in AppPreferences, read fresh
 * on every request. Both properties are computed getters, so every read builds a new client.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.common.api.config.ssl.TLSSocketFactory
import ai.paradox.olivia.common.api.config.ssl.addOfflineModeCer
import ai.paradox.olivia.common.extensions.getHostUrl
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.AppParams.HeadersRequest.HTTP_HEADER_CONTENT_TYPE
import ai.paradox.olivia.utils.AppParams.HeadersRequest.HTTP_HEADER_PUBLIC
import ai.paradox.olivia.utils.AppParams.HeadersRequest.HTTP_HEADER_TYPE
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EnvironmentUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

/**
 * In seconds; it sets only the read and connect timeouts, and the write timeout keeps OkHttp's
 * default.
 */
private const val TIME_OUT = 60L

object ApiConst {
    /**
     * serializeNulls writes null fields as explicit nulls instead of leaving them out.
     */
    val gson: Gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()

    /**
     * A computed getter: each access assembles a separate OkHttpClient, and nothing is cached.
     */
    val okHttpClient: OkHttpClient
        get() {
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            // A TLS setup failure is only printed, and the client is still built with OkHttp's
            // default TLS.
            try {
                val tlsSocketFactory = TLSSocketFactory()
                // If the factory has no trust manager, no custom socket factory is installed.
                tlsSocketFactory.trustManager?.let {
                    okHttpClient.sslSocketFactory(
                        tlsSocketFactory,
                        it
                    )
                }
                // This is skipped whenever the TLS factory step above throws first.
                addOfflineModeCer(okHttpClient)
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            okHttpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    val requestBuilder: Request.Builder = original.newBuilder()
                    if (EnvironmentUtil.isParadox()) {
                        // The environment is read per request, so switching environments affects
                        // later calls without rebuilding the client.
                        val environment: EnvironmentObject? = AppPreferences.getInstance(
                            MyApplication.context
                        ).environmentObject
                        val originalUrl: HttpUrl = original.url
                        var newUrl: String = originalUrl.toString()
                        if (environment?.isLocal() == true) {
                            // Local environment: keep the path after "api/v1/" and rebase it on the configured API url
                            val apiUrl = environment.apiUrl
                            val list: List<String> = newUrl.split("api/v1/")
                            if (list.size > 1) {
                                newUrl = apiUrl + list[1]
                            }
                        } else {
                            val url = originalUrl.host
                            var hostApiUrl = ""
                            hostApiUrl = if (!originalUrl.toString().contains("auth/check-sso-key")) {
                                environment?.apiUrl?.getHostUrl() ?: ""
                            } else {
                                environment?.urlSSO?.getHostUrl() ?: ""
                            }
                            // Only the first occurrence of the host text is swapped, and the URL
                            // is left as built when no host is configured.
                            if (hostApiUrl.isNotEmpty()) newUrl = originalUrl.toString().replaceFirst(url, hostApiUrl)
                        }
                        // OkHttp's url(String) throws IllegalArgumentException if the rewritten
                        // text is not a valid http or https URL.
                        requestBuilder.url(newUrl)
                    }
                    // header() replaces any existing value with the same name instead of adding a
                    // second one. The request's method and body are carried over unchanged.
                    requestBuilder.header(
                        HTTP_HEADER_CONTENT_TYPE.value,
                        "application/json"
                    ).header(
                        HTTP_HEADER_TYPE.value,
                        "2"
                    ).header(
                        HTTP_HEADER_PUBLIC.value,
                        "1"
                    ).method(original.method, original.body)
                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })
            return okHttpClient.build()
        }

    /**
     * Same timeouts, TLS setup and headers as okHttpClient, but it never rewrites URLs, so
     * requests go to exactly the URL the caller built.
     */
    val okHttpClientDynamicUrl: OkHttpClient
        get() {
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            try {
                val tlsSocketFactory = TLSSocketFactory()
                tlsSocketFactory.trustManager?.let {
                    okHttpClient.sslSocketFactory(
                        tlsSocketFactory,
                        it
                    )
                }
                addOfflineModeCer(okHttpClient)
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            // This interceptor only sets the three headers, keeping the method and body, and then
            // forwards the request.
            okHttpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {

                    val original: Request = chain.request()
                    val requestBuilder: Request.Builder = original.newBuilder()
                    requestBuilder.header(
                        HTTP_HEADER_CONTENT_TYPE.value,
                        "application/json"
                    ).header(
                        HTTP_HEADER_TYPE.value,
                        "2"
                    ).header(
                        HTTP_HEADER_PUBLIC.value,
                        "1"
                    ).method(original.method, original.body)
                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })
            return okHttpClient.build()
        }


}
