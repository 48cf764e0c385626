// Stand-in for fenchtose Tooltip (not served): shows a content view beside an anchor view, kept inside the
// bounds of the given parent when auto-adjusting, with an optional triangular tip pointing at the anchor.
// Positions: LEFT 0, TOP 1, RIGHT 2, BOTTOM 3.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class Tooltip {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position = BOTTOM;
        private TooltipAnimation animation;
        private boolean autoAdjust;
        private View content;
        private boolean cancelable;
        private Tip tip;
        private ViewGroup parent;
        private boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder into(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }

    private final Builder builder;
    private PopupWindow popup;

    private Tooltip(Builder builder) {
        this.builder = builder;
    }

    private void show() {
        Builder b = builder;
        if (b.anchor == null || b.content == null || b.parent == null || b.anchor.getWindowToken() == null) {
            if (b.debug) Log.d("Tooltip", "not shown: anchor, content or parent missing or not attached");
            return;
        }
        boolean vertical = b.position == TOP || b.position == BOTTOM;
        LinearLayout frame = new LinearLayout(b.context);
        frame.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        frame.setGravity(Gravity.CENTER);
        if (b.content.getParent() instanceof ViewGroup) ((ViewGroup) b.content.getParent()).removeView(b.content);
        ViewGroup.LayoutParams given = b.content.getLayoutParams();
        LinearLayout.LayoutParams contentParams = given != null
                ? new LinearLayout.LayoutParams(given.width, given.height)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View tipView = b.tip != null && b.tip.width > 0 && b.tip.height > 0 ? new TipView(b.context, b.tip, b.position) : null;
        // the tip sits on the side facing the anchor
        boolean tipFirst = b.position == BOTTOM || b.position == RIGHT;
        if (tipView != null && tipFirst) frame.addView(tipView, new LinearLayout.LayoutParams(b.tip.width, b.tip.height));
        frame.addView(b.content, contentParams);
        if (tipView != null && !tipFirst) frame.addView(tipView, new LinearLayout.LayoutParams(b.tip.width, b.tip.height));

        int[] parentLocation = new int[2];
        int[] anchorLocation = new int[2];
        b.parent.getLocationInWindow(parentLocation);
        b.anchor.getLocationInWindow(anchorLocation);
        frame.measure(View.MeasureSpec.makeMeasureSpec(b.parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(b.parent.getHeight(), View.MeasureSpec.AT_MOST));
        int width = frame.getMeasuredWidth();
        int height = frame.getMeasuredHeight();
        int anchorCenterX = anchorLocation[0] + b.anchor.getWidth() / 2;
        int anchorCenterY = anchorLocation[1] + b.anchor.getHeight() / 2;
        int x;
        int y;
        switch (b.position) {
            case LEFT:
                x = anchorLocation[0] - width;
                y = anchorCenterY - height / 2;
                break;
            case RIGHT:
                x = anchorLocation[0] + b.anchor.getWidth();
                y = anchorCenterY - height / 2;
                break;
            case TOP:
                x = anchorCenterX - width / 2;
                y = anchorLocation[1] - height;
                break;
            default:
                x = anchorCenterX - width / 2;
                y = anchorLocation[1] + b.anchor.getHeight();
                break;
        }
        if (b.autoAdjust) {
            x = Math.max(parentLocation[0], Math.min(x, parentLocation[0] + b.parent.getWidth() - width));
            y = Math.max(parentLocation[1], Math.min(y, parentLocation[1] + b.parent.getHeight() - height));
        }
        popup = new PopupWindow(frame, width, height, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(b.cancelable);
        if (b.cancelable) frame.setOnClickListener(v -> dismiss());
        popup.showAtLocation(b.parent, Gravity.NO_GRAVITY, x, y);
        if (b.animation != null && b.animation.type != TooltipAnimation.NONE && b.animation.duration > 0) {
            frame.setAlpha(0f);
            if (b.animation.type == TooltipAnimation.SCALE) {
                frame.setScaleX(0f);
                frame.setScaleY(0f);
            }
            frame.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(b.animation.duration).start();
        }
        if (b.debug) Log.d("Tooltip", "shown at " + x + "," + y + " size " + width + "x" + height);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    /** A triangle pointing from the content towards the anchor. */
    private static final class TipView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int position;

        TipView(Context context, Tip tip, int position) {
            super(context);
            this.position = position;
            paint.setColor(tip.color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            switch (position) {
                case TOP: // content above the anchor: point down
                    path.moveTo(0, 0); path.lineTo(w, 0); path.lineTo(w / 2, h);
                    break;
                case BOTTOM:
                    path.moveTo(0, h); path.lineTo(w, h); path.lineTo(w / 2, 0);
                    break;
                case LEFT:
                    path.moveTo(0, 0); path.lineTo(0, h); path.lineTo(w, h / 2);
                    break;
                default:
                    path.moveTo(w, 0); path.lineTo(w, h); path.lineTo(0, h / 2);
                    break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
