package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.offer.views.BaseLookupOfferView
import ai.paradox.olivia.fragment.offer.views.BaseOfferView
import ai.paradox.olivia.helper.offer.TokenHelper
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.BasePayData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.offer.OfferSection
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.UUID
import kotlin.jvm.internal.Ref

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(), OfferDetailFragment.OfferConfirmListener,KeyboardUtils.SoftKeyboardToggleListener,OnBackFragmentListener {

    lateinit var offerComponents: MutableList<OfferComponent>

    lateinit var offerViews: MutableList<View?>

    var basePayData: BasePayData? = null

    var leadSelected: CandidateDetail? = null

    private var pay: Pay? = null

    /**
     * [offerLetterForSort] is the offer letter text whose tokens give the order of the components.
     * */
    var offerLetterForSort: String? = null
    /**
     * [offerDetail] the detail of the offer.
     * */
    var offerDetail: OfferDetail? = null

    /**
     * Both `return`s inside `apply` leave this whole function, so no request is sent when there is
     * no selected lead or no offer UUID.
     */
    private fun getSectionTemplateDetail(offerUUID: String?,callBack :(detail :OfferDetail)->Unit){
       mainActivity()?.showLoading()
        val params = HashMap<String, Any?>().apply {
            put("candidate_id", (leadSelected ?: return).leadID)
            put("offer_uuid", offerUUID ?: return)
        }
        getOfferViewModel()?.getSectionTemplateDetail(params)?.observe(this) {
            // The callback runs only while the fragment is still attached.
            if (isAdded) {
                mainActivity()?.hideLoading()
                callBack.invoke(it)
            }
        }
    }
    /**
     * [getOfferSectionTemplate] Loads the offer sections of [offerComponent] as selectable items.
     * Three "none" items come first when the component is neither auto filled nor required.
     * */
    private fun getOfferSectionTemplate(
        offerComponent: OfferComponent?,
        autoFill: Boolean = false,
        offerSectionSentId: Long = 0L,
        callBack:(list : ArrayList<CommonObject>)->Unit
    ) {
        mainActivity()?.showLoading()
        val params = HashMap<String, Any?>().apply {
            put("component_id", offerComponent?.id ?: return)
            put("candidate_id", (leadSelected ?: return).leadID)
            put("offer_group_id", offerComponent.offerGroupId ?: return)
            put("auto_fill", autoFill)
            // An id of 0 means no section was sent, so the key is left out of the request.
            if (offerSectionSentId != 0L) {
                put("offer_section_sent_id", offerSectionSentId)
            }
        }
        getOfferViewModel()?.getOfferSectionTemplate(params)?.observe(viewLifecycleOwner) {
           if(isAdded){
               val list :ArrayList<CommonObject> = arrayListOf()
               // Optional components that are not auto filled get a "none" choice, placed between
               // two horizontal-line rows.
               if (!autoFill && !offerComponent.isRequired.isTrue()) {
                   list.add(CommonObject().apply {
                       type = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal
                       name = context.string(R.string.none)
                   })
                   list.add(CommonObject().apply {
                       name = context.string(R.string.none)
                       type = Scheduling.ViewSelectType.NORMAL.ordinal
                   })
                   list.add(CommonObject().apply {
                       type = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal
                       name = context.string(R.string.none)
                   })

               }
               // Sections with a null or 0 id are skipped, so 0 never shows up as a real section;
               // a stored `offer_section_id` of 0 is read as "none" further down.
               it.offerSections?.filter { section -> (section.id ?: 0L) != 0L }
                   ?.forEach { section ->
                       list.add(
                           CommonObject().apply {
                               name = section.name
                               des = section.name
                               // `des1` carries the section UUID, which `lookupAction` later reads
                               // back to open the section detail.
                               des1 = section.uuid
                               des2 = section.id?.toString()
                               type = Scheduling.ViewSelectType.NORMAL.ordinal
                           }
                       )
                   }
               callBack.invoke(list)
               mainActivity()?.hideLoading()
           }
        }
    }

    fun setFirstLoadView(isFirstLoad : Boolean) {
        offerComponents.forEach {
            it.isFirstLoad = isFirstLoad
        }
    }
    /**
     * Add component offer to view
     * */
    fun addOfferComponentView(resetIsFirstLoad : Boolean = false) {
        offerViews.clear()
        if(resetIsFirstLoad) {
            setFirstLoadView(true)
        }
        //Replace the hashtag placeholders with their offer tokens
        offerLetterForSort = offerLetterForSort
            ?.replace(
                "#pay-rate",
                "{OfferToken-payrat}"
            )
            ?.replace(
                "#start-date",
                "{OfferToken-startd}"
            )
        // Token positions in the letter decide the display order of the components.
        val listOrderComponent = TokenHelper.getIndexSortComponent(offerLetterForSort.orEmpty())
        val mapOfferValidation = mappingBindAttributes()
        offerComponents.forEach { item ->
            when {
                /**
                 * Without offer components, the hard pay rate and start date are placed first.
                 * */
                offerDetail?.hasComponentOffer == false && item.isPayRateHard -> {
                    // -2 and -1 sort ahead of every letter position, so pay rate comes first and
                    // start date second.
                    item.order = -2
                }
                offerDetail?.hasComponentOffer == false && item.isStartDateHard -> {
                    item.order = -1
                }
                else -> {
                    item.token?.let { token ->
                        val index = listOrderComponent.indexOf(token)
                        item.order = index
                        // The matched slot is overwritten with a unique suffix, so the next
                        // component with the same token finds the following occurrence. For
                        // example, in [A, B, A] the first A gets 0 and the second gets 2. Section
                        // titles do not use up an occurrence, so they share the index of the next
                        // component with that token.
                        if(Util.checkPositionInList(index, listOrderComponent) && !item.isSectionTitle) {
                            listOrderComponent[index] = token + UUID.randomUUID()
                        }
                    }
                }
            }
        }
        if(offerComponents.size > 1){
            // `sortBy` is stable, so components with equal order keep their list order.
            offerComponents.sortBy {
                it.order
            }
        }
        binding?.llOfferContent?.removeAllViews()
        // Component events are ignored until the delayed block below marks the views as ready
        val isViewReady = Ref.BooleanRef()
        val clickViewListener = AddOfferComponentListener(this,isViewReady)

        context?.run {
            offerComponents.forEach { offerComponent ->
                var value = offerComponent.value
                // The value is looked up in order: the component's own value, then the offer
                // detail entry for its token, then candidate or job prefill, then lookup prefill.
                // Each fallback runs only if the one before gave nothing.
                if(value == null){
                    value = offerDetail?.getValueByComponentToken(offerComponent)?.value
                    if(value?.toString().isNullOrEmpty()) {
                        value = offerComponent.preFillCandidateAttributeValue(offerDetail?.preFillCandidateAttributeValue,offerDetail?.preFillJobAttributeValue)
                    }
                    if(value?.toString().isNullOrEmpty())
                        value = offerComponent.setPrefillLookupData(offerDetail?.prefillLookupAttributeValue)
                }
                // The value is parsed only to look for `offer_section_id`. A value that is not a
                // JSON object fails to parse, is logged, and counts as having no map.
                val map: HashMap<*, *>? = if (value != null) {
                    try {
                        when (value) {
                            is JsonElement -> Gson().fromJson(
                                value,
                                HashMap::class.java
                            )
                            is String -> Gson().fromJson(
                                value as String?,
                                HashMap::class.java
                            )
                            else -> Gson().fromJson(
                                JsonUtil.toJson(value),
                                HashMap::class.java
                            )
                        }
                    } catch (e: Exception) {
                        DebugLog.d(tag = "ERROR", msg = e.message.orEmpty())
                        null
                    }
                }else null
                // The -1 default keeps a missing or unreadable id from matching 0, so only a real
                // 0 becomes "none".
                if(map?.get("offer_section_id")?.toLongSafe(-1L) == 0L){
                    value = string(R.string.none)
                }
                offerComponent.value = value
                // The flag is reset on every rebuild and set again only while the duplicate
                // condition still holds.
                offerComponent.isDuplicateOfferField = false
                mapOfferValidation.forEach { (attributeKeyId, values) ->
                    values.filter { it.componentType == offerComponent.componentType }.let {
                        // A component counts as a duplicate when more than one component of its
                        // type maps to the same attribute key. It then takes the first non-empty
                        // value among them. Signature sections never count.
                        if ((attributeKeyId.equalsSafe(offerComponent.candidateAttributeKeyId)
                                    || attributeKeyId.equalsSafe(offerComponent.jobAttributeKeyId)
                                    || attributeKeyId.equalsSafe(offerComponent.mappingNameValidation()))
                            && it.size > 1 && !offerComponent.isSignatureSection
                        ) {
                            offerComponent.isDuplicateOfferField = true
                            offerComponent.value = it.find { other -> !other.value?.toString().isNullOrEmpty() }?.value
                        }
                    }
                }
                val itemView =  offerComponent.viewOffer(this, basePayData) { bitmap, view ->
                    submitSignature(bitmap,view)
                }
                itemView?.run {
                    when(this){
                        is BaseOfferView ->{
                            setComponentValue(offerComponent, offerDetail?.stageId?: 0L,leadSelected?.jobId?.toString(),this@OfferFragment.pay)
                            setOfferListener(clickViewListener)
                        }
                        is BaseLookupOfferView ->{
                            val leadItem = offerComponent.convertLookupToItem()
                            val valueString = leadItem.answerText?.toString() ?: ""
                            // No empty-field error is shown during the fragment's first load.
                            offerComponent.setError(valueString.isEmpty() && !this@OfferFragment.isFirstLoad())
                            if(offerComponent.isFirstLoad){
                                // The value at first load is kept as the baseline that `isModify`
                                // is compared against.
                                offerComponent.originValue = offerComponent.value
                            }
                            setComponentValue(leadItem)
                            setItemFormListener(clickViewListener)
                            // Keep the component in sync with the changed lookup item, then notify the listener
                            setCallBackUpdateData { data, _ ->
                                val itemString = JsonUtil.toJson(data).orEmpty()
                                when(offerComponent.componentType){
                                    OfferComponentType.SIGNATURE_SECTION,OfferComponentType.TERMS->{
                                        offerComponent.offerTerms = itemString
                                        // Checking the box clears the error. Unchecking marks it
                                        // empty only for required components after first load.
                                        if(data.isCheck.isTrue()){
                                            offerComponent.error = null
                                        }else{
                                            if(offerComponent.isRequired.isTrue() && !offerComponent.isFirstLoad){
                                                offerComponent.error = "Field is empty"
                                            }
                                        }
                                    }
                                    else ->{
                                        // A null `answerText` means the lookup was cleared, so the
                                        // value is dropped and only the view's error is kept.
                                        if(data.answerText != null) {
                                            offerComponent.isModify = !offerComponent.originValue.equalsSafe(data.answerText)
                                            offerComponent.value = data.answerText
                                            if (data.error.isNullOrEmpty() && data.answerText.isNullOrEmpty()) {
                                                offerComponent.error = "Field is empty"
                                            } else {
                                                offerComponent.error = data.error
                                            }
                                        }else{
                                            offerComponent.error = data.error
                                            offerComponent.value = null
                                        }
                                    }
                                }
                                // Reaches the listener, which ignores it until the views are
                                // marked ready.
                                clickViewListener.onOfferComponentListener(offerComponent, this@run)
                            }
                        }
                    }
                }
                offerViews.add(itemView)
                ViewUtil.addView(binding?.llOfferContent, itemView)
            }
        }
        ActivityUtil.delayRunOnUIThread(activity, 1000L) {
            // One second after the build, events are accepted and first-load relaxations such as
            // the hidden empty errors end.
            isViewReady.element = true
            setFirstLoadView(false)
        }
    }

    class AddOfferComponentListener(private val offerFragment: OfferFragment,private val isViewReady : Ref.BooleanRef) : OfferComponentListener {
        override fun onOfferComponentListener(offerComponent: OfferComponent, itemViewBind: View) {
            // Events that arrive while views are still being built, including those fired by
            // setting initial values, are ignored.
            if (!isViewReady.element) return
            when (offerComponent.componentType) {
                OfferComponentType.LOOKUP -> {
                    (itemViewBind as? BaseLookupOfferView)?.run {
                        // The view's current error is copied before the lookup dialog opens.
                        offerComponent.error = error
                    }
                    lookupAction(offerFragment, offerComponent, itemViewBind)
                }
                OfferComponentType.TEXTAREA, OfferComponentType.TEXT -> {
                    (itemViewBind as? BaseOfferView)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                }
                OfferComponentType.DATE_PICKER -> {
                    (itemViewBind as? BaseOfferView)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                    DebugLog.d(tag = "Add Offer","${offerComponent.order} ${offerComponent.token}")
                    // A date change rebuilds all component views, which also starts a new
                    // one-second ignore window.
                    offerFragment.addOfferComponentView()
                }
                OfferComponentType.COMPENSATION,OfferComponentType.LOOKUP_PAY->{
                    // Nothing happens when there is no base pay data.
                    offerFragment.basePayData?.apply {
                        offerComponent.apply {
                            // The pay type, currency and frequency ids are copied from the base
                            // pay data onto the component.
                            payTypeId = payTypeID
                            mappedCurrencyId = currencyID
                            mappedFrequencyId = frequencyID
                        }.run {
                            offerComponent.compensation?.offerPayId = id
                            offerComponent.compensation?.setCompensation(this)
                            // The component is written back at its own index before the rebuild
                            // reads the list.
                            offerFragment.offerComponents[offerFragment.offerComponents.indexOf(offerComponent)] = offerComponent
                            offerFragment.addOfferComponentView()
                        }
                    }
                }
                OfferComponentType.SIGNATURE_SECTION,OfferComponentType.TERMS -> {
                    (itemViewBind as? BaseOfferView)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                    // Signature and terms changes rebuild every view so that validation is shown
                    // again.
                    offerFragment.addOfferComponentView()
                }
                else -> {}
            }
        }

        private fun lookupAction(offerFragment: OfferFragment,offerComponent: OfferComponent, baseView: View) {
            (baseView as BaseLookupOfferView).itemCommon.value = offerComponent.value.toString()
                when (offerComponent.componentType) {
                    OfferComponentType.LOOKUP->{
                        offerFragment.apply {
                            val mapRequestSubscription = HashMap<String,String>().apply {
                                put(
                                    KEY_REQUISITION_ID,
                                    offerDetail?.requisitionId.toString()
                                )
                                put(
                                    KEY_STAGE_ID,
                                    offerDetail?.stageId.toString()
                                )
                                put(
                                    KEY_PACKAGE_ID,
                                    offerSubscriptions.firstOrNull()?.packageId.toString()
                                )
                            }
                            when (offerComponent.mappingNameValidation()) {
                                AdministrativeInfo.MAPPING_NAME -> {
                                    // With no mapped sub-package, 0 is passed as the id.
                                    val subPackageId = offerDetail?.getValueByComponentToken(offerComponent)?.mappedSubPackageId ?: 0
                                    getOfferTemplateDetailById(subPackageId, offerComponent) { data ->
                                        if(!data?.detail?.packageDescription.isNullOrEmpty()) mapRequestSubscription[KEY_DETAIL] = data?.detail?.packageDescription ?: ""
                                        // A template id is added only when a sub-package item's id
                                        // equals `detailKey`.
                                        if(data?.subPackages != null && data.subPackages.flatMap { it.value.orEmpty() }.firstOrNull{ it.id == data.detailKey }?.templateID != null)
                                            mapRequestSubscription[KEY_TEMPLATE_ID] = data.subPackages.flatMap { it.value.orEmpty() }.firstOrNull{ it.id == data.detailKey }?.templateID.toString()
                                        StartDateDialogBottomSheet.newInstance(
                                            UUID.randomUUID().toString(), offerComponents, offerDetail,
                                            mapRequestSubscription, basePayData, pay,leadSelected,
                                            GetAdministrativeDetail(
                                                mainActivity(),
                                            )
                                        )
                                            .show(childFragmentManager,"StartDateBottomSheet")
                                    }
                                }
                                OfferSection.MAPPING_NAME->{
                                    val sectionObject = offerComponent.value?.toString().toCommonObject()
                                    // `des1` holds the section UUID stored when the section list
                                    // was built. With no UUID, nothing opens.
                                    val offerUUID = (sectionObject as? CommonObject)?.des1 ?: return
                                    getSectionTemplateDetail(offerUUID){ detail->
                                        OfferDetailFragment.newInstance(offerUUID, detail,targetFragment = offerFragment,leadSelected=offerFragment.leadSelected)
                                            .run {
                                                offerFragment.parentFragmentManager.run {addFragment(R.id.nav_host_fragment,OfferDetailFragment.RESULT,this)
                                                addBackStackFragmentCustom(this,OfferDetailFragment.RESULT)
                                                }
                                                show(this@run.childFragmentManager, OfferDetailFragment.RESULT)
                                            }
                                    }
                                }
                                else -> {
                                    val header: String = ListLookupDialogFragment.getHeaderLookup(
                                        offerComponent.jobAttributeKeyId,offerComponent.candidateAttributeKeyId,offerComponent.name,resources
                                    )
                                    // A `CommonObject` value is passed by its id; any other value
                                    // is passed as its string form.
                                    val value = if(offerComponent.value is CommonObject){
                                        (offerComponent.value as? CommonObject)?.id.toString()
                                    }else{
                                        offerComponent.value.toString()
                                    }
                                    ListLookupDialogFragment.newInstance(
                                        keyLookup = offerComponent.keyLookup ?: return,
                                        order = offerComponent.order ?: return,
                                        headerLookup = header,
                                        requiredUpdate = offerComponent.required,
                                        itemIdSelected = value,
                                        packageId = offerSubscriptions.firstOrNull()?.packageId,
                                        requisitionId = offerDetail?.requisitionId
                                    ).show(childFragmentManager, ListLookupDialogFragment.LIST_LOOKUP_DIALOG_TAG)
                                }
                            }
                        }
                    }
                    OfferComponentType.TEXT,OfferComponentType.LOOKUP_PAY -> {
                        InputLookupDialogFragment.newInstance(offerComponent)
                            .show(offerFragment.childFragmentManager, ListLookupDialogFragment.LIST_LOOKUP_DIALOG_TAG)
                    }
                    else -> {}
                }
        }
    }
}
