/*
 * Lets the user turn on a candidate timezone override and pick a timezone from a searchable
 * drop-down built from the bundled timezone list. timeZoneMap maps each timezone id to a display
 * label. The label is shown in the select view, and the id is written to
 * schedulingSetting.candidateTimezoneStr. Toggling the switch updates candidateTimezoneOn and
 * passes the host listener a callback that supplies an id. The info text shows either an
 * unknown-timezone message or the default passed to setDefaultTimeZone.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.MapExtension.getKey
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemSettingOneSelectBinding
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.view.base.OptionsSettingBaseView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.TimeZoneUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

class CandidateTimezoneSettingView(context: Context, attrs: AttributeSet) : OptionsSettingBaseView<ItemSettingOneSelectBinding>(
    R.string.candidate_timezone,
    R.string.override_the_timezone_in_which_interview_times_should_be_presented_to_the_candidate,
    context,
    attrs,
) {

    internal var candidateTimezoneSettingListener: CandidateTimezoneSettingListener? = null

    /**
     * Keys are timezone ids and values are labels such as "Zone/City (ABC)" for an id "Zone/City"
     * with short format "ABC". Entries with blank ids are dropped, and a repeated id keeps its
     * last label. The map is null if the asset fails to load.
     */
    private val  timeZoneMap = TimeZoneUtils.loadTimeZoneFromAsset()?.associate { it.timeZone.orEmpty() to "%s (%s)".formatString(it.timeZone,it.shortFormat) }?.filterKeys { it.isNotBlank() }

    override fun getChildViewBinding(): ItemSettingOneSelectBinding {
        return ItemSettingOneSelectBinding.inflate(LayoutInflater.from(context))
    }

    override fun onSettingStatusChanged(isCheck: Boolean) {
        super.onSettingStatusChanged(isCheck)
        schedulingSetting?.candidateTimezoneOn = isCheck
        // The host may answer through the callback with an id; an id missing from the map clears
        // the label, which brings back the hint.
        candidateTimezoneSettingListener?.onCandidateTimezoneSettingToggleChanged(isCheck
        ) {
            schedulingSetting?.candidateTimezoneStr = it
            childBinding?.selectView?.textView?.text = timeZoneMap?.get(it)
        }
    }

    override fun initData(schedulingSetting: SchedulingSetting?) {
        binding?.swSettingToggle?.isChecked = schedulingSetting?.candidateTimezoneOn.isTrue()
        // The display label is looked up from the stored id, and the info text goes back to the
        // unknown message.
        childBinding?.selectView?.textView?.text = timeZoneMap?.get(schedulingSetting?.candidateTimezoneStr)
        childBinding?.tvInfoText?.text = context.string(R.string.the_candidates_timezone_is_unknown)
    }

    private fun showTimezoneDropDown() {
        // With nothing selected, the text is "" because the hint is not part of the text, so no
        // row is preselected.
        val oldValue = childBinding?.selectView?.textView?.text?.toString() ?: return
        // Each row carries the label as its shown value and the id as its second field.
        val data = timeZoneMap?.map {
            CommonObject(it.value, it.key)
        } as? ArrayList<CommonObject>
        // The popup needs a FragmentActivity to be shown; with any other context, nothing opens.
        val context = context as? FragmentActivity ?: return
        val listener = object : SelectPopupFragment.SelectListener {
            override fun itemSelect(answer: String) {
                // Picking the current label again changes nothing.
                if (answer != oldValue) {
                    childBinding?.selectView?.textView?.text = answer
                    // The popup returns the label, so the id to store is found through getKey on
                    // the label map.
                    schedulingSetting?.candidateTimezoneStr = timeZoneMap?.getKey(answer)
                }
            }
        }
        SelectPopupFragment.newInstance(data, SelectType.DROP_DOWN, true).apply {
            setParentView(this@CandidateTimezoneSettingView.parentView)
            setDefaultValueForDropDown(oldValue, SelectAdapter.ItemType.HIGHLIGHT)
            setHintText(this.context.string(R.string.search_for_timezone))
            setNoMatchingDataText(this.context.string(R.string.no_results_found))
            setDropdownIcon(childBinding?.selectView?.dropDownIcon)
            addSelectListener(listener)
            showPopupByDevice(context, childBinding?.selectView)
        }
    }

    fun setDefaultTimeZone(tzStrDefault: String?) {
        // A null or blank default leaves the current info text, usually the unknown message, in
        // place.
        if (tzStrDefault.isNullOrBlank().not()) {
            childBinding?.tvInfoText?.text = context.string(R.string.the_candidates_timezone_is_currently_set_to_tzstr).formatString(tzStrDefault)
        }
    }

    fun setCandidateTimezoneSettingListener(candidateTimezoneSettingListener: CandidateTimezoneSettingListener?) {
        this.candidateTimezoneSettingListener = candidateTimezoneSettingListener
    }

    /**
     * The host is given the new toggle state and a callback through which it can report a timezone
     * id to display and store.
     */
    interface CandidateTimezoneSettingListener {
        fun onCandidateTimezoneSettingToggleChanged(isCheck: Boolean, callBack: (String) -> Unit)
    }

    override fun initListener() {
        super.initListener()
        childBinding?.selectView?.onClick {
            showTimezoneDropDown()
        }
    }

    override fun initView() {
        super.initView()
        childBinding?.tvTitle?.text = context.string(R.string.update_timezone)
        childBinding?.tvInfoText?.text = context.string(R.string.the_candidates_timezone_is_unknown)
        childBinding?.selectView?.textView?.hint = context.string(R.string.select)
    }
}
