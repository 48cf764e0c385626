/*
 * Binds the item_ev_team layout, rooted at a ConstraintLayout, to twelve child views. They are an
 * avatar, an inner ConstraintLayout and LinearLayout, delete and role images, a role selector, and
 * text views for name, role, RSVP and description. The inflate overloads build the tree and defer
 * to bind. bind fetches each child by ID in field order and returns a binding of final references.
 * If any ID is not found, it throws a NullPointerException naming the first one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.SelectCustomView;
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

public final class ItemEvTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  /**
   * A second ConstraintLayout distinct from rootView; bind finds it by ID below the root, and it
   * is stored separately from the root field.
   */
  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgRole;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SelectCustomView svRoleSelect;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvRole;

  @NonNull
  public final TextViewSemiBoldCustomView tvRoleTitle;

  @NonNull
  public final TextViewCustomView tvRsvpStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvRsvpTitle;

  @NonNull
  public final TextViewCustomView tvUserDescription;

  private ItemEvTeamBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarCustom acAvatar,
      @NonNull ConstraintLayout ctlInfo, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgRole, @NonNull LinearLayout llInfo,
      @NonNull SelectCustomView svRoleSelect, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvRole, @NonNull TextViewSemiBoldCustomView tvRoleTitle,
      @NonNull TextViewCustomView tvRsvpStatus, @NonNull TextViewSemiBoldCustomView tvRsvpTitle,
      @NonNull TextViewCustomView tvUserDescription) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.ctlInfo = ctlInfo;
    this.imgDelete = imgDelete;
    this.imgRole = imgRole;
    this.llInfo = llInfo;
    this.svRoleSelect = svRoleSelect;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.tvRsvpStatus = tvRsvpStatus;
    this.tvRsvpTitle = tvRsvpTitle;
    this.tvUserDescription = tvUserDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(..., true) would return the parent instead of this row's root, so attaching is done
    // by hand afterwards. A true attachToParent requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_ev_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If acAvatar and tvName are both missing, the exception names acAvatar because it is
      // checked first. Later gaps show up only after earlier ones are fixed.
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.ctlInfo;
      ConstraintLayout ctlInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlInfo == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.svRoleSelect;
      SelectCustomView svRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (svRoleSelect == null) {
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

      id = R.id.tvRoleTitle;
      TextViewSemiBoldCustomView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tvRsvpStatus;
      TextViewCustomView tvRsvpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpStatus == null) {
        break missingId;
      }

      id = R.id.tvRsvpTitle;
      TextViewSemiBoldCustomView tvRsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpTitle == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextViewCustomView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemEvTeamBinding((ConstraintLayout) rootView, acAvatar, ctlInfo, imgDelete,
          imgRole, llInfo, svRoleSelect, tvName, tvRole, tvRoleTitle, tvRsvpStatus, tvRsvpTitle,
          tvUserDescription);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null. It is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
