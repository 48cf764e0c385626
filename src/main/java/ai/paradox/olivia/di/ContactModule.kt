/*
 * Registers the contact Retrofit service, a single repository built on it, and a view model with
 * two injected arguments.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.ContactService
import ai.paradox.olivia.repository.ContactRepository
import ai.paradox.olivia.viewmodel.ContactViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val contactModule: Module = module {
	viewModel { 
		// Both arguments are resolved by their parameter types from the Koin container.
		ContactViewModel(get(), get())
	}
	single { 
		ContactRepository(get())
	}
	single { 
		get<Retrofit>().create(ContactService::class.java)
	}
}
