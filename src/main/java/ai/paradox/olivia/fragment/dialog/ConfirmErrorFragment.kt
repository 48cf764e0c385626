/*
 * Shows an error message in a dialog that cannot be cancelled and offers two buttons, retry and
 * logout. Both buttons dismiss the dialog and then call the single ConfirmActionListener.retry,
 * with isLogout set to false for retry and true for logout. The message comes from the arguments
 * bundle and is read in onCreate. The listener comes from setConfirmAction, so it is not restored
 * if the system re-creates the fragment.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.databinding.FragmentConfirmErrorBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class ConfirmErrorFragment : BaseDialogBindingFragment<FragmentConfirmErrorBinding>() {

    companion object {
        private const val STRING_ERROR = "STRING_ERROR_EXTRA"

        fun newInstance(str: String): ConfirmErrorFragment {
            val fragment = ConfirmErrorFragment()
            val args = Bundle()
            args.putString(STRING_ERROR, str)
            fragment.arguments = args
            return fragment
        }
    }

    private var mStringError = ""
    private var mConfirmActionListener: ConfirmActionListener? = null
    /**
     * The dismiss is requested before the listener runs, so any follow-up the listener starts
     * happens while this dialog is already being removed.
     */
    private val retryClickListener = View.OnClickListener { v: View? ->
        FragmentUtil.dismiss(this)
        mConfirmActionListener?.retry(false)
    }
    private val logoutClickListener = View.OnClickListener { v: View? ->
        FragmentUtil.dismiss(this)
        mConfirmActionListener?.retry(true)
    }

    override fun getViewBinding() = FragmentConfirmErrorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves mStringError empty, and a stored null also becomes the empty
        // string.
        if (arguments != null && requireArguments().containsKey(STRING_ERROR)) {
            mStringError = requireArguments().getString(STRING_ERROR) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the dialog is resized on every resume to 35% of the screen width and
        // centered; phones keep the default layout.
        if (isTablet()) {
            val window = dialog?.window
            val screenWidth = (ViewUtil.getScreenWidth(activity) * 0.35).toInt()
            window?.setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
    }

    fun setConfirmAction(confirmActionListener: ConfirmActionListener) {
        mConfirmActionListener = confirmActionListener
    }

    interface ConfirmActionListener {
        fun retry(isLogout: Boolean)
    }

    override fun onclickListener() {
        binding?.tvConfirmRetry?.setOnClickListener(retryClickListener)
        binding?.tvConfirmLogout?.setOnClickListener(logoutClickListener)
    }

    override fun init() {
        binding?.tvConfirmTitle?.text = mStringError
        // This blocks back-press and outside-tap dismissal, so the two buttons are the only way
        // out.
        isCancelable = false
    }

}
