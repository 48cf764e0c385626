/*
 * Binds the views of the event group location screen layout to typed fields so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload or from
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds each required child by id, wraps two included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. If any required child is absent, bind throws
 * instead of returning a partial object, so every field of a returned instance refers to a found
 * view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: every field is final and there is no other state, so one instance stays
 * tied to the single view tree it was bound to.
 */
public final class FragmentEventGroupLocationBinding implements ViewBinding {
    /**
     * The view tree's root, returned by getRoot; the same object is also exposed as
     * rlEventGroupContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout containerEventNewLocation;

    @NonNull
    public final RelativeLayout cvGroupLocation;

    @NonNull
    public final ImageView imgNoData;

    /**
     * A binding object for an included sub-layout rather than a plain view; its child views are
     * reached through this object's own fields.
     */
    @NonNull
    public final LayoutSearchViewUserBinding layoutSearch;

    @NonNull
    public final LinearLayout llGroupAction;

    @NonNull
    public final LinearLayout llGroupList;

    @NonNull
    public final LinearLayout llGroupSelected;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * Also a nested binding, wrapping the included banner layout found under this id.
     */
    @NonNull
    public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlEventGroupContainer;

    @NonNull
    public final RelativeLayout rlGroupList;

    @NonNull
    public final NestedScrollView sCRGroupList;

    @NonNull
    public final NestedScrollView sCRGroupSelected;

    @NonNull
    public final TextViewSemiBoldCustomView tvGroupApply;

    @NonNull
    public final TextViewSemiBoldCustomView tvGroupCancel;

    @NonNull
    public final TextViewCustomView tvNoData;

    @NonNull
    public final View viewEventNewAction;

    /**
     * Private so that instances come only from bind, which has already confirmed that each
     * argument was found; the constructor just stores the references.
     */
    private FragmentEventGroupLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout containerEventNewLocation, @NonNull RelativeLayout cvGroupLocation,
            @NonNull ImageView imgNoData, @NonNull LayoutSearchViewUserBinding layoutSearch,
            @NonNull LinearLayout llGroupAction, @NonNull LinearLayout llGroupList,
            @NonNull LinearLayout llGroupSelected, @NonNull LinearLayout llNoData,
            @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
            @NonNull RelativeLayout rlEventGroupContainer, @NonNull RelativeLayout rlGroupList,
            @NonNull NestedScrollView sCRGroupList, @NonNull NestedScrollView sCRGroupSelected,
            @NonNull TextViewSemiBoldCustomView tvGroupApply,
            @NonNull TextViewSemiBoldCustomView tvGroupCancel, @NonNull TextViewCustomView tvNoData,
            @NonNull View viewEventNewAction) {
        this.rootView = rootView;
        this.containerEventNewLocation = containerEventNewLocation;
        this.cvGroupLocation = cvGroupLocation;
        this.imgNoData = imgNoData;
        this.layoutSearch = layoutSearch;
        this.llGroupAction = llGroupAction;
        this.llGroupList = llGroupList;
        this.llGroupSelected = llGroupSelected;
        this.llNoData = llNoData;
        this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
        this.rlEventGroupContainer = rlEventGroupContainer;
        this.rlGroupList = rlGroupList;
        this.sCRGroupList = sCRGroupList;
        this.sCRGroupSelected = sCRGroupSelected;
        this.tvGroupApply = tvGroupApply;
        this.tvGroupCancel = tvGroupCancel;
        this.tvNoData = tvNoData;
        this.viewEventNewAction = viewEventNewAction;
    }

    /**
     * Returns the RelativeLayout root, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the new tree is detached and the root's XML layout parameters
     * are not resolved against any container; the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static FragmentEventGroupLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * addView on it.
     */
    @NonNull
    public static FragmentEventGroupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters that fit parent's
        // type, while attachment is left to the explicit addView below; bind then runs after the
        // root is in place.
        View root = inflater.inflate(R.layout.fragment_event_group_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by id, in a fixed order, and returns a binding
     * only if all are present. rootView must be a RelativeLayout because it is cast to one; any
     * other type raises ClassCastException.
     */
    @NonNull
    public static FragmentEventGroupLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching, and a missing view breaks out of this
        // block with id still holding that value. The first absent view in this order is the one
        // reported, and later views are never searched.
        missingId: {
            id = R.id.containerEventNewLocation;
            FrameLayout containerEventNewLocation = ViewBindings.findChildViewById(rootView, id);
            if (containerEventNewLocation == null) {
                break missingId;
            }

            id = R.id.cvGroupLocation;
            RelativeLayout cvGroupLocation = ViewBindings.findChildViewById(rootView, id);
            if (cvGroupLocation == null) {
                break missingId;
            }

            id = R.id.imgNoData;
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
            if (imgNoData == null) {
                break missingId;
            }

            // The included layout is checked here like any other view, then its root is handed to
            // that layout's own bind to build the nested binding.
            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }
            LayoutSearchViewUserBinding binding_layoutSearch = LayoutSearchViewUserBinding.bind(layoutSearch);

            id = R.id.llGroupAction;
            LinearLayout llGroupAction = ViewBindings.findChildViewById(rootView, id);
            if (llGroupAction == null) {
                break missingId;
            }

            id = R.id.llGroupList;
            LinearLayout llGroupList = ViewBindings.findChildViewById(rootView, id);
            if (llGroupList == null) {
                break missingId;
            }

            id = R.id.llGroupSelected;
            LinearLayout llGroupSelected = ViewBindings.findChildViewById(rootView, id);
            if (llGroupSelected == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rlAvailabelTimeBanner;
            View rlAvailabelTimeBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailabelTimeBanner == null) {
                break missingId;
            }
            AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

            // The root itself is assigned rather than searched for, so this step sets no id and
            // can never take the missing-view path.
            RelativeLayout rlEventGroupContainer = (RelativeLayout) rootView;

            id = R.id.rlGroupList;
            RelativeLayout rlGroupList = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupList == null) {
                break missingId;
            }

            id = R.id.sCRGroupList;
            NestedScrollView sCRGroupList = ViewBindings.findChildViewById(rootView, id);
            if (sCRGroupList == null) {
                break missingId;
            }

            id = R.id.sCRGroupSelected;
            NestedScrollView sCRGroupSelected = ViewBindings.findChildViewById(rootView, id);
            if (sCRGroupSelected == null) {
                break missingId;
            }

            id = R.id.tvGroupApply;
            TextViewSemiBoldCustomView tvGroupApply = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupApply == null) {
                break missingId;
            }

            id = R.id.tvGroupCancel;
            TextViewSemiBoldCustomView tvGroupCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupCancel == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.viewEventNewAction;
            View viewEventNewAction = ViewBindings.findChildViewById(rootView, id);
            if (viewEventNewAction == null) {
                break missingId;
            }

            // Reached only when every check above passed, so no argument here is null.
            return new FragmentEventGroupLocationBinding((RelativeLayout) rootView, containerEventNewLocation, cvGroupLocation, imgNoData, binding_layoutSearch, llGroupAction, llGroupList, llGroupSelected, llNoData, binding_rlAvailabelTimeBanner, rlEventGroupContainer, rlGroupList, sCRGroupList, sCRGroupSelected, tvGroupApply, tvGroupCancel, tvNoData, viewEventNewAction);
        }
        // Turns the numeric id left by the failed step into its resource name. For example, a
        // layout without tvGroupApply is reported by the name registered for R.id.tvGroupApply
        // rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to a NullPointerException, so a layout that lacks any required view
        // fails at bind time instead of later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
