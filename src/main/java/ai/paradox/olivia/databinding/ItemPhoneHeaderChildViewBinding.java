/*
 * Binds the item_phone_header_child_view layout, a ConstraintLayout root with three
 * AppCompatImageView images, one ImageView and two text views of different custom types. Both
 * inflate overloads funnel into bind, which checks six child ids in a fixed order. It either
 * returns a binding whose fields are all non-null or throws with the resource name of the first id
 * that was missing. getRoot returns the ConstraintLayout type so callers need no cast.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhoneHeaderChildViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgPreSuffix;

    @NonNull
    public final AppCompatImageView imgPrefix;

    @NonNull
    public final AppCompatImageView imgSuffix;

    @NonNull
    public final ImageView ivOfflineMode;

    @NonNull
    public final TextViewCustomView tvBottomTitle;

    @NonNull
    public final TextViewBoldCustomView tvTopTitle;

    private ItemPhoneHeaderChildViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgPreSuffix, @NonNull AppCompatImageView imgPrefix,
            @NonNull AppCompatImageView imgSuffix, @NonNull ImageView ivOfflineMode,
            @NonNull TextViewCustomView tvBottomTitle,
            @NonNull TextViewBoldCustomView tvTopTitle) {
        this.rootView = rootView;
        this.imgPreSuffix = imgPreSuffix;
        this.imgPrefix = imgPrefix;
        this.imgSuffix = imgSuffix;
        this.ivOfflineMode = ivOfflineMode;
        this.tvBottomTitle = tvBottomTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhoneHeaderChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneHeaderChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent, when given, only supplies layout
        // params. The addView below attaches instead, and attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_phone_header_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhoneHeaderChildViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run imgPreSuffix, imgPrefix, imgSuffix, ivOfflineMode, tvBottomTitle,
        // tvTopTitle, and the first null breaks to the throw with id left on that lookup. For
        // example, with only imgPrefix missing, the first check passes, id becomes R.id.imgPrefix,
        // and the remaining four are skipped.
        missingId: {
            id = R.id.imgPreSuffix;
            AppCompatImageView imgPreSuffix = ViewBindings.findChildViewById(rootView, id);
            if (imgPreSuffix == null) {
                break missingId;
            }

            id = R.id.imgPrefix;
            AppCompatImageView imgPrefix = ViewBindings.findChildViewById(rootView, id);
            if (imgPrefix == null) {
                break missingId;
            }

            id = R.id.imgSuffix;
            AppCompatImageView imgSuffix = ViewBindings.findChildViewById(rootView, id);
            if (imgSuffix == null) {
                break missingId;
            }

            id = R.id.ivOfflineMode;
            ImageView ivOfflineMode = ViewBindings.findChildViewById(rootView, id);
            if (ivOfflineMode == null) {
                break missingId;
            }

            id = R.id.tvBottomTitle;
            TextViewCustomView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            // Each typed lookup assigns the found view to its declared class, so a view of another
            // type under this id throws ClassCastException rather than returning null.
            TextViewBoldCustomView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Reached only once all six views are found; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new ItemPhoneHeaderChildViewBinding((ConstraintLayout) rootView, imgPreSuffix,
                    imgPrefix, imgSuffix, ivOfflineMode, tvBottomTitle, tvTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
