/*
 * Gives typed references to the views of a tree-node row under a RelativeLayout root: expand,
 * location and selection icons, an action container and a name label. inflate builds the tree and
 * passes its root to bind. bind looks up all five by id in order and throws on the first missing
 * one; otherwise it returns a holder whose views are all non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNodeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot can return that type. A layout with another top-level
     * type makes the cast in bind fail.
     */
    private final RelativeLayout rootView;

    public final ImageView imgNodeExpand;

    public final ImageView imgNodeLoc;

    public final ImageView imgNodeSelected;

    public final LinearLayout llNodeAction;

    public final TextViewCustomView tvNodeName;

    private ItemNodeBinding(RelativeLayout rootView, ImageView imgNodeExpand,
            ImageView imgNodeLoc, ImageView imgNodeSelected, LinearLayout llNodeAction,
            TextViewCustomView tvNodeName) {
        this.rootView = rootView;
        this.imgNodeExpand = imgNodeExpand;
        this.imgNodeLoc = imgNodeLoc;
        this.imgNodeSelected = imgNodeSelected;
        this.llNodeAction = llNodeAction;
        this.tvNodeName = tvNodeName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout parameters. Attachment happens by addView when asked, so
        // passing attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNodeBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves it naming the failed view. If
        // only llNodeAction is missing, the three image lookups pass and the message names
        // llNodeAction.
        missingId: {
            id = R.id.imgNodeExpand;
            ImageView imgNodeExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgNodeExpand == null) {
                break missingId;
            }

            id = R.id.imgNodeLoc;
            ImageView imgNodeLoc = ViewBindings.findChildViewById(rootView, id);
            if (imgNodeLoc == null) {
                break missingId;
            }

            id = R.id.imgNodeSelected;
            ImageView imgNodeSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgNodeSelected == null) {
                break missingId;
            }

            id = R.id.llNodeAction;
            LinearLayout llNodeAction = ViewBindings.findChildViewById(rootView, id);
            if (llNodeAction == null) {
                break missingId;
            }

            id = R.id.tvNodeName;
            TextViewCustomView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            return new ItemNodeBinding((RelativeLayout) rootView, imgNodeExpand, imgNodeLoc,
                    imgNodeSelected, llNodeAction, tvNodeName);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
