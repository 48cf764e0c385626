/*
 * Binds the fragment_notify layout to typed fields: a header with close and more icons and a
 * title, two RecyclerViews, a swipe-refresh container, a no-data panel, and a nested binding for
 * the included send-communication layout. An inflate overload builds the tree and calls bind, or a
 * caller passes an existing tree to bind. bind checks each required id in a fixed order, throws on
 * the first one missing, and otherwise builds the binding. The root view is also stored as
 * rlNotification, so that field and getRoot return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgNotifyClose;

    @NonNull
    public final AppCompatImageView imgNotifyMore;

    /**
     * Nested binding over the included layout, built inside bind; any exception thrown by the
     * nested bind comes out of this class's bind unchanged.
     */
    @NonNull
    public final LayoutNotifySendCommunicationBinding layoutNotifySendCommunication;

    @NonNull
    public final LinearLayout llNotifyNoData;

    @NonNull
    public final RecyclerView rCVNotify;

    @NonNull
    public final RecyclerView rCVNotifyDetail;

    /**
     * Same object as rootView and getRoot(), not a separate child.
     */
    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlNotifyContent;

    @NonNull
    public final RelativeLayout rlNotifyHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutNotify;

    @NonNull
    public final TextViewSemiBoldCustomView tvNotifyTitle;

    /**
     * Private, so every instance comes from bind and all fields, including the nested binding, are
     * non-null.
     */
    private FragmentNotifyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgNotifyClose, @NonNull AppCompatImageView imgNotifyMore,
            @NonNull LayoutNotifySendCommunicationBinding layoutNotifySendCommunication,
            @NonNull LinearLayout llNotifyNoData, @NonNull RecyclerView rCVNotify,
            @NonNull RecyclerView rCVNotifyDetail, @NonNull RelativeLayout rlNotification,
            @NonNull RelativeLayout rlNotifyContent, @NonNull RelativeLayout rlNotifyHeader,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutNotify,
            @NonNull TextViewSemiBoldCustomView tvNotifyTitle) {
        this.rootView = rootView;
        this.imgNotifyClose = imgNotifyClose;
        this.imgNotifyMore = imgNotifyMore;
        this.layoutNotifySendCommunication = layoutNotifySendCommunication;
        this.llNotifyNoData = llNotifyNoData;
        this.rCVNotify = rCVNotify;
        this.rCVNotifyDetail = rCVNotifyDetail;
        this.rlNotification = rlNotification;
        this.rlNotifyContent = rlNotifyContent;
        this.rlNotifyHeader = rlNotifyHeader;
        this.swipeRefreshLayoutNotify = swipeRefreshLayoutNotify;
        this.tvNotifyTitle = tvNotifyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the root is added by hand when attachToParent
        // is true, and a null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotifyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // Labeled block: a failed lookup breaks out with id naming that view, while a full match
        // returns the binding from inside.
        missingId: {
            id = R.id.imgNotifyClose;
            AppCompatImageView imgNotifyClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotifyClose == null) {
                break missingId;
            }

            id = R.id.imgNotifyMore;
            AppCompatImageView imgNotifyMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotifyMore == null) {
                break missingId;
            }

            id = R.id.layoutNotifySendCommunication;
            // Fetched as a plain View because its subtree is handed whole to the nested binding's
            // bind rather than used directly.
            View layoutNotifySendCommunication = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifySendCommunication == null) {
                break missingId;
            }
            // Runs only after the null check above, so unlike an optional include this nested
            // binding is always present.
            LayoutNotifySendCommunicationBinding binding_layoutNotifySendCommunication = LayoutNotifySendCommunicationBinding.bind(layoutNotifySendCommunication);

            id = R.id.llNotifyNoData;
            LinearLayout llNotifyNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotifyNoData == null) {
                break missingId;
            }

            id = R.id.rCVNotify;
            RecyclerView rCVNotify = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rCVNotify == null) {
                break missingId;
            }

            id = R.id.rCVNotifyDetail;
            RecyclerView rCVNotifyDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rCVNotifyDetail == null) {
                break missingId;
            }

            // No lookup is needed because the field is the root itself; id is not changed here, so
            // a later miss still reports the right view.
            RelativeLayout rlNotification = (RelativeLayout) rootView;

            id = R.id.rlNotifyContent;
            RelativeLayout rlNotifyContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNotifyContent == null) {
                break missingId;
            }

            id = R.id.rlNotifyHeader;
            RelativeLayout rlNotifyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNotifyHeader == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutNotify;
            SwipeRefreshLayout swipeRefreshLayoutNotify = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayoutNotify == null) {
                break missingId;
            }

            id = R.id.tvNotifyTitle;
            TextViewSemiBoldCustomView tvNotifyTitle = (TextViewSemiBoldCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // RelativeLayout.
            return new FragmentNotifyBinding((RelativeLayout) rootView, imgNotifyClose, imgNotifyMore,
                    binding_layoutNotifySendCommunication, llNotifyNoData, rCVNotify, rCVNotifyDetail,
                    rlNotification, rlNotifyContent, rlNotifyHeader, swipeRefreshLayoutNotify,
                    tvNotifyTitle);
        }
        // Turns the id of the first missing view in lookup order into its resource name, e.g. a
        // missing rCVNotifyDetail with everything before it present names rCVNotifyDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
