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

/**
 * Event Module.
 */
val eventModule = module {
    // Each get() resolves by the constructor parameter's type, so both need a definition in a
    // loaded module.
    viewModel { EventViewModel(get(), get()) }
    single { EventRepository(get()) }
    // Fails on first injection unless a loaded module defines Retrofit; single keeps one shared
    // service proxy.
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
    // Unlike single definitions, viewModel instances follow the requesting owner's lifecycle.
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
