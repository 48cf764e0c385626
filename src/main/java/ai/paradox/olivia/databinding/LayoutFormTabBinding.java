/*
 * Binds the layout_form_tab layout: two tab containers, each with a label and an underline view,
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up all six
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFormTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container for the detail tab. rlHistoryTab is its counterpart for the history tab.
     */
    @NonNull
    public final RelativeLayout rlDetailTab;

    @NonNull
    public final RelativeLayout rlHistoryTab;

    @NonNull
    public final TextViewSemiBoldCustomView tvDetailTabName;

    @NonNull
    public final TextViewSemiBoldCustomView tvHistoryTabName;

    /**
     * A plain View with no subtype. The binding only guarantees that it exists, not what kind of
     * view it is.
     */
    @NonNull
    public final View viewLineDetail;

    @NonNull
    public final View viewLineHistory;

    private LayoutFormTabBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDetailTab,
            @NonNull RelativeLayout rlHistoryTab, @NonNull TextViewSemiBoldCustomView tvDetailTabName,
            @NonNull TextViewSemiBoldCustomView tvHistoryTabName, @NonNull View viewLineDetail,
            @NonNull View viewLineHistory) {
        this.rootView = rootView;
        this.rlDetailTab = rlDetailTab;
        this.rlHistoryTab = rlHistoryTab;
        this.tvDetailTabName = tvDetailTabName;
        this.tvHistoryTabName = tvHistoryTabName;
        this.viewLineDetail = viewLineDetail;
        this.viewLineHistory = viewLineHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFormTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done by hand afterwards so that bind
        // receives the layout root.
        View root = inflater.inflate(R.layout.layout_form_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFormTabBinding bind(@NonNull View rootView) {
        int id;
        // The order is detail container, history container, the two labels, then the two lines.
        // Each lookup records its id first, so if the history line alone is missing, id equals
        // R.id.viewLineHistory at the throw.
        missingId: {
            id = R.id.rlDetailTab;
            RelativeLayout rlDetailTab = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailTab == null) {
                break missingId;
            }

            id = R.id.rlHistoryTab;
            RelativeLayout rlHistoryTab = ViewBindings.findChildViewById(rootView, id);
            if (rlHistoryTab == null) {
                break missingId;
            }

            id = R.id.tvDetailTabName;
            TextViewSemiBoldCustomView tvDetailTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTabName == null) {
                break missingId;
            }

            id = R.id.tvHistoryTabName;
            TextViewSemiBoldCustomView tvHistoryTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTabName == null) {
                break missingId;
            }

            id = R.id.viewLineDetail;
            View viewLineDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDetail == null) {
                break missingId;
            }

            id = R.id.viewLineHistory;
            View viewLineHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHistory == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root cast throws ClassCastException
            // if the view is not a LinearLayout.
            return new LayoutFormTabBinding((LinearLayout) rootView, rlDetailTab, rlHistoryTab, tvDetailTabName,
                    tvHistoryTabName, viewLineDetail, viewLineHistory);
        }
        // The numeric id becomes a readable resource name, so the message shows which child the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
