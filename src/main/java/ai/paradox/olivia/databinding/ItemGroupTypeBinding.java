/*
 * Holds typed references to the views of the item_group_type layout: a custom checkbox and a plain
 * view inside a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up
 * the two children by id and reuses the root for the third field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBoxCustomView cbInterviewType;

    /**
     * The same object as rootView; the layout's root carries this id.
     */
    @NonNull
    public final RelativeLayout rlInterviewType;

    @NonNull
    public final View viewInterviewType;

    private ItemGroupTypeBinding(@NonNull RelativeLayout rootView,
                                 @NonNull CheckBoxCustomView cbInterviewType,
                                 @NonNull RelativeLayout rlInterviewType,
                                 @NonNull View viewInterviewType) {
        this.rootView = rootView;
        this.cbInterviewType = cbInterviewType;
        this.rlInterviewType = rlInterviewType;
        this.viewInterviewType = viewInterviewType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only on request, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_group_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupTypeBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing child, break leaves id holding that child's id for the exception
        // message after the block.
        missingId:
        {
            id = R.id.cbInterviewType;
            CheckBoxCustomView cbInterviewType = ViewBindings.findChildViewById(rootView, id);
            if (cbInterviewType == null) {
                break missingId;
            }

            // Not searched: the root is cast directly, so a root of any other type fails with
            // ClassCastException.
            RelativeLayout rlInterviewType = (RelativeLayout) rootView;

            id = R.id.viewInterviewType;
            View viewInterviewType = ViewBindings.findChildViewById(rootView, id);
            if (viewInterviewType == null) {
                break missingId;
            }

            return new ItemGroupTypeBinding((RelativeLayout) rootView, cbInterviewType, rlInterviewType,
                    viewInterviewType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
