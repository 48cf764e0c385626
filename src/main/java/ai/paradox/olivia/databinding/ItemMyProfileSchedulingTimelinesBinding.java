/*
 * Gives typed, final references to the views of the scheduling-timeline item layout. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up each required child
 * by id and throws, naming the first one it cannot find; otherwise it stores them. The included
 * time-duration layout is wrapped in its own binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.myprofile.view.SpinnerSelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfileSchedulingTimelinesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A binding, not a view: it wraps the included layout found under this id, and that layout's
     * children are reached through it.
     */
    public final LayoutEditTimeDurationBinding lEditTimeDuration;

    public final SpinnerSelectView ssvWeekDurations;

    public final TextViewSemiBoldCustomView tvTitle;

    private ItemMyProfileSchedulingTimelinesBinding(ConstraintLayout rootView,
            LayoutEditTimeDurationBinding lEditTimeDuration,
            SpinnerSelectView ssvWeekDurations, TextViewSemiBoldCustomView tvTitle) {
        this.rootView = rootView;
        this.lEditTimeDuration = lEditTimeDuration;
        this.ssvWeekDurations = ssvWeekDurations;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyProfileSchedulingTimelinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyProfileSchedulingTimelinesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so parent still supplies layout parameters. Attaching is
        // done by hand, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_my_profile_scheduling_timelines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyProfileSchedulingTimelinesBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id holds the missing view's id for
        // the message below.
        missingId: {
            id = R.id.lEditTimeDuration;
            View lEditTimeDuration = ViewBindings.findChildViewById(rootView, id);
            if (lEditTimeDuration == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks on the included layout and can
            // throw before ssvWeekDurations is looked at.
            LayoutEditTimeDurationBinding binding_lEditTimeDuration = LayoutEditTimeDurationBinding.bind(lEditTimeDuration);

            id = R.id.ssvWeekDurations;
            SpinnerSelectView ssvWeekDurations = ViewBindings.findChildViewById(rootView, id);
            if (ssvWeekDurations == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMyProfileSchedulingTimelinesBinding((ConstraintLayout) rootView,
                    binding_lEditTimeDuration, ssvWeekDurations, tvTitle);
        }
        // getResourceName yields the package:type/entry form, so a missing title makes the message
        // end with id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
