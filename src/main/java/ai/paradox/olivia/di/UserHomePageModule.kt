package ai.paradox.olivia.di

import ai.paradox.olivia.provider.UserHomePageService
import ai.paradox.olivia.repository.UserHomePageRepository
import ai.paradox.olivia.viewmodel.UserHomePageViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Bindings for the user home page: view model, repository and Retrofit service.
 */
val userHomePageModule = module {

    viewModel { UserHomePageViewModel(get(), get()) }

    single {
        UserHomePageRepository(
            service = get()
        )
    }

    single {
        get<Retrofit>().create(UserHomePageService::class.java)
    }
}
