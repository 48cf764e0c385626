/*
 * Turns results from the WOTC screen into submissions on FormLLXFragment. For Synergi tasks the
 * raw response is parsed into a map, checked against a fixed set of accepted keys and rewritten as
 * a client JSON with status, eligibility flags, tax break id and return code. ADP WOTC tasks
 * instead request provider data through getI9Data. Declining sends a fixed opted-out record with
 * both eligibility flags No and both ids N/A.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import org.apache.commons.lang.StringUtils

//region implement FormWOTCFragment.FormWOTCListener
class WotcListener(
    private val fragment: FormLLXFragment,
    private val item: Item?,
    private val task: Task?
) : FormWOTCFragment.FormWOTCListener {
    override fun dataWOTC(data: String?) {
        DebugLog.d(FormLLXFragment.TAG, data ?: "")
        if (Util.isTrue(task?.isSynergiTask)) {
            val clientMap = linkedMapOf(
                "Status" to "Complete",
                "Tax Break Id" to "",
                "Credit Eligible" to "",
                "Tax Credit Eligible" to ""
            )
            // Keys are compared case-sensitively, so isCredit and IsTaxCredit are listed exactly
            // as the response spells them.
            val fieldValidateList: ArrayList<String> = arrayListOf("TaxBreakGuid", "ReturnCode", "isCredit", "IsTaxCredit", "OptedOut")
            val jsonObject = JsonUtil.convertStringToJSONObject(data)
            val fieldMap = JsonUtil.jsonToMap(jsonObject)
            // Nothing is submitted when the response contains an unexpected field
            if(fieldMap != null && fieldMap.isNotEmpty()){
                for(key in fieldMap.keys){
                    if(!fieldValidateList.contains(key)) return
                }
            }
            // Opting out replaces the default Complete status; the other fields are still filled
            // in from the response.
            clientMap["Status"] = if(Util.isTrue(fieldMap!!["OptedOut"]?.toString())) "Opted Out" else "Complete"
            clientMap["Tax Credit Eligible"] = if(Util.isTrue(fieldMap["IsTaxCredit"]?.toString())) "Yes" else "No"
            clientMap["Credit Eligible"] = if(Util.isTrue(fieldMap["isCredit"]?.toString())) "Yes" else "No"
            clientMap["Tax Break Id"] = if(StringUtils.isNotEmpty(fieldMap["TaxBreakGuid"]?.toString())) (fieldMap["TaxBreakGuid"]?.toString() ?: "N/A") else "N/A"
            // Return Code is not in the initial map, so it is appended last in the linked map's
            // key order.
            clientMap["Return Code"] = if(StringUtils.isNotEmpty(fieldMap["ReturnCode"]?.toString())) (fieldMap["ReturnCode"]?.toString() ?: "N/A") else "N/A"
            fragment.submitWOTCData(item, task, JsonUtil.convertStringToJson(clientMap))
        } else {
            if (Util.isTrue(task?.isAdpWotcTask)) {
                fragment.getI9Data(task, FormLLXFragment.ProviderType.WOTC.value, true)
            }
        }
    }

    override fun confirm() {
        val clientJson = JsonUtil.convertStringToJson(
            "{\"Status\":\"Opted Out\",\"Tax Break Id\":\"N/A\",\"Credit Eligible\":\"No\",\"Tax Credit Eligible\":\"No\",\"Return Code\":\"N/A\"}"
        )
        fragment.submitWOTCData(item, task, clientJson)
    }
}
//endregion
