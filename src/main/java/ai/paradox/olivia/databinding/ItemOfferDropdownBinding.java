/*
 * Holds typed references to the views of the item_offer_dropdown layout: a LinearLayout root with
 * a SelectCustomView selector, an error text, a title text and a duplicate-field text. The inflate
 * methods create the view tree and delegate to bind, and bind may also be called on a root
 * inflated elsewhere. bind looks up all four views and constructs the object only if every one is
 * present. A returned binding therefore has non-null fields, while a layout lacking one throws at
 * bind time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectCustomView spinnerDropDown;

  @NonNull
  public final TextViewErrorCustomView tvDropDownError;

  @NonNull
  public final TextViewCustomView tvDropDownTitle;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  /**
   * Private so that bind, after its null checks, is the only caller; fields are final and set
   * once.
   */
  private ItemOfferDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull SelectCustomView spinnerDropDown,
      @NonNull TextViewErrorCustomView tvDropDownError,
      @NonNull TextViewCustomView tvDropDownTitle,
      @NonNull TextViewCustomView tvDuplicateField) {
    this.rootView = rootView;
    this.spinnerDropDown = spinnerDropDown;
    this.tvDropDownError = tvDropDownError;
    this.tvDropDownTitle = tvDropDownTitle;
    this.tvDuplicateField = tvDuplicateField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the manual addView below is the only attach step;
    // attachToParent set to true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_offer_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are searched in declared order; if spinnerDropDown is found but tvDropDownError is
    // not, id stays R.id.tvDropDownError and the exception names that resource.
    missingId: {
      id = R.id.spinnerDropDown;
      SelectCustomView spinnerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDown == null) {
        break missingId;
      }

      id = R.id.tvDropDownError;
      TextViewErrorCustomView tvDropDownError = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownError == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitle;
      TextViewCustomView tvDropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTitle == null) {
        break missingId;
      }

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ItemOfferDropdownBinding((LinearLayout) rootView, spinnerDropDown,
          tvDropDownError, tvDropDownTitle, tvDuplicateField);
    }
    // The numeric id is turned into a resource name so the message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
