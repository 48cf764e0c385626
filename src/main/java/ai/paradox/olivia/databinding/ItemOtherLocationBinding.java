/*
 * Binds the item_other_location layout, a RelativeLayout root holding an image plus address and
 * name text views. Both inflate overloads end in bind, which resolves the three child ids one
 * after another. It either returns a binding with all three set or throws naming the first id that
 * was missing. The root is reachable only through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOtherLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItemOtherLoc;

    @NonNull
    public final TextViewCustomView tvItemOtherLocAddress;

    @NonNull
    public final TextViewCustomView tvItemOtherLocName;

    private ItemOtherLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgItemOtherLoc,
            @NonNull TextViewCustomView tvItemOtherLocAddress,
            @NonNull TextViewCustomView tvItemOtherLocName) {
        this.rootView = rootView;
        this.imgItemOtherLoc = imgItemOtherLoc;
        this.tvItemOtherLocAddress = tvItemOtherLocAddress;
        this.tvItemOtherLocName = tvItemOtherLocName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: parent, if any, supplies layout params, and attaching
        // is left to addView. addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_other_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherLocationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run image, address, name, and a null result breaks straight to the throw. For
        // example, with the image and address present but the name missing, id ends as
        // R.id.tvItemOtherLocName and that is the id reported.
        missingId: {
            id = R.id.imgItemOtherLoc;
            ImageView imgItemOtherLoc = ViewBindings.findChildViewById(rootView, id);
            if (imgItemOtherLoc == null) {
                break missingId;
            }

            id = R.id.tvItemOtherLocAddress;
            TextViewCustomView tvItemOtherLocAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOtherLocAddress == null) {
                break missingId;
            }

            id = R.id.tvItemOtherLocName;
            TextViewCustomView tvItemOtherLocName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOtherLocName == null) {
                break missingId;
            }

            // The cast to RelativeLayout is made only after all lookups succeed, so a wrong root
            // type surfaces as ClassCastException here.
            return new ItemOtherLocationBinding((RelativeLayout) rootView, imgItemOtherLoc,
                    tvItemOtherLocAddress, tvItemOtherLocName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
