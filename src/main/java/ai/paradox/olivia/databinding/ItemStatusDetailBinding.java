/*
 * Inflates or wraps the item_status_detail layout and exposes a checkbox, three image views and a
 * name text view under a LinearLayout root. inflate always inflates without attaching, adds the
 * root to the parent only when asked, and then calls bind. bind resolves the five children in a
 * fixed order and returns a fully populated binding. If any child is missing, it throws a
 * NullPointerException that names the first absent ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStatusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbItemStatusDetail;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgItemStatusDetail;

  @NonNull
  public final ImageView imgStatusDetailIcon;

  @NonNull
  public final TextViewCustomView tvStatusDetailName;

  /**
   * Private, and reached only from bind once all five views are found, so the public fields are
   * never null.
   */
  private ItemStatusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxScaleCustomView cbItemStatusDetail, @NonNull ImageView imgExpand,
      @NonNull ImageView imgItemStatusDetail, @NonNull ImageView imgStatusDetailIcon,
      @NonNull TextViewCustomView tvStatusDetailName) {
    this.rootView = rootView;
    this.cbItemStatusDetail = cbItemStatusDetail;
    this.imgExpand = imgExpand;
    this.imgItemStatusDetail = imgItemStatusDetail;
    this.imgStatusDetailIcon = imgStatusDetailIcon;
    this.tvStatusDetailName = tvStatusDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent still supplies layout
    // params, and the addView below performs the attach, which requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the lookup under way, so a break out of this block carries the failing
    // ID to the error path.
    missingId: {
      id = R.id.cbItemStatusDetail;
      // Because the lookup is generic, the result is cast to CheckBoxScaleCustomView on
      // assignment, and a view of another class with this ID throws ClassCastException here.
      CheckBoxScaleCustomView cbItemStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbItemStatusDetail == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgItemStatusDetail;
      ImageView imgItemStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStatusDetail == null) {
        break missingId;
      }

      id = R.id.imgStatusDetailIcon;
      ImageView imgStatusDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusDetailIcon == null) {
        break missingId;
      }

      id = R.id.tvStatusDetailName;
      TextViewCustomView tvStatusDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetailName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // gets past the ID checks and then throws ClassCastException.
      return new ItemStatusDetailBinding((LinearLayout) rootView, cbItemStatusDetail, imgExpand,
          imgItemStatusDetail, imgStatusDetailIcon, tvStatusDetailName);
    }
    // For example, if imgStatusDetailIcon is absent, the first three lookups succeed, id equals
    // R.id.imgStatusDetailIcon, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
