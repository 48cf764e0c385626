package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignAudienceAdapter
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.ImportedLead
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.view.Gravity
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(),
    SpinnerListener {

    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null
    private var mCampaignId = 0L
    var mAudiences: MutableList<ToAudience> = mutableListOf()
    var mCampaign: Campaign = Campaign()

    private var campaignViewModel: CampaignViewModel? = null


    private var mInitCampaign: Init? = null


    private var mIsLoadingMore = false
    private var mIsLastPage = false

    // Set scroll listener and load more item for recyclerview
    private var visibleItemCount = 0;
    private var pastVisiblesItems = 0;
    private var totalItemCount = 0;

    private var mCountEnd = 0
    private var mOffSet: Int = 0
    private var mCurrentPage: Int = 1

    /**
     * Numeric values are compared against mCampaign.filter?.audienceType to choose the match-count
     * text.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }


    private fun updateAudiences(audienceData: AudienceInfo?, leads: List<ImportedLead>?) {
        // A campaign that has no id yet is updated first when it has a name or when the audience
        // spinner is hidden.
        if (mCampaignId == 0L) {
            if (StringUtils.isNotEmpty(mCampaign.name)) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            } else if (binding?.spinnerCampaignNewAudience?.visibility != View.VISIBLE) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            }
        }
        var countFolderCandidate = audienceData?.total?.toString() ?: StringUtils.EMPTY
        if (leads != null) {
            mAudiences.clear()
            binding?.tvCampaignNewCountRemaining?.visibility = View.GONE
            leads.map {
                val audience = ToAudience()
                audience.name = it.name
                mAudiences.add(audience)
            }
            countFolderCandidate = mAudiences.size.toString()
        } else {
            val list = audienceData?.audiences ?: emptyList()
            // Pages from the server are appended rather than replacing the list, so mAudiences
            // grows with each page. Imported leads instead clear it first.
            mAudiences.addAll(list)
            // Number of audiences not yet loaded. For example, total 25 with 10 loaded shows "and
            // 15 candidates like this". The line is shown only when something remains and the
            // total exceeds 10.
            val count = (audienceData?.total ?: 0L) - mAudiences.size
            binding?.tvCampaignNewCountRemaining?.visibility = if (count > 0 && (audienceData?.total ?: 0L) > 10) View.VISIBLE else View.GONE
            binding?.tvCampaignNewCountRemaining?.text = formatString(
                string(context, R.string.and_s_like_this),
                "${NumberUtil.getFormatedNumber(count.toString())} ${
                    string(context, if (count > 1) R.string.candidates else R.string.candidate).lowercase(Locale.ROOT)
                }"
            )
        }

        if (mAudiences.size > 0) {
            binding?.tvCampaignNewAudienceTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            binding?.tvCampaignNewAudienceError?.visibility = View.GONE
        }
        binding?.tvCampaignNewCountCandidate?.text =
            if (mCampaign.filter?.audienceType == AudienceType.CANDIDATES.value) {
                string(context, R.string.s_candidates_match)
            } else {
                formatString(string(context, R.string.s_users_match), NumberUtil.getFormatedNumber(countFolderCandidate))
            }

        binding?.llCampaignNewListCandidate?.visibility = if (binding?.spinnerCampaignNewAudience?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Paging is flagged as finished once the page counter reaches 10.
        mIsLastPage = mCurrentPage >= 10;
        // The adapter, layout manager and scroll listener are created only once. The listener
        // keeps the leads and layoutManager from that first call, so later calls only push data.
        if (mCampaignUserRoleAdapter != null) {
            mCampaignUserRoleAdapter!!.setDataChange(mAudiences)
        } else if (context != null) {
            mCampaignUserRoleAdapter = CampaignAudienceAdapter(mAudiences, requireContext(), 0, isTablet())
            val layoutManager = WrapContentLinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding?.rCVCampaignNewCandidates?.layoutManager = layoutManager
            binding?.rCVCampaignNewCandidates?.adapter = mCampaignUserRoleAdapter
            binding?.rCVCampaignNewCandidates?.let {
                it.isNestedScrollingEnabled = false
            }
            // load more candidate
            binding?.sCVCampaign?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
                if (mAudiences.size > 0 && binding?.rlCampaignNewTitleAudience?.visibility == View.VISIBLE) {
                    val view = scrollView?.getChildAt(scrollView.childCount - 1)
                    // Zero means the scroll view's last child is scrolled exactly to its bottom
                    // edge.
                    val diff = view!!.bottom - (scrollView.height + scrollView.scrollY)
                    if (diff == 0 && leads == null) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                        // Remembering the item count stops repeated bottom hits from requesting
                        // again before new items have arrived.
                        if (mCountEnd != totalItemCount) {
                            // mIsLoadingMore is set true at the end of each updateAudiences and
                            // cleared by resetPaging. Loading more therefore waits until a first
                            // page has been shown.
                            if (mIsLoadingMore) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    mIsLoadingMore = true
                                    ++mCurrentPage
                                    getAudiences(mOffSet + 10)
                                }
                            }
                        }
                        mCountEnd = totalItemCount
                    }
                }
            })
        }
        // Allows the scroll listener to request the next page.
        mIsLoadingMore = true
        return
    }

    private fun getConversationLanguages(
        idConversation: Int,
        conversationName: String,
        isForce: Boolean
    ) {
        Util.hideKeyboard(activity)
        // When offline, a toast is shown and the method returns before the loading indicator
        // appears.
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                description = string(
                    context,
                    R.string.you_dont_have_internet_connection
                ),
                color = R.color.colorErrortext,
                background = R.color.colorWhite
            )
            return
        }
        this.mainActivity()?.showLoading()
        val param: HashMap<String, Any> =
            HashMap()
        // Falls back to 0 when there is no current company.
        param["company_id"] = preferences()?.getCurrentCompany()?.id ?: 0L
        param["is_mobile"] = "1"
        param["candidate"] = 1

        val headers = preferences()?.getHeaders()
        // The ViewModel is created lazily on first use.
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        headers?.let{
            if (idConversation != 0) {
                // observeForever is not tied to the fragment lifecycle, so the isAdded check keeps
                // a late response from touching views after the fragment is detached.
                campaignViewModel?.getConversationLanguages(it, idConversation, param)?.observeForever ({
                        response ->
                    if(isAdded) {
                        mainActivity()?.hideLoading()
                        response?.let {
                            // Only active languages are kept. A failed cast yields an empty list,
                            // which hides the language row.
                            val list = (response.languages?.filter { language ->
                                Util.isTrue(language.active)
                            } as? ArrayList<CandidateLanguage>) ?: ArrayList()
                            // The language choice appears only when more than one active language
                            // exists.
                            if (list.size > 1) {
                                if (isForce) {
                                    mInitCampaign?.languagesConversation = list
                                    addLanguagesView()
                                    saveCampaignLanguage(mCampaignId, list)
                                    // The scroll is delayed so the newly added language views are
                                    // laid out before scrolling to the right end.
                                    binding?.hSCVCampaignNewLanguages?.postDelayed({
                                        binding?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT)
                                    }, 500)
                                    binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) != null && binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) != true) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                    // The languages are centred only when neither arrow is
                                    // visible.
                                    binding?.llCampaignNewLanguages?.gravity = if (!(binding?.imgCampaignNewNext?.visibility == View.VISIBLE || binding?.imgCampaignNewPre?.visibility == View.VISIBLE)) {
                                        Gravity.CENTER
                                    } else {
                                        Gravity.START
                                    }

                                } else {
                                    showConfirmLanguageConversation(
                                        conversationName,
                                        response.languages ?: ArrayList()
                                    )
                                }
                            } else {
                                binding?.rlCampaignNewLanguage?.visibility = View.GONE
                            }
                        }
                    }
                })

            } else {
                // With no conversation id, nothing is requested and the loading indicator is
                // hidden.
                mainActivity()?.hideLoading()

            }
        }

    }


    /**
     * Clears the offset, flags and remembered item count so a fresh list can page again. Load-more
     * stays blocked until updateAudiences runs.
     */
    private fun resetPaging() {
        // reset pages
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }


}
