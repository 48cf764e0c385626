/*
 * Holds typed references to the views of the fragment_base_kioskmode layout and the
 * KioskModeViewModel shown in it, and offers static factories that inflate or bind that layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_base_kioskmode, and the object returned is a concrete subclass that implements
 * setViewModel. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The view model is supplied after creation, so getViewModel returns null until setViewModel runs.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentBaseKioskmodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotInstruction;

  @NonNull
  public final ConstraintLayout ctlBlurView;

  @NonNull
  public final FrameLayout flKmRootContent;

  @NonNull
  public final ViewKmHeaderBinding kmHeader;

  @NonNull
  public final HandleInterceptTouchEventViewGroup kmRegisterContainer;

  /**
   * Null whenever mapping finds no view for this id, so callers must check it before use; the
   * other view fields are marked non-null.
   */
  @Nullable
  public final LayoutDemoLongTabBinding llInstruction;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @Bindable
  protected KioskModeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the view arguments arrive already resolved and are stored as given.
   */
  protected FragmentBaseKioskmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGotInstruction, ConstraintLayout ctlBlurView, FrameLayout flKmRootContent,
      ViewKmHeaderBinding kmHeader, HandleInterceptTouchEventViewGroup kmRegisterContainer,
      LayoutDemoLongTabBinding llInstruction, AppCompatTextView tvInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotInstruction = btnGotInstruction;
    this.ctlBlurView = ctlBlurView;
    this.flKmRootContent = flKmRootContent;
    this.kmHeader = kmHeader;
    this.kmRegisterContainer = kmRegisterContainer;
    this.llInstruction = llInstruction;
    this.tvInstruction = tvInstruction;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * then drives the bound views from null values.
   */
  public abstract void setViewModel(@Nullable KioskModeViewModel viewModel);

  @Nullable
  public KioskModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout id to the base class, which inflates it and returns the matching binding,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentBaseKioskmodeBinding>inflateInternal(inflater, R.layout.fragment_base_kioskmode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBaseKioskmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentBaseKioskmodeBinding>inflateInternal(inflater, R.layout.fragment_base_kioskmode, null, false, component);
  }

  public static FragmentBaseKioskmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBaseKioskmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_base_kioskmode inflation.
    return (FragmentBaseKioskmodeBinding)bind(component, view, R.layout.fragment_base_kioskmode);
  }
}
