/*
 * Declares the typed view references and bindable variables for the
 * item_capture_form_single_letter layout, along with static factories that inflate or bind it.
 * inflate and bind resolve the layout through ViewDataBinding and DataBindingUtil, which pick the
 * concrete subclass. The subclass's constructor fills the final view fields and implements the two
 * setters. mItem and mErrorMessage are only read here; writes go through setItem and
 * setErrorMessage so that the subclass can mark them dirty.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MarkedEditTextDefaultFontView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormSingleLetterItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormSingleLetterBinding extends ViewDataBinding {
  @NonNull
  public final MarkedEditTextDefaultFontView etValue;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final View llContainer;

  /**
   * Declared NonNull, but the large variant passes null here because its layout has no such view.
   */
  @NonNull
  public final TextViewCustomView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CaptureFormSingleLetterItem mItem;

  @Bindable
  protected String mErrorMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument
   * comes from the subclass's slot array.
   */
  protected ItemCaptureFormSingleLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarkedEditTextDefaultFontView etValue,
      ItemShowErrorMessageBinding layoutError, View llContainer,
      TextViewCustomView tvErrorMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CaptureFormSingleLetterItem item);

  @Nullable
  public CaptureFormSingleLetterItem getItem() {
    return mItem;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ItemCaptureFormSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<ItemCaptureFormSingleLetterBinding>inflateInternal(inflater, R.layout.item_capture_form_single_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptureFormSingleLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemCaptureFormSingleLetterBinding>inflateInternal(inflater, R.layout.item_capture_form_single_letter, null, false, component);
  }

  public static ItemCaptureFormSingleLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaptureFormSingleLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast assumes the view came from
    // item_capture_form_single_letter.
    return (ItemCaptureFormSingleLetterBinding)bind(component, view, R.layout.item_capture_form_single_letter);
  }
}
