/*
 * Binds layout item_el_msg_composer, a LinearLayout root with eleven required children. They are a
 * rounded edit text, a counter text view, image views for sending, media selection and a role
 * icon, an AvatarCustom, a horizontal scroll view and several container layouts. inflate creates
 * the tree and defers to bind, which looks up every child by id in a fixed order. bind constructs
 * the holder only once all eleven are found. Callers keep the returned object and use its public
 * final fields; nothing else is computed or cached.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.EditTextRoundCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemElMsgComposerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final EditTextRoundCustomView edtComposer;

  @NonNull
  public final HorizontalScrollView hSCVAction;

  @NonNull
  public final ImageView imgImageRoleChatAdmin;

  @NonNull
  public final ImageView imgSelectMedia;

  @NonNull
  public final AvatarCustom llAvatar;

  @NonNull
  public final LinearLayout llComposerAction;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rlButtonSent;

  @NonNull
  public final TextViewCustomView tvCounter;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null and that
   * rootView is the inflated root.
   */
  private ItemElMsgComposerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSendMessage, @NonNull EditTextRoundCustomView edtComposer,
      @NonNull HorizontalScrollView hSCVAction, @NonNull ImageView imgImageRoleChatAdmin,
      @NonNull ImageView imgSelectMedia, @NonNull AvatarCustom llAvatar,
      @NonNull LinearLayout llComposerAction, @NonNull LinearLayout llSendMessage,
      @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout rlButtonSent,
      @NonNull TextViewCustomView tvCounter) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.edtComposer = edtComposer;
    this.hSCVAction = hSCVAction;
    this.imgImageRoleChatAdmin = imgImageRoleChatAdmin;
    this.imgSelectMedia = imgSelectMedia;
    this.llAvatar = llAvatar;
    this.llComposerAction = llComposerAction;
    this.llSendMessage = llSendMessage;
    this.rlAvatar = rlAvatar;
    this.rlButtonSent = rlButtonSent;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElMsgComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElMsgComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets parent's layout params. addView below attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_el_msg_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElMsgComposerBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being looked up, which is what the failure path
    // reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If several views are missing, only
      // the earliest one here appears in the exception, for example btnSendMessage before
      // edtComposer.
      id = R.id.btnSendMessage;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edtComposer;
      EditTextRoundCustomView edtComposer = ViewBindings.findChildViewById(rootView, id);
      if (edtComposer == null) {
        break missingId;
      }

      id = R.id.hSCVAction;
      HorizontalScrollView hSCVAction = ViewBindings.findChildViewById(rootView, id);
      if (hSCVAction == null) {
        break missingId;
      }

      id = R.id.imgImageRoleChatAdmin;
      ImageView imgImageRoleChatAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgImageRoleChatAdmin == null) {
        break missingId;
      }

      id = R.id.imgSelectMedia;
      ImageView imgSelectMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectMedia == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      AvatarCustom llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llComposerAction;
      LinearLayout llComposerAction = ViewBindings.findChildViewById(rootView, id);
      if (llComposerAction == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlButtonSent;
      LinearLayout rlButtonSent = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonSent == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextViewCustomView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root would
      // fail here with a ClassCastException rather than the missing-view exception.
      return new ItemElMsgComposerBinding((LinearLayout) rootView, btnSendMessage, edtComposer,
          hSCVAction, imgImageRoleChatAdmin, imgSelectMedia, llAvatar, llComposerAction, llSendMessage,
          rlAvatar, rlButtonSent, tvCounter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as named in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
