/*
 * Binds the item_offer_upload layout: a RelativeLayout root with a close image and a file-upload
 * text view. Both inflate overloads route through bind, which looks up the two child ids in order
 * and throws on the first one missing, so a returned binding has every field set.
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

public final class ItemOfferUploadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Refers to the root view itself, obtained by a cast in bind, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout llHireTabRoot;

    @NonNull
    public final TextViewSemiBoldCustomView tvFileUpload;

    private ItemOfferUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull RelativeLayout llHireTabRoot,
            @NonNull TextViewSemiBoldCustomView tvFileUpload) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llHireTabRoot = llHireTabRoot;
        this.tvFileUpload = tvFileUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent, when present, only shapes the
        // layout params. The addView below attaches instead and requires a non-null parent if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_offer_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferUploadBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if a caller passes a root that is not a
            // RelativeLayout.
            RelativeLayout llHireTabRoot = (RelativeLayout) rootView;

            id = R.id.tvFileUpload;
            TextViewSemiBoldCustomView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvFileUpload == null) {
                break missingId;
            }

            return new ItemOfferUploadBinding((RelativeLayout) rootView, imgClose, llHireTabRoot,
                    tvFileUpload);
        }
        // Reached only through a break, with id naming the lookup that returned null. The resource
        // name turns that id into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
