/*
 * Receives a section template's details and splices them into the fragment's offer components
 * under parentToken. It first strips custom-section letters and the token's old children, then
 * deduplicates the remaining list. Next it locates the anchoring component, copies the section
 * identity onto it, appends the section's letter text, tags the new components and inserts them at
 * the anchor's position. Finally it writes the list back to offerDetail and rebuilds the component
 * views and preview.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.helper.offer.TokenHelper
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.Util

internal class SectionTemplateDetailCallback(
    private val parentToken: String,
    private val offerFragment: OfferFragment,
    private val offerComponent: OfferComponent?
) : (OfferDetail?) -> Unit {

    override fun invoke(data: OfferDetail?) {
        // The tagged letter is built before the lists change. It is appended below to both the
        // offer letter and the sort copy.
        val offerLetterSection =
            TokenHelper.addTagOfferLetterSection(this.parentToken, data?.offerLetter)
        data?.setDefaultComponentInList(
            context = this.offerFragment.context,
            extraDataValue =  this.offerFragment.extraData
        )

        val detailList = data?.offerComponents ?: mutableListOf()

        //remove custom section
        if (this.offerFragment.offerComponents.any { it.isCustomSection() }){
            Util.callMethodSafe(
                callMethod = SectionTemplateOfferLetterAction(
                    parentToken = this.parentToken,
                    offerFragment = this.offerFragment
                )
            )
        }
        //remove children
        this.offerFragment.offerComponents.removeAll(
            predicate  = SectionTemplateTokenPredicate(this.parentToken)
        )

        // Lọc phần tử trùng lặp bằng triple (id, componentType, tokenParent)
        val seen = mutableSetOf<Triple<Any?, Any?, Any?>>()
        val uniqueComponents = mutableListOf<OfferComponent>()

        // Keeps the first item for each (id, componentType, tokenParent) key, so the order is
        // preserved. For example, two entries with id 5, the same type and the same token collapse
        // to the first one.
        for (item in this.offerFragment.offerComponents) {
            val key = Triple(item.id, item.componentType, item.tokenParent)
            if (seen.add(key)) { // add() trả về true nếu key chưa tồn tại
                uniqueComponents.add(item)
            }
        }

        this.offerFragment.offerComponents = uniqueComponents

        val index = this.offerFragment.getPosition(
            offerComponent = this.offerComponent,
            onlyCheckID    = this.offerComponent?.isCustomSection() == true
        )
        val offerComponent  = this.offerFragment.offerComponents.getOrNull(
            index = index
        )
        // The component just before the anchor also gets the section name. With index 0,
        // getOrNull(-1) is null and this step is skipped.
        this.offerFragment
            .offerComponents.getOrNull(index - 1)?.value = data?.name

        offerComponent?.let {
            it.sectionId = data?.id?.toStringSafe()
            it.offerGroupId = data?.offerGroupId
            it.value = data?.name
            it.uuid = data?.uuid
        }

        this.offerFragment.offerDetail?.appendMultiOfferLetter(
            token = this.parentToken,
            appendLetter = offerLetterSection
        )
        this.offerFragment.offerLetterForSort =
            this.offerFragment.offerDetail?.appendMultiOfferLetterSort(
                offerLetterForSort = this.offerFragment.offerLetterForSort,
                token = this.parentToken,
                appendLetter = offerLetterSection
            )
        // New components take their uuid from customSectionComponents when it has one, and are
        // tied to parentToken and the anchor's id. They also get a non-null isRequired and fall
        // back to the fragment's basePayData.
        detailList.forEach {
            it.customSectionComponents?.uuid?.let { valueUUID ->
                it.uuid = valueUUID
            }
            it.sectionId = it.customSectionComponents?.id?.toStringSafe()
            it.tokenParent = this.parentToken
            it.isRequired = it.isRequired.isTrue()
            it.parentOfferComponentId = offerComponent?.id
            if(it.basePayData == null) {
                it.basePayData = this.offerFragment.basePayData
            }
        }
        Util.callMethodSafe(
            callMethod = InsertSectionComponentsAction(
                position      = index,
                offerFragment = this.offerFragment,
                components    = detailList
            )
        )

        // The list is written back after insertion, so offerDetail holds the merged list before
        // the views and preview are rebuilt.
        this.offerFragment.offerDetail?.offerComponents = this.offerFragment.offerComponents
        this.offerFragment.addOfferComponentView(true)

        this.offerFragment.setPreView()
    }

}
