/*
 * Wires the ad hoc scheduling settings layout to typed view references. inflate builds
 * R.layout.fragment_schedule_adhoc_setting and hands its root to bind, which looks up each child
 * by ID and passes the results to the private constructor. The resulting object keeps them in
 * final fields, so a caller can drive the switches, spinners, text views and footer without
 * repeated lookups. Most lookups are required and abort binding when absent, while a few are
 * optional and leave their field null. Binding needs a root whose class is RelativeLayout, because
 * bind casts to that type and getRoot returns it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and each field is assigned
 * once, so the references stay tied to the single view tree that was bound.
 */
public final class FragmentScheduleAdhocSettingBinding implements ViewBinding {
    /**
     * Taken by cast from the view given to bind and handed back by getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * May be null, because bind looks this up without a check. A layout lacking
     * containerAdhocAttendee still binds, so callers must test this field before use.
     */
    public final FrameLayout containerAdhocAttendee;
    /**
     * Never null on a built instance: bind fails when the footer's root view is absent, and
     * otherwise wraps it in FooterCemFilterBinding.
     */
    public final FooterCemFilterBinding layoutScheduleInterviewAction;
    /**
     * May be null, because bind treats llAdHocSetting as optional.
     */
    public final RelativeLayout llAdHocSetting;
    public final LinearLayout llSchedulingHaveAttendee;
    public final LinearLayout llSchedulingLimit;
    public final LinearLayout llSchedulingTimeLine;
    public final RelativeLayout rlSchedulingHaveAttendee;
    /**
     * rlSchedulingLimit and rlSchedulingTimeline may be null, unlike rlSchedulingHaveAttendee,
     * which bind requires.
     */
    public final RelativeLayout rlSchedulingLimit;
    public final RelativeLayout rlSchedulingTimeline;
    public final AppCompatSpinner spinnerSchedulingLimitHours;
    public final AppCompatSpinner spinnerSchedulingTimelineMaximum;
    public final AppCompatSpinner spinnerSchedulingTimelineMinimum;
    public final SwitchCompat swSchedulingHaveAttendee;
    public final SwitchCompat swSchedulingLimit;
    public final SwitchCompat swShedulingTimeline;
    public final TextViewSemiBoldCustomView tvScheduleInterviewTitle;
    public final TextViewCustomView tvSchedulingHaveAttendeeContent;
    public final TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle;
    public final TextViewCustomView tvSchedulingHaveAttendees;
    public final TextViewCustomView tvSchedulingLimitContent;
    public final TextViewSemiBoldCustomView tvSchedulingLimitTitle;
    public final TextViewCustomView tvSchedulingTimelineContent;
    public final TextViewCustomView tvSchedulingTimelineMaximum;
    public final TextViewCustomView tvSchedulingTimelineMinimum;
    public final TextViewSemiBoldCustomView tvSchedulingTimelineTitle;
    public final View viewLine;
    /**
     * viewLineVertical and viewTemp are optional lookups in bind, so either may be null.
     */
    public final View viewLineVertical;
    public final View viewTemp;

    /**
     * Only stores references, because all checks and the root cast happen in bind before this
     * runs. Several neighbouring parameters share a type, so the argument order in bind's final
     * call must match this list exactly. A swap would still compile and would silently bind the
     * wrong view to a field.
     */
    private FragmentScheduleAdhocSettingBinding(RelativeLayout rootView, FrameLayout containerAdhocAttendee,
            FooterCemFilterBinding layoutScheduleInterviewAction, RelativeLayout llAdHocSetting,
            LinearLayout llSchedulingHaveAttendee, LinearLayout llSchedulingLimit, LinearLayout llSchedulingTimeLine,
            RelativeLayout rlSchedulingHaveAttendee, RelativeLayout rlSchedulingLimit,
            RelativeLayout rlSchedulingTimeline, AppCompatSpinner spinnerSchedulingLimitHours,
            AppCompatSpinner spinnerSchedulingTimelineMaximum, AppCompatSpinner spinnerSchedulingTimelineMinimum,
            SwitchCompat swSchedulingHaveAttendee, SwitchCompat swSchedulingLimit, SwitchCompat swShedulingTimeline,
            TextViewSemiBoldCustomView tvScheduleInterviewTitle, TextViewCustomView tvSchedulingHaveAttendeeContent,
            TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle, TextViewCustomView tvSchedulingHaveAttendees,
            TextViewCustomView tvSchedulingLimitContent, TextViewSemiBoldCustomView tvSchedulingLimitTitle,
            TextViewCustomView tvSchedulingTimelineContent, TextViewCustomView tvSchedulingTimelineMaximum,
            TextViewCustomView tvSchedulingTimelineMinimum, TextViewSemiBoldCustomView tvSchedulingTimelineTitle,
            View viewLine, View viewLineVertical, View viewTemp) {
        this.rootView = rootView;
        this.containerAdhocAttendee = containerAdhocAttendee;
        this.layoutScheduleInterviewAction = layoutScheduleInterviewAction;
        this.llAdHocSetting = llAdHocSetting;
        this.llSchedulingHaveAttendee = llSchedulingHaveAttendee;
        this.llSchedulingLimit = llSchedulingLimit;
        this.llSchedulingTimeLine = llSchedulingTimeLine;
        this.rlSchedulingHaveAttendee = rlSchedulingHaveAttendee;
        this.rlSchedulingLimit = rlSchedulingLimit;
        this.rlSchedulingTimeline = rlSchedulingTimeline;
        this.spinnerSchedulingLimitHours = spinnerSchedulingLimitHours;
        this.spinnerSchedulingTimelineMaximum = spinnerSchedulingTimelineMaximum;
        this.spinnerSchedulingTimelineMinimum = spinnerSchedulingTimelineMinimum;
        this.swSchedulingHaveAttendee = swSchedulingHaveAttendee;
        this.swSchedulingLimit = swSchedulingLimit;
        this.swShedulingTimeline = swShedulingTimeline;
        this.tvScheduleInterviewTitle = tvScheduleInterviewTitle;
        this.tvSchedulingHaveAttendeeContent = tvSchedulingHaveAttendeeContent;
        this.tvSchedulingHaveAttendeeTitle = tvSchedulingHaveAttendeeTitle;
        this.tvSchedulingHaveAttendees = tvSchedulingHaveAttendees;
        this.tvSchedulingLimitContent = tvSchedulingLimitContent;
        this.tvSchedulingLimitTitle = tvSchedulingLimitTitle;
        this.tvSchedulingTimelineContent = tvSchedulingTimelineContent;
        this.tvSchedulingTimelineMaximum = tvSchedulingTimelineMaximum;
        this.tvSchedulingTimelineMinimum = tvSchedulingTimelineMinimum;
        this.tvSchedulingTimelineTitle = tvSchedulingTimelineTitle;
        this.viewLine = viewLine;
        this.viewLineVertical = viewLineVertical;
        this.viewTemp = viewTemp;
    }

/**
 * Satisfies ViewBinding by returning the RelativeLayout root, which is the view to place wherever
 * this layout is hosted.
 */
@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}


/**
 * Inflates without a parent, so the root gets no layout params from a container and is not
 * attached; the caller must add it to a hierarchy itself.
 */
@NonNull
    public static FragmentScheduleAdhocSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With parent null and attachToParent false, the addView branch in the overload below is
        // skipped.
        return inflate(inflater, null, false);
    }


/**
 * Attaching is done by hand after inflation rather than by the inflater. Passing parent still lets
 * the inflater build layout params for the root. If attachToParent is true, parent must be
 * non-null, or addView throws NullPointerException.
 */
@NonNull
    public static FragmentScheduleAdhocSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // and that root is what bind expects.
        View root = inflater.inflate(R.layout.fragment_schedule_adhoc_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


/**
 * Resolves the views under rootView in field order. A required view that comes back null breaks
 * out of the missingId block, leaving id set to that view's resource ID. Optional views pass their
 * ID inline, so they never change id. Reaching the return means every required view was found.
 */
@NonNull
    public static FragmentScheduleAdhocSettingBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent required lookup. It is read only after a break, so it
        // names the view that was missing.
        int id;
missingId: {
            // Optional: a null here is stored in the field instead of failing the bind.
            FrameLayout containerAdhocAttendee = ViewBindings.findChildViewById(rootView, R.id.containerAdhocAttendee);

            // Required: the footer's root must exist before its nested binding can be built.
            id = R.id.layoutScheduleInterviewAction;
            View layoutScheduleInterviewAction = ViewBindings.findChildViewById(rootView, id);
            FooterCemFilterBinding binding_layoutScheduleInterviewAction;
            if (layoutScheduleInterviewAction != null) {
                // Delegates the footer's own child lookups to its binding class.
                binding_layoutScheduleInterviewAction = FooterCemFilterBinding.bind(layoutScheduleInterviewAction);
            } else {
                break missingId;
            }

            RelativeLayout llAdHocSetting = ViewBindings.findChildViewById(rootView, R.id.llAdHocSetting);

            id = R.id.llSchedulingHaveAttendee;
            LinearLayout llSchedulingHaveAttendee = ViewBindings.findChildViewById(rootView, id);
            if (llSchedulingHaveAttendee == null) {
                break missingId;
            }

            // Required checks run in this order, and the first break ends binding. If both
            // llSchedulingLimit and llSchedulingTimeLine were missing, only llSchedulingLimit
            // would be reported.
            id = R.id.llSchedulingLimit;
            LinearLayout llSchedulingLimit = ViewBindings.findChildViewById(rootView, id);
            if (llSchedulingLimit == null) {
                break missingId;
            }

            id = R.id.llSchedulingTimeLine;
            LinearLayout llSchedulingTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (llSchedulingTimeLine == null) {
                break missingId;
            }

            id = R.id.rlSchedulingHaveAttendee;
            RelativeLayout rlSchedulingHaveAttendee = ViewBindings.findChildViewById(rootView, id);
            if (rlSchedulingHaveAttendee == null) {
                break missingId;
            }

            // These two lookups skip the null check and do not update id, so a missing row here
            // never reaches the error message.
            RelativeLayout rlSchedulingLimit = ViewBindings.findChildViewById(rootView, R.id.rlSchedulingLimit);

            RelativeLayout rlSchedulingTimeline = ViewBindings.findChildViewById(rootView, R.id.rlSchedulingTimeline);

            // The three spinners and three switches that follow are all required, and a null from
            // any of them aborts binding.
            id = R.id.spinnerSchedulingLimitHours;
            AppCompatSpinner spinnerSchedulingLimitHours = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchedulingLimitHours == null) {
                break missingId;
            }

            id = R.id.spinnerSchedulingTimelineMaximum;
            AppCompatSpinner spinnerSchedulingTimelineMaximum = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchedulingTimelineMaximum == null) {
                break missingId;
            }

            id = R.id.spinnerSchedulingTimelineMinimum;
            AppCompatSpinner spinnerSchedulingTimelineMinimum = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSchedulingTimelineMinimum == null) {
                break missingId;
            }

            id = R.id.swSchedulingHaveAttendee;
            SwitchCompat swSchedulingHaveAttendee = ViewBindings.findChildViewById(rootView, id);
            if (swSchedulingHaveAttendee == null) {
                break missingId;
            }

            id = R.id.swSchedulingLimit;
            SwitchCompat swSchedulingLimit = ViewBindings.findChildViewById(rootView, id);
            if (swSchedulingLimit == null) {
                break missingId;
            }

            id = R.id.swShedulingTimeline;
            SwitchCompat swShedulingTimeline = ViewBindings.findChildViewById(rootView, id);
            if (swShedulingTimeline == null) {
                break missingId;
            }

            // Every text view from here through tvSchedulingTimelineTitle is required.
            id = R.id.tvScheduleInterviewTitle;
            TextViewSemiBoldCustomView tvScheduleInterviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleInterviewTitle == null) {
                break missingId;
            }

            id = R.id.tvSchedulingHaveAttendeeContent;
            TextViewCustomView tvSchedulingHaveAttendeeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingHaveAttendeeContent == null) {
                break missingId;
            }

            id = R.id.tvSchedulingHaveAttendeeTitle;
            TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingHaveAttendeeTitle == null) {
                break missingId;
            }

            id = R.id.tvSchedulingHaveAttendees;
            TextViewCustomView tvSchedulingHaveAttendees = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingHaveAttendees == null) {
                break missingId;
            }

            id = R.id.tvSchedulingLimitContent;
            TextViewCustomView tvSchedulingLimitContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingLimitContent == null) {
                break missingId;
            }

            id = R.id.tvSchedulingLimitTitle;
            TextViewSemiBoldCustomView tvSchedulingLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingLimitTitle == null) {
                break missingId;
            }

            id = R.id.tvSchedulingTimelineContent;
            TextViewCustomView tvSchedulingTimelineContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingTimelineContent == null) {
                break missingId;
            }

            id = R.id.tvSchedulingTimelineMaximum;
            TextViewCustomView tvSchedulingTimelineMaximum = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingTimelineMaximum == null) {
                break missingId;
            }

            id = R.id.tvSchedulingTimelineMinimum;
            TextViewCustomView tvSchedulingTimelineMinimum = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingTimelineMinimum == null) {
                break missingId;
            }

            id = R.id.tvSchedulingTimelineTitle;
            TextViewSemiBoldCustomView tvSchedulingTimelineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedulingTimelineTitle == null) {
                break missingId;
            }

            // viewLine is the last required view; the two lookups after it are optional.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            View viewLineVertical = ViewBindings.findChildViewById(rootView, R.id.viewLineVertical);

            View viewTemp = ViewBindings.findChildViewById(rootView, R.id.viewTemp);

            // The cast relies on the layout's root being a RelativeLayout. Any other root type
            // throws ClassCastException here, after all the lookups have already succeeded.
            return new FragmentScheduleAdhocSettingBinding((RelativeLayout) rootView, containerAdhocAttendee,
                    binding_layoutScheduleInterviewAction, llAdHocSetting, llSchedulingHaveAttendee,
                    llSchedulingLimit, llSchedulingTimeLine, rlSchedulingHaveAttendee, rlSchedulingLimit,
                    rlSchedulingTimeline, spinnerSchedulingLimitHours, spinnerSchedulingTimelineMaximum,
                    spinnerSchedulingTimelineMinimum, swSchedulingHaveAttendee, swSchedulingLimit,
                    swShedulingTimeline, tvScheduleInterviewTitle, tvSchedulingHaveAttendeeContent,
                    tvSchedulingHaveAttendeeTitle, tvSchedulingHaveAttendees, tvSchedulingLimitContent,
                    tvSchedulingLimitTitle, tvSchedulingTimelineContent, tvSchedulingTimelineMaximum,
                    tvSchedulingTimelineMinimum, tvSchedulingTimelineTitle, viewLine, viewLineVertical, viewTemp);
        }
        // Turns the recorded ID into its full resource name, of the form
        // <package>:id/llSchedulingLimit when that view was absent, so the exception names the
        // view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller receives no partial binding; the exception means the layout lacks a view that
        // this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
