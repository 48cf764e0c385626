/*
 * Shows the employee's phone number as a read-only field. Its title uses the company's configured
 * term for employees, taken from the stored company settings.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMyProfilePhoneNumberBinding
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater

class EmployeePhoneNumberView(context: Context) :
    BaseProfileItemView<ItemMyProfilePhoneNumberBinding>(context) {

    override fun getChildVBinding(): ItemMyProfilePhoneNumberBinding =
        ItemMyProfilePhoneNumberBinding.inflate(LayoutInflater.from(context), this, false)


    override fun initData(profileData: Data?) {
        // This call must come first so that preferences is set before the title reads the company
        // settings.
        super.initData(profileData)

        childBinding?.tvTitlePhoneNumber?.text = context.string(R.string.employeeterm_phone_number)
            .formatString(
                WordUtils.getEmployeeTerm(
                    context,
                    preferences?.companySuper?.companySettings?.employeeTerm
                )
            )

        childBinding?.edtEmployeePhoneNumber?.setText(profileData?.formattedNumber)

        // The field is disabled whatever hasFullAccess or isForceDisable hold, so the number can
        // never be edited from this row.
        childBinding?.edtEmployeePhoneNumber?.enable(false)
    }

}
