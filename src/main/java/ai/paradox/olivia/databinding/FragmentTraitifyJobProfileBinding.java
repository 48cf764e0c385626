package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The {@link androidx.viewbinding.ViewBinding} class for fragment_traitify_job_profile.xml.
 */
public final class FragmentTraitifyJobProfileBinding implements ViewBinding {
    /**
     * Every field is final and set once by the constructor, and instances come only from bind, so
     * a returned binding never holds a null view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The layoutCandidateInfo layout.
     */
    @NonNull
    public final LayoutTraitifyCandidateProfileBinding layoutCandidateInfo;
    /**
     * The layoutCompareJobProfiles layout.
     */
    @NonNull
    public final FragmentCompareJobProfilesBinding layoutCompareJobProfiles;
    /**
     * The tvCompareProfileGuide view.
     */
    @NonNull
    public final TextViewCustomView tvCompareProfileGuide;
    /**
     * The tvCompareProfileTitle view.
     */
    @NonNull
    public final TextViewSemiBoldCustomView tvCompareProfileTitle;

    private FragmentTraitifyJobProfileBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTraitifyCandidateProfileBinding layoutCandidateInfo,
            @NonNull FragmentCompareJobProfilesBinding layoutCompareJobProfiles,
            @NonNull TextViewCustomView tvCompareProfileGuide,
            @NonNull TextViewSemiBoldCustomView tvCompareProfileTitle) {
        this.rootView = rootView;
        this.layoutCandidateInfo = layoutCandidateInfo;
        this.layoutCompareJobProfiles = layoutCompareJobProfiles;
        this.tvCompareProfileGuide = tvCompareProfileGuide;
        this.tvCompareProfileTitle = tvCompareProfileTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link FragmentTraitifyJobProfileBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @return A new inflated {@link FragmentTraitifyJobProfileBinding} instance.
     */
    public static @NonNull FragmentTraitifyJobProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link FragmentTraitifyJobProfileBinding} instance from the {@link LayoutInflater}.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup for the layout.
     * @param attachToParent True to attach the inflated layout to the parent ViewGroup.
     * @return A new inflated {@link FragmentTraitifyJobProfileBinding} instance.
     */
    public static @NonNull FragmentTraitifyJobProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own LinearLayout root
        // rather than the parent; a given parent still supplies that root's layout params.
        View root = inflater.inflate(R.layout.fragment_traitify_job_profile, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException, so callers
        // that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link FragmentTraitifyJobProfileBinding} instance to a given View.
     * @param rootView The inflated XML layout.
     * @return A bound {@link FragmentTraitifyJobProfileBinding} instance.
     */
    public static @NonNull FragmentTraitifyJobProfileBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // that first missing view. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.layoutCandidateInfo;
            View layoutCandidateInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCandidateInfo != null) {
                // The included layout is bound as soon as it is found, so any failure in that
                // nested bind surfaces before the later views here are checked.
                LayoutTraitifyCandidateProfileBinding layoutCandidateInfoBinding = LayoutTraitifyCandidateProfileBinding.bind(layoutCandidateInfo);
                id = R.id.layoutCompareJobProfiles;
                View layoutCompareJobProfiles = ViewBindings.findChildViewById(rootView, id);
                if (layoutCompareJobProfiles != null) {
                    FragmentCompareJobProfilesBinding layoutCompareJobProfilesBinding = FragmentCompareJobProfilesBinding.bind(layoutCompareJobProfiles);
                    id = R.id.tvCompareProfileGuide;
                    TextViewCustomView tvCompareProfileGuide = ViewBindings.findChildViewById(rootView, id);
                    if (tvCompareProfileGuide != null) {
                        id = R.id.tvCompareProfileTitle;
                        TextViewSemiBoldCustomView tvCompareProfileTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvCompareProfileTitle != null) {
                            // Throws ClassCastException if bind is handed a root that is not a
                            // LinearLayout.
                            return new FragmentTraitifyJobProfileBinding((LinearLayout) rootView, layoutCandidateInfoBinding, layoutCompareJobProfilesBinding, tvCompareProfileGuide, tvCompareProfileTitle);
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, with id still set to the view that was
            // missing.
            break missingId;
        }
        // Example message: "Missing required view with ID: <package>:id/tvCompareProfileGuide",
        // with the name taken from Resources.getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
