/*
 * Orders form items by ascending questionIndex, treating a missing index as 1.
 */
package ai.paradox.olivia.adapter.userForm

import ai.paradox.olivia.model.formllx.Item

class QuestionIndexComparator : Comparator<Item> {
    override fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.questionIndex ?: 1, o2.questionIndex ?: 1)
    }
}
