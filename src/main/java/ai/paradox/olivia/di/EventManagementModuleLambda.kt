/*
 * Registers the event management chain with Koin. A Retrofit-built EventManagementService feeds
 * one EventManagementRepository, which together with the Application backs
 * EventManagementViewModel and EventTabViewModel. Unlike the other modules, both ViewModels are
 * registered as Kind.Single without the ViewModel flag. Each is therefore one root-scope instance
 * shared by every caller for the life of that scope. Every definition is a hand-built
 * BeanDefinition whose factory lambda resolves its dependencies only on first request.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.lead.tabs.event.EventTabViewModel
import ai.paradox.olivia.provider.EventManagementService
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import android.app.Application
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object EventManagementModuleLambda : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val eventManagementViewModelFactory = { scope: Scope, parametersHolder: DefinitionParameters -> EventManagementViewModel(
      scope.get<EventManagementRepository>(null, null),
        scope.get<Application>(null, null)
    ) }
    // Override and creation at start are both off, so this ViewModel is built lazily on its first
    // get and a duplicate definition is rejected.
    val eventManagementViewModelOptions = module.makeOptions(false, false)
    val rootScope = module.rootScope
    val secondaryTypes = emptyList<KClass<*>>()
    val eventManagementViewModelBeanDefinition = BeanDefinition(
               rootScope,
               EventManagementViewModel::class,
               null,
               eventManagementViewModelFactory,
               Kind.Single,
               secondaryTypes,
               eventManagementViewModelOptions
    )
    module.definitions.addDefinition(eventManagementViewModelBeanDefinition)
    // Takes the same dependencies as the definition above, but as its own definition.
    // EventTabViewModel therefore gets a separate single instance, while both ViewModels share the
    // one repository.
    val eventTabViewModelFactory = { scope: Scope, parametersHolder: DefinitionParameters -> EventTabViewModel(
      scope.get<EventManagementRepository>(null, null),
        scope.get<Application>(null, null)
    ) }
    val eventTabViewModelOptions = module.makeOptions(false, false)
    val eventTabViewModelBeanDefinition = BeanDefinition(
               rootScope,
               EventTabViewModel::class,
               null,
               eventTabViewModelFactory,
               Kind.Single,
               secondaryTypes,
               eventTabViewModelOptions
    )
    module.definitions.addDefinition(eventTabViewModelBeanDefinition)
    // This single repository is also the one EvaluationViewModel receives, so all three ViewModels
    // work against the same repository object.
    val eventManagementRepositoryFactory = { scope: Scope, parametersHolder: DefinitionParameters -> EventManagementRepository(
      scope.get<EventManagementService>(null, null)
    ) }
    val eventManagementRepositoryOptions = module.makeOptions(false, false)
    val eventManagementRepositoryBeanDefinition = BeanDefinition(
               rootScope,
               EventManagementRepository::class,
               null,
               eventManagementRepositoryFactory,
               Kind.Single,
               secondaryTypes,
               eventManagementRepositoryOptions
    )
    module.definitions.addDefinition(eventManagementRepositoryBeanDefinition)
    // The Retrofit instance is an unnamed lookup. Retrofit.create returns a proxy for the service
    // interface, made once because the definition is Single.
    val eventManagementServiceFactory = { scope: Scope, parametersHolder: DefinitionParameters -> (scope.get<Retrofit>(null, null)).create(EventManagementService::class.java) }
    val eventManagementServiceOptions = module.makeOptions(false, false)
    val eventManagementServiceBeanDefinition = BeanDefinition(
               rootScope,
               EventManagementService::class,
               null,
               eventManagementServiceFactory,
               Kind.Single,
               secondaryTypes,
               eventManagementServiceOptions
    )
    // After this add, Koin rejects any further EventManagementService definition in this set that
    // has override off.
    module.definitions.addDefinition(eventManagementServiceBeanDefinition)
  }
}

/**
 * Exposed as a Module.() -> Unit so the object can serve as a module body like the other module
 * objects.
 */
internal val eventManagementModuleDefinition: Module.() -> Unit = EventManagementModuleLambda
