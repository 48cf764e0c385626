/*
 * Binds the views of the fragment_scheduling_location layout, a RecyclerView plus several included
 * layouts, to typed fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind searches for each id, wraps included layouts in their own bindings, and builds the
 * object through the private constructor. Only layoutLoading, layoutSearch and rCVScheduleLocation
 * are required, and missing any of them makes bind throw. The five other public fields become null
 * when absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This include and layoutHeader hold a binding only when their view is found and are null
     * otherwise, so callers test them before touching their children.
     */
    @Nullable
    public final FooterActionButtonBinding layoutAction;

    @Nullable
    public final HeaderInterviewAttendeesBinding layoutHeader;

    @NonNull
    public final LayoutLoadingLocationBinding layoutLoading;

    @NonNull
    public final LayoutSearchLocationBinding layoutSearch;

    /**
     * Required: bind breaks out when it is missing, so this list is never null in a built binding.
     */
    @NonNull
    public final RecyclerView rCVScheduleLocation;

    /**
     * viewLine, viewLineHeader and viewLocHeader are assigned without checks and stay null when
     * the tree lacks them.
     */
    @Nullable
    public final View viewLine;

    @Nullable
    public final View viewLineHeader;

    @Nullable
    public final View viewLocHeader;

    private FragmentSchedulingLocationBinding(@NonNull RelativeLayout rootView,
                                              @Nullable FooterActionButtonBinding layoutAction,
                                              @Nullable HeaderInterviewAttendeesBinding layoutHeader,
                                              @NonNull LayoutLoadingLocationBinding layoutLoading,
                                              @NonNull LayoutSearchLocationBinding layoutSearch,
                                              @NonNull RecyclerView rCVScheduleLocation, @Nullable View viewLine,
                                              @Nullable View viewLineHeader, @Nullable View viewLocHeader) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
        this.layoutHeader = layoutHeader;
        this.layoutLoading = layoutLoading;
        this.layoutSearch = layoutSearch;
        this.rCVScheduleLocation = rCVScheduleLocation;
        this.viewLine = viewLine;
        this.viewLineHeader = viewLineHeader;
        this.viewLocHeader = viewLocHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchedulingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchedulingLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches afterwards only when asked, so the bound root is
        // always the layout's own root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_scheduling_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first two lookups are optional, so although they set id, no break can happen before
     * layoutLoading. For example, a tree lacking both layoutAction and layoutHeader still binds,
     * with both fields null. A tree lacking layoutSearch throws with layoutSearch's id.
     */
    @NonNull
    public static FragmentSchedulingLocationBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id for the exception below.
        int id;
        missingId: {
            id = R.id.layoutAction;
            View layoutAction = ViewBindings.findChildViewById(rootView, id);
            FooterActionButtonBinding binding_layoutAction;
            if (layoutAction != null) {
                binding_layoutAction = FooterActionButtonBinding.bind(layoutAction);
            } else {
                binding_layoutAction = null;
            }

            id = R.id.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            HeaderInterviewAttendeesBinding binding_layoutHeader;
            if (layoutHeader != null) {
                binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
            } else {
                binding_layoutHeader = null;
            }

            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            // The loading include is wrapped only after its null check, so the nested bind always
            // gets a real view.
            LayoutLoadingLocationBinding binding_layoutLoading = LayoutLoadingLocationBinding.bind(layoutLoading);

            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }
            LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

            id = R.id.rCVScheduleLocation;
            RecyclerView rCVScheduleLocation = ViewBindings.findChildViewById(rootView, id);
            if (rCVScheduleLocation == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewLineHeader;
            View viewLineHeader = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewLocHeader;
            View viewLocHeader = ViewBindings.findChildViewById(rootView, id);

            // Reached only with the three required views found. rootView is cast to RelativeLayout
            // here, so a different root type fails with ClassCastException.
            return new FragmentSchedulingLocationBinding((RelativeLayout) rootView, binding_layoutAction,
                    binding_layoutHeader, binding_layoutLoading, binding_layoutSearch, rCVScheduleLocation, viewLine,
                    viewLineHeader, viewLocHeader);
        }
        // Builds the message from the id left by the break, giving a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
