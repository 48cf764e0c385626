/*
 * Shows a user's avatar, name and role from an Avatar through an inflated UserInfoViewBinding, and
 * exposes that binding to callers.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.databinding.UserInfoViewBinding
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class UserInfoCustomView(context: Context, attrs: AttributeSet) :
    LinearLayoutCustom<UserInfoViewBinding>(context, attrs) {
    override fun getViewBinding() = UserInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setComponentValue(avatar:Avatar){
        binding?.acAvatar?.setView(avatar)
        binding?.tvName?.text = avatar.name
        Util.checkNullSetText(binding?.tvRole, avatar.role)
        // setTextSize(float) takes scaled pixels, so the avatar initials are drawn at 15sp.
        binding?.acAvatar?.avatarCustomBinding?.tvShortName?.setTextSize(15f)
    }

    fun getViewUserInfoBinding() = binding

    /**
     * JvmName renames this getter so it does not clash on the JVM with getViewUserInfoBinding.
     * Both return the same binding.
     */
    @get:JvmName("viewUserInfoBindingValue")
    val viewUserInfoBinding
        get() = binding


}
