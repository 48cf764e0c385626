package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Detail of an administrative package's offer template: the package description, its
 * sub-packages grouped by name, and the id of the sub-package picked ([detailKey]).
 */
class OfferTemplateDetail {
    @Expose
    @SerializedName("detail")
    val detail: PackageDetail? = null

    @Expose
    @SerializedName("sub_packages")
    val subPackages: Map<String, List<SubPackage>?>? = null

    @Expose
    @SerializedName("detail_key")
    val detailKey: Long? = null

    class PackageDetail {
        @Expose
        @SerializedName("package_description")
        var packageDescription: String? = null
    }

    class SubPackage {
        @Expose
        @SerializedName("id")
        var id: Long? = null

        @Expose
        @SerializedName("template_id")
        var templateID: Long? = null
    }
}
