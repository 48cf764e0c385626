/*
 * Binds a loading overlay: a LinearLayout root, also exposed as llLoadingView, that contains an
 * AVLoadingIndicatorView. bind casts the root first and then finds the indicator by id, throwing
 * with its resource name if it is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadingView,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.llLoadingView = llLoadingView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
    // if loadingView is present.
    LinearLayout llLoadingView = (LinearLayout) rootView;

    int id;
    // Only one child is required, so id can only ever be R.id.loadingView at the break.
    missingId: {
      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // llLoadingView and the root are the same LinearLayout object.
      return new LayoutLoadingBinding((LinearLayout) rootView, llLoadingView, loadingView);
    }
    // Reached only when the indicator is absent; the message names loadingView by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
