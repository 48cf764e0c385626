/*
 * Binds the item_value_phone_number_and_keyword layout, exposing its ConstraintLayout root and
 * three text views. bind finds the children by id in a fixed order and builds the binding, or
 * throws naming the first id that cannot be found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemValuePhoneNumberAndKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listener or text is set on this view here; callers configure it after bind returns.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvDownloadQR;

  @NonNull
  public final TextViewCustomView tvSubValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvValue;

  private ItemValuePhoneNumberAndKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvDownloadQR, @NonNull TextViewCustomView tvSubValue,
      @NonNull TextViewSemiBoldCustomView tvValue) {
    this.rootView = rootView;
    this.tvDownloadQR = tvDownloadQR;
    this.tvSubValue = tvSubValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValuePhoneNumberAndKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValuePhoneNumberAndKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent providing layout params. Attaching is done
    // manually below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_value_phone_number_and_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValuePhoneNumberAndKeywordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so with tvSubValue and tvValue both absent, the message
      // names tvSubValue.
      id = R.id.tvDownloadQR;
      TextViewSemiBoldCustomView tvDownloadQR = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadQR == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      TextViewCustomView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewSemiBoldCustomView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemValuePhoneNumberAndKeywordBinding((ConstraintLayout) rootView, tvDownloadQR,
          tvSubValue, tvValue);
    }
    // Turns the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
