/*
 * Lists seven effect constants; this file holds no code that applies them.
 */
package ai.paradox.olivia.common.enums

enum class EffectFragment {
        ZOOM_IN_OUT,
        RIGHT_LEFT,
        LEFT_RIGHT,
        NO_EFFECT,
        UP_DOWN,
        DOWN_UP,
        SLIDE_UP
}
