/*
 * Binds the fragment_nodes layout: a LinearLayout root containing a search section, wrapped in its
 * own LayoutSearchLocationBinding, and a RecyclerView. bind finds both and builds the binding only
 * when each is present. The inflate overloads just create the tree, optionally attach it, and
 * delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the search section, so its inner views are reached through this field
   * rather than by id.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutNodeSearch;

  @NonNull
  public final RecyclerView rCVNodes;

  private FragmentNodesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutNodeSearch, @NonNull RecyclerView rCVNodes) {
    this.rootView = rootView;
    this.layoutNodeSearch = layoutNodeSearch;
    this.rCVNodes = rCVNodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned root is the layout itself; attachment happens
    // below.
    View root = inflater.inflate(R.layout.fragment_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNodesBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing required one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutNodeSearch;
      View layoutNodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodeSearch == null) {
        break missingId;
      }
      // The nested bind runs before rCVNodes is looked up, so any exception it raises comes first.
      LayoutSearchLocationBinding binding_layoutNodeSearch = LayoutSearchLocationBinding.bind(layoutNodeSearch);

      id = R.id.rCVNodes;
      RecyclerView rCVNodes = ViewBindings.findChildViewById(rootView, id);
      if (rCVNodes == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException after
      // both children were found.
      return new FragmentNodesBinding((LinearLayout) rootView, binding_layoutNodeSearch, rCVNodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
