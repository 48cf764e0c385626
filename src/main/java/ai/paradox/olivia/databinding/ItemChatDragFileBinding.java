/*
 * Binds the item_chat_drag_file layout, a RelativeLayout root holding an image and a title, so
 * callers get both children and the root as typed fields. inflate builds the view tree and passes
 * it to bind. bind checks each required child by id and throws, naming the first one missing.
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

public final class ItemChatDragFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDragFile;

  /**
   * Holds the same object as rootView; bind assigns the cast root to it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout llDragFile;

  @NonNull
  public final TextViewCustomView tvDragFileTitle;

  private ItemChatDragFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDragFile,
      @NonNull RelativeLayout llDragFile, @NonNull TextViewCustomView tvDragFileTitle) {
    this.rootView = rootView;
    this.imgDragFile = imgDragFile;
    this.llDragFile = llDragFile;
    this.tvDragFileTitle = tvDragFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDragFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDragFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still gives the root the parent's
    // LayoutParams; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_drag_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDragFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDragFile;
      ImageView imgDragFile = ViewBindings.findChildViewById(rootView, id);
      if (imgDragFile == null) {
        break missingId;
      }

      // The root needs no lookup, so id still holds R.id.imgDragFile here. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast, before the title lookup runs.
      RelativeLayout llDragFile = (RelativeLayout) rootView;

      id = R.id.tvDragFileTitle;
      TextViewCustomView tvDragFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDragFileTitle == null) {
        break missingId;
      }

      return new ItemChatDragFileBinding((RelativeLayout) rootView, imgDragFile, llDragFile,
          tvDragFileTitle);
    }
    // Reached only through a break, with id set to the failed lookup, e.g. R.id.tvDragFileTitle
    // when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
