/*
 * Binds the item_brand_filter layout, whose root must be a LinearLayout, to an ImageView and a
 * semibold text view found by ID. Both inflate methods end in bind, which returns a binding only
 * when both lookups succeed and otherwise throws a NullPointerException carrying the missing
 * view's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final TextViewSemiBoldCustomView tvbrandName;

  private ItemBrandFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrand,
      @NonNull TextViewSemiBoldCustomView tvbrandName) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.tvbrandName = tvbrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout parameters here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgBrand is checked first, so when both views are missing the message names imgBrand.
    missingId: {
      id = R.id.imgBrand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.tvbrandName;
      TextViewSemiBoldCustomView tvbrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvbrandName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups have succeeded.
      return new ItemBrandFilterBinding((LinearLayout) rootView, imgBrand, tvbrandName);
    }
    // id is whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
