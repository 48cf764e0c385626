/*
 * Groups the data Gson reads to set up a campaign: the campaign, round-robin groups, recruiters,
 * question variables, interview types, conversations, events, ratings, user roles and languages.
 * The Parcelable side writes a single int and rebuilds an empty Init from it, so none of these
 * fields cross a Parcel.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.model.companysuper.CandidateLanguage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

class Init : Serializable, Parcelable {
    @Expose
    @SerializedName("campaign")
    var campaign: Campaign? = null

    @Expose
    @SerializedName("rr_groups")
    var rrGroups: ArrayList<RoundRobin>? = null

    @Expose
    @SerializedName("recruiters")
    var recruiters: ArrayList<Recruiter>? = null

    @Expose
    @SerializedName("ques_vars")
    var qVars: List<String>? = null
    /**
     * LinkedHashMap keeps the key order in which Gson reads the JSON object.
     */
    @Expose
    @SerializedName("interview_types")
    var interviewTypes: LinkedHashMap<String, String>? = null

    @Expose
    @SerializedName("conversations")
    var conversations: List<Conversation>? = null

    @Expose
    @SerializedName("events")
    var events: ArrayList<Event>? = null
    @Expose
    @SerializedName("ratings")
    var ratings: List<Rating> ?= null

    @Expose
    @SerializedName("user_roles")
    var userRoles: LinkedHashMap<Int, String>? = null

    @Expose
    @SerializedName("languages")
    var languages: ArrayList<CandidateLanguage>? = null

    var languagesConversation: ArrayList<CandidateLanguage>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Reads back the one int that writeToParcel writes, keeping the parcel position in step, then
     * returns a new Init with every field null.
     */
    class Creator : Parcelable.Creator<Init> {
        override fun createFromParcel(parcel: Parcel): Init {
            parcel.readInt()
            return Init()
        }

        override fun newArray(size: Int): Array<Init?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Init> = Creator()
    }
}
