/*
 * Binds a filter screen to typed fields under a LinearLayout root. The screen holds an included
 * search layout, a scrollable list area with a title, a no-data block with image and text, and a
 * divider. inflate builds the tree from R.layout.fragment_local_filter and passes it to bind. bind
 * finds each id among the root's descendants, wraps the search include in its own binding, and
 * throws on the first missing view. Every field is @NonNull, so callers can use any of them
 * directly after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only after bind has found every one of the eight views, so no field needs a null
 * check.
 */
public final class FragmentLocalFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgNoData;
    /**
     * A nested binding rather than a raw view. Callers reach the search layout's inner views
     * through this object.
     */
    @NonNull
    public final LayoutSearchLocationBinding layoutSearch;
    @NonNull
    public final LinearLayout llCEMFilterScheduling;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final NestedScrollView sCVList;
    @NonNull
    public final TextViewSemiBoldCustomView tvCemFilterSchedulingTitle;
    @NonNull
    public final TextViewCustomView tvNoData;
    @NonNull
    public final View viewLine;

    private FragmentLocalFilterBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView imgNoData,
                                       @NonNull LayoutSearchLocationBinding layoutSearch,
                                       @NonNull LinearLayout llCEMFilterScheduling,
                                       @NonNull LinearLayout llNoData,
                                       @NonNull NestedScrollView sCVList,
                                       @NonNull TextViewSemiBoldCustomView tvCemFilterSchedulingTitle,
                                       @NonNull TextViewCustomView tvNoData,
                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgNoData = imgNoData;
        this.layoutSearch = layoutSearch;
        this.llCEMFilterScheduling = llCEMFilterScheduling;
        this.llNoData = llNoData;
        this.sCVList = sCVList;
        this.tvCemFilterSchedulingTitle = tvCemFilterSchedulingTitle;
        this.tvNoData = tvNoData;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_local_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all views in a fixed order and stops at the first missing one. The order decides
     * which id appears in the error when several are missing.
     */
    @NonNull
    public static FragmentLocalFilterBinding bind(@NonNull View rootView) {
        // id holds the view to report when a required one is missing.
        int id;
        missingId:
        {
            id = R.id.imgNoData;
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
            if (imgNoData == null) {
                break missingId;
            }

            // The search include must be present before it can be wrapped. A null breaks out with
            // id equal to R.id.layoutSearch.
            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }
            // LayoutSearchLocationBinding.bind receives the include's root view found above and
            // builds the nested binding from it.
            LayoutSearchLocationBinding binding_layoutSearch =
                    LayoutSearchLocationBinding.bind(layoutSearch);

            id = R.id.llCEMFilterScheduling;
            LinearLayout llCEMFilterScheduling = ViewBindings.findChildViewById(rootView, id);
            if (llCEMFilterScheduling == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.sCVList;
            NestedScrollView sCVList = ViewBindings.findChildViewById(rootView, id);
            if (sCVList == null) {
                break missingId;
            }

            id = R.id.tvCemFilterSchedulingTitle;
            TextViewSemiBoldCustomView tvCemFilterSchedulingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCemFilterSchedulingTitle == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // All checks passed. The root is cast to LinearLayout, which throws ClassCastException
            // if the layout's root is another type.
            return new FragmentLocalFilterBinding((LinearLayout) rootView, imgNoData,
                    binding_layoutSearch, llCEMFilterScheduling, llNoData, sCVList,
                    tvCemFilterSchedulingTitle, tvNoData, viewLine);
        }
        // id names the lookup that failed, for example package:id/tvNoData if only that view is
        // missing. The name becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
