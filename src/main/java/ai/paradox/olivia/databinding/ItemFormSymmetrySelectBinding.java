/*
 * Gives typed access to a dropdown form row made of a root LinearLayout, an AppCompatSpinner and
 * two custom text views, one for the label and one for errors. inflate creates the row and hands
 * it to bind. bind finds each child by id and either returns a fully populated holder or throws
 * with the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSymmetrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerFormSelect;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSelect;

  @NonNull
  public final TextViewCustomView tvFormSelectError;

  private ItemFormSymmetrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerFormSelect,
      @NonNull TextViewSemiBoldCustomView tvFormSelect,
      @NonNull TextViewCustomView tvFormSelectError) {
    this.rootView = rootView;
    this.spinnerFormSelect = spinnerFormSelect;
    this.tvFormSelect = tvFormSelect;
    this.tvFormSelectError = tvFormSelectError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is created detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_symmetry_select, parent, false);
    // addView runs on parent, so callers asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The spinner is checked first, so a row lacking both the spinner and the error view reports
      // spinnerFormSelect.
      id = R.id.spinnerFormSelect;
      AppCompatSpinner spinnerFormSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormSelect == null) {
        break missingId;
      }

      id = R.id.tvFormSelect;
      TextViewSemiBoldCustomView tvFormSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSelect == null) {
        break missingId;
      }

      id = R.id.tvFormSelectError;
      TextViewCustomView tvFormSelectError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSelectError == null) {
        break missingId;
      }

      // Casting rootView requires the row's root to be a LinearLayout.
      return new ItemFormSymmetrySelectBinding((LinearLayout) rootView, spinnerFormSelect,
          tvFormSelect, tvFormSelectError);
    }
    // Turns the failing int id into its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
