/*
 * Shows an update prompt built from a JSON string. newInstance puts the string into the arguments,
 * onCreate parses it, and init shows it only if parsing gave an object. If is_force_updated is
 * true, the skip button is hidden and the dialog can't be cancelled. The update button closes the
 * dialog and opens a fixed web address in a browser.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.databinding.FragmentUpdateAppBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject

class UpdateAppFragment : BaseDialogBindingFragment<FragmentUpdateAppBinding>() {

    private var mJson: JsonObject? = null

    companion object {
        private const val JSON = "JSON"
        fun newInstance(json: String): UpdateAppFragment {
            val fragment = UpdateAppFragment()
            val args = Bundle()
            args.putString(JSON, json)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(JSON)) {
                // If the key is absent, mJson stays null and init leaves the layout as it was
                // inflated.
                mJson = JsonUtil.convertStringToJson(it.getString(JSON) ?: "")
            }
        }
    }

    override fun getViewBinding(): FragmentUpdateAppBinding {
        return FragmentUpdateAppBinding.inflate(layoutInflater)
    }

    override fun init() {
        mJson?.let {
            showUpdateApp(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isTablet()) {
            // On tablets the width is fixed at 600 dp, converted to pixels, and the height wraps
            // the content.
            dialog?.window?.setLayout(NumberUtil.dp(context, 600f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun showUpdateApp(jsonObject: JsonObject) {
        // A missing is_force_updated counts as false. A missing changes gives an empty text, which
        // keeps the title from the layout.
        val isForceUpdate = if (jsonObject.has("is_force_updated")) jsonObject["is_force_updated"].asBoolean else false
        val description = if (jsonObject.has("changes")) jsonObject["changes"].asString else ""

        binding?.tvUpdateAppSkip?.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        if (!Util.isEmpty(description)) binding?.tvUpdateAppTitle?.text = description

        binding?.tvUpdateAppUpdate?.setOnClickListener {
            FragmentUtil.dismiss(this)
            ActivityUtil.callWebBrowser(activity, "https://play.google.com/store/apps/details?id=ai.paradox.regis")
        }

        binding?.tvUpdateAppSkip?.setOnClickListener {
            if (!isForceUpdate) {
                FragmentUtil.dismiss(this)
                // Skipping saves a flag in the preferences as well as closing the dialog.
                preferences()?.setIsSkipUpdate(true)
            } else {
                binding?.tvUpdateAppSkip?.visibility = View.GONE
            }
        }

        // For a forced update, back presses and touches outside the dialog can't close it.
        isCancelable = !isForceUpdate
    }

    override fun onclickListener() {

    }
}
