/*
 * Binds layout_bottom_sheet, whose root is a RelativeLayout holding a FrameLayout container. Only
 * containerBottomSheet is searched for. rlBottomSheetAction is the root cast to RelativeLayout, so
 * it and getRoot() return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final RelativeLayout rlBottomSheetAction;

  private LayoutBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerBottomSheet,
      @NonNull RelativeLayout rlBottomSheetAction) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.rlBottomSheetAction = rlBottomSheetAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. It is attached afterwards so that bind gets
    // the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerBottomSheet;
      FrameLayout containerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // There is no lookup and id is not reassigned. A wrong root type fails here with a
      // ClassCastException, not the missing-view exception.
      RelativeLayout rlBottomSheetAction = (RelativeLayout) rootView;

      return new LayoutBottomSheetBinding((RelativeLayout) rootView, containerBottomSheet,
          rlBottomSheetAction);
    }
    // containerBottomSheet is the only child looked up, so it is the only id this message can
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
