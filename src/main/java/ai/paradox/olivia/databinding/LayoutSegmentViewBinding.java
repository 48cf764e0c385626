/*
 * Binds a layout whose only named view is its root LinearLayout, exposing it both as the root and
 * as llSegmentView. The inflate pair creates the tree and delegates to bind, which does no child
 * lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSegmentViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llSegmentView;

    private LayoutSegmentViewBinding(LinearLayout rootView, LinearLayout llSegmentView) {
        this.rootView = rootView;
        this.llSegmentView = llSegmentView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutSegmentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutSegmentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_segment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LayoutSegmentViewBinding bind(View rootView) {
        // Unlike the lookup-based bindings, a null root is rejected explicitly with the message
        // rootView, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The segment container is the root itself, so both fields refer to the same view
            // object; a root that is not a LinearLayout throws ClassCastException.
            LinearLayout llSegmentView = (LinearLayout)rootView;
            return new LayoutSegmentViewBinding((LinearLayout)rootView, llSegmentView);
        }
    }
}
