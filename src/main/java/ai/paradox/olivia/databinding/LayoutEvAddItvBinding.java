/*
 * Binds the layout_ev_add_itv layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id and either returns a binding or throws. The
 * root LinearLayout is reachable both through getRoot and through the public lnAdd field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEvAddItvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final LinearLayout lnAdd;

    @NonNull
    public final TextViewSemiBoldCustomView tvAdd;

    private LayoutEvAddItvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd, @NonNull LinearLayout lnAdd, @NonNull TextViewSemiBoldCustomView tvAdd) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.lnAdd = lnAdd;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEvAddItvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEvAddItvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so bind always gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_ev_add_itv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEvAddItvBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the id just
        // searched. For example, if tvAdd is absent, id equals R.id.tvAdd and the exception names
        // that view.
        missingId: {
            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            // This is not a lookup: lnAdd is the root itself. The cast throws ClassCastException
            // if the view passed in is not a LinearLayout.
            LinearLayout lnAdd = (LinearLayout) rootView;

            id = R.id.tvAdd;
            TextViewSemiBoldCustomView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            return new LayoutEvAddItvBinding((LinearLayout) rootView, imgAdd, lnAdd, tvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
