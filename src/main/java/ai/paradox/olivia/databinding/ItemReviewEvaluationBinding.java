/*
 * Holds typed references to the views of the item_review_evaluation layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and pass it to bind. bind resolves nine
 * required children in a fixed order and stops with a NullPointerException at the first one it
 * cannot find. The private constructor is reached only after all nine are found, so every public
 * field of a returned binding is non-null and belongs to the same tree.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView imgEditAnswer;

  @NonNull
  public final LinearLayout lnResponse;

  @NonNull
  public final LinearLayout lnStar;

  @NonNull
  public final TextViewCustomView tvAnswer;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoResponse;

  @NonNull
  public final TextViewSemiBoldCustomView tvQuestion;

  @NonNull
  public final TextViewSemiBoldCustomView tvStt;

  @NonNull
  public final TextView tvThump;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view.
   */
  private ItemReviewEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStart, @NonNull ImageView imgEditAnswer,
      @NonNull LinearLayout lnResponse, @NonNull LinearLayout lnStar,
      @NonNull TextViewCustomView tvAnswer, @NonNull TextViewSemiBoldCustomView tvNoResponse,
      @NonNull TextViewSemiBoldCustomView tvQuestion, @NonNull TextViewSemiBoldCustomView tvStt,
      @NonNull TextView tvThump) {
    this.rootView = rootView;
    this.flStart = flStart;
    this.imgEditAnswer = imgEditAnswer;
    this.lnResponse = lnResponse;
    this.lnStar = lnStar;
    this.tvAnswer = tvAnswer;
    this.tvNoResponse = tvNoResponse;
    this.tvQuestion = tvQuestion;
    this.tvStt = tvStt;
    this.tvThump = tvThump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attachment is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the return and falls through to the error path, with id left
    // at the failing lookup. For instance, if only tvThump is missing, eight lookups pass, id ends
    // as R.id.tvThump, and that name appears in the message.
    missingId: {
      id = R.id.flStart;
      // Searches beneath rootView. Lookups run in the order written, so when several views are
      // missing only the first one is reported.
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.imgEditAnswer;
      ImageView imgEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAnswer == null) {
        break missingId;
      }

      id = R.id.lnResponse;
      LinearLayout lnResponse = ViewBindings.findChildViewById(rootView, id);
      if (lnResponse == null) {
        break missingId;
      }

      id = R.id.lnStar;
      LinearLayout lnStar = ViewBindings.findChildViewById(rootView, id);
      if (lnStar == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextViewCustomView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvNoResponse;
      TextViewSemiBoldCustomView tvNoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResponse == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewSemiBoldCustomView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStt;
      TextViewSemiBoldCustomView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      id = R.id.tvThump;
      TextView tvThump = ViewBindings.findChildViewById(rootView, id);
      if (tvThump == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemReviewEvaluationBinding((ConstraintLayout) rootView, flStart, imgEditAnswer,
          lnResponse, lnStar, tvAnswer, tvNoResponse, tvQuestion, tvStt, tvThump);
    }
    // Converts the int id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
