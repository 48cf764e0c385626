/*
 * Shows the documents tab of an employee profile: rows are built from the profile's documents,
 * with an optional row that expands in place into the candidate's documents. Each document row
 * opens a view/download popup, and a complete action opens a fillable PDF editor. When a document
 * has no view URL, the file is built locally instead: a candidate form becomes HTML, and internal
 * and external offers are downloaded and then shown or saved. The detail, isMyProfile and listData
 * fields are read from arguments in onCreate and must be set before init runs. The adapter is
 * shared by the row-click handlers and the editor's submit callback. Files in the app-specific
 * Downloads directory are deleted when the view is destroyed.
 */
package ai.paradox.olivia.fragment.el_management.profile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.DocumentAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.AclPermission.ViewSet.EMPLOYEE_VISIBILITY_DOCUMENT
import ai.paradox.olivia.common.enums.Employee.CandidateDocumentType
import ai.paradox.olivia.common.enums.Employee.ElDocumentAction
import ai.paradox.olivia.common.enums.Employee.ElDocumentStatus
import ai.paradox.olivia.common.enums.Employee.ElDocumentType
import ai.paradox.olivia.common.enums.Employee.PropertyColumnEmployees
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.removeAllSpace
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentElProfileDetailDocumentTabBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.helper.offer.DownloadHelper
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.el_management.document.DocumentCommunication
import ai.paradox.olivia.model.el_management.document.ElDocument
import ai.paradox.olivia.model.offer.ExternalOffer
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.ElManagementViewModel

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.Gravity
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.macasaet.fernet.Key
import com.macasaet.fernet.Token

import java.io.File

import org.apache.commons.io.FileUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Fragment host for the document tab; it relies on BaseBindingFragment calling init after
 * onCreate, so detail and isMyProfile are already filled from the arguments.
 */
class
ElDocumentTabFragment : BaseBindingFragment<FragmentElProfileDetailDocumentTabBinding>() {
    // Both view models are resolved lazily through Koin's viewModel delegate on first use.
    private val elManagementViewModel by viewModel<ElManagementViewModel>()
    private val candidateViewModel by viewModel<CandidateViewModel>()
    // Rows handed to the adapter; init clears it first, so calling init again rebuilds rather than
    // appends.
    private val listData = mutableListOf<BaseCommonModel>()
    // Recomputed on every read from the context's app-specific Downloads directory; it is null
    // while the fragment is detached, and the external-offer merge step reads its files from here.
    private val path: String?
        get() = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
    override fun getViewBinding(): FragmentElProfileDetailDocumentTabBinding {
        return FragmentElProfileDetailDocumentTabBinding.inflate(layoutInflater)
    }

    // Argument keys shared by newInstance and onCreate.
    companion object {
        private const val DETAIL = "DETAIL"
        private const val IS_MY_PROFILE = "IS_MY_PROFILE"
        /**
         * A null detail is allowed; the tab then shows only its title with no rows.
         */
        fun newInstance(detail: ElProfileDetail?, isMyProfile: Boolean): ElDocumentTabFragment {
            return ElDocumentTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DETAIL, detail)
                    putBoolean(IS_MY_PROFILE, isMyProfile)
                }
            }
        }
    }

    private var detail: ElProfileDetail? = null
    private var isMyProfile = false
    private var adapter: DocumentAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getParcelable is used; older versions use the deprecated
        // call plus a safe cast, so a Parcelable of another type yields null instead of throwing.
        detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DETAIL, ElProfileDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(DETAIL) as? ElProfileDetail
        }
        // Defaults to false when the fragment was created without arguments.
        isMyProfile = arguments?.getBoolean(IS_MY_PROFILE) ?: false
    }

    override fun onDestroyView() {
        // Removes the whole app-specific Downloads directory, including the downloaded offer and
        // history.pdf files the external-offer flow left behind.
        path?.let { FileUtils.deleteDirectory(File(it)) }
        super.onDestroyView()
    }

    // Builds rows in a fixed order: profile documents first, then the expand row last, so that the
    // candidate section later appends at the bottom where the expand row was.
    override fun init() {
        listData.clear()
        binding?.tvTitle?.text = context.string(R.string.documents)
        // Returns null when documents is null, in which case no document rows are added.
        val list = getListCommonModel(detail?.documents)
        if (list != null) {
            listData.addAll(list)
        }

        // The expand row is added only when there is at least one candidate document; its type
        // ordinal is what onItemClick checks.
        if (detail?.candidateDocuments?.isNotEmpty() == true) {
            val model = BaseCommonModel().apply {
                bName = context.string(R.string.view_candidate_documents)
                bType = ElDocumentType.VIEW_CANDIDATE_DOCUMENT.ordinal
            }
            listData.add(model)
        }
        initRecyclerView()
    }

    // Fills each ElDocument's display fields in place (onEach) and returns a mutable copy of the
    // same objects; null input gives null. The upload time is parsed with microsecond precision in
    // the 'yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'' form and rendered in the profile timezone, followed by
    // that timezone's name.
    private fun getListCommonModel(
        data: ArrayList<ElDocument>?,
        isCandidateDocument: Boolean = false,
    ) = data?.onEach { doc ->
        doc.bName = doc.name
        // A missing upload time is passed on as an empty string rather than null.
        val uploaded = doc.uploaded.orEmpty()
        var s = "${
            DateParser.convertPatternToFormatString(uploaded, "EEEE, MMMM d, yyyy h:mm a",
                detail?.timezone.orEmpty(),
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        } ${
            DateParser.getTimeZoneName(detail?.timezone.orEmpty(), false, true)
        }"

        // Only profile documents get a status prefix. An INCOMPLETE document reads "<status>:
        // <date> <zone>", and any other status reads "<status> <employee name>: <date> <zone>".
        // Candidate documents show only the date part.
        if (!isCandidateDocument) {
            val textStatus = context.string(ElDocumentStatus.getStartText(doc.status))
            s = "$textStatus${
                if (doc.status != ElDocumentStatus.INCOMPLETE.value) {
                    " ${detail?.about?.get(PropertyColumnEmployees.NAME.value) ?: ""}"
                } else ""
            }: $s"
        }
        doc.bDescription = s

        // The type ordinal tells profile and candidate document rows apart from the title and
        // expand rows.
        doc.bType =
            if (isCandidateDocument) ElDocumentType.CANDIDATE_DOCUMENT.ordinal
            else ElDocumentType.DOCUMENT.ordinal
        // bId mirrors the document id so the generic model carries it.
        doc.bId = doc.id
    }?.toMutableList()

    // A new adapter is created on every call and replaces the one on the RecyclerView.
    private fun initRecyclerView() {
        adapter = DocumentAdapter().apply {
            documentListener = object : DocumentAdapter.DocumentListener {
                override fun onOptionClick(item: BaseCommonModel, sourceView: View) {
                    // The safe cast lets non-document rows open the popup with a null document and
                    // no title.
                    openPopupDownloadDoc(item as? ElDocument, sourceView)
                }

                // The complete action only reacts to document rows and passes the row position so
                // the editor can update that row later.
                override fun onCompleteClick(item: BaseCommonModel, position: Int) {
                    (item as? ElDocument)?.let { getDocumentCommunication(it, position) }
                }
            }
            itemListener = object : BaseAdapter.ItemEventListener<BaseCommonModel> {
                override fun onItemClick(item: BaseCommonModel, position: Int) {
                    // The expand row removes itself by position, then a title row and the
                    // candidate documents are appended. Because the row is gone afterwards, the
                    // section cannot be added twice.
                    if (item.bType == ElDocumentType.VIEW_CANDIDATE_DOCUMENT.ordinal) {
                        adapter?.dataListRemoveAt(position)
                        val list = getListCommonModel(detail?.candidateDocuments,
                            isCandidateDocument = true)
                        // The list is non-null here whenever the expand row exists, since init
                        // adds that row only for a non-empty candidateDocuments.
                        if (list != null) {
                            adapter?.addMore(BaseCommonModel().apply {
                                bName = context.string(R.string.candidate_documents)
                                bType = ElDocumentType.TITLE.ordinal
                            })
                            adapter?.addMore(list)
                        }
                    }
                }

            }

        }.also {
            // On one's own profile, actions need company-level full access to the document
            // visibility tag and no active view-as impersonation. On another profile, they follow
            // the per-profile permission value stored under that same tag.
            it.isShowActions =
                if (isMyProfile) preferences()?.companySuper?.aclPermissionInfo
                    ?.hasFullAccess(EMPLOYEE_VISIBILITY_DOCUMENT.tag) == true &&
                    preferences()?.currentUser?.isImpersonating(preferences()?.viewAsUser) != true
                else AclPermission.AccessPermissions.hasFullAccess(
                    detail?.accessPermissions?.get(EMPLOYEE_VISIBILITY_DOCUMENT.tag))
            it.updateData(listData)
        }
        binding?.rcvDetail?.adapter = adapter
    }

    // All clicks are handled through the adapter listeners, so there are no view-level listeners.
    override fun onclickListener() = Unit

    private fun openPopupDownloadDoc(doc: ElDocument?, sourceView: View) {
        // The option ids are ElDocumentAction ordinals, which is what itemSelect matches on.
        val listOptions = arrayListOf(CommonObject().apply {
            id = ElDocumentAction.VIEW.ordinal
            name = context.string(R.string.view_document)
            icon = R.drawable.ic_view_offer
        }, CommonObject().apply {
            id = ElDocumentAction.DOWNLOAD.ordinal
            name = context.string(R.string.download_document)
            icon = R.drawable.ic_download
        })
        val fragment = BottomViewFragment.newInstance(listOptions, SelectType.DROP_DOWN, false)
        fragment.title = doc?.bName
        fragment.titleGravity = Gravity.CENTER_VERTICAL
        fragment.setCustomItemClick(true)
        fragment.addCustomSelectListener(object : SelectPopupFragment.CustomSelectListener {
            override fun itemSelect(answer: CommonObject) {
                val docUrl = doc?.viewUrl

                // A URL whose extension contains "pages" (a .pages file, for example) always opens
                // in the browser, whichever option was chosen.
                if (FileUtil.getExtensionFromPath(docUrl).contains("pages", ignoreCase = true)) {
                    ActivityUtil.callWebBrowser(fragment.context, docUrl)
                    return
                }

                // With a view URL, View opens the remote document and Download fetches downloadUrl
                // rather than viewUrl. Without one, both options fall back to generating the file
                // locally, distinguished only by the isViewDocument flag.
                when (answer?.id) {
                    ElDocumentAction.VIEW.ordinal -> if (!docUrl.isNullOrBlank()) {
                        ViewDocFragment.newInstance(docUrl).showDialog(fragment.mainActivity())
                    } else handleUploadByDocumentType(doc, true)

                    ElDocumentAction.DOWNLOAD.ordinal -> if (!docUrl.isNullOrBlank()) {
                        Util.downloadManagerFile(fragment.mainActivity(),
                            this@ElDocumentTabFragment,
                            doc?.downloadUrl,
                            true,
                            doc?.bName.orEmpty())
                    } else handleUploadByDocumentType(doc, false)
                }
            }
        })
        fragment.showPopupByDevice(mainActivity(), sourceView, 300.dp)
    }

    // Opens the fillable PDF editor with the employee id, the item id, and the document name
    // passed in both title positions.
    private fun openEditDocument(
        elDocument: ElDocument?,
        docCommunication: DocumentCommunication,
        position: Int,
    ) {
        ElFillablePdfDocument.newInstance(docCommunication,
            detail?.about?.get(PropertyColumnEmployees.ID.value)?.toLongSafe(),
            elDocument?.itemId, elDocument?.bName, elDocument?.bName).also {
            // On submit, the row still at the original position is marked COMPLETE_SIGNED and
            // fillable and then redrawn. The safe cast skips the update if that position now holds
            // a non-document row.
            it.submitDocCallBack = {
                (adapter?.list?.getOrNull(position) as? ElDocument)?.apply {
                    status = ElDocumentStatus.COMPLETE_SIGNED.value
                    isFillable = true
                }
                adapter?.notifyItemChanged(position)
            }
        }.also {
            FragmentUtil.callFragmentByDevice(context,
                mainActivity(),
                it,
                R.id.containerNoFooter)
        }
    }

    // Sends only a Fernet token whose payload is JSON like {"employee_id":12,"item_id":34},
    // encrypted with the environment's Fernet key. The observer is tied to the fragment's
    // lifecycle and checks isAdded before hiding the loader and opening the editor.
    private fun getDocumentCommunication(document: ElDocument, position: Int) {
        val params = HashMap<String, Any>()
        val data = JsonObject()
        data.addProperty("employee_id",
            detail?.about?.get(PropertyColumnEmployees.ID.value).toLongSafe())
        data.addProperty("item_id", document.itemId)
        val token = Token.generate(Key(EnvironmentUtil.getFernetKey()),
            data.toString()).serialise()
        params["token"] = token
        elManagementViewModel.getDocumentCommunication(params)?.observe(this) { communication ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                openEditDocument(document, communication!!, position)
            }
        }
        // The loader is shown after the observer is registered; the observer's callback is what
        // hides it.
        mainActivity()?.showLoading()
    }

    // When isRequirePermission reports true for the storage permissions (request code 1), nothing
    // else happens and the option must be chosen again. After that, it proceeds only if the
    // profile has a candidate application id and dispatches on the document type; other types do
    // nothing.
    internal fun handleUploadByDocumentType(document: ElDocument?, isViewDocument: Boolean) {
        if (PermissionUtil.isRequirePermission(activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1)
        ) return

        detail?.about?.get(PropertyColumnEmployees.CANDIDATE_APPLICATION_ID.value)
            ?.let { candidateId ->
                when (document?.documentType) {
                    CandidateDocumentType.CANDIDATE_FORM.value -> {
                        handleUploadCandidateForm(document,
                            candidateId.toLongSafe(),
                            isViewDocument)
                    }

                    CandidateDocumentType.OFFER_PARADOX.value -> {
                        handleUploadOfferParadox(document,
                            candidateId.toLongSafe(),
                            isViewDocument)
                    }

                    CandidateDocumentType.OFFER_EXTERNAL.value -> {
                        handleUploadOfferExternal(document,
                            candidateId.toLongSafe(),
                            isViewDocument)
                    }

                    else -> {}
                }
            }
    }

    // Runs only if the document id, the profile timezone and the document type are all present;
    // otherwise it returns silently without a request.
    private fun handleUploadCandidateForm(
        document: ElDocument?,
        candidateId: Long,
        isViewDocument: Boolean,
    ) {
        val params = HashMap<String, Any>()
        params["candidate_id"] = candidateId
        document?.id?.let {
            params["form_id"] = it
            detail?.timezone?.let { tz ->
                params["tz_str"] = tz
                document.documentType?.let { dt ->
                    params["document_type"] = dt
                    mainActivity()?.showLoading()
                    candidateViewModel.getFormDetail(params)?.observe(this) { form ->
                        if (isAdded) {
                            mainActivity()?.hideLoading()
                            // Spaces are stripped from the file name, so form "Start Form" for
                            // candidate "Test User" gives "StartForm-TestUser.pdf".
                            val fileName = "${form?.name}-${form?.candidateName}.pdf"
                                .removeAllSpace()
                            // The form is rendered to HTML once. Viewing shows that HTML directly,
                            // while downloading renders it into a PDF and notifies with the file
                            // name when done.
                            val htmlContent = PDFCreationUtils.getHtmlText(form, activity).orEmpty()
                            if (isViewDocument) {
                                ViewDocFragment.newInstance(htmlContent, fileName)
                                    .showDialog(mainActivity())
                            } else {
                                PDFCreationUtils.createPdfFromWebView(context,
                                    htmlContent,
                                    fileName,
                                    true) { notifyDownload(fileName) }
                            }
                        }
                    }
                }
            }
        }
    }

    // Requests the internal offer with the company's candidate-language flag sent as 1 or 0. The
    // two lambdas show and hide the loader around the request, and the third handles the response.
    private fun handleUploadOfferParadox(
        document: ElDocument?,
        candidateId: Long,
        isViewDocument: Boolean,
    ) {
        val params = HashMap<String, Any>()
        params["candidate_language_on"] =
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) 1 else 0
        params["candidate_id"] = candidateId
        document?.id?.let { id ->
            params["offer_id"] = id
            ExecuteRequest.getOfferDetail(this@ElDocumentTabFragment, params,
                {
                    mainActivity()?.showLoading(true)
                },
                {
                    mainActivity()?.hideLoading()
                },
                { response ->
                    if (isAdded) {
                        // The response may arrive as a JsonElement, a raw String or another object
                        // that is first re-serialised. Each form is parsed with Gson, and any
                        // parse failure is logged and becomes null.
                        var offerDetail: OfferDetail? = try {
                            when (val json: Any = response) {
                                is JsonElement -> Gson().fromJson(json,
                                    OfferDetail::class.java)

                                is String -> Gson().fromJson(json,
                                    OfferDetail::class.java)

                                else -> Gson().fromJson(JsonUtil.toJson(json),
                                    OfferDetail::class.java)
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }

                        // Employment is kept from the top-level detail because the offer picked
                        // from listOffers may lack it. Defaults and pre-fill values are applied to
                        // every listed offer before the one whose id matches is chosen. If none
                        // matches, offerDetail becomes null.
                        val employment = offerDetail?.employment
                        offerDetail?.setDefaultComponentInList(context)
                        offerDetail?.listOffers?.forEach {
                            it.resetPreFillDataValue(offerDetail)
                        }
                        offerDetail =
                            offerDetail?.listOffers?.firstOrNull { it.id == offerDetail?.id }
                        if (offerDetail?.employment == null) {
                            offerDetail?.employment = employment
                        }
                        val preFillData = offerDetail?.preFillCandidateAttributeValue

                        // The pre-fill attributes are parsed into a raw HashMap using the same
                        // three input shapes as the offer itself.
                        val map = preFillData.let { preFill ->
                            return@let if (preFill != null) {
                                try {
                                    when (preFill) {
                                        is JsonElement -> Gson().fromJson(preFill,
                                            HashMap::class.java)

                                        is String -> Gson().fromJson(preFill,
                                            HashMap::class.java)

                                        else -> Gson().fromJson(JsonUtil.toJson(preFill),
                                            HashMap::class.java)
                                    }
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message.orEmpty())
                                    null
                                }
                            } else null
                        }
                        // First and last name are joined with no separator, so "Ann" and "Lee"
                        // give "AnnLee".
                        val name = (map?.get("first_name") as String?)?.let { fName ->
                            val lName = map?.get("last_name") as String?
                            return@let fName + lName
                        }
                        // DownloadHelper gets the joined name and returns a file path. Viewing
                        // opens it titled like "<offer>-AnnLee.pdf" with spaces removed, and
                        // downloading notifies with the path.
                        context?.let { context ->
                            DownloadHelper(context, name).downloadParadoxOffer(offerDetail,
                                isViewDocument) { filePath ->
                                if (isViewDocument) {
                                    val offerName = offerDetail?.name.orEmpty()
                                    ViewDocFragment.newInstance(filePath.orEmpty(),
                                        "$offerName-$name.pdf".removeAllSpace()).showDialog(mainActivity())
                                } else {
                                    notifyDownload(filePath.orEmpty())
                                }
                            }
                        }
                    }
                })
        }
    }

    // Runs only when the document has an upload URL. It parses the external offer, fetches its
    // history through DownloadHelper, and downloads the offer itself to a fresh name, leaving the
    // merge to the delayed step.
    private fun handleUploadOfferExternal(
        document: ElDocument?,
        candidateId: Long,
        isViewDocument: Boolean,
    ) {
        val params = HashMap<String, Any>()
        params["candidate_id"] = candidateId
        document?.uploadOfferUrl?.let { url ->
            params["upload_offer_url"] = url
            mainActivity()?.showLoading()
            candidateViewModel.getExternalOfferDetail(params)?.observe(this) { response ->
                if (isAdded) {
                    val offer = if (response != null) {
                        try {
                            Gson().fromJson(response, ExternalOffer::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }
                    } else null
                    val offerDownloadUrl = offer?.uploadOfferUrl.orEmpty()
                    val offerFileName =
                        FileUtil.getFileNameFromPath(offer?.fileName.orEmpty(), true)
                    // A missing extension defaults to ".pdf", which is also used to name the
                    // merged output.
                    val offerFileExtension = offer?.fileExtension ?: ".pdf"
                    val offerHistories = offer?.offerHistories ?: arrayListOf()
                    DownloadHelper(context).downloadHistoryOffer(context, offerHistories.toMutableList(), true, true)

                    // A unique name per call keeps repeated downloads from overwriting each other
                    // before the merge reads them.
                    val newFileName = ImageUtil.uniqueName() + ".pdf"
                    mainActivity()?.showLoading()
                    Util.downloadManagerFile(activity,
                        this@ElDocumentTabFragment,
                        offerDownloadUrl,
                        false,
                        newFileName)

                    // After the download delay, merge the offer with its history file when both exist
                    ActivityUtil.delayRunOnUIThread(activity, 2000L) {
                        // File.length() is 0 for a missing file, so the filter keeps only files
                        // that exist and are non-empty. A merge happens only when both the offer
                        // and history.pdf qualify; otherwise the loader is hidden and nothing is
                        // shown.
                        val files = arrayOf(File("$path/$newFileName"), File("$path/history.pdf"))
                            .filter { it.length() > 0L }
                            .toTypedArray()
                        if (files.size > 1) {
                            PDFCreationUtils.mergePdf(activity, files,
                                offerFileName + offerFileExtension) {
                                if (isViewDocument) {
                                    // The merged file is opened from the public Downloads
                                    // directory under the offer's file name and extension.
                                    PDFCreationUtils.pdfViewer(context,
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/$offerFileName$offerFileExtension")
                                } else {
                                    ToastUtils.showDownloadSuccessMessage(activity,
                                        this@ElDocumentTabFragment)
                                }
                                mainActivity()?.hideLoading()
                            }
                        } else {
                            mainActivity()?.hideLoading()
                        }
                    }
                }
            }
            mainActivity()?.showLoading()
        }
    }

    // Always shows the download toast; the system notification is shown only while a context
    // exists, because requireContext would throw once the fragment is detached.
    internal fun notifyDownload(fileName: String) {
        ToastUtils.showDownloadSuccessMessage(context, this)
        if (context != null) NotificationUtils(requireContext()).showDownloadFileSuccessMessage(fileName,
            requireContext())
    }
}
