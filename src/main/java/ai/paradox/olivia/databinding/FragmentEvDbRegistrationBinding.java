/*
 * Binds the registration layout's date-time row, end-time title and value, and a custom vertical
 * progress bar. The inflate overloads end in bind, which requires three of these views and throws,
 * naming the first one missing; the date-time row is taken without a check.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.VerticalProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbRegistrationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from an unchecked lookup in bind, so it is null when the layout has no view with this
   * id.
   */
  @NonNull
  public final LinearLayout lnDateTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvEndTimeTitle;

  @NonNull
  public final TextViewCustomView tvEndTimeValue;

  @NonNull
  public final VerticalProgressBar vbProgress;

  private FragmentEvDbRegistrationBinding(@NonNull View rootView,
      @NonNull LinearLayout lnDateTime, @NonNull TextViewSemiBoldCustomView tvEndTimeTitle,
      @NonNull TextViewCustomView tvEndTimeValue, @NonNull VerticalProgressBar vbProgress) {
    this.rootView = rootView;
    this.lnDateTime = lnDateTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndTimeValue = tvEndTimeValue;
    this.vbProgress = vbProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ev_db_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before id is first set and with no null check, so a missing row never stops binding
      // and never appears in the error message.
      LinearLayout lnDateTime = ViewBindings.findChildViewById(rootView, R.id.lnDateTime);

      id = R.id.tvEndTimeTitle;
      TextViewSemiBoldCustomView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTimeValue;
      TextViewCustomView tvEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeValue == null) {
        break missingId;
      }

      id = R.id.vbProgress;
      VerticalProgressBar vbProgress = ViewBindings.findChildViewById(rootView, id);
      if (vbProgress == null) {
        break missingId;
      }

      // The root is kept as a plain View with no narrowing cast, so the layout's root may be of
      // any type.
      return new FragmentEvDbRegistrationBinding((View) rootView, lnDateTime, tvEndTimeTitle,
          tvEndTimeValue, vbProgress);
    }
    // id is whichever checked id failed, for example R.id.vbProgress when only the progress bar is
    // absent, rendered as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
