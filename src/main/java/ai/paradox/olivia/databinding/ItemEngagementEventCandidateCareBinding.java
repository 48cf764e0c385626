/*
 * Binds the R.layout.item_engagement_event_candidate_care layout, which has a ConstraintLayout
 * root, to typed references for a question text, an answer bubble with an editable field, a circle
 * image and two labels. Unlike the other fields, blQuestion, vQuestionCircle and vTopLine are
 * looked up without a presence check, so the layout may omit them and the binding then holds null.
 * Both inflate overloads funnel into bind, which throws a NullPointerException naming the first
 * required ID that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEngagementEventCandidateCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blAnswer;

  /**
   * Nullable because bind stores whatever the lookup returns, including null. Callers must check
   * it before use, as with vQuestionCircle and vTopLine.
   */
  @Nullable
  public final BubbleLayout blQuestion;

  @NonNull
  public final EditTextCustomView edtAnswer;

  @NonNull
  public final CircleImageView imgAnswerCircle;

  @NonNull
  public final TextViewCustomView tvCountAnswer;

  @NonNull
  public final TextViewCustomView tvMessageName;

  @NonNull
  public final TextView tvQuestion;

  @Nullable
  public final View vQuestionCircle;

  @Nullable
  public final View vTopLine;

  private ItemEngagementEventCandidateCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blAnswer, @Nullable BubbleLayout blQuestion,
      @NonNull EditTextCustomView edtAnswer, @NonNull CircleImageView imgAnswerCircle,
      @NonNull TextViewCustomView tvCountAnswer, @NonNull TextViewCustomView tvMessageName,
      @NonNull TextView tvQuestion, @Nullable View vQuestionCircle, @Nullable View vTopLine) {
    this.rootView = rootView;
    this.blAnswer = blAnswer;
    this.blQuestion = blQuestion;
    this.edtAnswer = edtAnswer;
    this.imgAnswerCircle = imgAnswerCircle;
    this.tvCountAnswer = tvCountAnswer;
    this.tvMessageName = tvMessageName;
    this.tvQuestion = tvQuestion;
    this.vQuestionCircle = vQuestionCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngagementEventCandidateCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngagementEventCandidateCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. A requested
    // attach is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_engagement_event_candidate_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngagementEventCandidateCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first, so a break leaves id on the missing view. The three
    // optional lookups pass their ID directly and never touch id, so they can never be named in
    // the error.
    missingId: {
      id = R.id.blAnswer;
      BubbleLayout blAnswer = ViewBindings.findChildViewById(rootView, id);
      if (blAnswer == null) {
        break missingId;
      }

      // Optional view: there is no null check, so a layout without R.id.blQuestion still binds and
      // the field is null.
      BubbleLayout blQuestion = ViewBindings.findChildViewById(rootView, R.id.blQuestion);

      id = R.id.edtAnswer;
      EditTextCustomView edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.imgAnswerCircle;
      CircleImageView imgAnswerCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerCircle == null) {
        break missingId;
      }

      id = R.id.tvCountAnswer;
      TextViewCustomView tvCountAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnswer == null) {
        break missingId;
      }

      id = R.id.tvMessageName;
      TextViewCustomView tvMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Both trailing lookups are optional too. For example, with tvQuestion present and vTopLine
      // absent, bind still returns a binding whose vTopLine is null.
      View vQuestionCircle = ViewBindings.findChildViewById(rootView, R.id.vQuestionCircle);

      View vTopLine = ViewBindings.findChildViewById(rootView, R.id.vTopLine);

      return new ItemEngagementEventCandidateCareBinding((ConstraintLayout) rootView, blAnswer,
          blQuestion, edtAnswer, imgAnswerCircle, tvCountAnswer, tvMessageName, tvQuestion,
          vQuestionCircle, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
