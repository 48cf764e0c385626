/*
 * Shows a screen with a title and a line-per-item list, both passed in through the arguments.
 * onCreate reads the title string and the list of BaseCommonModel, using the Bundle getter that
 * suits the device's API level. init puts the title in tvTitle and gives the list to a new
 * ListLineTextAdapter on rclListItem. The close image triggers the main activity's back press, so
 * the screen is dismissed through normal back navigation rather than by itself.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.adapter.ListLineTextAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentListLineTextBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel

import android.os.Build
import android.os.Bundle

class ListLineTextFragment : BaseBindingFragment<FragmentListLineTextBinding>() {

    private var title: String? = null
    /**
     * Stays null if the argument is missing. The adapter then receives null in init.
     */
    private var list: ArrayList<BaseCommonModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            title = bundle.getString(TITLE)
            // Typed Bundle getters are only available from API 33
            list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(LIST, BaseCommonModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<BaseCommonModel>(LIST)
            }
        }
    }

    override fun getViewBinding(): FragmentListLineTextBinding =
        FragmentListLineTextBinding.inflate(layoutInflater)

    override fun onclickListener() {
        // If mainActivity() returns null, the tap does nothing.
        binding?.imgClose?.onClick { mainActivity()?.backPressed() }
    }

    override fun init() {
        binding?.tvTitle?.text = title
        binding?.rclListItem?.apply {
            adapter = ListLineTextAdapter().apply {
                // The label makes sure the fragment's list is passed, not any same-named member
                // reached inside the adapter's apply block.
                this.updateData(this@ListLineTextFragment.list)
            }
        }
    }

    companion object {
        const val TITLE = "TITLE"
        const val LIST = "LIST"
        /**
         * The title is required here, but the list may be null.
         */
        fun newInstance(title: String, list: ArrayList<BaseCommonModel>?): ListLineTextFragment =
            ListLineTextFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString(TITLE, title)
                    this.putParcelableArrayList(LIST, list)
                }
            }
    }
}
