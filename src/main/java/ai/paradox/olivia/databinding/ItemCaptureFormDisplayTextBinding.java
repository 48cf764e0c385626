/*
 * Declares the data binding for the capture-form display text item: three views from the layout
 * plus one bindable item variable. The concrete subclass implements setItem and the binding logic.
 * The static factories here only choose the layout and binding component, then defer to
 * ViewDataBinding, which returns the instance.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDisplayItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormDisplayTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CaptureFormDisplayItem mItem;

  protected ItemCaptureFormDisplayTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the implementation stores the item and schedules a rebind rather than updating
   * views immediately.
   */
  public abstract void setItem(@Nullable CaptureFormDisplayItem item);

  @Nullable
  public CaptureFormDisplayItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCaptureFormDisplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers needn't pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDisplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_capture_form_display_text and returns its binding,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCaptureFormDisplayTextBinding>inflateInternal(inflater, R.layout.item_capture_form_display_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptureFormDisplayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDisplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaptureFormDisplayTextBinding>inflateInternal(inflater, R.layout.item_capture_form_display_text, null, false, component);
  }

  @NonNull
  public static ItemCaptureFormDisplayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDisplayTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ItemCaptureFormDisplayTextBinding)bind(component, view, R.layout.item_capture_form_display_text);
  }
}
