package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLoginDisableAccBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment

/**
 * Shown in the login content when the account is disabled; the login screen's title says so and
 * its back arrow leaves this screen.
 */
class LoginDisableAccFragment : BaseBindingFragment<FragmentLoginDisableAccBinding>() {

    override fun getViewBinding() = FragmentLoginDisableAccBinding.inflate(layoutInflater)

    override fun init() {
        binding?.root?.text = context.string(R.string.please_contact_your_company_admin_for_further_assistance)
    }

    override fun onclickListener() {
    }

    companion object {
        fun newInstance() = LoginDisableAccFragment()
    }
}
