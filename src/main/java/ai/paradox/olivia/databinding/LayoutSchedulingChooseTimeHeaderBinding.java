/*
 * Binds layout_scheduling_choose_time_header, a ConstraintLayout root that includes a nested
 * layout and a text view. bind looks up the nested layout's root by id, wraps it with
 * ItemDatePickerBinding.bind, then resolves the text view and builds the holder. inflate only
 * creates the tree and delegates to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulingChooseTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding produced for the included layout rather than the included view itself.
   */
  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final TextViewSemiBoldCustomView tvTimeZoneSelected;

  private LayoutSchedulingChooseTimeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDatePickerBinding itemDatePicker,
      @NonNull TextViewSemiBoldCustomView tvTimeZoneSelected) {
    this.rootView = rootView;
    this.itemDatePicker = itemDatePicker;
    this.tvTimeZoneSelected = tvTimeZoneSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulingChooseTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulingChooseTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scheduling_choose_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulingChooseTimeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDatePicker;
      // Fetched as a plain View because only its id is checked here; its typed contents come from
      // the nested bind call below.
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // The nested bind runs before tvTimeZoneSelected is checked, so any exception it throws
      // propagates from here first.
      ItemDatePickerBinding binditemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

      id = R.id.tvTimeZoneSelected;
      TextViewSemiBoldCustomView tvTimeZoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneSelected == null) {
        break missingId;
      }

      return new LayoutSchedulingChooseTimeHeaderBinding((ConstraintLayout) rootView,
          binditemDatePicker, tvTimeZoneSelected);
    }
    // Only itemDatePicker or tvTimeZoneSelected can lead here. For example, a layout without
    // tvTimeZoneSelected yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
