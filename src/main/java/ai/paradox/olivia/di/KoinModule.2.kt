package ai.paradox.olivia.di

import ai.paradox.olivia.provider.OfferService
import ai.paradox.olivia.provider.RestCountriesService
import ai.paradox.olivia.repository.OfferRepository
import ai.paradox.olivia.repository.RestCountriesRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.OfferViewModel
import ai.paradox.olivia.viewmodel.RestCountriesViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val retrofitModule = module {
    single { provideGson() }
    // Koin resolves get() lazily on first use, so the HTTP client declared below is available here
    // despite the order.
    single { provideRetrofit(get(), get()) }
    single { provideHttpClient() }
}

val restCountriesModule = module {
    viewModel { RestCountriesViewModel(get(), get()) }
    single { RestCountriesRepository(get()) }
    // Created from the shared Retrofit single, like OfferService, so both services use one
    // Retrofit instance.
    single { get<Retrofit>().create(RestCountriesService::class.java) }
}

val preferencesModule = module {
    single { AppPreferences.getInstance(get()) }
}

val offerModule = module {
    viewModel { OfferViewModel(get(), get()) }
    single { OfferRepository(get()) }
    single { get<Retrofit>().create(OfferService::class.java) }
}
