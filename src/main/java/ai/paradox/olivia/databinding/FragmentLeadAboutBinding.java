/*
 * Binds the views of the fragment_lead_about layout into one object whose fields hold direct
 * references, so callers skip repeated id lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each id under the root and throws a NullPointerException naming
 * the first required id that is absent; otherwise it passes every reference to the private
 * constructor. Fields marked @Nullable can be null, so callers must check them, while @NonNull
 * fields are present once bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.notes.QuickNote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and describe the tree as it was at bind time.
 */
public final class FragmentLeadAboutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @Nullable
    public final ImageView imgAboutInterviewIcon;

    @Nullable
    public final QuickNote layoutAboutQuickNote;

    @NonNull
    public final ItemAssessmentPillBinding layoutAssessmentPill;

    @NonNull
    public final LinearLayout llAboutDetail;

    @Nullable
    public final LinearLayout llAboutDetailInfo;

    @NonNull
    public final LinearLayout llAboutInterviewAction;

    @Nullable
    public final LinearLayout llAboutInterviewIcon;

    @NonNull
    public final LinearLayout llAboutInterviewInfo;

    @NonNull
    public final LinearLayout llAboutUnknownCandidate;

    @NonNull
    public final RecyclerView rclCandidateSummary;

    @Nullable
    public final RelativeLayout rlAboutContainer;

    @NonNull
    public final View rlAboutInterview;

    @NonNull
    public final NestedScrollView sVCEMFilter;

    @NonNull
    public final TextViewSemiBoldCustomView tvAboutInterviewJoin;

    @NonNull
    public final TextViewSemiBoldCustomView tvAboutInterviewName;

    @NonNull
    public final TextViewSemiBoldCustomView tvAboutInterviewUpdate;

    private FragmentLeadAboutBinding(@NonNull NestedScrollView rootView, @Nullable ImageView imgAboutInterviewIcon,
            @Nullable QuickNote layoutAboutQuickNote, @NonNull ItemAssessmentPillBinding layoutAssessmentPill,
            @NonNull LinearLayout llAboutDetail, @Nullable LinearLayout llAboutDetailInfo,
            @NonNull LinearLayout llAboutInterviewAction, @Nullable LinearLayout llAboutInterviewIcon,
            @NonNull LinearLayout llAboutInterviewInfo, @NonNull LinearLayout llAboutUnknownCandidate,
            @NonNull RecyclerView rclCandidateSummary, @Nullable RelativeLayout rlAboutContainer,
            @NonNull View rlAboutInterview, @NonNull NestedScrollView sVCEMFilter,
            @NonNull TextViewSemiBoldCustomView tvAboutInterviewJoin,
            @NonNull TextViewSemiBoldCustomView tvAboutInterviewName,
            @NonNull TextViewSemiBoldCustomView tvAboutInterviewUpdate) {
        this.rootView = rootView;
        this.imgAboutInterviewIcon = imgAboutInterviewIcon;
        this.layoutAboutQuickNote = layoutAboutQuickNote;
        this.layoutAssessmentPill = layoutAssessmentPill;
        this.llAboutDetail = llAboutDetail;
        this.llAboutDetailInfo = llAboutDetailInfo;
        this.llAboutInterviewAction = llAboutInterviewAction;
        this.llAboutInterviewIcon = llAboutInterviewIcon;
        this.llAboutInterviewInfo = llAboutInterviewInfo;
        this.llAboutUnknownCandidate = llAboutUnknownCandidate;
        this.rclCandidateSummary = rclCandidateSummary;
        this.rlAboutContainer = rlAboutContainer;
        this.rlAboutInterview = rlAboutInterview;
        this.sVCEMFilter = sVCEMFilter;
        this.tvAboutInterviewJoin = tvAboutInterviewJoin;
        this.tvAboutInterviewName = tvAboutInterviewName;
        this.tvAboutInterviewUpdate = tvAboutInterviewUpdate;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeadAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, but the inflater never attaches here, so the returned
        // root is always the inflated layout; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_lead_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeadAboutBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent required lookup, so when a break leaves the block it
        // names the view that was missing.
        int id;
        missingId: {
            // Optional views (absent in some layout variants) are not checked for null
            ImageView imgAboutInterviewIcon = ViewBindings.findChildViewById(rootView, R.id.imgAboutInterviewIcon);

            QuickNote layoutAboutQuickNote = ViewBindings.findChildViewById(rootView, R.id.layoutAboutQuickNote);

            id = R.id.layoutAssessmentPill;
            // Fetched as a plain View because the included layout's own binding class maps its
            // children.
            View layoutAssessmentPill = ViewBindings.findChildViewById(rootView, id);
            if (layoutAssessmentPill == null) {
                break missingId;
            }
            ItemAssessmentPillBinding binding_layoutAssessmentPill = ItemAssessmentPillBinding.bind(layoutAssessmentPill);

            // Required checks stop at the first failure: if llAboutDetail and rclCandidateSummary
            // are both missing, id still equals R.id.llAboutDetail when the break fires, so only
            // that name reaches the message.
            id = R.id.llAboutDetail;
            LinearLayout llAboutDetail = ViewBindings.findChildViewById(rootView, id);
            if (llAboutDetail == null) {
                break missingId;
            }

            LinearLayout llAboutDetailInfo = ViewBindings.findChildViewById(rootView, R.id.llAboutDetailInfo);

            id = R.id.llAboutInterviewAction;
            LinearLayout llAboutInterviewAction = ViewBindings.findChildViewById(rootView, id);
            if (llAboutInterviewAction == null) {
                break missingId;
            }

            LinearLayout llAboutInterviewIcon = ViewBindings.findChildViewById(rootView, R.id.llAboutInterviewIcon);

            id = R.id.llAboutInterviewInfo;
            LinearLayout llAboutInterviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAboutInterviewInfo == null) {
                break missingId;
            }

            id = R.id.llAboutUnknownCandidate;
            LinearLayout llAboutUnknownCandidate = ViewBindings.findChildViewById(rootView, id);
            if (llAboutUnknownCandidate == null) {
                break missingId;
            }

            id = R.id.rclCandidateSummary;
            RecyclerView rclCandidateSummary = ViewBindings.findChildViewById(rootView, id);
            if (rclCandidateSummary == null) {
                break missingId;
            }

            RelativeLayout rlAboutContainer = ViewBindings.findChildViewById(rootView, R.id.rlAboutContainer);

            id = R.id.rlAboutInterview;
            View rlAboutInterview = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutInterview == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root that is not a NestedScrollView
            // throws ClassCastException here, before the remaining required checks run.
            NestedScrollView sVCEMFilter = (NestedScrollView) rootView;

            id = R.id.tvAboutInterviewJoin;
            TextViewSemiBoldCustomView tvAboutInterviewJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutInterviewJoin == null) {
                break missingId;
            }

            id = R.id.tvAboutInterviewName;
            TextViewSemiBoldCustomView tvAboutInterviewName = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutInterviewName == null) {
                break missingId;
            }

            id = R.id.tvAboutInterviewUpdate;
            TextViewSemiBoldCustomView tvAboutInterviewUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutInterviewUpdate == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded.
            return new FragmentLeadAboutBinding((NestedScrollView) rootView, imgAboutInterviewIcon,
                    layoutAboutQuickNote, binding_layoutAssessmentPill, llAboutDetail, llAboutDetailInfo,
                    llAboutInterviewAction, llAboutInterviewIcon, llAboutInterviewInfo, llAboutUnknownCandidate,
                    rclCandidateSummary, rlAboutContainer, rlAboutInterview, sVCEMFilter, tvAboutInterviewJoin,
                    tvAboutInterviewName, tvAboutInterviewUpdate);
        }
        // Turns the numeric id into its full resource name (package:type/entry) so the exception
        // text identifies the view; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
