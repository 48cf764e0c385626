/*
 * Binds the item_my_profile_interview_preferences layout. It holds three SpinnerSelectView
 * pickers, a SwitchCompat, two text views and an included sub-layout that gets its own binding
 * object. inflate builds the tree and calls bind. bind checks each required child in order, wraps
 * the included layout's root in LayoutEditTimeDurationBinding, and then builds the instance. If
 * any required view is missing, it throws an exception naming the first absent id instead. Every
 * field is required and final.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.myprofile.view.SpinnerSelectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfileInterviewPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding for an included layout rather than a single view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutEditTimeDurationBinding lEditTimeDuration;

  @NonNull
  public final SpinnerSelectView ssvDefaultInterviewLocation;

  @NonNull
  public final SpinnerSelectView ssvDefaultType;

  @NonNull
  public final SpinnerSelectView ssvFillMode;

  @NonNull
  public final SwitchCompat switchInclude;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemMyProfileInterviewPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditTimeDurationBinding lEditTimeDuration,
      @NonNull SpinnerSelectView ssvDefaultInterviewLocation,
      @NonNull SpinnerSelectView ssvDefaultType, @NonNull SpinnerSelectView ssvFillMode,
      @NonNull SwitchCompat switchInclude, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.lEditTimeDuration = lEditTimeDuration;
    this.ssvDefaultInterviewLocation = ssvDefaultInterviewLocation;
    this.ssvDefaultType = ssvDefaultType;
    this.ssvFillMode = ssvFillMode;
    this.switchInclude = switchInclude;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileInterviewPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileInterviewPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attaching is done explicitly below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_profile_interview_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileInterviewPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The checks run in field order, starting with the include. For example, if both
    // lEditTimeDuration and tvTitle are absent, the break happens at the first check, and the
    // message names lEditTimeDuration.
    missingId: {
      id = R.id.lEditTimeDuration;
      // The include is found as a plain View, so its presence can be checked before it is handed
      // to the nested binding.
      View lEditTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (lEditTimeDuration == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutEditTimeDurationBinding.bind never
      // receives null from this path.
      LayoutEditTimeDurationBinding binding_lEditTimeDuration = LayoutEditTimeDurationBinding.bind(lEditTimeDuration);

      id = R.id.ssvDefaultInterviewLocation;
      SpinnerSelectView ssvDefaultInterviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (ssvDefaultInterviewLocation == null) {
        break missingId;
      }

      id = R.id.ssvDefaultType;
      SpinnerSelectView ssvDefaultType = ViewBindings.findChildViewById(rootView, id);
      if (ssvDefaultType == null) {
        break missingId;
      }

      id = R.id.ssvFillMode;
      SpinnerSelectView ssvFillMode = ViewBindings.findChildViewById(rootView, id);
      if (ssvFillMode == null) {
        break missingId;
      }

      id = R.id.switchInclude;
      // The switch is found like any other child. Its checked state is not read or set here.
      SwitchCompat switchInclude = ViewBindings.findChildViewById(rootView, id);
      if (switchInclude == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Another root type raises ClassCastException
      // after all lookups have succeeded.
      return new ItemMyProfileInterviewPreferencesBinding((ConstraintLayout) rootView,
          binding_lEditTimeDuration, ssvDefaultInterviewLocation, ssvDefaultType, ssvFillMode,
          switchInclude, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and that value is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
