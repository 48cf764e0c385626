/*
 * Holds direct references to the views of the item_inbox layout, so callers can reach each one
 * without repeated lookups. Objects come only from bind, which both inflate overloads call after
 * inflating the layout. bind finds each of eighteen child views by id and hands them to the
 * private constructor, which stores them in final public fields. Every child is required: the
 * first one bind cannot find stops the lookup and raises a NullPointerException naming that id.
 * The root must be a RelativeLayout, because bind casts it to that type before construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInboxBinding implements ViewBinding {
    /**
     * The top view of the bound hierarchy. It is the same object passed to bind, cast to
     * RelativeLayout, so getRoot hands back exactly the view that was inflated or supplied.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cllInboxItem;

    @NonNull
    public final ImageView imgCampaignEvent;

    @NonNull
    public final ImageView imgInboxAttachment;

    @NonNull
    public final ImageView imgInboxMultiApp;

    @NonNull
    public final ImageView imgInboxNoteMention;

    @NonNull
    public final ImageView imgInboxReferBy;

    @NonNull
    public final ImageView imgInboxReply;

    @NonNull
    public final ImageView imgInboxSchedule;

    @NonNull
    public final ImageView imgInboxType;

    @NonNull
    public final ImageView ivAssessmentIcon;

    @NonNull
    public final LinearLayout llDetailInfo;

    @NonNull
    public final LinearLayout llInboxType;

    @NonNull
    public final RelativeLayout rlInboxMultiApp;

    @NonNull
    public final TextViewCustomView tvHours;

    @NonNull
    public final TextViewCustomView tvInboxMultiApp;

    @NonNull
    public final TextViewBoldCustomView tvNameCandidate;

    @NonNull
    public final View viewInboxBackgroundSelect;

    @NonNull
    public final View viewUnread;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so each field is assigned once and is never null on a constructed object.
     */
    private ItemInboxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cllInboxItem,
            @NonNull ImageView imgCampaignEvent, @NonNull ImageView imgInboxAttachment,
            @NonNull ImageView imgInboxMultiApp, @NonNull ImageView imgInboxNoteMention,
            @NonNull ImageView imgInboxReferBy, @NonNull ImageView imgInboxReply,
            @NonNull ImageView imgInboxSchedule, @NonNull ImageView imgInboxType,
            @NonNull ImageView ivAssessmentIcon, @NonNull LinearLayout llDetailInfo,
            @NonNull LinearLayout llInboxType, @NonNull RelativeLayout rlInboxMultiApp,
            @NonNull TextViewCustomView tvHours, @NonNull TextViewCustomView tvInboxMultiApp,
            @NonNull TextViewBoldCustomView tvNameCandidate,
            @NonNull View viewInboxBackgroundSelect, @NonNull View viewUnread) {
        this.rootView = rootView;
        this.cllInboxItem = cllInboxItem;
        this.imgCampaignEvent = imgCampaignEvent;
        this.imgInboxAttachment = imgInboxAttachment;
        this.imgInboxMultiApp = imgInboxMultiApp;
        this.imgInboxNoteMention = imgInboxNoteMention;
        this.imgInboxReferBy = imgInboxReferBy;
        this.imgInboxReply = imgInboxReply;
        this.imgInboxSchedule = imgInboxSchedule;
        this.imgInboxType = imgInboxType;
        this.ivAssessmentIcon = ivAssessmentIcon;
        this.llDetailInfo = llDetailInfo;
        this.llInboxType = llInboxType;
        this.rlInboxMultiApp = rlInboxMultiApp;
        this.tvHours = tvHours;
        this.tvInboxMultiApp = tvInboxMultiApp;
        this.tvNameCandidate = tvNameCandidate;
        this.viewInboxBackgroundSelect = viewInboxBackgroundSelect;
        this.viewUnread = viewUnread;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Declared as RelativeLayout rather than View, so callers get layout-specific methods on
        // the root without casting.
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the root in XML have no
        // container to build them from; use the three-argument overload when the root will live in
        // a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    @CheckResult
    public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding it. The call then returns the new root rather than
        // parent, so bind always receives the layout's own top view.
        View root = inflater.inflate(R.layout.item_inbox, parent, false);
        // When attachToParent is true, the root is added as the last child of parent, so a parent
        // is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so when attaching was requested the returned object
        // already refers to views inside the parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static ItemInboxBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // Labelled block: each failed lookup breaks out of it with id still holding the id that
        // was just tried. This skips the constructor call and falls through to the error reporting
        // below the block.
        missingId: {
            id = R.id.cllInboxItem;
            // findChildViewById returns null when no view with this id exists under rootView. The
            // null check that follows each lookup is what makes the view required.
            LinearLayout cllInboxItem = ViewBindings.findChildViewById(rootView, id);
            if (cllInboxItem == null) {
                break missingId;
            }

            id = R.id.imgCampaignEvent;
            ImageView imgCampaignEvent = ViewBindings.findChildViewById(rootView, id);
            if (imgCampaignEvent == null) {
                break missingId;
            }

            id = R.id.imgInboxAttachment;
            ImageView imgInboxAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxAttachment == null) {
                break missingId;
            }

            id = R.id.imgInboxMultiApp;
            ImageView imgInboxMultiApp = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxMultiApp == null) {
                break missingId;
            }

            id = R.id.imgInboxNoteMention;
            ImageView imgInboxNoteMention = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxNoteMention == null) {
                break missingId;
            }

            id = R.id.imgInboxReferBy;
            ImageView imgInboxReferBy = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxReferBy == null) {
                break missingId;
            }

            id = R.id.imgInboxReply;
            ImageView imgInboxReply = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxReply == null) {
                break missingId;
            }

            id = R.id.imgInboxSchedule;
            ImageView imgInboxSchedule = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxSchedule == null) {
                break missingId;
            }

            id = R.id.imgInboxType;
            ImageView imgInboxType = ViewBindings.findChildViewById(rootView, id);
            if (imgInboxType == null) {
                break missingId;
            }

            id = R.id.ivAssessmentIcon;
            ImageView ivAssessmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAssessmentIcon == null) {
                break missingId;
            }

            id = R.id.llDetailInfo;
            LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDetailInfo == null) {
                break missingId;
            }

            id = R.id.llInboxType;
            LinearLayout llInboxType = ViewBindings.findChildViewById(rootView, id);
            if (llInboxType == null) {
                break missingId;
            }

            id = R.id.rlInboxMultiApp;
            RelativeLayout rlInboxMultiApp = ViewBindings.findChildViewById(rootView, id);
            if (rlInboxMultiApp == null) {
                break missingId;
            }

            id = R.id.tvHours;
            TextViewCustomView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tvInboxMultiApp;
            TextViewCustomView tvInboxMultiApp = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxMultiApp == null) {
                break missingId;
            }

            id = R.id.tvNameCandidate;
            TextViewBoldCustomView tvNameCandidate = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCandidate == null) {
                break missingId;
            }

            id = R.id.viewInboxBackgroundSelect;
            View viewInboxBackgroundSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewInboxBackgroundSelect == null) {
                break missingId;
            }

            id = R.id.viewUnread;
            View viewUnread = ViewBindings.findChildViewById(rootView, id);
            if (viewUnread == null) {
                break missingId;
            }

            // Reached only if all eighteen lookups succeeded. The cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ItemInboxBinding((RelativeLayout) rootView, cllInboxItem, imgCampaignEvent,
                    imgInboxAttachment, imgInboxMultiApp, imgInboxNoteMention, imgInboxReferBy,
                    imgInboxReply, imgInboxSchedule, imgInboxType, ivAssessmentIcon, llDetailInfo,
                    llInboxType, rlInboxMultiApp, tvHours, tvInboxMultiApp, tvNameCandidate,
                    viewInboxBackgroundSelect, viewUnread);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if only
        // tvHours is missing, id was last set to R.id.tvHours, and the message ends with the
        // package name followed by ":id/tvHours".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind never yields a partly filled binding;
        // the caller gets either all eighteen views or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
