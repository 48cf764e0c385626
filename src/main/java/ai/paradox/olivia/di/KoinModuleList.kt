/*
 * Registers Koin dependency definitions for the app's features and gathers every module into one
 * list. In the modules written inline, a view model is created from its repository and the
 * Application, the repository wraps a Retrofit service interface, and that service is built from
 * the shared Retrofit instance. The Retrofit and Application instances come from outside these
 * inline blocks, so Koin must have them registered when a definition first resolves. Most other
 * modules are built from declaration values passed to module().
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SegmentService
import ai.paradox.olivia.provider.StatementService
import ai.paradox.olivia.provider.TalentCommunityService
import ai.paradox.olivia.repository.SegmentRepository
import ai.paradox.olivia.repository.StatementRepository
import ai.paradox.olivia.repository.TalentCommunityRepository
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.StatementViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel
import android.app.Application
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import ai.paradox.olivia.provider.AclRoleService
import ai.paradox.olivia.repository.AclRoleRepository
import ai.paradox.olivia.viewmodel.AclRoleViewModel

/**
 * Koin resolves definitions lazily, so the view model can be declared before the repository and
 * service it depends on. The viewModel factory builds a fresh instance for each owner, while each
 * single is created once and then shared.
 */
val segmentModule = module {
    viewModel {
        SegmentViewModel(get<SegmentRepository>(), get<Application>())
    }
    single {
        SegmentRepository(get<SegmentService>())
    }
    single {
        // If no Retrofit definition is loaded, Koin throws on the first lookup of this service
        // rather than at startup.
        get<Retrofit>().create(SegmentService::class.java)
    }
}

val statementModule = module {
    viewModel {
        StatementViewModel(get<StatementRepository>(), get<Application>())
    }
    single {
        StatementRepository(get<StatementService>())
    }
    single {
        get<Retrofit>().create(StatementService::class.java)
    }
}

val talentCommunityModule = module {
    viewModel {
        TalentCommunityViewModel(get<TalentCommunityRepository>(), get<Application>())
    }
    single {
        TalentCommunityRepository(get<TalentCommunityService>())
    }
    single {
        get<Retrofit>().create(TalentCommunityService::class.java)
    }
}

/**
 * The declaration value is the same kind of lambda that the inline module blocks above pass to
 * module().
 */
val schedulingModule = module(moduleDeclaration = schedulingModuleDefinition)
val menuModule = module(moduleDeclaration = menuModuleDefinition)
val myJobModule = module(moduleDeclaration = myJobModuleDefinition)
val calendarModule = module(moduleDeclaration = calendarModuleDefinition)
val candidateGroupModule = module(moduleDeclaration = candidateGroupModuleDefinition)
val authModule = module(moduleDeclaration = authModuleDefinition)
val searchModule = module(moduleDeclaration = searchModuleDefinition)
val cJModule = module(moduleDeclaration = cJModuleDefinition)
val candidateExperienceModule = module(moduleDeclaration = candidateExperienceModuleDefinition)
val aclRoleModule = module {
    // Untyped get() calls take their types from the constructor parameters, here a repository and
    // an Application.
    viewModel { AclRoleViewModel(get(), get()) }
    single { AclRoleRepository(get()) }
    single { get<Retrofit>().createService<AclRoleService>() }
}
val candidateModule = module(moduleDeclaration = candidateModuleDefinition)
val elManagementModule = module(moduleDeclaration = elManagementModuleDefinition)
val eventManagementModule = module(moduleDeclaration = eventManagementModuleDefinition)
val kmWelcomeModule = module(moduleDeclaration = kmWelcomeModuleDefinition)
val captureFormModule = module(moduleDeclaration = captureFormModuleDefinition)
val evaluationModule = module(moduleDeclaration = evaluationModuleDefinition)

/**
 * Because T is reified, createService<AclRoleService>() is the same as
 * create(AclRoleService::class.java).
 */
private inline fun <reified T> Retrofit.createService(): T = this.create(T::class.java)
/**
 * Every module declared in this file appears in the list, and the order of the list does not
 * affect lazy lookups.
 */
val listModule = listOf(
    preferencesModule,
    retrofitModule,
    restCountriesModule,
    assessmentModule,
    schedulingModule,
    menuModule,
    offerModule,
    calendarModule,
    candidateGroupModule,
    versionModule,
    assistModule,
    authModule,
    cJModule,
    eventModule,
    statementModule,
    talentCommunityModule,
    searchModule,
    conversationModule,
    formExperienceModule,
    candidateExperienceModule,
    interviewModule,
    myJobModule,
    alertModule,
    userHomePageModule,
    segmentModule,
    aclRoleModule,
    contactModule,
    uploadFileModule,
    companyModule,
    candidateModule,
    elManagementModule,
    eventManagementModule,
    captureFormModule,
    kmWelcomeModule,
    cfmCandidateSummaryViewModelModule,
    instanceModule,
    evaluationModule
)
