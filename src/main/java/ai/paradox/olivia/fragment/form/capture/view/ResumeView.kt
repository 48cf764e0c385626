/*
 * Resume upload field built on DocUploadView. It limits the accepted file types, picks a border
 * based on whether the answer already records an uploaded file, and restyles the upload, uploaded
 * and reset states after the base class has drawn them.
 */
package ai.paradox.olivia.fragment.form.capture.view

import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemDocUploadBinding
import ai.paradox.olivia.fragment.form.nextStep.view.DocUploadView
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ResumeView(context: Context): DocUploadView(context) {

  /**
   * resetUploadView builds the hint text from this list by putting a dot before each type's value
   * and joining them with commas.
   */
  override val supportTypes: Array<WordUtils.FileExtension> = arrayOf(
    WordUtils.FileExtension.PDF,
    WordUtils.FileExtension.PNG,
    WordUtils.FileExtension.JPG,
    WordUtils.FileExtension.DOC,
    WordUtils.FileExtension.DOCX
  )

  override val bgBorderNormalResId: Int get() {
    // answerText may be a JsonElement, a String or some other object, and each is turned into a
    // JsonObject; a parse failure is logged and leaves resume null.
    var resume: JsonObject? = null
    try {
      section?.answerText?.let {
        resume = when (it) {
          is JsonElement -> Gson().fromJson(it, JsonObject::class.java)
          is String -> Gson().fromJson(it, JsonObject::class.java)
          else -> Gson().fromJson(JsonUtil.toJson(it), JsonObject::class.java)
        }
      }
    } catch (e: Exception) {
      DebugLog.d("ERROR", e.message ?: "")
    }
    // A file counts as uploaded only when the parsed answer has an "origin_file_name" key. For
    // example, a JSON string with that key gets the rounded border, while a null or unparsable
    // answer gets the upload-resume background.
    return if (resume?.has("origin_file_name") == true) ai.paradox.olivia.R.drawable.bg_fcfcfc_border_dadce0_12
    else ai.paradox.olivia.R.drawable.bg_upload_resume
  }

  override fun setDocUpload(item: Item?, itemBinding: ItemDocUploadBinding?) {
    // The base setup runs first, so the text, size and fonts set below replace its styling.
    super.setDocUpload(item, itemBinding)
    itemBinding?.tvFileUpload?.let {
      it.text = it.context.getString(ai.paradox.olivia.R.string.capture_or_upload)
      it.textSize = 14f
      it.setFont("fonts/OpenSans-Regular.ttf")
    }
    itemBinding?.tvMineTypes?.let {
      it.textSize = 12f
      it.textColor(it.context, ai.paradox.olivia.R.color.colorNoChat)
      it.setFont("fonts/OpenSans-Semibold.ttf")
    }
  }

  override fun setDocUploaded(fileName: String?, itemBinding: ItemDocUploadBinding?) {
    super.setDocUploaded(fileName, itemBinding)
    itemBinding?.tvMineTypes?.let {
      it.visible()
      it.text = it.context.string(ai.paradox.olivia.R.string.uploaded)
    }
    itemBinding?.ivDelete?.setImageResourceSafe(ai.paradox.olivia.R.drawable.ic_delete)
    itemBinding?.ivFileUpload?.let {
      it.setImageResourceSafe(ai.paradox.olivia.R.drawable.ic_check)
      it.fillColor(it.context, ai.paradox.olivia.R.color.colorMenuInbox)
    }
  }

  override fun resetUploadView(item: Item?, itemBinding: ItemDocUploadBinding?) {
    super.resetUploadView(item, itemBinding)
    // distinct() drops repeated entries when two types share the same value, so the hint lists
    // each one only once.
    val typeString = supportTypes.map { ".${it.value}" }.distinct().joinToString(", ")

    itemBinding?.ivFileUpload?.fillColor(context, ai.paradox.olivia.R.color.colorNoChat)
    itemBinding?.tvFileUpload?.text = context.string(ai.paradox.olivia.R.string.capture_or_upload)
    binding?.itemDocUpload?.tvMineTypes?.text = typeString
  }

  override fun initView() {
    super.initView()
    // The description line is always hidden for this field.
    binding?.tvDescription?.gone()
  }
}
