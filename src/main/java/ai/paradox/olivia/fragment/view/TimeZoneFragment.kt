/*
 * Shows a searchable list of time zones and reports the one the user picks. newInstance stores the
 * current zone in the arguments, and onCreate reads it back before init builds the adapter, so the
 * adapter can be given that zone. initAdapter loads the zones from TimeZoneUtils and sorts them by
 * name, and the search box filters that same list on each edit. A tap on an entry is passed to the
 * listener set through setTimeZoneListener, and then the popup closes. If no listener was set, the
 * tap only closes the popup.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TimeZoneAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentTimezoneBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Bundle
import android.text.Editable

import androidx.recyclerview.widget.LinearLayoutManager

import org.apache.commons.lang.StringUtils

class TimeZoneFragment : BasePopupFragment<FragmentTimezoneBinding>() {

    private var mTimeZoneAdapter: TimeZoneAdapter? = null
    private var mTimeZoneListener: TimeZoneListener? = null
    private var mCurrentTimeZone = ""

    /**
     * Holds the full sorted list. Searches build new lists from it and never change it, so
     * clearing the search brings every entry back.
     */
    private var mList = mutableListOf<CommonObject>()

    companion object {
        private const val CURRENT_TIME_ZONE = "CURRENT_TIME_ZONE"
        fun newInstance(currentTimeZone: String): TimeZoneFragment {
            val fragment = TimeZoneFragment()
            val args = Bundle()
            args.putString(CURRENT_TIME_ZONE, currentTimeZone)
            fragment.arguments = args
            return fragment
        }
    }

    interface TimeZoneListener {
        fun timeZoneSelect(key: String, value: String, shortName: String)
    }


    override fun getViewBinding(): FragmentTimezoneBinding {
        return FragmentTimezoneBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument is missing, this is an empty string.
            mCurrentTimeZone = it.getString(CURRENT_TIME_ZONE) ?: ""
        }
    }

    override fun init() {
        binding?.layoutHeader?.apply {
            tvBarScheduleTitle.gravity = android.view.Gravity.CENTER
            tvBarScheduleTitle.text = tvBarScheduleTitle.context.string(R.string.timezone)
            imgBarScheduleAI.visible()
            imgBarScheduleAI.setImageResource(R.drawable.ic_eft_black)
            imgBarScheduleClose.gone()
        }

        initAdapter()

        binding?.layoutSearch?.edtSearchInput?.hint = context?.string(R.string.search_timezone)
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgBarScheduleAI?.onClick {
            back()
        }
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : CustomTextWatcher {
            // An empty key matches every entry whose name is not null. Entries with a null name
            // never appear in a filtered result, even when the box is empty.
            override fun afterTextChanged(key: Editable?) {
                // Case-insensitive match on the time zone name
                val filteredList = mList.filter { it.name?.contains(key?.toString() ?: "", true) == true }

                // Passes a copy of the filtered list, plus the current zone again, because the
                // adapter is given a new list on every edit.
                mTimeZoneAdapter?.setDataChange(filteredList.toMutableList(), mCurrentTimeZone)

                // The clear icon shows only while the box holds text.
                binding?.layoutSearch?.imgSearchClear?.setVisible(org.apache.commons.lang.StringUtils.isNotEmpty(key?.toString() ?: ""))
            }
        })

        binding?.layoutSearch?.imgSearchClear?.onClick {
            // Clearing the text fires afterTextChanged, which restores the full list and hides
            // this icon.
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun initAdapter() {
        mList = TimeZoneUtils.getTimeZoneMoment()

        // With sortBy on a nullable name, entries with a null name go first.
        if (mList.size > 1) {
            mList.sortBy { it.name }
        }

        mTimeZoneAdapter = TimeZoneAdapter(mList, context, mCurrentTimeZone)
        mTimeZoneAdapter?.setTimeZoneListener(object: TimeZoneAdapter.TimeZoneListener {
            override fun onItemTimeZoneClick(commonObject: CommonObject?) {
                // Entries with an empty or null des do nothing when tapped, and the popup stays
                // open.
                if (commonObject != null && StringUtils.isNotEmpty(commonObject.des)) {
                    // des is sent as the key, name as the value and des1 as the short name, with
                    // an empty string for any null.
                    mTimeZoneListener?.timeZoneSelect(commonObject.des ?: "", commonObject.name ?: "", commonObject.des1 ?: "")
                    back()
                }
            }
        })

        binding?.rCVTimeZones?.apply {
            layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mTimeZoneAdapter
        }
    }

    private fun back() {
        // On tablets the popup is closed as a dialog. On other devices it is closed by a back
        // press on the hosting activity.
        if (isTablet()) dismiss()
        else activity?.backPressed()
    }

    fun setTimeZoneListener(timeZoneListener: TimeZoneListener) {
        mTimeZoneListener = timeZoneListener
    }
}
