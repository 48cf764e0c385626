/*
 * Shows a dialog explaining that some menu segments cannot be hidden for all users because they
 * are set as home for certain users. The factory stores the invalid-item JSON in the arguments,
 * onCreate reads it back, and init fills the header, footer and error body from it. Either close
 * control dismisses the dialog, and each view teardown then reports to the registered
 * ErrorListener.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toHtmlHasArg
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.JsonExtension.toJsonString
import ai.paradox.olivia.custom.SimpleListView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.FragmentMenuLayoutSettingErrorDialogBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class MenuLayoutSettingErrorDialogFragment :
    BaseDialogBindingFragment<FragmentMenuLayoutSettingErrorDialogBinding>() {


    /**
     * Callback fired when the dialog's view is destroyed, whichever control closed it.
     */
    interface ErrorListener {
        fun confirmed()
    }

    private var errorListener: ErrorListener? = null

    /**
     * JSON array text of offending items, each object expected to hold a name and a users array;
     * null when the argument is absent.
     */
    private var invalidItemJson: String? = null


    companion object {
        private const val INVALID_ITEM_JSON = "INVALID_ITEM_JSON"
        /**
         * Passing the JSON through arguments rather than a field lets onCreate read it again when
         * the fragment is recreated from saved state.
         */
        fun newInstance(invalidItemJson: String?): MenuLayoutSettingErrorDialogFragment {
            val fragment = MenuLayoutSettingErrorDialogFragment()
            val args = Bundle()
            args.putString(INVALID_ITEM_JSON, invalidItemJson)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentMenuLayoutSettingErrorDialogBinding =
        FragmentMenuLayoutSettingErrorDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            invalidItemJson = it.getString(INVALID_ITEM_JSON)
        }
    }

    override fun onResume() {
        super.onResume()
        val dialogShow = dialog ?: return
        val window = dialogShow.window ?: return
        // Keeps the current width and sets the height to 70% of the screen height, so a 2000 px
        // screen gives 1400; the step is skipped if the dialog or its window is missing.
        window.setLayout(
            window.attributes.width,
            (ViewUtil.getScreenHeight(activity) * 0.7).toInt()
        )
    }

    override fun onDestroyView() {
        // Runs on every view teardown, so the listener fires for the close icon, the confirm
        // button or any other dismissal, before the base cleanup.
        errorListener?.confirmed()
        super.onDestroyView()
    }


    /**
     * For each item, adds a heading naming the segment and a list of its users to flContentError,
     * and collects the names for the summary line added afterwards.
     */
    private fun initContentError() {
        val context = this.context ?: return
        val listName = arrayListOf<String>()
        // Malformed JSON is logged and treated as no items
        val jsonArray = invalidItemJson?.let {
            try {
                Gson().fromJson(it, JsonArray::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        jsonArray?.forEach {
            // Elements that are not JSON objects are skipped without a message.
            val element = it as? JsonObject
            element?.let { json ->
                val name = json["name"].toJsonString() ?: ""
                // A users value that is not an array yields an empty list, and entries whose
                // conversion gives null are dropped.
                val listUser: List<String> =
                    (json["users"] as? JsonArray)?.mapNotNull { streamName ->
                        streamName.toJsonString()
                    } ?: listOf()
                listName.add(name)
                ViewUtil.addView(binding?.flContentError, TextViewCustomView(context).apply {
                    text = context.string(R.string.strongnamestrong_is_set_as_home_for).toHtmlHasArg(name, true)
                    setTextColor(context.color(R.color.colorText))
                    setPaddingOnly(top = 16f, bottom = 8f)
                })
                ViewUtil.addView(binding?.flContentError, SimpleListView(context).apply {
                    updateData(listUser)
                })
            }
        }
        // Built after the loop because it needs every name, then inserted at index 0 so it sits
        // above the per-item blocks; names A and B render as (A, B), and no items render as ().
        ViewUtil.addViewAt(
            binding?.flContentError,
            TextViewCustomView(context).apply {
                text = context.string(R.string.oops_you_cannot_hide_these_segments_strongnamestrong_for_all_users_because_they_are_set_as_home_for_the_following_users)
                    .toHtmlHasArg("(${listName.joinToString(", ")})", true)
                setTextColor(context.color(R.color.colorText))
            },
            0
        )
        // The closing instruction is appended last, below all item blocks.
        ViewUtil.addView(binding?.flContentError, TextViewCustomView(context).apply {
            text = context.string(R.string.please_change_the_home_segment_for_the_above_users_and_try_again)
            setTextColor(context.color(R.color.colorText))
            setPaddingOnly(top = 16f)
        })
    }

    fun setErrorListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    /**
     * imgBarDownLoad acts as the close button (init gives it the close icon), and it behaves the
     * same as the footer confirm button.
     */
    override fun onclickListener() {
        binding?.itemHeader?.imgBarDownLoad?.onClick {
            dismissSafe()
        }
        binding?.itemFooter?.tvFooterCEMFilterApply?.onClick {
            dismissSafe()
        }
    }

    override fun init() {
        binding?.itemHeader?.apply {
            tvBarTitle.text = context.string(R.string.cannot_hide_these_segments_for_all_users)
            // imgBarClose only shows a tinted warning icon here and is given no click handler.
            imgBarClose.apply {
                setImageResource(R.drawable.ic_warning)
                fillColor(context, R.color.colorf9bc4f)
            }
            imgBarDownLoad.setImageResource(R.drawable.ic_close_earl_grey)
        }
        binding?.itemFooter?.apply {
            tvFooterCEMFilterCancel.gone()
            tvFooterCEMFilterApply.text = context.string(R.string.confirm)
        }
        // Runs after the header and footer are set up and depends on invalidItemJson having been
        // read in onCreate.
        initContentError()
    }
}
