/*
 * Gson-mapped recruiter details, including a nested contact.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.model.myprofile.Contact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Recruiter : Serializable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    /**
     * Read from the contact object; Java serialization of a Recruiter also needs Contact to be
     * Serializable.
     */
    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    /**
     * Any? keeps whatever JSON type arrives, so a number here comes back as a Double.
     */
    @SerializedName("recruiter_number")
    @Expose
    var recruiterNumber: Any? = null

    @SerializedName("job_email")
    @Expose
    var jobEmail: String? = null
}
