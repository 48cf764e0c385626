/*
 * Shows a popup that renders rows from mListSort, marks the tapped row as the only selection and
 * redraws the rows. It then passes the chosen order type to CandidateViewModel.updateOrderSetting,
 * notifies an optional listener and dismisses itself. The sort type arrives through the arguments
 * set by newInstance and is read in onCreate. A loading indicator is shown while the order request
 * runs and is hidden when its LiveData emits, if the fragment is still added.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentSortBinding
import ai.paradox.olivia.databinding.ItemSortBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.SortObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle

import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class SortFragment : BasePopupFragment<FragmentSortBinding>() {
    private val candidateViewModel: CandidateViewModel by viewModel()

    interface SortListener {
        fun onItemSortClick(sortObject: SortObject)
    }

    companion object {
        private const val SORT_TYPE = "SORT_TYPE"
        /**
         * Stores type in the arguments bundle under SORT_TYPE, so it survives fragment recreation
         * and is read back in onCreate.
         */
        fun newInstance(type: Int): SortFragment {
            val fragment = SortFragment()
            val args = Bundle()
            args.putInt(SORT_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private var mSortListener: SortListener? = null
    /**
     * Stays 0 when no SORT_TYPE argument is supplied.
     */
    private var mSortType = 0
    /**
     * Options that addViewSort renders; each row reads and rewrites the isSelect flags here.
     */
    private var mListSort: MutableList<SortObject> = ArrayList()
    override fun getViewBinding(): FragmentSortBinding {
        return FragmentSortBinding.inflate(layoutInflater)
    }

    /**
     * Taps on the action area close the popup only on tablets; elsewhere they do nothing here.
     */
    override fun onclickListener() {
        binding?.llAction?.setOnClickListener {
            if (isTablet) {
                closeDialog()
            }
        }
    }

    override fun init() {
        mListSort = ArrayList()
        addViewSort()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey(SORT_TYPE)) {
            mSortType = bundle.getInt(SORT_TYPE)
        }
    }

    override fun onResume() {
        super.onResume()
        val screenName: String = javaClass.simpleName
        TrackingUtil.setCurrentScreen(activity, screenName)
    }


    private fun addViewSort() {
        // Clears the old rows first, so rebuilding after a selection does not duplicate them.
        binding?.llSort?.removeAllViews()
        val count = mListSort.size
        for (i in 0 until count) {
            val sortObject = mListSort[i]
            // If no inflater is returned, itemBinding is null and the safe calls below skip that
            // row's setup.
            val itemBinding = ViewUtil.getLayoutInflaterFragment(this)?.let {
                ItemSortBinding.inflate(it)
            }
            itemBinding?.imgSortIcon?.setImageResource(sortObject.icon)
            ActivityUtil.fillColorImageView(
                context, itemBinding?.imgSortIcon, R.color.colorNoChat
            )
            itemBinding?.tvSortTitle?.text = sortObject.name
            // The divider shows on every row but the last; with 3 options, rows 0 and 1 get a
            // line.
            itemBinding?.viewLine?.setVisible(i != mListSort.size - 1)
            itemBinding?.imgSortCheck?.setVisible(sortObject.isSelect)
            itemBinding?.root?.setOnClickListener {
                // Every flag is cleared before the tapped one is set, so exactly one option is
                // selected; the loop's i shadows the row index, and the next line uses the
                // captured row index.
                for (i in mListSort.indices) {
                    mListSort[i].isSelect = false
                }
                mListSort[i].isSelect = true
                // Redraws all rows so the check marks match the new selection.
                addViewSort()
                updateOrderSetting(sortObject)
                if (mSortListener != null) {
                    mSortListener?.onItemSortClick(sortObject)
                }
                closeDialog()
            }
            ViewUtil.addView(binding?.llSort, itemBinding?.root)
        }
    }

    private fun closeDialog(){
        dismiss()
    }

    private fun updateOrderSetting(sortItem: SortObject) {
        // Only the observer below hides this indicator, once the request's LiveData emits.
        mainActivity()?.showLoading()
        val hashMap = HashMap<String, Any>()
        // Sends an empty string when preferences or the current company is missing.
        hashMap["company_id"] = preferences()?.currentCompany?.id ?: ""
        hashMap["order_folder"] =
            if (context != null) WordUtils.getSortFolder(
                requireContext(),
                preferences()
            ) else ""
        hashMap["order_type"] = sortItem.type
        val candidateData = candidateViewModel.updateOrderSetting(hashMap)
        // Observed with this fragment as lifecycle owner; the isAdded check keeps loading from
        // being hidden through a detached fragment.
        candidateData?.observe(this, Observer<JsonObject> {
            if (isAdded) {
                mainActivity()?.hideLoading()
            }
        })
    }

    /**
     * Optional; with null, a selection still updates the setting and closes the popup.
     */
    fun setSortListener(sortListener: SortListener?) {
        mSortListener = sortListener
    }
}
