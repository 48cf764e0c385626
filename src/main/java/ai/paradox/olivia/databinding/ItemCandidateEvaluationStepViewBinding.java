/*
 * Binds the two children of item_candidate_evaluation_step_view, a CardView and an ImageView under
 * a LinearLayout root. inflate builds the view tree and passes it to bind, which finds both
 * children by id and throws NullPointerException naming the first one absent, so both fields are
 * non-null once constructed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCandidateEvaluationStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvStepLine;

  @NonNull
  public final ImageView imgCurrentStep;

  private ItemCandidateEvaluationStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvStepLine, @NonNull ImageView imgCurrentStep) {
    this.rootView = rootView;
    this.cvStepLine = cvStepLine;
    this.imgCurrentStep = imgCurrentStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateEvaluationStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateEvaluationStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // attaching happens separately when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_candidate_evaluation_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateEvaluationStepViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvStepLine;
      CardView cvStepLine = ViewBindings.findChildViewById(rootView, id);
      if (cvStepLine == null) {
        break missingId;
      }

      id = R.id.imgCurrentStep;
      ImageView imgCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentStep == null) {
        break missingId;
      }

      // The cast fixes the root to LinearLayout, matching the type getRoot returns; any other root
      // type throws ClassCastException.
      return new ItemCandidateEvaluationStepViewBinding((LinearLayout) rootView, cvStepLine,
          imgCurrentStep);
    }
    // Names the id left in id by the failed check, for example cvStepLine when the card is absent,
    // because imgCurrentStep is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
