/*
 * Settings screen with a dark mode switch and two controls that go back. init syncs the switch
 * with the current mode and then listens for changes, while onclickListener wires the close icon
 * and the back label to one shared handler.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.databinding.FragmentMenuSettingBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ViewUtil

import android.view.View

class MenuSettingFragment : BaseDialogBindingFragment<FragmentMenuSettingBinding>() {
    companion object {
        fun newInstance(): MenuSettingFragment = MenuSettingFragment()
    }

    override fun getViewBinding(): FragmentMenuSettingBinding =
        FragmentMenuSettingBinding.inflate(layoutInflater)

    /**
     * Shared by both back controls so they behave identically.
     */
    private val backListener = View.OnClickListener {
        activity?.backPressed()
    }

    override fun init() {
        // Set before the listener is attached, so initialising the switch neither re-applies night
        // mode nor rewrites the preference.
        binding?.swMenuSettingDarkMode?.isChecked = ViewUtil.isDarkMode(activity)
        binding?.swMenuSettingDarkMode?.setOnCheckedChangeListener { _, check ->
            ViewUtil.setNightMode(activity, check)
            // Stored under the dark_mode key, and skipped if preferences() returns null.
            preferences()?.putBoolean("dark_mode", check)
        }
    }


    override fun onclickListener() {
        binding?.imgMenuSettingClose?.setOnClickListener(backListener)
        binding?.tvMenuSettingBackName?.setOnClickListener(backListener)
    }

}
