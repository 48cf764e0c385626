/*
 * Binds R.layout.fragment_full_screen_mode, a FrameLayout root holding one required CardView.
 * inflate builds the tree and calls bind, which finds the card and hands both views to the private
 * constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullScreenModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvNavigationHost;

  private FragmentFullScreenModeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvNavigationHost) {
    this.rootView = rootView;
    this.cvNavigationHost = cvNavigationHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately so the root view, not
    // the parent, is what gets bound. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_full_screen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenModeBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cvNavigationHost;
      // Searches among rootView's children. If the card is absent, id still holds
      // R.id.cvNavigationHost, so the exception names it.
      CardView cvNavigationHost = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigationHost == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new FragmentFullScreenModeBinding((FrameLayout) rootView, cvNavigationHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
