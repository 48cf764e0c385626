/*
 * Reuses MyProfileFragment behaviour unchanged; newInstance stores the given contact detail, which
 * may be null, as a Parcelable under the CONTACT_DETAIL argument key.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import ai.paradox.olivia.fragment.myprofile.MyProfileFragment
import ai.paradox.olivia.model.myprofile.ContactDetail
import android.os.Bundle

class ElMyProfileSettingFragment : MyProfileFragment() {

    companion object {
        fun newInstance (contactDetail: ContactDetail?) =  ElMyProfileSettingFragment().apply { arguments = Bundle().apply { putParcelable("CONTACT_DETAIL", contactDetail) } }

    }
}
