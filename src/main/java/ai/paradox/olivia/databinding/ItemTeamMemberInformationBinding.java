/*
 * Gives typed access to the six child views of the item_team_member_information layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by id, stops at the first one missing and throws a NullPointerException that
 * names it, so a constructed binding always has every field set.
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

public final class ItemTeamMemberInformationBinding implements ViewBinding {
  /**
   * The root, returned by getRoot with its ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final AppCompatImageView imgRole;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvRole;

  @NonNull
  public final TextViewCustomView tvUserDescription;

  private ItemTeamMemberInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull AppCompatImageView imgRole,
      @NonNull LinearLayout llInfo, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvRole, @NonNull TextViewCustomView tvUserDescription) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.imgRole = imgRole;
    this.llInfo = llInfo;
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
  public static ItemTeamMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root for bind.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_member_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order; the value left in id when the block is exited is the one named
      // in the error.
      id = R.id.acAvatar;
      // The found view is cast to the declared local type, so a view of another type under this id
      // throws ClassCastException rather than yielding null.
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.imgRole;
      AppCompatImageView imgRole = ViewBindings.findChildViewById(rootView, id);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // Reached only when all six lookups succeed; the root must itself be a ConstraintLayout for
      // this cast to pass.
      return new ItemTeamMemberInformationBinding((ConstraintLayout) rootView, acAvatar, imgRole,
          llInfo, tvName, tvRole, tvUserDescription);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
