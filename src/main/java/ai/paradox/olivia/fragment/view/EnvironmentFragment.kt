/*
 * Lets the user choose which backend environment the app talks to, and whether login uses OAuth2
 * or the API login type. Tapping a list entry first clears the company, view-as user, headers and
 * token in preferences. A non-local entry is saved at once. The local entry opens a dialog that
 * builds http URLs from a host and two ports. back() closes the screen and then reports the saved
 * environment to the listener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.EnvironmentAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.databinding.FragmentEnvironmentBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import java.net.URL

class EnvironmentFragment : BaseDialogBindingFragment<FragmentEnvironmentBinding>(),
    EnvironmentAdapter.ItemClickListener {

    interface EnvironmentListener {
        fun onEnvironmentClick(environmentObject: EnvironmentObject?)
    }

    private var mEnvironmentAdapter: EnvironmentAdapter? = null
    private var mEnvironmentListener: EnvironmentListener? = null

    private var mList: MutableList<EnvironmentObject>? = null

    override fun getViewBinding(): FragmentEnvironmentBinding {
        return FragmentEnvironmentBinding.inflate(layoutInflater)
    }

    /**
     * The local branch only opens the dialog, and saving happens later in its Apply handler. Only
     * the non-local branch also records beforeOfflineEnvironmentObject.
     */
    override fun onItemEnvironmentClick(view: View, environmentObject: EnvironmentObject) {
        preferences()?.run {
            currentCompany = null
            viewAsUser = null
            saveHeaders(null)
        }
        if (environmentObject.id == AppParams.Environment.LOCAL.ordinal) {
            showDialogEnterLocal(environmentObject)
        }else{
            preferences()?.environmentObject = environmentObject
            preferences()?.beforeOfflineEnvironmentObject = environmentObject
            mEnvironmentAdapter?.setDataChange(environmentObject.id)
            back()
        }
        // The dialog is non-blocking, so this runs as soon as it appears. Picking local and then
        // pressing Cancel still removes the token.
        preferences()?.removeToken()
    }

    override fun init() {
        Util.hideKeyboard(activity)

        // The adapter gets a mutable copy of the environment list, and the local-dialog prefill
        // checks that this copy exists.
        mList = Environment.dataEnvironment.toMutableList()

        binding?.rCVEnvironment?.layoutManager = LinearLayoutManager(context)
        // The adapter is created only when both the list and the context are non-null. With no
        // saved environment, the PROD ordinal is marked as selected.
        mEnvironmentAdapter = mList?.let { context?.let{ context ->
            EnvironmentAdapter(it, context, preferences()?.environmentObject?.id
                ?: AppParams.Environment.PROD.ordinal)
        } }
        mEnvironmentAdapter?.setClickListener(this)
        binding?.rCVEnvironment?.adapter = mEnvironmentAdapter



        // The listener is attached before isChecked is set below. If that assignment fires it, it
        // only writes back the loginType value that was just read.
        binding?.swLoginOAuth2?.setOnCheckedChangeListener { _, isChecked ->
            preferences()?.loginType = if (isChecked) AppParams.LoginType.OAUTH2.ordinal else AppParams.LoginType.API.ordinal
        }
        binding?.swLoginOAuth2?.isChecked = preferences()?.loginType ==  AppParams.LoginType.OAUTH2.ordinal
    }

    override fun onclickListener() {
        binding?.layoutMenuButton?.tvBack?.setOnClickListener {
            back()
        }
    }

    override fun onResume() {
        super.onResume()

        Util.setTextBackButton(binding?.layoutMenuButton?.tvBack, "  " + context.string(R.string.back) + "  ")

        // On tablets the dialog is widened to 600dp, and its height wraps its content.
        if (isTablet()) {
            val dialog = dialog
            dialog?.window?.setLayout(NumberUtil.dp(context, 600f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun back() {
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
        // The listener runs after the screen closes and reads the environment from preferences.
        // After Cancel, that is still the previously saved environment.
        mEnvironmentListener?.onEnvironmentClick(preferences()?.environmentObject)
    }

    private fun showDialogEnterLocal(environmentObject: EnvironmentObject) {
        val builder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
        builder.setTitle("Enter your local")

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        val edHost = EditText(context)
        edHost.hint = "Enter host like this: 192.168.1.20"
        layout.addView(edHost)

        val edPortApi = EditText(context)
        edPortApi.hint = "Enter port api like this: 8002"
        layout.addView(edPortApi)

        val edPortWeb = EditText(context)
        edPortWeb.hint = "Enter port web like this: 8000"
        layout.addView(edPortWeb)

        try {
            // Prefill only when an environment is already saved; reuse it if it is the local one
            preferences()?.environmentObject?.let { current ->
                val env = if (current.id == AppParams.Environment.LOCAL.ordinal) {
                    current
                }else {
                    environmentObject
                }
                mList?.let {
                    val url = URL(env.apiUrl)
                    val host = url.host
                    edHost.setText(host)
                    edHost.setSelectionSafe(edHost.length())

                    val portApi = url.port
                    edPortApi.setText(portApi.toString())

                    val urlWeb = URL(env.amazonUrl)
                    edPortWeb.setText(urlWeb.port.toString())
                }
            }
        }catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }

        builder.setView(layout)

        builder.setPositiveButton("Apply") { _, _ ->
            if (isValid("http://" + edHost.text.toString() + ":" + edPortApi.text.toString() + "/api/v1/")) {
                environmentObject.apiUrl = "http://" + edHost.text.toString() + ":" + edPortApi.text.toString() + "/api/v1/"
                environmentObject.amazonUrl = "http://" + edHost.text.toString() + ":" + edPortWeb.text.toString() + "/"
            } else {
                environmentObject.apiUrl = "http://192.168.1.20:8002/api/v1/"
                environmentObject.amazonUrl = "http://192.168.1.20:8000"
            }

            // Only environmentObject is saved here, and beforeOfflineEnvironmentObject is left as
            // it was.
            preferences()?.environmentObject = environmentObject

            mEnvironmentAdapter?.setDataChange(environmentObject.id)

            back()

            DebugLog.d("Link", "API: " + environmentObject.apiUrl)
            DebugLog.d("Link", "Web: " + environmentObject.amazonUrl)
        }

        builder.setNegativeButton("Cancel") { _, _ ->
            back()
        }

        builder.show()
    }

    /**
     * Any exception, from the URL constructor (for example a non-numeric port) or from toURI,
     * makes this return false.
     */
    private fun isValid(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setEnvironmentListener(environmentListener: EnvironmentListener?) {
        mEnvironmentListener = environmentListener
    }

    companion object {
        /**
         * The returned fragment has no listener yet, so callers must call setEnvironmentListener
         * to be told the result.
         */
        fun newInstance(): EnvironmentFragment {
            return EnvironmentFragment()
        }
    }
}
