/*
 * Each method builds one CampaignService call from the caller's headers and params, passes it
 * unchanged to a BaseRepository runner, and returns the MutableLiveData that the runner gives,
 * which the screen observes for the result. The ViewModel holds no request state of its own. All
 * calls share the lazily made service and the one runner instance. Three runners are used: enqueue
 * for most calls, backgroundEnqueue for the segment count, and enqueueReturnCustomJsonObject for
 * create and update.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.provider.CampaignService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.repository.BaseRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

/**
 * The campaign screens create this through ViewModelProvider and pass the headers themselves.
 * Create and update answer with the server's body, errors included.
 */
class CampaignViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The service is made on first use, so a ViewModel whose screen never calls an endpoint never
     * asks RequestProvider for it.
     */
    private val service: CampaignService by lazy { RequestProvider.getCampaignService() }

    /**
     * An anonymous subclass with no members only gives an instance of BaseRepository whose runner
     * methods every call below shares.
     */
    private val requests = object : BaseRepository() {}

    fun getCampaigns(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<Campaigns> =
        requests.enqueue(service.getCampaigns(headers, params))

    /**
     * This is the only call that goes through backgroundEnqueue rather than enqueue.
     */
    fun getCountSegmentCampaign(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.backgroundEnqueue(service.getCountSegmentCampaign(headers, params))

    /**
     * This and updateCampaign are the two calls that use enqueueReturnCustomJsonObject.
     * deleteCampaign and duplicateCampaign also return JsonObject, but through plain enqueue.
     */
    fun createCampaign(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueueReturnCustomJsonObject(service.createCampaign(headers, params))

    fun updateCampaign(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueueReturnCustomJsonObject(service.updateCampaign(headers, campaignId, params))

    /**
     * Delete takes a params map as well as the id, and the caller's map goes to the service as it
     * is.
     */
    fun deleteCampaign(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueue(service.deleteCampaign(headers, campaignId, params))

    fun duplicateCampaign(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueue(service.duplicateCampaign(headers, params))

    fun getDetailCampaigns(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<CampaignDetail> =
        requests.enqueue(service.getDetailCampaigns(headers, campaignId, params))

    /**
     * This returns the Campaign model from the init package, not CampaignDetail as
     * getDetailCampaigns does.
     */
    fun getMetricInfo(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<Campaign> =
        requests.enqueue(service.getMetricInfo(headers, campaignId, params))

    fun getInitCampaign(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<Init> =
        requests.enqueue(service.getInitCampaign(headers, params))

    fun getInitAudience(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<InitAudience> =
        requests.enqueue(service.getInitAudience(headers, params))

    fun getAudiences(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<AudienceInfo> =
        requests.enqueue(service.getAudiences(headers, params))

    /**
     * The LiveData carries a list of Any?, so no element type is fixed here.
     */
    fun searchFilterData(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<MutableList<Any?>> =
        requests.enqueue(service.searchFilterData(headers, params))

    /**
     * This shares the Init result type with getInitCampaign and getConversationLanguages, so all
     * three parse into the same model.
     */
    fun getAssociationEvents(headers: Map<String, Any?>, params: Map<String, Any?>): MutableLiveData<Init> =
        requests.enqueue(service.getAssociationEvents(headers, params))

    fun saveCampaignLanguages(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueue(service.saveCampaignLanguages(headers, campaignId, params))

    /**
     * This call is keyed by an Int conversation id, unlike the Long campaign ids of the other
     * per-item calls.
     */
    fun getConversationLanguages(headers: Map<String, Any?>, conversationId: Int, params: Map<String, Any?>): MutableLiveData<Init> =
        requests.enqueue(service.getConversationLanguages(headers, conversationId, params))

    fun sendMessageAudiences(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueue(service.sendMessageAudiences(headers, campaignId, params))

    /**
     * Its signature matches sendMessageAudiences, so the two differ only in the service endpoint
     * they reach.
     */
    fun sendTestMessage(headers: Map<String, Any?>, campaignId: Long, params: Map<String, Any?>): MutableLiveData<JsonObject> =
        requests.enqueue(service.sendTestMessage(headers, campaignId, params))
}
