/*
 * Gives typed, non-null access to the four views of the fragment_ec_review_evaluation layout: the
 * header bar, a ShadowRecyclerView, a close label and a plain View. inflate creates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind resolves ids in declaration
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEcReviewEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneHeaderChildView phcvHeaderBar;

  @NonNull
  public final ShadowRecyclerView rclReviewEvaluation;

  @NonNull
  public final TextViewSemiBoldCustomView tvClose;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vTopLine;

  private FragmentEcReviewEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneHeaderChildView phcvHeaderBar,
      @NonNull ShadowRecyclerView rclReviewEvaluation,
      @NonNull TextViewSemiBoldCustomView tvClose, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.phcvHeaderBar = phcvHeaderBar;
    this.rclReviewEvaluation = rclReviewEvaluation;
    this.tvClose = tvClose;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcReviewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcReviewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ec_review_evaluation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcReviewEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phcvHeaderBar;
      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (phcvHeaderBar == null) {
        break missingId;
      }

      id = R.id.rclReviewEvaluation;
      // Only the view is found here; no adapter or layout manager is set by the binding.
      ShadowRecyclerView rclReviewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rclReviewEvaluation == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextViewSemiBoldCustomView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast because getRoot promises a RelativeLayout.
      return new FragmentEcReviewEvaluationBinding((RelativeLayout) rootView, phcvHeaderBar,
          rclReviewEvaluation, tvClose, vTopLine);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
