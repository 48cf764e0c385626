/*
 * Wraps the item_message_schedule layout: an editable white text field, accept, cancel and update
 * images, an avatar container, an inner RelativeLayout and a description text. Unlike
 * ItemMenuActionBinding or ItemMenuContentBinding, every field other than the root comes from an
 * id lookup, so seven lookups must succeed. bind performs them in declaration order and throws on
 * the first null, reporting that id's resource name. The inflate overloads inflate the layout and
 * hand its root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtMessageSchedule;

  @NonNull
  public final ImageView imgMessageScheduleAccept;

  @NonNull
  public final ImageView imgMessageScheduleCancel;

  @NonNull
  public final ImageView imgMessageScheduleUpdate;

  @NonNull
  public final LinearLayout llMessageScheduleAvatar;

  /**
   * Looked up by id beneath the root, whereas rootView is the inflated top view itself.
   */
  @NonNull
  public final RelativeLayout rlMessageSchedule;

  @NonNull
  public final TextViewCustomView tvMessageScheduleDes;

  private ItemMessageScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtMessageSchedule,
      @NonNull ImageView imgMessageScheduleAccept, @NonNull ImageView imgMessageScheduleCancel,
      @NonNull ImageView imgMessageScheduleUpdate, @NonNull LinearLayout llMessageScheduleAvatar,
      @NonNull RelativeLayout rlMessageSchedule,
      @NonNull TextViewCustomView tvMessageScheduleDes) {
    this.rootView = rootView;
    this.edtMessageSchedule = edtMessageSchedule;
    this.imgMessageScheduleAccept = imgMessageScheduleAccept;
    this.imgMessageScheduleCancel = imgMessageScheduleCancel;
    this.imgMessageScheduleUpdate = imgMessageScheduleUpdate;
    this.llMessageScheduleAvatar = llMessageScheduleAvatar;
    this.rlMessageSchedule = rlMessageSchedule;
    this.tvMessageScheduleDes = tvMessageScheduleDes;
  }

  /**
   * Returns the inflated top view, the one a caller must attach itself when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, when asked for,
    // goes through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageScheduleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtMessageSchedule;
      // Typed as the custom edit text class; if the element with this id is of another type, the
      // assignment throws ClassCastException instead of the missing-id exception.
      EditTextWhiteCustomView edtMessageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageSchedule == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleAccept;
      ImageView imgMessageScheduleAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageScheduleAccept == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleCancel;
      ImageView imgMessageScheduleCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageScheduleCancel == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleUpdate;
      ImageView imgMessageScheduleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageScheduleUpdate == null) {
        break missingId;
      }

      id = R.id.llMessageScheduleAvatar;
      LinearLayout llMessageScheduleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMessageScheduleAvatar == null) {
        break missingId;
      }

      id = R.id.rlMessageSchedule;
      RelativeLayout rlMessageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageSchedule == null) {
        break missingId;
      }

      id = R.id.tvMessageScheduleDes;
      TextViewCustomView tvMessageScheduleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageScheduleDes == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every field of the new binding
      // is set.
      return new ItemMessageScheduleBinding((RelativeLayout) rootView, edtMessageSchedule,
          imgMessageScheduleAccept, imgMessageScheduleCancel, imgMessageScheduleUpdate,
          llMessageScheduleAvatar, rlMessageSchedule, tvMessageScheduleDes);
    }
    // Example: if only imgMessageScheduleUpdate is missing, the first three lookups succeed, id is
    // R.id.imgMessageScheduleUpdate at the break, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
