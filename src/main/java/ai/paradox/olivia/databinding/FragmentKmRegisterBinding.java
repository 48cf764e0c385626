/*
 * Declares the typed view holder for the kiosk register screen. It holds eight view references and
 * the bindable KioskModeViewModel slot, plus static factories that inflate or attach the
 * fragment_km_register layout. Every inflate and bind overload funnels into the ViewDataBinding
 * helpers with that layout id, and the concrete subclass they return supplies setViewModel and the
 * rebinding logic. Callers inflate or bind first, then hand in a view model, after which the views
 * track its data.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentKmRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegisterNow;

  @NonNull
  public final ConstraintLayout ctlAiChat;

  @NonNull
  public final AppCompatImageView imgAiAvatar;

  @NonNull
  public final AppCompatImageView imgKmBackground;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextViewCustomView tvAiChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvWelcome;

  @NonNull
  public final View vBlurBottom;

  /**
   * Held here so getViewModel can read it; only the concrete setViewModel assigns it and schedules
   * a rebind.
   */
  @Bindable
  protected KioskModeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentKmRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegisterNow, ConstraintLayout ctlAiChat, AppCompatImageView imgAiAvatar,
      AppCompatImageView imgKmBackground, NestedScrollView nsvContent, TextViewCustomView tvAiChat,
      TextViewSemiBoldCustomView tvWelcome, View vBlurBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterNow = btnRegisterNow;
    this.ctlAiChat = ctlAiChat;
    this.imgAiAvatar = imgAiAvatar;
    this.imgKmBackground = imgKmBackground;
    this.nsvContent = nsvContent;
    this.tvAiChat = tvAiChat;
    this.tvWelcome = tvWelcome;
    this.vBlurBottom = vBlurBottom;
  }

  public abstract void setViewModel(@Nullable KioskModeViewModel viewModel);

  @Nullable
  public KioskModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so any adapters registered there are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and the result is the concrete
    // binding matched to R.layout.fragment_km_register.
    return ViewDataBinding.<FragmentKmRegisterBinding>inflateInternal(inflater, R.layout.fragment_km_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentKmRegisterBinding>inflateInternal(inflater, R.layout.fragment_km_register, null, false, component);
  }

  public static FragmentKmRegisterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKmRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_km_register.
    return (FragmentKmRegisterBinding)bind(component, view, R.layout.fragment_km_register);
  }
}
