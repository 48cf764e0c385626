/*
 * Registers one Koin definition: an EvaluationViewModel created anew on each request from the
 * scope's EventManagementRepository and AppPreferences. It is built as a raw BeanDefinition and
 * flagged as a ViewModel. The suppression allows use of Koin's internal makeOptions and
 * addDefinition. When the event management module is loaded, the repository it receives is that
 * module's shared single.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.evaluations_candidate.viewmodel.EvaluationViewModel
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import kotlin.reflect.KClass
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EvaluationModuleLambda : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Both dependencies are unnamed lookups, resolved when the ViewModel is created rather than
    // when this module is loaded.
    val evaluationViewModelFactory = { scope: Scope, parametersHolder: DefinitionParameters -> EvaluationViewModel(
      scope.get<EventManagementRepository>(null, null),
        scope.get<AppPreferences>(null, null)
    ) }
    val evaluationViewModelOptions = module.makeOptions(false)
    val rootScope = module.rootScope
    val secondaryTypes = emptyList<KClass<*>>()
    val evaluationViewModelBeanDefinition = BeanDefinition(
               rootScope,
               EvaluationViewModel::class,
               null,
               evaluationViewModelFactory,
               Kind.Factory,
               secondaryTypes,
               evaluationViewModelOptions
    )
    module.definitions.addDefinition(evaluationViewModelBeanDefinition)
    evaluationViewModelBeanDefinition.setIsViewModel()
  }
}

/**
 * Exposed as a Module.() -> Unit in the same way as the other module objects.
 */
internal val evaluationModuleDefinition: Module.() -> Unit = EvaluationModuleLambda
