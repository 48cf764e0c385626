/*
 * Binds the six child views of the fragment_notify_action layout, which sits under a LinearLayout
 * root, to typed fields. An inflate overload builds the view tree and passes it to bind, or a
 * caller passes an existing tree to bind directly. bind looks up every id and either returns a
 * complete binding or throws, so each field is non-null once an instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotifyActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNotifyStatus;

    @NonNull
    public final LinearLayout llNotifyDeliver;

    @NonNull
    public final LinearLayout llNotifyLooking;

    @NonNull
    public final LinearLayout llNotifyMarkRead;

    @NonNull
    public final TextViewCustomView tvNotifyStatus;

    @NonNull
    public final TextViewCustomView tvNotifyStatusDes;

    /**
     * Private, so bind is the only way in and every field has already passed its null check.
     */
    private FragmentNotifyActionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgNotifyStatus, @NonNull LinearLayout llNotifyDeliver,
            @NonNull LinearLayout llNotifyLooking, @NonNull LinearLayout llNotifyMarkRead,
            @NonNull TextViewCustomView tvNotifyStatus,
            @NonNull TextViewCustomView tvNotifyStatusDes) {
        this.rootView = rootView;
        this.imgNotifyStatus = imgNotifyStatus;
        this.llNotifyDeliver = llNotifyDeliver;
        this.llNotifyLooking = llNotifyLooking;
        this.llNotifyMarkRead = llNotifyMarkRead;
        this.tvNotifyStatus = tvNotifyStatus;
        this.tvNotifyStatusDes = tvNotifyStatusDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotifyActionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotifyActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added afterwards and only when
        // asked. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_notify_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotifyActionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so if both imgNotifyStatus and
        // tvNotifyStatus are absent the error names imgNotifyStatus.
        missingId: {
            id = R.id.imgNotifyStatus;
            ImageView imgNotifyStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotifyStatus == null) {
                break missingId;
            }

            id = R.id.llNotifyDeliver;
            LinearLayout llNotifyDeliver = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotifyDeliver == null) {
                break missingId;
            }

            id = R.id.llNotifyLooking;
            LinearLayout llNotifyLooking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotifyLooking == null) {
                break missingId;
            }

            id = R.id.llNotifyMarkRead;
            LinearLayout llNotifyMarkRead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNotifyMarkRead == null) {
                break missingId;
            }

            id = R.id.tvNotifyStatus;
            TextViewCustomView tvNotifyStatus = (TextViewCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyStatus == null) {
                break missingId;
            }

            id = R.id.tvNotifyStatusDes;
            TextViewCustomView tvNotifyStatusDes = (TextViewCustomView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyStatusDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout.
            return new FragmentNotifyActionBinding((LinearLayout) rootView, imgNotifyStatus,
                    llNotifyDeliver, llNotifyLooking, llNotifyMarkRead, tvNotifyStatus,
                    tvNotifyStatusDes);
        }
        // Reached only by a break, with id still holding the missing view's id, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
