/*
 * Declares the data-binding contract for the full-name capture form row. It holds three name edit
 * texts, a title, a container, an included error-message binding and two bindable variables: the
 * form item and an error message. Subclasses implement the two setters, which store into mItem and
 * mErrorMessage and schedule a rebind; the getters just return those fields. The static inflate
 * and bind overloads go through ViewDataBinding with either the default component or a given one,
 * always using the item_full_name_form layout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormFullNameItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemFullNameFormBinding extends ViewDataBinding {

  public final AppCompatEditText edtFullName;

  public final AppCompatEditText edtLastName;

  public final AppCompatEditText edtMiddleName;

  /**
   * ItemFullNameFormBindingImpl passes null for this field, so through that subclass it holds
   * null.
   */
  public final LinearLayoutCompat etValue;

  /**
   * The binding of the included error layout; the subclass forwards errorMessage to it.
   */
  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  public final AppCompatTextView tvTitle;

  @Bindable
  protected CaptureFormFullNameItem mItem;

  @Bindable
  protected String mErrorMessage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemFullNameFormBindingImpl passes 1, for layoutError.
   */
  protected ItemFullNameFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtFullName, AppCompatEditText edtLastName,
      AppCompatEditText edtMiddleName, LinearLayoutCompat etValue,
      ItemShowErrorMessageBinding layoutError, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFullName = edtFullName;
    this.edtLastName = edtLastName;
    this.edtMiddleName = edtMiddleName;
    this.etValue = etValue;
    this.layoutError = layoutError;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item in mItem, which getItem then returns.
   */
  public abstract void setItem(@Nullable CaptureFormFullNameItem item);

  @Nullable
  public CaptureFormFullNameItem getItem() {
    return mItem;
  }

  /**
   * Implementations store the message in mErrorMessage; it may be null.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ItemFullNameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullNameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullNameFormBinding>inflateInternal(inflater, R.layout.item_full_name_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullNameFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullNameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullNameFormBinding>inflateInternal(inflater, R.layout.item_full_name_form, null, false, component);
  }

  public static ItemFullNameFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullNameFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for view is of this type, that is, view was inflated
    // from item_full_name_form.
    return (ItemFullNameFormBinding)bind(component, view, R.layout.item_full_name_form);
  }
}
