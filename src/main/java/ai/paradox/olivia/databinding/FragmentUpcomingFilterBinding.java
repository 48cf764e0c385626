package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_upcoming_filter.xml.
 */
public final class FragmentUpcomingFilterBinding implements ViewBinding {
    /**
     * rlAvailabelTimeBanner is an included layout, so this class exposes its AppBarActionBinding
     * rather than the raw view.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The llUpcomingFilterList view.
     */
    @NonNull
    public final LinearLayout llUpcomingFilterList;
    /**
     * The rlAvailabelTimeBanner layout.
     */
    @NonNull
    public final AppBarActionBinding rlAvailabelTimeBanner;

    private FragmentUpcomingFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llUpcomingFilterList, @NonNull AppBarActionBinding rlAvailabelTimeBanner) {
        this.rootView = rootView;
        this.llUpcomingFilterList = llUpcomingFilterList;
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentUpcomingFilterBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentUpcomingFilterBinding} instance.
     */
    public static @NonNull FragmentUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentUpcomingFilterBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentUpcomingFilterBinding} instance.
     */
    public static @NonNull FragmentUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the RelativeLayout root that
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_upcoming_filter, parent, false);
        // Needs a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentUpcomingFilterBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentUpcomingFilterBinding} instance.
     */
    public static @NonNull FragmentUpcomingFilterBinding bind(@NonNull View rootView) {
        int id;
        // llUpcomingFilterList is checked before the banner, so if both are absent only
        // llUpcomingFilterList is reported.
        missingId: {
            id = R.id.llUpcomingFilterList;
            LinearLayout llUpcomingFilterList = ViewBindings.findChildViewById(rootView, id);
            if (llUpcomingFilterList != null) {
                id = R.id.rlAvailabelTimeBanner;
                View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
                if (rlAvailabelTimeBanner != null) {
                    AppBarActionBinding rlAvailabelTimeBannerBinding = AppBarActionBinding.bind(rlAvailabelTimeBanner);
                    // A root of any other type than RelativeLayout throws ClassCastException here.
                    return new FragmentUpcomingFilterBinding((RelativeLayout) rootView, llUpcomingFilterList, rlAvailabelTimeBannerBinding);
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the missing id, for example
        // "<package>:id/rlAvailabelTimeBanner".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
