/*
 * Gives typed references to the views of an empty-state layout rooted at a LinearLayout: an image,
 * text labels and an action view. inflate builds the tree and passes its root to bind, which
 * returns a holder even when optional children are absent. Four of its six view fields may
 * therefore be null, and callers must check them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgNoData;

    /**
     * Same object as rootView; bind sets it from the root rather than finding it by id.
     */
    public final LinearLayout llNoData;

    public final TextViewCustomView tvNoData;

    public final TextViewSemiBoldCustomView tvNoDataAction;

    public final TextViewSemiBoldCustomView tvNoDataContent;

    public final View viewShowAction;

    private ItemNoDataBinding(LinearLayout rootView, ImageView imgNoData, LinearLayout llNoData,
            TextViewCustomView tvNoData, TextViewSemiBoldCustomView tvNoDataAction,
            TextViewSemiBoldCustomView tvNoDataContent, View viewShowAction) {
        this.rootView = rootView;
        this.imgNoData = imgNoData;
        this.llNoData = llNoData;
        this.tvNoData = tvNoData;
        this.tvNoDataAction = tvNoDataAction;
        this.tvNoDataContent = tvNoDataContent;
        this.viewShowAction = viewShowAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached. When attachToParent is true the root is added by hand, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNoDataBinding bind(View rootView) {
        // Only tvNoDataAction is required; the other child views may be absent.
        int id;
        missingId: {
            id = R.id.imgNoData;
            // A null result is kept rather than reported, and the field is then null.
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);

            // Taken from the root by cast, so it is never null. It throws ClassCastException if
            // the layout's top view is not a LinearLayout.
            LinearLayout llNoData = (LinearLayout) rootView;

            id = R.id.tvNoData;
            TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvNoDataAction;
            TextViewSemiBoldCustomView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataAction == null) {
                break missingId;
            }

            id = R.id.tvNoDataContent;
            TextViewSemiBoldCustomView tvNoDataContent = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewShowAction;
            View viewShowAction = ViewBindings.findChildViewById(rootView, id);

            return new ItemNoDataBinding((LinearLayout) rootView, imgNoData, llNoData, tvNoData,
                    tvNoDataAction, tvNoDataContent, viewShowAction);
        }
        // Reached only from the tvNoDataAction check, so id still holds that view's id when its
        // name is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
