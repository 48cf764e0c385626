/*
 * Binds a small list layout — a close image, a title, a top view and a RecyclerView — to typed
 * fields under a LinearLayout root. inflate builds the tree from R.layout.fragment_list_line_text
 * and passes it to bind. bind requires every listed view and throws on the first one missing, so
 * all fields are non-null once an instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only the static bind creates instances, after it has checked all four views.
 */
public final class FragmentListLineTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView rclListItem;
    @NonNull
    public final TextViewSemiBoldCustomView tvTitle;
    @NonNull
    public final View vTop;

    private FragmentListLineTextBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView imgClose, @NonNull RecyclerView rclListItem,
                                        @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull View vTop) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rclListItem = rclListItem;
        this.tvTitle = tvTitle;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListLineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListLineTextBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list_line_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in the fixed order imgClose, rclListItem, tvTitle, vTop. On the first null it
     * leaves the labelled block with id naming that view.
     */
    @NonNull
    public static FragmentListLineTextBinding bind(@NonNull View rootView) {
        // id holds the view to report when a required one is missing.
        int id;
        missingId:
        {
            // Each id is assigned before its lookup, so that on a break the throw below reports
            // exactly the view that failed.
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rclListItem;
            RecyclerView rclListItem = ViewBindings.findChildViewById(rootView, id);
            if (rclListItem == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree with a different root type fails here
            // with a ClassCastException.
            return new FragmentListLineTextBinding((LinearLayout) rootView, imgClose, rclListItem,
                    tvTitle, vTop);
        }
        // getResourceName turns the failed id into a readable name, for example package:id/vTop
        // when only vTop is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
