/*
 * Registers Koin bindings for file upload: the Retrofit service and repository are singletons,
 * while each view model request builds a new instance.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.UploadFileService
import ai.paradox.olivia.repository.UploadFileRepository
import ai.paradox.olivia.viewmodel.UploadFileViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Bindings for file upload: view model, repository and Retrofit service.
 */
val uploadFileModule = module {

    viewModel { UploadFileViewModel(get(), get()) }

    single {
        UploadFileRepository(
            service = get()
        )
    }

    // Koin throws on first resolution if no Retrofit binding is loaded.
    single {
        get<Retrofit>().create(UploadFileService::class.java)
    }
}
