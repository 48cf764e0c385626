/*
 * Stateless helpers for dp conversion, Downloads paths and names, MediaStore export, field merging
 * between BaseModel objects, and small lookups over preferences and enums. Exporting runs from
 * copyFileToExternalStorage into createFileInAndroid10AndAbove. That helper picks an unused name
 * in public Downloads, inserts a MediaStore row, streams the bytes in and then updates IS_PENDING.
 * The source file is deleted only when a non-empty URI string comes back. generateCountryData
 * merges two bundled JSON assets and only logs the result.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.enums.TraitifyAssessmentType
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.WordUtils.FileExtension

import android.content.Context
import android.content.ContentValues
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.TypedValue

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AppUtils {

    /**
     * Converts dp to pixels with the context's display metrics and truncates toward zero. For
     * example, 10 dp at density 2.75 is 27.5, which returns 27.
     */
    fun getHeightFromDp(context: Context?, height: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, height, context?.resources?.displayMetrics
        ).toInt()
    }

    fun createFilePath(
        context: Context?,
        fileName: String,
        fileExtension: FileExtension,
        isLeastThanAndroid10: Boolean = false
    ): String {
        // When isLeastThanAndroid10 is true the public Downloads directory is used; otherwise the
        // app-specific Downloads directory is used.
        val folderName =
            if (isLeastThanAndroid10) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath else context?.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            ).toString()
        val folder = File(folderName)
        if (!folder.exists()) {
            // mkdir creates only the last directory, so its parent must already exist.
            folder.mkdir()
        }
        return folder.toString() + File.separator + getFullFileName(
            fileName,
            fileExtension
        )
    }

    /**
     * Keeps the name when the text after its last dot equals the extension value, compared
     * case-sensitively; otherwise the extension is appended. With a value of pdf, "report.pdf"
     * stays as it is and "report" becomes "report.pdf".
     */
    fun getFullFileName(fileName: String?, fileExtension: FileExtension): String {
        val extension = fileExtension.value
        val fileNameExtension = fileName?.split(".")?.lastOrNull()
        return if (fileName != null && fileNameExtension == extension) {
            fileName
        } else {
            "$fileName.$extension"
        }
    }

    private fun createFileInAndroid10AndAbove(
        context: Context?,
        inputStream: InputStream?,
        fileName: String?,
        fileExtension: FileExtension,
        mimeType: String
    ): String {

        var newFileName = fileName

        // Pick a name that does not clash with an existing file in Downloads
        Util.callMethodSafe {
            var file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/" + newFileName
            )
            val fileNameWithoutExtension = FileUtil.getFileNameFromPath(file.path, true)
            var j = 0
            // The counter goes before the extension and rises until no file of that name exists.
            // For example, if report.pdf and report(1).pdf are present, the name becomes
            // report(2).pdf.
            while (file.exists()) {
                j++
                newFileName = fileNameWithoutExtension + "(" + j + ")." + fileExtension.value
                file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/" + newFileName
                )
            }
        }

        val relativeLocation = Environment.DIRECTORY_DOWNLOADS
        var fileDescriptor: ParcelFileDescriptor? = null
        var fileOutputStream: FileOutputStream? = null
        var outputStream: OutputStream? = null
        try {
            val contentValues = ContentValues()
            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, getFullFileName(newFileName, fileExtension))
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.TITLE, newFileName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                // DATE_ADDED is stored in seconds, while DATE_TAKEN is stored in milliseconds.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }
            val contentUri = MediaStore.Files.getContentUri("external")

            // If the context, resolver or inserted URI is missing, the method returns an empty
            // string and writes nothing. The finally block still closes the input stream.
            if (context == null) {
                return ""
            }
            val resolver = context.contentResolver ?: return ""
            val uri = resolver.insert(contentUri, contentValues) ?: return ""

            // Mode "rwt" opens the row for reading and writing and truncates any existing content
            // first.
            fileDescriptor = context.contentResolver?.openFileDescriptor(uri, "rwt")
            val out = FileOutputStream(fileDescriptor?.fileDescriptor)
            fileOutputStream = out

            val buffer = ByteArray(4 * 1024)
            var read: Int
            // Copies in 4 KB chunks until read returns -1. A null input stream counts as 0, which
            // ends the loop at once and leaves the file empty.
            while ((inputStream?.read(buffer) ?: 0).also { read = it } > 0) {
                out.write(buffer, 0, read)
            }

            // Clears the values so the update changes only IS_PENDING.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)

            context.contentResolver?.update(uri, contentValues, null, null)

            outputStream = context.contentResolver?.openOutputStream(uri)
            // A null stream here ends in the plain Exception thrown below, even though the bytes
            // were already written.
            if (outputStream == null) {
                throw IOException()
            }

            return uri.toString()
        } catch (e: Exception) {
            // Any failure surfaces as a plain Exception
            throw Exception()
        } finally {
            // Closes the caller's input stream too, so callers must not reuse it.
            inputStream?.close()
            fileOutputStream?.close()
            fileDescriptor?.close()
            outputStream?.close()
        }
    }


    fun copyFileToExternalStorage(context: Context?, oldFilePath: String, fileName: String?, fileExtension: FileExtension): String {
        // Uses "files/" plus the extension value as the MIME type. Any exception, including the
        // plain one from the helper, is logged and returned as an empty string, and the original
        // file is then kept.
        return try {
            val oldFile = File(oldFilePath)
            val newPathFile = createFileInAndroid10AndAbove(
                context,
                FileInputStream(oldFile),
                fileName,
                fileExtension,
                "files/" + fileExtension.value
            )
            if (newPathFile.isNotEmpty()) FileUtil.deleteFilesSave(oldFile)
            newPathFile
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message)
            ""
        }
    }


    fun getTraitifyAssessmentTypeByLevel(level: Int): TraitifyAssessmentType? {
        // Returns the first constant whose level matches, or null when none does.
        return TraitifyAssessmentType.values().firstOrNull { it.level == level }
    }

    fun isAdmin(): Boolean {
        // True only when preferences exist, viewAdmin is 1 and viewAsUser is null.
        return AppPreferences.sInstance?.let {
            it.viewAdmin == 1 && it.viewAsUser == null
        } == true
    }

    /**
     * For each country object, copies name, nativeName and alpha2Code, the first calling code, and
     * the emoji of the flag entry whose code matches alpha2Code ignoring case. A missing field or
     * an empty callingCodes array throws, which ends the whole run with a single log line.
     */
    fun generateCountryData(context: Context?) {
        try {
            val jsonArray = JsonArray()
            val jsonCountry = JsonUtil.convertStringToJsonArray(FileUtil.readFile(context, "countriesV2.json"))
            val jsonListFlag = JsonUtil.convertStringToJsonArray(FileUtil.readFile(context, "country_flag.json"))
            jsonCountry?.filterIsInstance<JsonObject>()?.forEach { countryJson ->

                val jsonObject = JsonObject()
                val nameLowCase = countryJson.get("alpha2Code")?.asString
                val flagJson = jsonListFlag?.find { findCountry ->
                    (findCountry as? JsonObject)?.get("code")?.asString.equals(nameLowCase, ignoreCase = true)
                } as? JsonObject
                jsonObject.addProperty("name", countryJson.get("name").asString)
                jsonObject.addProperty("nativeName", countryJson.get("nativeName").asString)
                jsonObject.addProperty("alpha2Code", countryJson.get("alpha2Code").asString)
                // With no matching flag entry, the property is stored as JSON null.
                jsonObject.addProperty("flag", flagJson?.get("emoji")?.asString)
                val callingCode = countryJson.get("callingCodes").asJsonArray
                jsonObject.addProperty("callingCode", callingCode?.get(0)?.asString)
                jsonArray.add(jsonObject)
            }
            DebugLog.d("tel_phone_countries.json", JsonUtil.toJson(jsonArray))
        } catch (e: Exception) {
            DebugLog.d("tel_phone_countries.json", "Generate country data error, cause: " + e.message)
        }
    }

    /**
     * Applies the sources in order and copies each non-null field value onto the target field with
     * the same name. Later sources therefore win, null values never overwrite, null sources are
     * skipped, and fields that exist only on a source are ignored. For example, sources {a=1} then
     * {a=2, b=null} leave a=2 and b unchanged on the target.
     */
    fun <T : BaseModel> assignObject(target: T, vararg sources: T?): T {
        val properties = target.getFieldMap()
        sources.forEach { source ->
            val sourceProperties = source?.getFieldMap() ?: mapOf()
            sourceProperties.forEach { (name, field) ->
                try {
                    val fieldValue = field.get(source)
                    if (fieldValue != null) {
                        properties[name]?.set(target, fieldValue)
                    }
                } catch (ex: Exception) {
                    // Fields that cannot be copied are skipped
                }
            }
        }
        return target
    }

    fun getDeviceMarginItemSize(context: Context?): Float {
        // Tablets get 16 and all other devices get 24.
        return if (context.isTablet()) 16F else 24F
    }

    fun getOfflineDocumentUrl(appPreferences: AppPreferences?, documentUrl: String): String {
        // Blank input gives an empty string. Outside offline mode the URL goes through
        // WordUtils.urlMedia. In offline mode it is appended to the environment's apiUrl under
        // document/.
        return if (documentUrl.isBlank()) {
            ""
        } else if (!EnvironmentUtil.isOfflineModeStarted()) {
            WordUtils.urlMedia(documentUrl)
        } else {
            "${appPreferences?.environmentObject?.apiUrl}document/$documentUrl"
        }
    }

}
