/*
 * Holds typed references to the views of the item_schedule_interview_prep_candidate layout, whose
 * root is a RelativeLayout rather than a LinearLayout. The layout contains a nested
 * RelativeLayout, a LinearLayout, two images, an AppCompatSpinner and two text views. Both inflate
 * methods produce the hierarchy and pass its root to bind, which resolves all seven children by ID
 * before the private constructor stores them. Each field is therefore set once and non-null. A
 * missing ID makes bind throw a NullPointerException naming the first ID it could not find.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewPrepCandidateBinding implements ViewBinding {

    /**
     * Root is a RelativeLayout, so getRoot returns that type and bind casts the given root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSchedulePrepCandidateAction;

    @NonNull
    public final ImageView imgSchedulePrepCandidateIcon;

    @NonNull
    public final LinearLayout llSchedulePrepCandidate;

    /**
     * A nested RelativeLayout found by ID beneath the root; because the lookup skips the root
     * itself, giving the root view this ID would not satisfy it.
     */
    @NonNull
    public final RelativeLayout rlSchedulePrepCandidate;

    /**
     * Typed as AppCompatSpinner, a Spinner subclass, so callers can set an adapter and a selection
     * listener on it directly; the layout must use that class under this ID.
     */
    @NonNull
    public final AppCompatSpinner spinnerSchedulePrepCandidate;

    @NonNull
    public final TextViewCustomView tvSchedulePrepCandidateOptional;

    @NonNull
    public final TextViewBoldCustomView tvSchedulePrepCandidateTitle;

    /**
     * Private, so the only way to obtain an instance is bind, which has already found all seven
     * arguments; nothing is checked again here.
     */
    private ItemScheduleInterviewPrepCandidateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSchedulePrepCandidateAction,
            @NonNull ImageView imgSchedulePrepCandidateIcon, @NonNull LinearLayout llSchedulePrepCandidate,
            @NonNull RelativeLayout rlSchedulePrepCandidate,
            @NonNull AppCompatSpinner spinnerSchedulePrepCandidate,
            @NonNull TextViewCustomView tvSchedulePrepCandidateOptional,
            @NonNull TextViewBoldCustomView tvSchedulePrepCandidateTitle) {
        this.rootView = rootView;
        this.imgSchedulePrepCandidateAction = imgSchedulePrepCandidateAction;
        this.imgSchedulePrepCandidateIcon = imgSchedulePrepCandidateIcon;
        this.llSchedulePrepCandidate = llSchedulePrepCandidate;
        this.rlSchedulePrepCandidate = rlSchedulePrepCandidate;
        this.spinnerSchedulePrepCandidate = spinnerSchedulePrepCandidate;
        this.tvSchedulePrepCandidateOptional = tvSchedulePrepCandidateOptional;
        this.tvSchedulePrepCandidateTitle = tvSchedulePrepCandidateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleInterviewPrepCandidateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleInterviewPrepCandidateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching so the inflater returns the item's RelativeLayout root
        // instead of parent; attaching, if requested, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule_interview_prep_candidate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a fully populated binding or throws, so callers never see one with
        // missing views.
        return bind(root);
    }

    @NonNull
    public static ItemScheduleInterviewPrepCandidateBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup assigns id before searching, and a null result breaks out
        // with id still naming the missing view, checked in field order from the action image to
        // the title.
        missingId: {
            id = R.id.imgSchedulePrepCandidateAction;
            ImageView imgSchedulePrepCandidateAction = ViewBindings.findChildViewById(rootView, id);
            if (imgSchedulePrepCandidateAction == null) {
                break missingId;
            }
            id = R.id.imgSchedulePrepCandidateIcon;
            ImageView imgSchedulePrepCandidateIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSchedulePrepCandidateIcon == null) {
                break missingId;
            }
            id = R.id.llSchedulePrepCandidate;
            LinearLayout llSchedulePrepCandidate = ViewBindings.findChildViewById(rootView, id);
            if (llSchedulePrepCandidate == null) {
                break missingId;
            }
            id = R.id.rlSchedulePrepCandidate;
            RelativeLayout rlSchedulePrepCandidate = ViewBindings.findChildViewById(rootView, id);
            if (rlSchedulePrepCandidate == null) {
                break missingId;
            }
            id = R.id.spinnerSchedulePrepCandidate;
            // The search covers only views below the root, and a view of another class under this
            // ID fails the cast to AppCompatSpinner.
            AppCompatSpinner spinnerSchedulePrepCandidate = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchedulePrepCandidate == null) {
                break missingId;
            }
            id = R.id.tvSchedulePrepCandidateOptional;
            TextViewCustomView tvSchedulePrepCandidateOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulePrepCandidateOptional == null) {
                break missingId;
            }
            id = R.id.tvSchedulePrepCandidateTitle;
            TextViewBoldCustomView tvSchedulePrepCandidateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulePrepCandidateTitle == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; passing bind a root that is not a
            // RelativeLayout ends in a ClassCastException here.
            return new ItemScheduleInterviewPrepCandidateBinding((RelativeLayout) rootView,
                    imgSchedulePrepCandidateAction, imgSchedulePrepCandidateIcon,
                    llSchedulePrepCandidate, rlSchedulePrepCandidate, spinnerSchedulePrepCandidate,
                    tvSchedulePrepCandidateOptional, tvSchedulePrepCandidateTitle);
        }
        // Resolves the failing ID to its resource name; for example, if the optional-label text
        // view is missing, that view's ID appears in the message and no binding is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
