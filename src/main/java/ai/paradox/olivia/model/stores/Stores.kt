/*
 * Holds store and location settings that Gson parses from JSON, and turns them into a location
 * list for search or tree display. getLocationList uses the flag fields to choose between the ATS
 * feed hierarchy (country, state, city) and the area list built from stores. handleDataAts fills
 * the feed nodes' params and full names from the top down, and getSelectedAtsJobLoc looks feed
 * nodes up by name.
 */
package ai.paradox.olivia.model.stores

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.ListExtension.mapList
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.JsonUtil.toModel
import ai.paradox.olivia.utils.Util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stores : BaseModel() {

    @SerializedName("is_mapping_location_management")
    @Expose
    var isMappingLocationManagement: Any? = null
        /**
         * With a private setter, this value is set only by Gson through reflection or by code in
         * this class.
         */
        private set

    @SerializedName("stores")
    @Expose
    var stores: List<ListArea>? = null

    @SerializedName("is_stores_partial_load")
    @Expose
    var isStoresPartialLoad: Any? = null

    @SerializedName("user_stores")
    @Expose
    var userStores: Any? = null

    @SerializedName("is_enable_ats_job_remote")
    @Expose
    var isEnableAtsJobRemote: Any? = null

    @SerializedName("is_ats_feed_job")
    @Expose
    var isAtsFeedJob: Any? = null

    @SerializedName("is_notify_missing_location")
    @Expose
    var isNotifyMissingLocation: Any? = null
        private set

    @SerializedName("list_ats_feed_locs")
    @Expose
    var listAtsFeedLocs: List<ListAtsFeedLoc>? = null

    @SerializedName("selected_ats_job_loc")
    @Expose
    var selectedAtsJobLoc: Any? = null

    /**
     * It has no Gson annotations, and convertDataToTreeForm fills it.
     */
    var treeFormList: List<BaseLocationModel>? = null

    /**
     * Feed locations are used only when isAtsFeedJob counts as true and mapping location
     * management does not; every other combination builds the area list, which is the only path
     * that uses searchData and isRoot.
     */
    fun getLocationList(keyword: String?, searchData: List<ListArea>?, isRoot: Boolean = true): List<BaseLocationModel>? {
        return if (Util.isTrue(isAtsFeedJob) && !isMappingLocationManagement.isTrue()) {
            getAtsFeedJobLocList(keyword)
        } else {
            getAreaList(keyword, searchData, isRoot)
        }
    }

    private fun getAtsFeedJobLocList(keyword: String?): List<BaseLocationModel>? {
        // Works on a copy; gives up when any item fails to convert
        return listAtsFeedLocs?.mapList { it.toModel() }.takeIf { it?.size == listAtsFeedLocs?.size }?.map { it.getSearchNode(keyword) }?.filterNotNull()
    }

    private fun getAreaList(keyword: String?, searchData: List<ListArea>?, isRoot: Boolean): List<ListArea>? {
        // Passed-in searchData is used (copied if read-only); otherwise stores are converted, and
        // one failed item makes the whole list null.
        val searchList: MutableList<ListArea>? = (searchData as? MutableList<ListArea> ?: searchData?.toMutableList()) ?: stores?.mapList { it.toModel() }.let {
            if (it?.size != stores?.size) null
            else it?.toMutableList()
        }
        // The item with a null parentId is the root; if there is no such item, the method returns
        // null.
        val all = searchList?.find { it.parentId == null }
        val isPartialLoad = isStoresPartialLoad.isTrue()
        all?.addAreas(searchList, isPartialLoad, keyword)
        // isExpand is false only for a blank or null keyword with partial loading on a root call,
        // so the tree from convertDataToTreeForm starts collapsed when stores load partially.
        all?.isExpand = !(keyword.isNullOrBlank() && isPartialLoad && isRoot)

        return all?.getAllChildList(isRoot, isRoot)
    }

    /**
     * With an empty keyword and no searchData, the list is built from the parsed stores or feed
     * locations.
     */
    fun convertDataToTreeForm() {
        treeFormList = getLocationList("", null)
    }

    /**
     * Each state copies its country's params before adding its own keys, and each city copies its
     * state's params, so a city holds country, state and city entries. A state's fullName must be
     * set before its cities read it: state code TX under country US gives "(TX) US", and city
     * Austin then becomes "Austin (TX) US".
     */
    fun handleDataAts() {
        listAtsFeedLocs?.forEach { country ->
            country.apply {
                params["country"] = this.name.orEmpty()
                params["country_name"] = this.name.orEmpty()
            }
            country.childList.forEach { state ->
                state.fullName = "(${state.stateCode}) ${country.name}"
                state.params.putAll(country.params)
                state.params["state"] = state.name.orEmpty()
                state.params["admin1_code"] = state.stateCode.orEmpty()
                state.childList.forEach { city ->
                    city.fullName = "${city.name} ${state.fullName}"
                    city.params.putAll(state.params)
                    city.params["city"] = city.name.orEmpty()
                }
            }
        }
    }

    /**
     * Checks each country, then its states, then their cities, and returns the first
     * mobilityLocationName match. Because forEach is inline, the return leaves the whole function.
     */
    fun getSelectedAtsJobLoc(name: String): BaseLocationModel? {
        listAtsFeedLocs?.forEach { country ->
            if (country.mobilityLocationName == name) {
                return country
            }
            country.childList.forEach { state ->
                if (state.mobilityLocationName == name) {
                    return state
                }
                state.childList.forEach { city ->
                    if (city.mobilityLocationName == name) {
                        return city
                    }
                }
            }
        }
        return null
    }
}
