/*
 * Binds R.layout.fragment_google_bottom_sheet, whose root FrameLayout is itself the container.
 * There are no child lookups: bind casts the root once and stores it in both fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentGoogleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentGoogleBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleBottomSheetBinding bind(@NonNull View rootView) {
    // Explicit check because nothing else touches rootView before the cast. A null root would
    // otherwise pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer and rootView refer to the same view object, so getRoot() and flContainer are
    // interchangeable. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentGoogleBottomSheetBinding((FrameLayout) rootView, flContainer);
  }
}
