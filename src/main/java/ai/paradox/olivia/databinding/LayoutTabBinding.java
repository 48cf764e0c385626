/*
 * Binds a two-tab layout: a LinearLayout root holding two semi-bold tab labels. inflate creates
 * the tree and calls bind, which requires both labels by ID and throws naming the first one it
 * cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextViewSemiBoldCustomView tvTabOne;
    public final TextViewSemiBoldCustomView tvTabTwo;

    private LayoutTabBinding(LinearLayout rootView, TextViewSemiBoldCustomView tvTabOne,
                             TextViewSemiBoldCustomView tvTabTwo) {
        this.rootView = rootView;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for the inflated root, not for parent; attachToParent true adds the root
     * to parent, which must then be non-null.
     */
    public static LayoutTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTabBinding bind(View rootView) {
        // tvTabOne is checked before tvTabTwo, so when both are absent only tvTabOne is reported.
        int id;
        missingId:
        {
            id = R.id.tvTabOne;
            TextViewSemiBoldCustomView tvTabOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTabOne == null) {
                break missingId;
            }

            id = R.id.tvTabTwo;
            TextViewSemiBoldCustomView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTwo == null) {
                break missingId;
            }

            // Both tab labels are non-null here; the root cast assumes a LinearLayout.
            return new LayoutTabBinding((LinearLayout) rootView, tvTabOne, tvTabTwo);
        }
        // The lookup failure is reported with the ID's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
