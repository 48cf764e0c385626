/*
 * Registers the Menu chain. The view model is created per lookup, and the repository and service
 * are single shared instances. Lookups cascade at resolve time, from view model to repository to
 * service and then to Retrofit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.provider.MenuService
import ai.paradox.olivia.repository.MenuRepository
import ai.paradox.olivia.viewmodel.MenuViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object MenuModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        BeanDefinition<MenuViewModel>(
            module.rootScope,
            MenuViewModel::class,
            null,
            MenuViewModelFactory,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }.also { it.setIsViewModel() }
        // Same arguments as the interview and Jobloc modules, written compactly. It is unqualified
        // and has no secondary types, so a second plain MenuRepository definition would clash.
        BeanDefinition<MenuRepository>(
            module.rootScope, MenuRepository::class, null, MenuRepositoryFactory,
            org.koin.core.definition.Kind.Single, emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
        BeanDefinition<MenuService>(
            module.rootScope, MenuService::class, null, MenuServiceFactory,
            org.koin.core.definition.Kind.Single, emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }
    }
}

/**
 * Lets MenuModuleInit be used wherever Koin expects a Module-receiver declaration lambda.
 */
internal val menuModuleDefinition: Module.() -> Unit = MenuModuleInit
