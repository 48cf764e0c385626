/*
 * Wraps the inflated fragment_event_tab layout and exposes its two event lists and their labels as
 * fields. bind looks up each child by ID and throws on the first required one that is missing. The
 * header label is looked up without any check and may be null. The root is kept as a plain View,
 * so no root type is assumed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>
 * This class will hold views of event tab layout.
 * </p>
 */
public final class FragmentEventTabBinding implements ViewBinding {
    /**
     * Plain View because bind stores the root without casting it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvPastEvent;

    @NonNull
    public final RecyclerView rvUpcomingEvent;

    /**
     * Nullable because bind does not require this view; callers must null-check it before use.
     */
    @Nullable
    public final TextViewSemiBoldCustomView tvHeader;

    @NonNull
    public final TextViewSemiBoldCustomView tvPastEvent;

    @NonNull
    public final TextViewSemiBoldCustomView tvUpcomingEvent;

    /**
     * Private; bind constructs instances only after all four required lookups succeed.
     */
    private FragmentEventTabBinding(@NonNull View rootView, @NonNull RecyclerView rvPastEvent,
                                    @NonNull RecyclerView rvUpcomingEvent,
                                    @Nullable TextViewSemiBoldCustomView tvHeader,
                                    @NonNull TextViewSemiBoldCustomView tvPastEvent,
                                    @NonNull TextViewSemiBoldCustomView tvUpcomingEvent) {
        this.rootView = rootView;
        this.rvPastEvent = rvPastEvent;
        this.rvUpcomingEvent = rvUpcomingEvent;
        this.tvHeader = tvHeader;
        this.tvPastEvent = tvPastEvent;
        this.tvUpcomingEvent = tvUpcomingEvent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the layout root, and attaching is done by
        // addView instead. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_event_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventTabBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so the exception after a break names the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.rvPastEvent;
            RecyclerView rvPastEvent = ViewBindings.findChildViewById(rootView, id);
            if (rvPastEvent == null) {
                break missingId;
            }

            id = R.id.rvUpcomingEvent;
            RecyclerView rvUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
            if (rvUpcomingEvent == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);

            // The optional header lookup above leaves id untouched because it can never break.
            // Only the required lookups set id.
            id = R.id.tvPastEvent;
            TextViewSemiBoldCustomView tvPastEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvPastEvent == null) {
                break missingId;
            }

            id = R.id.tvUpcomingEvent;
            TextViewSemiBoldCustomView tvUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingEvent == null) {
                break missingId;
            }

            // tvHeader is passed on as found, possibly null, and the root is passed without a
            // cast.
            return new FragmentEventTabBinding(rootView, rvPastEvent, rvUpcomingEvent, tvHeader,
                    tvPastEvent, tvUpcomingEvent);
        }
        // Example: with rvUpcomingEvent absent, id is R.id.rvUpcomingEvent, so the message ends
        // with a name of the form package:id/rvUpcomingEvent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
