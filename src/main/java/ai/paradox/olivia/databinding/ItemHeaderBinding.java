/*
 * Holds typed references to the views of the item_header layout: two arrow images and a name label
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which finds each child
 * by its underscore-style resource id and stores it in a camel-case field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemArrowClose;

    @NonNull
    public final ImageView itemArrowOpen;

    @NonNull
    public final TextViewCustomView itemHeaderName;

    /**
     * Takes every view already resolved, so an instance exists only after bind has found all
     * three.
     */
    private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemArrowClose,
            @NonNull ImageView itemArrowOpen, @NonNull TextViewCustomView itemHeaderName) {
        this.rootView = rootView;
        this.itemArrowClose = itemArrowClose;
        this.itemArrowOpen = itemArrowOpen;
        this.itemHeaderName = itemHeaderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root itself only on request; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in field order, and the first one not found is the one named in the
        // exception.
        missingId:
        {
            // The resource id is item_arrow_close while the field is itemArrowClose; the error
            // message uses the resource name.
            id = R.id.item_arrow_close;
            ImageView itemArrowClose = ViewBindings.findChildViewById(rootView, id);
            if (itemArrowClose == null) {
                break missingId;
            }

            id = R.id.item_arrow_open;
            ImageView itemArrowOpen = ViewBindings.findChildViewById(rootView, id);
            if (itemArrowOpen == null) {
                break missingId;
            }

            id = R.id.item_header_name;
            TextViewCustomView itemHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderName == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new ItemHeaderBinding((LinearLayout) rootView, itemArrowClose, itemArrowOpen,
                    itemHeaderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
