/*
 * Binds the edit-hiring-goal layout, whose LinearLayout root holds required views and six views
 * that bind treats as optional. The required views include the flow layout, the edit container and
 * the current-threshold text. inflate creates the view and passes it to bind. bind fills each
 * required field or throws a NullPointerException naming the first one absent. For the six
 * optional lookups it stores whatever findChildViewById returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEditHiringGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ConstraintLayout ctlHiringGoalThreshold;

  @NonNull
  public final FlowLayout flHiringGoal;

  /**
   * Holds a nested binding built from the child view with id llHiringGoalError, not the View
   * itself.
   */
  @NonNull
  public final ItemShowErrorMessageBinding llHiringGoalError;

  @Nullable
  public final FrameLayout lnEdit;

  @NonNull
  public final LinearLayout lnEditHiringGoal;

  /**
   * This is the same object as the root: bind assigns the root view here without a lookup, so
   * lnHiringGoalDetail and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout lnHiringGoalDetail;

  @Nullable
  public final TextViewBoldCustomView tvCandidateThreshold;

  @NonNull
  public final TextViewCustomView tvCurrentCandidateThreshold;

  @Nullable
  public final TextViewSemiBoldCustomView tvEdit;

  @Nullable
  public final TextViewBoldCustomView tvHiringGoal;

  @Nullable
  public final View viewLine;

  private LayoutEditHiringGoalBinding(@NonNull LinearLayout rootView,
      @Nullable ConstraintLayout ctlHiringGoalThreshold, @NonNull FlowLayout flHiringGoal,
      @NonNull ItemShowErrorMessageBinding llHiringGoalError, @Nullable FrameLayout lnEdit,
      @NonNull LinearLayout lnEditHiringGoal, @NonNull LinearLayout lnHiringGoalDetail,
      @Nullable TextViewBoldCustomView tvCandidateThreshold,
      @NonNull TextViewCustomView tvCurrentCandidateThreshold,
      @Nullable TextViewSemiBoldCustomView tvEdit, @Nullable TextViewBoldCustomView tvHiringGoal,
      @Nullable View viewLine) {
    this.rootView = rootView;
    this.ctlHiringGoalThreshold = ctlHiringGoalThreshold;
    this.flHiringGoal = flHiringGoal;
    this.llHiringGoalError = llHiringGoalError;
    this.lnEdit = lnEdit;
    this.lnEditHiringGoal = lnEditHiringGoal;
    this.lnHiringGoalDetail = lnHiringGoalDetail;
    this.tvCandidateThreshold = tvCandidateThreshold;
    this.tvCurrentCandidateThreshold = tvCurrentCandidateThreshold;
    this.tvEdit = tvEdit;
    this.tvHiringGoal = tvHiringGoal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditHiringGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditHiringGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_hiring_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditHiringGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views only present in some layout variants may stay null.
    int id;
    missingId: {
      // id is set here even though no break follows. A later required check overwrites it before
      // any break can happen, so the error message never names an optional view.
      id = R.id.ctlHiringGoalThreshold;
      ConstraintLayout ctlHiringGoalThreshold = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flHiringGoal;
      FlowLayout flHiringGoal = ViewBindings.findChildViewById(rootView, id);
      if (flHiringGoal == null) {
        break missingId;
      }

      id = R.id.llHiringGoalError;
      View llHiringGoalError = ViewBindings.findChildViewById(rootView, id);
      if (llHiringGoalError == null) {
        break missingId;
      }
      // Created only after the null check, so the nested binding always wraps an existing view.
      ItemShowErrorMessageBinding binding_llHiringGoalError = ItemShowErrorMessageBinding.bind(llHiringGoalError);

      id = R.id.lnEdit;
      FrameLayout lnEdit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lnEditHiringGoal;
      LinearLayout lnEditHiringGoal = ViewBindings.findChildViewById(rootView, id);
      if (lnEditHiringGoal == null) {
        break missingId;
      }

      // No lookup is needed: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lnHiringGoalDetail = (LinearLayout) rootView;

      id = R.id.tvCandidateThreshold;
      TextViewBoldCustomView tvCandidateThreshold = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCurrentCandidateThreshold;
      // This is the last required check. For example, if flHiringGoal and lnEditHiringGoal exist
      // but this text view does not, id holds R.id.tvCurrentCandidateThreshold at the break and
      // the message names it.
      TextViewCustomView tvCurrentCandidateThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCandidateThreshold == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextViewSemiBoldCustomView tvEdit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHiringGoal;
      TextViewBoldCustomView tvHiringGoal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      // The optional arguments may be null here; the required ones were all checked above.
      return new LayoutEditHiringGoalBinding((LinearLayout) rootView, ctlHiringGoalThreshold,
          flHiringGoal, binding_llHiringGoalError, lnEdit, lnEditHiringGoal, lnHiringGoalDetail,
          tvCandidateThreshold, tvCurrentCandidateThreshold, tvEdit, tvHiringGoal, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
