/*
 * Binds a layout rooted at a LinearLayout to its single required child, the RecyclerView
 * rCVInterviewTypes. Both inflate overloads end in bind, which either returns a filled instance or
 * throws, naming the missing id.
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

public final class FragmentSchedulingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rCVInterviewTypes;

  private FragmentSchedulingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rCVInterviewTypes) {
    this.rootView = rootView;
    this.rCVInterviewTypes = rCVInterviewTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually when asked, so bind gets the layout's root;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_scheduling_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rCVInterviewTypes;
      // With only one required child, a failure here always reports rCVInterviewTypes.
      RecyclerView rCVInterviewTypes = ViewBindings.findChildViewById(rootView, id);
      if (rCVInterviewTypes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSchedulingTypeBinding((LinearLayout) rootView, rCVInterviewTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
