/*
 * Binds the item_offer_signature layout, whose LinearLayout root holds a check image, a signature
 * container, an error text and a title text. inflate creates the view tree and passes it to bind.
 * bind resolves the four child ids in a fixed order and either builds the binding or throws naming
 * the first id it could not find. The root itself is exposed twice, through getRoot and through
 * llRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgChecked;

    /**
     * Same object as the root view; bind fills it by casting rootView rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout lnSignature;

    @NonNull
    public final TextViewErrorCustomView tvError;

    @NonNull
    public final TextViewCustomView tvTitle;

    private ItemOfferSignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout lnSignature,
            @NonNull TextViewErrorCustomView tvError, @NonNull TextViewCustomView tvTitle) {
        this.rootView = rootView;
        this.imgChecked = imgChecked;
        this.llRoot = llRoot;
        this.lnSignature = lnSignature;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater only uses parent for layout params. Attaching
        // happens through addView, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_offer_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferSignatureBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and landing on the
        // throw below with id still set to that lookup. For example, if imgChecked is found but
        // lnSignature is not, id equals R.id.lnSignature and the message names that resource;
        // later ids are never checked.
        missingId: {
            id = R.id.imgChecked;
            ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
            if (imgChecked == null) {
                break missingId;
            }

            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.lnSignature;
            LinearLayout lnSignature = ViewBindings.findChildViewById(rootView, id);
            if (lnSignature == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextViewErrorCustomView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemOfferSignatureBinding((LinearLayout) rootView, imgChecked, llRoot,
                    lnSignature, tvError, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
