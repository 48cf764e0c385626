/*
 * Binds the item_schedule_interview_room layout, whose root is a LinearLayout, and exposes four of
 * its descendant views as non-null final fields. inflate builds the tree and passes it to bind,
 * which finds the four views by id in order and constructs the object only if none is null;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleRoomIcon;

  @NonNull
  public final AppCompatSpinner spinnerScheduleRoom;

  @NonNull
  public final TextViewBoldCustomView tvScheduleRoomTitle;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup; callers get no
   * subclass methods without casting.
   */
  @NonNull
  public final View viewScheduleRoom;

  private ItemScheduleInterviewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleRoomIcon, @NonNull AppCompatSpinner spinnerScheduleRoom,
      @NonNull TextViewBoldCustomView tvScheduleRoomTitle, @NonNull View viewScheduleRoom) {
    this.rootView = rootView;
    this.imgScheduleRoomIcon = imgScheduleRoomIcon;
    this.spinnerScheduleRoom = spinnerScheduleRoom;
    this.tvScheduleRoomTitle = tvScheduleRoomTitle;
    this.viewScheduleRoom = viewScheduleRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attachment is done by addView below so that the
    // returned root stays the inflated view.
    View root = inflater.inflate(R.layout.item_schedule_interview_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgScheduleRoomIcon;
      ImageView imgScheduleRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleRoomIcon == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported: if both the spinner and the title
      // are absent, the message names spinnerScheduleRoom.
      id = R.id.spinnerScheduleRoom;
      AppCompatSpinner spinnerScheduleRoom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleRoom == null) {
        break missingId;
      }

      id = R.id.tvScheduleRoomTitle;
      TextViewBoldCustomView tvScheduleRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleRoom;
      View viewScheduleRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleRoom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the private constructor is reached only from here,
      // after all four checks pass.
      return new ItemScheduleInterviewRoomBinding((LinearLayout) rootView, imgScheduleRoomIcon,
          spinnerScheduleRoom, tvScheduleRoomTitle, viewScheduleRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
