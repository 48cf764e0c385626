/*
 * Holds typed references to the views of the item_offer_pay_rate layout: a LinearLayout root with
 * a number edit field, a LinearLayout row, a RelativeLayout number container, a pay-rate-type
 * text, a duplicate-field text, a currency-symbol text, an error text and a title text. The two
 * inflate methods create the tree and hand its root to bind, which callers can also call on a root
 * they already have. bind checks all eight views in declared order and builds the object only when
 * each one is found. A returned binding therefore never holds a null field, and a layout lacking
 * one throws before any instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferPayRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtPayRateNumber;

  @NonNull
  public final LinearLayout llPayRate;

  @NonNull
  public final RelativeLayout rlPayRateNumber;

  /**
   * Typed as TextViewCustomView, not as a selector view, so only TextView-level operations are
   * available on it without a cast.
   */
  @NonNull
  public final TextViewCustomView spinnerPayRateType;

  @NonNull
  public final TextViewCustomView tvDuplicateField;

  @NonNull
  public final TextViewCustomView tvPayRateCurrencySymbol;

  @NonNull
  public final TextViewErrorCustomView tvPayRateError;

  @NonNull
  public final TextViewCustomView tvPayRateTitle;

  /**
   * Private, with final fields, so the eight views are fixed once bind has found them all.
   */
  private ItemOfferPayRateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtPayRateNumber, @NonNull LinearLayout llPayRate,
      @NonNull RelativeLayout rlPayRateNumber, @NonNull TextViewCustomView spinnerPayRateType,
      @NonNull TextViewCustomView tvDuplicateField,
      @NonNull TextViewCustomView tvPayRateCurrencySymbol,
      @NonNull TextViewErrorCustomView tvPayRateError,
      @NonNull TextViewCustomView tvPayRateTitle) {
    this.rootView = rootView;
    this.edtPayRateNumber = edtPayRateNumber;
    this.llPayRate = llPayRate;
    this.rlPayRateNumber = rlPayRateNumber;
    this.spinnerPayRateType = spinnerPayRateType;
    this.tvDuplicateField = tvDuplicateField;
    this.tvPayRateCurrencySymbol = tvPayRateCurrencySymbol;
    this.tvPayRateError = tvPayRateError;
    this.tvPayRateTitle = tvPayRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferPayRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; attachToParent set to true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_offer_pay_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferPayRateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first missing view; for example, if the first six views are found but
    // tvPayRateError is not, id holds R.id.tvPayRateError when the block is left and
    // tvPayRateTitle is never searched.
    missingId: {
      id = R.id.edtPayRateNumber;
      EditTextWhiteCustomView edtPayRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPayRateNumber == null) {
        break missingId;
      }

      id = R.id.llPayRate;
      LinearLayout llPayRate = ViewBindings.findChildViewById(rootView, id);
      if (llPayRate == null) {
        break missingId;
      }

      id = R.id.rlPayRateNumber;
      RelativeLayout rlPayRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPayRateNumber == null) {
        break missingId;
      }

      // The lookup is typed as TextViewCustomView to match the field, so a view of an unrelated
      // class under this id would fail with ClassCastException rather than a NullPointerException.
      id = R.id.spinnerPayRateType;
      TextViewCustomView spinnerPayRateType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayRateType == null) {
        break missingId;
      }

      id = R.id.tvDuplicateField;
      TextViewCustomView tvDuplicateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateField == null) {
        break missingId;
      }

      id = R.id.tvPayRateCurrencySymbol;
      TextViewCustomView tvPayRateCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRateCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tvPayRateError;
      TextViewErrorCustomView tvPayRateError = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRateError == null) {
        break missingId;
      }

      id = R.id.tvPayRateTitle;
      TextViewCustomView tvPayRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRateTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws
      // ClassCastException here.
      return new ItemOfferPayRateBinding((LinearLayout) rootView, edtPayRateNumber, llPayRate,
          rlPayRateNumber, spinnerPayRateType, tvDuplicateField, tvPayRateCurrencySymbol,
          tvPayRateError, tvPayRateTitle);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
