/*
 * Binds the edit-shift layout, a LinearLayout root whose only required child is a RecyclerView,
 * into a binding with a typed reference to that list. inflate passes the new view to bind, which
 * throws a NullPointerException naming rclShifts if that child is absent.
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

public final class LayoutEditShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclShifts;

  private LayoutEditShiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclShifts) {
    this.rootView = rootView;
    this.rclShifts = rclShifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_edit_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditShiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rclShifts;
      RecyclerView rclShifts = ViewBindings.findChildViewById(rootView, id);
      if (rclShifts == null) {
        break missingId;
      }

      // rclShifts is known to be non-null at this point; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new LayoutEditShiftBinding((LinearLayout) rootView, rclShifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
