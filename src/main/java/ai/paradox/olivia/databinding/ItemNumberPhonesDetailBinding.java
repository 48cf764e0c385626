/*
 * Wraps the item_number_phones_detail layout, exposing a name label and an editable phone-number
 * field under a LinearLayout root. inflate ends in bind, which requires both children and throws
 * on the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNumberPhonesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtPhoneNumbersPhoneNumber;

  @NonNull
  public final TextViewCustomView tvPhoneNumbersName;

  private ItemNumberPhonesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtPhoneNumbersPhoneNumber,
      @NonNull TextViewCustomView tvPhoneNumbersName) {
    this.rootView = rootView;
    this.edtPhoneNumbersPhoneNumber = edtPhoneNumbersPhoneNumber;
    this.tvPhoneNumbersName = tvPhoneNumbersName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_number_phones_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports edtPhoneNumbersPhoneNumber, not
      // tvPhoneNumbersName.
      id = R.id.edtPhoneNumbersPhoneNumber;
      EditTextCustomView edtPhoneNumbersPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumbersPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumbersName;
      TextViewCustomView tvPhoneNumbersName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumbersName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemNumberPhonesDetailBinding((LinearLayout) rootView,
          edtPhoneNumbersPhoneNumber, tvPhoneNumbersName);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
