/*
 * Wraps the views of the item_interview_seq_number layout so callers reach its image, bold text
 * and divider view through typed fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which resolves every field once and either returns a complete binding or throws, so a
 * returned binding never holds a null view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewSeqNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewSeqNumber;

  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqNumber;

  @NonNull
  public final View viewLineSeqNumber;

  private ItemInterviewSeqNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewSeqNumber,
      @NonNull TextViewBoldCustomView tvInterviewSeqNumber, @NonNull View viewLineSeqNumber) {
    this.rootView = rootView;
    this.imgInterviewSeqNumber = imgInterviewSeqNumber;
    this.tvInterviewSeqNumber = tvInterviewSeqNumber;
    this.viewLineSeqNumber = viewLineSeqNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that container, while attaching is left to the next step so the returned view is the layout
    // root itself. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_interview_seq_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgInterviewSeqNumber;
      ImageView imgInterviewSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqNumber;
      TextViewBoldCustomView tvInterviewSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.viewLineSeqNumber;
      View viewLineSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeqNumber == null) {
        break missingId;
      }

      return new ItemInterviewSeqNumberBinding((LinearLayout) rootView, imgInterviewSeqNumber,
          tvInterviewSeqNumber, viewLineSeqNumber);
    }
    // Example: if only viewLineSeqNumber is absent, the first two checks pass and id still holds
    // R.id.viewLineSeqNumber at the break. The message then ends with that id's resource name in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
