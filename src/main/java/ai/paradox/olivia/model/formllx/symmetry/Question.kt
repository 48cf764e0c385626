/*
 * Holds one form question parsed from JSON and picks the list section that renders it: typeSection
 * maps htmlType, displayType and the local isMask flag to an ordinal of SymmetryInfo.Section. Only
 * id, the text fields, htmlType, displayType and isCalculated go through a Parcel, in one fixed
 * order; options, notes, required and the local flags come back as defaults. Equality compares
 * content and the local error flag, while the hash uses id alone. DIFF_CALLBACK combines the two,
 * so lists match questions by id and redraw them when content changes.
 */
package ai.paradox.olivia.model.formllx.symmetry

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Question : Serializable, Parcelable, Cloneable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("questionText")
    @Expose
    var questionText: String? = null

    @SerializedName("required")
    @Expose
    var required: Required? = null

    @SerializedName("validationRegex")
    @Expose
    var validationRegex: String? = null

    @SerializedName("validationErrorMessage")
    @Expose
    var validationErrorMessage: String? = null

    @SerializedName("htmlType")
    @Expose
    var htmlType: String? = null

    @SerializedName("displayType")
    @Expose
    var displayType: String? = null

    @SerializedName("questionOptions")
    @Expose
    var questionOptions: List<QuestionOption>? = null

    @SerializedName("isCalculated")
    @Expose
    var isCalculated: Any? = null

    @SerializedName("multiSelectQuestionOptions")
    @Expose
    var multiSelectQuestionOptions: List<MultiSelectQuestionOptions>? = null

    @SerializedName("notes")
    @Expose
    var notes: List<Note>? = null

    /**
     * Has no JSON mapping annotations; when true, an INPUT question maps to the INPUT_MASK section
     * instead of INPUT.
     */
    var isMask = false

    /**
     * Part of equals, so flipping it makes DIFF_CALLBACK report changed contents and the row is
     * rebound.
     */
    var isError = false

    var note: Note? = null

    var hint: String = ""

    fun isDollar(): Boolean {
        return displayType != null && displayType.equals("DOLLAR", ignoreCase = true)
    }

    fun isRadio(): Boolean {
        return displayType != null && displayType.equals("RADIO", ignoreCase = true)
    }

    fun isMultiSelectCheckbox(): Boolean {
        return (displayType != null && displayType.equals("MULTI_SELECT_CHECKBOX", ignoreCase = true)) ||
                (htmlType != null && htmlType == "MULTI_SELECT_CHECKBOX")
    }

    // Required unless the rule says NEVER; radio questions are always required
    fun isRequire(): Boolean {
        // A null rule or null whenRequired counts as optional unless the question is a radio; the
        // NEVER check ignores case, so "never" also means optional.
        return (required?.whenRequired != null && !required?.whenRequired.equals("NEVER", ignoreCase = true)) || isRadio()
    }

    /**
     * Branch order decides ties: htmlType INPUT with displayType radio yields RADIO (3), and any
     * multi-select marker wins over everything. htmlType matches are case-sensitive, and an
     * unmatched type returns 0, the same ordinal as PHARAGRAPH.
     */
    fun typeSection(): Int {
        return when {
            isMultiSelectCheckbox() -> SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal
            htmlType == "RADIO" || isRadio() -> SymmetryInfo.Section.RADIO.ordinal
            htmlType == "INPUT" -> if (this.isMask) SymmetryInfo.Section.INPUT_MASK.ordinal else SymmetryInfo.Section.INPUT.ordinal
            htmlType == "PHARAGRAPH" -> SymmetryInfo.Section.PHARAGRAPH.ordinal
            htmlType == "SELECT" -> SymmetryInfo.Section.SELECT.ordinal
            htmlType == "IMAGE" -> SymmetryInfo.Section.IMAGE.ordinal
            htmlType == "TABLE" -> SymmetryInfo.Section.TABLE_VIEW.ordinal
            else -> 0
        }
    }

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        questionText = parcel.readString()
        validationRegex = parcel.readString()
        validationErrorMessage = parcel.readString()
        htmlType = parcel.readString()
        displayType = parcel.readString()
        // Anything that does not read back as a Boolean becomes null here.
        isCalculated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(questionText)
        parcel.writeString(validationRegex)
        parcel.writeString(validationErrorMessage)
        parcel.writeString(htmlType)
        parcel.writeString(displayType)
        parcel.writeValue(isCalculated)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares id, texts, notes, rule, types, options, isCalculated and isError;
     * multiSelectQuestionOptions, isMask, note and hint are ignored, and lists compare element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this.javaClass != other?.javaClass) {
            return false
        } else {
            val question = other as Question
            return if (this.id != question?.id) {
                false
            } else if (this.questionText != question.questionText) {
                false
            } else if (this.notes != question.notes) {
                false
            } else if (this.validationRegex != question.validationRegex) {
                false
            } else if (this.validationErrorMessage != question.validationErrorMessage) {
                false
            } else if (this.htmlType != question.htmlType) {
                false
            } else if (this.displayType != question.displayType) {
                false
            } else if (this.required != question.required) {
                false
            } else if (this.questionOptions != question.questionOptions) {
                false
            } else if (this.isCalculated != question.isCalculated) {
                false
            } else this.isError == question.isError
        }
    }

    /**
     * Only id is hashed, which stays consistent with equals because equal questions must share an
     * id.
     */
    override fun hashCode(): Int {
        return this.id?.hashCode() ?: 0
    }

    /**
     * Object.clone copies field references, so the copy shares its lists and nested objects with
     * the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone() as Question
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Question> = object : DiffUtil.ItemCallback<Question>() {
            override fun areItemsTheSame(oldUser: Question, newUser: Question): Boolean {
                // Elvis binds tighter than ==, so each null id becomes 0 and two questions without
                // ids count as the same item.
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(oldUser: Question, newUser: Question): Boolean {
                return oldUser == newUser
            }
        }
    }
}
