/*
 * Gson-mapped delivery info: a numeric delivery type and an undelivered value.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeliveryType : Serializable {
    @SerializedName("delivery_type")
    @Expose
    var deliveryType: Int? = null

    /**
     * Any? keeps the JSON type, so true stays a Boolean while 1 becomes 1.0.
     */
    @SerializedName("is_undelivered")
    @Expose
    var isUndelivered: Any? = null
}
