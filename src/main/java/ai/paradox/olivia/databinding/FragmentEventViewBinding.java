/*
 * Wraps the inflated fragment_event_view layout, a RelativeLayout root holding a daily event view,
 * an add-event floating button, a week container, a divider view and an included banner. bind
 * looks up each child by ID in order and throws on the first missing one. The banner is bound as
 * its own AppBarEventViewBinding. Both inflate overloads build the tree and then delegate to bind,
 * so every path applies the same checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * <p>
 * This class will hold views for event view layout.
 * </p>
 */
public final class FragmentEventViewBinding implements ViewBinding {
    /**
     * RelativeLayout because bind casts the root to it; getRoot returns it with that narrower
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DailyEventView dailyView;

    @NonNull
    public final FloatingActionButton fabAddEvent;

    @NonNull
    public final LinearLayout llEventViewWeek;

    /**
     * The included banner layout, exposed as a nested binding; its children are reached through
     * it.
     */
    @NonNull
    public final AppBarEventViewBinding rlEventViewBanner;

    /**
     * Plain View, since bind asks for no more specific type for this ID.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; only bind calls it, and only once every child has been found.
     */
    private FragmentEventViewBinding(@NonNull RelativeLayout rootView,
                                     @NonNull DailyEventView dailyView,
                                     @NonNull FloatingActionButton fabAddEvent,
                                     @NonNull LinearLayout llEventViewWeek,
                                     @NonNull AppBarEventViewBinding rlEventViewBanner,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.dailyView = dailyView;
        this.fabAddEvent = fabAddEvent;
        this.llEventViewWeek = llEventViewWeek;
        this.rlEventViewBanner = rlEventViewBanner;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root; a given parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_event_view, parent, false);
        // Needs a non-null parent when true, because the parent is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the exception, with id still naming that
        // lookup.
        missingId:
        {
            id = R.id.dailyView;
            DailyEventView dailyView = ViewBindings.findChildViewById(rootView, id);
            if (dailyView == null) {
                break missingId;
            }

            id = R.id.fabAddEvent;
            FloatingActionButton fabAddEvent = ViewBindings.findChildViewById(rootView, id);
            if (fabAddEvent == null) {
                break missingId;
            }

            id = R.id.llEventViewWeek;
            LinearLayout llEventViewWeek = ViewBindings.findChildViewById(rootView, id);
            if (llEventViewWeek == null) {
                break missingId;
            }

            id = R.id.rlEventViewBanner;
            View rlEventViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlEventViewBanner == null) {
                break missingId;
            }
            // Runs only after the banner view is found; views inside the banner are handled by
            // AppBarEventViewBinding.bind.
            AppBarEventViewBinding binding_rlEventViewBanner = AppBarEventViewBinding.bind(rlEventViewBanner);

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentEventViewBinding((RelativeLayout) rootView, dailyView, fabAddEvent,
                    llEventViewWeek, binding_rlEventViewBanner, viewLine);
        }
        // Example: if fabAddEvent is missing, id stays at R.id.fabAddEvent, so the message ends
        // with a name of the form package:id/fabAddEvent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
