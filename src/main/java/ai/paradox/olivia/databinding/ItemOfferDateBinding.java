/*
 * Holds typed references to the views of the item_offer_date layout: a LinearLayout root with a
 * date edit field, an icon, a content row, an error text, a title text and a duplicate-field text.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated root to bind. Both paths end in bind, which is the only place an instance is built.
 * Because bind resolves all six views before calling the private constructor, a returned object
 * has no null field, and a layout lacking one of the ids fails at bind time instead of on first
 * use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtDateValue;

  @NonNull
  public final ImageView imgDateIcon;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final TextViewErrorCustomView tvDateError;

  @NonNull
  public final TextViewCustomView tvDateTitle;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  /**
   * Private, so an instance can come only from bind after every view has been found; each field is
   * final and assigned once here.
   */
  private ItemOfferDateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtDateValue, @NonNull ImageView imgDateIcon,
      @NonNull LinearLayout llDateContent, @NonNull TextViewErrorCustomView tvDateError,
      @NonNull TextViewCustomView tvDateTitle, @NonNull TextViewCustomView tvDuplicateField) {
    this.rootView = rootView;
    this.edtDateValue = edtDateValue;
    this.imgDateIcon = imgDateIcon;
    this.llDateContent = llDateContent;
    this.tvDateError = tvDateError;
    this.tvDateTitle = tvDateTitle;
    this.tvDuplicateField = tvDuplicateField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root's layout attributes get no
   * parent to be resolved against and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemOfferDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // happens below through addView, so attachToParent set to true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_offer_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if edtDateValue and
    // imgDateIcon are found but llDateContent is not, id is left as R.id.llDateContent and the
    // later views are never searched.
    missingId: {
      id = R.id.edtDateValue;
      EditTextWhiteCustomView edtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (edtDateValue == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      ImageView imgDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDateIcon == null) {
        break missingId;
      }

      id = R.id.llDateContent;
      LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateError;
      TextViewErrorCustomView tvDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewCustomView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOfferDateBinding((LinearLayout) rootView, edtDateValue, imgDateIcon,
          llDateContent, tvDateError, tvDateTitle, tvDuplicateField);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
