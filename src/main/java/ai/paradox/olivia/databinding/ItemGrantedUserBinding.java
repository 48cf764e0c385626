/*
 * Holds typed references to the views of the item_granted_user layout: a close icon, a nested
 * user-info binding and a permission label under a RelativeLayout root. inflate builds the view
 * tree and passes it to bind, which looks up each child by id and throws if any required one is
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGrantedUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * A nested binding rather than a view, built by ItemUserCommonBinding.bind over the child with
     * id llUserInfo.
     */
    @NonNull
    public final ItemUserCommonBinding llUserInfo;

    /**
     * The same object as rootView, because the layout's root carries this id itself.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextViewSemiBoldCustomView tvPermission;

    private ItemGrantedUserBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView ivClose, @NonNull ItemUserCommonBinding llUserInfo,
                                   @NonNull RelativeLayout rlContent,
                                   @NonNull TextViewSemiBoldCustomView tvPermission) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llUserInfo = llUserInfo;
        this.rlContent = rlContent;
        this.tvPermission = tvPermission;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrantedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrantedUserBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the parent only supplies layout parameters;
        // addView then attaches on request, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_granted_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrantedUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of the labelled block on the
        // first null leaves id naming that view, and the code after the block reports it in the
        // exception.
        missingId:
        {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            View llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }
            // The child view is handed to the nested binding's own bind, which checks that
            // layout's views in turn.
            ItemUserCommonBinding binding_llUserInfo = ItemUserCommonBinding.bind(llUserInfo);

            // Not looked up: the root is cast directly, so a root that is not a RelativeLayout
            // fails with ClassCastException.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tvPermission;
            TextViewSemiBoldCustomView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            return new ItemGrantedUserBinding((RelativeLayout) rootView, ivClose, binding_llUserInfo,
                    rlContent, tvPermission);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
