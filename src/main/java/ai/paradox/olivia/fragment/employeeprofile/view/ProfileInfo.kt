/*
 * Shows the signed-in user's avatar, or their initials, and a second avatar for a view-as user
 * when one is set. initInfo reads both users from AppPreferences. toggleBackground swaps the
 * avatar container's drawable, and HeaderApp calls it on tablets only.
 */
package ai.paradox.olivia.fragment.employeeprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.RelativeLayoutCustom
import ai.paradox.olivia.databinding.LayoutSwitchAccountBinding
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class ProfileInfo(context: Context, attrs: AttributeSet) : RelativeLayoutCustom<LayoutSwitchAccountBinding>(context, attrs) {

    override fun getViewBinding(): LayoutSwitchAccountBinding {
        return LayoutSwitchAccountBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun initInfo(appPref: AppPreferences?) {
        val userDetail = appPref?.currentUser?.user
        val userView = appPref?.viewAsUser?.user

        val shortName = userDetail?.shortName
        // Despite its name, this holds the user's avatar URI.
        val userName = userDetail?.avatarUri
        // A non-empty avatar URI shows the image and hides the initials text, and the else branch
        // does the reverse.
        if (!userName.isNullOrEmpty()) {
            binding?.tvMenuUserName?.gone()
            binding?.imgMenuUserName?.apply {
                loadFromUrl(userName)
                visible()
            }
        } else {
            binding?.tvMenuUserName?.let { textView ->
                textView.text = shortName?.let {
                    it.ifEmpty {
                        WordUtils.getFirstCharString(userDetail?.name ?: "")
                    }
                }
                textView.visible()
            }

            binding?.imgMenuUserName?.gone()
        }

        // With no view-as user, the whole view-as photo group is hidden.
        userView?.let {
            binding?.llMenuViewAsUserPhoto?.visible()
            if (Util.isEmpty(it.avatarUri)) {
                binding?.tvViewAsUserPhoto?.visible()
                binding?.imgViewAsUserPhoto?.gone()
                // Here a null shortName counts as empty, so it also falls back to the first
                // character of the name.
                binding?.tvViewAsUserPhoto?.text = (it.shortName ?: "").ifEmpty {
                    WordUtils.getFirstCharString(it.name ?: "")
                }
            } else {
                binding?.tvViewAsUserPhoto?.gone()
                binding?.imgViewAsUserPhoto?.visible()
                ImageUtil.setImageView(binding?.imgViewAsUserPhoto, it.avatarUri)
            }
        } ?: binding?.llMenuViewAsUserPhoto?.gone()
    }

    /**
     * true selects the colored background, and the default false selects the white one.
     */
    fun toggleBackground(isVisible: Boolean = false) {
        binding?.llAvatar?.background = context.drawable(if(isVisible) R.drawable.bg_circle_view_as_user_radius_4_color else R.drawable.bg_circle_view_as_user_radius_4_white)
    }
}
