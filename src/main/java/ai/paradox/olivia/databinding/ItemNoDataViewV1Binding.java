/*
 * Gives typed references to the four children of a second empty-state layout under a LinearLayout
 * root: an icon, a title, content and a description. inflate builds the tree and passes its root
 * to bind. bind requires all four and throws naming the first absent one in that order; otherwise
 * it returns a holder whose fields are all non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoDataViewV1Binding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot returns that type. bind casts the root, so another
     * top-level type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView imgIcon;

    public final TextViewSemiBoldCustomView tvContent;

    public final TextViewCustomView tvDescription;

    public final TextViewSemiBoldCustomView tvTitle;

    private ItemNoDataViewV1Binding(LinearLayout rootView, AppCompatImageView imgIcon,
            TextViewSemiBoldCustomView tvContent, TextViewCustomView tvDescription,
            TextViewSemiBoldCustomView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNoDataViewV1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNoDataViewV1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. addView below does so only on request, and a null parent
        // then throws.
        View root = inflater.inflate(R.layout.item_no_data_view_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNoDataViewV1Binding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. For example,
        // with tvDescription absent, imgIcon and tvContent pass and the message names
        // tvDescription.
        missingId: {
            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextViewSemiBoldCustomView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNoDataViewV1Binding((LinearLayout) rootView, imgIcon, tvContent,
                    tvDescription, tvTitle);
        }
        // The name comes back in package:type/entry form, so the text ends with id/ and the view's
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
