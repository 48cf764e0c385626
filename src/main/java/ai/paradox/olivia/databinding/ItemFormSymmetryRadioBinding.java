/*
 * Binds the radio-question form row: a root LinearLayout holding a notes LinearLayout, a
 * RadioGroup, an error text view and a title text view. inflate, with or without a parent, always
 * ends in bind. bind resolves the four children in a fixed order and constructs the holder only
 * once every one of them exists. Callers then reach the widgets through the public final fields
 * and the root through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSymmetryRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFormRadioNotes;

  @NonNull
  public final RadioGroup rBFormRadio;

  @NonNull
  public final TextViewCustomView tvFormRadioError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormRadioTitle;

  private ItemFormSymmetryRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFormRadioNotes, @NonNull RadioGroup rBFormRadio,
      @NonNull TextViewCustomView tvFormRadioError,
      @NonNull TextViewSemiBoldCustomView tvFormRadioTitle) {
    this.rootView = rootView;
    this.llFormRadioNotes = llFormRadioNotes;
    this.rBFormRadio = rBFormRadio;
    this.tvFormRadioError = tvFormRadioError;
    this.tvFormRadioTitle = tvFormRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens next and dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_symmetry_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryRadioBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order notes layout, radio group, error text, title. If both the radio
    // group and the title are absent, the exception names rBFormRadio.
    missingId: {
      id = R.id.llFormRadioNotes;
      LinearLayout llFormRadioNotes = ViewBindings.findChildViewById(rootView, id);
      if (llFormRadioNotes == null) {
        break missingId;
      }

      id = R.id.rBFormRadio;
      RadioGroup rBFormRadio = ViewBindings.findChildViewById(rootView, id);
      if (rBFormRadio == null) {
        break missingId;
      }

      id = R.id.tvFormRadioError;
      TextViewCustomView tvFormRadioError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormRadioError == null) {
        break missingId;
      }

      id = R.id.tvFormRadioTitle;
      TextViewSemiBoldCustomView tvFormRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormRadioTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must itself be a LinearLayout for the
      // cast to pass.
      return new ItemFormSymmetryRadioBinding((LinearLayout) rootView, llFormRadioNotes, rBFormRadio,
          tvFormRadioError, tvFormRadioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
