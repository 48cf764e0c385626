/*
 * Wraps the item_menu_reorder layout, whose root holds three image views and a bold name label.
 * bind looks up the four children by id in a fixed order and returns a binding only when all
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that failed. The inflate overloads create the view tree and always pass its root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuReorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDrag;

  @NonNull
  public final AppCompatImageView imgHidden;

  @NonNull
  public final AppCompatImageView imgReorder;

  /**
   * Typed as TextViewBoldCustomView here, while ItemMenuOptionBinding holds its tvName as
   * TextViewCustomView; each binding's field type must match the element in its own layout.
   */
  @NonNull
  public final TextViewBoldCustomView tvName;

  private ItemMenuReorderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDrag, @NonNull AppCompatImageView imgHidden,
      @NonNull AppCompatImageView imgReorder, @NonNull TextViewBoldCustomView tvName) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.imgHidden = imgHidden;
    this.imgReorder = imgReorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuReorderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDrag;
      AppCompatImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.imgHidden;
      AppCompatImageView imgHidden = ViewBindings.findChildViewById(rootView, id);
      if (imgHidden == null) {
        break missingId;
      }

      id = R.id.imgReorder;
      AppCompatImageView imgReorder = ViewBindings.findChildViewById(rootView, id);
      if (imgReorder == null) {
        break missingId;
      }

      // Example: with the three images present but no element with this id, id is R.id.tvName at
      // the break, so the message names tvName.
      id = R.id.tvName;
      TextViewBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMenuReorderBinding((LinearLayout) rootView, imgDrag, imgHidden, imgReorder,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
