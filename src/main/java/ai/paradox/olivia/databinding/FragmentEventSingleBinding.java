/*
 * Wraps the inflated fragment_event_single layout, which has a RelativeLayout root, and exposes
 * its required child views as final fields. Both inflate overloads build the view tree and hand it
 * to bind, which looks up each child by ID in a fixed order and stops at the first one that is
 * absent. The banner child is an included layout, so it is exposed as its own
 * AppBarActionInterviewBinding rather than as a plain view. Instances come only from bind, so
 * every field is set once and is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>
 * This class will hold views for Single event layout.
 * </p>
 */
public final class FragmentEventSingleBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that type; getRoot returns it with the
     * narrower type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditTextWhiteCustomView edtNumberGroup;

    @NonNull
    public final LinearLayout llSingle;

    @NonNull
    public final RadioGroup rBGroup;

    @NonNull
    public final RadioButtonCustomView rBOitNumberGroup;

    @NonNull
    public final RadioButtonCustomView rBOitNumberSingle;

    /**
     * Nested binding for the included banner layout; the banner's own child views are reached
     * through it.
     */
    @NonNull
    public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

    @NonNull
    public final RelativeLayout rlGroupInterview;

    @NonNull
    public final TextViewCustomView tvSingleTitle;

    /**
     * Private so that bind is the only source of instances, and bind calls it only after every
     * lookup has succeeded.
     */
    private FragmentEventSingleBinding(@NonNull RelativeLayout rootView,
                                       @NonNull EditTextWhiteCustomView edtNumberGroup,
                                       @NonNull LinearLayout llSingle, @NonNull RadioGroup rBGroup,
                                       @NonNull RadioButtonCustomView rBOitNumberGroup,
                                       @NonNull RadioButtonCustomView rBOitNumberSingle,
                                       @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
                                       @NonNull RelativeLayout rlGroupInterview,
                                       @NonNull TextViewCustomView tvSingleTitle) {
        this.rootView = rootView;
        this.edtNumberGroup = edtNumberGroup;
        this.llSingle = llSingle;
        this.rBGroup = rBGroup;
        this.rBOitNumberGroup = rBOitNumberGroup;
        this.rBOitNumberSingle = rBOitNumberSingle;
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
        this.rlGroupInterview = rlGroupInterview;
        this.tvSingleTitle = tvSingleTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated layout root, not the parent, is what bind
        // receives. A given parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_event_single, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventSingleBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was missing.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the return and reaches the
        // exception below.
        missingId:
        {
            id = R.id.edtNumberGroup;
            EditTextWhiteCustomView edtNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (edtNumberGroup == null) {
                break missingId;
            }

            id = R.id.llSingle;
            LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
            if (llSingle == null) {
                break missingId;
            }

            id = R.id.rBGroup;
            RadioGroup rBGroup = ViewBindings.findChildViewById(rootView, id);
            if (rBGroup == null) {
                break missingId;
            }

            id = R.id.rBOitNumberGroup;
            RadioButtonCustomView rBOitNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (rBOitNumberGroup == null) {
                break missingId;
            }

            id = R.id.rBOitNumberSingle;
            RadioButtonCustomView rBOitNumberSingle = ViewBindings.findChildViewById(rootView, id);
            if (rBOitNumberSingle == null) {
                break missingId;
            }

            id = R.id.rlAvailabelTimeBanner;
            View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailabelTimeBanner == null) {
                break missingId;
            }
            // Runs only after the banner view was found; a missing view inside the banner is
            // handled by AppBarActionInterviewBinding.bind, not by this method.
            AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

            id = R.id.rlGroupInterview;
            RelativeLayout rlGroupInterview = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupInterview == null) {
                break missingId;
            }

            id = R.id.tvSingleTitle;
            TextViewCustomView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleTitle == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root and throws ClassCastException otherwise. The
            // two radio buttons share a type, as do the two RelativeLayouts, so swapping them in
            // this argument list would still compile.
            return new FragmentEventSingleBinding((RelativeLayout) rootView, edtNumberGroup,
                    llSingle, rBGroup, rBOitNumberGroup, rBOitNumberSingle,
                    binding_rlAvailabelTimeBanner, rlGroupInterview, tvSingleTitle);
        }
        // Example: if rBGroup is absent, id still equals R.id.rBGroup, so the message ends with a
        // name of the form package:id/rBGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
