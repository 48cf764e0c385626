/*
 * Adapts a nullable OfferDetail callback into a JsonObject consumer: the received JSON is mapped
 * to OfferDetail with a new Gson instance and handed on.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class GetOfferDetailJsonCallback(private val callBack: ((OfferDetail?) -> Unit)?) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        // With no callback, nothing is parsed.
        callBack?.let { function ->
            var offerDetail: OfferDetail? = null
            try {
                // The input is typed as JsonObject, which is a JsonElement, so Gson reads the tree
                // directly.
                when (val value: Any = json) {
                    is JsonElement -> {
                        offerDetail = Gson().fromJson(value, OfferDetail::class.java)
                    }
                    is String -> {
                        offerDetail = Gson().fromJson(value, OfferDetail::class.java)
                    }
                    else -> {
                        offerDetail = Gson().fromJson(JsonUtil.toJson(value), OfferDetail::class.java)
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged; offerDetail stays null and the callback still
                // runs, receiving null.
                DebugLog.d("ERROR", e.message ?: "")
            }
            function.invoke(offerDetail)
        }
    }
}
