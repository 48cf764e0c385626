/*
 * Shows a screen for an event that does not exist, filled from a NotExist. newInstance puts the
 * NotExist and the isSchedule flag into a Bundle, and onCreate reads them back before init sets
 * the caption, message and action text. The go-back button passes !isSchedule to the callback
 * given through setCallBack, which is cleared in onDestroyView. The create button opens the
 * NotExist's ssoLink in a browser.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentNoExistEventBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.interviewevent.NotExist
import ai.paradox.olivia.utils.ActivityUtil

import android.os.Build
import android.os.Bundle

class NoExistEventFragment :
    BaseBindingFragment<FragmentNoExistEventBinding>() {
    companion object {

        private const val EXIST = "EXIST"
        private const val IS_SCHEDULE = "IS_SCHEDULE"

        fun newInstance(notExist: NotExist?, isSchedule: Boolean): NoExistEventFragment {
            val fragment = NoExistEventFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXIST, notExist)
            bundle.putBoolean(IS_SCHEDULE, isSchedule)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var notExist: NotExist? = null
    private var callBack: ((Boolean) -> Unit)? = null

    /**
     * Starts as true, but onCreate overwrites it with getBoolean, which returns false when the key
     * is absent.
     */
    private var isSchedule: Boolean = true

    override fun getViewBinding(): FragmentNoExistEventBinding {
        return FragmentNoExistEventBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 (TIRAMISU) adds the typed getSerializable; older versions use the untyped
            // call with a safe cast, so a missing or wrongly typed value gives null.
            notExist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXIST, NotExist::class.java)
            } else {
                it.getSerializable(EXIST) as? NotExist
            }
            isSchedule = it.getBoolean(IS_SCHEDULE)
        }
    }

    override fun onDestroyView() {
        this.callBack = null
        super.onDestroyView()
    }

    override fun init() {
        binding?.tvNoExistTitle?.text = notExist?.caption
        binding?.tvDes?.text = notExist?.mesage
        binding?.tvCreate?.text = notExist?.textAction
        binding?.tvGoBack?.text =
            context.string(if (isSchedule) R.string.go_back else R.string.cancel_request)
    }

    override fun onclickListener() {
        binding?.tvGoBack?.onClick {
            callBack?.invoke (!isSchedule)
        }

        binding?.tvCreate?.onClick {
            ActivityUtil.callWebBrowser(context, notExist?.ssoLink)
        }
    }

    /**
     * Sets the callback invoked with the inverse of isSchedule when go back is tapped.
     */
    fun setCallBack(callBack: ((Boolean) -> Unit)? = null) {
        this.callBack = callBack
    }
}
