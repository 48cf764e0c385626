package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Data class for recored interviews from clients
 */
class RecordedItvsData {
    /**
     * Recored interview data
     */
    @Expose
    @SerializedName("recorded_itvs")
    var recordedItvs: ArrayList<RecordedItv>? = null
}
