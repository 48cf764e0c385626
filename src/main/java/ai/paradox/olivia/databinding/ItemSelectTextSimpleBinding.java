/*
 * Declares the data-binding class for the item_select_text_simple layout. It exposes a single
 * check box and two bindable variables, a title and a checked state. The setters are abstract; a
 * concrete subclass records the changes and later writes them to the check box. The getters return
 * the stored fields directly. Every inflate and bind overload goes through ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * accept an explicit component.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectTextSimpleBinding extends ViewDataBinding {
  /**
   * The only view this binding tracks; title and checked state are both applied to it.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Stored by the subclass's setTitle and returned as-is by getTitle; null is allowed.
   */
  @Bindable
  protected String mTitle;

  /**
   * Defaults to false until setIsChecked is called.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ItemSelectTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemSelectTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemSelectTextSimpleBinding>inflateInternal(inflater, R.layout.item_select_text_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot produce a detached view.
    return ViewDataBinding.<ItemSelectTextSimpleBinding>inflateInternal(inflater, R.layout.item_select_text_simple, null, false, component);
  }

  @NonNull
  public static ItemSelectTextSimpleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this abstract
    // type.
    return (ItemSelectTextSimpleBinding)bind(component, view, R.layout.item_select_text_simple);
  }
}
