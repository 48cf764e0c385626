/*
 * Holds typed references to the views of the item_chat_admin_user layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind looks up 34 child views by id in a fixed order and passes them, with the root, to the
 * private constructor. bind can also be called alone on a view inflated elsewhere. Once
 * construction finishes, every field is final and non-null, and getRoot returns the RelativeLayout
 * that the lookups started from. A missing child stops binding with an exception rather than
 * leaving a field unset.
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
 * Instances are immutable after creation; there is no way to rebind an existing object to another
 * view tree, so each inflated item needs its own binding.
 */
public final class ItemChatAdminUserBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. Its value comes from a lookup in
   * bind that already rejected null, so code holding a binding can use the fields without null
   * checks.
   */
  @NonNull
  public final FrameLayout flAdmin;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final CircleImageView imgImageAdminRecruiter;

  @NonNull
  public final CircleImageView imgImageAdminRecruiterCustomer;

  @NonNull
  public final CircleImageView imgImageCustom;

  @NonNull
  public final AspectRatioImageView imgPhotoAdminChat;

  @NonNull
  public final ImageView imgPhotoCustomerChat;

  @NonNull
  public final AspectRatioImageView imgPhotoCustomerMediaChat;

  @NonNull
  public final ImageView imgVideoAdminChat;

  @NonNull
  public final ImageView imgVideoCustomerMediaChat;

  @NonNull
  public final LinearLayout llAdminChat;

  @NonNull
  public final LinearLayout llAvatarRecruiter;

  /**
   * Declared FrameLayout, unlike most ll fields, which are LinearLayout; llCustomAvatar and
   * llInboxDetailAdminAvatar are the same. The field type must match the class of the view
   * carrying this id in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llAvatarRecruiterCustomer;

  @NonNull
  public final LinearLayout llChatView;

  @NonNull
  public final FrameLayout llCustomAvatar;

  @NonNull
  public final LinearLayout llCustomChat;

  @NonNull
  public final LinearLayout llDeliveryAdminList;

  @NonNull
  public final LinearLayout llDeliveryCustomList;

  @NonNull
  public final FrameLayout llInboxDetailAdminAvatar;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeAdmin;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeCustom;

  @NonNull
  public final RelativeLayout rlLeftChat;

  @NonNull
  public final RelativeLayout rlRightChat;

  /**
   * tvCustomAdmin and tvImageAdmin use TextViewSemiBoldCustomView, the two message chat fields use
   * TextViewChatCustomView, and the rest use TextViewCustomView. Changing a view's class in the
   * layout means changing its field type here.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvCustomAdmin;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiter;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiterCustomer;

  @NonNull
  public final TextViewCustomView tvInboxDetailAdminTimeChat;

  @NonNull
  public final TextViewCustomView tvInboxDetailCustomTimeChat;

  @NonNull
  public final TextViewChatCustomView tvMessageAdminChat;

  @NonNull
  public final TextViewCustomView tvMessageCustomDelivered;

  @NonNull
  public final TextViewChatCustomView tvMessageCustomerChat;

  @NonNull
  public final TextViewCustomView tvMessageDelivered;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must stay in step with the call in bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private ItemChatAdminUserBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdmin,
      @NonNull FrameLayout flCustom, @NonNull CircleImageView imgImageAdmin,
      @NonNull CircleImageView imgImageAdminRecruiter,
      @NonNull CircleImageView imgImageAdminRecruiterCustomer,
      @NonNull CircleImageView imgImageCustom, @NonNull AspectRatioImageView imgPhotoAdminChat,
      @NonNull ImageView imgPhotoCustomerChat, @NonNull AspectRatioImageView imgPhotoCustomerMediaChat,
      @NonNull ImageView imgVideoAdminChat, @NonNull ImageView imgVideoCustomerMediaChat,
      @NonNull LinearLayout llAdminChat, @NonNull LinearLayout llAvatarRecruiter,
      @NonNull FrameLayout llAvatarRecruiterCustomer, @NonNull LinearLayout llChatView,
      @NonNull FrameLayout llCustomAvatar, @NonNull LinearLayout llCustomChat,
      @NonNull LinearLayout llDeliveryAdminList, @NonNull LinearLayout llDeliveryCustomList,
      @NonNull FrameLayout llInboxDetailAdminAvatar, @NonNull LinearLayout llTimeDeliveryTypeAdmin,
      @NonNull LinearLayout llTimeDeliveryTypeCustom, @NonNull RelativeLayout rlLeftChat,
      @NonNull RelativeLayout rlRightChat, @NonNull TextViewSemiBoldCustomView tvCustomAdmin,
      @NonNull TextViewSemiBoldCustomView tvImageAdmin,
      @NonNull TextViewCustomView tvImageAdminRecruiter,
      @NonNull TextViewCustomView tvImageAdminRecruiterCustomer,
      @NonNull TextViewCustomView tvInboxDetailAdminTimeChat,
      @NonNull TextViewCustomView tvInboxDetailCustomTimeChat,
      @NonNull TextViewChatCustomView tvMessageAdminChat,
      @NonNull TextViewCustomView tvMessageCustomDelivered,
      @NonNull TextViewChatCustomView tvMessageCustomerChat,
      @NonNull TextViewCustomView tvMessageDelivered) {
    this.rootView = rootView;
    this.flAdmin = flAdmin;
    this.flCustom = flCustom;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageAdminRecruiter = imgImageAdminRecruiter;
    this.imgImageAdminRecruiterCustomer = imgImageAdminRecruiterCustomer;
    this.imgImageCustom = imgImageCustom;
    this.imgPhotoAdminChat = imgPhotoAdminChat;
    this.imgPhotoCustomerChat = imgPhotoCustomerChat;
    this.imgPhotoCustomerMediaChat = imgPhotoCustomerMediaChat;
    this.imgVideoAdminChat = imgVideoAdminChat;
    this.imgVideoCustomerMediaChat = imgVideoCustomerMediaChat;
    this.llAdminChat = llAdminChat;
    this.llAvatarRecruiter = llAvatarRecruiter;
    this.llAvatarRecruiterCustomer = llAvatarRecruiterCustomer;
    this.llChatView = llChatView;
    this.llCustomAvatar = llCustomAvatar;
    this.llCustomChat = llCustomChat;
    this.llDeliveryAdminList = llDeliveryAdminList;
    this.llDeliveryCustomList = llDeliveryCustomList;
    this.llInboxDetailAdminAvatar = llInboxDetailAdminAvatar;
    this.llTimeDeliveryTypeAdmin = llTimeDeliveryTypeAdmin;
    this.llTimeDeliveryTypeCustom = llTimeDeliveryTypeCustom;
    this.rlLeftChat = rlLeftChat;
    this.rlRightChat = rlRightChat;
    this.tvCustomAdmin = tvCustomAdmin;
    this.tvImageAdmin = tvImageAdmin;
    this.tvImageAdminRecruiter = tvImageAdminRecruiter;
    this.tvImageAdminRecruiterCustomer = tvImageAdminRecruiterCustomer;
    this.tvInboxDetailAdminTimeChat = tvInboxDetailAdminTimeChat;
    this.tvInboxDetailCustomTimeChat = tvInboxDetailCustomTimeChat;
    this.tvMessageAdminChat = tvMessageAdminChat;
    this.tvMessageCustomDelivered = tvMessageCustomDelivered;
    this.tvMessageCustomerChat = tvMessageCustomerChat;
    this.tvMessageDelivered = tvMessageDelivered;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same RelativeLayout bind was given,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params. Attaching
    // by hand below keeps the inflated root, not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.item_chat_admin_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids, including one inflated elsewhere. rootView
   * itself must be a RelativeLayout, or the cast at construction throws ClassCastException. Each
   * lookup result is cast to its declared variable type, so an id found on a view of another class
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemChatAdminUserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // A labelled block: every failed check jumps to the statement after it, while success returns
    // from inside. The code after the block therefore runs only on failure, with id still holding
    // the id that was not found. For example, if flAdmin and flCustom resolve but imgImageAdmin
    // does not, id is R.id.imgImageAdmin when the block exits.
    missingId: {
      // Lookups stop at the first miss, so only one missing id is reported even when several are
      // absent; the reported one is the earliest in this order.
      id = R.id.flAdmin;
      FrameLayout flAdmin = ViewBindings.findChildViewById(rootView, id);
      if (flAdmin == null) {
        break missingId;
      }

      id = R.id.flCustom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = R.id.imgImageAdmin;
      CircleImageView imgImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgImageAdminRecruiter;
      CircleImageView imgImageAdminRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.imgImageAdminRecruiterCustomer;
      CircleImageView imgImageAdminRecruiterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdminRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.imgImageCustom;
      CircleImageView imgImageCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgImageCustom == null) {
        break missingId;
      }

      id = R.id.imgPhotoAdminChat;
      AspectRatioImageView imgPhotoAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerChat;
      ImageView imgPhotoCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCustomerChat == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerMediaChat;
      AspectRatioImageView imgPhotoCustomerMediaChat = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCustomerMediaChat == null) {
        break missingId;
      }

      id = R.id.imgVideoAdminChat;
      ImageView imgVideoAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgVideoCustomerMediaChat;
      ImageView imgVideoCustomerMediaChat = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCustomerMediaChat == null) {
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

      id = R.id.llAvatarRecruiterCustomer;
      FrameLayout llAvatarRecruiterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.llChatView;
      LinearLayout llChatView = ViewBindings.findChildViewById(rootView, id);
      if (llChatView == null) {
        break missingId;
      }

      id = R.id.llCustomAvatar;
      FrameLayout llCustomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCustomAvatar == null) {
        break missingId;
      }

      id = R.id.llCustomChat;
      LinearLayout llCustomChat = ViewBindings.findChildViewById(rootView, id);
      if (llCustomChat == null) {
        break missingId;
      }

      id = R.id.llDeliveryAdminList;
      LinearLayout llDeliveryAdminList = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAdminList == null) {
        break missingId;
      }

      id = R.id.llDeliveryCustomList;
      LinearLayout llDeliveryCustomList = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCustomList == null) {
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

      id = R.id.llTimeDeliveryTypeCustom;
      LinearLayout llTimeDeliveryTypeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDeliveryTypeCustom == null) {
        break missingId;
      }

      id = R.id.rlLeftChat;
      RelativeLayout rlLeftChat = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftChat == null) {
        break missingId;
      }

      id = R.id.rlRightChat;
      RelativeLayout rlRightChat = ViewBindings.findChildViewById(rootView, id);
      if (rlRightChat == null) {
        break missingId;
      }

      id = R.id.tvCustomAdmin;
      TextViewSemiBoldCustomView tvCustomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAdmin == null) {
        break missingId;
      }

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

      id = R.id.tvImageAdminRecruiterCustomer;
      TextViewCustomView tvImageAdminRecruiterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAdminRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailAdminTimeChat;
      TextViewCustomView tvInboxDetailAdminTimeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailAdminTimeChat == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailCustomTimeChat;
      TextViewCustomView tvInboxDetailCustomTimeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailCustomTimeChat == null) {
        break missingId;
      }

      id = R.id.tvMessageAdminChat;
      TextViewChatCustomView tvMessageAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvMessageCustomDelivered;
      TextViewCustomView tvMessageCustomDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCustomDelivered == null) {
        break missingId;
      }

      id = R.id.tvMessageCustomerChat;
      TextViewChatCustomView tvMessageCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCustomerChat == null) {
        break missingId;
      }

      id = R.id.tvMessageDelivered;
      TextViewCustomView tvMessageDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDelivered == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument list mirrors the constructor's
      // parameter order one for one.
      return new ItemChatAdminUserBinding((RelativeLayout) rootView, flAdmin, flCustom,
          imgImageAdmin, imgImageAdminRecruiter, imgImageAdminRecruiterCustomer, imgImageCustom,
          imgPhotoAdminChat, imgPhotoCustomerChat, imgPhotoCustomerMediaChat, imgVideoAdminChat,
          imgVideoCustomerMediaChat, llAdminChat, llAvatarRecruiter, llAvatarRecruiterCustomer,
          llChatView, llCustomAvatar, llCustomChat, llDeliveryAdminList, llDeliveryCustomList,
          llInboxDetailAdminAvatar, llTimeDeliveryTypeAdmin, llTimeDeliveryTypeCustom, rlLeftChat,
          rlRightChat, tvCustomAdmin, tvImageAdmin, tvImageAdminRecruiter,
          tvImageAdminRecruiterCustomer, tvInboxDetailAdminTimeChat, tvInboxDetailCustomTimeChat,
          tvMessageAdminChat, tvMessageCustomDelivered, tvMessageCustomerChat, tvMessageDelivered);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message is readable rather than a bare number. It throws Resources.NotFoundException if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that want to handle a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
