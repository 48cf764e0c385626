/*
 * Maps one section of a candidate summary from JSON and turns it into display rows. The section
 * kind comes from sectionType, which is matched against the codes in the nested enum. hasData
 * decides whether a section has anything to show, using the section's own lists and, for screening
 * questions, the CandidateDetail passed in. The getters build CommonObject rows: HTML question and
 * answer pairs from the applicant entries or integration messages, grouped work experience rows,
 * and attribute field rows. Each row carries sectionType, or 0 when it is null, as its type.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import kotlin.collections.List

class CandidateSummarySection : Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("section_type")
    @Expose
    var sectionType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    @SerializedName("attribute_fields")
    @Expose
    var attributeFields: List<AttributeField>? = null

    @SerializedName("work_experience_section")
    @Expose
    var workExperienceSection: List<List<WorkExperienceItem>>? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int? = null

    /**
     * Unlike the fields above it has no Gson annotations, and it starts false.
     */
    var isExpand: Boolean = false

    /**
     * Linear search over the enum. It yields null when sectionType is null or matches no code,
     * while sectionType 3, for example, gives ic_internal_job_postings.
     */
    val iconSection: Int?
        get() = CandidateSummarySections.values().firstOrNull { it.value == sectionType }?.resIcon

    val candidateSummarySectionEnum: CandidateSummarySections?
        get() = CandidateSummarySections.values().firstOrNull { it.value == sectionType }

    /**
     * Compares against an Int?, so a null sectionType makes this false, and the same holds for
     * isWorkExperience.
     */
    val isScreenQuestion
        get() = sectionType == CandidateSummarySections.SCREENING_QUESTIONS.value

    val isWorkExperience
        get() = sectionType == CandidateSummarySections.WORK_EXPERIENCE.value

    /**
     * Branch order matters: non-empty attributeFields count as data for any section type. After
     * that, a screening-question section needs either integration messages or flagged applicant
     * entries, and a work experience section needs a non-empty group list. Every other case is
     * false.
     */
    fun hasData(candidateDetail: CandidateDetail?) = when {
        !attributeFields.isNullOrEmpty() -> true
        isScreenQuestion -> {
            when {
                !candidateDetail?.integrationMessages.isNullOrEmpty() -> true
                !getListScreeningQuestionMessage(candidateDetail).isNullOrEmpty() -> true
                else -> false
            }
        }
        isWorkExperience -> !workExperienceSection.isNullOrEmpty()
        else -> false
    }

    /**
     * Null when candidateDetail or its applicant list is null; otherwise a new list, possibly
     * empty, of only the entries flagged as screening questions.
     */
    private fun getListScreeningQuestionMessage(candidateDetail: CandidateDetail?): MutableList<Applicant>? {
        return candidateDetail?.applicant?.filter { it.isScreeningQuestion.isTrue() }?.toMutableList()
    }

    /**
     * Flagged applicant entries win: if any exist, integration messages are ignored even for an
     * Indeed source. Integration messages are used only when exSource equals the Indeed value. Any
     * other case returns an empty list.
     */
    fun getScreenQuestions(candidateDetail: CandidateDetail?, context: Context): MutableList<CommonObject> {
        val commonObjects = mutableListOf<CommonObject>()

        // Integration messages whose label equals either of these resource strings are skipped in
        // the Indeed branch below.
        val labelScreeningQuestionPreference = listOf(
            context.string(R.string.communication_preference),
            context.string(R.string.shift_preference)
        )

        val listScreeningQuestionMessage = getListScreeningQuestionMessage(candidateDetail)
        when {
            !listScreeningQuestionMessage.isNullOrEmpty() -> {
                listScreeningQuestionMessage.forEachIndexed { _, message ->
                    commonObjects.add(
                        getScreeningQuestionCommonObject(
                            context = context,
                            title = message.qtext ?: "",
                            answer = message.answerText ?: ""
                        )
                    )
                }

            }
            // Reaching this branch means candidateDetail was not null, which lets the next line
            // use plain member access.
            candidateDetail?.exSource == Candidate.ATSSystemValue.INDEED.value -> {
                candidateDetail.integrationMessages?.forEachIndexed { _, message ->
                    if (message.label !in labelScreeningQuestionPreference) {
                        commonObjects.add(
                            getScreeningQuestionCommonObject(
                                context = context,
                                title = message.qtext ?: "",
                                answer = message.getAnswerString() ?: ""
                            )
                        )
                    }
                }
            }
        }
        return commonObjects
    }

    private fun getScreeningQuestionCommonObject(
        context: Context,
        title: String,
        answer: String
    ): CommonObject {
        // Both strings are HTML, with the coloured, strong-wrapped label "Question" or "Answer"
        // and a colon. The title is also wrapped by addStrongText, while the answer is appended as
        // given.
        return CommonObject().apply {
            name =
                "<font color=\"${ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorNoChat))}\">" + WordUtils.addStrongText(
                    context.string(R.string.question).upperCaseFirstCharacter()
                ) + ":</font> ${WordUtils.addStrongText(title)}"

            des =
                "<font color=\"${ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorNoChat))}\">" + WordUtils.addStrongText(
                    context.string(R.string.answer).upperCaseFirstCharacter()
                ) + ":</font> $answer"
            type = sectionType ?: 0
        }
    }

    /**
     * Rebuilt on every access. The outer grouping is kept, one inner row list per group, and item
     * names are uppercased with the locale-invariant uppercase().
     */
    val listWorkExperiences: List<List<CommonObject>>
        get() {
            val resultList = mutableListOf<List<CommonObject>>()
            workExperienceSection?.forEach { list ->
                val commonList = mutableListOf<CommonObject>()
                list.forEach { it ->
                    val commonObject = CommonObject()
                    commonObject.name = it.itemName?.uppercase()
                    commonObject.des = it.answerText
                    commonObject.type = sectionType ?: 0
                    commonList.add(commonObject)
                }
                resultList.add(commonList)
            }
            return resultList
        }

    /**
     * One row per attribute field, with a null name or value turned into "" and status copied into
     * des2. The list is empty when attributeFields is null.
     */
    val listPersonalInformation: MutableList<CommonObject>
        get() {
            val commonObjects = mutableListOf<CommonObject>()
            attributeFields?.forEach { it ->
                val commonObject = CommonObject()
                commonObject.name = it.fieldName ?: ""
                commonObject.des = it.keyValue ?: ""
                commonObject.type = sectionType ?: 0
                commonObject.des2 = it.status
                commonObjects.add(commonObject)
            }
            return commonObjects
        }

    /**
     * value is the section_type code from JSON; resIcon is the drawable shown for that section.
     */
    enum class CandidateSummarySections(val value: Int, val resIcon: Int) {
        PERSONAL_INFORMATION(1, R.drawable.ic_person),
        SCREENING_QUESTIONS(2, R.drawable.ic_question),
        WORK_EXPERIENCE(3, R.drawable.ic_internal_job_postings),
        CUSTOM(4, R.drawable.ic_bullet);

        fun isWorkExp(value: Int) = value == WORK_EXPERIENCE.value
        fun isWorkExpOrScreeningQues(value: Int) = value in listOf(WORK_EXPERIENCE.value, SCREENING_QUESTIONS.value)

    }

    override fun describeContents(): Int = 0

    // Only a marker is parceled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CandidateSummarySection?> {
        override fun createFromParcel(parcel: Parcel): CandidateSummarySection {
            // The marker int must be read to match writeToParcel. The returned section is new, so
            // after unparceling every field is null and isExpand is false.
            parcel.readInt()
            return CandidateSummarySection()
        }

        override fun newArray(size: Int): Array<CandidateSummarySection?> {
            return arrayOfNulls(size)
        }
    }
}
