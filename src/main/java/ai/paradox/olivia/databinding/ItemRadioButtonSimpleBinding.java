/*
 * Declares the data-binding class for item_radio_button_simple, with two bindable variables: a
 * checked flag and a title. Setters are abstract and are implemented by a subclass that copies the
 * values onto the view. The getters only return the last value set, without reading the view. The
 * factory methods route inflation and binding through ViewDataBinding using DataBindingUtil's
 * default component.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioButtonSimpleBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setIsChecked; it starts false until a value is set.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * Holds the last value passed to setTitle; it is null until a value is set.
   */
  @Bindable
  protected String mTitle;

  protected ItemRadioButtonSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsChecked(boolean isChecked);

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any app-wide binding adapters that component supplies take
    // part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding object for
    // R.layout.item_radio_button_simple.
    return ViewDataBinding.<ItemRadioButtonSimpleBinding>inflateInternal(inflater, R.layout.item_radio_button_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonSimpleBinding>inflateInternal(inflater, R.layout.item_radio_button_simple, null, false, component);
  }

  public static ItemRadioButtonSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioButtonSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class or its subclass.
    return (ItemRadioButtonSimpleBinding)bind(component, view, R.layout.item_radio_button_simple);
  }
}
