/*
 * Parses Gson paging metadata where general holds text such as "3/10". The current page comes from
 * the part before the first slash and the total from the part after the last one. canLoadMore
 * compares the two, so "3/10" gives 3 and 10 and allows loading more.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Pages {

    @SerializedName("general")
    @Expose
    var general: String? = null

    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null

    @SerializedName("users")
    @Expose
    var users: String? = null

    @SerializedName("basic-user")
    @Expose
    var basicUser: String? = null

    @SerializedName("full-user")
    @Expose
    var fullUser: String? = null

    /**
     * JvmName renames the getter so it does not clash on the JVM with the getCurrentPage function
     * of the same signature.
     */
    @get:JvmName("currentPageProperty")
    val currentPage get() = getCurrentPage()

    fun getCurrentPage() = NumberUtil.convertIntSafe(this.general?.split("/")?.firstOrNull())

    @get:JvmName("totalPageProperty")
    val totalPage get() = getTotalPage()

    fun getTotalPage() = NumberUtil.convertIntSafe(this.general?.split("/")?.lastOrNull())

    fun canLoadMore() = getCurrentPage() < getTotalPage()

}
