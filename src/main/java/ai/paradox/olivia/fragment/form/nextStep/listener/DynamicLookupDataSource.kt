/*
 * Declares a lookup data source: query-driven, paged loading reported through a two-list callback,
 * parsing stored answers and providing an adapter.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

import ai.paradox.olivia.adapter.lookup.base.BaseLookupAdapter

interface DynamicLookupDataSource<T> {
    fun getLookupName(item: T?): String?
    fun getData(
        query: String = "",
        page: Int = 1,
        update: (List<T>, List<T>) -> Unit
    )
    fun parseDataFromAnswerText(answer: Any?): T?
    fun getLookupAdapter(): BaseLookupAdapter<T>
}
