/*
 * Gives typed access to eight required children of the send-message-success layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the children
 * in the order the fields are declared. It stops at the first view it cannot find and throws with
 * that view's resource name. A returned binding therefore never holds a null field, and callers
 * can use every view without checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class FragmentElSendMessageSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustomView edtMessage;

  @NonNull
  public final FrameLayout flSendMess;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCongrat;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextViewCustomView tvDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvPhoneNumber;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * eight views for null.
   */
  private FragmentElSendMessageSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustomView edtMessage, @NonNull FrameLayout flSendMess,
      @NonNull ImageView imgClose, @NonNull ImageView imgCongrat, @NonNull ImageView imgCopy,
      @NonNull TextViewCustomView tvDes, @NonNull TextViewSemiBoldCustomView tvPhoneNumber,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.flSendMess = flSendMess;
    this.imgClose = imgClose;
    this.imgCongrat = imgCongrat;
    this.imgCopy = imgCopy;
    this.tvDes = tvDes;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElSendMessageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElSendMessageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching happens next, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_el_send_message_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElSendMessageSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves behind the id of the view that
      // failed.
      id = R.id.edtMessage;
      EditTextCustomView edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.flSendMess;
      FrameLayout flSendMess = ViewBindings.findChildViewById(rootView, id);
      if (flSendMess == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCongrat;
      ImageView imgCongrat = ViewBindings.findChildViewById(rootView, id);
      if (imgCongrat == null) {
        break missingId;
      }

      // The layout id here is spelled img_copy while the field is imgCopy, so a search of the
      // layout for the field's name will not find this view.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextViewSemiBoldCustomView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentElSendMessageSuccessBinding((ConstraintLayout) rootView, edtMessage,
          flSendMess, imgClose, imgCongrat, imgCopy, tvDes, tvPhoneNumber, tvTitle);
    }
    // The walk stops at the first gap; for example, if imgClose and tvTitle are both absent, id is
    // R.id.imgClose and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
