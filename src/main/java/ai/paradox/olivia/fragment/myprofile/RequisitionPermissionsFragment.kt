/*
 * Shows, in a right-side dialog, the job requisitions a contact is assigned to, loading them page
 * by page from ContactViewModel.getUserRequisition into RequisitionAssignedAdapter. onCreate reads
 * the contact from the arguments, init styles the header and title row and fetches the first page,
 * and onclickListener wires closing, scroll paging and search. Paging runs two sequences in turn:
 * normal pages until one returns fewer than PER_PAGE rows, then, if the company's ATS feed setting
 * is on, ATS pages with their own counter and last-page flag. A search resets both sequences and
 * restarts from the first normal page.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.myprofile.RequisitionAssignedAdapter
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.layoutBelow
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.databinding.FragmentRequisitionPermissionsBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.UserRequisition
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ContactViewModel
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.viewmodel.ext.android.viewModel

class RequisitionPermissionsFragment : BaseRightDialogBindingFragment<FragmentRequisitionPermissionsBinding>() {
    private val viewModel: ContactViewModel by viewModel()
    private var profileData: Data? = null
    private var requisitionAssignedAdapter: RequisitionAssignedAdapter? = null
    private var userRequisition: UserRequisition? = null
    /**
     * Next page to request for each sequence; both start at 1 and a search sets both back to 1.
     */
    private var pageNormal = 1
    private var pageAts = 1
    /**
     * Set once a page of that sequence returns fewer than PER_PAGE rows; after that, scrolling to
     * the end requests no more from it.
     */
    private var isLastPageNormal = false
    private var isLastPageAts = false
    private var isAtsOn = false
    /**
     * Becomes true when normal pages run out and ATS loading starts; scroll paging then advances
     * pageAts instead of pageNormal.
     */
    private var isGetAts = false
    /**
     * Makes setSearchNoDataView restyle the empty view only the first time a search comes back
     * empty.
     */
    private var isFirstSetSearchNoDataView = true

    companion object {
        private const val CONTACT_DATA = "CONTACT_DATA"
        private const val PER_PAGE = 20

        /**
         * Passes the contact through arguments, and onCreate reads it back under CONTACT_DATA.
         */
        fun newInstance(contactData: Data?): RequisitionPermissionsFragment {
            val fragment = RequisitionPermissionsFragment()

            val bundle = Bundle()
            bundle.putParcelable(CONTACT_DATA, contactData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentRequisitionPermissionsBinding {
        return FragmentRequisitionPermissionsBinding.inflate(layoutInflater)
    }
    override fun onStart() {
        super.onStart()
        // On tablets the dialog width is 70% of the screen width, e.g. a 1600 px wide screen gives
        // 1120 px, and the height fills the parent.
        if (isTablet())
            dialog?.window?.setLayout((ViewUtil.getScreenSize(activity).first * 0.7).toInt(), MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        // onPause passes false again, so the frame clickable setting is true only while this
        // dialog is resumed.
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameClickAble(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // API 33 added the typed getParcelable; older versions use the untyped call with a
            // safe cast, which leaves profileData null if the stored value is not Data.
            profileData = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(CONTACT_DATA, Data::class.java)
            } else {
                it.getParcelable<Parcelable>(CONTACT_DATA) as? Data
            }
        }
    }
    override fun init() {
        if (isTablet()) {
            binding?.rlContainer?.setBackgroundResource(R.drawable.bg_border_white_offer)
            binding?.llHeader?.rlHeader?.setBackgroundResource(R.color.colorTransparent)
        }

        binding?.llHeader?.let {
            it.rlHeader.setBackgroundResource(R.color.colorTransparent)
            it.tvActionBarTitle.text = context.string(R.string.requisition_based_permissions)
            it.tvTitleDescription.text = profileData?.contact?.name
            it.tvTitleDescription.visible()
        }
        binding?.llSearchBar?.edtSearchInput?.hint = context.string(R.string.search_for_job_requisitions)
        binding?.llTitle?.let {
            it.lnContent.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Some header cells are wrapper components, so their inner textView is the one made
            // bold.
            val listTv = listOf(it.tvId, it.tvStatus, it.tvJobType, it.tvTitle, it.tvCategory, it.tvEmployeeType.textView, it.tvEmployeeId.textView, it.tvEmploymentType, it.tvLocationName.textView, it.tvLocationId.textView)
            it.vBottomLine.gone()
            listTv.forEach { tv ->
                tv?.typeface = Typeface.DEFAULT_BOLD
            }
        }

        // Read once here; it decides whether ATS pages follow the normal ones and whether an empty
        // first response shows the no-data view.
        isAtsOn = preferences()?.companySuper?.companySettings?.isAtsFeedJob.isTrue()
        binding?.llNoData?.tvNoData?.text = context.string(R.string.activeusername_has_no_viewing_permissions_yet).formatString(profileData?.contact?.name)
        binding?.llNoData?.imgNoData?.setImageResource(R.drawable.ic_group_grey)
        getDataUserRequisition()
    }

    override fun onclickListener() {
        binding?.llHeader?.imgActionBarClose?.onClick {
            closeDialog(mainActivity())
        }
        binding?.rvRequisitionAssigned?.setLoadMore {
            val layoutManager = it.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // A page is requested only when the list is not empty and its last index is
                // completely visible.
                val numberItemVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                val numberItem = if (userRequisition?.jobRequisitions?.isNotEmpty() == true) {
                    userRequisition?.jobRequisitions?.size ?: 0
                } else 0
                if (numberItem > 0 && numberItemVisible == userRequisition?.jobRequisitions?.lastIndex) {
                    // isGetAts chooses the sequence to advance; the counter is increased before
                    // the call so the request reads the new page number.
                    if (!isGetAts) {
                        if (!isLastPageNormal) {
                            pageNormal++
                            getDataUserRequisition()
                        }
                    } else {
                        if (!isLastPageAts) {
                            pageAts++
                            getDataUserRequisition(true)
                        }
                    }
                }
            }
        }

        binding?.llSearchBar?.edtSearchInput?.autoCallAction(binding?.llSearchBar?.imgSearchClear) {
            // A new search clears all paging state and reloads from the first normal page; isAdded
            // stops this after the fragment is detached.
            if (isAdded) {
                pageNormal = 1
                pageAts = 1
                isLastPageNormal = false
                isLastPageAts = false
                isGetAts = false
                getDataUserRequisition()
            }
        }
    }

    /**
     * Returns without a request when there is no contact or its userId is 0. The loading indicator
     * is shown right after subscribing and hidden when a result arrives.
     */
    private fun getDataUserRequisition(isLoadAts: Boolean = false) {
        val userID = profileData?.userId ?: 0L
        if (userID == 0L) return
        // The keyword comes from the search box. Normal requests send pageNormal with
        // is_first_load and ats_flag as 0, while ATS requests send pageAts with is_load_ats_jobs
        // as 1.
        val params = hashMapOf<String, Any>(
                "type" to 1
                , "page" to (if (isLoadAts) pageAts else pageNormal)
                , "per_page" to PER_PAGE
                , "keyword" to (binding?.llSearchBar?.edtSearchInput?.text?.toString()
                ?: "")
        ).apply {
            if (isLoadAts) {
                this["is_load_ats_jobs"] = 1
            } else {
                this["is_first_load"] = 0
                this["ats_flag"] = 0
            }
        }
        viewModel?.getUserRequisition(userID, params)?.observe(this, { data ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                // While isFirstLoad() is true: with ATS off and no rows, the no-data view is shown
                // and nothing else runs. Otherwise the title shows totalAssigned, using the
                // singular or plural string chosen from that count, and the location column
                // appears when mapping is on.
                if (isFirstLoad()) {
                    if (isAtsOn.not() && data?.jobRequisitions.isNullOrEmpty()) {
                        binding?.llNoData?.root?.visible()
                        return@observe
                    }
                    binding?.tvTitle?.text = context.string(WordUtils.nGetTextId(R.string.selectedrequisitionscounter_requisition_assigned, R.string.selectedrequisitionscounter_requisitions_assigned, data?.totalAssigned.toIntSafe() ?: 0)).formatString(data?.totalAssigned)
                    if (data?.isMappingLocation.isTrue()) {
                        binding?.llTitle?.tvLocationId?.visible()
                        binding?.llTitle?.tvLocationName?.setComponentValue(context.string(R.string.location_name), null)
                    }
                    setFirstLoad(false)
                } else if (isFirstSetSearchNoDataView && params["keyword"].toString().isNotEmpty() && data?.jobRequisitions.isNullOrEmpty() && pageNormal == 1 && (isAtsOn.not() || pageAts == 1)) {
                    setSearchNoDataView()
                }

                // ATS pages and later normal pages are appended. Only a first normal page replaces
                // userRequisition and rebinds the adapter, which is why a search, resetting
                // pageNormal to 1, replaces the list.
                if (isLoadAts || pageNormal != 1) {
                    data?.jobRequisitions?.let { requisitionAssignedAdapter?.addMore(it) }
                    binding?.llNoData?.root?.setVisible(userRequisition?.jobRequisitions.isNullOrEmpty())
                } else {
                    userRequisition = data
                    updateDataAdapter()
                    binding?.llNoData?.root?.gone()
                }

                // A short page ends the current sequence. With PER_PAGE 20, a normal page of 7
                // rows marks normal done and, with ATS on, at once requests ATS page pageAts; a
                // short ATS page marks ATS done.
                if ((data?.jobRequisitions?.size ?: 0) < PER_PAGE) {
                    isLastPageNormal = true
                    // Normal pages are exhausted: continue with ATS jobs when enabled
                    if (isAtsOn) {
                        if (isLoadAts.not()) {
                            getDataUserRequisition(true)
                            isGetAts = true
                        } else {
                            isLastPageAts = true
                        }
                    }
                }
            }
        })
        mainActivity()?.showLoading()
    }

    private fun updateDataAdapter() {
        // The adapter is created on the first full replace, and its location mode is fixed from
        // that response; later calls only hand it the new list.
        if (requisitionAssignedAdapter == null) {
            requisitionAssignedAdapter = RequisitionAssignedAdapter(userRequisition?.isMappingLocation.isTrue())
            binding?.rvRequisitionAssigned?.adapter = requisitionAssignedAdapter
        }
        requisitionAssignedAdapter?.updateData(userRequisition?.jobRequisitions)
    }

    private fun setSearchNoDataView() {
        // Moves the empty view below the title and swaps its image and text to the no-results
        // version; clearing the flag keeps this from running again.
        binding?.llNoData?.root?.layoutBelow(binding?.tvTitle)
        binding?.llNoData?.imgNoData?.setImageResource(R.drawable.ic_package_empty)
        binding?.llNoData?.tvNoData?.text = context.string(R.string.no_requisitions_found)
        isFirstSetSearchNoDataView = false
    }
}
