/*
 * Binds the fragment_base_bottom_sheet layout, whose LinearLayout root holds a FrameLayout
 * container and an optional top view. The inflate overloads build the tree and pass it to bind.
 * bind requires the container and throws, naming its ID, if the container is absent. A missing top
 * view is allowed and leaves the field null.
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

public final class FragmentBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomSheetContainer;

  /**
   * May be null, because bind stores whatever the lookup returns without a check, so callers must
   * test it before use.
   */
  @Nullable
  public final View vTop;

  private FragmentBaseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomSheetContainer, @Nullable View vTop) {
    this.rootView = rootView;
    this.flBottomSheetContainer = flBottomSheetContainer;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always done after inflation by addView, so a null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below; vTop is optional.
    int id;
    missingId: {
      id = R.id.flBottomSheetContainer;
      FrameLayout flBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheetContainer == null) {
        break missingId;
      }

      // This lookup does not set id and cannot break, so a missing vTop never produces the error
      // below.
      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new FragmentBaseBottomSheetBinding((LinearLayout) rootView, flBottomSheetContainer,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
