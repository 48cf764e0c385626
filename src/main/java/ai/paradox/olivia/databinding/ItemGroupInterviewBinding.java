/*
 * Holds typed references to the views of the item_group_interview layout: a delete icon, a group
 * icon, a name label and a divider view under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which resolves all four children by id before constructing the object and
 * throws on the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupInterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGroupDelete;

    @NonNull
    public final ImageView imgGroupIcon;

    @NonNull
    public final TextViewCustomView tvGroupName;

    /**
     * Typed as a plain View, so any kind of view with this id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemGroupInterviewBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView imgGroupDelete, @NonNull ImageView imgGroupIcon,
                                      @NonNull TextViewCustomView tvGroupName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgGroupDelete = imgGroupDelete;
        this.imgGroupIcon = imgGroupIcon;
        this.tvGroupName = tvGroupName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupInterviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only when asked; a null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_group_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupInterviewBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each search; the first null breaks out with id still naming that
        // view, so the message reports exactly one missing view.
        missingId:
        {
            id = R.id.imgGroupDelete;
            ImageView imgGroupDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupDelete == null) {
                break missingId;
            }

            id = R.id.imgGroupIcon;
            ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupIcon == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextViewCustomView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new ItemGroupInterviewBinding((LinearLayout) rootView, imgGroupDelete, imgGroupIcon,
                    tvGroupName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
