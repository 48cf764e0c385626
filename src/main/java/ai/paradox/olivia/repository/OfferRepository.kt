/*
 * Wraps each offer endpoint of OfferService in a function-typed property that forwards the
 * caller's maps, plus an offer id where needed, and returns the LiveData built by a BaseRepository
 * helper. Callers invoke the properties like functions and observe the result. Only updateOffer
 * uses enqueueResponse, so only its observers get the full Retrofit Response.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.offer.OfferSectionTemplates
import ai.paradox.olivia.model.offer.OfferTemplateDetail
import ai.paradox.olivia.provider.OfferService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Class Data Offer repository.
 */
class OfferRepository(private val service: OfferService) : BaseRepository() {

    val getDetailOffer: (
        header: Map<String, Any?>,
        body: Map<String, Any?>
    ) -> MutableLiveData<JsonObject> =
        { header, body ->
            enqueue(service.getDetailOffer(header, body))
        }

    /**
     * Because the result wraps the Retrofit Response, observers can read the HTTP status and error
     * body, which the JsonObject-typed properties here cannot expose.
     */
    val updateOffer: (
        header: Map<String, Any?>,
        offerId: Long,
        body: Map<String, Any?>
    ) -> MutableLiveData<Response<JsonObject>> =
        { header, offerId, body ->
            enqueueResponse(service.updateOffer(header, offerId, body))
        }

    val cancelOffer: (
        header: Map<String, Any?>,
        offerId: Long,
        body: Map<String, Any?>
    ) -> MutableLiveData<JsonObject> =
        { header, offerId, body ->
            enqueue(service.cancelOffer(header, offerId, body))
        }


    /**
     * This property and the next two give enqueue a call typed with a model class rather than
     * JsonObject, so their observers receive parsed objects.
     */
    val getOfferSectionTemplate: (
        header: Map<String, Any?>,
        body: Map<String, Any?>
    ) -> MutableLiveData<OfferSectionTemplates> =
        { header, body ->
            enqueue(service.getOfferSectionTemplate(header, body))
        }


    val getSectionTemplateDetail: (
        header: Map<String, Any?>,
        params: Map<String, Any?>
    ) -> MutableLiveData<OfferDetail> =
        { header, params ->
            enqueue(service.getSectionTemplateDetail(header, params))
        }

    val getOfferTemplateDetailById: (
        header: Map<String, Any?>,
        params: Map<String, Any?>
    ) -> MutableLiveData<OfferTemplateDetail> =
        { header, params ->
            enqueue(service.getOfferTemplateDetailById(header, params))
        }


    val uploadSignature: (
        header: Map<String, Any?>,
        params: Map<String, Any?>
    ) -> MutableLiveData<JsonObject> =
        { header, params ->
            enqueue(service.uploadSignature(header, params))
        }
}
