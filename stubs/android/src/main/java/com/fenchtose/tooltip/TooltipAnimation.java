// Stand-in for fenchtose Tooltip's TooltipAnimation (not served): how a tooltip appears.
package com.fenchtose.tooltip;

public class TooltipAnimation {
    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int SCALE = 2;

    final int type;
    final int duration;
    final boolean hideWhenAnimating;

    public TooltipAnimation(int type, int duration, boolean hideWhenAnimating) {
        this.type = type;
        this.duration = duration;
        this.hideWhenAnimating = hideWhenAnimating;
    }
}
