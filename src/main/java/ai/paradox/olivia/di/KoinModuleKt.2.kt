package ai.paradox.olivia.di

import ai.paradox.olivia.provider.AclRoleService
import ai.paradox.olivia.repository.AclRoleRepository
import ai.paradox.olivia.viewmodel.AclRoleViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each module only wraps a declaration lambda. A module left out of listModule below is never
 * loaded, and a get() for its types then fails at runtime.
 */
val restCountriesModule = module(moduleDeclaration = restCountriesModuleDefinition)
val assessmentModule = module(moduleDeclaration = assessmentModuleDefinition)
val schedulingModule = module(moduleDeclaration = schedulingModuleDefinition)
val menuModule = module(moduleDeclaration = menuModuleDefinition)
val myJobModule = module(moduleDeclaration = myJobModuleDefinition)
val offerModule = module(moduleDeclaration = offerModuleDefinition)
val calendarModule = module(moduleDeclaration = calendarModuleDefinition)
val candidateGroupModule = module(moduleDeclaration = candidateGroupModuleDefinition)
val versionModule = module(moduleDeclaration = versionModuleDefinition)
val userHomePageModule = module(moduleDeclaration = userHomePageModuleDefinition)
val segmentModule = module(moduleDeclaration = segmentModuleDefinition)
val assistModule = module(moduleDeclaration = assistModuleDefinition)
val authModule = module(moduleDeclaration = authModuleDefinition)
val talentCommunityModule = module(moduleDeclaration = talentCommunityModuleDefinition)
val searchModule = module(moduleDeclaration = searchModuleDefinition)
val conversationModule = module(moduleDeclaration = conversationModuleDefinition)
val cJModule = module(moduleDeclaration = cJModuleDefinition)
val formExperienceModule = module(moduleDeclaration = formExperienceModuleDefinition)
val eventModule = module(moduleDeclaration = eventModuleDefinition)
val statementModule = module(moduleDeclaration = statementModuleDefinition)
val candidateExperienceModule = module(moduleDeclaration = candidateExperienceModuleDefinition)
val interviewModule = module(moduleDeclaration = interviewModuleDefinition)
/**
 * Same shape as aclRoleModule, but through named factory objects. viewModel instances follow their
 * owner's lifecycle; each single is built once and then shared.
 */
val alertModule = module {
    viewModel<ai.paradox.olivia.viewmodel.AlertViewModel>(definition = AlertViewModelFactory)
    single<ai.paradox.olivia.repository.AlertRepository>(definition = AlertRepositoryFactory)
    single<ai.paradox.olivia.provider.AlertService>(definition = AlertServiceFactory)
}
val aclRoleModule = module {
    // Each get() is resolved by the type of the constructor parameter it fills, so both types need
    // a definition in a loaded module.
    viewModel { AclRoleViewModel(get(), get()) }
    single { AclRoleRepository(get()) }
    // Retrofit has to be declared in a loaded module. Being a single, the proxy is created on
    // first request and then reused.
    single { get<Retrofit>().createService<AclRoleService>() }
}
val contactModule = module(moduleDeclaration = contactModuleDefinition)
val uploadFileModule = module(moduleDeclaration = uploadFileModuleDefinition)
val companyModule = module(moduleDeclaration = companyModuleDefinition)
val candidateModule = module(moduleDeclaration = candidateModuleDefinition)
val elManagementModule = module(moduleDeclaration = elManagementModuleDefinition)
val eventManagementModule = module(moduleDeclaration = eventManagementModuleDefinition)
val kmWelcomeModule = module(moduleDeclaration = kmWelcomeModuleDefinition)
val cfmCandidateSummaryViewModelModule = module(moduleDeclaration = cfmCandidateSummaryViewModelModuleDefinition)
val captureFormModule = module(moduleDeclaration = captureFormModuleDefinition)
val instanceModule = module(moduleDeclaration = instanceModuleDefinition)
val evaluationModule = module(moduleDeclaration = evaluationModuleDefinition)
val retrofitModule = module(moduleDeclaration = retrofitModuleDefinition)
val preferencesModule = module(moduleDeclaration = preferencesModuleDefinition)

/**
 * Reified T passes its class to Retrofit.create, which only accepts interfaces.
 */
private inline fun <reified T> Retrofit.createService(): T = this.create(T::class.java)
/**
 * Definitions are looked up when first requested, not when loaded, so this order does not decide
 * which module may depend on which.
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
