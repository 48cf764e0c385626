/*
 * Binds item_ev_team_phone, a ConstraintLayout-rooted layout, to six children: an avatar, a host
 * image, a host layout, and name, role and description text views. It follows the same flow as
 * ItemEvTeamBinding with fewer views. inflate creates the tree, and bind resolves each ID in
 * order, throwing a NullPointerException that names the first one absent. Several field names
 * match ItemEvTeamBinding, but the two are separate final classes, so code written against one
 * cannot take the other.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvTeamPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final AppCompatImageView ivHost;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvRole;

  @NonNull
  public final TextViewCustomView tvUserDescription;

  private ItemEvTeamPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull AppCompatImageView ivHost,
      @NonNull LinearLayout llHost, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvRole, @NonNull TextViewCustomView tvUserDescription) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.ivHost = ivHost;
    this.llHost = llHost;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvUserDescription = tvUserDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvTeamPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvTeamPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as this layout's own view, because inflate(..., true)
    // returns the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ev_team_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvTeamPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Fixed check order means that with ivHost and tvRole both missing, only ivHost is reported
      // on this run.
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.ivHost;
      AppCompatImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.llHost;
      LinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextViewSemiBoldCustomView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextViewCustomView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root of another class throws
      // ClassCastException on this cast.
      return new ItemEvTeamPhoneBinding((ConstraintLayout) rootView, acAvatar, ivHost, llHost,
          tvName, tvRole, tvUserDescription);
    }
    // id still names the lookup that failed, since each step assigns it before searching.
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
