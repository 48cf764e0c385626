/*
 * Holds one page of candidate leads, parsed by Gson from JSON with paging fields, and can pass
 * through an Android Parcel. Only limit, offset and count are parceled, so a copy rebuilt from a
 * Parcel has countNew and leads null.
 */
package ai.paradox.olivia.model.candidate

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING")
class Candidate() : Serializable, Parcelable {

    @SerializedName("count_new")
    @Expose
    var countNew: Any? = null

    @SerializedName("leads")
    @Expose
    var leads: List<CandidateDetail>? = null

    @SerializedName("limit")
    @Expose
    var limit: Int? = null

    @SerializedName("offset")
    @Expose
    var offset: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    /**
     * Reads the values in the order writeToParcel wrote them; the safe cast gives null for a
     * stored null.
     */
    constructor(parcel: Parcel) : this() {
        limit = parcel.readValue(Int::class.java.classLoader) as? Int
        offset = parcel.readValue(Int::class.java.classLoader) as? Int
        count = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(limit)
        parcel.writeValue(offset)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel): Candidate {
            return Candidate(parcel)
        }

        override fun newArray(size: Int): Array<Candidate?> {
            return arrayOfNulls(size)
        }

    }

}
