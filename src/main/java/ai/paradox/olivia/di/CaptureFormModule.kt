/*
 * Registers only the capture form view model, with no repository or service definitions.
 */
package ai.paradox.olivia.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val captureFormModuleDefinition: Module.() -> Unit = {
    viewModel { CaptureFormViewModelFactory(this, it) }
}
