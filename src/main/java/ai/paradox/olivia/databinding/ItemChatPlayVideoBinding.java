/*
 * Binds the item_chat_play_video layout, a CardView root holding a preview image, a play icon, a
 * title and a WebView. Callers reach each of these through typed fields. inflate passes the
 * inflated root to bind, which looks up the children by id and reuses the root for llVideo. A
 * missing child makes bind throw a NullPointerException naming the first id not found, so a built
 * binding always has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatPlayVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imgVideo;

  @NonNull
  public final ImageView imgVideoPlay;

  /**
   * The same CardView as rootView, not a separate child.
   */
  @NonNull
  public final CardView llVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvVideoTitle;

  @NonNull
  public final WebView wvVideoYoutube;

  private ItemChatPlayVideoBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView imgVideo, @NonNull ImageView imgVideoPlay,
      @NonNull CardView llVideo, @NonNull TextViewSemiBoldCustomView tvVideoTitle,
      @NonNull WebView wvVideoYoutube) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.imgVideoPlay = imgVideoPlay;
    this.llVideo = llVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.wvVideoYoutube = wvVideoYoutube;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets LayoutParams fit for that
    // parent; the optional addView below needs parent non-null.
    View root = inflater.inflate(R.layout.item_chat_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block ends in a return on success; a break lands on the throw with id set to the view
    // that was absent.
    missingId: {
      id = R.id.imgVideo;
      AspectRatioImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root is reused instead of looked up, and id keeps R.id.imgVideoPlay. A root that is
      // not a CardView throws a ClassCastException here, before the title and WebView checks.
      CardView llVideo = (CardView) rootView;

      id = R.id.tvVideoTitle;
      TextViewSemiBoldCustomView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.wvVideoYoutube;
      // The WebView is resolved like any other child; nothing is loaded into it here.
      WebView wvVideoYoutube = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoYoutube == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed both as rootView and as
      // llVideo.
      return new ItemChatPlayVideoBinding((CardView) rootView, imgVideo, imgVideoPlay, llVideo,
          tvVideoTitle, wvVideoYoutube);
    }
    // For example, an absent WebView gives the message Missing required view with ID:
    // <package>:id/wvVideoYoutube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
