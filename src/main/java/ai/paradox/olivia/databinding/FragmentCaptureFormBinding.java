/*
 * Declares the shared binding for the capture-form layout: the four views it exposes, the two
 * view-model variables it can carry, and static helpers that either inflate the layout or attach
 * to a view already inflated from it. Subclasses implement the abstract setters and do the actual
 * binding work, so callers can hold this type without knowing which subclass the layout produced.
 * Inflation and bind both use the default binding component unless one is passed explicitly. Every
 * path ends in the data-binding runtime, which chooses the subclass from the layout resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCaptureFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final HandleInterceptTouchEventViewGroup captureFormContainer;

  @NonNull
  public final RecyclerView rcvCaptureForm;

  @NonNull
  public final View vBlurBottom;

  /**
   * Only a subclass's setKmViewModel stores this value, and getKmViewModel returns whatever was
   * stored last, which may be null.
   */
  @Bindable
  protected KioskModeViewModel mKmViewModel;

  @Bindable
  protected CaptureFormViewModel mViewModel;

  protected FragmentCaptureFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, HandleInterceptTouchEventViewGroup captureFormContainer,
      RecyclerView rcvCaptureForm, View vBlurBottom) {
    // The local field count tells the base class how many observable sources this binding may
    // watch at once, and each subclass passes its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.captureFormContainer = captureFormContainer;
    this.rcvCaptureForm = rcvCaptureForm;
    this.vBlurBottom = vBlurBottom;
  }

  public abstract void setKmViewModel(@Nullable KioskModeViewModel kmViewModel);

  @Nullable
  public KioskModeViewModel getKmViewModel() {
    return mKmViewModel;
  }

  public abstract void setViewModel(@Nullable CaptureFormViewModel viewModel);

  @Nullable
  public CaptureFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCaptureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptureFormBinding>inflateInternal(inflater, R.layout.fragment_capture_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root stands alone
    // until the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentCaptureFormBinding>inflateInternal(inflater, R.layout.fragment_capture_form, null, false, component);
  }

  public static FragmentCaptureFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_capture_form for the result to be this
    // binding type.
    return (FragmentCaptureFormBinding)bind(component, view, R.layout.fragment_capture_form);
  }
}
