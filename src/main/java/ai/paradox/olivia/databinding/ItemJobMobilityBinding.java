/*
 * Holds typed references to the nine required children of the item_job_mobility layout, whose root
 * is a ConstraintLayout: two image views, a LinearLayout, a RelativeLayout and five text views.
 * Both inflate variants route the inflated root into bind, and bind also works on its own for a
 * view inflated elsewhere. bind checks the children one by one in the order of the field
 * declarations. It builds the binding only after all nine are non-null, so no public field of a
 * returned instance is null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobMobilityBinding implements ViewBinding {
    /**
     * Private root; getRoot exposes it typed as ConstraintLayout, matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLocked;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final LinearLayout lnInfo;

    @NonNull
    public final RelativeLayout rlIcon;

    @NonNull
    public final TextViewCustomView tvAdditionalName;

    @NonNull
    public final TextViewCustomView tvJobLocation;

    @NonNull
    public final TextViewCustomView tvJobType;

    @NonNull
    public final TextViewCustomView tvName;

    @NonNull
    public final TextViewCustomView tvReqId;

    /**
     * Takes every view already resolved. Private access means the all-present check in bind cannot
     * be bypassed.
     */
    private ItemJobMobilityBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imgLocked,
                                   @NonNull ImageView imgSelected,
                                   @NonNull LinearLayout lnInfo,
                                   @NonNull RelativeLayout rlIcon,
                                   @NonNull TextViewCustomView tvAdditionalName,
                                   @NonNull TextViewCustomView tvJobLocation,
                                   @NonNull TextViewCustomView tvJobType,
                                   @NonNull TextViewCustomView tvName,
                                   @NonNull TextViewCustomView tvReqId) {
        this.rootView = rootView;
        this.imgLocked = imgLocked;
        this.imgSelected = imgSelected;
        this.lnInfo = lnInfo;
        this.rlIcon = rlIcon;
        this.tvAdditionalName = tvAdditionalName;
        this.tvJobLocation = tvJobLocation;
        this.tvJobType = tvJobType;
        this.tvName = tvName;
        this.tvReqId = tvReqId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobMobilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobMobilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attaching is done
        // separately so that the inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.item_job_mobility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobMobilityBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, then breaks out of the labeled block on null. For
        // example, if the layout had imgLocked through tvJobType but no tvName, the eighth check
        // breaks with id equal to R.id.tvName and tvReqId is never looked up.
        int id;
        missingId:
        {
            id = R.id.imgLocked;
            ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
            if (imgLocked == null) break missingId;

            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) break missingId;

            id = R.id.lnInfo;
            LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnInfo == null) break missingId;

            id = R.id.rlIcon;
            RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlIcon == null) break missingId;

            id = R.id.tvAdditionalName;
            TextViewCustomView tvAdditionalName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalName == null) break missingId;

            id = R.id.tvJobLocation;
            TextViewCustomView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvJobLocation == null) break missingId;

            id = R.id.tvJobType;
            TextViewCustomView tvJobType = ViewBindings.findChildViewById(rootView, id);
            if (tvJobType == null) break missingId;

            id = R.id.tvName;
            TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;

            id = R.id.tvReqId;
            TextViewCustomView tvReqId = ViewBindings.findChildViewById(rootView, id);
            if (tvReqId == null) break missingId;

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new ItemJobMobilityBinding((ConstraintLayout) rootView, imgLocked, imgSelected, lnInfo, rlIcon, tvAdditionalName, tvJobLocation, tvJobType, tvName, tvReqId);
        }
        // Thrown as a NullPointerException carrying the missing view's resource name, instead of
        // returning a binding with a null field.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
