/*
 * Binds the views of the item_chat_admin layout to typed final fields for an admin chat row, whose
 * root is a RelativeLayout. The two inflate overloads inflate the layout and hand its root to
 * bind. bind looks up fourteen children by id in a fixed order and reuses the root itself as
 * rlRightChat. A missing child aborts the lookup with a NullPointerException naming its id;
 * otherwise the private constructor stores all fifteen references. Every public field is therefore
 * non-null whenever a binding exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, after every lookup has passed; the fields point into a single inflated row
 * and are never reassigned.
 */
public final class ItemChatAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final CircleImageView imgImageAdminRecruiter;

  @NonNull
  public final AspectRatioImageView imgPhotoAdminChat;

  @NonNull
  public final ImageView imgVideoAdminChat;

  @NonNull
  public final LinearLayout llAdminChat;

  @NonNull
  public final LinearLayout llAvatarRecruiter;

  @NonNull
  public final LinearLayout llDeliveryAdminList;

  @NonNull
  public final FrameLayout llInboxDetailAdminAvatar;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeAdmin;

  /**
   * This field holds the same object as rootView, because bind assigns the cast root here instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlRightChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiter;

  @NonNull
  public final TextViewCustomView tvInboxDetailAdminTimeChat;

  @NonNull
  public final TextViewChatCustomView tvMessageAdminChat;

  @NonNull
  public final TextViewCustomView tvMessageDelivered;

  private ItemChatAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgImageAdmin, @NonNull CircleImageView imgImageAdminRecruiter,
      @NonNull AspectRatioImageView imgPhotoAdminChat, @NonNull ImageView imgVideoAdminChat,
      @NonNull LinearLayout llAdminChat, @NonNull LinearLayout llAvatarRecruiter,
      @NonNull LinearLayout llDeliveryAdminList, @NonNull FrameLayout llInboxDetailAdminAvatar,
      @NonNull LinearLayout llTimeDeliveryTypeAdmin, @NonNull RelativeLayout rlRightChat,
      @NonNull TextViewSemiBoldCustomView tvImageAdmin,
      @NonNull TextViewCustomView tvImageAdminRecruiter,
      @NonNull TextViewCustomView tvInboxDetailAdminTimeChat,
      @NonNull TextViewChatCustomView tvMessageAdminChat,
      @NonNull TextViewCustomView tvMessageDelivered) {
    this.rootView = rootView;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageAdminRecruiter = imgImageAdminRecruiter;
    this.imgPhotoAdminChat = imgPhotoAdminChat;
    this.imgVideoAdminChat = imgVideoAdminChat;
    this.llAdminChat = llAdminChat;
    this.llAvatarRecruiter = llAvatarRecruiter;
    this.llDeliveryAdminList = llDeliveryAdminList;
    this.llInboxDetailAdminAvatar = llInboxDetailAdminAvatar;
    this.llTimeDeliveryTypeAdmin = llTimeDeliveryTypeAdmin;
    this.rlRightChat = rlRightChat;
    this.tvImageAdmin = tvImageAdmin;
    this.tvImageAdminRecruiter = tvImageAdminRecruiter;
    this.tvInboxDetailAdminTimeChat = tvInboxDetailAdminTimeChat;
    this.tvMessageAdminChat = tvMessageAdminChat;
    this.tvMessageDelivered = tvMessageDelivered;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without parent layout params; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the call returns the layout's root while the
    // parent, when given, still provides its layout params.
    View root = inflater.inflate(R.layout.item_chat_admin, parent, false);
    if (attachToParent) {
      // Manual attachment means a true attachToParent with a null parent throws a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAdminBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the child that was not found.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and falling
    // through to the throw; lookups run in field order, so the earliest missing id is the one
    // reported.
    missingId: {
      id = R.id.imgImageAdmin;
      // The lookup searches the root's descendants but not the root itself, and the generic result
      // is cast to the declared type, so a matching id on a view of another class throws
      // ClassCastException.
      CircleImageView imgImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgImageAdminRecruiter;
      CircleImageView imgImageAdminRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.imgPhotoAdminChat;
      AspectRatioImageView imgPhotoAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgVideoAdminChat;
      ImageView imgVideoAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAdminChat == null) {
        break missingId;
      }

      id = R.id.llAdminChat;
      LinearLayout llAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (llAdminChat == null) {
        break missingId;
      }

      id = R.id.llAvatarRecruiter;
      LinearLayout llAvatarRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarRecruiter == null) {
        break missingId;
      }

      id = R.id.llDeliveryAdminList;
      LinearLayout llDeliveryAdminList = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAdminList == null) {
        break missingId;
      }

      id = R.id.llInboxDetailAdminAvatar;
      FrameLayout llInboxDetailAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llInboxDetailAdminAvatar == null) {
        break missingId;
      }

      id = R.id.llTimeDeliveryTypeAdmin;
      LinearLayout llTimeDeliveryTypeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDeliveryTypeAdmin == null) {
        break missingId;
      }

      // The row's RelativeLayout is the root itself, and the child search skips the root, so it is
      // taken by casting rather than by id; because it needs no lookup, this step can never
      // trigger the missing-view path.
      RelativeLayout rlRightChat = (RelativeLayout) rootView;

      id = R.id.tvImageAdmin;
      TextViewSemiBoldCustomView tvImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAdmin == null) {
        break missingId;
      }

      id = R.id.tvImageAdminRecruiter;
      TextViewCustomView tvImageAdminRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailAdminTimeChat;
      TextViewCustomView tvInboxDetailAdminTimeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailAdminTimeChat == null) {
        break missingId;
      }

      id = R.id.tvMessageAdminChat;
      TextViewChatCustomView tvMessageAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvMessageDelivered;
      TextViewCustomView tvMessageDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDelivered == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as rlRightChat.
      return new ItemChatAdminBinding((RelativeLayout) rootView, imgImageAdmin,
          imgImageAdminRecruiter, imgPhotoAdminChat, imgVideoAdminChat, llAdminChat,
          llAvatarRecruiter, llDeliveryAdminList, llInboxDetailAdminAvatar, llTimeDeliveryTypeAdmin,
          rlRightChat, tvImageAdmin, tvImageAdminRecruiter, tvInboxDetailAdminTimeChat,
          tvMessageAdminChat, tvMessageDelivered);
    }
    // Example: if tvMessageDelivered is absent, id is R.id.tvMessageDelivered at the break, and
    // the exception message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
