/*
 * Holds typed references to the views of the item_line_dote_text layout: an image, two text views
 * and the root row. inflate creates the tree and passes it to bind. bind checks each required
 * child in field order before calling the private constructor, so a returned binding has no null
 * field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLineDoteTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final LinearLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvDote;

  @NonNull
  public final TextViewCustomView tvText;

  private ItemLineDoteTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgText,
      @NonNull LinearLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvDote,
      @NonNull TextViewCustomView tvText) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvDote = tvDote;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineDoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineDoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here. A true
    // attachToParent with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_line_dote_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineDoteTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it names the first
    // view that was not found, for example tvDote when imgText exists but tvDote does not.
    int id;
    missingId: {
      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // rlMenuLayoutContent is the root cast to LinearLayout rather than a lookup, so it is the
      // same object that getRoot returns.
      LinearLayout rlMenuLayoutContent = (LinearLayout) rootView;

      id = R.id.tvDote;
      TextViewCustomView tvDote = ViewBindings.findChildViewById(rootView, id);
      if (tvDote == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextViewCustomView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemLineDoteTextBinding((LinearLayout) rootView, imgText, rlMenuLayoutContent,
          tvDote, tvText);
    }
    // Turns the failing id into its resource name, of the form package:id/tvText, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
