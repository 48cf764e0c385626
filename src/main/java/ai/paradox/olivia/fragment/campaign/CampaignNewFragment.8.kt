package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.campains.init.AudienceFilter
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    private var campaignViewModel: CampaignViewModel? = null

    var mCampaign = Campaign()
    var mFilters = arrayListOf<Filters>()
    var mFiltersJson = ""
    private var mIsAddCandidate = false
    private var mIsAddAudience = false
    private var mCampaignId: Long = 0L


    /**
     * These values are the ids stored in content.channels and compared against CommonObject.type.
     */
    enum class ChanelType(val value: Int) {
        SMS(1), EMAIL(2)
    }

    internal fun showConfirmDelete() {
        val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.remove_audience),
                string(context, R.string.removing_your_audience_will_also_remove_your_filters_are_you_sure_you_want_to_remove_your_audience),
                string(context, R.string.cancel), string(context, R.string.remove))
        confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                // Audience type 0 resets the audience. The filter is created if absent so the
                // reset is always stored.
                val filter = mCampaign.filter ?: Filter()
                filter.audienceType = 0
                mCampaign.filter = filter
                for (role in mRoles) {
                    role.selected = false
                }
                mFilters.clear()
                // The JSON is rebuilt from the now empty list so it stays in step with mFilters.
                mFiltersJson = setFilterJson(mFilters)
                binding?.spinnerCampaignNewAudience?.visibility = View.VISIBLE
                binding?.layoutAudienceFilter?.visibility = View.GONE
                binding?.llCampaignNewListCandidate?.visibility = View.GONE
                getInitAudience()
                setFilterData()
            }

            override fun actionNo() {

            }
        })
        // The dialog is shown only while an activity is attached.
        activity?.supportFragmentManager?.let { confirmDialog.show(it, "") }
    }

    private fun dpToPx(dp: Float): Float {
        // This returns 0 when the fragment has no context, for example when it is detached.
        if (this.context?.resources == null) {
            return 0f
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context?.resources?.displayMetrics)
    }

    private var mRoles = arrayListOf<CommonObject>()


    private fun setDataForSpinnerCondition(filter: Spinner?) {
        val listConditions = DefaultList.listConditions(context)
        // The spinner opens on the condition already stored in the audience filter's logical
        // field.
        val indexCondition = Util.indexByKeyHashMap(mCampaign.filter?.returnAudienceFilter()?.logical, listConditions)
        Util.setDataFoSpinner(context, filter, listConditions, indexCondition, AppParams.SpinnerType.SPINNER_CONDITION.ordinal, object : SpinnerListener {
            override fun selectedSpinner(keyValueObject: KeyValueObject) {
                // Missing filter objects are created here so the first selection is kept on
                // mCampaign.
                val localFilters = mCampaign.filter ?: Filter()
                val audienceFilter: AudienceFilter = localFilters.returnAudienceFilter() ?: AudienceFilter()
                audienceFilter.logical = keyValueObject.tag.toString()
                localFilters.audienceFilter = audienceFilter
                mCampaign.filter = localFilters
                addAudienceFilterView()
            }
        }, false)
    }

    private var mChanelTypes: MutableList<CommonObject> = mutableListOf()


    internal fun addChanelTypeView() {
        binding?.llCampaignNewChanelType?.removeAllViews()

        binding?.llCampaignNewIntro?.visibility = if (mChanelTypes.any { it.selected }) View.VISIBLE else View.GONE
        // The combined SMS and email section shows only when every type is selected. With an empty
        // list, all() is true but any() is false.
        binding?.llCampaignNewSMSEmail?.visibility = if (mChanelTypes.all { it.selected }) View.VISIBLE else View.GONE



        val localContent = mCampaign.content ?: Content()
        val localChannels: MutableList<Int> = localContent.channels ?: mutableListOf()
        // Stored channels are cleared and refilled on every rebuild, so content.channels always
        // mirrors the checked rows, in mChanelTypes order.
        localChannels.clear()
        for (item in mChanelTypes) {
            if (item.selected) {
                localChannels.add(item.type)
                // This runs once for each selected type, in list order, so with both selected the
                // later type's tab is the one applied last.
                typeTabSelect(
                        if (item.type == ChanelType.SMS.value) R.id.llCampaignNewSMSTab
                        else
                            R.id.llCampaignNewEmailTab
                )
            }
        }

        localContent.channels = localChannels
        mCampaign.content = localContent

        for ((index, item) in mChanelTypes.withIndex()) {
            // The view is inflated without a parent, so its root layout params are dropped and
            // have to be set explicitly below.
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter, null)
            val itemRootView = view?.findViewById<View>(R.id.llItemCemFilter) as? RelativeLayout
            val mCheckBoxCEMFilter = view?.findViewById<View>(R.id.cbCEMFilter) as? CheckBox
            val mAvatarView = view?.findViewById<View>(R.id.imgCEMFilter) as? ImageView

            val tvCEMFilterName = view?.findViewById<View>(R.id.tvCEMFilterName) as? TextView
            val tvCEMFilterDes = view?.findViewById<View>(R.id.tvCEMFilterDes) as? TextView

            mCheckBoxCEMFilter?.scaleX = 0.8f
            mCheckBoxCEMFilter?.scaleY = 0.8f

            tvCEMFilterDes?.visibility = View.GONE
            tvCEMFilterName?.text = item.name.orEmpty()

            mAvatarView?.setImageResource(item.icon)

            mCheckBoxCEMFilter?.isChecked = item.selected
            // The checkbox only reflects state, so tapping the row is the only way to toggle it.
            mCheckBoxCEMFilter?.isClickable = false

            itemRootView?.background = if (!item.selected) ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_white_radius_8)
            else ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_white_radius_8_blue)

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, NumberUtil.dp(context, 10f), 0, 0)
            view?.layoutParams = layoutParams

            view?.setOnClickListener {
                // The row's own flag is flipped and the whole list is rebuilt, so every listener
                // is recreated with fresh state after each click.
                mChanelTypes[index].selected = !item.selected
                addChanelTypeView()
                // The error hint appears only once the last selected channel is cleared, since at
                // least one channel must stay selected.
                if (!mChanelTypes.any { it.selected }) {
                    binding?.tvCampaignNewSelectChanel?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    binding?.tvCampaignNewChanelError?.visibility = View.VISIBLE
                } else {
                    binding?.tvCampaignNewSelectChanel?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    binding?.tvCampaignNewChanelError?.visibility = View.GONE
                }

            }
            // Rows stay read-only while the campaign is scheduled or audience is being added.
            view?.isEnabled = !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            ViewUtil.addView(binding?.llCampaignNewChanelType, view)
        }

    }


    private fun showHideAudienceSelect(isShow: Boolean) {
        if (isShow) {
            binding?.llCampaignNewListCandidate?.visibility = View.GONE
            binding?.spinnerCampaignNewAudience?.visibility = View.VISIBLE
            binding?.layoutAudienceFilter?.visibility = View.GONE
        } else {
            binding?.spinnerCampaignNewAudience?.visibility = View.GONE
            binding?.layoutAudienceFilter?.visibility = View.VISIBLE
            addAudienceFilterView()
        }
    }

    private fun getInitCampaign(languages: String?) {
        Util.hideKeyboard(activity)

        // Without a connection the method returns before the loading indicator is shown.
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()

        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = hashMapOf<String, Any?>("company_id" to companyId, "is_mobile" to "1")
        params["campaign_id"] = mCampaignId
        params["sent_flag"] = mIsAddCandidate
        params["tz_zone"] = TimeZoneUtils.getDefaultTimezone()
        params["language_code"] = LanguageUtil.getLanguage(preferences())

        // The hire setting is sent as 1 or 0.
        params["hire_on"] = if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) 1 else 0

        // This always replaces the language_code set above: the passed languages, or "en" when it
        // is null.
        languages.let { params["language_code"] = if (it == null) "en" else it }
        val headers: HashMap<String, Any?>? = preferences()?.headers

        // The view model is created on first use and reused for later requests.
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        }
        val observable: LiveData<Init>? = headers?.let { campaignViewModel!!.getInitCampaign(it, params) }
        observable?.observeForever(Observer<Init> { init ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                updateInitCampaign(init, languages)
            }
        })
    }


}
