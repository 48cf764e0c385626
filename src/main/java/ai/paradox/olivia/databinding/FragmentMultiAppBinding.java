/*
 * Binds a layout with a recycler list, an optional header include and an optional swipe-refresh
 * container to typed references. Inflation from R.layout.fragment_multi_app feeds bind, which
 * reuses the root as llRoot and requires only the list. It throws, naming the list's id, when the
 * list is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header, built by AppBarTitleMultiAppBinding.bind; null when
   * the layout lacks the include.
   */
  @Nullable
  public final AppBarTitleMultiAppBinding layoutHeader;

  /**
   * Same object as getRoot returns; no lookup is done for it.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rCVMultiApps;

  @Nullable
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMultiAppBinding(@NonNull RelativeLayout rootView,
      @Nullable AppBarTitleMultiAppBinding layoutHeader, @NonNull RelativeLayout llRoot,
      @NonNull RecyclerView rCVMultiApps, @Nullable SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llRoot = llRoot;
    this.rCVMultiApps = rCVMultiApps;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiAppBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarTitleMultiAppBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = AppBarTitleMultiAppBinding.bind(layoutHeader);
      }
      else {
        binding_layoutHeader = null;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException here, before the
      // list is checked.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.rCVMultiApps;
      RecyclerView rCVMultiApps = ViewBindings.findChildViewById(rootView, id);
      if (rCVMultiApps == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Optional and unchecked: a layout without this id gives a null field, so callers must test
      // it before use.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);

      return new FragmentMultiAppBinding((RelativeLayout) rootView, binding_layoutHeader, llRoot,
          rCVMultiApps, swipeRefreshLayout);
    }
    // The list check is the only break, so this message always names rCVMultiApps, expanded by
    // getResourceName to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
