/*
 * Binds the layout_filter_count layout: a RelativeLayout root with an image view and a bold text
 * view. inflate creates the tree and passes it to bind, which requires both children and throws on
 * the first one missing. getRoot returns the RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilterCountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Required: bind refuses to build a binding without it, so it is never null on a returned
     * instance.
     */
    @NonNull
    public final ImageView imgAppBarTitleCEMFilterTablet;

    @NonNull
    public final TextViewBoldCustomView tvAppBarBadgeTablet;

    private LayoutFilterCountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgAppBarTitleCEMFilterTablet, @NonNull TextViewBoldCustomView tvAppBarBadgeTablet) {
        this.rootView = rootView;
        this.imgAppBarTitleCEMFilterTablet = imgAppBarTitleCEMFilterTablet;
        this.tvAppBarBadgeTablet = tvAppBarBadgeTablet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params, and the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept separate from inflation so that bind always gets the inflated root.
        View root = inflater.inflate(R.layout.layout_filter_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterCountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup lets the throw below name whichever view was missing,
            // for example R.id.tvAppBarBadgeTablet when only the image is found.
            id = R.id.imgAppBarTitleCEMFilterTablet;
            ImageView imgAppBarTitleCEMFilterTablet = ViewBindings.findChildViewById(rootView, id);
            if (imgAppBarTitleCEMFilterTablet == null) {
                break missingId;
            }

            id = R.id.tvAppBarBadgeTablet;
            TextViewBoldCustomView tvAppBarBadgeTablet = ViewBindings.findChildViewById(rootView, id);
            if (tvAppBarBadgeTablet == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
            return new LayoutFilterCountBinding((RelativeLayout) rootView, imgAppBarTitleCEMFilterTablet,
                    tvAppBarBadgeTablet);
        }
        // getResourceName turns the stored int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
