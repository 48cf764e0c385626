/*
 * Binds the item_my_profile_phone_number layout: an edit field, a SwitchCompat and two text labels
 * inside a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind looks
 * up the four children in a fixed order and returns a binding only if every one is found. If not,
 * it stops at the first absent view and throws an exception naming it, so a partly bound instance
 * is never returned.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfilePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextNormalView edtEmployeePhoneNumber;

  /**
   * This is the switch as found in the layout. Its checked state is not set or read by this class,
   * so any listener or initial value comes from the caller.
   */
  @NonNull
  public final SwitchCompat switchForwardCall;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvTitlePhoneNumber;

  private ItemMyProfilePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextNormalView edtEmployeePhoneNumber, @NonNull SwitchCompat switchForwardCall,
      @NonNull TextViewSemiBoldCustomView tvTitle,
      @NonNull TextViewCustomView tvTitlePhoneNumber) {
    this.rootView = rootView;
    this.edtEmployeePhoneNumber = edtEmployeePhoneNumber;
    this.switchForwardCall = switchForwardCall;
    this.tvTitle = tvTitle;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is a separate step. Calling with
    // attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_my_profile_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing root run the same checks.
    return bind(root);
  }

  @NonNull
  public static ItemMyProfilePhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // There are four required lookups in this order: edtEmployeePhoneNumber, switchForwardCall,
    // tvTitle, tvTitlePhoneNumber. If the edit field is present but the switch is not, id holds
    // R.id.switchForwardCall at the break, and that name is reported.
    missingId: {
      id = R.id.edtEmployeePhoneNumber;
      EditTextNormalView edtEmployeePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmployeePhoneNumber == null) {
        break missingId;
      }

      id = R.id.switchForwardCall;
      SwitchCompat switchForwardCall = ViewBindings.findChildViewById(rootView, id);
      if (switchForwardCall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumber;
      TextViewCustomView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and another type raises
      // ClassCastException.
      return new ItemMyProfilePhoneNumberBinding((ConstraintLayout) rootView,
          edtEmployeePhoneNumber, switchForwardCall, tvTitle, tvTitlePhoneNumber);
    }
    // getResourceName gives the package:type/entry name of the id set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
