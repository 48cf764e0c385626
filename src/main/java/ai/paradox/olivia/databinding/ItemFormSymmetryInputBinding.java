/*
 * Holds typed references to the five children of the item_form_symmetry_input layout, whose root
 * is a LinearLayout. The children are an input field, an info container, a dollar label, an error
 * label and a title. inflate creates the view tree and bind resolves each child by id in order.
 * bind throws for the first child it cannot find, so a returned binding always has every field
 * set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormSymmetryInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtFormInput;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final TextViewCustomView tvFormInputDollar;

  @NonNull
  public final TextViewCustomView tvFormInputError;

  @NonNull
  public final TextViewSemiBoldCustomView tvInputTitle;

  /**
   * Private, so callers obtain an instance only through inflate or bind; all fields are set once
   * here.
   */
  private ItemFormSymmetryInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtFormInput, @NonNull LinearLayout llInputInfo,
      @NonNull TextViewCustomView tvFormInputDollar,
      @NonNull TextViewCustomView tvFormInputError,
      @NonNull TextViewSemiBoldCustomView tvInputTitle) {
    this.rootView = rootView;
    this.edtFormInput = edtFormInput;
    this.llInputInfo = llInputInfo;
    this.tvFormInputDollar = tvFormInputDollar;
    this.tvFormInputError = tvFormInputError;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root, while the parent
    // still provides layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_form_symmetry_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first so that a break leaves id set to the view that was missing.
    // Lookups after that point are skipped.
    missingId: {
      id = R.id.edtFormInput;
      EditTextWhiteCustomView edtFormInput = ViewBindings.findChildViewById(rootView, id);
      if (edtFormInput == null) {
        break missingId;
      }

      id = R.id.llInputInfo;
      LinearLayout llInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.tvFormInputDollar;
      TextViewCustomView tvFormInputDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvFormInputDollar == null) {
        break missingId;
      }

      id = R.id.tvFormInputError;
      TextViewCustomView tvFormInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormInputError == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextViewSemiBoldCustomView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all five children
      // were found.
      return new ItemFormSymmetryInputBinding((LinearLayout) rootView, edtFormInput, llInputInfo,
          tvFormInputDollar, tvFormInputError, tvInputTitle);
    }
    // For instance, if tvInputTitle is the only view not found, the four earlier lookups pass, and
    // the message names R.id.tvInputTitle in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
