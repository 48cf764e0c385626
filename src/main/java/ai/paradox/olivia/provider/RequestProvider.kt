/*
 * Hands out Retrofit proxies for the app's API interfaces, built on the cached instances in
 * RetrofitClient and RetrofitClientOffline. Most getters read the API URL from the application's
 * environment at call time, so a changed environment takes effect on the next call; the IP lookup
 * and country services use fixed addresses instead. RetrofitClient keeps a single instance, so
 * asking for a service with a different base URL replaces it, while proxies obtained earlier stay
 * bound to the instance they were created from. Nothing is cached here, and every call creates a
 * new proxy.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.MyApplication

object RequestProvider {
    /**
     * The !! turns a null from getClient into a NullPointerException, and the same pattern repeats
     * in the getters below.
     */
    fun getAuthService(): AuthService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(AuthService::class.java)
    }

    fun getCompanyService(): CompanyService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CompanyService::class.java)
    }

    fun getCandidateService(): CandidateService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CandidateService::class.java)
    }

    fun getInterviewService(): InterviewService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(InterviewService::class.java)
    }

    fun getAssistService(): AssistService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(AssistService::class.java)
    }

    fun getCandidateGroupService(): CandidateGroupService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CandidateGroupService::class.java)
    }

    fun getAlertSercive(): AlertService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(AlertService::class.java)
    }

    fun getSearchService(): SearchService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(SearchService::class.java)
    }

    fun getJoblocService(): JoblocService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(JoblocService::class.java)
    }

    fun getGroupService(): GroupService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(GroupService::class.java)
    }

    fun getVersionService(): VersionService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(VersionService::class.java)
    }

    fun getCampaignService(): CampaignService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CampaignService::class.java)
    }

    fun getCalendarService(): CalendarService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CalendarService::class.java)
    }

    fun getOfferService(): OfferService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(OfferService::class.java)
    }

    fun getSegmentService(): SegmentService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(SegmentService::class.java)
    }

    fun getUserHomePageService(): UserHomePageService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(UserHomePageService::class.java)
    }

    fun getStatementService(): StatementService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(StatementService::class.java)
    }

    fun getCandidateExperienceService(): CandidateExperienceService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(CandidateExperienceService::class.java)
    }

    fun getTalentCommunityService(): TalentCommunityService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(TalentCommunityService::class.java)
    }

    fun getMenuService(): MenuService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(MenuService::class.java)
    }

    fun getEventService(): EventService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(EventService::class.java)
    }

    /**
     * Unlike the other getters, a null client gives a null service instead of an exception, so
     * callers must handle null.
     */
    fun getFormExperienceService(): FormExperienceService? {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit?.create(FormExperienceService::class.java)
    }


    fun getConversationService(): ConversationService {
        val baseUrl = MyApplication.environmentObject.apiUrl
        val retrofit = RetrofitClient.getClient(baseUrl)
        return retrofit!!.create(ConversationService::class.java)
    }

    /**
     * RetrofitClient's cached URL string does not contain this fixed address when it was built for
     * the API URL, so this call replaces the cached instance. The next getter that passes the API
     * URL rebuilds it again.
     */
    fun getIPApiService(): IPApiService {
        val baseUrl = "http://ip-api.com/"
        return RetrofitClient.getClient(baseUrl)!!.create(IPApiService::class.java)
    }

    /**
     * Uses the same cached instance as the API services, so this call also replaces that instance
     * when the address differs.
     */
    fun getRestCountriesService(): RestCountriesService {
        val baseUrl = "https://restcountries.com/v2/all"
        return RetrofitClient.getClient(baseUrl)!!.create(RestCountriesService::class.java)
    }

    /**
     * Goes through RetrofitClientOffline, which keeps its own cached instance, so this call leaves
     * the one the API services use untouched.
     */
    fun getConnectionOfflineService(): ConnectionOfflineService {
        val baseUrl = "http://ip-api.com/"
        return RetrofitClientOffline.getClient(baseUrl)!!.create(ConnectionOfflineService::class.java)
    }

    // The same services read as properties.
    @get:JvmName("candidateService")
    val candidateService: CandidateService get() = getCandidateService()

    /**
     * Each property getter calls the matching function on every read, so it returns a new proxy
     * each time. The JvmName is needed because the default Java getter name, such as
     * getAlertSercive, would clash with the existing function of the same signature.
     */
    @get:JvmName("alertSercive")
    val alertSercive: AlertService get() = getAlertSercive()

    @get:JvmName("authService")
    val authService: AuthService get() = getAuthService()

    /**
     * Reading this property goes through RetrofitClientOffline each time, like the function it
     * wraps.
     */
    @get:JvmName("connectionOfflineService")
    val connectionOfflineService: ConnectionOfflineService get() = getConnectionOfflineService()
}
