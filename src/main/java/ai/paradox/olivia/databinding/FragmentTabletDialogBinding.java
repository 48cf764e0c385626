/*
 * Gives typed references to the fragment_tablet_dialog layout: a container frame and an included
 * header. bind requires both. It wraps the header view in a LayoutJobDescriptionHeaderBinding, so
 * callers reach the header's views through llHeader instead of looking them up again. A missing
 * child throws a NullPointerException naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTabletDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding built from the header view, not a view itself.
   */
  @NonNull
  public final LayoutJobDescriptionHeaderBinding llHeader;

  private FragmentTabletDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutJobDescriptionHeaderBinding llHeader) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, the view bind expects, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tablet_dialog, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Found as a plain View because it is only handed on to
      // LayoutJobDescriptionHeaderBinding.bind.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutJobDescriptionHeaderBinding binding_llHeader = LayoutJobDescriptionHeaderBinding.bind(llHeader);

      // The root is cast to LinearLayoutCompat; any other root type throws ClassCastException.
      return new FragmentTabletDialogBinding((LinearLayoutCompat) rootView, flContainer,
          binding_llHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
