package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.helper.offer.TokenHelper
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.DigitalConsent
import ai.paradox.olivia.model.offer.History
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import java.io.File

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener,
    KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {
    var leadSelected: CandidateDetail? = null
    var offerDetail: OfferDetail? = null
    var extraData: Any? = null
    var offerID: Long = 0
    var digitalConsent: DigitalConsent? = null
    private var isUploadOffer = false
    var offerLetterForSort: String? = null
    private var pay: Pay? = null
    private var fromTo: Int = 0
    var offerComponents: MutableList<OfferComponent> = arrayListOf()
    var fileName: String? = null
    var urlFile: String? = null
    private var textSendButton: String? = null

    private fun showConfirmNotSave(callBackDisCard: (() -> Unit)?) {
        ActivityUtil.delayRunOnUIThread(activity, 50) {
            val fragments = childFragmentManager.fragments
            // Only one discard dialog is shown at a time. A repeat request while one is attached
            // does nothing.
            if (!fragments.any { it is ConfirmDialogNotSaveFragment }) {
                ConfirmDialogNotSaveFragment.newInstance(
                    string(
                        context,
                        R.string.unsaved_changes
                    ),
                    string(
                        context,
                        R.string.are_you_sure_you_want_to_discard_your_changes
                    ),
                    string(context, R.string.keep_editing),
                    string(
                        context,
                        R.string.discard
                    )
                ).apply {
                    // The discard callback runs only on confirm. With a null callback, confirming
                    // only closes the dialog.
                    setOnListenerActionDialog(DialogConfirmListener(this@OfferFragment,
                        onConfirmCallBack = { callBackDisCard?.invoke() }))
                    showDialog(this@OfferFragment.mainActivity(), this@OfferFragment)
                }
            }
        }

    }


    private fun addUploadView() {
        binding?.apply {
            rlOfferUpload.visible()
            llOfferSelect.gone()
        }
        // The stored upload JSON becomes a single history entry. If it does not parse, the
        // histories are left as they are.
        JsonUtil.convertStringToJson(offerDetail?.selectedUploadOffer)?.let {
            Util.callMethodSafe({
                offerDetail?.histories = listOf(
                    History(
                        sentAt = it.getString(KEY_TIME_SEND, ""),
                        rate = it.getString(KEY_PAY, ""),
                        status = it.getString("status", "")
                    )
                )
            })
        }
        // On tablets the detail pane is embedded, and it gets the current digitalConsent first.
        if (isTablet) {
            offerDetail?.digitalConsent = digitalConsent
            val detail = OfferDetailFragment.newInstance(
                pay, leadSelected,
                offerDetail, offerID, fromTo, urlFile, isUploadOffer, textSendButton, isChange()
            )
            detail.setOfferConfirmListener(this)
            callFragmentInsideDialog(detail, R.id.containerConfirm)
        }
        val resumeTabFragment = ResumeTabFragment.newInstance(null, null, UploadActionFragment.Type.OFFER.ordinal)
        resumeTabFragment.setResumeListener(object : ResumeTabFragment.ResumeListener {
            override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
                setUploadFileOffer(url, FileUtil.getFileNameFromPath(url))
            }

            override fun reload(url: String) {
            }

            override fun handleFile(file: File?) {
            }

            // true shows the loading indicator and false hides it.
            override fun showUploadLoading(isShort: Boolean) {
                if(isShort){
                    showLoading()
                }else{
                    hideLoading()
                }
            }

            override fun startGetMessage(isStart: Boolean) {
            }

        })

        FragmentUtil.callFragmentInsideDialog(this, resumeTabFragment, R.id.containerOfferUpload)
        setUploadFileOffer(urlFile, fileName)
    }

    /**Fill data To UI*/
    fun init(dataJob: OfferDetail?) {
        // The pay_rate component's extraData feeds the default and reset component builders. It
        // stays null when no such component exists.
        extraData = dataJob?.offerComponents?.firstOrNull { it.candidateAttributeKeyName == "pay_rate" }?.extraData
        offerDetail = dataJob
        val allowReSendOffer = allowReSendOffer()


        /**Text for update button*/
        textUpdateButton(dataJob?.id)

        // This is taken from the incoming components before any defaults are added below.
        offerDetail?.hasComponentOffer = !dataJob?.offerComponents.isNullOrEmpty()
        if (isUploadOffer) {
            // On resend, prior history and the chosen upload are dropped, so addUploadView has
            // nothing to parse and shows no old entry.
            if (allowReSendOffer) {
                offerDetail?.histories = null
                offerDetail?.selectedUploadOffer = null
            }
            // If dataJob was null, an empty detail is created so the upload view and tablet detail
            // still get an object.
            if (offerDetail == null) offerDetail = OfferDetail()
            if (offerDetail?.offerStatus == null) {
                offerDetail?.offerStatus = dataJob?.offerStatus
            }
            addUploadView()
        } else {

            binding?.apply {
                containerConfirm.visible()
                rlOfferUpload.gone()
                llOfferSelect.visible()
                containerOfferUpload.gone()
                // An offerID of 0 means there is no offer, so the no-data view replaces the
                // confirm panel.
                if (offerID != 0L) {
                    llOfferExternalNoData.gone()
                    containerConfirm.visible()
                } else {
                    llOfferExternalNoData.visible();containerConfirm.gone()
                }
            }
            /**Full list Offer Component*/
            offerDetail?.setDefaultComponentInList(context, extraData)
            offerComponents = offerDetail?.offerComponents ?: arrayListOf()
            // When there are no components of its own, this falls back to the entry in listOffers
            // with the same offerID.
            if (offerComponents.isEmpty()) {
                val offerJob = offerDetail?.listOffers?.firstOrNull { it.offerID == offerDetail?.offerID }
                offerDetail?.offerComponents = offerJob?.offerComponents
                offerDetail?.histories = offerJob?.histories
            }
            // On resend every component is blanked and flagged as an error, so the user must fill
            // each one again.
            if (allowReSendOffer) {
                offerDetail?.offerComponents?.forEach { c ->
                    c.value = ""
                    c.error = true
                    // A non-null placeholder section goes in instead of null. Any component that
                    // reaches getConditionOffer this way makes it skip the template fetch.
                    c.customSectionComponents = OfferDetail().apply { name = "" }
                }
                offerDetail?.clearPreFillDataValue()
            }
            /**Order components by the position of their token in the offer letter*/
            offerComponents = offerDetail?.offerComponents ?: arrayListOf()
            val offerLetter = offerDetail?.offerLetter ?: ""
            val indexList = TokenHelper.getIndexSortComponent(offerLetter)
            // Components whose token is absent from the letter get order -1 and sort ahead of
            // every matched one. Components with a null token keep whatever order they already
            // had.
            offerComponents.onEach { c1 ->
                c1.token?.let { c1.order = indexList.indexOf(it) }
            }
            if (offerComponents.size > 1) {
                val comparator = compareBy<OfferComponent> { it.order }
                offerComponents.sortWith(comparator)
            }
            offerDetail?.offerComponents = offerComponents
            // This returns the letter used for sorting together with the rebuilt list. A null
            // offerDetail leaves an empty list.
            val pair = offerDetail?.resetOfferComponents(context, extraData)
            offerLetterForSort = pair?.first
            offerComponents = pair?.second ?: arrayListOf()
            offerDetail?.offerComponents = offerComponents
            addOfferComponentView(true)
            if (isTablet) {
                offerDetail?.digitalConsent = digitalConsent
                val detail = OfferDetailFragment.newInstance(
                    pay, leadSelected,
                    offerDetail, offerID, fromTo, urlFile, isUploadOffer, textSendButton, isChange()
                )
                detail.setOfferConfirmListener(this)
                callFragmentInsideDialog(detail, R.id.containerConfirm)
            }
           getConditionOffer(dataJob)
        }
        //Show list History Rate
        setHistory(offerDetail)
        controlButtonApply()
        textForSendOffer()
    }

    private fun getConditionOffer(dataJob: OfferDetail?){
        val customSectionComponent = dataJob?.offerComponents ?: arrayListOf()
        val list = customSectionComponent.filter { it.isCustomSection }
        if (list.isEmpty()) return
        // If even one custom section already has customSectionComponents, nothing is fetched for
        // any section, including those still without them.
        if(list.any { it.customSectionComponents != null }){
            return
        }
        list.forEach{ component ->
            getOfferSectionTemplate(component,true) {
                // An empty template result leaves the component's uuid and section detail
                // unchanged.
                if(it.isEmpty()) return@getOfferSectionTemplate
                val obj = it.firstOrNull()
                component.uuid  = obj?.des1
                getSectionTemplateDetail(component)
            }
        }
    }

    private fun setHistory(data: OfferDetail?) {
        val histories = data?.histories ?: arrayListOf()
        addHistoryView(histories)
        // The title is visible only when a detail exists and it has no history.
        binding?.tvEmployeeTitle?.setVisible(data != null && (!data.hasHistory()))
    }
}
