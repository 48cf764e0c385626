/*
 * Binds the item_location_cluster_view layout, a LinearLayout holding one text view. inflate
 * builds the tree and passes it to bind, which requires that single child before building the
 * holder.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocationClusterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView countMap;

  private ItemLocationClusterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView countMap) {
    this.rootView = rootView;
    this.countMap = countMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationClusterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_cluster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationClusterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, reaching the error path always means countMap was not found.
      id = R.id.countMap;
      TextViewCustomView countMap = ViewBindings.findChildViewById(rootView, id);
      if (countMap == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new ItemLocationClusterViewBinding((LinearLayout) rootView, countMap);
    }
    // Builds the message from the resource name of countMap, in the form package:id/countMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
