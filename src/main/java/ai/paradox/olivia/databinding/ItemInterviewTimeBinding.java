/*
 * Binds the item_interview_time layout, whose root is itself the semi-bold text view, so the
 * binding holds no children and bind performs no id lookups.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInterviewTimeBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  /**
   * Refers to the same object as rootView, since both fields are set from the one view passed to
   * bind.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTime;

  private ItemInterviewTimeBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvInterviewTime) {
    this.rootView = rootView;
    this.tvInterviewTime = tvInterviewTime;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTimeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; this layout has no path to the
    // missing-view message.
    TextViewSemiBoldCustomView tvInterviewTime = (TextViewSemiBoldCustomView) rootView;

    return new ItemInterviewTimeBinding((TextViewSemiBoldCustomView) rootView, tvInterviewTime);
  }
}
