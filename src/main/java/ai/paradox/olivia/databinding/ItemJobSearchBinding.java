/*
 * Binds the item_job_search layout, a LinearLayout holding two text views, to typed final fields.
 * inflate creates the tree and hands its root to bind. bind finds both children or throws with the
 * resource name of the first missing one, so a successful binding never has a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustomView tvJobSearchName;

    @NonNull
    public final TextViewCustomView tvJobSearchTitle;

    private ItemJobSearchBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextViewCustomView tvJobSearchName,
                                 @NonNull TextViewCustomView tvJobSearchTitle) {
        this.rootView = rootView;
        this.tvJobSearchName = tvJobSearchName;
        this.tvJobSearchTitle = tvJobSearchTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. With attachToParent true the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_job_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobSearchBinding bind(@NonNull View rootView) {
        // Lookup order decides the error message: if both text views are absent, only
        // tvJobSearchName is named, because the first break leaves id set to it.
        int id;
        missingId:
        {
            id = R.id.tvJobSearchName;
            TextViewCustomView tvJobSearchName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobSearchName == null) break missingId;

            id = R.id.tvJobSearchTitle;
            TextViewCustomView tvJobSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJobSearchTitle == null) break missingId;

            return new ItemJobSearchBinding((LinearLayout) rootView, tvJobSearchName, tvJobSearchTitle);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
