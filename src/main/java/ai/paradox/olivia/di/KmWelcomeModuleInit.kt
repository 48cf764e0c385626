/*
 * Registers only the kiosk mode view model, as a per-lookup Factory definition built by
 * KioskModeViewModelFactory. It is marked as a view model after being added, so Koin's Android
 * view model lookup can supply it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object KmWelcomeModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        BeanDefinition<ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel>(
            module.rootScope,
            ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel::class,
            null,
            KioskModeViewModelFactory,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
            module.makeOptions(false, false)
        ).also { module.definitions.addDefinition(it) }.also { it.setIsViewModel() }
    }
}

/**
 * This is the Module-receiver form of the same object, ready to be passed to Koin as a module
 * declaration block.
 */
internal val kmWelcomeModuleDefinition: Module.() -> Unit = KmWelcomeModuleInit
