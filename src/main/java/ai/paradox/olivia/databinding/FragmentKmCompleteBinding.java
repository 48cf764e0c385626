/*
 * Declares the typed view fields and the bindable kiosk-mode view model for the kiosk completion
 * layout, along with the static methods that inflate or bind that layout. Those methods hand the
 * layout id fragment_km_complete to ViewDataBinding and cast the binding it returns to this type.
 * The concrete subclass implements setViewModel and turns changes in the view model into view
 * updates. Callers inflate or bind first and then set the view model.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every view field is final and set once by the constructor; the only state that changes after
 * construction is mViewModel.
 */
public abstract class FragmentKmCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlAiChat;

  @NonNull
  public final AppCompatImageView imgAiAvatar;

  @NonNull
  public final AppCompatImageView imgKmBackground;

  @NonNull
  public final LottieAnimationView lAVPieLoading;

  @NonNull
  public final LinearLayout lnCountDouwn;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextViewCustomView tvAiChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvCountDown;

  @NonNull
  public final TextViewSemiBoldCustomView tvRetuningToWelcomeScreen;

  @NonNull
  public final TextViewSemiBoldCustomView tvWelcome;

  @NonNull
  public final View vBlurBottom;

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it. It stays null until a
   * view model is set.
   */
  @Bindable
  protected KioskModeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * view references arrive here already resolved from the inflated layout.
   */
  protected FragmentKmCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlAiChat, AppCompatImageView imgAiAvatar,
      AppCompatImageView imgKmBackground, LottieAnimationView lAVPieLoading,
      LinearLayout lnCountDouwn, NestedScrollView nsvContent, TextViewCustomView tvAiChat,
      TextViewSemiBoldCustomView tvCountDown, TextViewSemiBoldCustomView tvRetuningToWelcomeScreen,
      TextViewSemiBoldCustomView tvWelcome, View vBlurBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlAiChat = ctlAiChat;
    this.imgAiAvatar = imgAiAvatar;
    this.imgKmBackground = imgKmBackground;
    this.lAVPieLoading = lAVPieLoading;
    this.lnCountDouwn = lnCountDouwn;
    this.nsvContent = nsvContent;
    this.tvAiChat = tvAiChat;
    this.tvCountDown = tvCountDown;
    this.tvRetuningToWelcomeScreen = tvRetuningToWelcomeScreen;
    this.tvWelcome = tvWelcome;
    this.vBlurBottom = vBlurBottom;
  }

  /**
   * The subclass stores the model here, flags it as changed and schedules a rebind; passing null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable KioskModeViewModel viewModel);

  @Nullable
  public KioskModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKmCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_km_complete and returns the binding for that layout cast to this type.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentKmCompleteBinding>inflateInternal(inflater, R.layout.fragment_km_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKmCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root is left detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentKmCompleteBinding>inflateInternal(inflater, R.layout.fragment_km_complete, null, false, component);
  }

  @NonNull
  public static FragmentKmCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for fragment_km_complete on a view that is already inflated and narrows
    // it to this type.
    return (FragmentKmCompleteBinding)bind(component, view, R.layout.fragment_km_complete);
  }
}
