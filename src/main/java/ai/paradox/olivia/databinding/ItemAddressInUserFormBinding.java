/*
 * Binds the item_address_in_user_form layout: a ConstraintLayout holding address and country rows,
 * an extra-info edit field, remove and add-another-response actions, and two error areas. The
 * error areas are included sub-layouts, so bind finds each one's root and hands it to
 * ItemShowErrorMessageBinding.bind, storing the nested bindings instead of raw views. bind checks
 * every required child in a fixed order and throws on the first that is absent. tvExtraInfoTitle
 * is the one child allowed to be absent, and it is then stored as null. inflate creates the tree
 * and routes it through the same bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressInUserFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustomView etExtraInfo;

  @NonNull
  public final AppCompatImageView ivClearAddress;

  /**
   * Nested binding over the included error layout, so callers reach its views through this object
   * rather than through a plain View.
   */
  @NonNull
  public final ItemShowErrorMessageBinding layoutAddressError;

  @NonNull
  public final ItemShowErrorMessageBinding layoutCountryError;

  /**
   * Declared as a plain View, like the other ll fields and topViewLine, so callers get only the
   * View API and must cast to reach anything more specific.
   */
  @NonNull
  public final View llAddress;

  @NonNull
  public final View llAddressValue;

  @NonNull
  public final View llCountry;

  @NonNull
  public final View llExtraInfo;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddAnotherResponse;

  @NonNull
  public final TextViewCustomView tvAddress;

  @NonNull
  public final TextViewCustomView tvAddressDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddressTitle;

  @NonNull
  public final TextViewBoldCustomView tvAddressValueTitle;

  @NonNull
  public final TextViewCustomView tvCountry;

  @NonNull
  public final TextViewBoldCustomView tvCountryValueTitle;

  /**
   * May be null when the inflated layout lacks this view. Callers must check it before use, unlike
   * the other fields.
   */
  @Nullable
  public final TextViewBoldCustomView tvExtraInfoTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvRemove;

  private ItemAddressInUserFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustomView etExtraInfo, @NonNull AppCompatImageView ivClearAddress,
      @NonNull ItemShowErrorMessageBinding layoutAddressError,
      @NonNull ItemShowErrorMessageBinding layoutCountryError, @NonNull View llAddress,
      @NonNull View llAddressValue, @NonNull View llCountry, @NonNull View llExtraInfo,
      @NonNull View topViewLine, @NonNull TextViewSemiBoldCustomView tvAddAnotherResponse,
      @NonNull TextViewCustomView tvAddress, @NonNull TextViewCustomView tvAddressDetail,
      @NonNull TextViewSemiBoldCustomView tvAddressTitle,
      @NonNull TextViewBoldCustomView tvAddressValueTitle, @NonNull TextViewCustomView tvCountry,
      @NonNull TextViewBoldCustomView tvCountryValueTitle,
      @Nullable TextViewBoldCustomView tvExtraInfoTitle,
      @NonNull TextViewSemiBoldCustomView tvRemove) {
    this.rootView = rootView;
    this.etExtraInfo = etExtraInfo;
    this.ivClearAddress = ivClearAddress;
    this.layoutAddressError = layoutAddressError;
    this.layoutCountryError = layoutCountryError;
    this.llAddress = llAddress;
    this.llAddressValue = llAddressValue;
    this.llCountry = llCountry;
    this.llExtraInfo = llExtraInfo;
    this.topViewLine = topViewLine;
    this.tvAddAnotherResponse = tvAddAnotherResponse;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValueTitle = tvAddressValueTitle;
    this.tvCountry = tvCountry;
    this.tvCountryValueTitle = tvCountryValueTitle;
    this.tvExtraInfoTitle = tvExtraInfoTitle;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so it only supplies layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_address_in_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInUserFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    missingId: {
      id = R.id.etExtraInfo;
      EditTextCustomView etExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (etExtraInfo == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      AppCompatImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressError;
      // The include's root is found as a plain View and null-checked here before delegating, so a
      // missing include is reported by this class under its own id.
      View layoutAddressError = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressError == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout's own children comes from
      // ItemShowErrorMessageBinding.bind. It is not caught here, so it propagates and ends this
      // bind before the later lookups run.
      ItemShowErrorMessageBinding binding_layoutAddressError = ItemShowErrorMessageBinding.bind(layoutAddressError);

      id = R.id.layoutCountryError;
      View layoutCountryError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryError == null) {
        break missingId;
      }
      // Same delegation for the country error area. Both nested bindings must succeed before any
      // of the row views are looked up.
      ItemShowErrorMessageBinding binding_layoutCountryError = ItemShowErrorMessageBinding.bind(layoutCountryError);

      id = R.id.llAddress;
      View llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAddressValue;
      View llAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (llAddressValue == null) {
        break missingId;
      }

      id = R.id.llCountry;
      View llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llExtraInfo;
      View llExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfo == null) {
        break missingId;
      }

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tvAddAnotherResponse;
      TextViewSemiBoldCustomView tvAddAnotherResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnotherResponse == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewCustomView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextViewCustomView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextViewSemiBoldCustomView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressValueTitle;
      TextViewBoldCustomView tvAddressValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValueTitle == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextViewCustomView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryValueTitle;
      TextViewBoldCustomView tvCountryValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValueTitle == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextViewBoldCustomView tvExtraInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tvExtraInfoTitle);

      // The optional lookup above leaves id unchanged, so id is set again here and a missing
      // tvRemove is reported by its own name.
      id = R.id.tvRemove;
      TextViewSemiBoldCustomView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore passes every check and then throws ClassCastException.
      return new ItemAddressInUserFormBinding((ConstraintLayout) rootView, etExtraInfo,
          ivClearAddress, binding_layoutAddressError, binding_layoutCountryError, llAddress,
          llAddressValue, llCountry, llExtraInfo, topViewLine, tvAddAnotherResponse, tvAddress,
          tvAddressDetail, tvAddressTitle, tvAddressValueTitle, tvCountry, tvCountryValueTitle,
          tvExtraInfoTitle, tvRemove);
    }
    // id holds the last required id assigned before the break. For example, if everything through
    // tvAddress is found but tvAddressDetail is absent, the message names tvAddressDetail.
    // tvExtraInfoTitle can never appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
