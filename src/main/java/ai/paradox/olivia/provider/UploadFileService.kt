/*
 * Declares the Retrofit calls for file upload. One call requests a signed URL through
 * document/check_user_perm, two send file bytes with PUT straight to a full URL, and the
 * public/media calls init, presign, complete and abort a multipart upload or process an image. The
 * two byte-sending calls take no header map, so only what the URL carries goes with them.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

@JvmSuppressWildcards
interface UploadFileService {
    // /Url get re-signed url, method post
    @FormUrlEncoded
    @POST("document/check_user_perm")
    fun getResignedUrl(
        @HeaderMap headers: Map<String, Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @PUT
    fun uploadFileSS3(
        @Url url: String,
        @Body file: RequestBody
    ): Call<ResponseBody>

    /**
     * Sends the file part plus mediaId and mediaName as separate parts named in the annotations.
     */
    @Multipart
    @PUT
    fun uploadFileMultipart(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("mediaId") mediaId: RequestBody,
        @Part("mediaName") mediaName: RequestBody
    ): Call<Void>

    /**
     * Rest API init-multipart
     */
    @POST("public/media/init-multipart")
    fun initMultipart(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    @POST("public/media/gen-presigned-uri")
    fun genPresignedUri(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>


    /**
     * Rest API complete multipart
     */
    @POST("public/media/complete-multipart")
    fun completeMultipart(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * Rest API abort multipart
     */
    @POST("public/media/abort-multipart")
    fun abortMultipart(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * Rest API process image
     */
    @PUT("public/media/process-image")
    fun processImage(
        @HeaderMap headers: Map<String, Any>,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

}
