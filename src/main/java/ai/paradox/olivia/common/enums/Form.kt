/*
 * Groups the enums behind form condition logic and form provider settings. A condition is checked
 * by looking up an Operator from its stored integer key with fromKey and calling compare with the
 * configured value and the current answer. Several such Boolean results are then merged by a
 * ConnectOperator found the same way. The other enums carry integer or string keys and string
 * resource IDs for rule targets, condition scopes, providers, I9 status and messages, and
 * assessment answers.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toDoubleSafe
import androidx.annotation.StringRes

class Form {
    /**
     * Defines the operators used in condition evaluation.
     */
    enum class Operator(val key: Int) {
        EXACT(1),
        START_WITH(2),
        NOT_START_WITH(3),
        CONTAINS(4),
        NOT_CONTAINS(5),
        END_WITH(6),
        NOT_END_WITH(7),
        NOT_EXACT(8),
        EMPTY(9),
        NOT_EMPTY(10),
        EQUALS(21),
        NOT_EQUAL(22),
        GREATER(23),
        GREATER_OR_EQUAL(24),
        LESS(25),
        LESS_OR_EQUAL(26),
        IS_TRUE(31),
        IS_FALSE(32),
        GROUP_IS(41),
        GROUP_IS_NOT(42),
        LOCATION_IS(61),
        LOCATION_IS_NOT(62),
        ANSWER_IS(71),
        ANSWER_IS_NOT(72);

        /**
         * Compare the input value with the current answer string using the operator logic.
         */
        fun compare(inputValue: Any?, answerText: Any?): Boolean {
            // Numeric operators
            if (this in numericValues) {
                val current = answerText?.toDoubleSafe()
                if (current != null)
                    inputValue?.toDoubleSafe()?.let {
                        return when (this) {
                            EQUALS -> it == current
                            NOT_EQUAL -> it != current
                            // The input comes first in each comparison, so GREATER holds when the
                            // answer exceeds the input: input 5 with answer 10 gives 5 < 10, which
                            // is true.
                            GREATER -> it < current
                            GREATER_OR_EQUAL -> it <= current
                            LESS -> it > current
                            LESS_OR_EQUAL -> it >= current
                            else -> false
                        }
                    }
                return false
            }

            // A null on either side becomes an empty string, so with a null input START_WITH,
            // CONTAINS and END_WITH hold for any answer.
            val answer: String = answerText?.toString() ?: ""
            val input = inputValue?.toString() ?: ""

            return when (this) {
                START_WITH -> answer.startsWith(input)
                NOT_START_WITH -> !answer.startsWith(input)
                CONTAINS -> answer.contains(input)
                NOT_CONTAINS -> !answer.contains(input)
                END_WITH -> answer.endsWith(input)
                NOT_END_WITH -> !answer.endsWith(input)
                EMPTY -> answer.isEmpty()
                NOT_EMPTY -> answer.isNotEmpty()

                // Handle true and false like system Strings
                IS_FALSE -> !answer.isTrue()
                IS_TRUE -> answer.isTrue()

                // The answer is split on a comma followed by at least one whitespace character,
                // and the input must equal one piece exactly: "Red, Blue" matches "Blue", but
                // "Red,Blue" stays a single piece.
                ANSWER_IS -> ",\\s+".toRegex()
                    .split(answer)
                    .contains(element = input)

                ANSWER_IS_NOT -> !",\\s+".toRegex()
                    .split(answer)
                    .contains(element = input)

                // EXACT, GROUP_IS and LOCATION_IS fall through to the case-sensitive equality
                // below, and their negated forms invert it.
                NOT_EXACT, GROUP_IS_NOT, LOCATION_IS_NOT -> !answer.equals(input, ignoreCase = false)
                else -> answer.equals(input, ignoreCase = false)
            }
        }

        companion object {
            /**
             * Membership in this list decides which operators take the numeric branch of compare.
             */
            private val numericValues: List<Operator> = listOf(
                EQUALS, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL
            )

            /**
             * A null or unknown key yields null.
             */
            fun fromKey(key: Int?): Operator? = entries.firstOrNull { it.key == key }
        }
    }

    enum class ConnectOperator(val key: Int) {
        AND(1),
        OR(2);

        /**
         * An empty list gives true for AND and false for OR.
         */
        fun compare(values: List<Boolean>): Boolean =
            when (this) {
                AND -> values.isEmpty() || values.all { it }
                OR -> values.isNotEmpty() && values.any { it }
            }

        companion object {
            fun fromKey(key: Int?): ConnectOperator? = entries.firstOrNull { it.key == key }
        }
    }

    enum class TargetRuleType(val key: Int) {
        PREVIOUS_QUESTION(1),
        JOB_ATTRIBUTE(2),
        LOCATION_ATTRIBUTE(3)
    }

    enum class ConditionType(val key: Int) {
        SECTION(1),
        QUESTION_ITEM(2);
    }

    enum class FormProviderType(val key: Int) {
        I9(1),
        WOTC(2);
    }

    enum class I9ProviderStatus(
        val key: Int,
    ) {
        INCOMPLETE(0),
        COMPLETE(1);
    }

    enum class I9ErrorMessages(
        @StringRes val messResId: Int,
    ) {
        EXIST(R.string.an_i9_already_exist_for_this_email_address_please_skip_this_step_and_continue),
        CREATE(R.string.there_was_an_issue_creating_your_i9_link_please_try_again_later),
        CONTINUE(R.string.there_was_an_issue_creating_your_i9_link_please_skip_this_step_and_continue);
    }

    enum class AssessmentDefaultAnswer(val key: String) {
        COMPLETE("complete"),
        INCOMPLETE("incomplete"),
        SKIPPED("skipped"),
        PENDING("pending");
    }

    enum class FormProviderSystems {
        NONE,
        OTHER,
        LAWLOGIX,
        SYNERGI,
        LAWLOGIXV2,
        ADP,
        PARADOX,
        SYMMETRY,
        TRAITIFY,
        EY_WOTC,
        SHL,
        TCC_WOTC,
        TRACKER,
        PARADOX_I9;

        companion object {
            fun paradoxI9(value: Int): Boolean {
                // Compares against the declaration position, which is 13 for PARADOX_I9, so
                // inserting or reordering entries above it changes which value matches.
                return value == PARADOX_I9.ordinal
            }
        }
    }
}
