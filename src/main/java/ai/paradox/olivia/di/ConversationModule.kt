/*
 * Provides the conversation stack to Koin: the Retrofit-created service, one repository instance
 * over it, and a view model per owner.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.ConversationService
import ai.paradox.olivia.repository.ConversationRepository
import ai.paradox.olivia.viewmodel.ConversationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val conversationModule: Module = module {
	viewModel { 
		ConversationViewModel(get(), get())
	}
	single { 
		ConversationRepository(get())
	}
	single { 
		// Created on first request from whatever Retrofit instance the container holds, then
		// reused.
		get<Retrofit>().create(ConversationService::class.java)
	}
}
