/*
 * Gson model of a payload that bundles a kiosk template with its company, event form token,
 * variable names, candidate languages and translated labels; every property is nullable, so a key
 * missing from the JSON leaves it null.
 */
package ai.paradox.olivia.model.kiosk_mode

import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.Company
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitKioskTemplate(

    @Expose
    @SerializedName("kiosk_template")
    val kioskTemplate: KioskTemplate?,

    @Expose
    @SerializedName("event_form_token")
    val eventFormToken: String?,

    @Expose
    @SerializedName("company")
    val company: Company?,

    @Expose
    @SerializedName("variables")
    val variables: List<String>?,

    @Expose
    @SerializedName("language_codes")
    val languageCodes: List<CandidateLanguage>?,

    @Expose
    @SerializedName("translate_text")
    val translateText: TranslateText?
)
