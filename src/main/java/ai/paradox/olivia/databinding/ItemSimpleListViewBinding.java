/*
 * Holds the views of the item_simple_list_view layout: an add image and a RecyclerView under a
 * ConstraintLayout root. The inflate methods create the tree and always finish by calling bind on
 * its root. bind verifies both children by ID before building the holder. A missing child makes
 * bind throw, so every returned binding has non-null fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSimpleListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddMore;

  @NonNull
  public final RecyclerView rvSimpleList;

  private ItemSimpleListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAddMore, @NonNull RecyclerView rvSimpleList) {
    this.rootView = rootView;
    this.imgAddMore = imgAddMore;
    this.rvSimpleList = rvSimpleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until it is added
    // somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps layout params from parent while letting
    // bind run first. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_simple_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The image is checked before the list, so when both are absent the error names imgAddMore.
      id = R.id.imgAddMore;
      AppCompatImageView imgAddMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMore == null) {
        break missingId;
      }

      id = R.id.rvSimpleList;
      RecyclerView rvSimpleList = ViewBindings.findChildViewById(rootView, id);
      if (rvSimpleList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ItemSimpleListViewBinding((ConstraintLayout) rootView, imgAddMore, rvSimpleList);
    }
    // getResourceName turns the stored ID into its full resource name for the message. An ID that
    // does not resolve would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
