/*
 * Holds one field of a candidate profile card as read from JSON by Gson, and turns its numeric
 * field type into an icon plus icon size, padding and gap settings for display. Both getIconByType
 * and tvInfoProtocol branch on the fieldType code, comparing it to the values of the nested enum.
 * tvInfoProtocol calls getIconByType(true), so card rows use the summary-view icon for the applied
 * type. A null fieldType, or a code outside 1 to 11, falls to the else branches.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.protocols.InfoTvProtocol
import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileCardField : Serializable {

    @SerializedName("candidate_attribute_key_id")
    @Expose
    var candidateAttributeKeyId: Long? = null

    @SerializedName("field_name")
    @Expose
    var fieldName: String? = null

    @SerializedName("field_type")
    @Expose
    var fieldType: Int? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    @SerializedName("align")
    @Expose
    var align: Int? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    /**
     * @param isCandidateSummaryView picks the person icon instead of the menu icon for
     * [CandidateProfileCardFieldType.CANDIDATE_APPLIED_TYPE]
     */
    @DrawableRes
    fun getIconByType(isCandidateSummaryView: Boolean): Int =
        when (fieldType) {
            CandidateProfileCardFieldType.GROUP_NAME.value -> R.drawable.ic_group
            CandidateProfileCardFieldType.JOB_LOCATION.value -> R.drawable.ic_location_job
            CandidateProfileCardFieldType.JOB_REQ_ID.value -> R.drawable.ic_id
            CandidateProfileCardFieldType.JOB_TITLE.value -> R.drawable.tab_jobs
            CandidateProfileCardFieldType.EMAIL_ADDRESS.value -> R.drawable.ic_email
            CandidateProfileCardFieldType.PHONE_NUMBER.value -> R.drawable.ic_phone_type
            // Three person-role types share one icon; the trailing comma before the arrow is
            // allowed in Kotlin when-conditions.
            CandidateProfileCardFieldType.EMPLOYEE.value,
            CandidateProfileCardFieldType.HIRING_MANAGER.value,
            CandidateProfileCardFieldType.RECRUITER.value,
                -> R.drawable.ic_employee
            CandidateProfileCardFieldType.CANDIDATE_ATTRIBUTE.value -> R.drawable.ic_live
            // The only branch that uses the argument: type 11 gives ic_person with true and
            // tab_menu with false.
            CandidateProfileCardFieldType.CANDIDATE_APPLIED_TYPE.value ->
                if (isCandidateSummaryView) R.drawable.ic_person else R.drawable.tab_menu
            else -> R.mipmap.tag
        }

    /**
     * Builds a new InfoTvProtocol on every read, so changes made to a returned object are not kept
     * on this field. text is value unchanged and may be null.
     */
    val tvInfoProtocol: InfoTvProtocol get() =
        InfoTvProtocol().apply {
            prefixIconResId = getIconByType(true)
            text = value
            // Branches set only some properties. JOB_REQ_ID sets only gap, and GROUP_NAME,
            // JOB_TITLE and EMAIL_ADDRESS set only iconSize, so their other settings keep
            // InfoTvProtocol's own defaults.
            when (fieldType) {
                CandidateProfileCardFieldType.GROUP_NAME.value -> {
                    iconSize = 14f to 14f
                }

                CandidateProfileCardFieldType.JOB_LOCATION.value -> {
                    iconSize = 11f to 15f
                    paddingLeft = 5.5f
                    gap = 9f
                }

                CandidateProfileCardFieldType.JOB_TITLE.value -> {
                    iconSize = 14f to 13.5f
                }

                CandidateProfileCardFieldType.EMAIL_ADDRESS.value -> {
                    iconSize = 14f to 11.5f
                }

                CandidateProfileCardFieldType.PHONE_NUMBER.value -> {
                    iconSize = 13f to 13f
                    paddingLeft = 5f
                    gap = 7.5f
                }

                CandidateProfileCardFieldType.EMPLOYEE.value,
                CandidateProfileCardFieldType.HIRING_MANAGER.value,
                CandidateProfileCardFieldType.RECRUITER.value,
                    -> {
                    iconSize = 20f to 20f
                    paddingLeft = 2f
                    gap = 4.5f
                }

                CandidateProfileCardFieldType.CANDIDATE_ATTRIBUTE.value -> {
                    iconSize = 14f to 14f
                    paddingLeft = 5f
                    gap = 6.5f
                }

                CandidateProfileCardFieldType.JOB_REQ_ID.value -> {
                    gap = 8.5f
                }

                CandidateProfileCardFieldType.CANDIDATE_APPLIED_TYPE.value -> {
                    iconSize = 18f to 18f
                    paddingLeft = 3f
                    gap = 4f
                }

                else -> {
                    iconSize = 14f to 14f
                    paddingLeft = 5f
                    gap = 5f
                }
            }
        }


    /**
     * Only the value codes matter to the lookups above; reordering the entries changes nothing,
     * but changing a code remaps that JSON type.
     */
    enum class CandidateProfileCardFieldType(val value: Int) {
        GROUP_NAME(1),
        JOB_LOCATION(2),
        JOB_REQ_ID(3),
        JOB_TITLE(4),
        EMAIL_ADDRESS(5),
        PHONE_NUMBER(6),
        EMPLOYEE(7),
        HIRING_MANAGER(8),
        RECRUITER(9),
        CANDIDATE_ATTRIBUTE(10),
        CANDIDATE_APPLIED_TYPE(11)
    }
}
