/*
 * Declares query-based, paged loading of location and user lookup data for a form item. Each
 * result comes back through an update callback that takes two lists of the same element type.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewnew.Interviewer

interface LoadDynamicLookupListener {
    fun loadLookupLocationData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (List<ListArea>, List<ListArea>) -> Unit
    )
    fun loadLookupUserData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (List<Interviewer>, List<Interviewer>) -> Unit
    )
}
