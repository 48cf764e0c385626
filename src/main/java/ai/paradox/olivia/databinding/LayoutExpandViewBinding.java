/*
 * Binds the layout_expand_view layout, which mixes required and optional views. bind throws if
 * flDetail, tvDescription or tvTitle cannot be found. imgExpand, lnHeader, lnHeader1 and
 * lnHeaderDetail are looked up but may be null. The root LinearLayout doubles as
 * lnExpandContainer.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpandViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDetail;

    @Nullable
    public final ImageView imgExpand;

    /**
     * The same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout lnExpandContainer;

    @Nullable
    public final LinearLayout lnHeader;

    @Nullable
    public final LinearLayout lnHeader1;

    @Nullable
    public final LinearLayout lnHeaderDetail;

    @NonNull
    public final TextViewCustomView tvDescription;

    @NonNull
    public final TextViewSemiBoldCustomView tvTitle;

    private LayoutExpandViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDetail,
            @Nullable ImageView imgExpand, @NonNull LinearLayout lnExpandContainer, @Nullable LinearLayout lnHeader,
            @Nullable LinearLayout lnHeader1, @Nullable LinearLayout lnHeaderDetail,
            @NonNull TextViewCustomView tvDescription, @NonNull TextViewSemiBoldCustomView tvTitle) {
        this.rootView = rootView;
        this.flDetail = flDetail;
        this.imgExpand = imgExpand;
        this.lnExpandContainer = lnExpandContainer;
        this.lnHeader = lnHeader;
        this.lnHeader1 = lnHeader1;
        this.lnHeaderDetail = lnHeaderDetail;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens after inflation so that bind receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_expand_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpandViewBinding bind(@NonNull View rootView) {
        int id;
        // Only required lookups assign id and break. A failure therefore always names flDetail,
        // tvDescription or tvTitle, never an optional view.
        missingId: {
            id = R.id.flDetail;
            FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
            if (flDetail == null) {
                break missingId;
            }

            // Optional views: present only in some layout variants
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, R.id.imgExpand);

            // The root cast throws ClassCastException if the view is not a LinearLayout. That
            // happens before any later lookup and is not turned into the missing-view exception.
            LinearLayout lnExpandContainer = (LinearLayout) rootView;

            LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, R.id.lnHeader);

            LinearLayout lnHeader1 = ViewBindings.findChildViewById(rootView, R.id.lnHeader1);

            LinearLayout lnHeaderDetail = ViewBindings.findChildViewById(rootView, R.id.lnHeaderDetail);

            // Required again: id is reassigned here so that a failure names R.id.tvDescription,
            // not the last id set, which was R.id.flDetail.
            id = R.id.tvDescription;
            TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Null optional views are stored unchanged, so the binding's nullability matches what
            // the lookup found.
            return new LayoutExpandViewBinding((LinearLayout) rootView, flDetail, imgExpand, lnExpandContainer,
                    lnHeader, lnHeader1, lnHeaderDetail, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
