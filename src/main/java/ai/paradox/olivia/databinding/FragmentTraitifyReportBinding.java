package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_traitify_report.xml.
 */
public final class FragmentTraitifyReportBinding implements ViewBinding {
    /**
     * Holds the NestedScrollView root and three required children, all non-null once bind returns.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * The layoutLoading layout.
     */
    @NonNull
    public final LayoutLoadingBinding layoutLoading;
    /**
     * The tvTraitifyReportTitle view.
     */
    @NonNull
    public final TextViewSemiBoldCustomView tvTraitifyReportTitle;
    /**
     * The wvTraitifyReport view.
     */
    @NonNull
    public final WebView wvTraitifyReport;

    private FragmentTraitifyReportBinding(@NonNull NestedScrollView rootView,
            @NonNull LayoutLoadingBinding layoutLoading,
            @NonNull TextViewSemiBoldCustomView tvTraitifyReportTitle, @NonNull WebView wvTraitifyReport) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.tvTraitifyReportTitle = tvTraitifyReportTitle;
        this.wvTraitifyReport = wvTraitifyReport;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentTraitifyReportBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentTraitifyReportBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentTraitifyReportBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentTraitifyReportBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the NestedScrollView root even when a parent is
        // given; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_traitify_report, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentTraitifyReportBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentTraitifyReportBinding} instance.
     */
    public static @NonNull FragmentTraitifyReportBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, checking layoutLoading,
        // tvTraitifyReportTitle and wvTraitifyReport in that order, so a failure reports the first
        // absent one.
        missingId: {
            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading != null) {
                LayoutLoadingBinding layoutLoadingBinding = LayoutLoadingBinding.bind(layoutLoading);
                id = R.id.tvTraitifyReportTitle;
                TextViewSemiBoldCustomView tvTraitifyReportTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTraitifyReportTitle != null) {
                    id = R.id.wvTraitifyReport;
                    WebView wvTraitifyReport = ViewBindings.findChildViewById(rootView, id);
                    if (wvTraitifyReport != null) {
                        // A root that is not a NestedScrollView fails this cast with
                        // ClassCastException.
                        return new FragmentTraitifyReportBinding((NestedScrollView) rootView, layoutLoadingBinding, tvTraitifyReportTitle, wvTraitifyReport);
                    }
                }
            }
            break missingId;
        }
        // For a layout without wvTraitifyReport the message ends in ":id/wvTraitifyReport".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
