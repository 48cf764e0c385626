/*
 * Gives typed references to the views of a menu entry row: a card, several icons, a nested
 * RecyclerView for child entries, and name and number labels. inflate builds the tree and passes
 * its root to bind, which resolves ten children by id in order and throws on the first one
 * missing. The rlMenuLayoutContent field is not looked up; it is the root itself, so it and
 * getRoot return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewMenuContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cvCurrentMenu;

    public final AppCompatImageView imgEndIcon;

    public final ImageView imgIconMenu;

    public final AppCompatImageView imgOptions;

    public final AppCompatImageView imgSetAsHome;

    public final LinearLayout llMenuContent;

    public final RecyclerView rcvChildMenu;

    /**
     * Same object as rootView; bind sets it from the root rather than finding it by id.
     */
    public final ConstraintLayout rlMenuLayoutContent;

    public final TextViewSemiBoldCustomView tvMenuName;

    public final TextViewBoldCustomView tvMenuNumber;

    /**
     * Declared as a plain View, so any view class under this id satisfies the lookup.
     */
    public final View vNavSelected;

    private ItemNewMenuContentBinding(ConstraintLayout rootView, CardView cvCurrentMenu,
            AppCompatImageView imgEndIcon, ImageView imgIconMenu, AppCompatImageView imgOptions,
            AppCompatImageView imgSetAsHome, LinearLayout llMenuContent,
            RecyclerView rcvChildMenu, ConstraintLayout rlMenuLayoutContent,
            TextViewSemiBoldCustomView tvMenuName, TextViewBoldCustomView tvMenuNumber,
            View vNavSelected) {
        this.rootView = rootView;
        this.cvCurrentMenu = cvCurrentMenu;
        this.imgEndIcon = imgEndIcon;
        this.imgIconMenu = imgIconMenu;
        this.imgOptions = imgOptions;
        this.imgSetAsHome = imgSetAsHome;
        this.llMenuContent = llMenuContent;
        this.rcvChildMenu = rcvChildMenu;
        this.rlMenuLayoutContent = rlMenuLayoutContent;
        this.tvMenuName = tvMenuName;
        this.tvMenuNumber = tvMenuNumber;
        this.vNavSelected = vNavSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNewMenuContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewMenuContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters here. The row is attached by addView below
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_menu_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewMenuContentBinding bind(View rootView) {
        int id;
        // id is assigned before every lookup so the exception after the block reports the one that
        // failed.
        missingId: {
            id = R.id.cvCurrentMenu;
            CardView cvCurrentMenu = ViewBindings.findChildViewById(rootView, id);
            if (cvCurrentMenu == null) {
                break missingId;
            }

            id = R.id.imgEndIcon;
            AppCompatImageView imgEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgEndIcon == null) {
                break missingId;
            }

            id = R.id.imgIconMenu;
            ImageView imgIconMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgIconMenu == null) {
                break missingId;
            }

            id = R.id.imgOptions;
            AppCompatImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgOptions == null) {
                break missingId;
            }

            id = R.id.imgSetAsHome;
            AppCompatImageView imgSetAsHome = ViewBindings.findChildViewById(rootView, id);
            if (imgSetAsHome == null) {
                break missingId;
            }

            id = R.id.llMenuContent;
            LinearLayout llMenuContent = ViewBindings.findChildViewById(rootView, id);
            if (llMenuContent == null) {
                break missingId;
            }

            id = R.id.rcvChildMenu;
            // Only the RecyclerView itself is bound; its adapter and children are left to the
            // caller.
            RecyclerView rcvChildMenu = ViewBindings.findChildViewById(rootView, id);
            if (rcvChildMenu == null) {
                break missingId;
            }

            // No null check is needed because the root is the view itself. The cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            ConstraintLayout rlMenuLayoutContent = (ConstraintLayout) rootView;

            id = R.id.tvMenuName;
            TextViewSemiBoldCustomView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvMenuNumber;
            TextViewBoldCustomView tvMenuNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuNumber == null) {
                break missingId;
            }

            id = R.id.vNavSelected;
            // Last required lookup; once it passes, all ten looked-up children are non-null.
            View vNavSelected = ViewBindings.findChildViewById(rootView, id);
            if (vNavSelected == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rlMenuLayoutContent.
            return new ItemNewMenuContentBinding((ConstraintLayout) rootView, cvCurrentMenu,
                    imgEndIcon, imgIconMenu, imgOptions, imgSetAsHome, llMenuContent, rcvChildMenu,
                    rlMenuLayoutContent, tvMenuName, tvMenuNumber, vNavSelected);
        }
        // Turns the int id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with NullPointerException, so a missing tvMenuNumber
        // produces a message ending in id/tvMenuNumber.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
