/*
 * Acts as a container card that places dashboard fragments it is given into its own frame slots
 * for status, date/time and location. newInstance packs the models into the arguments, onCreate
 * reads them back, and init strips the card's background, padding and margin before inserting each
 * fragment. Each model's bAnything value decides both which slot it goes into and whether it is
 * inserted at all.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.databinding.FragmentEvDbStatusDateTimeLocationBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.FragmentUtil
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import java.util.ArrayList

class EvDbTabletStatusDateTimeLocationInfoFragment :
    BaseEvDashboardItemFragment<FragmentEvDbStatusDateTimeLocationBinding>() {
    companion object {
        /**
         * Argument key under which the parcelled model list is stored and read back.
         */
        private const val LIST_DATA = "LIST_DATA"
        fun newInstance(list: List<BaseCommonModel>): EvDbTabletStatusDateTimeLocationInfoFragment {
            val fragment = EvDbTabletStatusDateTimeLocationInfoFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList because the Bundle call takes one.
            bundle.putParcelableArrayList(LIST_DATA, ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays empty unless the arguments carry the list, in which case init inserts nothing.
     */
    private var listData: List<BaseCommonModel> = ArrayList()

    override fun getChildVBinding(): FragmentEvDbStatusDateTimeLocationBinding =
        FragmentEvDbStatusDateTimeLocationBinding.inflate(LayoutInflater.from(context))

    override fun onclickListener() {
        //Not implementation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 and later use the typed overload, and older versions use the untyped one.
            // A missing list becomes empty.
            listData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                LIST_DATA, BaseCommonModel::class.java
            ) ?: ArrayList()
            else it.getParcelableArrayList(LIST_DATA) ?: ArrayList()
        }
    }

    override fun init() {
        super.init()
        binding?.lnItemBaseEvDashboardView?.setBackgroundResource(R.color.colorTransparent)
        binding?.lnItemBaseEvDashboardView?.setPaddingAll(0)
        binding?.flItemContent?.setMarginAll(0f)
        // On tablets the base card header is hidden, so only the inner fragments show.
        if (isTablet()) {
            binding?.ctlHeader?.gone()
        }

        listData.forEach {
            // Status and date/time fragments go to their own slots. Any other value, including one
            // that is not a fragment, maps to flLocation.
            val layoutId = when (it.bAnything) {
                is EvDbEventStatusFragment -> R.id.flStatus
                is EvDbDateAndTimeFragment -> R.id.flDateTime
                else -> R.id.flLocation
            }
            // Values that are not fragments are skipped here, so they never reach the location
            // slot.
            FragmentUtil.callFragmentInsideDialogNoBackReplace(
                this, it.bAnything as? Fragment ?: return@forEach, layoutId
            )
        }
    }
}
