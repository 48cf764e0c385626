/*
 * Holds typed references to the seven views of the item_group_edit layout: three images, a
 * LinearLayout and three text views, plus the LinearLayout root. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves every field by id before it calls the
 * private constructor, so any instance holds all seven views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class ItemGroupEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGroupIcon;

    @NonNull
    public final ImageView imgGroupPhoto;

    @NonNull
    public final ImageView imgGroupSelected;

    /**
     * A descendant found by id, so it is a different view from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final TextViewCustomView tvGroupDes;

    @NonNull
    public final TextViewCustomView tvGroupName;

    @NonNull
    public final TextViewBoldCustomView tvGroupShortName;

    private ItemGroupEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGroupIcon,
            @NonNull ImageView imgGroupPhoto, @NonNull ImageView imgGroupSelected,
            @NonNull LinearLayout llGroup, @NonNull TextViewCustomView tvGroupDes,
            @NonNull TextViewCustomView tvGroupName,
            @NonNull TextViewBoldCustomView tvGroupShortName) {
        this.rootView = rootView;
        this.imgGroupIcon = imgGroupIcon;
        this.imgGroupPhoto = imgGroupPhoto;
        this.imgGroupSelected = imgGroupSelected;
        this.llGroup = llGroup;
        this.tvGroupDes = tvGroupDes;
        this.tvGroupName = tvGroupName;
        this.tvGroupShortName = tvGroupShortName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards only on request; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_group_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. On the first null, break leaves id set to that view's id, so
        // only the first missing view is reported even when several are absent.
        missingId:
        {
            id = R.id.imgGroupIcon;
            ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupIcon == null) {
                break missingId;
            }

            id = R.id.imgGroupPhoto;
            ImageView imgGroupPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupPhoto == null) {
                break missingId;
            }

            id = R.id.imgGroupSelected;
            ImageView imgGroupSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupSelected == null) {
                break missingId;
            }

            id = R.id.llGroup;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.tvGroupDes;
            TextViewCustomView tvGroupDes = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDes == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextViewCustomView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tvGroupShortName;
            TextViewBoldCustomView tvGroupShortName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupShortName == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other type
            // fails with ClassCastException.
            return new ItemGroupEditBinding((LinearLayout) rootView, imgGroupIcon, imgGroupPhoto,
                    imgGroupSelected, llGroup, tvGroupDes, tvGroupName, tvGroupShortName);
        }
        // getResourceName turns the numeric id into its readable name for the message, and the
        // failure is raised as a NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
