/*
 * Binds one inflated R.layout.item_cem_filter_need_idea tree to three typed child views under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up imgCEMFilterNeedIdeaIcon,
 * imgCEMFilterNeedIdeaSelected and tvCEMFilterNeedIdeaDes in that order and throws with the name
 * of the first id it cannot find. Otherwise it calls the private constructor, so every field of a
 * built binding is final and non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCemFilterNeedIdeaBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView imgCEMFilterNeedIdeaIcon;

    public final ImageView imgCEMFilterNeedIdeaSelected;

    public final TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes;

    private ItemCemFilterNeedIdeaBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imgCEMFilterNeedIdeaIcon,
                                         @NonNull ImageView imgCEMFilterNeedIdeaSelected,
                                         @NonNull TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes) {
        this.rootView = rootView;
        this.imgCEMFilterNeedIdeaIcon = imgCEMFilterNeedIdeaIcon;
        this.imgCEMFilterNeedIdeaSelected = imgCEMFilterNeedIdeaSelected;
        this.tvCEMFilterNeedIdeaDes = tvCEMFilterNeedIdeaDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCemFilterNeedIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCemFilterNeedIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, so the returned view is the item
        // root. parent is passed only so the root's layout params come from it.
        View root = inflater.inflate(R.layout.item_cem_filter_need_idea, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCemFilterNeedIdeaBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so a break leaves it naming the missing view. For
        // example, if only the text view is absent, id equals R.id.tvCEMFilterNeedIdeaDes at the
        // throw.
        missingId:
        {
            id = R.id.imgCEMFilterNeedIdeaIcon;
            ImageView imgCEMFilterNeedIdeaIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCEMFilterNeedIdeaIcon == null) {
                break missingId;
            }
            id = R.id.imgCEMFilterNeedIdeaSelected;
            ImageView imgCEMFilterNeedIdeaSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgCEMFilterNeedIdeaSelected == null) {
                break missingId;
            }
            id = R.id.tvCEMFilterNeedIdeaDes;
            TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCEMFilterNeedIdeaDes == null) {
                break missingId;
            }

            // The cast means a root that is not a RelativeLayout throws a ClassCastException even
            // after all three children were found.
            return new ItemCemFilterNeedIdeaBinding((RelativeLayout) rootView, imgCEMFilterNeedIdeaIcon,
                    imgCEMFilterNeedIdeaSelected, tvCEMFilterNeedIdeaDes);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
