/*
 * Binds a simple button layout made of a LinearLayout root holding an action label and a
 * description label. inflate creates the tree and passes it to bind, which looks up tvAction then
 * tvDescription and throws naming the first one not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A specific layout binding with static methods to inflate views from
 * <code>layout/layout_simple_button</code>.
 */
public final class LayoutSimpleButtonBinding implements ViewBinding {

    /**
     * Both label fields are non-null in any instance, because bind constructs one only after both
     * lookups succeed.
     */
    public final TextViewSemiBoldCustomView tvAction;
    public final TextViewCustomView tvDescription;
    private final LinearLayout rootView;

    private LayoutSimpleButtonBinding(LinearLayout rootView, TextViewSemiBoldCustomView tvAction,
                                      TextViewCustomView tvDescription) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvDescription = tvDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSimpleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, so the return value is always this binding's
     * root; a true attachToParent needs a non-null parent.
     */
    public static LayoutSimpleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_simple_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSimpleButtonBinding bind(View rootView) {
        // id records the last lookup attempted; for example, if tvAction is found and
        // tvDescription is not, the message names tvDescription.
        int id;
        missingId:
        {
            id = R.id.tvAction;
            TextViewSemiBoldCustomView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; otherwise ClassCastException is thrown
            // instead of the missing-view exception.
            return new LayoutSimpleButtonBinding((LinearLayout) rootView, tvAction, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
