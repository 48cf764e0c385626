package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.databinding.ItemEmployeeHistoryBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.History
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.OfferStatus
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.drawable.toBitmap
import java.util.TimeZone

@Suppress("DEPRECATION")
class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener,
    KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {

    var isChange: Boolean = false

    internal var leadSelected: CandidateDetail? = null
    private var isUploadOffer = false
    internal var offerDetail: OfferDetail? = null
    private var fullAccess = false

    private var historyHtml = ""
    private fun addHistoryView(histories: MutableList<History>) {
        binding?.llEmployeeHistory?.removeAllViews()
        var size = histories.size
        if (size > 0) {
            // The divider goes before the heading for a regular offer and after it for an uploaded
            // one, so the heading sits on the other side of the rule.
            historyHtml =
                (if (isUploadOffer) "" else "<br/><br/>" + "<hr style=\"border: 0.5px solid rgb(203,203,203);\">" + "<br/>") +
                        itemDownLoadHistory(ImageUtil.getBitmapFromDrawable(
                            context,
                            R.drawable.ic_history_download
                        ),
                            context.string(R.string.offer_history)) + (if (isUploadOffer) "<hr style=\"border: 0.5px solid rgb(203,203,203);\">" + "<br/>" else "")
            // The list always starts with a title row
            if (!histories.any { it.isTitle }) {
                // This inserts into the caller's list, so the caller sees the added title row.
                val history = History()
                history.isTitle = true
                histories.add(0, history)
                // Recount so the last-row check below includes the title row. For example, two
                // entries become three rows, and the last index is 2.
                size = histories.size
            }
            showHistory(true)
            histories.forEachIndexed { index, history ->
                val offerStatus = history.offerStatus ?: -1
                val binding =
                    ViewUtil.getLayoutInflaterFragment(this)?.let {
                        ItemEmployeeHistoryBinding.inflate(it)
                    }
                val sizeView = 23.getDp()

                if (!history.isTitle) {
                    binding?.tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf"),
                        Typeface.BOLD
                    )
                    binding?.tvEmployeeHistoryAction?.setTextSize(COMPLEX_UNIT_SP, 14.0f)
                    // The icon box is narrowed and stretched from one base size. If sizeView is
                    // 46, the box is 32 wide by 65 tall.
                    binding?.cImgEmployeeHistoryPhoto?.layoutParams =
                        LinearLayout.LayoutParams(
                            (sizeView * 0.7).toInt(),
                            (sizeView / 0.7).toInt()
                        )
                    val nameAction =
                        if (offerStatus != OfferStatus.OFFER_IN_PROGRESS.value)
                            OfferStatus.getNameStatus(context, offerStatus)
                        else {
                            // The count includes the title row, so more than two rows means there
                            // are several in-progress entries. These read as "updated"; a single
                            // entry reads as "sent".
                            if (histories.size > 2) context.string(R.string.updated) else context.string(
                                R.string.sent
                            )
                        }
                    val background = OfferStatus.getBackgroundStatus(offerStatus)
                    val icon = OfferStatus.getIconStatus(offerStatus)
                    val view =
                        ImageView(context).apply {
                            setImageDrawable(context.drawable(icon))
                            fillColor(context, R.color.colorffffff)
                        }
                    binding?.llEmployeePhoto?.setBackgroundResource(background)
                    // Accepted and declined entries are credited to the candidate, and expired
                    // ones to the offer itself. All other statuses use the sender's name.
                    val name = when (offerStatus) {
                        OfferStatus.OFFER_ACCEPTED.value, OfferStatus.OFFER_DECLINED.value ->
                            leadSelected?.name ?: ""

                        OfferStatus.EXPIRED.value ->
                            context.string(R.string.offer)

                        else -> history.sendByUserName ?: ""
                    } + " " + nameAction.capitalizeWords()
                    binding?.tvEmployeeHistoryAction?.text = name
                    val dateTime = DateParser.convertDateToStringFormHireForm(
                        context = context,
                        dateString = history.sendAt ?: "",
                        atString = context.string(R.string.at),
                        timezones = TimeZone.getDefault().id
                    )
                    Util.checkNullSetText(binding?.tvEmployeeHistoryTime, dateTime)
                    binding?.cImgEmployeeHistoryPhoto?.apply {
                        setImageResource(icon)
                        fillColor(context, R.color.colorWhite)
                        setPaddingAll(2)
                    }
                    // The name is HTML-encoded because it is placed straight into the PDF markup.
                    // The flag is true for the last row, or when there is at most one entry
                    // besides the title.
                    historyHtml += itemDownLoadHistory(
                        view.drawable.toBitmap(),
                        TextUtils.htmlEncode(name),
                        dateTime,
                        index == size - 1 || size <= 2,
                        OfferStatus.colorBgForDownLoad(offerStatus)
                    )
                } else {
                    binding?.tvEmployeeHistoryAction?.setTextSize(COMPLEX_UNIT_SP, 16.0f)
                    binding?.tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf"),
                        Typeface.NORMAL
                    )
                    binding?.cImgEmployeeHistoryPhoto?.layoutParams =
                        LinearLayout.LayoutParams(sizeView, sizeView)
                    binding?.llEmployeePhoto?.setBackgroundResource(R.drawable.bg_circle_transparent)
                    binding?.tvEmployeeHistoryAction?.text =
                        context.string(R.string.offer_history)
                    binding?.cImgEmployeeHistoryPhoto?.setImageResource(R.drawable.ic_history)
                    Util.checkNullSetText(binding?.tvEmployeeHistoryTime, null)

                }
                // The inflated row goes into the fragment's own binding, not the per-row binding
                // declared in this loop.
                ViewUtil.addView(this.binding?.llEmployeeHistory, binding?.root)
            }
            // A list holding only a title row produces no PDF section.
            if (size <= 1) {
                historyHtml = ""
            }
        } else {
            showHistory(false)
        }
        // Render the collected history as a PDF for download
        if (historyHtml.isNotEmpty()) {
            // The PDF is only rendered when there is history markup to show. The completion
            // callback does nothing.
            PDFCreationUtils.createPdfFromWebView(
                context,
               "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/><meta https-equiv=\"Content-Security-Policy\" content=\"default-src *;\" /><head>" +
                        "<style>" +
                        ".item-history:before { background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px; box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }" +
                        "</style></head><body>"
                        + historyHtml +
                        "</body></html>",
                "history.pdf"
            ) { }
        }
    }

    private fun showHistory(isShow: Boolean) {
        if (isShow) {
            binding?.llEmployeeHistory?.visible()
            binding?.viewHistory?.visible()
        } else {
            binding?.llEmployeeHistory?.gone()
            binding?.viewHistory?.gone()
        }
    }

    internal fun controlButtonApply() {
        // Editing the offer, or being allowed to resend it, counts as a pending change for the
        // update button.
        val hiddenCloseButton = isChange || allowReSendOffer()
        val visibleSubmitButton =
            preferences()?.viewAdmin != 1 && (offerUpdateBtnVisible() || offerSendBtnVisible())
        val visibleCancelButton = offerCancelBtnVisible()
        if (isTablet()) {
            // For view-admins, or when nothing is pending, the button is enabled only while it
            // reads "send offer". Otherwise it is always enabled.
            binding?.tvOfferUpdate?.enable(
                if (preferences()?.viewAdmin == 1 || !hiddenCloseButton) binding?.tvOfferUpdate?.text?.toString() == context.string(
                    R.string.send_offer
                ) else true
            )
            binding?.tvOfferDownload?.setVisible(
                offerDownLoadBtnVisible()
            )
            // On tablets, update and cancel are never shown together.
            if (visibleSubmitButton) {
                binding?.tvOfferUpdate?.visible()
                binding?.tvOfferCancel?.gone()
            } else {
                binding?.tvOfferUpdate?.gone()
                binding?.tvOfferCancel?.setVisible(visibleCancelButton)
            }
        } else {
            if (visibleSubmitButton) {
                // On phones, the header close icon stands in for cancel and is hidden while
                // submitting is possible.
                binding?.layoutHeader?.imgBarScheduleClose?.gone()
            } else {
                binding?.layoutHeader?.imgBarScheduleClose?.setVisible(visibleCancelButton)
            }
            binding?.layoutOfferFooter?.tvActionButtonSave?.enable(true)
        }
        // The whole action area appears only with full access.
        binding?.flAction?.setVisible(fullAccess)

    }

    private fun offerCancelBtnVisible(): Boolean {
        // Cancel is offered only while there are no unsaved changes and the current status is one
        // of the valid statuses.
        if (!isChange) {
            return AppParams.OfferStatus.getStatusValid()
                .map { it.value }
                .contains(offerDetail?.offerStatusCheck())
        }
        return false
    }

}
