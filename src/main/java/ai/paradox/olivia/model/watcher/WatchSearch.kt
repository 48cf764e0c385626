package ai.paradox.olivia.model.watcher

import ai.paradox.olivia.model.interviewer.Pages
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of users found to watch a candidate, and the paging.
 */
class WatchSearch(
    @SerializedName("search_data")
    @Expose
    var searchData: MutableList<WatchData>? = null,

    @SerializedName("pages")
    @Expose
    var pages: Pages? = null
)
