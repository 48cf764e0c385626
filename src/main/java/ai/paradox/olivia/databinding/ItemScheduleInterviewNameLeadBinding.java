/*
 * Binds the item_schedule_interview_name_lead layout: a LinearLayout root with three
 * TextViewCustomView fields and one plain View. inflate creates the hierarchy and passes its root
 * to bind, which looks up the four children by ID in a fixed order and constructs the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewNameLeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustomView tvScheduleNameLeadEmail;

    @NonNull
    public final TextViewCustomView tvScheduleNameLeadName;

    @NonNull
    public final TextViewCustomView tvScheduleNameLeadShortName;

    /**
     * Held as a plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View viewtvScheduleNameLead;

    private ItemScheduleInterviewNameLeadBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewCustomView tvScheduleNameLeadEmail,
            @NonNull TextViewCustomView tvScheduleNameLeadName,
            @NonNull TextViewCustomView tvScheduleNameLeadShortName,
            @NonNull View viewtvScheduleNameLead) {
        this.rootView = rootView;
        this.tvScheduleNameLeadEmail = tvScheduleNameLeadEmail;
        this.tvScheduleNameLeadName = tvScheduleNameLeadName;
        this.tvScheduleNameLeadShortName = tvScheduleNameLeadShortName;
        this.viewtvScheduleNameLead = viewtvScheduleNameLead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleInterviewNameLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller places the returned root and
        // sets its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleInterviewNameLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view is this item's root;
        // when attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_schedule_interview_name_lead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleInterviewNameLeadBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the ID of the first missing view, in the
        // order email, name, short name, then the plain view.
        missingId: {
            id = R.id.tvScheduleNameLeadEmail;
            TextViewCustomView tvScheduleNameLeadEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleNameLeadEmail == null) {
                break missingId;
            }
            id = R.id.tvScheduleNameLeadName;
            TextViewCustomView tvScheduleNameLeadName = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleNameLeadName == null) {
                break missingId;
            }
            id = R.id.tvScheduleNameLeadShortName;
            TextViewCustomView tvScheduleNameLeadShortName = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleNameLeadShortName == null) {
                break missingId;
            }
            id = R.id.viewtvScheduleNameLead;
            View viewtvScheduleNameLead = ViewBindings.findChildViewById(rootView, id);
            if (viewtvScheduleNameLead == null) {
                break missingId;
            }
            // Only reached when all four views were found; rootView must be a LinearLayout or the
            // cast throws.
            return new ItemScheduleInterviewNameLeadBinding((LinearLayout) rootView,
                    tvScheduleNameLeadEmail, tvScheduleNameLeadName, tvScheduleNameLeadShortName,
                    viewtvScheduleNameLead);
        }
        // Builds the message from the resource name of the failing ID; for example, a missing
        // short-name view reports that ID and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
