/*
 * Shows a modal that cannot be cancelled, with the company's app statement rendered in a WebView
 * and a single acknowledge button. init sizes and centers the dialog window, wraps the statement
 * text in an HTML template read through FileUtil when one is found, and loads the result.
 * onclickListener wires the button: a click dismisses the fragment and then calls actionYes on the
 * listener registered with setOnListenerActionDialog, if one was registered.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentAgreementModalBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Fragment class for AgreementModal fragment
 */
class AgreementModalFragment : BaseDialogBindingFragment<FragmentAgreementModalBinding>() {

    /**
     * On action dialog
     */
    interface OnListenerActionDialog {
        /**
         * No
         */
        fun actionNo()

        /**
         * Yes
         */
        fun actionYes()
    }

    /**
     * Null until setOnListenerActionDialog is called; while it is null, the acknowledge click only
     * dismisses.
     */
    private var listenerActionDialog: OnListenerActionDialog? = null

    /**
     * New instance
     */
    companion object {
        /**
         * Initiate new instance
         */
        fun newInstance(): AgreementModalFragment {
            return AgreementModalFragment()
        }
    }

    /**
     * Get view binding
     */
    override fun getViewBinding(): FragmentAgreementModalBinding =
        FragmentAgreementModalBinding.inflate(layoutInflater)

    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the dialog content is set, so this runs before
        // super.onCreate; the safe calls skip it when there is no dialog or window yet.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    /**
     * On click listener
     */
    override fun onclickListener() {
        binding?.apply {
            tvAgreementModalRead.setOnClickListener(yesActionClickListener)
        }
    }

    /**
     * Init dialog setup
     */
    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Change locale
            MyApplication.applyLanguage(activity, preferences())
        }
        dialog?.apply {
            val lp = window?.attributes
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER_HORIZONTAL)
                lp?.gravity = Gravity.CENTER
                attributes = lp
                // Width is a fraction of the screen width: half on a tablet, otherwise 90%, e.g.
                // 1080 px gives 972 px on a phone and 1600 px gives 800 px on a tablet; height
                // wraps the content.
                setLayout(
                    (ViewUtil.getScreenWidth(activity) * if (isTablet()) 0.5 else 0.9).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        // Back presses and outside touches no longer close the dialog; the acknowledge button's
        // listener dismisses it.
        isCancelable = false

        // A missing template file becomes an empty string, which sends the code down the
        // plain-text path below.
        val data = FileUtil.readFile(context, "html/html_format.html") ?: ""

        // Without the html template the plain statement text is shown
        var content: String =
            preferences()?.companySuper?.companySettings?.mobileAppStatement?.appStatementText.orEmpty()

        if (data.isNotEmpty()) {
            // Every "CONTENT" token in the template is replaced by the statement, e.g.
            // "<body>CONTENT</body>" with "Hi" gives "<body>Hi</body>"; an empty statement just
            // removes the token.
            content = data.replace("CONTENT", content)
        }

        // Loaded as UTF-8 HTML with no base URL or history URL.
        binding?.wvAgreement?.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        binding?.tvAgreementModalRead?.text = string(context, R.string.i_acknowledge)
    }

    /**
     * Action yes click listener
     */
    private val yesActionClickListener = View.OnClickListener { view ->
        FragmentUtil.dismiss(
            this@AgreementModalFragment
        )
        listenerActionDialog?.actionYes()
    }

    /**
     * Set on listener action dialog
     */
    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        this.listenerActionDialog = onListenerActionDialog
    }
}
