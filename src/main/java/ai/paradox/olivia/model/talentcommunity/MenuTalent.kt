/*
 * Gson model of a talent community menu entry: its name, its child entries as segment details, and
 * a user home page object.
 */
package ai.paradox.olivia.model.talentcommunity

import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuTalent : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("children")
    @Expose
    var children: List<SegmentDetail>? = null

    @SerializedName("user_home_page")
    @Expose
    var userHomePage: UserHomePage? = null
}
