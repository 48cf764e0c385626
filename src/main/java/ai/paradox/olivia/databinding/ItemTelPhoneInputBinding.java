/*
 * Gives typed access to the views of the item_tel_phone_input layout, whose root is a
 * LinearLayout. inflate produces the root and passes it to bind, which looks up five children by
 * id and reuses the root itself as llCountry. The first missing child ends the lookups and is
 * reported by name in a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTelPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtPhoneNumber;

  @NonNull
  public final AppCompatImageView ivDropDownIcon;

  /**
   * Refers to the same view as rootView, not a separate child, so a change to one, such as
   * visibility, shows on the other.
   */
  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCountryFlag;

  @NonNull
  public final TextViewCustomView tvCallingCode;

  @NonNull
  public final TextView tvCountryFlag;

  private ItemTelPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtPhoneNumber, @NonNull AppCompatImageView ivDropDownIcon,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llCountryFlag,
      @NonNull TextViewCustomView tvCallingCode, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivDropDownIcon = ivDropDownIcon;
    this.llCountry = llCountry;
    this.llCountryFlag = llCountryFlag;
    this.tvCallingCode = tvCallingCode;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_tel_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelPhoneInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent id among these lookups is the one kept in id and named in the thrown
      // error.
      id = R.id.edtPhoneNumber;
      EditTextNormalView edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivDropDownIcon;
      AppCompatImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      // No lookup here, because llCountry is the root, which findChildViewById would not match
      // since it searches only the views under the root. This step can never take the missing-view
      // path and leaves id unchanged.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.llCountryFlag;
      LinearLayout llCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (llCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCallingCode;
      TextViewCustomView tvCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingCode == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // The root and llCountry come from the same cast, so a root that is not a LinearLayout
      // already fails with ClassCastException at the earlier llCountry step.
      return new ItemTelPhoneInputBinding((LinearLayout) rootView, edtPhoneNumber, ivDropDownIcon,
          llCountry, llCountryFlag, tvCallingCode, tvCountryFlag);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
