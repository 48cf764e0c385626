/*
 * Reacts to edits made in offer component views and keeps the fragment's component list, its offer
 * detail and its on-screen views in step. onSave is the main path. Custom sections either rebuild
 * their child components and reload every view, or fetch a section template. Other components
 * re-sort the list and refresh the preview. A value is then copied to every view and component
 * that shares the same duplicate attribute. The other overrides hand lookups, section data and
 * digital consent checks to the fragment.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.fragment.offer.views.BaseLookupOfferView
import ai.paradox.olivia.fragment.offer.views.BaseOfferView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.Util

import kotlin.jvm.internal.Ref

class OfferFragmentComponentListener(private val offerFragment: OfferFragment,
                                     private val safeUpdateData: Ref.BooleanRef) : OfferComponentListener {

    override fun onSave(component: OfferComponent?) {
        // The change flag is refreshed before the null and readiness checks, so even a skipped
        // save still updates it.
        offerFragment.isChange = offerFragment.isChange()
        val offerComponent = component ?: return

        // safeUpdateData is shared with SafeUpdateFirstLoadAction, which sets it true; until then
        // saves change nothing beyond the flag.
        if (!safeUpdateData.element) return

        // custom section component
        if (offerComponent.isCustomSection()) {
            val parentToken = offerComponent.token ?: ""
            // A null or blank uuid selects the branch that rebuilds children in place; any other
            // value fetches the section template.
            val isLSO = offerComponent.uuid.isNullOrBlank()
            if (isLSO) {
                // The tagged block is cut from the offer letter only while at least one custom
                // section is still in the list.
                if (offerFragment.offerComponents.any { it.isCustomSection() }) {
                    Util.callMethodSafe(OnSaveOfferLetterAction(parentToken, offerFragment))
                }
                // Drops every child of this section except its title, ready for the children to be
                // rebuilt.
                offerFragment.offerComponents.removeAll(OnSaveTokenPredicate(parentToken))
                // Keeps the first component for each (id, componentType, tokenParent) triple and
                // assigns a new list to the fragment.
                val items = offerFragment.offerComponents.distinctBy { Triple(it.id, it.componentType, it.tokenParent) }.toMutableList()
                offerFragment.offerComponents = items
                // Position is looked up after the list is rebuilt, so the index matches the new
                // list.
                val currentPosition = offerFragment.getPosition(offerComponent, false)

                // getOrNull skips indices out of range; at position 0 the previous slot is index
                // -1, so only the current one gets the string value.
                offerFragment.offerComponents.getOrNull(currentPosition - 1)?.value = offerComponent.value?.toString()
                offerFragment.offerComponents.getOrNull(currentPosition)?.value = offerComponent.value?.toString()

                offerFragment.offerDetail?.offerComponents = offerFragment.offerComponents
                // reload view
                offerFragment.addOfferComponentView()
                offerFragment.setPreView()
            } else {
                offerFragment.getSectionTemplateDetail(offerComponent)
            }
        } else {
            if (offerFragment.offerComponents.size > 1) {
                // The sort is only run when there are at least two items.
                offerFragment.offerComponents.sortWith(OfferComponentSaveComparator<OfferComponent>())
            }
            offerFragment.offerDetail?.offerComponents = offerFragment.offerComponents
            offerFragment.controlButtonApply()
            offerFragment.setPreView()
        }

        // copy the value to every view sharing the same duplicate attribute
        if (offerComponent != null && offerComponent.hasActionDuplicateOfferField()) {
            // Each view is checked both as a plain offer view and as a lookup view, and either
            // check can apply.
            offerFragment.offerViews.forEach { view ->
                val viewOfferItem = view as? BaseOfferView<*>
                val viewLookupOffer = view as? BaseLookupOfferView<*>

                // check status lock of component, if not equal to candidateAttributeKeyID then do not update
                val candidateAttributeKeyId = offerComponent.candidateAttributeKeyId
                if (viewOfferItem != null) {
                    val idViewOffer = viewOfferItem.offerComponent?.attributeDuplicate()
                    // Attributes are matched ignoring case; a view whose component has no
                    // duplicate attribute is skipped.
                    if (idViewOffer != null && idViewOffer.equals(offerComponent.attributeDuplicate(), ignoreCase = true)) {
                        viewOfferItem.setComponentValue(offerComponent)
                        // Every component with the same duplicate attribute gets the new value,
                        // not only the one behind this view.
                        offerFragment.offerComponents.forEach {
                            if (it.attributeDuplicate().equals(offerComponent.attributeDuplicate(), ignoreCase = true))
                                it.value = offerComponent.value
                        }
                        offerFragment.offerDetail?.offerComponents = offerFragment.offerComponents
                        viewOfferItem.setError()
                        offerFragment.setPreView()
                    }
                }

                if (viewLookupOffer != null) {
                    val item = viewLookupOffer.sectionValue()
                    // When both keys are null the sides become false and true, which do not match,
                    // so the view is left unchanged.
                    if ((item?.candidateAttributeKeyId ?: false) == (candidateAttributeKeyId
                            ?: true)) {
                        viewLookupOffer.setComponentValue(offerComponent.convertLookupToItem())
                        offerFragment.offerComponents.forEach {
                            if (it.attributeDuplicate().equals(offerComponent.attributeDuplicate(), ignoreCase = true))
                                it.value = offerComponent.value
                        }
                        offerFragment.offerDetail?.offerComponents = offerFragment.offerComponents
                        offerFragment.setPreView()
                    }
                }
            }

        }
    }

    override fun getDataCustomSection(offerComponent: OfferComponent?, callBack: (ArrayList<CommonObject>) -> Unit) {
        offerFragment.getOfferSectionTemplate(offerComponent, callBack = callBack)
    }

    override fun checkDigitalConsent(action: () -> Unit) {
        val offerDetail = offerFragment.offerDetail
        // If the offer's id is already in the accepted list, the action runs at once; otherwise it
        // runs through the confirm dialog.
        if (offerFragment.listAcceptedDigitalConsent.contains(offerDetail?.offerID)) {
            action()
        } else {
            offerFragment.showConsentConfirmDialog(DigitalConsentAction(action))
        }
    }

    override fun loadLookupUserData(query: String, page: Int, item: BaseFormItemModel?, update: (List<Interviewer>, List<Interviewer>) -> Unit) {
        offerFragment.getUserLookup(query, page, item, update)
    }

    override fun loadLookupLocationData(query: String, page: Int, item: BaseFormItemModel?, update: (List<ListArea>, List<ListArea>) -> Unit) {
        offerFragment.getLocationLookup(query, page, item, update)
    }
}
