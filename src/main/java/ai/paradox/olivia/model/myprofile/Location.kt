package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//region Location
data class Location(
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("value")
    val value: Long? = null
) : BaseModel()
//endregion
