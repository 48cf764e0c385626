/*
 * Binds a suggestion layout whose LinearLayout root also serves as llInboxDetailSuggestionPhone
 * and contains a slide-view row and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind casts the root first, then looks up the two children and throws naming the first absent
 * one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSuggesttionBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout llInboxDetailSuggestionPhone;
    public final LinearLayout llSlideView;
    /**
     * Exposed as given; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rCVInboxDetailSuggestionPhone;

    private LayoutSuggesttionBinding(LinearLayout rootView, LinearLayout llInboxDetailSuggestionPhone,
                                     LinearLayout llSlideView, RecyclerView rCVInboxDetailSuggestionPhone) {
        this.rootView = rootView;
        this.llInboxDetailSuggestionPhone = llInboxDetailSuggestionPhone;
        this.llSlideView = llSlideView;
        this.rCVInboxDetailSuggestionPhone = rCVInboxDetailSuggestionPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSuggesttionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching via addView after inflation keeps the return value the binding's own root;
     * attachToParent true with a null parent fails.
     */
    public static LayoutSuggesttionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_suggesttion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSuggesttionBinding bind(View rootView) {
        // findChildViewById does not match the root itself, so this field is the cast root. The
        // cast runs before any lookup, so a non-LinearLayout root throws ClassCastException even
        // if children are also missing.
        LinearLayout llInboxDetailSuggestionPhone = (LinearLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.llSlideView;
            LinearLayout llSlideView = ViewBindings.findChildViewById(rootView, id);
            if (llSlideView == null) {
                break missingId;
            }

            id = R.id.rCVInboxDetailSuggestionPhone;
            RecyclerView rCVInboxDetailSuggestionPhone = ViewBindings.findChildViewById(rootView, id);
            if (rCVInboxDetailSuggestionPhone == null) {
                break missingId;
            }

            return new LayoutSuggesttionBinding((LinearLayout) rootView, llInboxDetailSuggestionPhone,
                    llSlideView, rCVInboxDetailSuggestionPhone);
        }
        // id holds the failed lookup, llSlideView or rCVInboxDetailSuggestionPhone, whose resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
