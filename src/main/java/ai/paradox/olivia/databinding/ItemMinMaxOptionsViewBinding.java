/*
 * Binds the item_min_max_options_view layout, a LinearLayout root holding two SelectView children.
 * inflate creates the layout and passes its root to bind. bind looks up both children by ID and
 * throws naming the first one missing; otherwise it returns a binding whose fields are all
 * non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.candidateupdate.SelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMinMaxOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectView svMaximumSelect;

  @NonNull
  public final SelectView svMinimumSelect;

  private ItemMinMaxOptionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SelectView svMaximumSelect, @NonNull SelectView svMinimumSelect) {
    this.rootView = rootView;
    this.svMaximumSelect = svMaximumSelect;
    this.svMinimumSelect = svMinimumSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinMaxOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinMaxOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only borrows its layout parameters; addView then
    // attaches the root, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_min_max_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinMaxOptionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // svMaximumSelect is checked first, so if both views are absent the message names
    // svMaximumSelect.
    missingId: {
      id = R.id.svMaximumSelect;
      SelectView svMaximumSelect = ViewBindings.findChildViewById(rootView, id);
      if (svMaximumSelect == null) {
        break missingId;
      }

      id = R.id.svMinimumSelect;
      SelectView svMinimumSelect = ViewBindings.findChildViewById(rootView, id);
      if (svMinimumSelect == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMinMaxOptionsViewBinding((LinearLayout) rootView, svMaximumSelect,
          svMinimumSelect);
    }
    // When only the second view is missing, getResourceName yields a name such as
    // package:id/svMinimumSelect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
