/*
 * Binds the item_multi_line_text layout: a RelativeLayout root, also exposed as
 * rlMenuLayoutContent, plus an ImageView and a text view found by ID. inflate builds the tree and
 * hands its root to bind. bind throws naming the first absent child and otherwise returns the
 * binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgText;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvText;

  private ItemMultiLineTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgText,
      @NonNull RelativeLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvText) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView does any attaching, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_multi_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiLineTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // Assigned from the root between the two lookups, so it cannot be missing. id still holds
      // R.id.imgText here and is reassigned on the next line before any further break.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvText;
      TextViewCustomView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMultiLineTextBinding((RelativeLayout) rootView, imgText, rlMenuLayoutContent,
          tvText);
    }
    // If only tvText is missing, the message names it in the form package:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
