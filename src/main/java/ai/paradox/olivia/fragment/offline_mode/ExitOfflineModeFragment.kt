/*
 * Shows a notice that offline mode is ending, with header and description text taken from the
 * arguments set by newInstance. Three seconds later it opens the login activity.
 */
package ai.paradox.olivia.fragment.offline_mode

import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.databinding.FragmentExitOfflineModeBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.utils.ActivityUtil

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExitOfflineModeFragment : BaseBindingFragment<FragmentExitOfflineModeBinding>() {

    override fun getViewBinding(): FragmentExitOfflineModeBinding {
        return FragmentExitOfflineModeBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {

    }

    override fun init() {
        binding?.tvHeader?.checkBlankSetText(arguments?.getString(TITLE))
        binding?.tvCouldNotJoinDes?.checkBlankSetText(arguments?.getString(DESCRIPTION))
        // Go back to the login screen after a short pause
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            ActivityUtil.callActivity(mainActivity(), LoginActivity::class.java, true)
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val DESCRIPTION = "DESCRIPTION"
        /**
         * Only the title is required, and the description may be null. Both reach init through the
         * argument bundle.
         */
        fun newInstance(title: String, desc: String?) = ExitOfflineModeFragment().apply {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(DESCRIPTION, desc)
            arguments = bundle
        }
    }
}
