/*
 * Passes offer detail, update, cancel, template and signature requests to OfferRepository. For
 * each request it first runs the caller's map through the inherited addParamDefault, then sends
 * that map with the inherited header. Results come back as the repository's LiveData, which this
 * class does not keep.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.offer.OfferSectionTemplates
import ai.paradox.olivia.model.offer.OfferTemplateDetail
import ai.paradox.olivia.repository.OfferRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response

class OfferViewModel(private val repository: OfferRepository, application: Application) :
    BaseViewModel(application) {

    /**
     * This map's type allows no null values, unlike the Any? maps the other methods take, so
     * callers cannot put null entries in it.
     */
    fun getDetailOffer(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getDetailOffer(header,params)
    }

    /**
     * Returns the raw Retrofit Response so the caller can read the status code of the update.
     * pathId travels as a separate argument, not in the map.
     */
    fun updateOffer(pathId:Long, params: HashMap<String, Any?>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.updateOffer(header,pathId,params)
    }

    fun cancelOffer(pathId:Long, params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelOffer(header,pathId,params)
    }

    fun getOfferSectionTemplate(params: HashMap<String, Any?>): MutableLiveData<OfferSectionTemplates> {
        addParamDefault(params)
        return repository.getOfferSectionTemplate(header,params)
    }


    fun getSectionTemplateDetail(params: HashMap<String, Any?>): MutableLiveData<OfferDetail> {
        addParamDefault(params)
        return repository.getSectionTemplateDetail(header,params)
    }

    fun getOfferTemplateDetailById(params: HashMap<String, Any?>): MutableLiveData<OfferTemplateDetail> {
        addParamDefault(params)
        return repository.getOfferTemplateDetailById(header,params)
    }

    fun uploadSignature(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.uploadSignature(header,params)
    }

}
