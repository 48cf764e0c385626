/*
 * Binds the two views of the item_interview_instructions layout, an EditTextCustomView and a
 * TextViewSemiBoldCustomView, under a RelativeLayout root. inflate builds the layout and hands its
 * root to bind, which looks up both IDs and throws a NullPointerException naming the first one
 * absent, so both fields are always set on a returned binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edInstructions;

  @NonNull
  public final TextViewSemiBoldCustomView tvLettersNumberLeft;

  private ItemInterviewInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edInstructions,
      @NonNull TextViewSemiBoldCustomView tvLettersNumberLeft) {
    this.rootView = rootView;
    this.edInstructions = edInstructions;
    this.tvLettersNumberLeft = tvLettersNumberLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names edInstructions.
      id = R.id.edInstructions;
      EditTextCustomView edInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edInstructions == null) {
        break missingId;
      }

      id = R.id.tvLettersNumberLeft;
      TextViewSemiBoldCustomView tvLettersNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLettersNumberLeft == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemInterviewInstructionsBinding((RelativeLayout) rootView, edInstructions,
          tvLettersNumberLeft);
    }
    // id still holds the ID whose lookup failed, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
