/*
 * Callbacks a form section sends to its host: save, copy, edit, and running an action through a
 * bottom sheet.
 */
package ai.paradox.olivia.fragment.form.listener

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.custom.comons.BottomSheetFragment

interface FormSectionListener<T> : BaseAdapter.ItemEventListener<T> {

    /**
     * The index defaults to 0.
     */
    fun onSave(t: T, index: Int = 0)

    fun copy(title: String, content: String)

    fun editForm(item: T)

    fun callActionForm(item: T, bottomSheet: BottomSheetFragment)
}
