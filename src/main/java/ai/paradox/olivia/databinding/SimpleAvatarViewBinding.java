/*
 * Binds the simple_avatar_view layout. Its FrameLayout root also serves as flAvatarContainer, and
 * it holds one required ImageView. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the id when the image view is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final ImageView imgIcon;

  private SimpleAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleAvatarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself rather than the result of a lookup. As a result, rootView
      // and flAvatarContainer end up referring to the same FrameLayout object.
      FrameLayout flAvatarContainer = (FrameLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new SimpleAvatarViewBinding((FrameLayout) rootView, flAvatarContainer, imgIcon);
    }
    // This is reached only when the imgIcon lookup fails, so id still holds R.id.imgIcon, and
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
