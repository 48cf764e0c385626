/*
 * Binds the item_interview_seq layout: a LinearLayout root with two ImageView and two
 * TextViewCustomView children. Both inflate overloads build the layout and delegate to bind, which
 * checks the four IDs in field order and throws a NullPointerException naming the first absent
 * one, so a returned binding always has all four fields set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewSeqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewSeqError;

  @NonNull
  public final ImageView imgInterviewSeqNext;

  @NonNull
  public final TextViewCustomView tvInterviewSeqDateTime;

  @NonNull
  public final TextViewCustomView tvInterviewSeqName;

  /**
   * Private, so a binding only comes from bind after all four lookups have succeeded.
   */
  private ItemInterviewSeqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewSeqError, @NonNull ImageView imgInterviewSeqNext,
      @NonNull TextViewCustomView tvInterviewSeqDateTime,
      @NonNull TextViewCustomView tvInterviewSeqName) {
    this.rootView = rootView;
    this.imgInterviewSeqError = imgInterviewSeqError;
    this.imgInterviewSeqNext = imgInterviewSeqNext;
    this.tvInterviewSeqDateTime = tvInterviewSeqDateTime;
    this.tvInterviewSeqName = tvInterviewSeqName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container LayoutParams and means addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching; attachToParent true with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_interview_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the root was added, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemInterviewSeqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both the error image and the name text are missing, only imgInterviewSeqError is
      // reported, since it is checked first.
      id = R.id.imgInterviewSeqError;
      ImageView imgInterviewSeqError = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewSeqError == null) {
        break missingId;
      }

      id = R.id.imgInterviewSeqNext;
      ImageView imgInterviewSeqNext = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewSeqNext == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqDateTime;
      TextViewCustomView tvInterviewSeqDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqDateTime == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqName;
      TextViewCustomView tvInterviewSeqName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new ItemInterviewSeqBinding((LinearLayout) rootView, imgInterviewSeqError,
          imgInterviewSeqNext, tvInterviewSeqDateTime, tvInterviewSeqName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
