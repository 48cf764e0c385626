/*
 * Declares the typed view fields of the capture-form inactive-screen layout on top of the
 * data-binding base class, and the concrete subclass supplies them through the constructor. Each
 * inflate overload forwards to inflateInternal with
 * R.layout.fragment_dialog_captureform_inactive_screen. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). bind takes an already inflated view and
 * resolves it through the library by the same layout id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.main.FooterAppBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogCaptureformInactiveScreenBinding extends ViewDataBinding {
  @NonNull
  public final FooterAppBar faAction;

  /**
   * Holds the binding of the included header layout rather than its raw view, so header children
   * are reached through it.
   */
  @NonNull
  public final LayoutHeaderDialogConfirmBinding llHeader;

  @NonNull
  public final AppCompatTextView tvCountDownTime;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   */
  protected FragmentDialogCaptureformInactiveScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterAppBar faAction, LayoutHeaderDialogConfirmBinding llHeader,
      AppCompatTextView tvCountDownTime, AppCompatTextView tvDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faAction = faAction;
    this.llHeader = llHeader;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDialogMessage = tvDialogMessage;
  }

  @NonNull
  public static FragmentDialogCaptureformInactiveScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaptureformInactiveScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCaptureformInactiveScreenBinding>inflateInternal(inflater, R.layout.fragment_dialog_captureform_inactive_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCaptureformInactiveScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaptureformInactiveScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentDialogCaptureformInactiveScreenBinding>inflateInternal(inflater, R.layout.fragment_dialog_captureform_inactive_screen, null, false, component);
  }

  public static FragmentDialogCaptureformInactiveScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCaptureformInactiveScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view to a binding class by the layout id passed here.
    return (FragmentDialogCaptureformInactiveScreenBinding)bind(component, view, R.layout.fragment_dialog_captureform_inactive_screen);
  }
}
