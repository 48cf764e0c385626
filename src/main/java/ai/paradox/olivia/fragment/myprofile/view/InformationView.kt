/*
 * Shows the header and editable contact fields of the user's own profile and writes every edit
 * back into the shared profileData object. initData loads the settings and fills the widgets; then
 * initView and initListener configure and wire them. After each field change, checkError
 * recomputes hasError and reports the data and error state to profileItemListener. Country choice
 * and avatar upload go through popups whose callbacks also write into profileData and notify the
 * listener. When isDisableView is true, no edit listeners are attached, so only the settings icon
 * responds.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.databinding.ItemMyProfileInformationsBinding
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import java.io.File

/**
 * Profile-information item built on BaseProfileItemView with the ItemMyProfileInformationsBinding
 * layout; it shares profileData, preferences and hasError with the base class.
 */
class InformationView(context: Context) :
    BaseProfileItemView<ItemMyProfileInformationsBinding>(context) {
    /**
     * Cache of country options, filled from profileData.countries by getListCountry and shown
     * directly by openDropDownCountry.
     */
    private val countries = arrayListOf<CommonObject>()
    /**
     * Called when the settings icon is tapped; this works even when editing is disabled.
     */
    var settingClickCallBack: (() -> Unit)? = null
    /**
     * True when the company loginPref equals 1; this makes the email field required and lets the
     * phone field be empty.
     */
    private var isRequireEmail = true

    override fun getChildVBinding(): ItemMyProfileInformationsBinding =
        ItemMyProfileInformationsBinding.inflate(LayoutInflater.from(context), this, false)

    override fun initData(profileData: Data?) {
        super.initData(profileData)
        // Evaluated before setDataInfo runs, because setDataInfo passes this flag to the email
        // field's setIsRequire.
        isRequireEmail = preferences?.companySuper?.companySettings?.loginPref == 1
        setAvatar(profileData?.avatarUri)
        setDataInfo()
    }

    override fun initView() {
        binding?.lnProfileItem?.setPaddingAll(0)
        binding?.lnProfileItem?.setBackgroundResource(R.drawable.bg_no_border_transparent)
        // Filled before super.initView() runs, so the base class gets the inputs to lock: avatar,
        // names, job title, phone country and number, email, employee id and country field.
        listViewDisable = (
            listOf(
                childBinding?.imgAvatar,
                childBinding?.edtFirstName?.binding?.etValue,
                childBinding?.edtLastName?.binding?.etValue,
                childBinding?.edtActionEditJobTitle?.binding?.etValue,
                childBinding?.edtActionEditPhone?.binding?.tpiValue?.binding?.llCountry,
                childBinding?.edtActionEditPhone?.binding?.tpiValue?.binding?.edtPhoneNumber,
                childBinding?.edtActionEditEmail?.binding?.etValue,
                childBinding?.edtActionEditEmployeeId?.binding?.etValue,
                childBinding?.spinnerActionEditCountry?.binding?.etValue,
            )
        )
        super.initView()
        // The camera icon is not in listViewDisable, so it is disabled here separately.
        if (isDisableView()) childBinding?.imgCamera?.isEnabled = false

        // Basic users do not see the phone field or the blank spacer beside it.
        val isDisablePhoneNumber = isBasicUser()
        childBinding?.edtActionEditPhone?.setVisible(!isDisablePhoneNumber)
        childBinding?.vBlank?.setVisible(!isDisablePhoneNumber)
    }

    override fun initListener() {
        super.initListener()
        childBinding?.imgSetting?.onClick { settingClickCallBack?.invoke() }
        // Returning here leaves the avatar, country and text fields without listeners, so a locked
        // profile cannot change profileData.
        if (isDisableView()) return
        childBinding?.imgAvatar?.onClick { handleEditAvatar() }
        childBinding?.imgCamera?.onClick { handleEditAvatar() }
        childBinding?.spinnerActionEditCountry?.onClickReturnView {
            openDropDownCountry(it)
        }
        // Each watcher copies the new text into profileData and then calls checkError, so hasError
        // is recomputed on every keystroke.
        childBinding?.edtFirstName?.binding?.etValue?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                profileData?.contact?.fname = s.toString()
                checkError()

            }

        })
        childBinding?.edtLastName?.binding?.etValue?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                profileData?.contact?.lname = s.toString()
                checkError()
            }

        })

        childBinding?.edtActionEditJobTitle?.binding?.etValue?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                profileData?.jobTitle = s.toString()
                checkError()
            }

        })

        childBinding?.edtActionEditPhone?.let { edtActionEditPhone ->
            edtActionEditPhone.addTextChangedListener(object : BaseCandidateView.TextChangedListener {
                override fun onTextChanged(text: String?) {
                    // An empty phone is stored as null instead of an empty string.
                    profileData?.contact?.orgPhoneNumber = if (text.isNullOrEmpty()) null else text
                    checkError()
                }

                override fun onMissingFocus() {
                    // Runs when the phone field loses focus. The invalid-number message gets false
                    // as its second argument only if the text is non-blank and isValid fails. For
                    // example, blank text passes true, and a non-blank number that fails isValid
                    // passes false.
                    val hasPhoneNumber = !edtActionEditPhone.getText().isNullOrBlank()
                    edtActionEditPhone.handleError(
                        edtActionEditPhone.context.string(R.string.phone_number_is_invalid),
                        !(hasPhoneNumber && !edtActionEditPhone.isValid())
                    )

                    // For a blank phone, the required-number message is shown only when email is
                    // not required. In that mode the phone is the contact that must be filled.
                    if (!hasPhoneNumber) {
                        checkError()
                        if (!isRequireEmail)
                            edtActionEditPhone.handleError(
                                edtActionEditPhone.context.string(R.string.phone_number_is_required),
                                false
                            )
                    }
                }

            })
        }
        childBinding?.edtActionEditEmail?.binding?.etValue?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                profileData?.jobEmail = s.toString()
                checkError()
            }

        })

        childBinding?.edtActionEditEmployeeId?.binding?.etValue?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                profileData?.employeeId = s.toString()
                checkError()

            }
        })
    }

    /**
     * Editing is locked if the base class says so or if the user info comes from an import feed.
     */
    override fun isDisableView(): Boolean {
        return super.isDisableView() || isDisableUserInfo()
    }

    /**
     * After the base reset, the header name is refreshed from the restored contact.
     */
    override fun resetData() {
        super.resetData()
        childBinding?.tvName?.setText(profileData?.contact?.fullName())
    }
    /**
     * True only when the profile has an import data feed and the company's employeeOn setting is
     * true; otherwise false.
     */
    private fun isDisableUserInfo(): Boolean {
        return if (profileData?.hasImportDataFeed() == true) {
            preferences?.companySuper?.companySettings?.employeeOn.isTrue()
        } else false
    }

    /**
     * Combines the validity of every field into hasError and pushes it to the listener together
     * with the current profileData.
     */
    private fun checkError() {
        val isErrorFirstName = childBinding?.edtFirstName?.isValid() == false
        val isErrorLastName = childBinding?.edtLastName?.isValid() == false
        val isErrorJobTitle = childBinding?.edtActionEditJobTitle?.isValid() == false
        // Here an empty check is used, but a blank check is used two lines below. Whitespace-only
        // text therefore counts as both "has a number" and "blank".
        val hasPhoneNumber = !childBinding?.edtActionEditPhone?.getText().isNullOrEmpty()
        val isErrorPhoneNumber = childBinding?.edtActionEditPhone?.isValid() == false
        val phoneNumberIsBlank = childBinding?.edtActionEditPhone?.getText().isNullOrBlank()
        val isErrorEmail = childBinding?.edtActionEditEmail?.isValid() == false
        // The phone is in error if it has text that fails isValid, or if it is blank while email
        // is not required. For example, when isRequireEmail is true, an empty phone is not an
        // error. When it is false, the same empty phone is an error.
        val isErrorPhoneNumberEmpty = when {
            hasPhoneNumber && isErrorPhoneNumber -> true
            !isRequireEmail && phoneNumberIsBlank -> true
            else -> false
        }
        // Email validity comes from the email field itself, whose required state was set through
        // setIsRequire in setDataInfo.
        hasError = isErrorFirstName || isErrorLastName || isErrorJobTitle || isErrorEmail || isErrorPhoneNumberEmpty

        profileItemListener?.updateData(this, profileData, hasError)
    }

    /**
     * With a URI, the image is loaded and the "add" label is hidden. With a null or empty URI, the
     * label is shown and the current image is left as it is.
     */
    private fun setAvatar(uri: String?) {
        if (!uri.isNullOrEmpty()) {
            ImageUtil.setImageView(childBinding?.imgAvatar, uri)
            childBinding?.tvAdd?.invisible()
        } else {
            childBinding?.tvAdd?.visible()
        }
    }

    /**
     * Fills every widget from profileData and preferences; the role text is resolved through the
     * current user's view.
     */
    private fun setDataInfo() {
        childBinding?.tvName?.text = profileData?.contact?.fullName()
        childBinding?.tvUserRole?.text =
            preferences?.currentUser?.getCurrentUserView(preferences)?.getRoleUserName(context)
        childBinding?.edtFirstName?.apply {
            setText(profileData?.contact?.fname)
            setViewType(EditView.ViewType.NAME)
        }

        childBinding?.edtLastName?.apply {
            setText(profileData?.contact?.lname)
            setViewType(EditView.ViewType.NAME)
        }
        childBinding?.edtActionEditJobTitle?.apply {
            setText(profileData?.jobTitle)
            setViewType(EditView.ViewType.NAME)
        }

        childBinding?.edtActionEditPhone?.apply {
            // The raw orgPhoneNumber and the formatted phoneNumber are passed together to the
            // phone field.
            setText(profileData?.contact?.orgPhoneNumber?.toString(), formattedNumber = profileData?.contact?.phoneNumber?.toString())
        }

        childBinding?.edtActionEditEmail?.apply {
            setText(profileData?.jobEmail)
            setViewType(EditView.ViewType.EMAIL)
            setIsRequire(isRequireEmail)
        }

        childBinding?.edtActionEditEmployeeId?.apply {
            setText(profileData?.employeeId)
        }

        childBinding?.spinnerActionEditCountry?.apply {
            // Also fills the countries cache as a side effect, before the dropdown can be opened.
            setText(getCurrentCountry())
            setHint(hint = context.string(R.string.select))
        }
    }

    /**
     * Builds the list once while the cache is empty. Each entry's last element is passed as the
     * first CommonObject argument and its first element as the second, with "" for a missing
     * element. If profileData.countries is null, the cache stays empty and the build is retried on
     * the next call.
     */
    private fun getListCountry(): ArrayList<CommonObject> {
        if (countries.isEmpty()) {
            profileData?.countries?.forEach {
                countries.add(
                    CommonObject(
                        it.lastOrNull() ?: "",
                        it.firstOrNull() ?: ""
                    )
                )
            }
        }
        return countries
    }

    private fun getCurrentCountry(): String {
        // Matches des against profileData.countryCode and returns that entry's name, or "" when
        // nothing matches.
        val commonObject = getListCountry().firstOrNull { it.des == profileData?.countryCode }
        return commonObject?.name ?: ""
    }

    /**
     * Shows the countries cache, preselecting the current field text and rotating the field's
     * suffix icon.
     */
    private fun openDropDownCountry(sourceView: View) {
        ViewUtil.showDropDown(
            activity = context as? Activity,
            list = countries,
            sourceView = sourceView,
            defaultValue = childBinding?.spinnerActionEditCountry?.getText(),
            hint = context.string(R.string.search_country),
            iconRotation = childBinding?.spinnerActionEditCountry?.suffixIcon
        ) {
            // The chosen name is displayed. Its des becomes countryCode, and the update is sent
            // inside the listener block.
            childBinding?.spinnerActionEditCountry?.setText(it.name)

            profileItemListener?.let { listener ->
                profileData?.countryCode = it.des
                listener.updateData(this, profileData)
            }
        }
    }


    private fun handleEditAvatar() {
        val uploadActionFragment = UploadActionFragment.newInstance(
            false,
            UploadActionFragment.Type.AVATAR.ordinal,
            "image/*",
            !isTablet
        )
        uploadActionFragment.setUploadActionListener(object : UploadActionListener {
            override fun startLoading() {
            }

            override fun endLoading() {
            }

            override fun close() {
            }

            override fun handleFile(file: File?, uri: Uri?) {
            }

            // Only this callback acts. It loads the uploaded URL into the avatar and, when a
            // listener exists, saves the URL as avatarUri and reports the change.
            override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                urlFile.let {
                    ImageUtil.setImageView(childBinding?.imgAvatar, it)
                    profileItemListener?.let { listener ->
                        profileData?.avatarUri = urlFile
                        listener.updateData(this@InformationView, profileData)
                    }
                }
            }

            override fun showErrorFromLeadDetail(error: Boolean) {}
        })
        // The popup is anchored to the "add" label with a width of 320 dp and start gravity. The
        // context is passed as MainActivity or as null if the cast fails.
        uploadActionFragment.showPopupByDevice(
            activity = context as? MainActivity,
            sourceView = childBinding?.tvAdd,
            width = getDp(320),
            horizontalGravity = HorizontalGravity.START
        )
    }

}
