/*
 * Holds typed references to the views of a session detail layout: an avatar, name and email text,
 * a title, warning and add icons, an add row with its label, an info row and an empty-data view.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks each view up
 * by ID in a fixed order and throws as soon as one is missing, so a constructed instance has every
 * field non-null. The container field is the root view itself rather than a looked-up child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSessionDetailDataBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AvatarCustom avAvatar;
    public final ConstraintLayout ctlContainer;
    public final ImageView imgAdd;
    public final ImageView imgWarning;
    public final LinearLayout lnAdd;
    public final LinearLayout lnInfo;
    public final TextViewSemiBoldCustomView tvAdd;
    public final TextViewCustomView tvEmail;
    public final TextViewCustomView tvName;
    public final TextViewSemiBoldCustomView tvTitle;
    /**
     * Kept as a plain View; bind still requires it to exist, like every other field.
     */
    public final View vEmptyData;

    private LayoutSessionDetailDataBinding(ConstraintLayout rootView, AvatarCustom avAvatar,
                                           ConstraintLayout ctlContainer, ImageView imgAdd,
                                           ImageView imgWarning, LinearLayout lnAdd,
                                           LinearLayout lnInfo, TextViewSemiBoldCustomView tvAdd,
                                           TextViewCustomView tvEmail, TextViewCustomView tvName,
                                           TextViewSemiBoldCustomView tvTitle, View vEmptyData) {
        this.rootView = rootView;
        this.avAvatar = avAvatar;
        this.ctlContainer = ctlContainer;
        this.imgAdd = imgAdd;
        this.imgWarning = imgWarning;
        this.lnAdd = lnAdd;
        this.lnInfo = lnInfo;
        this.tvAdd = tvAdd;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.vEmptyData = vEmptyData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSessionDetailDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed so the inflater can build layout parameters for the root, but attaching is
     * done separately so the method returns the inflated root rather than the parent.
     * attachToParent true with a null parent fails in addView.
     */
    public static LayoutSessionDetailDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_detail_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSessionDetailDataBinding bind(View rootView) {
        // After a break, id still holds the ID that failed, so the exception message names the
        // first missing view in lookup order.
        int id;
        missingId:
        {
            id = R.id.avAvatar;
            AvatarCustom avAvatar = ViewBindings.findChildViewById(rootView, id);
            if (avAvatar == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants, not the root itself, so the
            // container is taken by casting the root. A non-ConstraintLayout root throws
            // ClassCastException here, after avAvatar has already been found.
            ConstraintLayout ctlContainer = (ConstraintLayout) rootView;

            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.imgWarning;
            ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgWarning == null) {
                break missingId;
            }

            id = R.id.lnAdd;
            LinearLayout lnAdd = ViewBindings.findChildViewById(rootView, id);
            if (lnAdd == null) {
                break missingId;
            }

            id = R.id.lnInfo;
            LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnInfo == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextViewSemiBoldCustomView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextViewCustomView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vEmptyData;
            View vEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyData == null) {
                break missingId;
            }

            // ctlContainer and the rootView argument are the same object, so getRoot() and
            // ctlContainer return one view.
            return new LayoutSessionDetailDataBinding((ConstraintLayout) rootView, avAvatar,
                    ctlContainer, imgAdd, imgWarning, lnAdd, lnInfo, tvAdd, tvEmail, tvName, tvTitle,
                    vEmptyData);
        }
        // Resolves the numeric ID to its resource name for a readable message; the
        // NullPointerException signals a layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
