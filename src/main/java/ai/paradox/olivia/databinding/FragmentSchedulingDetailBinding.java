/*
 * Binds the views of the fragment_scheduling_detail layout to typed fields so a screen can use
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches that root for each id, wraps the two included layouts in their own binding
 * objects, and passes every reference to the private constructor. A required view that cannot be
 * found ends bind with a NullPointerException naming its id, while an optional one is stored as
 * null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomTabLayout;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingDetailBinding implements ViewBinding {
    /**
     * The inflated top-level view that getRoot returns. bind casts whatever root it is given to
     * RelativeLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @Nullable
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgWaringClose;

    @NonNull
    public final ImageView imgWarningIcon;

    /**
     * Holds a binding for the included header rather than the header view itself. bind creates it
     * only when the header view exists; otherwise it stays null.
     */
    @Nullable
    public final AppBarUpcomingActionBinding layoutHeader;

    @NonNull
    public final FooterSchedulingBinding llAction;

    @NonNull
    public final LinearLayout llSchedulingTabs;

    /**
     * Refers to the same object as rootView, because bind takes it from the cast root instead of
     * searching by id, so it can never be reported missing.
     */
    @NonNull
    public final RelativeLayout rlSchedulingDetail;

    @NonNull
    public final RelativeLayout rlSchedulingWarning;

    @NonNull
    public final NestedScrollView sCVSchedulingTabs;

    @Nullable
    public final CustomTabLayout tabs;

    @Nullable
    public final TextViewCustomView tvInterviewTab;

    @NonNull
    public final TextViewCustomView tvWaringContent;

    @Nullable
    public final View viewLine;

    private FragmentSchedulingDetailBinding(@NonNull RelativeLayout rootView, @Nullable ImageView imgClose,
                                            @NonNull ImageView imgWaringClose, @NonNull ImageView imgWarningIcon,
                                            @Nullable AppBarUpcomingActionBinding layoutHeader,
                                            @NonNull FooterSchedulingBinding llAction,
                                            @NonNull LinearLayout llSchedulingTabs,
                                            @NonNull RelativeLayout rlSchedulingDetail,
                                            @NonNull RelativeLayout rlSchedulingWarning,
                                            @NonNull NestedScrollView sCVSchedulingTabs,
                                            @Nullable CustomTabLayout tabs,
                                            @Nullable TextViewCustomView tvInterviewTab,
                                            @NonNull TextViewCustomView tvWaringContent, @Nullable View viewLine) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgWaringClose = imgWaringClose;
        this.imgWarningIcon = imgWarningIcon;
        this.layoutHeader = layoutHeader;
        this.llAction = llAction;
        this.llSchedulingTabs = llSchedulingTabs;
        this.rlSchedulingDetail = rlSchedulingDetail;
        this.rlSchedulingWarning = rlSchedulingWarning;
        this.sCVSchedulingTabs = sCVSchedulingTabs;
        this.tabs = tabs;
        this.tvInterviewTab = tvInterviewTab;
        this.tvWaringContent = tvWaringContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchedulingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left unattached and the caller adds getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchedulingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent still shapes the root's layout params,
        // and attaching by hand afterwards keeps bind working on the layout's own root. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_scheduling_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id first, so when a required view is null the break leaves id
     * set to exactly that view's id. Optional lookups also overwrite id but never break.
     */
    @NonNull
    public static FragmentSchedulingDetailBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id for the exception below.
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgWaringClose;
            ImageView imgWaringClose = ViewBindings.findChildViewById(rootView, id);
            if (imgWaringClose == null) {
                break missingId;
            }

            id = R.id.imgWarningIcon;
            ImageView imgWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgWarningIcon == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            // An included layout is found as a plain View and then wrapped by its own binding
            // class. The wrap runs only when the view exists, so the nested bind never receives
            // null.
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            AppBarUpcomingActionBinding binding_layoutHeader;
            if (layoutHeader != null) {
                binding_layoutHeader = AppBarUpcomingActionBinding.bind(layoutHeader);
            } else {
                binding_layoutHeader = null;
            }

            id = R.id.llAction;
            View llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }
            FooterSchedulingBinding binding_llAction = FooterSchedulingBinding.bind(llAction);

            id = R.id.llSchedulingTabs;
            LinearLayout llSchedulingTabs = ViewBindings.findChildViewById(rootView, id);
            if (llSchedulingTabs == null) {
                break missingId;
            }

            RelativeLayout rlSchedulingDetail = (RelativeLayout) rootView;

            id = R.id.rlSchedulingWarning;
            RelativeLayout rlSchedulingWarning = ViewBindings.findChildViewById(rootView, id);
            if (rlSchedulingWarning == null) {
                break missingId;
            }

            id = R.id.sCVSchedulingTabs;
            NestedScrollView sCVSchedulingTabs = ViewBindings.findChildViewById(rootView, id);
            if (sCVSchedulingTabs == null) {
                break missingId;
            }

            id = R.id.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvInterviewTab;
            TextViewCustomView tvInterviewTab = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvWaringContent;
            TextViewCustomView tvWaringContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWaringContent == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);

            // Reached only when every required lookup succeeded. rootView is cast a second time
            // for the root field, so rootView and rlSchedulingDetail hold one reference.
            return new FragmentSchedulingDetailBinding((RelativeLayout) rootView, imgClose, imgWaringClose,
                    imgWarningIcon, binding_layoutHeader, binding_llAction, llSchedulingTabs, rlSchedulingDetail,
                    rlSchedulingWarning, sCVSchedulingTabs, tabs, tvInterviewTab, tvWaringContent, viewLine);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry. For
        // example, if imgWarningIcon is absent, id was last set to its id and the block breaks
        // before any later lookup, so the message ends with package:id/imgWarningIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
