package ai.paradox.olivia.fragment.myprofile.avatareditor

/**
 * The crop circle in view pixels: its centre, radius and bounding square.
 */
class Circle(val cx: Int, val cy: Int, val radius: Int) {
    val diameter get() = radius * 2
    val leftBound get() = cx - radius
    val topBound get() = cy - radius
    val rightBound get() = cx + radius
    val bottomBound get() = cy + radius
}
