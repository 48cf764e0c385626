/*
 * Binds the user_info_view layout, whose CardView root is exposed both privately as rootView and
 * publicly as cvUserInfo. It also holds six required children: an AvatarCustom, a FrameLayout, a
 * LinearLayout, a plain TextView and two custom text views. inflate creates the tree and calls
 * bind. bind resolves each child by id and raises a NullPointerException naming the first one it
 * cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final CardView cvUserInfo;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final LinearLayout lnUserInfo;

  /**
   * This field is typed as the platform TextView, unlike the custom text view classes used for
   * tvName and tvRole, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewCustomView tvRole;

  private UserInfoViewBinding(@NonNull CardView rootView, @NonNull AvatarCustom acAvatar,
      @NonNull CardView cvUserInfo, @NonNull FrameLayout flManager,
      @NonNull LinearLayout lnUserInfo, @NonNull TextView tvManager,
      @NonNull TextViewSemiBoldCustomView tvName, @NonNull TextViewCustomView tvRole) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.cvUserInfo = cvUserInfo;
    this.flManager = flManager;
    this.lnUserInfo = lnUserInfo;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView attaches it only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      // No id is assigned for this step, because the root cannot be missing. A later failure
      // therefore still reports the id of the lookup that actually failed.
      CardView cvUserInfo = (CardView) rootView;

      id = R.id.flManager;
      FrameLayout flManager = ViewBindings.findChildViewById(rootView, id);
      if (flManager == null) {
        break missingId;
      }

      id = R.id.lnUserInfo;
      LinearLayout lnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnUserInfo == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextViewCustomView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // rootView and cvUserInfo are the same object. Both are passed so that getRoot and the
      // public field refer to that one CardView.
      return new UserInfoViewBinding((CardView) rootView, acAvatar, cvUserInfo, flManager,
          lnUserInfo, tvManager, tvName, tvRole);
    }
    // Lookups run in the order acAvatar, flManager, lnUserInfo, tvManager, tvName, tvRole. For
    // example, if only tvName is absent, the first four succeed, id holds R.id.tvName, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
