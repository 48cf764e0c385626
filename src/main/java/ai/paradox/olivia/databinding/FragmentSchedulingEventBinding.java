/*
 * Binds the views of the fragment_scheduling_event layout, including a RecyclerView and three
 * included layouts, to typed fields. Either inflate overload inflates the layout without attaching
 * and passes the root to bind. bind searches that root for each id in turn, wraps the search,
 * footer and optional header includes in their own binding objects, and calls the private
 * constructor. Four public fields are left null when their views are absent; bind's checks
 * guarantee every other field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, so re-inflating the layout needs a fresh bind.
 */
public final class FragmentSchedulingEventBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout flEventSelect;

    /**
     * Optional: bind assigns it without a null check, as it does for layoutHeader, rlEventTitle
     * and tvEventDes, so code using any of these must test for null first.
     */
    @Nullable
    public final ImageView imgClose;

    @Nullable
    public final AppBarUpcomingActionBinding layoutHeader;

    @NonNull
    public final LayoutSearchAddEventBinding layoutSearch;

    @NonNull
    public final FooterSchedulingBinding llAction;

    @NonNull
    public final LinearLayout llSessions;

    @NonNull
    public final RecyclerView rCVSessions;

    @NonNull
    public final RelativeLayout rlEvent;

    @Nullable
    public final RelativeLayout rlEventTitle;

    /**
     * The root view itself under a second name; bind casts the root rather than searching for an
     * id.
     */
    @NonNull
    public final RelativeLayout rlSchedulingDetail;

    @Nullable
    public final TextViewCustomView tvEventDes;

    @NonNull
    public final TextViewCustomView tvEventSelect;

    @NonNull
    public final TextViewCustomView tvSessionDes;

    @NonNull
    public final TextViewSemiBoldCustomView tvSessionTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvTitleSelect;

    /**
     * Private, so the only way to build one is through bind, after every required view has been
     * found.
     */
    private FragmentSchedulingEventBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout flEventSelect, @Nullable ImageView imgClose,
                                           @Nullable AppBarUpcomingActionBinding layoutHeader,
                                           @NonNull LayoutSearchAddEventBinding layoutSearch,
                                           @NonNull FooterSchedulingBinding llAction,
                                           @NonNull LinearLayout llSessions, @NonNull RecyclerView rCVSessions,
                                           @NonNull RelativeLayout rlEvent, @Nullable RelativeLayout rlEventTitle,
                                           @NonNull RelativeLayout rlSchedulingDetail,
                                           @Nullable TextViewCustomView tvEventDes,
                                           @NonNull TextViewCustomView tvEventSelect,
                                           @NonNull TextViewCustomView tvSessionDes,
                                           @NonNull TextViewSemiBoldCustomView tvSessionTitle,
                                           @NonNull TextViewSemiBoldCustomView tvTitle,
                                           @NonNull TextViewSemiBoldCustomView tvTitleSelect) {
        this.rootView = rootView;
        this.flEventSelect = flEventSelect;
        this.imgClose = imgClose;
        this.layoutHeader = layoutHeader;
        this.layoutSearch = layoutSearch;
        this.llAction = llAction;
        this.llSessions = llSessions;
        this.rCVSessions = rCVSessions;
        this.rlEvent = rlEvent;
        this.rlEventTitle = rlEventTitle;
        this.rlSchedulingDetail = rlSchedulingDetail;
        this.tvEventDes = tvEventDes;
        this.tvEventSelect = tvEventSelect;
        this.tvSessionDes = tvSessionDes;
        this.tvSessionTitle = tvSessionTitle;
        this.tvTitle = tvTitle;
        this.tvTitleSelect = tvTitleSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchedulingEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot into its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchedulingEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind always receives the layout's
        // own root rather than the parent. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scheduling_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first missing required view in lookup order is reported. For example, a tree
     * lacking both tvTitle and tvTitleSelect breaks at tvTitle with id holding its value, so
     * tvTitleSelect is never looked up. Restoring tvTitle would then surface tvTitleSelect in the
     * next error.
     */
    @NonNull
    public static FragmentSchedulingEventBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id for the exception below.
        int id;
        missingId: {
            id = R.id.flEventSelect;
            // flEventSelect is checked first, so a tree missing it fails before any include is
            // bound.
            LinearLayout flEventSelect = ViewBindings.findChildViewById(rootView, id);
            if (flEventSelect == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);

            id = R.id.layoutHeader;
            // The header include is optional: its binding is created only when the view is
            // present, otherwise binding_layoutHeader is null.
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            AppBarUpcomingActionBinding binding_layoutHeader;
            if (layoutHeader != null) {
                binding_layoutHeader = AppBarUpcomingActionBinding.bind(layoutHeader);
            } else {
                binding_layoutHeader = null;
            }

            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }
            // Wrapped only after the null check, so LayoutSearchAddEventBinding.bind always
            // receives a real view; the footer below follows the same order.
            LayoutSearchAddEventBinding binding_layoutSearch = LayoutSearchAddEventBinding.bind(layoutSearch);

            id = R.id.llAction;
            View llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }
            FooterSchedulingBinding binding_llAction = FooterSchedulingBinding.bind(llAction);

            id = R.id.llSessions;
            LinearLayout llSessions = ViewBindings.findChildViewById(rootView, id);
            if (llSessions == null) {
                break missingId;
            }

            id = R.id.rCVSessions;
            RecyclerView rCVSessions = ViewBindings.findChildViewById(rootView, id);
            if (rCVSessions == null) {
                break missingId;
            }

            id = R.id.rlEvent;
            RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
            if (rlEvent == null) {
                break missingId;
            }

            id = R.id.rlEventTitle;
            RelativeLayout rlEventTitle = ViewBindings.findChildViewById(rootView, id);

            // Nothing is searched and id is not changed here, because the cast root cannot be
            // missing.
            RelativeLayout rlSchedulingDetail = (RelativeLayout) rootView;

            id = R.id.tvEventDes;
            TextViewCustomView tvEventDes = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvEventSelect;
            TextViewCustomView tvEventSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvEventSelect == null) {
                break missingId;
            }

            id = R.id.tvSessionDes;
            TextViewCustomView tvSessionDes = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDes == null) {
                break missingId;
            }

            id = R.id.tvSessionTitle;
            TextViewSemiBoldCustomView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleSelect;
            TextViewSemiBoldCustomView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSelect == null) {
                break missingId;
            }

            // Reached only after all ten null checks passed, so every @NonNull argument is a found
            // view or binding.
            return new FragmentSchedulingEventBinding((RelativeLayout) rootView, flEventSelect, imgClose,
                    binding_layoutHeader, binding_layoutSearch, binding_llAction, llSessions, rCVSessions, rlEvent,
                    rlEventTitle, rlSchedulingDetail, tvEventDes, tvEventSelect, tvSessionDes, tvSessionTitle, tvTitle,
                    tvTitleSelect);
        }
        // Turns the id left at the break into its resource name for the message, for example
        // package:id/rCVSessions when the RecyclerView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
