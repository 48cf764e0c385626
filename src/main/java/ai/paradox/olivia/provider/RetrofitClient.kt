/*
 * Builds and caches one Retrofit instance for the app's JSON APIs, with a 60-second OkHttp client,
 * fixed request headers and a Gson converter that has several custom model deserializers. Callers
 * pass the base URL on every call, and the cached instance is kept until a URL arrives that its
 * own URL string does not contain. The client and Gson are assembled on every call but are only
 * used when a rebuild happens.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.common.api.config.ssl.addOfflineModeCer
import ai.paradox.olivia.model.assist.AssistModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppParams
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private const val TAG = "RetrofitClient"
    private const val TIME_OUT: Long = 60
    /**
     * Shared by every caller of getClient, and a later call with another base URL overwrites it.
     */
    private var retrofit: Retrofit? = null
    fun getClient(baseUrl: String): Retrofit? {
        val log = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder()
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        try {
            // Any of the three checked key or certificate errors is printed and ignored, so the
            // client is still built without whatever this call would have added.
            addOfflineModeCer(builder)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        // Runs for every request of this client. header() replaces any existing value under these
        // names, and the method and body are copied unchanged.
        builder.addInterceptor(Interceptor { chain: Interceptor.Chain ->
            val original = chain.request()
            val request = original.newBuilder()
                .header(
                    AppParams.HeadersRequest.HTTP_HEADER_CONTENT_TYPE.value,
                    "application/json"
                )
                .header(AppParams.HeadersRequest.HTTP_HEADER_TYPE.value, "2")
                .header(AppParams.HeadersRequest.HTTP_HEADER_PUBLIC.value, "1")
                .method(original.method, original.body)
                .build()
            chain.proceed(request)
        })
        val okClient = builder.build()
        // Lenient parsing accepts slightly malformed JSON, and each registered deserializer takes
        // over parsing of its model type wherever that type appears in a response.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(
                UserDetail::class.java,
                UserDetail.UserDetailStateDeserializer()
            )
            .registerTypeAdapter(
                CandidateDetail::class.java,
                CandidateDetail.CandidateDetailStateDeserializer()
            )
            .registerTypeAdapter(
                NewMessage::class.java,
                NewMessage.NewMessageStateDeserializer()
            )
            .registerTypeAdapter(
                AssistModel::class.java,
                AssistModel.AssistStateDeserializer()
            )
            .registerTypeAdapter(
                NotifyData::class.java,
                NotifyData.NotificationStateDeserializer()
            )
            .registerTypeAdapter(
                CandidateAnswer::class.java,
                CandidateAnswer.CandidateAnswerDeserializer()
            )
            .create()

        // Rebuild when the cached instance points at a different base URL
        val isNewUrl = retrofit?.let { !(it.baseUrl().toUrl().toString().contains(baseUrl)) } == true
        if (retrofit == null || isNewUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build()
        }
        return retrofit
    }
}
