/*
 * Binds one inflated R.layout.item_cem_filter tree to typed fields, so callers reach ten child
 * views and the root without repeated lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order, stops at the first one that is absent and throws
 * with that id's name. Otherwise it builds the instance through the private constructor. The root
 * must be a RelativeLayout and is stored twice, as rootView and as llItemCemFilter, and every
 * field is final, so a binding stays tied to the tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCemFilterBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it by casting the root view, so a layout whose root is not a
     * RelativeLayout fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final CircleImageView cImgCEMFilterPhoto;

    public final CheckBoxScaleCustomView cbCEMFilter;

    public final ImageView imgAssessmentIcon;

    public final ImageView imgCEMFilter;

    public final LinearLayout llAssessments;

    public final LinearLayout llCEMFilterAvatar;

    public final LinearLayout llContent;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * refer to the same object.
     */
    public final RelativeLayout llItemCemFilter;

    public final TextViewCustomView tvCEMFilterDes;

    public final TextViewSemiBoldCustomView tvCEMFilterName;

    public final TextViewBoldCustomView tvCEMFilterShortName;

    private ItemCemFilterBinding(@NonNull RelativeLayout rootView,
                                 @NonNull CircleImageView cImgCEMFilterPhoto,
                                 @NonNull CheckBoxScaleCustomView cbCEMFilter,
                                 @NonNull ImageView imgAssessmentIcon,
                                 @NonNull ImageView imgCEMFilter,
                                 @NonNull LinearLayout llAssessments,
                                 @NonNull LinearLayout llCEMFilterAvatar,
                                 @NonNull LinearLayout llContent,
                                 @NonNull RelativeLayout llItemCemFilter,
                                 @NonNull TextViewCustomView tvCEMFilterDes,
                                 @NonNull TextViewSemiBoldCustomView tvCEMFilterName,
                                 @NonNull TextViewBoldCustomView tvCEMFilterShortName) {
        this.rootView = rootView;
        this.cImgCEMFilterPhoto = cImgCEMFilterPhoto;
        this.cbCEMFilter = cbCEMFilter;
        this.imgAssessmentIcon = imgAssessmentIcon;
        this.imgCEMFilter = imgCEMFilter;
        this.llAssessments = llAssessments;
        this.llCEMFilterAvatar = llCEMFilterAvatar;
        this.llContent = llContent;
        this.llItemCemFilter = llItemCemFilter;
        this.tvCEMFilterDes = tvCEMFilterDes;
        this.tvCEMFilterName = tvCEMFilterName;
        this.tvCEMFilterShortName = tvCEMFilterShortName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view below. parent is still
        // passed so LayoutInflater can build the root's layout params from it. Attaching inside
        // inflate would return the parent instead of the item root, and bind needs the item root.
        View root = inflater.inflate(R.layout.item_cem_filter, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCemFilterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Each check jumps past the return to the throw on the first null. For example, if
        // cbCEMFilter is absent, id equals R.id.cbCEMFilter when the break runs, so the message
        // names it even if later views are missing too.
        missingId:
        {
            id = R.id.cImgCEMFilterPhoto;
            CircleImageView cImgCEMFilterPhoto = ViewBindings.findChildViewById(rootView, id);
            if (cImgCEMFilterPhoto == null) {
                break missingId;
            }
            id = R.id.cbCEMFilter;
            CheckBoxScaleCustomView cbCEMFilter = ViewBindings.findChildViewById(rootView, id);
            if (cbCEMFilter == null) {
                break missingId;
            }
            id = R.id.imgAssessmentIcon;
            ImageView imgAssessmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAssessmentIcon == null) {
                break missingId;
            }
            id = R.id.imgCEMFilter;
            ImageView imgCEMFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgCEMFilter == null) {
                break missingId;
            }
            id = R.id.llAssessments;
            LinearLayout llAssessments = ViewBindings.findChildViewById(rootView, id);
            if (llAssessments == null) {
                break missingId;
            }
            id = R.id.llCEMFilterAvatar;
            LinearLayout llCEMFilterAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llCEMFilterAvatar == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            // The root is reused rather than searched for, because findChildViewById only looks
            // among the root's children and their descendants.
            RelativeLayout llItemCemFilter = (RelativeLayout) rootView;
            id = R.id.tvCEMFilterDes;
            TextViewCustomView tvCEMFilterDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCEMFilterDes == null) {
                break missingId;
            }
            id = R.id.tvCEMFilterName;
            TextViewSemiBoldCustomView tvCEMFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvCEMFilterName == null) {
                break missingId;
            }
            id = R.id.tvCEMFilterShortName;
            TextViewBoldCustomView tvCEMFilterShortName = ViewBindings.findChildViewById(rootView, id);
            if (tvCEMFilterShortName == null) {
                break missingId;
            }

            return new ItemCemFilterBinding((RelativeLayout) rootView, cImgCEMFilterPhoto, cbCEMFilter,
                    imgAssessmentIcon, imgCEMFilter, llAssessments, llCEMFilterAvatar, llContent,
                    llItemCemFilter, tvCEMFilterDes, tvCEMFilterName, tvCEMFilterShortName);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message,
        // so a layout lacking a required view fails at bind time and not on first use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
