/*
 * Wrapper for init_data; isShowFullDate carries no Gson annotations and starts true.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Init {

    @SerializedName("init_data")
    @Expose
    var initData: InitData? = null

    var isShowFullDate = true
}
