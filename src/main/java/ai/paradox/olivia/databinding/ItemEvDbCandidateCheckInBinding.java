/*
 * Binds R.layout.item_ev_db_candidate_check_in, a ConstraintLayout root, to a day label and a
 * plain View under R.id.vSelected, both required. inflate builds the tree and bind resolves the
 * two children, tvDay first. If one is absent, bind throws a NullPointerException with the
 * resource name of the first missing one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbCandidateCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvDay;

  /**
   * Typed as a plain View, so any view type carrying R.id.vSelected satisfies the lookup.
   */
  @NonNull
  public final View vSelected;

  private ItemEvDbCandidateCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvDay, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbCandidateCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbCandidateCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the inflater only borrows the parent's
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ev_db_candidate_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbCandidateCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextViewSemiBoldCustomView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemEvDbCandidateCheckInBinding((ConstraintLayout) rootView, tvDay, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
