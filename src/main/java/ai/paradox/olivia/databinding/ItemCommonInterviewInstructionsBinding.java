/*
 * Wraps the item_common_interview_instructions layout, a RelativeLayout root holding an edit field
 * and three text views. Both inflate overloads parse the layout and pass the root to bind. bind
 * requires all four children and throws naming the first absent one; it also accepts a root
 * inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommonInterviewInstructionsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field holds the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edInstructions;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewSemiBoldCustomView tvLettersNumberLeft;

  private ItemCommonInterviewInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edInstructions, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewCustomView tvError,
      @NonNull TextViewSemiBoldCustomView tvLettersNumberLeft) {
    this.rootView = rootView;
    this.edInstructions = edInstructions;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvLettersNumberLeft = tvLettersNumberLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root stays detached.
   */
  @NonNull
  public static ItemCommonInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_interview_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInterviewInstructionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups go edInstructions, tvDescription, tvError, tvLettersNumberLeft and stop at the first
    // null, with id left on the failing view.
    missingId: {
      id = R.id.edInstructions;
      EditTextCustomView edInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edInstructions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLettersNumberLeft;
      TextViewSemiBoldCustomView tvLettersNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLettersNumberLeft == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a root of another type throws
      // ClassCastException only once every child is found.
      return new ItemCommonInterviewInstructionsBinding((RelativeLayout) rootView, edInstructions,
          tvDescription, tvError, tvLettersNumberLeft);
    }
    // Example: a layout lacking both tvError and tvLettersNumberLeft gives a message ending in
    // :id/tvError, since the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
