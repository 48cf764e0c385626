/*
 * Wraps layout item_el_convo_video, whose root is a CardView holding an AspectRatioImageView
 * thumbnail and a TextViewCustomView title. inflate builds the tree and passes it to bind. bind
 * fetches the two children by id, reuses the root itself as llVideo, and returns the holder or
 * throws naming the first id not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemElConvoVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imgVideoThumb;

  @NonNull
  public final CardView llVideo;

  @NonNull
  public final TextViewCustomView tvVideoTitle;

  private ItemElConvoVideoBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView imgVideoThumb, @NonNull CardView llVideo,
      @NonNull TextViewCustomView tvVideoTitle) {
    this.rootView = rootView;
    this.imgVideoThumb = imgVideoThumb;
    this.llVideo = llVideo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElConvoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElConvoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is attached to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_el_convo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElConvoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVideoThumb;
      AspectRatioImageView imgVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumb == null) {
        break missingId;
      }

      // llVideo is the root cast to CardView, not a child lookup, so it cannot be missing and is
      // the same object getRoot() returns.
      CardView llVideo = (CardView) rootView;

      id = R.id.tvVideoTitle;
      TextViewCustomView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemElConvoVideoBinding((CardView) rootView, imgVideoThumb, llVideo, tvVideoTitle);
    }
    // Reached only by a break, so id names the view that was null; for example, it is tvVideoTitle
    // if the thumbnail was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
