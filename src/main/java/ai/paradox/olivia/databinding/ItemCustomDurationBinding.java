/*
 * Wraps an inflated duration-choice row: a radio button with a label, a divider, and an inner area
 * holding hour and minute spinners. Control runs one way, from inflate to bind to the private
 * constructor. bind checks seven child views in a fixed order, so a layout change that drops or
 * renames one of them shows up as an exception at bind time rather than as a null field later.
 * llSelect is not a child but the row's own root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomSpinnerTimeView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectSelect;

  @NonNull
  public final RadioButtonScaleCustomView rbSelect;

  @NonNull
  public final CustomSpinnerTimeView spinnerHour;

  @NonNull
  public final CustomSpinnerTimeView spinnerMinute;

  @NonNull
  public final TextViewCustomView tvSelectName;

  @NonNull
  public final View viewLine;

  private ItemCustomDurationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomTime, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelectSelect, @NonNull RadioButtonScaleCustomView rbSelect,
      @NonNull CustomSpinnerTimeView spinnerHour, @NonNull CustomSpinnerTimeView spinnerMinute,
      @NonNull TextViewCustomView tvSelectName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCustomTime = llCustomTime;
    this.llSelect = llSelect;
    this.llSelectSelect = llSelectSelect;
    this.rbSelect = rbSelect;
    this.spinnerHour = spinnerHour;
    this.spinnerMinute = spinnerMinute;
    this.tvSelectName = tvSelectName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches inside inflate, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_custom_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order: llCustomTime, llSelectSelect, rbSelect, spinnerHour,
      // spinnerMinute, tvSelectName, viewLine. If, say, both spinners are missing, the error names
      // spinnerHour, since the first null ends the block.
      id = R.id.llCustomTime;
      LinearLayout llCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTime == null) {
        break missingId;
      }

      // The root doubles as llSelect, so both fields point at one LinearLayout; a root of another
      // type fails this cast with ClassCastException.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.llSelectSelect;
      LinearLayout llSelectSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSelect == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButtonScaleCustomView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.spinnerHour;
      CustomSpinnerTimeView spinnerHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHour == null) {
        break missingId;
      }

      id = R.id.spinnerMinute;
      CustomSpinnerTimeView spinnerMinute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinute == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextViewCustomView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so every field passed on is non-null, as
      // the annotations state.
      return new ItemCustomDurationBinding((LinearLayout) rootView, llCustomTime, llSelect,
          llSelectSelect, rbSelect, spinnerHour, spinnerMinute, tvSelectName, viewLine);
    }
    // getResourceName turns the numeric id kept in id back into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
