/*
 * Binds the item_min_max_time_line_setting_view layout: a ConstraintLayout root with an EditView,
 * evTimeValue, and a SelectView, svTimeUnit. Callers either go through inflate, which forwards the
 * new root to bind, or call bind on a root they already have. bind finds both views by ID and
 * throws naming the first missing one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.candidateupdate.EditView;
import ai.paradox.olivia.custom.candidateupdate.SelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMinMaxTimeLineSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditView evTimeValue;

  @NonNull
  public final SelectView svTimeUnit;

  private ItemMinMaxTimeLineSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditView evTimeValue, @NonNull SelectView svTimeUnit) {
    this.rootView = rootView;
    this.evTimeValue = evTimeValue;
    this.svTimeUnit = svTimeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinMaxTimeLineSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinMaxTimeLineSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_min_max_time_line_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinMaxTimeLineSettingViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Order matters for the error: with both views missing, id still holds R.id.evTimeValue when
    // the block exits.
    missingId: {
      id = R.id.evTimeValue;
      EditView evTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (evTimeValue == null) {
        break missingId;
      }

      id = R.id.svTimeUnit;
      SelectView svTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (svTimeUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMinMaxTimeLineSettingViewBinding((ConstraintLayout) rootView, evTimeValue,
          svTimeUnit);
    }
    // Converts the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
