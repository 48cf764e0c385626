/*
 * Binds the views of the item_chat_action layout to typed final fields, so a chat action row can
 * be filled in without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each of the thirteen required children by id and only builds the
 * binding through the private constructor when all of them are present. The first missing child
 * stops the lookup and ends in a NullPointerException that names its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

/**
 * Instances come only from bind, so every public field is non-null once a binding exists, and a
 * binding always refers to the one root it was built from.
 */
public final class ItemChatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgActionImageChat;

  @NonNull
  public final ImageView imgChatAction;

  @NonNull
  public final ImageView imgChatActionInterviewCancel;

  @NonNull
  public final ImageView imgChatActionInterviewPending;

  @NonNull
  public final ImageView imgPhotoCustomerChat;

  @NonNull
  public final LinearLayout llActionCustomAvatar;

  @NonNull
  public final LinearLayout llChatAction;

  @NonNull
  public final LinearLayout llIntegrationMessages;

  @NonNull
  public final RelativeLayout rlActionChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionImageChat;

  @NonNull
  public final TextViewChatCustomView tvActionMessageChat;

  @NonNull
  public final TextViewCustomView tvChatAction;

  @NonNull
  public final TextViewChatCustomView tvShowDetail;

  private ItemChatActionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgActionImageChat, @NonNull ImageView imgChatAction,
      @NonNull ImageView imgChatActionInterviewCancel,
      @NonNull ImageView imgChatActionInterviewPending, @NonNull ImageView imgPhotoCustomerChat,
      @NonNull LinearLayout llActionCustomAvatar, @NonNull LinearLayout llChatAction,
      @NonNull LinearLayout llIntegrationMessages, @NonNull RelativeLayout rlActionChat,
      @NonNull TextViewSemiBoldCustomView tvActionImageChat,
      @NonNull TextViewChatCustomView tvActionMessageChat, @NonNull TextViewCustomView tvChatAction,
      @NonNull TextViewChatCustomView tvShowDetail) {
    this.rootView = rootView;
    this.imgActionImageChat = imgActionImageChat;
    this.imgChatAction = imgChatAction;
    this.imgChatActionInterviewCancel = imgChatActionInterviewCancel;
    this.imgChatActionInterviewPending = imgChatActionInterviewPending;
    this.imgPhotoCustomerChat = imgPhotoCustomerChat;
    this.llActionCustomAvatar = llActionCustomAvatar;
    this.llChatAction = llChatAction;
    this.llIntegrationMessages = llIntegrationMessages;
    this.rlActionChat = rlActionChat;
    this.tvActionImageChat = tvActionImageChat;
    this.tvActionMessageChat = tvActionMessageChat;
    this.tvChatAction = tvChatAction;
    this.tvShowDetail = tvShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_action, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActionBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that failed, which is what the error
    // message reports.
    int id;
    // Lookups run in field order and break out of this labeled block at the first null, which
    // skips the constructor, so only the first absent id is reported even when several are
    // missing.
    missingId: {
      id = R.id.imgActionImageChat;
      // findChildViewById searches below rootView and not rootView itself; the result is cast to
      // the declared type, so a view with the right id but a different class fails with
      // ClassCastException.
      CircleImageView imgActionImageChat = ViewBindings.findChildViewById(rootView, id);
      if (imgActionImageChat == null) {
        break missingId;
      }

      id = R.id.imgChatAction;
      ImageView imgChatAction = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAction == null) {
        break missingId;
      }

      id = R.id.imgChatActionInterviewCancel;
      ImageView imgChatActionInterviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgChatActionInterviewCancel == null) {
        break missingId;
      }

      id = R.id.imgChatActionInterviewPending;
      ImageView imgChatActionInterviewPending = ViewBindings.findChildViewById(rootView, id);
      if (imgChatActionInterviewPending == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerChat;
      ImageView imgPhotoCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCustomerChat == null) {
        break missingId;
      }

      id = R.id.llActionCustomAvatar;
      LinearLayout llActionCustomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llActionCustomAvatar == null) {
        break missingId;
      }

      id = R.id.llChatAction;
      LinearLayout llChatAction = ViewBindings.findChildViewById(rootView, id);
      if (llChatAction == null) {
        break missingId;
      }

      id = R.id.llIntegrationMessages;
      LinearLayout llIntegrationMessages = ViewBindings.findChildViewById(rootView, id);
      if (llIntegrationMessages == null) {
        break missingId;
      }

      id = R.id.rlActionChat;
      RelativeLayout rlActionChat = ViewBindings.findChildViewById(rootView, id);
      if (rlActionChat == null) {
        break missingId;
      }

      id = R.id.tvActionImageChat;
      TextViewSemiBoldCustomView tvActionImageChat = ViewBindings.findChildViewById(rootView, id);
      if (tvActionImageChat == null) {
        break missingId;
      }

      id = R.id.tvActionMessageChat;
      TextViewChatCustomView tvActionMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMessageChat == null) {
        break missingId;
      }

      id = R.id.tvChatAction;
      TextViewCustomView tvChatAction = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAction == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      TextViewChatCustomView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      return new ItemChatActionBinding((LinearLayout) rootView, imgActionImageChat, imgChatAction,
          imgChatActionInterviewCancel, imgChatActionInterviewPending, imgPhotoCustomerChat,
          llActionCustomAvatar, llChatAction, llIntegrationMessages, rlActionChat,
          tvActionImageChat, tvActionMessageChat, tvChatAction, tvShowDetail);
    }
    // Example: if tvChatAction is absent, id still holds R.id.tvChatAction, getResourceName gives
    // its full name in package:type/entry form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
