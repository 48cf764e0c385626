/*
 * A menu section that also carries one home page for all, which Gson reads from home_page_for_all.
 */
package ai.paradox.olivia.model.menu

import ai.paradox.olivia.model.companysuper.UserHomePage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomizeMenu : MenuSection(){
    @Expose
    @SerializedName("home_page_for_all")
    var homePageForAll: UserHomePage? = null
}
