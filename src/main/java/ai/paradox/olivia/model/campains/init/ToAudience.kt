/*
 * Models an audience entry with id, name, role and type from JSON, plus a local selection flag.
 * Its DiffUtil callback lets a RecyclerView adapter match items by id and detect content changes
 * through equals. clone gives a shallow copy, which can be edited and compared against the
 * original.
 */
package ai.paradox.olivia.model.campains.init

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToAudience : Cloneable {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("role")
    @Expose
    var role: Int? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    var isSelected: Boolean = false

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Compares id and role with null treated as 0, name and type ignoring case, and isSelected, so
     * toggling selection makes areContentsTheSame report a change. An argument of any other type
     * becomes null here, so the name check fails and the result is false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        val toAudience = if (other is ToAudience) other else null

        return this.id ?: 0 == toAudience?.id ?: 0 &&
                name?.equals(toAudience?.name, true) == true &&
                type?.equals(toAudience?.type, true) == true &&
                role ?: 0 == toAudience?.role ?: 0 &&
                this.isSelected == toAudience?.isSelected
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ToAudience> = object : DiffUtil.ItemCallback<ToAudience>() {
            // A null id counts as 0, so two items that both lack ids are treated as the same item.
            override fun areItemsTheSame(oldUser: ToAudience, newUser: ToAudience): Boolean {
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(oldUser: ToAudience, newUser: ToAudience): Boolean {
                return oldUser == newUser
            }
        }
    }
}
