/*
 * Binds the item_permission_job layout: a RelativeLayout root containing a LinearLayoutCompat
 * content container, three text views and two plain View elements. inflate produces the view tree
 * and hands it to bind, which resolves the six child ids in a fixed order. A binding is built only
 * when every lookup succeeds; otherwise bind throws naming the first id not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPermissionJobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat lnContent;

    @NonNull
    public final TextViewCustomView tvEnd;

    @NonNull
    public final TextViewSemiBoldCustomView tvJobName;

    @NonNull
    public final TextViewCustomView tvLocations;

    /**
     * vBottomLine and vSelected are typed as plain View, so callers get no subclass-specific
     * methods through them.
     */
    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vSelected;

    private ItemPermissionJobBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat lnContent, @NonNull TextViewCustomView tvEnd,
            @NonNull TextViewSemiBoldCustomView tvJobName,
            @NonNull TextViewCustomView tvLocations, @NonNull View vBottomLine,
            @NonNull View vSelected) {
        this.rootView = rootView;
        this.lnContent = lnContent;
        this.tvEnd = tvEnd;
        this.tvJobName = tvJobName;
        this.tvLocations = tvLocations;
        this.vBottomLine = vBottomLine;
        this.vSelected = vSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; parent, when non-null, only provides layout
        // params. Attaching is done by the addView call, which throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_permission_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionJobBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The order of lookups is lnContent, tvEnd, tvJobName, tvLocations, vBottomLine,
        // vSelected, and a null result breaks to the throw carrying that id. For example, a layout
        // lacking vSelected passes the first five checks, sets id to R.id.vSelected and fails with
        // that name.
        missingId: {
            id = R.id.lnContent;
            LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
            if (lnContent == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextViewCustomView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tvJobName;
            TextViewSemiBoldCustomView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) {
                break missingId;
            }

            id = R.id.tvLocations;
            TextViewCustomView tvLocations = ViewBindings.findChildViewById(rootView, id);
            if (tvLocations == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            // Looked up as plain View, so any view type with this id satisfies the lookup.
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.vSelected;
            View vSelected = ViewBindings.findChildViewById(rootView, id);
            if (vSelected == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other type throws ClassCastException at this
            // cast.
            return new ItemPermissionJobBinding((RelativeLayout) rootView, lnContent, tvEnd,
                    tvJobName, tvLocations, vBottomLine, vSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
