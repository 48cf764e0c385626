/*
 * Maps a day of month to its English ordinal suffix and parses strings like "22nd" back into day
 * and suffix.
 */
package ai.paradox.olivia.common.enums

enum class DoDay(val str: String) {
    ST("st"),
    ND("nd"),
    RD("rd"),
    TH("th");

    companion object {
        operator fun get(day: Int): DoDay {
            return when (day) {
                1, 21, 31 -> ST
                2, 22 -> ND
                3, 23 -> RD
                else -> TH
            }
        }

        fun find(doValue: String): Pair<Int, DoDay>? {
            // 1..31 == 1until 32
            for (day in 1 until 32) {
                val doDay = get(day)
                if (("$day" + doDay.str).equals(doValue, false)) {
                    return Pair(day, doDay)
                }
            }
            return null
        }
    }
}
