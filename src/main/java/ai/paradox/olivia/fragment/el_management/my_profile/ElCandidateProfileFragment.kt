/*
 * Shows a contact's profile inside the parent profile screen, with the parent's header, save bar
 * and cancel button hidden and a single information row that opens the user's own profile. Saving
 * works against two copies: contactDetail holds the edits and originContactDetail holds the last
 * saved state, and isChangeData decides whether the save bar appears. On save, a changed avatar or
 * name is written back to the stored user and the header is redrawn. Then originContactDetail is
 * replaced with a fresh JSON copy, so later edits are again compared against what was just saved.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.myprofile.MyProfileFragment
import ai.paradox.olivia.fragment.myprofile.view.InformationView
import ai.paradox.olivia.model.myprofile.ContactDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.view.View

import com.google.gson.Gson

class ElCandidateProfileFragment : MyProfileFragment() {

    companion object {
        /**
         * The detail is passed as a parcelable in the arguments bundle under the key
         * "CONTACT_DETAIL".
         */
        fun newInstance(contactDetail: ContactDetail?) = ElCandidateProfileFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("CONTACT_DETAIL", contactDetail)
            arguments = bundle
        }
    }

    /**
     * Returns an empty list when the fragment has no context, because the single view is built
     * only inside context?.let and the null is then filtered out.
     */
    override fun getListView(): List<View> {
        return mutableListOf(
            this.context?.let {
                InformationView(it).apply {
                    // The row is force-disabled when the company setting employeeOn is true; a
                    // null anywhere in the chain leaves it enabled.
                    isForceDisable = preferences()?.companySuper?.companySettings?.employeeOn.isTrue()
                    settingClickCallBack = {
                        myProfileListener?.openMyProfileCallback()
                    }
                }
            },
        ).filterNotNull().toMutableList()
    }

    override fun init() {
        super.init()
        binding?.layoutHeader?.root?.gone()
        binding?.llSaveData?.root?.gone()
        binding?.llSaveData?.tvFooterCEMFilterCancel?.gone()
        binding?.llProfileData?.setPaddingAll(0)
        if (isTablet()) binding?.root?.setBackgroundResource(R.drawable.bg_no_border_transparent)
    }

    override fun handleSaveButton(forceHidden: Boolean) {
        // The save bar shows only when the caller does not force it hidden and the data differs
        // from the saved copy.
        binding?.llSaveData?.root?.setVisible(!forceHidden && isChangeData())
    }

    override fun handleSave() {
        // updateInfo runs first, while originContactDetail still holds the old state, so it can
        // detect a name or avatar change.
        updateInfo()
        val contactDetailCopy = contactDetail?.let {
            try {
                // Round-tripping through JSON gives originContactDetail its own object, so later
                // edits to contactDetail do not change the saved baseline; on failure the baseline
                // becomes null.
                Gson().fromJson(it.toJson(), ContactDetail::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
        }
        originContactDetail = contactDetailCopy
        handleSaveButton(true)
    }

    private fun updateInfo() {
        // The != true check also runs the update when either side is null, not only when they
        // differ.
        if (contactDetail?.data?.isSameInformation(originContactDetail?.data) != true) {
            val avatarUri = contactDetail?.data?.avatarUri
            val name = contactDetail?.data?.contact?.fullName()
            val viewUser = preferences()?.viewAsUser
            val currentUser = preferences()?.currentUser

            // A view-as user takes priority, and currentUser is updated only when no view-as user
            // is set.
            if (viewUser != null) {
                preferences()?.apply {
                    viewAsUser = viewUser.apply {
                        user?.avatarUri = avatarUri
                        user?.shortName = WordUtils.getFirstCharString(name)
                    }
                }
            } else if (currentUser != null) {
                preferences()?.apply {
                    this.currentUser = currentUser.apply {
                        user?.avatarUri = avatarUri
                        user?.shortName = WordUtils.getFirstCharString(name)
                    }
                }
            }
            mainActivity()?.setHeader()
            profileViews.forEach {
                it?.resetData()
            }
        }
    }

    fun updateData(newContactDetail: ContactDetail?) {
        contactDetail?.setDataWithoutInfo(newContactDetail)

        // The original gets its own JSON copy of the new detail, so the two do not share one
        // object.
        originContactDetail?.setDataWithoutInfo(
            newContactDetail?.let {
                try {
                    Gson().fromJson(it.toJson(), ContactDetail::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                }
            }
        )

        profileViews.forEach {
            it?.profileData = contactDetail?.data
        }
    }

    /**
     * Left empty, so the base back-dialog behaviour does not run for this fragment.
     */
    override fun backDialog() {
    }
}
