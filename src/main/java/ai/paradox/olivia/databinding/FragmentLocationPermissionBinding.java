/*
 * Binds the location-permission layout, a LinearLayout root with one required FrameLayout child,
 * to an object exposing both views; inflate builds the tree and bind resolves the child or throws
 * a NullPointerException naming its ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLocationPermissionContainer;

  private FragmentLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLocationPermissionContainer) {
    this.rootView = rootView;
    this.flLocationPermissionContainer = flLocationPermissionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the new view itself; it is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id can only hold this value when the break reaches the throw.
      id = R.id.flLocationPermissionContainer;
      FrameLayout flLocationPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLocationPermissionContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentLocationPermissionBinding((LinearLayout) rootView,
          flLocationPermissionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
