/*
 * Holds one navigation node that Gson maps from JSON. Each node can hold child nodes of the same
 * type, plus filter data, a weight and home-page flags. The id and name fill the overrides from
 * BaseNavigation. Derived getters turn the node into an employee-type key and into filter JSON.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ElNavigation: BaseNavigation() {
    @Expose @SerializedName("children") var children: List<ElNavigation>? = null
    @Expose @SerializedName("exclude_data") var excludeData: Any? = null
    @Expose @SerializedName("filter_data") var filterData: ElFilterData? = null
    @Expose @SerializedName("folder_type") var folderType: String? = null
    @Expose @SerializedName("key") var key: Any? = null
    @Expose @SerializedName("type") var type: Int? = null
    @Expose @SerializedName("weight") var weight: Int? = null
    @Expose @SerializedName("visible_creator_only") var visibleCreatorOnly: Any? = null
    @Expose @SerializedName("exists_field") var existsField: Any? = null
    @Expose @SerializedName("is_home_page") var isHomePage: Any? = null
    @Expose @SerializedName("is_home_default") var isHomeDefault: Any? = null
    var idEmployeeAutoOpenProfile: Long? = null
    var recruiterPhoneNumber: String? = null
    var disableResponseAsThemself: Any? = null
    @Expose @SerializedName("id") override var bId: Any? = null
    @Expose @SerializedName("name") override var bName: String? = null

    var initListFilter: List<String> = mutableListOf()

    /**
     * Uses the numeric form of bId unless that form is 0L, in which case it falls back to the
     * key's text. For example, bId "12" gives 12L, while a zero id with key "all" gives "all".
     */
    val employeeType: Any?
           get() = if (bId.toLongSafe() != 0L) bId?.toLongSafe() else key?.toString()

    val jsonFilterData
    get() = JsonUtil.toJson(filterData)

    /**
     * Returns true when either flag reads as true through isTrue.
     */
    fun isHome() = isHomePage.isTrue() || isHomeDefault.isTrue()
}
