/*
 * Holds typed references to the three named views of the view_km_header layout, plus the bound
 * KmHeaderModel. The inflate and bind factories pass the layout id to the data-binding runtime.
 * Subclasses implement setItem and turn model changes into view updates, while getItem only
 * returns the last stored model. The deprecated overloads take an explicit binding component; the
 * others use DataBindingUtil.getDefaultComponent().
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewKmHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final TextViewSemiBoldCustomView tvCurrentLanguage;

  /**
   * Last model handed to setItem; it stays null until set, and getItem returns it as is.
   */
  @Bindable
  protected KmHeaderModel mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass registers.
   */
  protected ViewKmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCompanyLogo, TextViewSemiBoldCustomView tvCurrentLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCompanyLogo = imgCompanyLogo;
    this.tvCurrentLanguage = tvCurrentLanguage;
  }

  public abstract void setItem(@Nullable KmHeaderModel item);

  @Nullable
  public KmHeaderModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_km_header and returns the binding the runtime creates
    // for that layout, cast to this type.
    return ViewDataBinding.<ViewKmHeaderBinding>inflateInternal(inflater, R.layout.view_km_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ViewKmHeaderBinding>inflateInternal(inflater, R.layout.view_km_header, null, false, component);
  }

  public static ViewKmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the runtime which binding class
    // to create.
    return (ViewKmHeaderBinding)bind(component, view, R.layout.view_km_header);
  }
}
