/*
 * Declares the data-binding contract for the item_single_status layout. It exposes a status text
 * view, a semi-bold title text view and a bindable Status value. All inflate and bind overloads
 * pass this layout's resource ID to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one. setStatus is left to the concrete subclass, which copies the
 * Status fields into the two text views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.model.event.Status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingleStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomView tvStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * Holds the Status last passed to setStatus. It may be null, in which case the concrete binding
   * shows no text in either view.
   */
  @Bindable
  protected Status mStatus;

  protected ItemSingleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomView tvStatus, TextViewSemiBoldCustomView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemSingleStatusBindingImpl implements this. It stores the value, sets a dirty bit and
   * requests a rebind, so the views change on the next pass.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemSingleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true only attaches when root is non-null. Otherwise the inflated view is
    // returned on its own.
    return ViewDataBinding.<ItemSingleStatusBinding>inflateInternal(inflater, R.layout.item_single_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflating with a null root and no attachment.
    return ViewDataBinding.<ItemSingleStatusBinding>inflateInternal(inflater, R.layout.item_single_status, null, false, component);
  }

  public static ItemSingleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_single_status, the layout ID passed
    // here.
    return (ItemSingleStatusBinding)bind(component, view, R.layout.item_single_status);
  }
}
