/*
 * Binds the item_line_text layout, a RelativeLayout row with an image, a main text, a sub text and
 * a semi-bold text. Either inflate overload builds the tree and ends in bind. bind resolves the
 * four required children in turn and wraps them, together with the root, in an immutable holder. A
 * missing child stops binding with a NullPointerException that names that child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvSubText;

  @NonNull
  public final TextViewCustomView tvText;

  @NonNull
  public final TextViewSemiBoldCustomView tvTextZoom;

  private ItemLineTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgText,
      @NonNull RelativeLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvSubText,
      @NonNull TextViewCustomView tvText, @NonNull TextViewSemiBoldCustomView tvTextZoom) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvSubText = tvSubText;
    this.tvText = tvText;
    this.tvTextZoom = tvTextZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches separately, so a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // The root doubles as rlMenuLayoutContent, so both fields and getRoot refer to one
      // RelativeLayout.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvSubText;
      TextViewCustomView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextViewCustomView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tvTextZoom is checked last. If tvText and tvTextZoom are both absent, the error names
      // tvText, because that is the first failure in this order.
      id = R.id.tvTextZoom;
      TextViewSemiBoldCustomView tvTextZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZoom == null) {
        break missingId;
      }

      return new ItemLineTextBinding((RelativeLayout) rootView, imgText, rlMenuLayoutContent,
          tvSubText, tvText, tvTextZoom);
    }
    // Runs only after a break; getResourceName converts the remembered id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
