/*
 * Shows an event's phone numbers and keywords as one scrolling list in a right-side dialog, and
 * lets each row's QR code be saved as an image. newInstance stores a PhoneNumberAndKeywordSection
 * in the fragment arguments, and onCreate reads it back into phoneNumberAndKeyword. init then
 * fills the title and flattens the section into typed rows for PhoneNumberAndKeywordValueAdapter.
 * When the adapter reports a download tap, saveQRCode renders the text as a 300x300 bitmap, saves
 * it, and shows a toast with the result. If the section is null when init runs, the title and list
 * stay empty.
 */
package ai.paradox.olivia.fragment.events.ev_detail.promotions

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.promotions.PhoneNumberAndKeywordValueAdapter
import ai.paradox.olivia.common.enums.EventsEnum.PhoneNumberAndKeywordValueType
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.removeSpecialCharacter
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentViewingPhoneNumbersAndKeywordsDialogBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.event.detail.PhoneNumberAndKeywordSection
import ai.paradox.olivia.model.event.detail.PhoneNumberAndKeywordValue
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import net.glxn.qrgen.android.QRCode

class ViewingPhoneNumberAndKeywordDialogFragment : BaseRightDialogBindingFragment<FragmentViewingPhoneNumbersAndKeywordsDialogBinding>() {
    /**
     * Created once by initRecyclerView; while it is non-null, later init calls leave the list
     * untouched.
     */
    private var adapter: PhoneNumberAndKeywordValueAdapter? = null
    /**
     * Set only in onCreate; it stays null when there are no arguments or the stored value is not a
     * PhoneNumberAndKeywordSection.
     */
    private var phoneNumberAndKeyword: PhoneNumberAndKeywordSection? = null

    override fun onStart() {
        super.onStart()
        // Tablets resize the dialog through setWidth with a factor of 0.5 and get a bordered
        // background; phones keep a plain white colour.
        if (isTablet()) setWidth(0.5)
        binding?.llPhoneNumberAndKeywordDialog?.setBackgroundResource(if (isTablet()) R.drawable.bg_border_white_offer else R.color.colorWhite)
    }

    override fun getViewBinding(): FragmentViewingPhoneNumbersAndKeywordsDialogBinding {
        return FragmentViewingPhoneNumbersAndKeywordsDialogBinding.inflate(layoutInflater)
    }

    override fun init() {
        initRecyclerView()
        binding?.header?.primaryTitleTextView?.text = phoneNumberAndKeyword?.title
        // Long titles wrap to at most 3 lines on tablets and 2 on phones.
        binding?.header?.primaryTitleTextView?.maxLines = if (isTablet()) 3 else 2
    }

    override fun onclickListener() {
        binding?.header?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                closeDialog(activity = mainActivity())
            }
        })
    }

    private fun initRecyclerView() {
        // Returning early means rows are built only once per fragment instance, so the list is not
        // rebuilt or duplicated if init runs again.
        if (adapter != null) return

        phoneNumberAndKeyword?.let {
            // The description row always comes first, even when desc is null or both lists are
            // empty.
            val data: MutableList<PhoneNumberAndKeywordValue> =
                mutableListOf(
                    PhoneNumberAndKeywordValue(
                        type = PhoneNumberAndKeywordValueType.DESCRIPTION,
                        description = it.desc
                    )
                )

            // Each header is added only for a non-empty list, so nothing appears for a null or
            // empty one. For example, 2 phone numbers and no keywords give 4 rows: description,
            // header and 2 phone rows.
            if (it.phoneNumbers.isNullOrEmpty().not()) {
                data.add(
                    element = PhoneNumberAndKeywordValue(
                        type = PhoneNumberAndKeywordValueType.HEADER,
                        header = context.string(R.string.phone_numbers)
                    )
                )
                data.addAll(
                    elements = it.phoneNumbers.orEmpty().map { phoneNumberCode ->
                        PhoneNumberAndKeywordValue(
                            type = PhoneNumberAndKeywordValueType.PHONE_NUMBER,
                            phoneNumber = phoneNumberCode.phoneNumber,
                            qrCodeShortenUrl = phoneNumberCode.qrCodeShortenUrl
                        )
                    }
                )
            }

            if (it.keywords.isNullOrEmpty().not()) {
                data.add(
                    element = PhoneNumberAndKeywordValue(
                        type = PhoneNumberAndKeywordValueType.HEADER,
                        header = context.string(R.string.keywords)
                    )
                )
                // Keyword rows also carry their phone number, unlike phone rows, which carry no
                // keyword.
                data.addAll(
                    elements = it.keywords.orEmpty().map { keyword ->
                        PhoneNumberAndKeywordValue(
                            type = PhoneNumberAndKeywordValueType.KEYWORD,
                            phoneNumber = keyword.phoneNumber,
                            keyword = keyword.keyword,
                            qrCodeShortenUrl = keyword.qrCodeShortenUrl
                        )
                    }
                )
            }

            adapter = PhoneNumberAndKeywordValueAdapter().apply {
                // Each saved file is named after the current time in milliseconds, after
                // removeSpecialCharacter, so repeated downloads get different names.
                onClickDownloadQR = { qrCode ->
                    saveQRCode(qrCode = qrCode, name = "${System.currentTimeMillis()}".removeSpecialCharacter())
                }
                updateData(data, false)
            }
            binding?.rvPhoneNumberAndKeyword?.adapter = adapter
        }
    }

    private fun saveQRCode(qrCode: String, name: String) {
        // The text passed by the adapter is encoded as it is into a 300 by 300 pixel QR bitmap.
        val myBitmap = QRCode.from(qrCode).withSize(300, 300).bitmap()
        // The name is wrapped as "[name]QRcode.png", so the name 12345 becomes
        // "[12345]QRcode.png". The callback's status chooses the success or failure message and
        // the toast's background colour.
        ImageUtil.saveBitmap(
            activity = activity,
            bitmap = myBitmap,
            name = "[$name]QRcode.png",
        ) { status ->
            Util.showToast(
                activity = activity,
                fragment = this,
                message = if (status) context.string(R.string.qr_code_saved_to_photos) else context.string(R.string.qr_download_failed_please_try_again),
                colorBg = if (status) R.color.colorIconCalendar else R.color.colorRed,
                colorText = R.color.colorffffff,
                position = AppParams.Direction.BOTTOM.ordinal,
                iconStart = 0,
                drawablePadding = 28,
                background = R.drawable.bg_395e66_radius_16
            )
        }
    }

    companion object {

        /**
         * The same key is used by newInstance to write the section and by onCreate to read it.
         */
        private const val PHONE_NUMBER_AND_KEYWORD = "PHONE_NUMBER_AND_KEYWORD"

        @JvmStatic
        fun newInstance(phoneNumberAndKeyword: PhoneNumberAndKeywordSection): ViewingPhoneNumberAndKeywordDialogFragment {
            val dialog = ViewingPhoneNumberAndKeywordDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(PHONE_NUMBER_AND_KEYWORD, phoneNumberAndKeyword)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // On Android 13 (TIRAMISU) and above, the type-checked getParcelable is used. Older
            // versions use the untyped call with a safe cast, so a value of the wrong type becomes
            // null instead of throwing.
            phoneNumberAndKeyword = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    PHONE_NUMBER_AND_KEYWORD,
                    PhoneNumberAndKeywordSection::class.java
                )
            } else {
                it.getParcelable<Parcelable>(
                    PHONE_NUMBER_AND_KEYWORD
                ) as? PhoneNumberAndKeywordSection
            }
        }
    }
}
