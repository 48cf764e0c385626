/*
 * Binds an account-switch layout with a RelativeLayout root. It holds two circular images, two
 * LinearLayout groups and two semi-bold labels for a menu user name and a view-as user photo.
 * inflate builds the tree from the layout resource and passes it to bind, which looks up all six
 * children by ID in declared order. Any child that cannot be found aborts the binding with a
 * NullPointerException naming it, so a returned instance never has a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A specific layout binding with static methods to inflate views from
 * <code>layout/layout_switch_account</code>.
 */
public final class LayoutSwitchAccountBinding implements ViewBinding {

    /**
     * Fields are public final and assigned once in the private constructor, so callers read them
     * directly but cannot replace them.
     */
    public final CircleImageView imgMenuUserName;
    public final CircleImageView imgViewAsUserPhoto;
    public final LinearLayout llAvatar;
    public final LinearLayout llMenuViewAsUserPhoto;
    public final TextViewSemiBoldCustomView tvMenuUserName;
    public final TextViewSemiBoldCustomView tvViewAsUserPhoto;
    /**
     * Typed as RelativeLayout, unlike the other bindings here, so getRoot() returns that type and
     * bind casts to it.
     */
    private final RelativeLayout rootView;

    private LayoutSwitchAccountBinding(RelativeLayout rootView, CircleImageView imgMenuUserName,
                                       CircleImageView imgViewAsUserPhoto, LinearLayout llAvatar,
                                       LinearLayout llMenuViewAsUserPhoto,
                                       TextViewSemiBoldCustomView tvMenuUserName,
                                       TextViewSemiBoldCustomView tvViewAsUserPhoto) {
        this.rootView = rootView;
        this.imgMenuUserName = imgMenuUserName;
        this.imgViewAsUserPhoto = imgViewAsUserPhoto;
        this.llAvatar = llAvatar;
        this.llMenuViewAsUserPhoto = llMenuViewAsUserPhoto;
        this.tvMenuUserName = tvMenuUserName;
        this.tvViewAsUserPhoto = tvViewAsUserPhoto;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutSwitchAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the result is always the layout's own root; if attachToParent
     * is true, the root is added to parent afterwards, and parent must then be non-null.
     */
    public static LayoutSwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_switch_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSwitchAccountBinding bind(View rootView) {
        // id is overwritten before each lookup, so on a break it names the failing view. For
        // example, a layout lacking llAvatar gets past the two images and reports llAvatar.
        int id;
        missingId:
        {
            id = R.id.imgMenuUserName;
            CircleImageView imgMenuUserName = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuUserName == null) {
                break missingId;
            }

            id = R.id.imgViewAsUserPhoto;
            CircleImageView imgViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgViewAsUserPhoto == null) {
                break missingId;
            }

            id = R.id.llAvatar;
            LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }

            id = R.id.llMenuViewAsUserPhoto;
            LinearLayout llMenuViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llMenuViewAsUserPhoto == null) {
                break missingId;
            }

            id = R.id.tvMenuUserName;
            TextViewSemiBoldCustomView tvMenuUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuUserName == null) {
                break missingId;
            }

            id = R.id.tvViewAsUserPhoto;
            TextViewSemiBoldCustomView tvViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAsUserPhoto == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all six
            // lookups have succeeded.
            return new LayoutSwitchAccountBinding((RelativeLayout) rootView, imgMenuUserName,
                    imgViewAsUserPhoto, llAvatar, llMenuViewAsUserPhoto, tvMenuUserName,
                    tvViewAsUserPhoto);
        }
        // getResourceName turns the numeric ID into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
