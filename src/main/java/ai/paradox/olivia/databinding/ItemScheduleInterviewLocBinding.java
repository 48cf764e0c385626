/*
 * Binds the item_schedule_interview_loc layout, a LinearLayout root with five required children,
 * to final typed fields. Both inflate variants hand the inflated root to bind, which finds every
 * child by ID beneath the root and only then builds the object. A single absent ID aborts with a
 * NullPointerException naming that ID, so a returned binding never holds nulls.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class ItemScheduleInterviewLocBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgScheduleLocIcon;

    @NonNull
    public final TextViewCustomView spinnerScheduleLocation;

    @NonNull
    public final TextViewCustomView tvScheduleLocationError;

    @NonNull
    public final TextViewBoldCustomView tvScheduleLocationTitle;

    /**
     * Declared as a plain View, so any view class under this ID passes the lookup and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View viewScheduleLoc;

    private ItemScheduleInterviewLocBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgScheduleLocIcon, @NonNull TextViewCustomView spinnerScheduleLocation,
            @NonNull TextViewCustomView tvScheduleLocationError,
            @NonNull TextViewBoldCustomView tvScheduleLocationTitle, @NonNull View viewScheduleLoc) {
        this.rootView = rootView;
        this.imgScheduleLocIcon = imgScheduleLocIcon;
        this.spinnerScheduleLocation = spinnerScheduleLocation;
        this.tvScheduleLocationError = tvScheduleLocationError;
        this.tvScheduleLocationTitle = tvScheduleLocationTitle;
        this.viewScheduleLoc = viewScheduleLoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleInterviewLocBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; placing the root into a hierarchy, with
        // suitable layout params, is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleInterviewLocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so the inflater returns the item's own root rather than
        // parent; attaching, when asked for, happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule_interview_loc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleInterviewLocBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves the ID of the
        // first missing view, checked in this order: icon, location text, error text, title, then
        // the plain view.
        missingId: {
            id = R.id.imgScheduleLocIcon;
            ImageView imgScheduleLocIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgScheduleLocIcon == null) {
                break missingId;
            }
            id = R.id.spinnerScheduleLocation;
            TextViewCustomView spinnerScheduleLocation = ViewBindings.findChildViewById(rootView, id);
            if (spinnerScheduleLocation == null) {
                break missingId;
            }
            id = R.id.tvScheduleLocationError;
            TextViewCustomView tvScheduleLocationError = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLocationError == null) {
                break missingId;
            }
            id = R.id.tvScheduleLocationTitle;
            TextViewBoldCustomView tvScheduleLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLocationTitle == null) {
                break missingId;
            }
            id = R.id.viewScheduleLoc;
            // As with the other lookups, only descendants of rootView are searched; the root's own
            // ID never satisfies this call.
            View viewScheduleLoc = ViewBindings.findChildViewById(rootView, id);
            if (viewScheduleLoc == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast of rootView to LinearLayout
            // fails if bind is given a root of another class.
            return new ItemScheduleInterviewLocBinding((LinearLayout) rootView,
                    imgScheduleLocIcon, spinnerScheduleLocation, tvScheduleLocationError,
                    tvScheduleLocationTitle, viewScheduleLoc);
        }
        // Converts the failing ID to its resource name for the exception message; no binding
        // object is constructed on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
