package ai.paradox.olivia.fragment.settings

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSettingsBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.helper.settings.DeleteAccountHelper
import ai.paradox.olivia.provider.ExecuteRequest

/**
 * Settings, opened from the profile popup: a header that closes it and the delete account row,
 * which asks to confirm and deletes the signed-in user's contact.
 */
class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>() {

    override fun getViewBinding() = FragmentSettingsBinding.inflate(layoutInflater)

    override fun init() {
        binding?.layoutHeader?.apply {
            imgBarClose.gone()
            imgBarDownLoad.setImageResource(R.drawable.remove)
            tvBarTitle.text = context.string(R.string.settings)
        }
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgBarDownLoad?.onClick { activity?.backPressed() }
        binding?.flDeleteAccount?.onClick {
            // The contact id comes from the user's contact detail.
            ExecuteRequest.getContactDetail(this, preferences()) { contactDetail ->
                if (isAdded) {
                    DeleteAccountHelper.deleteAccount(this, contactDetail?.data?.contact?.id ?: 0L)
                }
            }
        }
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
