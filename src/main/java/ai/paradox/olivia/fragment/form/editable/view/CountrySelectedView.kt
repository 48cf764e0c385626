/*
 * Renders one form row that shows a country answer and opens a drop-down popup of country names
 * when tapped. updateView must run first: it fills the label and value and extracts the Country
 * list from the section body. A selection writes the chosen name and the lowercased country code
 * into the section and sets isChange against originCountryName. Both selecting and cancelling
 * report the section to sectionListener.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemSelectViewBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.form.Item

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

class CountrySelectedView constructor(context: Context) :
    BaseEditableFormView<ItemSelectViewBinding>(context) {

    private var countries: List<Country>? = null

    override val tvLastEdit: TextViewCustomView?
        get() = binding?.tvLastEdit

    override fun getViewBinding() = ItemSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initListener() {
        binding?.tvSelectViewValue?.onClick {
            showCountrySelectedPopup()
        }
    }

    private fun showCountrySelectedPopup() {
        // Country names are mapped into popup entries, and a null name becomes an empty string. If
        // updateView has not supplied countries, the list passed is null.
        SelectPopupFragment.newInstance(
            countries?.map { CommonObject(it.name ?: "", "", "") } as ArrayList<CommonObject>?,
            selectType = SelectType.DROP_DOWN
        ).apply {
            // Preselects the section's current country name with highlight styling.
            setDefaultValueForDropDown(
                section?.countryName,
                itemType = SelectAdapter.ItemType.HIGHLIGHT
            )
            addSelectListener(object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    section?.apply {
                        // isChange is set before the answer is matched, so it changes even when no
                        // country matches.
                        isChange = answer != originCountryName
                    }
                    // Takes the first country whose name equals the answer. For example, name
                    // France with code FR stores countryName France and answerText fr. With no
                    // match, the section keeps its values and the displayed text is left as it
                    // was.
                    countries?.find { answer == it.name }?.let { country ->
                        section?.apply {
                            this.countryName = answer
                            this.answerText = country.code?.lowercase()
                        }
                        this@CountrySelectedView.binding?.tvSelectViewValue?.text = answer
                    }
                    // The listener is notified whether or not a country matched.
                    sectionListener?.onDataChanged(section)
                }

                override fun cancel() {
                    // Cancelling still reports the unchanged section.
                    sectionListener?.onDataChanged(section)
                }
            })
        }.showPopupByDevice(activity = context as? FragmentActivity, sourceView = binding?.tvSelectViewValue)
    }

    override fun updateView(section: Item?) {
        binding?.tvSelectView?.text = section?.sectionName
        binding?.tvSelectViewValue?.text = section?.countryName
        // A body that is not a List yields null countries, and list elements that are not Country
        // are dropped.
        countries = (section?.body as? List<*>)?.filterIsInstance<Country>()
    }
}
