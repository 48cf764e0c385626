package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {

    private var campaignViewModel: CampaignViewModel? = null
    private var mCampaignId: Long = 0
    private var mInitCampaign: Init? = null
    var mCampaign = Campaign()
    private var mCurrentLanguages = "en"

    private fun addLanguagesView() {
        binding?.llCampaignNewLanguages?.removeAllViews()
        // Conversation campaigns that already have a conversation take their languages from the
        // conversation list.
        val translations = if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value && mCampaign.conversationId != 0)
            mInitCampaign?.languagesConversation else mInitCampaign?.languages
        translations?.let {
            // The language bar appears only if at least one language is active and not locked.
            val isShow = translations.find { Util.isTrue(it.active?.toString()) && !Util.isTrue(it.lock?.toString()) } != null
            binding?.rlCampaignNewLanguage?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        translations?.forEach { language ->
            if (Util.isTrue(language.active?.toString()) || Util.isTrue(language.lock?.toString())) {
                val view = ViewUtil.getLayoutInflaterFragment(this@CampaignNewFragment)?.inflate(R.layout.item_language, null)
                val llLanguage = view?.findViewById<View>(R.id.llLanguage) as? LinearLayout
                val tvLanguageTile = view?.findViewById<View>(R.id.tvLanguageTile) as? TextView
                tvLanguageTile?.setPadding(0, 0, 0, 0)

                tvLanguageTile?.text = language.name ?: ""
                context?.let { ctx ->
                    if (mCurrentLanguages.equals(language.code, true)) {
                        tvLanguageTile?.setTextColor(color(ctx, R.color.colorText))
                        llLanguage?.background = drawable(ctx, R.drawable.bg_no_border)
                    } else {
                        tvLanguageTile?.setTextColor(color(ctx, R.color.colorNoChat))
                        llLanguage?.background = null
                    }
                }

                view?.setOnClickListener {
                    // The intro is validated and saved under the old language code before
                    // mCurrentLanguages changes. Swapping this order would file the edited text
                    // under the newly picked language. An invalid intro blocks the switch.
                    getCampaignIntroView()?.takeIf { it.validateIntro() }?.let {
                        setIntroMessage(mCurrentLanguages, mCampaign.content ?: Content())
                        updateCampaign(true, false, true)
                        mCurrentLanguages = language.code ?: "en"
                        mCampaign.content?.languageCode = mCurrentLanguages
                        addLanguagesView()
                    }
                }
                ViewUtil.addView(binding?.llCampaignNewLanguages, view)
            }
        }
        // The delay lets the new chips lay out before scrolling to the end.
        binding?.hSCVCampaignNewLanguages?.postDelayed({ binding?.hSCVCampaignNewLanguages?.fullScroll(View.FOCUS_RIGHT) }, 500L)
        binding?.imgCampaignNewNext?.visibility = if (binding?.hSCVCampaignNewLanguages?.canScrollVertically(1) == false) View.GONE else View.VISIBLE
        // Chips start-align when a scroll arrow shows and are centered otherwise.
        binding?.llCampaignNewLanguages?.gravity = if (binding?.imgCampaignNewNext?.visibility == View.VISIBLE || binding?.imgCampaignNewPre?.visibility == View.VISIBLE)
            Gravity.START else Gravity.CENTER
    }

    private fun saveCampaignLanguage(campaignID: Long, selectGroup: ArrayList<CandidateLanguage>) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mainActivity()?.showLoading()
        val data = HashMap<String, Any>()
        val companyId = preferences()?.currentCompany?.id ?: 0L
        data["company_id"] = companyId
        // Only active languages are sent, and a missing code becomes an empty string.
        val languages = selectGroup.filter { Util.isTrue(it.active?.toString()) }.map { it.code ?: "" }
        data["is_mobile"] = 1
        data["languages"] = languages
        data["is_clear_translations"] = false

        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        val headers = preferences()?.headers
        headers?.let {
            when (campaignID) {
                // An id of 0 means there is no campaign yet, so nothing is sent and only the
                // loading indicator is cleared.
                0L -> mainActivity()?.hideLoading()
                else -> campaignViewModel?.saveCampaignLanguages(headers, mCampaignId, data)?.observeForever { resultBean ->
                    if (isAdded) mainActivity()?.hideLoading()
                }
            }
        }
    }
}
