/*
 * Binds the fragment_el_content layout to a typed holder for its control bar and employee list
 * views, rooted at a ConstraintLayout. Both inflate overloads end in bind, and callers that
 * already have an inflated root can call bind directly. bind looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find, so any instance it returns
 * holds both children.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomControlBarView;
import ai.paradox.olivia.custom.main_list.MainListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomControlBarView ccbvControlBar;

    @NonNull
    public final MainListView mlEmployeesList;

    private FragmentElContentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomControlBarView ccbvControlBar, @NonNull MainListView mlEmployeesList) {
        this.rootView = rootView;
        this.ccbvControlBar = ccbvControlBar;
        this.mlEmployeesList = mlEmployeesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the explicit addView below; a null parent with attachToParent true
        // fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_el_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ccbvControlBar;
            CustomControlBarView ccbvControlBar = ViewBindings.findChildViewById(rootView, id);
            if (ccbvControlBar == null) {
                break missingId;
            }

            id = R.id.mlEmployeesList;
            MainListView mlEmployeesList = ViewBindings.findChildViewById(rootView, id);
            if (mlEmployeesList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentElContentBinding((ConstraintLayout) rootView, ccbvControlBar, mlEmployeesList);
        }
        // Reached only through a break, so id still holds the failing lookup; if the control bar
        // exists but the list does not, the message ends with the entry name mlEmployeesList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
