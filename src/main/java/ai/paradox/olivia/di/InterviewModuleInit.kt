/*
 * Registers the Interview Koin definitions by building each BeanDefinition by hand and adding it
 * to the module's definition set, so each type can later be resolved by its class. Suppressing the
 * visibility checks lets this file call Koin's module internals directly. Nothing is built here,
 * because the factories run only on lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.viewmodel.InterviewViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object InterviewModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory kind gives a new view model on every lookup. A null qualifier and an empty
        // secondary-type list mean it resolves only by its exact class. setIsViewModel then marks
        // it for Koin's Android view model lookup.
        BeanDefinition<InterviewViewModel>(
            module.rootScope,
            InterviewViewModel::class,
            null,
            InterviewViewModelFactory,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }.also { it.setIsViewModel() }
        // Single kind means one repository is created on first lookup and shared afterwards.
        BeanDefinition<ai.paradox.olivia.repository.InterviewRepository>(
            module.rootScope,
            ai.paradox.olivia.repository.InterviewRepository::class,
            null,
            InterviewRepositoryFactory,
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
        BeanDefinition<ai.paradox.olivia.provider.InterviewService>(
            module.rootScope,
            ai.paradox.olivia.provider.InterviewService::class,
            null,
            InterviewServiceFactory,
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
    }
}
