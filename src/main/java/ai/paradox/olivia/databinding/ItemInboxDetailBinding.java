/*
 * Holds references to the views of the item_inbox_detail layout, built by bind after either
 * inflate overload has inflated that layout. bind sorts the twenty-two children into two groups.
 * Thirteen are required, and binding stops with a NullPointerException naming the first one that
 * is absent. The other nine are looked up without any check and stored as whatever the lookup
 * returned, so those fields are marked @Nullable. The root must be a RelativeLayout, because bind
 * casts it before calling the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class ItemInboxDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView edtActionEditCandidate;

    @Nullable
    public final ImageView imgInboxAttachment;

    @Nullable
    public final ImageView imgInboxReferBy;

    @Nullable
    public final ImageView imgInboxReply;

    @Nullable
    public final ImageView imgMultiApp;

    @Nullable
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llActionEditCandidate;

    @NonNull
    public final LinearLayout llInboxDetailContent;

    @Nullable
    public final RelativeLayout rlMultiApp;

    @Nullable
    public final RelativeLayout rlMultiAppNumber;

    @NonNull
    public final TextViewBoldCustomView tvInboxDetailCandidateName;

    @NonNull
    public final TextViewCustomView tvInboxDetailGroupName;

    @NonNull
    public final TextViewCustomView tvInboxDetailHours;

    @NonNull
    public final TextViewCustomView tvInboxDetailJobApplied;

    @NonNull
    public final TextViewCustomView tvInboxDetailJobReqID;

    @NonNull
    public final TextViewCustomView tvInboxDetailJobloc;

    @NonNull
    public final TextViewCustomView tvInboxDetailLiveStatus;

    @NonNull
    public final TextViewCustomView tvInboxDetailMail;

    @Nullable
    public final TextViewSemiBoldCustomView tvInboxDetailMultiApp;

    @NonNull
    public final TextViewSemiBoldCustomView tvInboxDetailName;

    @NonNull
    public final TextViewCustomView tvInboxDetailPhone;

    @Nullable
    public final TextViewCustomView tvMultiAppCount;

    /**
     * Parameters follow the field order, which is also the order in which bind looks the views up.
     * Nullable parameters may arrive as null; the non-null ones have already been checked by bind.
     */
    private ItemInboxDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView edtActionEditCandidate, @Nullable ImageView imgInboxAttachment,
            @Nullable ImageView imgInboxReferBy, @Nullable ImageView imgInboxReply,
            @Nullable ImageView imgMultiApp, @Nullable LinearLayout linearLayout,
            @NonNull LinearLayout llActionEditCandidate, @NonNull LinearLayout llInboxDetailContent,
            @Nullable RelativeLayout rlMultiApp, @Nullable RelativeLayout rlMultiAppNumber,
            @NonNull TextViewBoldCustomView tvInboxDetailCandidateName,
            @NonNull TextViewCustomView tvInboxDetailGroupName,
            @NonNull TextViewCustomView tvInboxDetailHours,
            @NonNull TextViewCustomView tvInboxDetailJobApplied,
            @NonNull TextViewCustomView tvInboxDetailJobReqID,
            @NonNull TextViewCustomView tvInboxDetailJobloc,
            @NonNull TextViewCustomView tvInboxDetailLiveStatus,
            @NonNull TextViewCustomView tvInboxDetailMail,
            @Nullable TextViewSemiBoldCustomView tvInboxDetailMultiApp,
            @NonNull TextViewSemiBoldCustomView tvInboxDetailName,
            @NonNull TextViewCustomView tvInboxDetailPhone,
            @Nullable TextViewCustomView tvMultiAppCount) {
        this.rootView = rootView;
        this.edtActionEditCandidate = edtActionEditCandidate;
        this.imgInboxAttachment = imgInboxAttachment;
        this.imgInboxReferBy = imgInboxReferBy;
        this.imgInboxReply = imgInboxReply;
        this.imgMultiApp = imgMultiApp;
        this.linearLayout = linearLayout;
        this.llActionEditCandidate = llActionEditCandidate;
        this.llInboxDetailContent = llInboxDetailContent;
        this.rlMultiApp = rlMultiApp;
        this.rlMultiAppNumber = rlMultiAppNumber;
        this.tvInboxDetailCandidateName = tvInboxDetailCandidateName;
        this.tvInboxDetailGroupName = tvInboxDetailGroupName;
        this.tvInboxDetailHours = tvInboxDetailHours;
        this.tvInboxDetailJobApplied = tvInboxDetailJobApplied;
        this.tvInboxDetailJobReqID = tvInboxDetailJobReqID;
        this.tvInboxDetailJobloc = tvInboxDetailJobloc;
        this.tvInboxDetailLiveStatus = tvInboxDetailLiveStatus;
        this.tvInboxDetailMail = tvInboxDetailMail;
        this.tvInboxDetailMultiApp = tvInboxDetailMultiApp;
        this.tvInboxDetailName = tvInboxDetailName;
        this.tvInboxDetailPhone = tvInboxDetailPhone;
        this.tvMultiAppCount = tvMultiAppCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @CheckResult
    public static ItemInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout's own root, not parent,
        // while parent still supplies layout parameters. Attaching, if asked for, is done
        // separately below.
        View root = inflater.inflate(R.layout.item_inbox_detail, parent, false);
        // A true attachToParent requires a non-null parent, since the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so its lookups search the same views that now sit in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemInboxDetailBinding bind(@NonNull View rootView) {
        // Required views are checked in turn; optional ones may be absent and stay null.
        int id;
        // Labelled block: a failed required lookup breaks out with id holding the id just tried.
        // Control then skips the constructor and reaches the error code after the block.
        missingId: {
            id = R.id.edtActionEditCandidate;
            ImageView edtActionEditCandidate = ViewBindings.findChildViewById(rootView, id);
            if (edtActionEditCandidate == null) {
                break missingId;
            }

            // No null check and no update of id. If this view is missing, the local simply stays
            // null and binding continues.
            ImageView imgInboxAttachment = ViewBindings.findChildViewById(rootView, R.id.imgInboxAttachment);

            ImageView imgInboxReferBy = ViewBindings.findChildViewById(rootView, R.id.imgInboxReferBy);

            ImageView imgInboxReply = ViewBindings.findChildViewById(rootView, R.id.imgInboxReply);

            ImageView imgMultiApp = ViewBindings.findChildViewById(rootView, R.id.imgMultiApp);

            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

            // id is assigned only before required lookups, so at any break it names the required
            // view that failed. For example, if only llInboxDetailContent is missing, the break
            // comes with id set to R.id.llInboxDetailContent.
            id = R.id.llActionEditCandidate;
            LinearLayout llActionEditCandidate = ViewBindings.findChildViewById(rootView, id);
            if (llActionEditCandidate == null) {
                break missingId;
            }

            id = R.id.llInboxDetailContent;
            LinearLayout llInboxDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (llInboxDetailContent == null) {
                break missingId;
            }

            // Both multi-app layouts are optional, so a layout without them still binds and the
            // two fields stay null.
            RelativeLayout rlMultiApp = ViewBindings.findChildViewById(rootView, R.id.rlMultiApp);

            RelativeLayout rlMultiAppNumber = ViewBindings.findChildViewById(rootView, R.id.rlMultiAppNumber);

            id = R.id.tvInboxDetailCandidateName;
            TextViewBoldCustomView tvInboxDetailCandidateName = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailCandidateName == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailGroupName;
            TextViewCustomView tvInboxDetailGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailGroupName == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailHours;
            TextViewCustomView tvInboxDetailHours = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailHours == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailJobApplied;
            TextViewCustomView tvInboxDetailJobApplied = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailJobApplied == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailJobReqID;
            TextViewCustomView tvInboxDetailJobReqID = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailJobReqID == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailJobloc;
            TextViewCustomView tvInboxDetailJobloc = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailJobloc == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailLiveStatus;
            TextViewCustomView tvInboxDetailLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailLiveStatus == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailMail;
            TextViewCustomView tvInboxDetailMail = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailMail == null) {
                break missingId;
            }

            // Optional even though it sits between required text views; its absence does not
            // change the checks on either side.
            TextViewSemiBoldCustomView tvInboxDetailMultiApp = ViewBindings.findChildViewById(rootView,
                    R.id.tvInboxDetailMultiApp);

            id = R.id.tvInboxDetailName;
            TextViewSemiBoldCustomView tvInboxDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailName == null) {
                break missingId;
            }

            id = R.id.tvInboxDetailPhone;
            TextViewCustomView tvInboxDetailPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvInboxDetailPhone == null) {
                break missingId;
            }

            // The last lookup is optional, so a successful pass over tvInboxDetailPhone is enough
            // to reach construction.
            TextViewCustomView tvMultiAppCount = ViewBindings.findChildViewById(rootView, R.id.tvMultiAppCount);

            // Reached only when all thirteen required views exist. The nine optional arguments may
            // still be null, and the cast requires rootView to be a RelativeLayout.
            return new ItemInboxDetailBinding((RelativeLayout) rootView, edtActionEditCandidate,
                    imgInboxAttachment, imgInboxReferBy, imgInboxReply, imgMultiApp, linearLayout,
                    llActionEditCandidate, llInboxDetailContent, rlMultiApp, rlMultiAppNumber,
                    tvInboxDetailCandidateName, tvInboxDetailGroupName, tvInboxDetailHours,
                    tvInboxDetailJobApplied, tvInboxDetailJobReqID, tvInboxDetailJobloc,
                    tvInboxDetailLiveStatus, tvInboxDetailMail, tvInboxDetailMultiApp,
                    tvInboxDetailName, tvInboxDetailPhone, tvMultiAppCount);
        }
        // Here id always names a required view, because optional lookups never assign it.
        // getResourceName expands it to the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
