/*
 * Wraps the item_chip_view layout: a LinearLayout root that is also the llChipView field, two
 * image views, a nested LinearLayout, two RelativeLayouts, an AppCompatSpinner and a text view.
 * Both inflate overloads parse the layout and call bind. bind checks seven child lookups in order
 * and throws on the first that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChipViewBinding implements ViewBinding {
  /**
   * The same object as llChipView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchChipDelete;

  @NonNull
  public final ImageView imgSearchChipIcon;

  @NonNull
  public final LinearLayout llChipView;

  @NonNull
  public final LinearLayout llSearchChipDelete;

  /**
   * Found under the layout id rl_ch_avatar, not an id matching the field name.
   */
  @NonNull
  public final RelativeLayout rlChAvatar;

  @NonNull
  public final RelativeLayout rlChipView;

  @NonNull
  public final AppCompatSpinner spinnerCondition;

  @NonNull
  public final TextViewCustomView tvSearchChipName;

  private ItemChipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchChipDelete, @NonNull ImageView imgSearchChipIcon,
      @NonNull LinearLayout llChipView, @NonNull LinearLayout llSearchChipDelete,
      @NonNull RelativeLayout rlChAvatar, @NonNull RelativeLayout rlChipView,
      @NonNull AppCompatSpinner spinnerCondition, @NonNull TextViewCustomView tvSearchChipName) {
    this.rootView = rootView;
    this.imgSearchChipDelete = imgSearchChipDelete;
    this.imgSearchChipIcon = imgSearchChipIcon;
    this.llChipView = llChipView;
    this.llSearchChipDelete = llSearchChipDelete;
    this.rlChAvatar = rlChAvatar;
    this.rlChipView = rlChipView;
    this.spinnerCondition = spinnerCondition;
    this.tvSearchChipName = tvSearchChipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, leaving id on the failed view.
      // Example: if only spinnerCondition is missing, the first five lookups succeed and id is
      // R.id.spinnerCondition when the block is left.
      id = R.id.imgSearchChipDelete;
      ImageView imgSearchChipDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.imgSearchChipIcon;
      ImageView imgSearchChipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChipIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing imgSearchChipDelete or imgSearchChipIcon
      // is reported before a wrong root type could raise ClassCastException here.
      LinearLayout llChipView = (LinearLayout) rootView;

      id = R.id.llSearchChipDelete;
      LinearLayout llSearchChipDelete = ViewBindings.findChildViewById(rootView, id);
      if (llSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.rl_ch_avatar;
      RelativeLayout rlChAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlChAvatar == null) {
        break missingId;
      }

      id = R.id.rlChipView;
      RelativeLayout rlChipView = ViewBindings.findChildViewById(rootView, id);
      if (rlChipView == null) {
        break missingId;
      }

      id = R.id.spinnerCondition;
      AppCompatSpinner spinnerCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.tvSearchChipName;
      TextViewCustomView tvSearchChipName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChipName == null) {
        break missingId;
      }

      return new ItemChipViewBinding((LinearLayout) rootView, imgSearchChipDelete, imgSearchChipIcon,
          llChipView, llSearchChipDelete, rlChAvatar, rlChipView, spinnerCondition,
          tvSearchChipName);
    }
    // The resource name, in package:id/entry form, is appended to the fixed prefix, so the example
    // above gives a message ending in :id/spinnerCondition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
