/*
 * Binds the fragment_segment_assign layout: the inflate overloads inflate it and call bind, which
 * exposes the root LinearLayout both through getRoot and as llAction and finds the one child,
 * llSegmentAssigns, by id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSegmentAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llSegmentAssigns;

  private FragmentSegmentAssignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llSegmentAssigns) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llSegmentAssigns = llSegmentAssigns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached, then adds the root to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_segment_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentAssignBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llAction is the root itself, cast without an id lookup, so it cannot be missing; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.llSegmentAssigns;
      LinearLayout llSegmentAssigns = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentAssigns == null) {
        break missingId;
      }

      return new FragmentSegmentAssignBinding((LinearLayout) rootView, llAction, llSegmentAssigns);
    }
    // Reached only when llSegmentAssigns is absent, because that is the sole lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
