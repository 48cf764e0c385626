/*
 * Column read by Gson: column_key and column_name fill the inherited id and text, alongside a type
 * code, a user id and an untyped is_hidden flag.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.model.management.Column
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ElColumn : Column() {

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("is_hidden")
    @Expose
    var isHidden: Any? = null

    @SerializedName("column_key")
    @Expose
    override var id = ""

    @SerializedName("column_name")
    @Expose
    override var text = ""

}
