/*
 * Binds the fragment_el_conversation layout, rooted at a RelativeLayout, to typed fields for its
 * message composer, conversation list, empty-state and opted-out panels, and text labels. Both
 * inflate overloads funnel into bind, which resolves every child by id in a fixed order. Eight
 * children are required: the first one missing aborts binding with a NullPointerException naming
 * its id. The other four, imgArrow, rlOptionConvo, tvTitle and viewLine, are optional and are
 * stored as null when the layout lacks them, so callers must null-check them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.el_management.conversation.ElMessageComposerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElConversationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ElMessageComposerView elMsgComposer;

    @NonNull
    public final FrameLayout flComposer;

    @NonNull
    public final FrameLayout flConvo;

    /**
     * May be null because bind does not require this view; the same holds for rlOptionConvo,
     * tvTitle and viewLine.
     */
    @Nullable
    public final ImageView imgArrow;

    @NonNull
    public final LinearLayout llConvoNoData;

    @NonNull
    public final LinearLayout llOptedOut;

    @NonNull
    public final RecyclerView rcConvo;

    @Nullable
    public final RelativeLayout rlOptionConvo;

    @NonNull
    public final TextViewBoldCustomView tvMessageNoData;

    @NonNull
    public final TextViewSemiBoldCustomView tvPermission;

    @Nullable
    public final TextViewSemiBoldCustomView tvTitle;

    @Nullable
    public final View viewLine;

    private FragmentElConversationBinding(@NonNull RelativeLayout rootView, @NonNull ElMessageComposerView elMsgComposer, @NonNull FrameLayout flComposer, @NonNull FrameLayout flConvo, @Nullable ImageView imgArrow, @NonNull LinearLayout llConvoNoData, @NonNull LinearLayout llOptedOut, @NonNull RecyclerView rcConvo, @Nullable RelativeLayout rlOptionConvo, @NonNull TextViewBoldCustomView tvMessageNoData, @NonNull TextViewSemiBoldCustomView tvPermission, @Nullable TextViewSemiBoldCustomView tvTitle, @Nullable View viewLine) {
        this.rootView = rootView;
        this.elMsgComposer = elMsgComposer;
        this.flComposer = flComposer;
        this.flConvo = flConvo;
        this.imgArrow = imgArrow;
        this.llConvoNoData = llConvoNoData;
        this.llOptedOut = llOptedOut;
        this.rcConvo = rcConvo;
        this.rlOptionConvo = rlOptionConvo;
        this.tvMessageNoData = tvMessageNoData;
        this.tvPermission = tvPermission;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attaching happens only through
        // addView, which throws a NullPointerException if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_el_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElConversationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the labelled block can
        // report which required view was absent.
        int id;
        missingId:
        {
            id = R.id.elMsgComposer;
            ElMessageComposerView elMsgComposer = ViewBindings.findChildViewById(rootView, id);
            if (elMsgComposer == null) {
                break missingId;
            }

            id = R.id.flComposer;
            FrameLayout flComposer = ViewBindings.findChildViewById(rootView, id);
            if (flComposer == null) {
                break missingId;
            }

            id = R.id.flConvo;
            FrameLayout flConvo = ViewBindings.findChildViewById(rootView, id);
            if (flConvo == null) {
                break missingId;
            }

            // Optional lookup: id is not updated and there is no null check, so a missing imgArrow
            // leaves the field null instead of failing the bind.
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.imgArrow);

            id = R.id.llConvoNoData;
            LinearLayout llConvoNoData = ViewBindings.findChildViewById(rootView, id);
            if (llConvoNoData == null) {
                break missingId;
            }

            id = R.id.llOptedOut;
            LinearLayout llOptedOut = ViewBindings.findChildViewById(rootView, id);
            if (llOptedOut == null) {
                break missingId;
            }

            id = R.id.rcConvo;
            RecyclerView rcConvo = ViewBindings.findChildViewById(rootView, id);
            if (rcConvo == null) {
                break missingId;
            }

            // Optional like imgArrow; absence yields a null rlOptionConvo.
            RelativeLayout rlOptionConvo = ViewBindings.findChildViewById(rootView, R.id.rlOptionConvo);

            id = R.id.tvMessageNoData;
            TextViewBoldCustomView tvMessageNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNoData == null) {
                break missingId;
            }

            id = R.id.tvPermission;
            TextViewSemiBoldCustomView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            // Optional; tvTitle and viewLine below are both stored as null when not found.
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);

            // The cast requires the layout root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here.
            return new FragmentElConversationBinding((RelativeLayout) rootView, elMsgComposer,
                    flComposer, flConvo, imgArrow, llConvoNoData, llOptedOut, rcConvo, rlOptionConvo,
                    tvMessageNoData, tvPermission, tvTitle, viewLine);
        }
        // Reached only through a break; if, for example, every view up to llOptedOut is found but
        // rcConvo is not, id still equals R.id.rcConvo and the message ends with the entry name
        // rcConvo. Lookups after the failing one are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
