/*
 * Holds references to the item_journey_detail layout, a LinearLayout row made of a scaling check
 * box, two image views and a name label. It can be bound on its own through inflate or bind. It is
 * also bound from ItemJourneyBinding, which passes the root of its included layout straight into
 * bind here. bind requires all four children and throws, naming the first absent ID, instead of
 * returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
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

public final class ItemJourneyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBoxScaleCustomView cbItemStatusDetail;

    @NonNull
    public final ImageView imgItemStatusDetail;

    @NonNull
    public final ImageView imgStatusDetailIcon;

    @NonNull
    public final TextViewCustomView tvStatusDetailName;

    private ItemJourneyDetailBinding(@NonNull LinearLayout rootView,
                                     @NonNull CheckBoxScaleCustomView cbItemStatusDetail,
                                     @NonNull ImageView imgItemStatusDetail,
                                     @NonNull ImageView imgStatusDetailIcon,
                                     @NonNull TextViewCustomView tvStatusDetailName) {
        this.rootView = rootView;
        this.cbItemStatusDetail = cbItemStatusDetail;
        this.imgItemStatusDetail = imgItemStatusDetail;
        this.imgStatusDetailIcon = imgStatusDetailIcon;
        this.tvStatusDetailName = tvStatusDetailName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJourneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // ItemJourneyBinding does not take this path: it reuses an already inflated included view
        // and calls bind directly.
        View root = inflater.inflate(R.layout.item_journey_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJourneyDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so the message after the block names the right view.
        // For example, a row missing only imgStatusDetailIcon fails on the third check with that
        // ID.
        missingId:
        {
            id = R.id.cbItemStatusDetail;
            // findChildViewById is generic, so its result is cast to the declared type. A view of
            // another type with this ID would throw ClassCastException here rather than break.
            CheckBoxScaleCustomView cbItemStatusDetail = ViewBindings.findChildViewById(rootView, id);
            if (cbItemStatusDetail == null) break missingId;

            id = R.id.imgItemStatusDetail;
            ImageView imgItemStatusDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgItemStatusDetail == null) break missingId;

            id = R.id.imgStatusDetailIcon;
            ImageView imgStatusDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusDetailIcon == null) break missingId;

            id = R.id.tvStatusDetailName;
            TextViewCustomView tvStatusDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDetailName == null) break missingId;

            // All four children were found; the root is cast to LinearLayout.
            return new ItemJourneyDetailBinding((LinearLayout) rootView, cbItemStatusDetail, imgItemStatusDetail, imgStatusDetailIcon, tvStatusDetailName);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
