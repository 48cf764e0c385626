/*
 * Binds the item_icon_text layout, an image with name and description texts inside a
 * ConstraintLayout. bind finds imgText, tvDes and tvName by ID and throws NullPointerException
 * naming the first one missing. rlMenuLayoutContent is not looked up but taken from the root
 * itself, so it and getRoot() return the same object. The private constructor only stores the
 * references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgText;

  /**
   * The same instance as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvDes;

  @NonNull
  public final TextViewCustomView tvName;

  private ItemIconTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgText,
      @NonNull ConstraintLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvDes,
      @NonNull TextViewCustomView tvName) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: a missing imgText is reported before the root is cast or any other view is
      // looked up.
      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // The root layout itself is the menu content container
      ConstraintLayout rlMenuLayoutContent = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException after imgText is found but before tvDes or tvName is
      // checked.
      id = R.id.tvDes;
      TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as rlMenuLayoutContent.
      return new ItemIconTextBinding((ConstraintLayout) rootView, imgText, rlMenuLayoutContent,
          tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
