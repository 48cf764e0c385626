/*
 * Wraps an inflated section-card layout and holds typed references to its card, two icons, section
 * row and name label, so callers avoid repeated lookups. Callers get an instance in one of two
 * ways: inflate builds the view tree from the layout resource and hands it to bind, or they call
 * bind on an existing tree. bind resolves every child by ID and refuses to build the object if any
 * one is absent. As a result, a returned instance has all five view fields non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSectionCardBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final CardView cvContent;
    public final AppCompatImageView imgActionIcon;
    public final AppCompatImageView imgSectionIcon;
    public final RelativeLayout rlSection;
    public final TextViewSemiBoldCustomView tvSectionName;

    private LayoutSectionCardBinding(LinearLayout rootView, CardView cvContent,
                                     AppCompatImageView imgActionIcon, AppCompatImageView imgSectionIcon,
                                     RelativeLayout rlSection, TextViewSemiBoldCustomView tvSectionName) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.imgActionIcon = imgActionIcon;
        this.imgSectionIcon = imgSectionIcon;
        this.rlSection = rlSection;
        this.tvSectionName = tvSectionName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSectionCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, so the returned root is the
     * new card rather than the parent. parent is still passed so layout parameters can come from
     * it. When attachToParent is true, parent must be non-null or addView fails.
     */
    public static LayoutSectionCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_section_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSectionCardBinding bind(View rootView) {
        // Holds the ID being looked up. After a break it names the first view not found, in the
        // order cvContent, imgActionIcon, imgSectionIcon, rlSection, tvSectionName.
        int id;
        missingId:
        {
            id = R.id.cvContent;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.imgActionIcon;
            AppCompatImageView imgActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgActionIcon == null) {
                break missingId;
            }

            id = R.id.imgSectionIcon;
            AppCompatImageView imgSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSectionIcon == null) {
                break missingId;
            }

            id = R.id.rlSection;
            RelativeLayout rlSection = ViewBindings.findChildViewById(rootView, id);
            if (rlSection == null) {
                break missingId;
            }

            id = R.id.tvSectionName;
            TextViewSemiBoldCustomView tvSectionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all five lookups have succeeded.
            return new LayoutSectionCardBinding((LinearLayout) rootView, cvContent, imgActionIcon,
                    imgSectionIcon, rlSection, tvSectionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
