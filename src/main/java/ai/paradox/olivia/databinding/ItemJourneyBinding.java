/*
 * Binds the item_journey layout, a LinearLayout that includes a nested journey detail row and a
 * RecyclerView. bind looks up the included layout's root and wraps it in its own
 * ItemJourneyDetailBinding. It then finds the RecyclerView, so one call yields bindings for both
 * levels of the tree.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJourneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding of the included detail layout rather than a plain view; its fields give access to
     * the nested row's views.
     */
    @NonNull
    public final ItemJourneyDetailBinding layoutJourney;

    @NonNull
    public final RecyclerView rCVDetail;

    private ItemJourneyBinding(@NonNull LinearLayout rootView,
                               @NonNull ItemJourneyDetailBinding layoutJourney,
                               @NonNull RecyclerView rCVDetail) {
        this.rootView = rootView;
        this.layoutJourney = layoutJourney;
        this.rCVDetail = rCVDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJourneyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutJourney;
            View layoutJourney = ViewBindings.findChildViewById(rootView, id);
            if (layoutJourney == null) break missingId;
            // The nested bind runs before rCVDetail is checked and throws on its own if a view
            // inside the included layout is missing. That error can therefore surface even when
            // rCVDetail is also absent.
            ItemJourneyDetailBinding binding_layoutJourney = ItemJourneyDetailBinding.bind(layoutJourney);

            id = R.id.rCVDetail;
            RecyclerView rCVDetail = ViewBindings.findChildViewById(rootView, id);
            if (rCVDetail == null) break missingId;

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ItemJourneyBinding((LinearLayout) rootView, binding_layoutJourney, rCVDetail);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
