/*
 * Binds the view_avatar_custom layout. Its ConstraintLayout root doubles as ctlAvatarContainer,
 * and it holds a CircleImageView, a FrameLayout, an ImageView and a bold text view. inflate builds
 * the tree and hands it to bind, which resolves each child by id. Any missing child stops
 * construction with a NullPointerException naming that id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAvatarCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout ctlAvatarContainer;

  @NonNull
  public final FrameLayout flIconContainer;

  /**
   * R.id.imgIcon is also looked up by SimpleAvatarViewBinding. Each binding searches only below
   * its own root, so the two do not interfere unless one layout includes the other.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewBoldCustomView tvShortName;

  private ViewAvatarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout ctlAvatarContainer,
      @NonNull FrameLayout flIconContainer, @NonNull ImageView imgIcon,
      @NonNull TextViewBoldCustomView tvShortName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ctlAvatarContainer = ctlAvatarContainer;
    this.flIconContainer = flIconContainer;
    this.imgIcon = imgIcon;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is always inflated detached, requesting attachment with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_avatar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // civAvatar is checked first. If several children are missing, only the first one found
      // absent appears in the exception.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast instead of by lookup. No id is set here,
      // so the error path keeps the id of the last lookup that failed.
      ConstraintLayout ctlAvatarContainer = (ConstraintLayout) rootView;

      id = R.id.flIconContainer;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextViewBoldCustomView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // rootView and ctlAvatarContainer refer to the same ConstraintLayout object; the cast fails
      // with a ClassCastException if the root is of another type.
      return new ViewAvatarCustomBinding((ConstraintLayout) rootView, civAvatar, ctlAvatarContainer,
          flIconContainer, imgIcon, tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
