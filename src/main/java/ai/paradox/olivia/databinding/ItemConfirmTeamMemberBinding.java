/*
 * Wraps an inflated team-member confirmation row, exposing its delete icon and a nested binding
 * for the attendee information block included inside it. The inflate overloads produce the view
 * tree and bind resolves it, so every path ends in bind. The nested part is bound in turn by
 * ItemTeamMemberInformationBinding, so this binding holds a second binding object rather than a
 * plain view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConfirmTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ItemTeamMemberInformationBinding itemAttendeeInfo;

  private ItemConfirmTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete,
      @NonNull ItemTeamMemberInformationBinding itemAttendeeInfo) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.itemAttendeeInfo = itemAttendeeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_confirm_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.itemAttendeeInfo;
      View itemAttendeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeInfo == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound with its own binding class, so
      // callers reach its children through itemAttendeeInfo rather than by id.
      ItemTeamMemberInformationBinding binditemAttendeeInfo = ItemTeamMemberInformationBinding.bind(itemAttendeeInfo);

      return new ItemConfirmTeamMemberBinding((ConstraintLayout) rootView, imgDelete,
          binditemAttendeeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
