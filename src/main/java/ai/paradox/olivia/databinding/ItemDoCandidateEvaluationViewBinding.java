/*
 * Exposes the nine child views of the item_do_candidate_evaluation_view layout, under a
 * ConstraintLayout root, as typed final fields. The two inflate overloads inflate without
 * attaching, add the root to the parent only when attachToParent is true, and then delegate to
 * bind. bind resolves every child by ID in declaration order; before each lookup it stores the ID
 * in id, so when a lookup returns null the break leaves the labelled block with that ID and its
 * resource name goes into the exception message. All nine children are required, so a layout
 * lacking any of them cannot be bound.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidateupdate.SelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDoCandidateEvaluationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustomView edtAnswer;

  @NonNull
  public final RecyclerView rclAnswer;

  @NonNull
  public final RelativeLayout rlFreeTextAnswer;

  @NonNull
  public final NestedScrollView srvDoEvaluation;

  @NonNull
  public final SelectView svSelectAnswer;

  @NonNull
  public final TextViewSemiBoldCustomView tvLettersNumberLeft;

  @NonNull
  public final EmojiTextView tvQuestion;

  @NonNull
  public final View vBlurBottom;

  @NonNull
  public final View vBlurTop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemDoCandidateEvaluationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustomView edtAnswer, @NonNull RecyclerView rclAnswer,
      @NonNull RelativeLayout rlFreeTextAnswer, @NonNull NestedScrollView srvDoEvaluation,
      @NonNull SelectView svSelectAnswer, @NonNull TextViewSemiBoldCustomView tvLettersNumberLeft,
      @NonNull EmojiTextView tvQuestion, @NonNull View vBlurBottom, @NonNull View vBlurTop) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.rclAnswer = rclAnswer;
    this.rlFreeTextAnswer = rlFreeTextAnswer;
    this.srvDoEvaluation = srvDoEvaluation;
    this.svSelectAnswer = svSelectAnswer;
    this.tvLettersNumberLeft = tvLettersNumberLeft;
    this.tvQuestion = tvQuestion;
    this.vBlurBottom = vBlurBottom;
    this.vBlurTop = vBlurTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoCandidateEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoCandidateEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_do_candidate_evaluation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoCandidateEvaluationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit; reaching the code after it
    // means no return happened, so some view was missing.
    missingId: {
      id = R.id.edtAnswer;
      // findChildViewById searches the root's descendants and the declared type is taken as given,
      // so a view of another class under this ID fails here with ClassCastException.
      EditTextCustomView edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.rclAnswer;
      RecyclerView rclAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rclAnswer == null) {
        break missingId;
      }

      id = R.id.rlFreeTextAnswer;
      RelativeLayout rlFreeTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeTextAnswer == null) {
        break missingId;
      }

      id = R.id.srvDoEvaluation;
      NestedScrollView srvDoEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (srvDoEvaluation == null) {
        break missingId;
      }

      id = R.id.svSelectAnswer;
      SelectView svSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (svSelectAnswer == null) {
        break missingId;
      }

      id = R.id.tvLettersNumberLeft;
      TextViewSemiBoldCustomView tvLettersNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLettersNumberLeft == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      EmojiTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.vBlurBottom;
      View vBlurBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBlurBottom == null) {
        break missingId;
      }

      id = R.id.vBlurTop;
      View vBlurTop = ViewBindings.findChildViewById(rootView, id);
      if (vBlurTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemDoCandidateEvaluationViewBinding((ConstraintLayout) rootView, edtAnswer,
          rclAnswer, rlFreeTextAnswer, srvDoEvaluation, svSelectAnswer, tvLettersNumberLeft,
          tvQuestion, vBlurBottom, vBlurTop);
    }
    // getResourceName turns the stored numeric ID back into its package:type/name form, so a
    // missing tvQuestion, for example, is reported by a name ending in id/tvQuestion rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
