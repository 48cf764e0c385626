/*
 * Binds the item_all_app_detail layout to typed fields: a LinearLayout root holding a
 * RelativeLayout, an icon, a name label and two plain Views. Both inflate methods route into bind,
 * which checks the five children in a fixed order and throws on the first missing one. Every field
 * of a constructed instance is therefore non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllAppDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cVContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  /**
   * Typed as plain View, so any view class under this id is accepted; only cVContent, imgIcon and
   * tvName require a specific type.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewShadow;

  private ItemAllAppDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cVContent, @NonNull ImageView imgIcon,
      @NonNull TextViewSemiBoldCustomView tvName, @NonNull View viewContent,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.cVContent = cVContent;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.viewContent = viewContent;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; when
    // attachToParent is set, addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAppDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a layout lacking only viewShadow passes the first four checks and reports
    // viewShadow.
    missingId: {
      id = R.id.cVContent;
      RelativeLayout cVContent = ViewBindings.findChildViewById(rootView, id);
      if (cVContent == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ItemAllAppDetailBinding((LinearLayout) rootView, cVContent, imgIcon, tvName,
          viewContent, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
