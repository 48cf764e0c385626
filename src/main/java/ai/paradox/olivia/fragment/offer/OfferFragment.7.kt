package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.hideDialog
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment.OnListenerActionDialog
import ai.paradox.olivia.fragment.offer.views.SignatureView
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.jobloc.LocationSearchData
import ai.paradox.olivia.model.offer.DigitalConsent
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.File

class OfferFragment :
    BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener,
    KeyboardUtils.SoftKeyboardToggleListener,
    OnBackFragmentListener {
    var urlFile: String = ""
    private var listFileSave: MutableList<File> = mutableListOf()
    var historyHtml: String = ""
    var offerDetail: OfferDetail? = null
    var offerComponents: MutableList<OfferComponent> = mutableListOf()
    var digitalConsent: DigitalConsent? = null
    private var originalUsers: MutableList<Interviewer>? = null
    private var originalLocations: MutableList<ListArea>? = null
    private var isUploadOffer = false

    /**
     * Adds frg into the container resID of this dialog's child fragment manager. A null frg makes
     * the !! throw, and that, like any commit failure, is caught and only logged, so nothing is
     * added.
     */
    private fun callFragmentInsideDialog(
        frg: Fragment?,
        resID: Int
    ) {
        try {
            childFragmentManager
                .beginTransaction()
                .add(resID, frg!!)
                .commit()
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message ?: "")
        }
    }

    fun getSectionTemplateDetail(offerComponent: OfferComponent?) {
        getSectionTemplateDetail(
            offerComponent?.uuid,
            SectionTemplateDetailCallback(offerComponent?.token ?: "", this, offerComponent)
        )
    }

    /**
     * Returns the index of the last match in offerComponents, or -1 when offerComponent is null or
     * nothing matches. The loop does not stop early, so duplicates resolve to the highest index.
     */
    fun getPosition(
        offerComponent: OfferComponent?,
        onlyCheckID: Boolean
    ): Int {
        var position = -1
        if (offerComponent != null) {
            // The attribute/tokenParent test applies whether or not onlyCheckID is set;
            // onlyCheckID only adds an id match. An empty or null tokenParent never matches on
            // that test, so components without a parent are found only by id.
            offerComponents.forEachIndexed { index, item ->
                if ((onlyCheckID && item.id == offerComponent.id) ||
                    (
                        item.attributeDuplicate().equalsString(
                            offerComponent.attributeDuplicate()
                        ) &&
                            !offerComponent.tokenParent.isNullOrEmpty() &&
                            offerComponent.tokenParent.equalsString(
                                item.tokenParent
                            )
                    )
                ) {
                    position = index
                }
            }
        }
        return position
    }

    /**
     * Show confirm dialog for digital consent
     */
    fun showConsentConfirmDialog(onConfirmed: () -> Unit) {
        val fragment =
            ConfirmDialogNotSaveFragment.newInstance(
                digitalConsent?.title ?: "",
                digitalConsent?.digitalConsentText ?: "",
                string(context, R.string.cancel),
                string(context, R.string.i_agree),
                isHtmlText = true
            )
        // Not cancelable, so the dialog closes only through one of its two buttons. onConfirmed
        // runs before the dialog is hidden.
        fragment.isCancelable = false
        fragment.setOnListenerActionDialog(
            object : OnListenerActionDialog {
                override fun onConfirmAction() {
                    onConfirmed()
                    fragment.hideDialog(mainActivity())
                }

                override fun onCancelAction() {
                    fragment.hideDialog(mainActivity())
                }
            }
        )
        fragment.showDialog(mainActivity())
    }

    /**
     * Show confirm dialog for digital consent in case user not approved the consent
     */
    fun showConsentWarningDialog(reviewConsent: () -> Unit) {
        val fragment =
            ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.action_required),
                digitalConsent?.declinedMessage ?: "",
                string(context, R.string.cancel),
                string(context, R.string.review_consent),
                isHtmlText = true
            )
        fragment.isCancelable = false
        fragment.setOnListenerActionDialog(
            object : OnListenerActionDialog {
                override fun onConfirmAction() {
                    reviewConsent()
                    fragment.hideDialog(mainActivity())
                }

                override fun onCancelAction() {
                    fragment.hideDialog(mainActivity())
                }
            }
        )
        fragment.showDialog(mainActivity())
    }

    /**
     * Previously saved signature files are deleted before anything else, even when originalBitmap
     * is null and nothing new is uploaded.
     */
    private fun submitSignature(
        originalBitmap: Bitmap?,
        signView: SignatureView?
    ) {
        deleteFilesSignature()
        if (originalBitmap == null) return
        mainActivity()?.showLoading()
        // Each signature gets a unique PNG name in the app's private files directory. The 100
        // quality is ignored for PNG, which is lossless.
        val path =
            "${context?.filesDir?.absolutePath}/${ImageUtil.uniqueName()}.png"
        val file =
            FileUtil.saveFileBase64(
                ImageUtil.encodeToBase64(
                    originalBitmap,
                    Bitmap.CompressFormat.PNG,
                    100
                ),
                path
            )
        ExecuteRequest.uploadFileToMediaService(
            mainActivity(),
            this,
            file,
            callback = { urlImage ->
                mainActivity()?.hideLoading()
                val url = urlImage ?: ""
                if (url.isNotEmpty()) {
                    // The view keeps the uploaded URL, not the local file. An empty or null URL
                    // leaves it unchanged.
                    signView?.saveSignature(url)
                }
            }
        )
        // The file is tracked so the next deleteFilesSignature call removes it.
        file?.let { listFileSave.add(it) }
    }

    fun getUserLookup(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: MutableList<Interviewer>, initAns: MutableList<Interviewer>) -> Unit
    ) {
        var userDefault: Interviewer? = null
        val answerIns: MutableList<Interviewer> = mutableListOf()
        // answerText may be a JsonElement, a JSON string or any other object, which is
        // re-serialized first. On a parse failure the error is logged and no initial answer is
        // passed.
        try {
            userDefault =
                item?.answerText?.let {
                    when (it) {
                        is JsonElement -> {
                            Gson().fromJson(it, Interviewer::class.java)
                        }

                        is String -> {
                            Gson().fromJson(it, Interviewer::class.java)
                        }

                        else -> {
                            Gson().fromJson(JsonUtil.toJson(it), Interviewer::class.java)
                        }
                    }
                }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        if (userDefault != null) {
            answerIns.add(userDefault)
        }
        // This local is read at call time. Later observer callbacks use it to decide whether to
        // cache, so only a call made before the first response fills this.originalUsers.
        val originalUsers = this.originalUsers
        // Only an unfiltered first page (blank query, page 1) is served from the cache. Any query
        // or later page goes to the server.
        val isSearch = query.trim().isNotEmpty() || page != 1
        if (!isSearch && originalUsers != null) {
            update(originalUsers, answerIns)
            return
        }
        val params =
            hashMapOf<String, Any>(
                "query" to query,
                "search_kind" to 23,
                "page" to page,
                "per_page" to 20
            )
        getInterviewViewModel()?.getInterviewUser(params)?.observe(this) {
            if (!isAdded) return@observe
            var data =
                it?.let { data ->
                    try {
                        when (data) {
                            is JsonElement -> {
                                Gson().fromJson(data, InterviewUser::class.java)
                            }

                            else -> {
                                Gson().fromJson(JsonUtil.toJson(data), InterviewUser::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            if (originalUsers != null) {
                update(data?.search ?: mutableListOf(), answerIns)
            } else {
                // The loading indicator is shown only for the first, uncached fetch, so it is
                // hidden only on that path.
                mainActivity()?.hideLoading()
                this.originalUsers = data?.search
                update(data?.search ?: mutableListOf(), answerIns)
            }
        }
        // The spinner appears only while the first unfiltered list has never loaded. Searches and
        // paging load silently.
        if (originalUsers == null) mainActivity()?.showLoading()
    }

    fun getLocationLookup(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: MutableList<ListArea>, initAns: MutableList<ListArea>) -> Unit
    ) {
        var locationDefault: ListArea? = null
        val answerIns: MutableList<ListArea> = mutableListOf()
        try {
            locationDefault =
                item?.answerText?.let {
                    when (it) {
                        is JsonElement -> {
                            Gson().fromJson(it, ListArea::class.java)
                        }

                        is String -> {
                            Gson().fromJson(it, ListArea::class.java)
                        }

                        else -> {
                            Gson().fromJson(JsonUtil.toJson(it), ListArea::class.java)
                        }
                    }
                }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        if (locationDefault != null) {
            answerIns.add(locationDefault)
        }
        // Follows the same caching rules as getUserLookup: the snapshot is taken at call time, and
        // only an unfiltered page 1 is cached.
        val originalLocations = this.originalLocations
        val isSearch = query.trim().isNotEmpty() || page != 1
        if (!isSearch && originalLocations != null) {
            update(originalLocations, answerIns)
            return
        }
        val params =
            hashMapOf<String, Any>(
                "keyword" to query,
                "ignore_perm_check" to 1,
                "should_get_location_address" to 1,
                "our_location_api_search" to 1,
                "page" to page,
                "per_page" to 20
            )

        getJobLocViewModel()?.searchLocationByKeyword(params)?.observe(
            this,
            {
                if (!isAdded) return@observe
                var data =
                    it!!.let { data ->
                        try {
                            when (data) {
                                is JsonElement -> {
                                    Gson().fromJson(data, LocationSearchData::class.java)
                                }

                                else -> {
                                    Gson().fromJson(JsonUtil.toJson(data), LocationSearchData::class.java)
                                }
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }

                // Each result's areaId is set to its id before the list is cached or handed to
                // update.
                data?.locations?.forEach { it.areaId = it.id }

                if (originalLocations != null) {
                    update(data?.locations ?: mutableListOf(), answerIns)
                } else {
                    mainActivity()?.hideLoading()
                    this.originalLocations = data?.locations
                    update(data?.locations ?: mutableListOf(), answerIns)
                }
            }
        )
        if (originalLocations == null) mainActivity()?.showLoading()
    }

    /**
     * Has an effect only on tablets. An uploaded offer shows the file at urlFile, and otherwise
     * the preview is built from offerComponents and the letter text, which defaults to an empty
     * string.
     */
    private fun setPreView(offerTemp: String = offerDetail?.offerLetter ?: "") {
        if (isTablet()) {
            getOfferDetailFragment()?.apply {
                if (isUploadOffer) {
                    loadUploadOffer(urlFile)
                } else {
                    changePreviewText(offerComponents, offerTemp)
                }
            }
        }
    }
}
