/*
 * Holds the interview settings being edited, and isChange compares them with a cached
 * InterviewSetting and a cached interviewer list. Scalar fields are compared directly. Lists and
 * scheduling settings are compared as multisets or as JSON strings, and any difference makes
 * isChange return true.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.JsonUtil

class InterviewSettingValue {
    var itvSequentialList: ArrayList<ItvSequentialList> = ArrayList()
    var schedulingSetting: SchedulingSetting? = null
    var interviewers: ArrayList<Interviewer> = ArrayList()
    var instructions: String? = null
    var instructionsPhone: String? = null
    var instructionsVirtual: String? = null
    var interviewInstructions: String? = null
    var interviewType: Int? = null
    var interviewDuration: Int? = null
    var interviewJoblocRoomId: Long? = null
    var interviewJoblocId: Long? = null
    var itvLocationStr: String? = null

    fun isChange(interviewSettingCached : InterviewSetting?, interviewersCached : ArrayList<Interviewer>?): Boolean {
        // Only cached entries whose isAddSection is exactly false are kept, so entries with null
        // or true drop out before the comparison.
        val itvSequentialListCached = interviewSettingCached?.itvSequentialList?.let {
            it.filter { itvSequentialList -> itvSequentialList.isAddSection == false }
        } ?: ArrayList()

        // This is true when the cached setting spans multiple days, or when both interviewer lists
        // serialize to the same JSON ignoring case.
        val notItvSequentInMultipleDays = interviewSettingCached?.isItvSequentInMultipleDays() ?: false ||
                JsonUtil.toJson(interviewersCached).equals(JsonUtil.toJson(interviewSettingCached?.interviewers), true)

        // This is true only for a cached standard (non-sequential) interview whose type, duration,
        // room, location id or location text differs. A null cache gives false.
        val isSeqCurrent = interviewSettingCached?.isSeqInterview()?.let isStandardCurrent@{
            if (!it) { //check for standard interview
                when {
                    interviewType != interviewSettingCached?.interviewType -> return@isStandardCurrent true
                    interviewDuration != interviewSettingCached?.interviewDuration -> return@isStandardCurrent true
                    // Null ids count as 0, so null against 0 is no change.
                    interviewJoblocRoomId ?: 0L != interviewSettingCached?.interviewJoblocRoomId ?: 0L -> return@isStandardCurrent true
                    interviewJoblocId ?: 0L != interviewSettingCached?.interviewJoblocId ?: 0L -> return@isStandardCurrent true
                    itvLocationStr != null && itvLocationStr != interviewSettingCached?.itvLocationStr -> return@isStandardCurrent true
                }
            }
            return@isStandardCurrent false
        } ?: false


        return !(
                cmp(itvSequentialList, itvSequentialListCached) &&
                        instructions?.let { it == interviewSettingCached?.instructions ?: false } ?: true &&
                        interviewInstructions?.let { it == interviewSettingCached?.interviewInstructions ?: false } ?: true &&
                        instructionsVirtual?.let { it == interviewSettingCached?.instructionsVirtual ?: false } ?: true &&
                        instructionsPhone?.let { it == interviewSettingCached?.instructionsPhone ?: false } ?: true &&
                        JsonUtil.toJson(schedulingSetting).equals(JsonUtil.toJson(interviewSettingCached?.schedulingSetting), true) &&
                        !isSeqCurrent &&
                        notItvSequentInMultipleDays &&
                        interviewSettingCached?.isEditPrep ?: false != true
                )
    }

    /**
     * Multiset equality that ignores order. For example, [a,b,a] against [a,a,b] is true and [a,b]
     * against [a,a] is false. A null list gives false.
     */
    private fun cmp(l1: List<*>?, l2: List<*>?): Boolean {
        if (l1 == null || l2 == null) return false
        val temp: MutableList<Any?> = ArrayList(l1)
        for (element in l2) {
            if (!temp.remove(element)) return false
        }
        return temp.isEmpty()
    }
}
