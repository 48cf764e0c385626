/*
 * Shows a candidate's hire items (forms, offers, event capture forms and manager task links) built
 * from a Pay, or an empty-state panel when there are none. newInstance packs the Pay,
 * CandidateDetail and an optional form id into arguments, which onCreate reads back. init then
 * sets up the add-document controls, the adapter, and the optional form auto-open. Item clicks are
 * routed by tabType to a browser, an offer screen, a form screen, or a reload request to the host
 * through OfferListener. The host answers with updateDataAndOpenDetail, which refreshes the list,
 * re-opens the matching form and turns enableClick back on after the fallback click turned it off.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.hireTab.HireTabAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentHireTabBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.FormInProgressFragment
import ai.paradox.olivia.fragment.form.editable.FormImproveFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.captureform.EventFormSubmission
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.File
import java.util.TimeZone

/**
 * The suppression covers the untyped getParcelable calls used below API 33.
 */
@Suppress("DEPRECATION")
class HireTabFragment:BaseBindingFragment<FragmentHireTabBinding>(), BaseAdapter.ItemEventListener<BaseHireTabModel> {
    /**
     * Source of every list item and of the empty-state check; updateDataAndOpenDetail replaces it.
     */
    private var pay:Pay?=null

    private var candidateDetail:CandidateDetail?=null

    private var hireTabAdapter:HireTabAdapter?=null
    /**
     * 0 means no form to open; any other value is looked up in pay.forms during init.
     */
    private var formId:Long=0
    /**
     * Every call on this goes through a safe call, so while it is null, reloads, loading changes
     * and offer-sent events are silently dropped.
     */
    var offerListener:OfferListener?=null
    override fun getViewBinding(): FragmentHireTabBinding {
        return FragmentHireTabBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // API 33+ uses the typed overload; older versions use the untyped one, where the as?
            // cast yields null on a wrong type.
            pay=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) getParcelable(PAY, Pay::class.java) else getParcelable<Pay>(
                PAY
            ) as? Pay

            candidateDetail=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) getParcelable(
                CANDIDATE_DETAIL, CandidateDetail::class.java
            ) else getParcelable<CandidateDetail>(
                CANDIDATE_DETAIL
            ) as? CandidateDetail
            // getLong returns 0 when the key is missing, which matches the "no form" value.
            formId=getLong(FORM_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun init() {
        // Captured before the adapter is built, because the adapter and compareData both receive
        // it.
        tzStr=TimeZone.getDefault().id
        // Runs before the adapter exists, since it only needs pay and navigates to a form screen.
        if(formId!=0L) autoClickItem(formId)
        binding?.llHireNoData?.apply {
            tvNoDataAction.tag=context.string(R.string.candidate_hire_detail_view)
            tvNoDataContent?.text=context.string(R.string.hire_details)
            imgNoData?.setImageResource(R.drawable.ic_hire_tab)
            tvNoData?.text=context.string(R.string.theres_nothing_here_yet)
            tvNoDataAction.text=if(isTablet()) context.string(R.string.add_forms) else context.string(
                R.string.add_document
            )
            // The permission key is the tag set just above, so the tag must be assigned before
            // this check.
            val hasPermission=preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                tvNoDataAction.tag?.toString()
            )==true
            // Visible only with full access, the job-app setting on, and offline mode not started;
            // the empty-state action is further limited to tablets.
            val show=hasPermission&&preferences()?.companySuper?.companySettings?.jobAppOn.isTrue()
                    &&! EnvironmentUtil.isOfflineModeStarted()
            binding?.tvHireTabAddDoc?.setVisible(show)
            tvNoDataAction.setVisible(show&&isTablet())

        }
        initHireDataView()
        //CONTINUE UPLOAD FORM
        if(isTablet()&&shareViewModel?.mediaData?.candidateId!=null&&shareViewModel?.mediaData?.typeUpload==UploadActionFragment.Type.FORM.ordinal){
            uploadFormListener()
        }

    }

    override fun onclickListener() {
        binding?.apply {
            // Both controls share one lambda, so they open the same upload sheet.
            tvHireTabAddDoc.onClick(uploadFormListener)
            llHireNoData.tvNoDataAction.onClick(uploadFormListener)
        }
    }

    override fun onItemClick(item:BaseHireTabModel, position:Int) {
        when(item.tabType){
            HireTabEnum.MANAGE_TASK.ordinal->{
                val link=item.managerLink
                if(!link.isNullOrEmpty()){
                    ActivityUtil.callWebBrowser(context, link)
                }
            }
            HireTabEnum.OFFER.ordinal->{
                offerClick(item as? OfferDetail)
            }
            HireTabEnum.EVENT_CAPTURE_FORM.ordinal->{
                captureFormClicked(item as? EventFormSubmission)
            }
            else->{
                // Blocks repeated reload requests; the flag stays false until the host calls
                // updateDataAndOpenDetail.
                if(!enableClick) return
                enableClick=false
                // The item id is passed so the host can hand it back to updateDataAndOpenDetail.
                offerListener?.reloadDetail("", candidateDetail, id = item.getItemId())
            }
        }
    }

    private fun initHireDataView() {
        checkShowViewNoData()
        // A new adapter is built on every init from the current pay list.
        hireTabAdapter=HireTabAdapter(tzStr, candidateDetail).apply {
            updatePreferences(preferences())
            updateData(pay?.getListHire(context))
            setItemListener(this@HireTabFragment)
        }
        binding?.rvHireTab?.adapter=hireTabAdapter

    }

    private fun checkShowViewNoData() {
        // In offline mode the whole root is toggled instead of only the list.
        val tempView=if(EnvironmentUtil.isOfflineModeStarted()) binding?.root else binding?.rvHireTab
        // Empty means no forms, no offers and a null eventFormsSubmission; a null pay gives sizes
        // 0 and null, so the empty state shows, while a non-null eventFormsSubmission counts as
        // data.
        if((pay?.forms?.size ?: 0)<=0&&(pay?.offers?.size ?: 0)<=0&&pay?.eventFormsSubmission==null){
            tempView?.gone()
            binding?.llHireNoData?.run {
                root.visible()
            }
        }
        else {
            tempView?.visible()
            binding?.llHireNoData?.run {
                root.gone()
            }
        }
    }

    private fun offerClick(offer:OfferDetail?) {
        val offerId=offer?.getItemId()
        // Passes when the offer is null or clickable, and its id is null or non-zero; an offer
        // with id 0 is ignored, while a null offer is fetched with an empty offer_id.
        if((offer==null||offer.isClickAble(preferences(), candidateDetail))
            &&(offerId==null||offerId!=0L)
        ) {
            // Request parameters; the language flag is sent as 1 or 0, and missing ids become
            // empty strings.
            val map=HashMap<String, Any>().apply {
                put(
                    "candidate_language_on",
                    if(Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) 1 else 0
                )
                put("candidate_id", NumberUtil.convertLongSafe(candidateDetail?.id))
                put("company_id", preferences()?.currentCompany?.id ?: "")
                put("offer_id", offerId ?: "")
            }

            // With external upload on, an uploaded offer opens directly from the list item without
            // a fetch.
            if(Util.isTrue(preferences()?.companySuper?.companySettings?.offerExternalUploadOn)&&offer?.isUploadOffer().isTrue()){
                callOffer(offer)
            } else ExecuteRequest.getOfferDetail(
                this, map, showLoading={
                    offerListener?.showLoading(true)
                }, hideLoading={
                    offerListener?.showLoading(false)

                }
            ) { json ->
                offerListener?.showLoading(false)
                // The response may be a JsonElement, a String or another object, which is
                // serialised to JSON first; a parse failure is logged and OfferFragment still
                // opens with null.
                val temp=try {
                    when(val value:Any=json){
                        is JsonElement->{
                            Gson().fromJson(value, OfferDetail::class.java)
                        }
                        is String->{
                            Gson().fromJson(value, OfferDetail::class.java)

                        }
                        else->{
                            Gson().fromJson(JsonUtil.toJson(value), OfferDetail::class.java)
                        }
                    }

                } catch(e:Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                // Keeps the list item's status when the fetched detail has none.
                temp?.offerStatus=temp?.offerStatus ?: offer?.offerStatus
                callOffer(temp)
            }
        }
    }

    private fun captureFormClicked(eventForm:EventFormSubmission?) {
        eventForm?.mapToFormPay()?.let {
            formClick(it, HireTabEnum.EVENT_CAPTURE_FORM)
        }
    }

    private fun formClick(formPay:FormPay, hireTabEnum:HireTabEnum?=null) {
        // Only clickable forms that are neither expired nor canceled open.
        if(formPay.isClickAble(preferences(), candidateDetail)&&!formPay.isExpired()&&!formPay.isCanceled()) {
            // Unsubmitted forms open in the in-progress screen; the others open in the improve
            // screen, whose deleteForm asks the host to reload.
            val fragment=if(formPay.unsubmited.isTrue()) FormInProgressFragment.newInstance(
                formPay
            ) else FormImproveFragment.newInstance(formPay, candidateDetail?.id ?: "", hireTabEnum).apply {
                setFormListener(object:FormImproveFragment.FormListener {
                    override fun deleteForm() {
                        offerListener?.reloadDetail("", candidateDetail)
                    }

                })
            }

            fragment.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
        }
    }

    /**
     * The offer screen's send event is forwarded to the host listener.
     */
    private fun callOffer(offerDetail:OfferDetail?) {
        OfferFragment.newInstance(
            pay, OfferFragment.OfferFrom.HIRE_TAB.ordinal, candidateDetail, offerDetail
        ).apply {
            setOfferListener(object:OfferFragment.OfferListener {
                override fun onOfferSend() {
                    this@HireTabFragment.offerListener?.onOfferSend()
                }

            })
        }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
    }

    /**
     * Searches only pay.forms, not offers or event forms, and opens the first form with a matching
     * id without a tab type.
     */
    private fun autoClickItem(id:Long?) {
        pay?.forms?.apply {
            find{ item->
                item.id==id
            }?.let {
                formClick(it)
            }
        }
    }

    /**
     * Called by the host after a reload, with the new Pay and the id of the item to open.
     */
    fun updateDataAndOpenDetail(pay:Pay?, id:Long?) {
        var indexUpdate=-1
        var oldItemTemp:BaseHireTabModel?=null
        val old=hireTabAdapter?.list
        val newList=pay?.getListHire(context)
        // A size change replaces the whole list; with equal sizes, the list is only updated at the
        // matched index. For example, 3 old and 3 new items with the id at index 1 and compareData
        // true give updateData(newList, 1); otherwise the adapter keeps its old list.
        if(old?.size!=newList?.size) {
            hireTabAdapter?.updateData(newList)
        }else{
            //FIND OLD ITEM TO UPDATE
            if(old!=null){
                // The loop does not break, so the last matching index is kept.
                for((index, ob) in old.withIndex()){
                    if(id!=null&&ob.getItemId()==id) {
                        oldItemTemp=ob
                        indexUpdate=index
                    }
                }
            }
            //FIND NEW ITEM
            val newItemTemp=newList?.find{
                id!=null&&it.getItemId()==id
            }
            if(oldItemTemp?.compareData(newItemTemp, tzStr)==true&&indexUpdate!=-1) {
                hireTabAdapter?.updateData(newList, indexUpdate)
            }
        }


        // Assigned after the adapter update so that the empty-state check and auto-open below read
        // the new data.
        this.pay=pay
        checkShowViewNoData()
        autoClickItem(id)
        // Re-enables the fallback click that onItemClick disabled.
        enableClick=true
    }

    /**
     * Reads candidateDetail when invoked; only reloadDetail is forwarded, and the other callbacks
     * do nothing.
     */
    private val uploadFormListener:(() -> Unit)={
        val uploadActionFragment=ResumeTabFragment.newInstance(
            "", candidateDetail, UploadActionFragment.Type.FORM.ordinal
        )
        uploadActionFragment.resumeListener=object:ResumeTabFragment.ResumeListener {
            override fun handleFile(file:File?) {

            }

            override fun reload(url:String) {

            }

            override fun reloadDetail(url:String?, candidateDetail:CandidateDetail?) {
                offerListener?.reloadDetail(url.orEmpty(), candidateDetail)
            }

            override fun showUploadLoading(isShort:Boolean) {
            }

            override fun startGetMessage(isStart:Boolean) {

            }

        }
        if(isTablet()){
            // Tablets show the sheet as a dialog; phones slide it into containerNoFooter.
            activity?.supportFragmentManager?.apply {
                uploadActionFragment.show(this, uploadActionFragment.tag ?: "")
            }
        } else FragmentUtil.callSlideUpFragmentByResId(
            context,
            uploadActionFragment, R.id.containerNoFooter
        )
    }

    interface OfferListener {
        /**
         * id defaults to null; only the fallback item click supplies one.
         */
        fun reloadDetail(url:String, candidateDetail:CandidateDetail?, id:Long?=null)
        fun showLoading(isShow:Boolean)
        fun onOfferSend()
    }

    companion object {
        private const val PAY="PAY"
        private const val CANDIDATE_DETAIL="CANDIDATE_DETAIL"
        private const val FORM_ID="FORM_ID"

        /**
         * formId defaults to 0, which disables the auto-open in init.
         */
        fun newInstance(
            pay:Pay?, candidateDetail:CandidateDetail?, formId:Long=0
        ):HireTabFragment {
            val args=Bundle()
            args.apply {
                putParcelable(PAY, pay)
                putParcelable(CANDIDATE_DETAIL, candidateDetail)
                putLong(FORM_ID, formId)
            }
            return HireTabFragment().apply {
                arguments=args
            }
        }
    }


}
