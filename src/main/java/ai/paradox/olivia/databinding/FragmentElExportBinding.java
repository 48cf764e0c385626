/*
 * Binds the fragment_el_export layout, rooted at a RelativeLayout, to typed fields for a chip
 * group, description and error text, and two included sub-layouts. bind treats all five children
 * as required and checks them in order; the first one missing sends control to the shared error
 * path, which throws a NullPointerException naming its id. The included footer and header are
 * found as plain Views and then wrapped in FooterButtonActionBinding and AppBarOfferBinding, so
 * callers reach their inner views through layoutAction and layoutHeader.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.fragment.el_management.views.ChipViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElExportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ChipViews flChipViews;

    @NonNull
    public final FooterButtonActionBinding layoutAction;

    @NonNull
    public final AppBarOfferBinding layoutHeader;

    @NonNull
    public final TextViewCustomView tvDes;

    @NonNull
    public final TextViewErrorCustomView tvError;

    private FragmentElExportBinding(@NonNull RelativeLayout rootView, @NonNull ChipViews flChipViews, @NonNull FooterButtonActionBinding layoutAction, @NonNull AppBarOfferBinding layoutHeader, @NonNull TextViewCustomView tvDes, @NonNull TextViewErrorCustomView tvError) {
        this.rootView = rootView;
        this.flChipViews = flChipViews;
        this.layoutAction = layoutAction;
        this.layoutHeader = layoutHeader;
        this.tvDes = tvDes;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView, and a null parent
        // with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_el_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElExportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.flChipViews;
            ChipViews flChipViews = ViewBindings.findChildViewById(rootView, id);
            if (flChipViews == null) {
                break missingId;
            }

            // The included footer is looked up as a plain View first, so its presence can be
            // checked before it is wrapped.
            id = R.id.layoutAction;
            View layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so it never receives a missing
            // root.
            FooterButtonActionBinding layoutActionBinding = FooterButtonActionBinding.bind(layoutAction);

            id = R.id.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is wrapped the same way, and only once it is known to exist.
            AppBarOfferBinding layoutHeaderBinding = AppBarOfferBinding.bind(layoutHeader);

            id = R.id.tvDes;
            TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextViewErrorCustomView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return new FragmentElExportBinding((RelativeLayout) rootView, flChipViews,
                    layoutActionBinding, layoutHeaderBinding, tvDes, tvError);
        }
        // If flChipViews and layoutAction are found but layoutHeader is not, id was last set to
        // R.id.layoutHeader, so that name is reported and tvDes and tvError are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
