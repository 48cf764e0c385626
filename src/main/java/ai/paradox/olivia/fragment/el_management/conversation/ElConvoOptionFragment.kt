/*
 * Popup for toggling conversation options. onCreate keeps the passed list as optionsOrigin and
 * builds a JSON-based copy in options, which is the only list that clicks change. On tablets each
 * toggle goes to the listener right away. On phones the Apply button is enabled only while the
 * selection flags differ from optionsOrigin, and Apply and Cancel report to the listener.
 * setOriginList replaces the baseline used for that comparison.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee_management.ElConvoOptionAdapter
import ai.paradox.olivia.common.extensions.JsonExtension.toList
import ai.paradox.olivia.common.extensions.ListExtension.equalsWith
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.databinding.FragmentElConvoOptionBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil.convertStringToJsonArray

import android.os.Build
import android.os.Bundle

class ElConvoOptionFragment : BasePopupFragment<FragmentElConvoOptionBinding>() {
    companion object {
        private const val OPTIONS = "OPTIONS"

        fun newInstance(options: ArrayList<BaseCommonModel>): ElConvoOptionFragment {
            val fragment = ElConvoOptionFragment()
            val mBundle = Bundle()
            mBundle.putParcelableArrayList(OPTIONS, options)
            fragment.arguments = mBundle
            return fragment
        }
    }

    interface ConvoOptionListener {
        fun optionSelect(options: ArrayList<BaseCommonModel>)
        fun cancel()
    }

    private var elConvoOptionAdapter: ElConvoOptionAdapter? = null
    private var options: ArrayList<BaseCommonModel> = arrayListOf()
    private var optionsOrigin: ArrayList<BaseCommonModel> = arrayListOf()
    private var convoOptionListener: ConvoOptionListener? = null

    override fun getViewBinding(): FragmentElConvoOptionBinding {
        return FragmentElConvoOptionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getter is used. Both branches fall back to an empty list when
        // there are no arguments.
        this.optionsOrigin = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelableArrayList(OPTIONS, BaseCommonModel::class.java)
        } else {
            arguments?.getParcelableArrayList(OPTIONS)
        } ?: arrayListOf()
        options.clear()
        // Copy the original options through JSON so selection changes don't touch optionsOrigin
        options.addAll(try {
            // A null conversion result or a thrown exception leaves options empty, so the list
            // shows no rows.
            convertStringToJsonArray(optionsOrigin)?.toList<BaseCommonModel>() ?: arrayListOf()
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            arrayListOf()
        })
    }

    override fun init() {
        binding?.layoutAction?.tvFooterCEMFilterApply?.text = context.string(R.string.save)
        elConvoOptionAdapter = ElConvoOptionAdapter().also { adt ->
            adt.setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
                override fun onItemClick(item: BaseCommonModel, position: Int) {
                    // The option is matched by bType, and only the first match changes. Its flag
                    // becomes the opposite of the clicked item's flag, so a clicked item with
                    // bIsSelected true sets the match to false.
                    options.find { it.bType == item.bType }?.also { it.bIsSelected = !item.bIsSelected }
                    elConvoOptionAdapter?.updateData(options)
                    if (isTablet()) {
                        convoOptionListener?.optionSelect(options)
                    } else {
                        enableApply()
                    }
                }
            })
            adt.updateData(options)
        }
        binding?.rcConvo?.adapter = elConvoOptionAdapter
        // Called once at start so Apply begins disabled while the copy still equals the origin.
        if (!isTablet()) enableApply()
    }

    private fun enableApply() {
        // Compares selection flags position by position. For example, origin [true, false] against
        // options [true, true] differs, so Apply is enabled.
        binding?.layoutAction?.tvFooterCEMFilterApply?.enable(!(options.map { it.bIsSelected }.toMutableList()
            .equalsWith(optionsOrigin.map { it.bIsSelected })))
    }

    override fun onclickListener() {
        // If no listener has been set, these clicks do nothing.
        binding?.layoutAction?.tvFooterCEMFilterCancel?.onClick { convoOptionListener?.cancel() }
        binding?.layoutAction?.tvFooterCEMFilterApply?.onClick { convoOptionListener?.optionSelect(options) }
    }

    /**
     * Refills the existing baseline list in place and leaves options unchanged, so a later
     * enableApply compares against the new values.
     */
    fun setOriginList(options: ArrayList<BaseCommonModel>) {
        this.optionsOrigin.clear()
        this.optionsOrigin.addAll(options)
    }

    fun setConvoOptionListener(convoOptionListener: ConvoOptionListener?) {
        this.convoOptionListener = convoOptionListener
    }
}
