/*
 * Wraps the date-picker layout, a root view holding one CalendarView, and exposes the calendar as
 * a typed field. inflate builds the tree from R.layout.fragment_date_picker and passes it to bind,
 * which looks the calendar up by id and throws if it is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarView datePickerDialog;

  private FragmentDatePickerBinding(@NonNull View rootView, @NonNull CalendarView datePickerDialog) {
    this.rootView = rootView;
    this.datePickerDialog = datePickerDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached afterwards when
    // attachToParent is true, and bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePickerDialog;
      CalendarView datePickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDialog == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any root type is accepted.
      return new FragmentDatePickerBinding(rootView, datePickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
