/*
 * Shows a fillable PDF taken from a DocumentCommunication passed in the fragment arguments, and
 * submits the filled values back through ElManagementViewModel. newInstance packs the arguments,
 * onCreate reads them back and sets url from the communication, and submitPdf builds the request
 * from fillableData. fillableData walks the loaded pdfDoc and writes values into the FieldData
 * objects held by the communication. Signature fields get a "Signed" value and a map holding a
 * scaled image and signer details. A successful response hides the loading indicator, runs
 * submitDocCallBack and shows the submitted views.
 */
package ai.paradox.olivia.fragment.el_management.profile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.form.nextStep.FillablePdfFragment
import ai.paradox.olivia.model.el_management.document.DocumentCommunication
import ai.paradox.olivia.model.el_management.document.FieldData
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.StringReader
import java.util.Date

import javax.xml.parsers.DocumentBuilderFactory

import org.koin.android.viewmodel.ext.android.viewModel
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class ElFillablePdfDocument : FillablePdfFragment() {
    /**
     * Invoked after each submit response that arrives while the fragment is still added.
     */
    var submitDocCallBack: (() -> Unit)? = null
    private val elManagementViewModel by viewModel<ElManagementViewModel>()
    private var documentCommunication: DocumentCommunication? = null
    /**
     * Stays 0 when the argument is missing.
     */
    private var employeeId: Long = 0

    override fun init() {
        super.init()
        // Uses psMessage unless it is null or blank, then falls back to the default consent text.
        binding?.cbBPdfAgreeStatus?.setRequiredText(psMessage.orEmpty().ifBlank {
            context.string(
                R.string.by_checking_this_box_i_confirm_this_form_is_filled_out_to_the_best_of_my_knowledge_and_i_agree_to_digitally_sign_this_document
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            employeeId = getLong(EMPLOYEE_ID, 0)
            // On API 33 and above the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null.
            documentCommunication = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(DOCUMENT_COMMUNICATION, DocumentCommunication::class.java)
            else
                getParcelable<Parcelable>(DOCUMENT_COMMUNICATION) as? DocumentCommunication
        }
        // Empty when there is no communication or no document URL.
        url = documentCommunication?.documentUrl ?: ""
    }

    override fun submitPdf() {
        // Nothing is submitted without a connection.
        if (!Util.checkConnection(context, view)) return
        val params: HashMap<String, Any> = HashMap()
        params["item_id"] = jobAppItemId
        params["employee_id"] = employeeId
        // Runs before serialization because it fills in the FieldData values that are sent.
        params["fieldsData"] = fillableData()
        DebugLog.d("Params: ", JsonUtil.toJson(params))
        elManagementViewModel.submitPdf(params)?.observe(this) {
            // Keeps the callback and view updates from running after the fragment is detached.
            if (isAdded) {
                mainActivity()?.hideLoading()
                submitDocCallBack?.invoke()
                binding?.lnSubmitted?.visible()
                binding?.lAVCongrats?.visible()
            }
        }
        // The loading indicator is hidden only inside the observer above.
        mainActivity()?.showLoading()
    }

    /**
     * A PDF field with no FieldData of the same name is skipped. An exception stops the walk, but
     * fields updated before it keep their values and the list is still returned.
     */
    private fun fillableData(): List<FieldData> {
        try {
            pdfDoc?.let {
                val fieldIterator = it.fieldIterator
                while (fieldIterator.hasNext()) {
                    val field = fieldIterator.next() ?: continue
                    val fieldName = field.name
                    // 5 is the signature field type
                    if (field.type == 5) {
                        // 2 extracts both form fields and annotations
                        val xdfSignatureString = (pdfDoc?.fdfExtract(2)?.saveAsXFDF() ?: "")
                        val signature = signatureInfo(xdfSignatureString, fieldName)
                        prepareSignatureOptions(fieldName, signature)
                    } else {
                        // Only the first FieldData with this name receives the value.
                        fieldsData()?.find { it.fieldName == fieldName }?.fieldValue =
                            field.valueAsString
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(
                "Please use androidContext() function in your KoinApplication configuration.",
                e.message ?: "")
        }
        // Gives an empty list when the communication carries no field data.
        return fieldsData() ?: arrayListOf()
    }

    /**
     * Does nothing when no FieldData has this name.
     */
    private fun prepareSignatureOptions(fieldName: String, base64String: String) {
        fieldsData()?.find { it.fieldName == fieldName }?.apply {
            fieldValue = "Signed"
            val signatureOption = HashMap<String, Any>()
            signatureOption["image"] = base64String
            signatureOption["templateType"] =
                Employee.SignatureTemplateType.DIGITAL_SIGNATURE.value
            // The format ends in a literal 'Z' character.
            signatureOption["signedDate"] = DateParser.format(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false)
            signatureOption["signedBy"] =
                preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
            this.signatureOptions = signatureOption
        }
    }

    /**
     * Parses the XFDF text and takes the first widget whose field attribute equals the name. Its
     * text, with newlines and tabs removed, becomes the result. If the text starts with
     * "data:image/png;base64, ", that prefix is removed only for decoding. So when scaling or
     * encoding returns null, the stripped text is returned with its prefix. When no widget
     * matches, the result is empty.
     */
    private fun signatureInfo(xdfString: String = "", field: String): String {
        var signature = ""
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val documentBuilder = documentBuilderFactory.newDocumentBuilder()
        val document: Document = documentBuilder.parse(InputSource(StringReader(xdfString)))
        val nodeLst: NodeList = document.getElementsByTagName("widget")
        for (i in 0 until nodeLst.length) {
            val item: Node = nodeLst.item(i)
            val attributes = item.attributes
            val fieldNode: Node = attributes.getNamedItem("field")
            if (fieldNode.textContent == field) {
                signature =
                    item.textContent.replace("\n", "")
                        .replace("\t", "")
                val bitmap = ImageUtil.convert(signature.replace("data:image/png;base64, ", ""))
                ImageUtil.scaleCenterCrop(bitmap, 15, 15)?.let {
                    signature = ImageUtil.encodeToBase64(it, Bitmap.CompressFormat.PNG, 90, 2) ?: signature
                }
                DebugLog.d("AAAAAAAAAAAAAAA: ", signature)
                break
            }
        }
        return signature
    }

    /**
     * Each call goes through the same communication object, so edits made through one call show up
     * in later calls.
     */
    private fun fieldsData(): List<FieldData>? {
        return documentCommunication?.fillableData?.data?.fieldsData
    }

    companion object {
        private const val DOCUMENT_COMMUNICATION = "DOCUMENT_COMMUNICATION"
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"
        private const val NAME_FILE_SHOW = "NAME_FILE_SHOW"

        /**
         * A null employeeId or itemId is stored as 0.
         */
        fun newInstance(
            documentCommunication: DocumentCommunication,
            employeeId: Long?,
            itemId: Long?,
            fileName: String?,
            nameFileShow: String? = null
        ): ElFillablePdfDocument {
            val fragment = ElFillablePdfDocument()
            val bundle = Bundle()
            bundle.putParcelable(DOCUMENT_COMMUNICATION, documentCommunication)
            bundle.putLong(EMPLOYEE_ID, employeeId ?: 0)
            // These two entries use literal keys rather than companion constants.
            bundle.putLong("job_app_item_id", itemId ?: 0)
            bundle.putString("file_name", fileName)
            bundle.putString(NAME_FILE_SHOW, nameFileShow)
            fragment.arguments = bundle
            return fragment
        }
    }
}
