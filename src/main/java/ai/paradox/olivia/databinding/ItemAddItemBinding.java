/*
 * Binds the item_add_item layout, a RelativeLayout root holding an icon and a semi-bold title, and
 * also exposes the root as rlRoot. inflate creates the tree and defers to bind, which checks the
 * two required children in order and throws on the first that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddIcon;

  /**
   * Same instance as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddTitle;

  private ItemAddItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddIcon,
      @NonNull RelativeLayout rlRoot, @NonNull TextViewSemiBoldCustomView tvAddTitle) {
    this.rootView = rootView;
    this.imgAddIcon = imgAddIcon;
    this.rlRoot = rlRoot;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so it happens only on request. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAddIcon;
      ImageView imgAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAddIcon == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAddTitle;
      TextViewSemiBoldCustomView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new ItemAddItemBinding((RelativeLayout) rootView, imgAddIcon, rlRoot, tvAddTitle);
    }
    // Reached only through a break. If imgAddIcon is present and tvAddTitle is not, id is
    // R.id.tvAddTitle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
