/*
 * Declares the binding for the capture-form text-area layout. It holds view references for the
 * multi-line input, the included error-message binding, the container, the error text and the
 * title, plus two bindable values, item and errorMessage. Callers get an instance from inflate or
 * bind, then supply data through setItem and setErrorMessage. Subclasses implement those setters:
 * they store the value in mItem or mErrorMessage, mark it dirty and rewrite the views on the next
 * rebind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.MarkedEditTextDefaultFontView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormTextAreaItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final MarkedEditTextDefaultFontView etMultiValue;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final View llContainer;

  /**
   * The large-layout subclass passes null for this field, so it can be null despite the
   * annotation.
   */
  @NonNull
  public final TextViewCustomView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclass setters store the value here before marking it dirty and requesting a rebind, so
   * getItem reflects the new value before the views update.
   */
  @Bindable
  protected CaptureFormTextAreaItem mItem;

  @Bindable
  protected String mErrorMessage;

  protected ItemCaptureFormTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkedEditTextDefaultFontView etMultiValue, ItemShowErrorMessageBinding layoutError, View llContainer,
      TextViewCustomView tvErrorMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMultiValue = etMultiValue;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CaptureFormTextAreaItem item);

  @Nullable
  public CaptureFormTextAreaItem getItem() {
    return mItem;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Uses the library-wide default DataBindingComponent; with attachToRoot true the inflated view
   * is added to root.
   */
  @NonNull
  public static ItemCaptureFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_capture_form_text_area and returns the binding the library
    // associates with that layout, cast to this type.
    return ViewDataBinding.<ItemCaptureFormTextAreaBinding>inflateInternal(inflater, R.layout.item_capture_form_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptureFormTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCaptureFormTextAreaBinding>inflateInternal(inflater, R.layout.item_capture_form_text_area, null, false, component);
  }

  public static ItemCaptureFormTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaptureFormTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, keyed by the same layout id as the inflate methods.
    return (ItemCaptureFormTextAreaBinding)bind(component, view, R.layout.item_capture_form_text_area);
  }
}
