/*
 * Groups account-related enums: access types keyed by a Long index, text case transforms, and
 * employee-term labels that map to string resources.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.capitalCase

import androidx.annotation.StringRes

class Account {
    enum class BasicUserAccessType(val index: Long) {
        NONE(0),
        EVENT_PORTAL(1),
        BASIC_USER_PORTAL(2),
    }

    enum class CaseTransform {
        LOWER, UPPER, CAPITAL;

        fun getTransformText(text: String): String {
            return when(this) {
                LOWER -> text.lowercase()
                UPPER -> text.uppercase()
                // capitalCase can return null, which orEmpty turns into an empty string.
                CAPITAL -> text.capitalCase().orEmpty()
            }
        }
    }

    /**
     * Each term holds string resource ids for its article form, singular and plural, and its
     * numeric id matches its declaration position, 0 to 2.
     */
    enum class EmployeeTerm(
        val id: Int,
        @StringRes val articlesId: Int,
        @StringRes val singularId: Int,
        @StringRes val pluralId: Int
    ) {
        EMPLOYEE(
            0, R.string.an_employee, R.string.employee, R.string.employees
        ),
        ASSOCIATE(
            1, R.string.an_associate, R.string.associate, R.string.associates
        ),
        TEAM_MEMBER(
            2, R.string.a_team_member, R.string.team_member, R.string.team_members
        )
    }
}
