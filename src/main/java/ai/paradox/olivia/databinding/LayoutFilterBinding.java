/*
 * Binds the layout_filter layout: a ConstraintLayout root holding an image and a count text view.
 * inflate creates the tree and passes it to bind, which checks both children by id or throws. The
 * root is also exposed as ctlAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the private rootView, so changes made through either field affect one
     * view.
     */
    @NonNull
    public final ConstraintLayout ctlAction;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final TextViewSemiBoldCustomView tvCountFilter;

    private LayoutFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlAction,
            @NonNull ImageView imgFilter, @NonNull TextViewSemiBoldCustomView tvCountFilter) {
        this.rootView = rootView;
        this.ctlAction = ctlAction;
        this.imgFilter = imgFilter;
        this.tvCountFilter = tvCountFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from the parent, while the actual attach is done manually so that
        // bind gets the layout root.
        View root = inflater.inflate(R.layout.layout_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id lookup. A root of another type throws
            // ClassCastException here rather than the missing-view exception.
            ConstraintLayout ctlAction = (ConstraintLayout) rootView;

            id = R.id.imgFilter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            // Checked after imgFilter, so when both children are missing only imgFilter is
            // reported.
            id = R.id.tvCountFilter;
            TextViewSemiBoldCustomView tvCountFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCountFilter == null) {
                break missingId;
            }

            return new LayoutFilterBinding((ConstraintLayout) rootView, ctlAction, imgFilter, tvCountFilter);
        }
        // id holds the last id tried, so the message names the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
