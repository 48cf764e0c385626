/*
 * Binds the item_segment_reorder layout, whose root is a RelativeLayout, to typed fields for two
 * images and one text view. inflate builds the tree, optionally attaches it to a parent, and hands
 * the root to bind. bind resolves each child by id in declaration order and throws with the
 * resource name of the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSegmentReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemSegmentReorder;

  @NonNull
  public final ImageView imgReorderHome;

  @NonNull
  public final TextViewCustomView tvItemSegmentReorder;

  private ItemSegmentReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemSegmentReorder, @NonNull ImageView imgReorderHome,
      @NonNull TextViewCustomView tvItemSegmentReorder) {
    this.rootView = rootView;
    this.imgItemSegmentReorder = imgItemSegmentReorder;
    this.imgReorderHome = imgReorderHome;
    this.tvItemSegmentReorder = tvItemSegmentReorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_segment_reorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentReorderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block carries the id of the missing view to the throw after it.
    missingId: {
      id = R.id.imgItemSegmentReorder;
      ImageView imgItemSegmentReorder = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSegmentReorder == null) {
        break missingId;
      }

      id = R.id.imgReorderHome;
      ImageView imgReorderHome = ViewBindings.findChildViewById(rootView, id);
      if (imgReorderHome == null) {
        break missingId;
      }

      id = R.id.tvItemSegmentReorder;
      TextViewCustomView tvItemSegmentReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSegmentReorder == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemSegmentReorderBinding((RelativeLayout) rootView, imgItemSegmentReorder,
          imgReorderHome, tvItemSegmentReorder);
    }
    // Resolves the failing numeric id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
