package ai.paradox.olivia.fragment.myprofile.avatareditor

/**
 * Shape of the area that will be used to crop image.
 */
enum class CutterShape {
    /**
     * Circle.
     */
    CIRCLE,

    /**
     * Image with cropped circle inside.
     */
    HOLE,

    /**
     * Square.
     */
    SQUARE
}
