/*
 * Binds the selection-list screen layout, whose root may be any View, to typed fields for a search
 * sub-layout, a RecyclerView list, an empty-list message and several container and title views.
 * inflate builds the tree from the layout resource and calls bind. bind requires only the search
 * layout, the list and the empty-list text; the other six views are looked up without a check. A
 * missing required view makes bind throw with that id's resource name, while an absent unchecked
 * one just leaves its field null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventSelectBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class, so bind needs no cast and accepts any root
     * type.
     */
    @NonNull
    private final View rootView;

    /**
     * A nested binding for the included search layout; bind builds it from the view found under
     * this id.
     */
    @NonNull
    public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSelectContent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvSelectList;

    @NonNull
    public final TextViewCustomView tvEmptyList;

    @NonNull
    public final TextViewSemiBoldCustomView tvTitle;

    @NonNull
    public final View vTop;

    private FragmentEventSelectBinding(@NonNull View rootView,
            @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llSelectContent, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rvSelectList, @NonNull TextViewCustomView tvEmptyList,
            @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull View vTop) {
        this.rootView = rootView;
        this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.llSelectContent = llSelectContent;
        this.llTitle = llTitle;
        this.rvSelectList = rvSelectList;
        this.tvEmptyList = tvEmptyList;
        this.tvTitle = tvTitle;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_event_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layoutCEMFilterJobsSearch;
            View layoutCEMFilterJobsSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutCEMFilterJobsSearch == null) {
                break missingId;
            }
            LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

            // This lookup and the next three record no id and make no null check, so bind
            // continues when these views are absent and the fields hold null; code that reads them
            // should handle that.
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);

            LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);

            LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, R.id.llSelectContent);

            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);

            // id is set again before this check, so a missing list reports its own id rather than
            // the search layout's id left from earlier.
            id = R.id.rvSelectList;
            RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectList == null) {
                break missingId;
            }

            id = R.id.tvEmptyList;
            TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            // Also unchecked, like vTop below, so a layout without a title area still binds.
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

            View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

            // rootView is passed through without a cast, so any root type is accepted; only the
            // three checked views are certain to be non-null here.
            return new FragmentEventSelectBinding(rootView, binding_layoutCEMFilterJobsSearch, llContainer, llContent, llSelectContent, llTitle, rvSelectList, tvEmptyList, tvTitle, vTop);
        }
        // Runs only after a break, when id holds the search layout, list or empty-text id; that
        // id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
