/*
 * Binds a status update layout: a bold title and a LinearLayout list container, both held under a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which requires both
 * child views and otherwise throws with the missing view's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusUpdateBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Container for status rows; this class only exposes it and adds nothing to it.
     */
    public final LinearLayout llStatusLayoutList;
    public final TextViewBoldCustomView tvTitle;

    private LayoutStatusUpdateBinding(LinearLayout rootView, LinearLayout llStatusLayoutList,
                                      TextViewBoldCustomView tvTitle) {
        this.rootView = rootView;
        this.llStatusLayoutList = llStatusLayoutList;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutStatusUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the new root, then adds it to parent
     * when asked; parent must be non-null in that case.
     */
    public static LayoutStatusUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_status_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStatusUpdateBinding bind(View rootView) {
        // Lookups run llStatusLayoutList then tvTitle; id keeps whichever was last tried, so the
        // error names the first one absent.
        int id;
        missingId:
        {
            id = R.id.llStatusLayoutList;
            LinearLayout llStatusLayoutList = ViewBindings.findChildViewById(rootView, id);
            if (llStatusLayoutList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutStatusUpdateBinding((LinearLayout) rootView, llStatusLayoutList, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
