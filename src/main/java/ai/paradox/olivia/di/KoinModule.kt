/*
 * Declares the Koin dependency graph. The retrofit module supplies shared Gson, HTTP client and
 * Retrofit singletons. Each feature module turns that Retrofit into a service implementation,
 * wraps it in a singleton repository and builds a view model from two dependencies resolved by
 * type. Because every get() is resolved at request time, these modules must be loaded together.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.EventService
import ai.paradox.olivia.provider.FormExperienceService
import ai.paradox.olivia.provider.InterviewService
import ai.paradox.olivia.repository.EventRepository
import ai.paradox.olivia.repository.FormExperienceRepository
import ai.paradox.olivia.repository.InterviewRepository
import ai.paradox.olivia.viewmodel.EventViewModel
import ai.paradox.olivia.viewmodel.FormExperienceViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import ai.paradox.olivia.viewmodel.base.EmptyViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import ai.paradox.olivia.di.RetrofitModuleConfig.provideGson
import ai.paradox.olivia.di.RetrofitModuleConfig.provideHttpClient
import ai.paradox.olivia.di.RetrofitModuleConfig.provideRetrofit
import ai.paradox.olivia.provider.OfferService
import ai.paradox.olivia.provider.RestCountriesService
import ai.paradox.olivia.repository.OfferRepository
import ai.paradox.olivia.repository.RestCountriesRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.OfferViewModel
import ai.paradox.olivia.viewmodel.RestCountriesViewModel

/**
 * Event Module.
 */
val eventModule = module {
    // Each get() is resolved by the constructor's parameter type, so every parameter type needs
    // exactly one definition in the loaded modules.
    viewModel { EventViewModel(get(), get()) }
    single { EventRepository(get()) }
    // Retrofit generates an implementation of the service interface; single keeps one instance
    // shared by the repository.
    single { get<Retrofit>().create(EventService::class.java) }
}

val formExperienceModule = module {
  viewModel { FormExperienceViewModel(get(), get()) }
  single { FormExperienceRepository(get()) }
  single{ get<Retrofit>().create(FormExperienceService::class.java)}
}

/**
 * Instance Module.
 */
val instanceModule = module {
    // A new view model is created for each owner that requests it, unlike the singletons.
    viewModel { EmptyViewModel(get()) }
}

/**
 * Interview Module.
 */
val interviewModule = module {
    viewModel { InterviewViewModel(get(), get()) }
    single { InterviewRepository(get()) }
    single{ get<Retrofit>().create(InterviewService::class.java)}
}

val retrofitModule = module {
    single { provideGson() }
    // The order of declarations does not matter, because the client is resolved lazily here even
    // though it is declared on the next line.
    single { provideRetrofit(get(), get()) }
    single { provideHttpClient() }
}

val restCountriesModule = module {
    viewModel { RestCountriesViewModel(get(), get()) }
    single { RestCountriesRepository(get()) }
    single { get<Retrofit>().create(RestCountriesService::class.java) }
}

val preferencesModule = module {
    // The single keeps the instance that getInstance returns.
    single { AppPreferences.getInstance(get()) }
}

val offerModule = module {
    viewModel { OfferViewModel(get(), get()) }
    single { OfferRepository(get()) }
    single { get<Retrofit>().create(OfferService::class.java) }
}
