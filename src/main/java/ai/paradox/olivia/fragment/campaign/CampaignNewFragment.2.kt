package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(),
	SpinnerListener{

	companion object{
		private val TAG = CampaignNewFragment::class.java.simpleName
	}

	private var mCampaignId = 0L
	private var mInitCampaign: Init? = null

	private var mStatusCampaign: List<CommonObject> = ArrayList<CommonObject>()
	private var mWidthItemStatus = 0

	var mCampaign = Campaign()

	override fun init() {
		view?.let { ButterKnife.bind(this, it) }

		mStatusCampaign = DefaultList.listCampaignStatus(context)

		ActivityUtil.fillColorImageView(context, binding?.imgAppBarTitleBack, R.color.color979797)
		Util.setVectorForPreLollipopTextView(binding?.spinnerCampaignScheduleDatetime, R.drawable.ic_calendar_no_data, context, AppParams.Direction.RIGHT.ordinal, 10, true)
		Util.setVectorForPreLollipopEditText(binding?.edtCampaignNewTitle, R.drawable.ic_edit_campaign, context, AppParams.Direction.RIGHT.ordinal, 10, true)

		addStatusCampaignView(DefaultList.StatusType.TITLE_AUDIENCE.ordinal)

		// The logo falls back from the current company to the super company setting, then to an
		// empty string.
		ImageUtil.setImageView(binding?.imgCampaignNewComposeAI, WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri ?: (preferences()?.companySuper?.companySettings?.aiLogoUri ?: "")))
		binding?.tvCampaignNewComposeAI?.text = preferences()?.companySuper?.companySettings?.aiName ?: ""

		// For scheduling campaigns, checking the event box hides the interview section and
		// switches the intro to the event wording; unchecking restores both. The event section
		// toggles for every campaign type.
		binding?.cBCampaignNewEvent?.setOnCheckedChangeListener { button, isChecked ->
			if (mCampaign.campaignType == AppParams.CampaignType.SCHEDULING.value) {
				binding?.llCampaignNewInterview?.visibility = if (isChecked) View.GONE else View.VISIBLE

				val interviewIntro = if (isChecked)
					context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location)
				else
					context.string(R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name)
				getCampaignIntroView()?.setIntroText(interviewIntro)
			}

			binding?.llCampaignNewEvent?.visibility = if (isChecked) View.VISIBLE else View.GONE
		}

		getInitCampaign(null)

		// Only the title and audience step is visible at first.
		binding?.rlCampaignNewTitleAudience?.visibility = View.VISIBLE
		binding?.llCampaignNewCompose?.visibility = View.GONE
		binding?.llCampaignNewSchedule?.visibility = View.GONE

		// The event checkbox is shown only when the company has eventOn set.
		binding?.cBCampaignNewEvent?.visibility = if (Util.isTrue(preferences()?.companySuper?.companySettings?.eventOn?.toString())) View.VISIBLE else View.GONE

		// Each arrow tap scrolls the languages by a third of the screen width, e.g. 360 px on a
		// 1080 px wide screen.
		mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

		// Any scroll shows both arrows again, and the check below hides whichever end has been
		// reached. The isAdded guard skips scroll callbacks that arrive while the fragment is not
		// attached.
		binding?.hSCVCampaignNewLanguages?.viewTreeObserver?.addOnScrollChangedListener {
			if (isAdded) {
				binding?.imgCampaignNewNext?.visibility = View.VISIBLE
				binding?.imgCampaignNewPre?.visibility = View.VISIBLE

				detectShowNextPreLanguage()
			}
		}
	}

	private fun detectShowNextPreLanguage() {
		// A null binding makes this comparison false, so the arrow keeps its current visibility.
		if (binding?.hSCVCampaignNewLanguages?.canScrollHorizontally(1) == false)
			binding?.imgCampaignNewNext?.visibility = View.GONE

		if (binding?.hSCVCampaignNewLanguages?.canScrollHorizontally(-1) == false)
			binding?.imgCampaignNewPre?.visibility = View.GONE

		val llParams = FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT
		)

		// Align the languages to the start while a scroll arrow is shown, otherwise center them
		llParams.gravity = if (binding?.imgCampaignNewNext?.isVisible == true || binding?.imgCampaignNewPre?.isVisible == true) Gravity.START else Gravity.CENTER
		binding?.llCampaignNewLanguages?.layoutParams = llParams
	}

	override fun onPause() {
		super.onPause()

		// Auto-save stops while paused and starts again in onResume.
		stopAutoSave()

		// An untitled campaign is not saved while the audience picker is still shown
		if (!StringUtils.isNotEmpty(mCampaign.name) && binding?.spinnerCampaignNewAudience?.isVisible == true)
			return

		updateCampaign(false, false, false)
	}

	override fun onResume() {
		super.onResume()

		startAutoSave()

		if (isTablet) {
			val defaultMenuItem = preferences()?.defaultMenuItem
			defaultMenuItem?.apply {
				position = AppParams.MenuItem.MENU_CAMPAIGNS.value
				// A non-zero mCampaignId titles the toolbar as an edit, and zero titles it as a
				// new campaign.
				name = context.string(R.string.value_value).formatString(
					context.string(R.string.campaigns),
					if (0L != mCampaignId) context.string(R.string.edit_campaign) else context.string(R.string.new_campaign)
				)
			}
			mainActivity()?.setToolBarShow(defaultMenuItem, AppParams.MenuItem.MENU_CAMPAIGNS.value)
		} else {
			// Phones take focus so the back key reaches this view. Returning true consumes it, so
			// only back() runs.
			view?.isFocusableInTouchMode = true
			view?.requestFocus()
			view?.setOnKeyListener { v, keyCode, event ->
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					back()
					true
				} else
					false
			}
		}

		TrackingUtil.setCurrentScreen(activity, TAG)
	}

	@OnClick(R.id.imgCampaignNewNext)
	fun next(){
		val mHandler = Handler(Looper.getMainLooper())
		// The new position is read when the posted task runs, 100 ms after the tap, not at the tap
		// itself.
		mHandler.postDelayed({
			val x = (binding?.hSCVCampaignNewLanguages?.scrollX ?: 0) + mWidthItemStatus
			val y = binding?.hSCVCampaignNewLanguages?.scrollY ?: 0
			binding?.hSCVCampaignNewLanguages?.smoothScrollTo(x, y)
		}, 100)
	}

	@OnClick(R.id.imgCampaignNewPre)
	fun pre(){
		val mHandler = Handler(Looper.getMainLooper())
		mHandler.postDelayed({
			// The target can be negative near the start. HorizontalScrollView clamps it to its
			// scroll range.
			val x = (binding?.hSCVCampaignNewLanguages?.scrollX ?: 0) - mWidthItemStatus
			val y = binding?.hSCVCampaignNewLanguages?.scrollY ?: 0
			binding?.hSCVCampaignNewLanguages?.smoothScrollTo(x, y)
		}, 100)
	}

	@Optional
	@OnClick(R.id.spinnerCampaignNewEvent)
	fun eventCampaignClick() {
		val eventFragment = CampaignEventFragment.newInstance(mInitCampaign)
		eventFragment.setCampaignEventListener(object: CampaignEventFragment.CampaignEventListener {
			override fun onEventClick(event: Event?) {
				binding?.spinnerCampaignNewEvent?.text = event?.name ?: ""

				// A null event clears eventId and still removes the error styling.
				mCampaign.eventId = event?.id
				binding?.tvCampaignNewEventTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
				binding?.tvCampaignNewEventError?.visibility = View.GONE
				ImageUtil.setDrawable(context, R.drawable.bg_spinner, binding?.spinnerCampaignNewEvent)
			}
		})
		mainActivity()?.showBottomSheet(eventFragment)
	}

}
