/*
 * Binds the item_multi_app layout to typed fields. inflate creates the view tree under a
 * RelativeLayout root, and bind fills the fields: seven children are found by ID in a fixed order,
 * while rlMultiAppRoot is the root itself. The first lookup that returns null ends the search and
 * raises an exception naming that ID, so every binding that is returned has all fields non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemMultiAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type the layout uses for this ID.
   */
  @NonNull
  public final View flRight;

  @NonNull
  public final ImageView imgMultiAppIcon;

  @NonNull
  public final ImageView imgMultiAppNext;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout lnDetail;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlMultiAppRoot;

  @NonNull
  public final TextViewCustomView tvMultiAppTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiAppTitle;

  private ItemMultiAppBinding(@NonNull RelativeLayout rootView, @NonNull View flRight,
      @NonNull ImageView imgMultiAppIcon, @NonNull ImageView imgMultiAppNext,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout lnDetail,
      @NonNull RelativeLayout rlMultiAppRoot, @NonNull TextViewCustomView tvMultiAppTime,
      @NonNull TextViewSemiBoldCustomView tvMultiAppTitle) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.imgMultiAppIcon = imgMultiAppIcon;
    this.imgMultiAppNext = imgMultiAppNext;
    this.llInfo = llInfo;
    this.lnDetail = lnDetail;
    this.rlMultiAppRoot = rlMultiAppRoot;
    this.tvMultiAppTime = tvMultiAppTime;
    this.tvMultiAppTitle = tvMultiAppTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind, the same object as rlMultiAppRoot.
    return rootView;
  }

  @NonNull
  public static ItemMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; addView attaches
    // explicitly, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // For example, if only lnDetail is missing, the four earlier checks pass, id becomes
    // R.id.lnDetail, and the break skips the rest.
    missingId: {
      id = R.id.flRight;
      View flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.imgMultiAppIcon;
      ImageView imgMultiAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiAppIcon == null) {
        break missingId;
      }

      id = R.id.imgMultiAppNext;
      ImageView imgMultiAppNext = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiAppNext == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      // Not looked up: the root is used directly, so this step cannot fail the null check and does
      // not change id. A root of another type throws ClassCastException.
      RelativeLayout rlMultiAppRoot = (RelativeLayout) rootView;

      id = R.id.tvMultiAppTime;
      TextViewCustomView tvMultiAppTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiAppTime == null) {
        break missingId;
      }

      id = R.id.tvMultiAppTitle;
      TextViewSemiBoldCustomView tvMultiAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiAppTitle == null) {
        break missingId;
      }

      return new ItemMultiAppBinding((RelativeLayout) rootView, flRight, imgMultiAppIcon,
          imgMultiAppNext, llInfo, lnDetail, rlMultiAppRoot, tvMultiAppTime, tvMultiAppTitle);
    }
    // In the lnDetail case above, the message carries the full name in the form
    // package:id/lnDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
