/*
 * Declares the data-binding contract for the item_show_error_message layout. It exposes an image,
 * a LinearLayout and a message text view, plus a bindable error message string. Every inflate and
 * bind method delegates to ViewDataBinding with this layout's resource ID. Overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies
 * setErrorMessage, which pushes the string into the text view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final TextViewCustomView tvErrorMessage;

  /**
   * Holds the last value given to setErrorMessage. getErrorMessage reads it back, and the concrete
   * class reads it when it binds.
   */
  @Bindable
  protected String mErrorMessage;

  protected ItemShowErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout llErrorView, TextViewCustomView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llErrorView = llErrorView;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * ItemShowErrorMessageBindingImpl implements this. It stores the value, marks it dirty and
   * requests a rebind, so the text changes on the next binding pass rather than at once.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ItemShowErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. attachToRoot needs a
    // non-null root to attach to.
    return ViewDataBinding.<ItemShowErrorMessageBinding>inflateInternal(inflater, R.layout.item_show_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attachment, so the view is returned
    // unattached.
    return ViewDataBinding.<ItemShowErrorMessageBinding>inflateInternal(inflater, R.layout.item_show_error_message, null, false, component);
  }

  public static ItemShowErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout ID. The view passed in must come
    // from item_show_error_message for the cast to hold.
    return (ItemShowErrorMessageBinding)bind(component, view, R.layout.item_show_error_message);
  }
}
