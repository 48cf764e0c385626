/*
 * Parses a contact detail JSON response into a ContactDetail, changes an interview fill mode of 0
 * to FILL_EXISTING_GROUP_FIRST, and passes the result, which may be null, to an optional listener.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.model.myprofile.ContactDetail
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.JsonObject

internal class ContactDetailCallback(
    private val callBack: ((responseObj: ContactDetail?) -> Unit)?
) : ((JsonObject?) -> Unit) {

    override fun invoke(jsonObject: JsonObject?) {
        val contactDetail: ContactDetail? = JsonUtil.purifyJson(jsonObject)
        // A fill mode of 0 is replaced by filling existing groups first
        val isFillExistingGroupFirst = contactDetail?.data?.interviewFillmode == 0
        // If contactDetail or its data is null, the comparison is false and nothing changes; any
        // fill mode other than 0 is also kept as it is.
        if (isFillExistingGroupFirst) {
            contactDetail?.data?.interviewFillmode = MyProfileEnum.FillMode.FILL_EXISTING_GROUP_FIRST.type
        }
        callBack?.invoke(contactDetail)
    }
}
