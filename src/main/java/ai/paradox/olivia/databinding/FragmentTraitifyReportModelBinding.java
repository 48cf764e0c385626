package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.BottomSheetCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_traitify_report_model.xml.
 */
public final class FragmentTraitifyReportModelBinding implements ViewBinding {
    /**
     * All four children are required; bind throws rather than leave any of these fields null.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The bottomSheetDetail view.
     */
    @NonNull
    public final BottomSheetCustomView bottomSheetDetail;
    /**
     * The flFilBreakdown view.
     */
    @NonNull
    public final FrameLayout flFilBreakdown;
    /**
     * The flTraitifyJobProfile view.
     */
    @NonNull
    public final FrameLayout flTraitifyJobProfile;
    /**
     * The layoutAppBar layout.
     */
    @NonNull
    public final AppBarAttributeBinding layoutAppBar;

    private FragmentTraitifyReportModelBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomSheetCustomView bottomSheetDetail, @NonNull FrameLayout flFilBreakdown,
            @NonNull FrameLayout flTraitifyJobProfile, @NonNull AppBarAttributeBinding layoutAppBar) {
        this.rootView = rootView;
        this.bottomSheetDetail = bottomSheetDetail;
        this.flFilBreakdown = flFilBreakdown;
        this.flTraitifyJobProfile = flTraitifyJobProfile;
        this.layoutAppBar = layoutAppBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentTraitifyReportModelBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentTraitifyReportModelBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentTraitifyReportModelBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentTraitifyReportModelBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps root the RelativeLayout itself, which bind casts; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_traitify_report_model, parent, false);
        // Callers passing true must also pass a parent, or this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentTraitifyReportModelBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentTraitifyReportModelBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportModelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups proceed bottomSheetDetail, flFilBreakdown, flTraitifyJobProfile, layoutAppBar,
        // and id is updated before each, so the error names the first one not found even if
        // several are absent.
        missingId: {
            id = R.id.bottomSheetDetail;
            BottomSheetCustomView bottomSheetDetail = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDetail != null) {
                id = R.id.flFilBreakdown;
                FrameLayout flFilBreakdown = ViewBindings.findChildViewById(rootView, id);
                if (flFilBreakdown != null) {
                    id = R.id.flTraitifyJobProfile;
                    FrameLayout flTraitifyJobProfile = ViewBindings.findChildViewById(rootView, id);
                    if (flTraitifyJobProfile != null) {
                        id = R.id.layoutAppBar;
                        View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAppBar != null) {
                            // The app bar include is wrapped in its own binding only after the
                            // other three views are found, so its bind runs last.
                            AppBarAttributeBinding layoutAppBarBinding = AppBarAttributeBinding.bind(layoutAppBar);
                            // Throws ClassCastException if the root passed to bind is not a
                            // RelativeLayout.
                            return new FragmentTraitifyReportModelBinding((RelativeLayout) rootView, bottomSheetDetail, flFilBreakdown, flTraitifyJobProfile, layoutAppBarBinding);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: a layout lacking flFilBreakdown produces "Missing required view with ID:
        // <package>:id/flFilBreakdown".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
