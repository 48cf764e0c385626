package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import androidx.fragment.app.Fragment

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
	ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener,
	SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener,
	HeaderView.HeaderViewListener, OnWifiReconnectedListener {

	private var candidateDetail: CandidateDetail? = null
	var chatAdapter: ChatAdapter? = null
	private var noHistory: Boolean = false
	private var listObjects: List<ListObject> = ArrayList()
	private var statusJourney: StatusJourney? = null
	private var pay: Pay = Pay()
	private var isClickItem: Boolean = false

	private var offerListener = object : OfferFragment.OfferListener {
		override fun onActionAfterRequestDone(pay: Pay?) {
			// After an offer request, the candidate is refreshed without a loading indicator.
			getCandidateViewModel()?.tryGetCandidateSilent()
		}
	}

	open fun getUserJourneyPermission(idLead: Long, onlyGetPer: Boolean, callBack: (() -> Unit)?) {
		// isClickItem is set before the id check, so it is set even when an id of 0 stops the
		// request.
		if (!onlyGetPer) {
			isClickItem = true
		}
		if (idLead == 0L) return

		ExecuteRequest.getUserJourneyPermission(idLead, mainActivity()) { response ->
			if (!isAdded) return@getUserJourneyPermission

			// A null response neither fetches next steps nor invokes the callback.
			response?.let {
				// The permissions are stored only when companySuper already exists, because also
				// on null leaves it null.
				preferences()?.let { pre ->
					pre.companySuper = pre.companySuper?.also { sup ->
						sup.userJourneyPermissions = response
					}
				}

				if (!onlyGetPer) {
					getCandidateJourneyNextSteps()
				} else {
					callBack?.invoke()
				}
			}
		}
	}

	private fun getCandidateJourneyNextSteps() {
		isClickItem = true
		val data = HashMap<String, Any>()
		data["status_name"] = candidateDetail?.candidateJourneyStatus?.statusName ?: ""
		data["stage_id"] =
			candidateDetail?.candidateJourneyStatus?.stageId ?: ""
		data["status_id"] =
			candidateDetail?.candidateJourneyStatus?.statusId ?: ""
		data["stage_type"] =
			candidateDetail?.candidateJourneyStatus?.stageType ?: ""
		data["status_type"] =
			candidateDetail?.candidateJourneyStatus?.statusType ?: ""
		data["get_action_needed_statuses"] = 0
		data["is_custom"] = 0
		val candidateID = NumberUtil.convertLongSafe(candidateDetail?.id ?: "")
		if (candidateID == 0L) {
			return
		}

		getCandidateViewModel()?.getCandidateJourneyNextSteps(candidateID, data)
			?.observe(this@LeadDetailFragment) { info ->
				if (!isAdded) {
					return@observe
				}
				mainActivity()?.phoneHiding()
				// Non-admin users don't get the next-step popup when it is disabled
				if (info.disableShowNextStep() && preferences()?.viewAdmin != 1) {
					val user =
						preferences()?.currentUser?.getCurrentUserView(preferences())
					if (user?.isAdminUsers == false) {
						return@observe
					}
				}

				// A null status type shows no popup.
				when (getCandidateDetail()?.candidateJourneyStatus?.statusType?.toInt()) {
					null -> Unit
					else -> {
						val bottomSheetNextStepFragment = NextStepFragment.newInstance(
							getCandidateDetail(), info, statusJourney
						)
						bottomSheetNextStepFragment.setStatusNextStepListener(
							NextStepListenerImpl(
								this@LeadDetailFragment, candidateID, bottomSheetNextStepFragment
							)
						)
						bottomSheetNextStepFragment.showPopupByDevice(
							activity,
							binding?.rlTop?.rlCurrentStatus,
							320.dp,
							HorizontalGravity.START,
							4.dp,
							true
						)
					}
				}
			}
		// Loading is shown after the observer is registered and is hidden when the result arrives.
		// An id of 0 returns earlier, so no loading is shown then.
		mainActivity()?.phoneLoading()
	}

	internal fun callOffer(
		offerDetail: OfferDetail? = null,
		statusJourney: StatusJourney? = null,
		stage: CandidateJourneyStatus? = null,
		callBack: (() -> Unit)? = null
	) {
		// The callback always runs before the offer screen opens, whichever path supplies the pay.
		callBack?.invoke()

		var fetchedOfferDetail: OfferDetail? = offerDetail
		val offerDataFromShareView = shareViewModel?.offerData

		// Create new pay or get the pay from shareViewModel (retry offer case)
		if (offerDataFromShareView != null) {
			this.pay = offerDataFromShareView.pay ?: Pay()
			fetchedOfferDetail = offerDataFromShareView.offerDetail
			shareViewModel?.resetOfferData()
		} else {
			// The same Pay instance is reused across calls, so only these fields are overwritten
			// and any others keep their earlier values.
			this.pay.also {
				it.statusID = statusJourney?.statusId ?: 0L
				it.stageID = stage?.stageId ?: 0L
				it.statusName = statusJourney?.statusName.orEmpty()
				it.statusType = statusJourney?.statusType
			}
		}

		// Make offer
		OfferFragment.newInstance(
			pay = this.pay,
			isOfferFrom = OfferFragment.OfferFrom.CANDIDATE_JOURNEY.ordinal,
			candidateDetail = candidateDetail,
			offerDetail = fetchedOfferDetail,
			statusJourney = statusJourney,
			stage = stage
		).apply {
			setOfferListener(this@LeadDetailFragment.offerListener)
		}.navigationFragment(mainActivity(), effectFragment = EffectFragment.DOWN_UP)
	}

	internal fun showConfirmStatusOffer(
		message: String,
		statusJourney: StatusJourney?,
		stage: CandidateJourneyStatus?,
		offerDetail: OfferDetail?,
		actionText: String,
		callBack: (() -> Unit)?
	) {
		val dialog = ConfirmDialogNotSaveFragment.newInstance(
			context.string(R.string.status_update),
			message,
			context.string(R.string.cancel),
			actionText
		)
		// The dialog can only be closed through its buttons, which go to DialogConfirmListener.
		dialog.isCancelable = false
		dialog.setOnListenerActionDialog(
			DialogConfirmListener(
				actionText,
				dialog,
				this@LeadDetailFragment,
				offerDetail,
				statusJourney,
				stage,
				callBack
			)
		)

		dialog.showDialog(mainActivity())
	}

	private fun showBottomSheet(bottomSheetFragment: Fragment) {
		mainActivity()?.showBottomSheet(bottomSheetFragment)
	}

	protected open fun usePortraitView(): Boolean = isTablet && mainActivity()?.enablePortraitView == true

	/**
	 * When noHistory is set, only chat messages are kept, with the first date entry put back at
	 * the top. For example, [date, event, message] becomes [date, message]. Emptiness is judged on
	 * the messages alone, so a lone date still shows the empty view.
	 */
	private fun toggleDataHistory() {
		var list = listObjects.toMutableList()
		var isDataEmpty = listObjects.isEmpty()

		list = if (noHistory) {
			val date =
				list.firstOrNull { it.type == ListObject.TypeChat.TYPE_DATE.ordinal }
			list =
				list.filter { it.type == ListObject.TypeChat.TYPE_CHAT_MESSAGE.ordinal }
					.toMutableList()
			isDataEmpty = list.isEmpty()
			list.apply {
				if (date != null) {
					add(0, date)
				}
			}
		} else {
			list
		}

		if (isDataEmpty) {
			binding?.layoutDetail?.llInboxDetailNoMessageChat?.visible()
			binding?.layoutDetail?.rCVMenuInboxCandidate?.gone()
		} else {
			binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
			binding?.layoutDetail?.rCVMenuInboxCandidate?.visible()
			chatAdapter?.setDataChangeHasToggleHistory(list, noHistory)
			// The list is non-empty here, so the last index is at least 0.
			binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(list.size - 1)
		}
	}

	open fun setSendMessageChatPhoneView() {
		binding?.llSendMessageChatPhone?.apply {
			initData(preferences(), candidateDetail, this@LeadDetailFragment, shareViewModel)
			getLeadScheduleMessage(NumberUtil.convertLongSafe(candidateDetail?.id))
		}
	}
}
