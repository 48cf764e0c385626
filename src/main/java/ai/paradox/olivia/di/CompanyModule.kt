/*
 * Wires the company feature into Koin: a Retrofit service, one shared repository over it, and a
 * view model.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.CompanyService
import ai.paradox.olivia.repository.CompanyRepository
import ai.paradox.olivia.viewmodel.CompanyViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val companyModule: Module = module {
	viewModel { 
		CompanyViewModel(get(), get())
	}
	single { 
		CompanyRepository(get())
	}
	single { 
		// Resolved lazily on first request, so a Retrofit definition must exist in the container
		// by then.
		get<Retrofit>().create(CompanyService::class.java)
	}
}
