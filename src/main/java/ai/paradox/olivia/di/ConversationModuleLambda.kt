/*
 * Registers Koin definitions for the conversation feature: a ConversationViewModel built anew on
 * each request, plus a ConversationRepository and a ConversationService each held as one instance
 * in the root scope. Each definition is built by hand as a BeanDefinition and added to the
 * module's definition set. The file-level suppression lets this code call Koin members marked
 * internal, such as makeOptions and addDefinition. Construction logic lives in the Definition
 * objects passed as factories.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ai.paradox.olivia.di

import ai.paradox.olivia.provider.ConversationService
import ai.paradox.olivia.repository.ConversationRepository
import ai.paradox.olivia.viewmodel.ConversationViewModel
import kotlin.reflect.KClass
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

internal object ConversationModuleLambda : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val conversationViewModelFactory = ConversationViewModelDefinition
    // makeOptions(false) turns override off, so Koin rejects a second definition for the same
    // class and qualifier rather than replacing it. Creation at start keeps its default.
    val conversationViewModelOptions = module.makeOptions(false)
    val rootScope = module.rootScope
    val secondaryTypes = emptyList<KClass<*>>()
    // Kind.Factory with a null qualifier and no secondary types means two things. Every get of
    // ConversationViewModel runs the factory again, and the definition matches only that exact
    // class, never a supertype.
    val conversationViewModelBeanDefinition = BeanDefinition(
               rootScope,
               ConversationViewModel::class,
               null,
               conversationViewModelFactory,
               Kind.Factory,
               secondaryTypes,
               conversationViewModelOptions
    )
    module.definitions.addDefinition(conversationViewModelBeanDefinition)
    // Flags the definition as a ViewModel, as Koin's viewModel DSL does, so Koin's Android
    // ViewModel lookup will serve it.
    conversationViewModelBeanDefinition.setIsViewModel()
    val conversationRepositoryFactory = ConversationRepositoryDefinition
    val conversationRepositoryOptions = module.makeOptions(false, false)
    // Kind.Single with creation at start off means one ConversationRepository is built on the
    // first request and then reused from the root scope.
    val conversationRepositoryBeanDefinition = BeanDefinition(
               rootScope,
               ConversationRepository::class,
               null,
               conversationRepositoryFactory,
               Kind.Single,
               secondaryTypes,
               conversationRepositoryOptions
    )
    module.definitions.addDefinition(conversationRepositoryBeanDefinition)
    val conversationServiceFactory = ConversationServiceDefinition
    val conversationServiceOptions = module.makeOptions(false, false)
    val conversationServiceBeanDefinition = BeanDefinition(
               rootScope,
               ConversationService::class,
               null,
               conversationServiceFactory,
               Kind.Single,
               secondaryTypes,
               conversationServiceOptions
    )
    module.definitions.addDefinition(conversationServiceBeanDefinition)
  }
}
