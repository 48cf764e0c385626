/*
 * Binds the item_job_filter_applied layout, a LinearLayout row with a close icon, a leading icon
 * and a name label, into typed final fields. inflate builds the view tree and passes its root to
 * bind. bind resolves the three children in declaration order and either returns a complete
 * binding or throws, naming the first one it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobFilterAppliedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgPrefixIcon;

    @NonNull
    public final TextViewSemiBoldCustomView tvName;

    private ItemJobFilterAppliedBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView imgClose,
                                        @NonNull AppCompatImageView imgPrefixIcon,
                                        @NonNull TextViewSemiBoldCustomView tvName) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgPrefixIcon = imgPrefixIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobFilterAppliedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobFilterAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a null parent this returns a detached row without
        // parent-derived layout params. With true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_job_filter_applied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobFilterAppliedBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that view. A row lacking both icons reports imgClose, since it is checked first.
        int id;
        missingId:
        {
            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) break missingId;

            id = R.id.imgPrefixIcon;
            AppCompatImageView imgPrefixIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPrefixIcon == null) break missingId;

            id = R.id.tvName;
            TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;

            return new ItemJobFilterAppliedBinding((LinearLayout) rootView, imgClose, imgPrefixIcon, tvName);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
