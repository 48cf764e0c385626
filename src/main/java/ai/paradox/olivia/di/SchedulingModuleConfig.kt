/*
 * Registers the scheduling feature in a Koin module: a view model, plus singles for its repository
 * and the Retrofit-built service that the repository wraps.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SchedulingModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        viewModel(definition = SchedulingViewModelDefinition)
        single(definition = SchedulingRepositoryDefinition)
        single(definition = SchedulingServiceDefinition)
    }
}

internal val schedulingModuleDefinition: Module.() -> Unit = SchedulingModuleConfig
