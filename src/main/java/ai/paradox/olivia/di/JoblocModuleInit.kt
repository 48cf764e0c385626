/*
 * Describes how the Jobloc objects are built. The view model is made per lookup, while the
 * repository and the Retrofit service are shared, and each definition is added straight to the
 * module's definition set. Since factories run only when something is resolved, the order of the
 * three registrations does not matter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.provider.JoblocService
import ai.paradox.olivia.repository.JoblocRepository
import ai.paradox.olivia.viewmodel.JoblocViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object JoblocModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Passing false to makeOptions asks for neither override nor eager creation.
        // setIsViewModel is applied after the definition is added.
        BeanDefinition<JoblocViewModel>(
            module.rootScope,
            JoblocViewModel::class,
            null,
            JoblocViewModelFactory,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }.also { it.setIsViewModel() }
        // Single kind means the repository and the service it holds live for the whole Koin app.
        BeanDefinition<JoblocRepository>(
            module.rootScope,
            JoblocRepository::class,
            null,
            JoblocRepositoryFactory,
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
        BeanDefinition<JoblocService>(
            module.rootScope,
            JoblocService::class,
            null,
            JoblocServiceFactory,
            org.koin.core.definition.Kind.Single,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
    }
}

/**
 * A function taking Module and a Module-receiver lambda share one runtime type, so the object can
 * serve directly as a module declaration block.
 */
internal val myJobModuleDefinition: Module.() -> Unit = JoblocModuleInit
