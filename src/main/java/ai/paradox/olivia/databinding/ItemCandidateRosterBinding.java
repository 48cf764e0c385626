/*
 * Binds the roster row layout: a ConstraintLayout root with an AvatarCustom, a FrameLayout, an
 * ImageView, two semi-bold text views and a plain View. Callers either inflate the layout through
 * inflate or wrap an existing view with bind. Both paths end in bind, which looks up all six
 * children by id and fails fast on the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class ItemCandidateRosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final FrameLayout flCheckIn;

  @NonNull
  public final ImageView imgCheckIn;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidateName;

  @NonNull
  public final TextViewSemiBoldCustomView tvCheckIn;

  @NonNull
  public final View vTopLine;

  private ItemCandidateRosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull FrameLayout flCheckIn, @NonNull ImageView imgCheckIn,
      @NonNull TextViewSemiBoldCustomView tvCandidateName,
      @NonNull TextViewSemiBoldCustomView tvCheckIn, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.flCheckIn = flCheckIn;
    this.imgCheckIn = imgCheckIn;
    this.tvCandidateName = tvCandidateName;
    this.tvCheckIn = tvCheckIn;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateRosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params are computed from it, while attaching is
    // done separately below. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_candidate_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateRosterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. For example, if the first four lookups succeed and tvCheckIn is missing, id is
    // R.id.tvCheckIn.
    missingId: {
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.flCheckIn;
      FrameLayout flCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (flCheckIn == null) {
        break missingId;
      }

      id = R.id.imgCheckIn;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextViewSemiBoldCustomView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextViewSemiBoldCustomView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemCandidateRosterBinding((ConstraintLayout) rootView, acAvatar, flCheckIn,
          imgCheckIn, tvCandidateName, tvCheckIn, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name from getResourceName, so
    // the message identifies the exact id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
