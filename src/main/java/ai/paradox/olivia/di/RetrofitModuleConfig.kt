/*
 * Builds the networking objects shared by the feature modules and registers them with Koin. invoke
 * adds singles for Gson, Retrofit and OkHttpClient, and their definition objects call back into
 * the provide functions here. RetrofitDefinition pulls the Gson and the client from the scope, so
 * both must be registered in the same container. Koin resolves them when Retrofit is first
 * requested, not in the order they are registered.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.assist.AssistModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.el_management.ElFilterData
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AnnotationExclusionStrategy
import ai.paradox.olivia.utils.AppPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import org.koin.core.module.Module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitModuleConfig : (Module) -> Unit {

    /**
     * Parsing is lenient, and each listed model class gets its own custom deserializer; fields
     * matched by AnnotationExclusionStrategy are skipped in both serialization and
     * deserialization.
     */
    internal fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(UserDetail::class.java, UserDetail.UserDetailStateDeserializer())
            .registerTypeAdapter(CandidateDetail::class.java, CandidateDetail.CandidateDetailStateDeserializer())
            .registerTypeAdapter(NewMessage::class.java, NewMessage.NewMessageStateDeserializer())
            .registerTypeAdapter(AssistModel::class.java, AssistModel.AssistStateDeserializer())
            .registerTypeAdapter(NotifyData::class.java, NotifyData.NotificationStateDeserializer())
            .registerTypeAdapter(CandidateAnswer::class.java, CandidateAnswer.CandidateAnswerDeserializer())
            .registerTypeAdapter(ElFilterData::class.java, ElFilterData.ElDeserializer())
            .setExclusionStrategies(AnnotationExclusionStrategy()).create()
    }

    internal fun provideHttpClient(): OkHttpClient {
        return ApiConst.okHttpClient
    }

    internal fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit? {

        val appPref = AppPreferences.getInstance(MyApplication.context)
        // The base url comes from the stored environment object, and a missing environment or url
        // becomes an empty string. Because Retrofit is registered as a single, the url read on
        // first resolution stays in that instance.
        val apiUrl = appPref.environmentObject?.apiUrl ?: ""
        // Without a configured API url there is nothing to build a client for
        if (apiUrl.isEmpty()) {
            return null
        }
        return Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    override fun invoke(module: Module) {
        module.apply {
            single(definition = GsonDefinition)
            single(definition = RetrofitDefinition)
            single(definition = OkHttpClientDefinition)
        }
    }
}
