/*
 * Binds the item_alert layout, a LinearLayout root with two custom text views, to typed fields,
 * either through inflate, which ends in bind, or through bind on an existing root; bind throws
 * rather than return an instance with a missing view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvAlertName;

  @NonNull
  public final TextViewCustomView tvAlertPhone;

  private ItemAlertBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustomView tvAlertName,
      @NonNull TextViewCustomView tvAlertPhone) {
    this.rootView = rootView;
    this.tvAlertName = tvAlertName;
    this.tvAlertPhone = tvAlertPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and handed
    // to bind. Attaching is done by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tvAlertName is absent, tvAlertPhone is never searched and
    // the exception names tvAlertName.
    missingId: {
      id = R.id.tvAlertName;
      TextViewCustomView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tvAlertPhone;
      TextViewCustomView tvAlertPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemAlertBinding((LinearLayout) rootView, tvAlertName, tvAlertPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
