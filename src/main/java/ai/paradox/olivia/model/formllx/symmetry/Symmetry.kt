/*
 * Holds one form step: its questions, navigation and the candidate's saved answers. Lookups find
 * an answer by question ID, by question set ID, or from the set before a given one. Only id,
 * breadcrumbTitle and symmetryBlankForm cross a Parcel, read in the order they are written.
 * DIFF_CALLBACK matches steps by id and uses equals to detect changed content.
 */
package ai.paradox.olivia.model.formllx.symmetry

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Symmetry : Serializable, Parcelable, Cloneable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("breadcrumbTitle")
    @Expose
    var breadcrumbTitle: String? = null

    @SerializedName("navigation")
    @Expose
    var navigation: Navigation? = null

    @SerializedName("symmetry_blank_form")
    @Expose
    var symmetryBlankForm: String? = null

    @SerializedName("pdf_url")
    @Expose
    var pdfUrl: Any? = null

    @SerializedName("questions")
    @Expose
    var questions: List<Question>? = null


    @SerializedName("candidate_answer")
    @Expose
    var candidateAnswer: MutableList<CandidateAnswer>? = null

    @SerializedName("notes")
    @Expose
    var notes: List<Note>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        breadcrumbTitle = parcel.readString()
        symmetryBlankForm = parcel.readString()
    }

    /**
     * Returns null for a null or empty ID, a null answer list or no match; otherwise returns the
     * first answer in list order whose questionId matches exactly.
     */
    fun getAnswerByQuestionID(idQuestion: String?): CandidateAnswer? {
        return if (StringUtils.isNotEmpty(idQuestion)) {
            if (this.candidateAnswer?.filter {
                    it.questionId == idQuestion
                }.isNullOrEmpty()) null else candidateAnswer?.filter {
                it.questionId == idQuestion
            }!![0]
        } else null
    }

    /**
     * Same rules as getAnswerByQuestionID, matched on questionSetId instead.
     */
    fun getAnswerByQuestionSetID(idQuestion: String?): CandidateAnswer? {
        return if (StringUtils.isNotEmpty(idQuestion)) {
            if (this.candidateAnswer?.filter {
                    it.questionSetId == idQuestion
                }.isNullOrEmpty()) null else candidateAnswer?.filter {
                it.questionSetId == idQuestion
            }!![0]
        } else null
    }

    // Last answer of another question set that comes before the given question set
    fun getBackAnswerByQuestionSetID(idQuestion: String?): CandidateAnswer? {
        // Collects answers in list order up to the first one whose set ID matches ignoring case;
        // for sets A, A, B, C and ID C it keeps A, A, B and returns that B answer.
        val answers = ArrayList<CandidateAnswer>()
        val candidateAnswer = this.candidateAnswer
        if (candidateAnswer != null) {
            for (answer in candidateAnswer) {
                if (answer.questionSetId?.equals(idQuestion, ignoreCase = true) == true) {
                    break
                }
                answers.add(answer)
            }
        }
        // An empty ID returns null even after the scan; if no set matches, every answer is scanned
        // and the last one from another set is returned.
        return if (StringUtils.isNotEmpty(idQuestion)) {
            val previousAnswers = answers.filter {
                // This comparison is case-sensitive, unlike the stop check above, and answers
                // without a set ID are skipped.
                it.questionSetId != null && it.questionSetId != idQuestion
            }
            if (previousAnswers.isEmpty()) null else previousAnswers[previousAnswers.size - 1]
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(breadcrumbTitle)
        parcel.writeString(symmetryBlankForm)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone() as Symmetry
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is compared only when this object's id is non-null; questions and notes take no part,
     * while title, navigation, answers, blank form and pdfUrl do.
     */
    override fun equals(other: Any?): Boolean {
        if (this.javaClass != other?.javaClass) {
            return false
        } else {
            val symmetry = other as Symmetry?
            if (this.id != null && this.id != symmetry!!.id) {
                return false
            } else if (this.breadcrumbTitle != symmetry!!.breadcrumbTitle) {
                return false
            } else if (this.navigation != symmetry.navigation) {
                return false
            } else if (this.candidateAnswer != symmetry.candidateAnswer) {
                return false
            } else if (this.symmetryBlankForm != symmetry.symmetryBlankForm) {
                return false
            } else return this.pdfUrl == symmetry.pdfUrl
        }
    }

    override fun hashCode(): Int {
        return if (this.id != null) this.id!!.hashCode() else 0
    }

    companion object CREATOR : Parcelable.Creator<Symmetry> {
        override fun createFromParcel(parcel: Parcel): Symmetry {
            return Symmetry(parcel)
        }

        override fun newArray(size: Int): Array<Symmetry?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Symmetry> = object : DiffUtil.ItemCallback<Symmetry>() {
            override fun areItemsTheSame(oldUser: Symmetry, newUser: Symmetry): Boolean {
                // A null id becomes 0 on both sides, so steps without ids count as the same item.
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(oldUser: Symmetry, newUser: Symmetry): Boolean {
                return oldUser == newUser
            }
        }
    }
}
