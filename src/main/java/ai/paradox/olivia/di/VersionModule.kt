/*
 * Registers Koin bindings for version checks: the repository shares one Retrofit-created service,
 * and view models are built per request.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.VersionService
import ai.paradox.olivia.repository.VersionRepository
import ai.paradox.olivia.viewmodel.VersionViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Bindings for version checks: view model, repository and Retrofit service.
 */
val versionModule = module {

    // Both arguments are resolved by type from the loaded modules.
    viewModel { VersionViewModel(get(), get()) }

    single {
        VersionRepository(
            service = get()
        )
    }

    single {
        get<Retrofit>().create(VersionService::class.java)
    }
}
