/*
 * Declares the typed view holder for the kiosk welcome screen. It holds four view references and a
 * KioskModeViewModel slot, with static factories that inflate or attach fragment_km_welcome. Every
 * overload delegates to the ViewDataBinding helpers with that layout id, and the concrete subclass
 * they return supplies setViewModel.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentKmWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPrepareDone;

  @NonNull
  public final AppCompatImageView imgWelcome;

  @NonNull
  public final LottieAnimationView lavDoteLoading;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  /**
   * Read by getViewModel; only the concrete setViewModel writes it.
   */
  @Bindable
  protected KioskModeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass may register; the four views
   * arrive already resolved from the inflated hierarchy.
   */
  protected FragmentKmWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPrepareDone, AppCompatImageView imgWelcome,
      LottieAnimationView lavDoteLoading, TextViewSemiBoldCustomView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrepareDone = imgPrepareDone;
    this.imgWelcome = imgWelcome;
    this.lavDoteLoading = lavDoteLoading;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable KioskModeViewModel viewModel);

  @Nullable
  public KioskModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and the result is the concrete
    // binding for fragment_km_welcome.
    return ViewDataBinding.<FragmentKmWelcomeBinding>inflateInternal(inflater, R.layout.fragment_km_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKmWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentKmWelcomeBinding>inflateInternal(inflater, R.layout.fragment_km_welcome, null, false, component);
  }

  public static FragmentKmWelcomeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKmWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_km_welcome.
    return (FragmentKmWelcomeBinding)bind(component, view, R.layout.fragment_km_welcome);
  }
}
