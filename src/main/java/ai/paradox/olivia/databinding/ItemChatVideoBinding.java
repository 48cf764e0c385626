/*
 * Wraps the item_chat_video layout, whose LinearLayout root is exposed both through getRoot and as
 * flVideo, plus one required text view. Both inflate overloads parse the layout and pass the root
 * to bind, which checks for tvRequestVideo and throws if it is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatVideoBinding implements ViewBinding {
  /**
   * Same object as flVideo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideo;

  private ItemChatVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flVideo,
      @NonNull TextViewSemiBoldCustomView tvRequestVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.tvRequestVideo = tvRequestVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the inflater receives parent only so the root gets
    // matching layout parameters.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: the cast runs before the lookup and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    LinearLayout flVideo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvRequestVideo;
      TextViewSemiBoldCustomView tvRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVideo == null) {
        break missingId;
      }

      return new ItemChatVideoBinding((LinearLayout) rootView, flVideo, tvRequestVideo);
    }
    // Only tvRequestVideo can be missing here, so the message names its resource in the
    // package:id/tvRequestVideo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
