/*
 * Gives typed, final references to the seven named children of the navigation app bar layout.
 * inflate builds the tree and hands the root to bind. bind checks the children in declaration
 * order, stops at the first one absent and throws with its resource name, so a returned binding
 * never holds a null view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNavigationAppBarBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return that narrower type than ViewBinding
     * declares.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout flAssist;

    public final CircleImageView imgAssist;

    public final TextViewCustomView tvAllApps;

    public final TextViewCustomView tvCalendars;

    public final TextViewCustomView tvCandidates;

    public final TextViewCustomView tvDashBoard;

    public final TextViewCustomView tvMyJobs;

    private ItemNavigationAppBarBinding(ConstraintLayout rootView, FrameLayout flAssist,
            CircleImageView imgAssist, TextViewCustomView tvAllApps,
            TextViewCustomView tvCalendars, TextViewCustomView tvCandidates,
            TextViewCustomView tvDashBoard, TextViewCustomView tvMyJobs) {
        this.rootView = rootView;
        this.flAssist = flAssist;
        this.imgAssist = imgAssist;
        this.tvAllApps = tvAllApps;
        this.tvCalendars = tvCalendars;
        this.tvCandidates = tvCandidates;
        this.tvDashBoard = tvDashBoard;
        this.tvMyJobs = tvMyJobs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNavigationAppBarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemNavigationAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added afterwards only when
        // asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_navigation_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNavigationAppBarBinding bind(View rootView) {
        int id;
        // Checks run in a fixed order. If both tvCalendars and tvMyJobs are missing, id is still
        // R.id.tvCalendars when the break fires, so only that one is reported.
        missingId: {
            id = R.id.flAssist;
            FrameLayout flAssist = ViewBindings.findChildViewById(rootView, id);
            if (flAssist == null) {
                break missingId;
            }

            id = R.id.imgAssist;
            CircleImageView imgAssist = ViewBindings.findChildViewById(rootView, id);
            if (imgAssist == null) {
                break missingId;
            }

            id = R.id.tvAllApps;
            TextViewCustomView tvAllApps = ViewBindings.findChildViewById(rootView, id);
            if (tvAllApps == null) {
                break missingId;
            }

            id = R.id.tvCalendars;
            TextViewCustomView tvCalendars = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendars == null) {
                break missingId;
            }

            id = R.id.tvCandidates;
            TextViewCustomView tvCandidates = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidates == null) {
                break missingId;
            }

            id = R.id.tvDashBoard;
            TextViewCustomView tvDashBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvDashBoard == null) {
                break missingId;
            }

            id = R.id.tvMyJobs;
            TextViewCustomView tvMyJobs = ViewBindings.findChildViewById(rootView, id);
            if (tvMyJobs == null) {
                break missingId;
            }

            // The root is cast, not looked up. A layout whose top view is not a ConstraintLayout
            // fails here with ClassCastException rather than with the missing-view error.
            return new ItemNavigationAppBarBinding((ConstraintLayout) rootView, flAssist, imgAssist,
                    tvAllApps, tvCalendars, tvCandidates, tvDashBoard, tvMyJobs);
        }
        // Reached only through a break, so id is the last one assigned, which is the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException carrying the resource name, for example one ending
        // in id/imgAssist when that image is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
