/*
 * Gives typed references to the fragment_tablet_popup layout, whose RelativeLayout root holds two
 * frames, flFullLayout and flLimitedLayout. inflate builds the tree and passes its root to bind.
 * bind requires both frames and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentTabletPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFullLayout;

  @NonNull
  public final FrameLayout flLimitedLayout;

  private FragmentTabletPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFullLayout, @NonNull FrameLayout flLimitedLayout) {
    this.rootView = rootView;
    this.flFullLayout = flFullLayout;
    this.flLimitedLayout = flLimitedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tablet_popup, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletPopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // flFullLayout is looked up first, so if both frames are absent the message names
      // flFullLayout.
      id = R.id.flFullLayout;
      FrameLayout flFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (flFullLayout == null) {
        break missingId;
      }

      id = R.id.flLimitedLayout;
      FrameLayout flLimitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLimitedLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentTabletPopupBinding((RelativeLayout) rootView, flFullLayout,
          flLimitedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
