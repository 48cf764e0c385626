/*
 * Binds the schedule attendees layout. inflate builds R.layout.fragment_schedule_attendees and
 * hands its root to bind, which looks up each view by ID and passes the results to the private
 * constructor. Five child views are required: the text field, the two recycler views, the error
 * text and the error line. The card, the header, the content container and the other two lines are
 * optional and may be null. The root itself also serves as rlAddInterviewers, so that field and
 * the root point at one object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleAttendeesBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CardView cvScheduleAttendees;
    public final EditTextWhiteCustomView edtActionInterviewAddLocation;
    /**
     * Null when the layout has no layoutHeader view, because a missing header does not fail
     * binding.
     */
    public final HeaderInterviewAttendeesBinding layoutHeader;
    public final RecyclerView rCVActionInterviewSuggestLoc;
    public final RecyclerView rVActionInterviewSuggestLocSelected;
    /**
     * The same object as the root; bind assigns it from rootView instead of searching for it.
     */
    public final RelativeLayout rlAddInterviewers;
    public final RelativeLayout rlAddInterviewersContent;
    public final TextViewCustomView tvScheduleAttendeeError;
    public final View viewLinError;
    public final View viewLine;
    public final View viewScheduleAttendeesLine;

    private FragmentScheduleAttendeesBinding(RelativeLayout rootView, CardView cvScheduleAttendees,
            EditTextWhiteCustomView edtActionInterviewAddLocation, HeaderInterviewAttendeesBinding layoutHeader,
            RecyclerView rCVActionInterviewSuggestLoc, RecyclerView rVActionInterviewSuggestLocSelected,
            RelativeLayout rlAddInterviewers, RelativeLayout rlAddInterviewersContent,
            TextViewCustomView tvScheduleAttendeeError, View viewLinError, View viewLine,
            View viewScheduleAttendeesLine) {
        this.rootView = rootView;
        this.cvScheduleAttendees = cvScheduleAttendees;
        this.edtActionInterviewAddLocation = edtActionInterviewAddLocation;
        this.layoutHeader = layoutHeader;
        this.rCVActionInterviewSuggestLoc = rCVActionInterviewSuggestLoc;
        this.rVActionInterviewSuggestLocSelected = rVActionInterviewSuggestLocSelected;
        this.rlAddInterviewers = rlAddInterviewers;
        this.rlAddInterviewersContent = rlAddInterviewersContent;
        this.tvScheduleAttendeeError = tvScheduleAttendeeError;
        this.viewLinError = viewLinError;
        this.viewLine = viewLine;
        this.viewScheduleAttendeesLine = viewScheduleAttendeesLine;
    }

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}


/**
 * Inflates unattached and with no parent layout params; the caller places the root itself.
 */
@NonNull
    public static FragmentScheduleAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


@NonNull
    public static FragmentScheduleAttendeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's root, not parent, comes back for bind. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_schedule_attendees, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


@NonNull
    public static FragmentScheduleAttendeesBinding bind(@NonNull View rootView) {
        int id;
missingId: {
            // Optional: cvScheduleAttendees is stored even when null.
            CardView cvScheduleAttendees = ViewBindings.findChildViewById(rootView, R.id.cvScheduleAttendees);

            id = R.id.edtActionInterviewAddLocation;
            EditTextWhiteCustomView edtActionInterviewAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtActionInterviewAddLocation == null) {
                break missingId;
            }

            // The header lookup never sets id, so its absence cannot appear in the error message.
            // Instead, the binding field becomes null.
            View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
            HeaderInterviewAttendeesBinding binding_layoutHeader;
            if (layoutHeader != null) {
                binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
            } else {
                binding_layoutHeader = null;
            }

            id = R.id.rCVActionInterviewSuggestLoc;
            RecyclerView rCVActionInterviewSuggestLoc = ViewBindings.findChildViewById(rootView, id);
            if (rCVActionInterviewSuggestLoc == null) {
                break missingId;
            }

            id = R.id.rVActionInterviewSuggestLocSelected;
            RecyclerView rVActionInterviewSuggestLocSelected = ViewBindings.findChildViewById(rootView, id);
            if (rVActionInterviewSuggestLocSelected == null) {
                break missingId;
            }

            // No search is made here because ViewBindings.findChildViewById looks only below the
            // root, so the root itself is taken as this view. Both this cast and the one in the
            // return require a RelativeLayout root.
            RelativeLayout rlAddInterviewers = (RelativeLayout) rootView;

            // Optional, so a layout without rlAddInterviewersContent still binds, with this field
            // null.
            RelativeLayout rlAddInterviewersContent = ViewBindings.findChildViewById(rootView,
                    R.id.rlAddInterviewersContent);

            id = R.id.tvScheduleAttendeeError;
            TextViewCustomView tvScheduleAttendeeError = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleAttendeeError == null) {
                break missingId;
            }

            id = R.id.viewLinError;
            View viewLinError = ViewBindings.findChildViewById(rootView, id);
            if (viewLinError == null) {
                break missingId;
            }

            // viewLine and viewScheduleAttendeesLine are optional, while viewLinError above is
            // required.
            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);

            View viewScheduleAttendeesLine = ViewBindings.findChildViewById(rootView, R.id.viewScheduleAttendeesLine);

            return new FragmentScheduleAttendeesBinding((RelativeLayout) rootView, cvScheduleAttendees,
                    edtActionInterviewAddLocation, binding_layoutHeader, rCVActionInterviewSuggestLoc,
                    rVActionInterviewSuggestLocSelected, rlAddInterviewers, rlAddInterviewersContent,
                    tvScheduleAttendeeError, viewLinError, viewLine, viewScheduleAttendeesLine);
        }
        // With viewLinError absent, for instance, id still holds R.id.viewLinError and the message
        // ends in :id/viewLinError. The optional lookups after it never overwrite that value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
