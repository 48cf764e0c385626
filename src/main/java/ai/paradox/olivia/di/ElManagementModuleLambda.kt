/*
 * Registers the El management stack with Koin as a chain. A Retrofit instance from the scope
 * yields an ElManagementService, which feeds a single ElManagementRepository. That repository,
 * together with the Application, feeds an ElManagementViewModel created per request. Definitions
 * are built directly as BeanDefinitions with inline factory lambdas; the suppression gives access
 * to Koin's internal members. Registration order does not matter, because each factory runs only
 * when its type is requested.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.provider.ElManagementService
import ai.paradox.olivia.repository.ElManagementRepository
import ai.paradox.olivia.viewmodel.ElManagementViewModel
import android.app.Application
import kotlin.reflect.KClass
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ElManagementModuleLambda : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Dependencies are looked up at creation time with no qualifier. An unnamed
    // ElManagementRepository and an unnamed Application must therefore be resolvable from the
    // scope, or the get fails.
    val elManagementViewModelFactory = { scope: Scope, parametersHolder: DefinitionParameters -> ElManagementViewModel(
      scope.get<ElManagementRepository>(null, null),
        scope.get<Application>(null, null)
    ) }
    val elManagementViewModelOptions = module.makeOptions(false)
    val rootScope = module.rootScope
    val secondaryTypes = emptyList<KClass<*>>()
    val elManagementViewModelBeanDefinition = BeanDefinition(
               rootScope,
               ElManagementViewModel::class,
               null,
               elManagementViewModelFactory,
               Kind.Factory,
               secondaryTypes,
               elManagementViewModelOptions
    )
    module.definitions.addDefinition(elManagementViewModelBeanDefinition)
    // Marks the definition as a ViewModel so Koin's Android viewModel lookup can hand it out.
    elManagementViewModelBeanDefinition.setIsViewModel()
    val elManagementRepositoryFactory = { scope: Scope, parametersHolder: DefinitionParameters -> ElManagementRepository(
      scope.get<ElManagementService>(null, null)
    ) }
    // Override and creation at start are both off, so the repository is built lazily on first get
    // and a duplicate definition is rejected.
    val elManagementRepositoryOptions = module.makeOptions(false, false)
    val elManagementRepositoryBeanDefinition = BeanDefinition(
               rootScope,
               ElManagementRepository::class,
               null,
               elManagementRepositoryFactory,
               Kind.Single,
               secondaryTypes,
               elManagementRepositoryOptions
    )
    module.definitions.addDefinition(elManagementRepositoryBeanDefinition)
    // Retrofit.create builds a proxy implementing the ElManagementService interface from its
    // annotations. Because the definition is Single, that proxy is made only once.
    val elManagementServiceFactory = { scope: Scope, parametersHolder: DefinitionParameters -> (scope.get<Retrofit>(null, null)).create(ElManagementService::class.java) }
    val elManagementServiceOptions = module.makeOptions(false, false)
    val elManagementServiceBeanDefinition = BeanDefinition(
               rootScope,
               ElManagementService::class,
               null,
               elManagementServiceFactory,
               Kind.Single,
               secondaryTypes,
               elManagementServiceOptions
    )
    module.definitions.addDefinition(elManagementServiceBeanDefinition)
  }
}

/**
 * Exposes the object under the receiver-lambda type Module.() -> Unit, which has the same JVM
 * shape as Function1<Module, Unit>. This lets it be passed wherever a module body is expected.
 */
internal val elManagementModuleDefinition: Module.() -> Unit = ElManagementModuleLambda
