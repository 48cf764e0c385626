/*
 * Wraps the item_horizontal_line_text layout, whose RelativeLayout root holds one required text
 * view. inflate creates the layout and hands it to bind. bind returns a binding that holds the
 * text view, or throws NullPointerException naming the ID when the view is not there.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHorizontalLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvText;

  private ItemHorizontalLineTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalLineTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalLineTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_line_text, parent, false);
    // Only this step attaches, and it needs a non-null parent; the inflater call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalLineTextBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit, the break taken when tvText is absent,
    // which leaves id set for the message.
    missingId: {
      id = R.id.tvText;
      TextViewCustomView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemHorizontalLineTextBinding((RelativeLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
