/*
 * Declares Retrofit GET calls for assessment data. The report arrives as an unparsed ResponseBody,
 * while the report languages, display text and profile list come back as Gson JSON trees.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface AssessmentService {

    /**
     * The ResponseBody is streamed and is left for the caller to read and close. Queries must be
     * passed as a java.util.HashMap, not just any Map.
     */
    @GET("settings/assessment/get_traitify_assessment_report")
    fun getTraitifyAssessmentReport(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ) : Call<ResponseBody>

    @GET("settings/assessment/get_traitify_report_languages")
    fun getTraitifyReportLanguages(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ) : Call<JsonArray>

    @GET("settings/assessment/get_traitify_multilingual_text_display")
    fun getTraitifyMultilingualText(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ) : Call<JsonObject>

    @GET("settings/assessment/get_list_traitify_assessment_profiles")
    fun getListAssessmentProfile(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: HashMap<String, Any>
    ) : Call<JsonArray>

}
