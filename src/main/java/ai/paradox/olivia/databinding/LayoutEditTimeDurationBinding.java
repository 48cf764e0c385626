/*
 * Binds the edit-time-duration layout: a ConstraintLayout root with two drop-down children, each
 * wrapped in an ItemDropDownBinding, and two text views for a title and an error. bind checks them
 * in the order hour, minute, title, error. It wraps each drop-down as soon as it is found and
 * throws a NullPointerException naming the first id that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEditTimeDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id llHour; llMinute is built the same way from its
   * own child.
   */
  @NonNull
  public final ItemDropDownBinding llHour;

  @NonNull
  public final ItemDropDownBinding llMinute;

  @NonNull
  public final TextViewCustomView tvDefaultDurationTitle;

  @NonNull
  public final TextViewCustomView tvDurationError;

  private LayoutEditTimeDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDropDownBinding llHour, @NonNull ItemDropDownBinding llMinute,
      @NonNull TextViewCustomView tvDefaultDurationTitle,
      @NonNull TextViewCustomView tvDurationError) {
    this.rootView = rootView;
    this.llHour = llHour;
    this.llMinute = llMinute;
    this.tvDefaultDurationTitle = tvDefaultDurationTitle;
    this.tvDurationError = tvDurationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_time_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTimeDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llHour;
      // Fetched as a plain View because only its presence is tested here; the typed wrapper comes
      // from ItemDropDownBinding.bind once the check passes.
      View llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before llMinute and the text
      // views are looked up.
      ItemDropDownBinding binding_llHour = ItemDropDownBinding.bind(llHour);

      id = R.id.llMinute;
      View llMinute = ViewBindings.findChildViewById(rootView, id);
      if (llMinute == null) {
        break missingId;
      }
      ItemDropDownBinding binding_llMinute = ItemDropDownBinding.bind(llMinute);

      id = R.id.tvDefaultDurationTitle;
      TextViewCustomView tvDefaultDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDurationTitle == null) {
        break missingId;
      }

      // For example, if both drop-downs and the title are present but tvDurationError is not, id
      // still holds R.id.tvDurationError at the break, so the message names it.
      id = R.id.tvDurationError;
      TextViewCustomView tvDurationError = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationError == null) {
        break missingId;
      }

      return new LayoutEditTimeDurationBinding((ConstraintLayout) rootView, binding_llHour,
          binding_llMinute, tvDefaultDurationTitle, tvDurationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
