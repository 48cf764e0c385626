/*
 * Holds typed references to every required view in the item_send_message layout, plus nested
 * bindings for two included sub-layouts. inflate builds the tree under a RelativeLayout root and
 * hands it to bind. bind checks each child in the order the fields are declared, wraps the two
 * includes in their own binding classes, and passes everything with the root to the private
 * constructor. The first child not found stops bind with a NullPointerException carrying that
 * child's resource name, so a returned instance never has an unset field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextRoundCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSendMessageBinding implements ViewBinding {
  /**
   * Root of the tree, typed RelativeLayout because bind casts the incoming view to it. getRoot
   * returns it, and rlRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final ImageView btnSendWhatsApp;

  @NonNull
  public final TextViewBoldCustomView btnSuggestion;

  @NonNull
  public final FrameLayout containerDetailSuggestion;

  @NonNull
  public final EditTextRoundCustomView edtInputMessageChat;

  @NonNull
  public final HorizontalScrollView hSCVTokens;

  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final ImageView imgImageRoleChatAdmin;

  @NonNull
  public final ImageView imgInboxDetailReminder;

  @NonNull
  public final ImageView imgSelectMedia;

  /**
   * Holds the binding built by LayoutMessageScheduleBinding.bind from the view found under this
   * id, not the view itself.
   */
  @NonNull
  public final LayoutMessageScheduleBinding layoutMessageSchedule;

  /**
   * Like layoutMessageSchedule, this holds a nested binding, built by
   * LayoutRequestVideoBinding.bind from the included view.
   */
  @NonNull
  public final LayoutRequestVideoBinding layoutRequestVideo;

  /**
   * Typed RelativeLayout, so the view under this id must be one; otherwise the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInboxDetailAvatar;

  @NonNull
  public final LinearLayout llInboxDetailIntroAlert;

  @NonNull
  public final LinearLayout llMessageChat;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSuggestionWhatsapp;

  @NonNull
  public final LinearLayout llTokens;

  /**
   * Typed LinearLayout; the view with this id must be a LinearLayout, or the typed assignment in
   * bind throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final LinearLayout rlButtonSent;

  @NonNull
  public final RelativeLayout rlDetailSuggestion;

  /**
   * Not looked up by id. bind assigns the root itself, so rlRoot and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailIntroAlertText;

  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewPinned;

  private ItemSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSendMessage, @NonNull ImageView btnSendWhatsApp,
      @NonNull TextViewBoldCustomView btnSuggestion,
      @NonNull FrameLayout containerDetailSuggestion,
      @NonNull EditTextRoundCustomView edtInputMessageChat,
      @NonNull HorizontalScrollView hSCVTokens, @NonNull CircleImageView imgImageAdmin,
      @NonNull ImageView imgImageRoleChatAdmin, @NonNull ImageView imgInboxDetailReminder,
      @NonNull ImageView imgSelectMedia, @NonNull LayoutMessageScheduleBinding layoutMessageSchedule,
      @NonNull LayoutRequestVideoBinding layoutRequestVideo,
      @NonNull RelativeLayout llInboxDetailAvatar, @NonNull LinearLayout llInboxDetailIntroAlert,
      @NonNull LinearLayout llMessageChat, @NonNull LinearLayout llSendMessage,
      @NonNull LinearLayout llSuggestionWhatsapp, @NonNull LinearLayout llTokens,
      @NonNull LinearLayout rlButtonSent, @NonNull RelativeLayout rlDetailSuggestion,
      @NonNull RelativeLayout rlRoot, @NonNull TextViewSemiBoldCustomView tvImageAdmin,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailIntroAlertText, @NonNull View viewLineFooter,
      @NonNull View viewPinned) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.btnSendWhatsApp = btnSendWhatsApp;
    this.btnSuggestion = btnSuggestion;
    this.containerDetailSuggestion = containerDetailSuggestion;
    this.edtInputMessageChat = edtInputMessageChat;
    this.hSCVTokens = hSCVTokens;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageRoleChatAdmin = imgImageRoleChatAdmin;
    this.imgInboxDetailReminder = imgInboxDetailReminder;
    this.imgSelectMedia = imgSelectMedia;
    this.layoutMessageSchedule = layoutMessageSchedule;
    this.layoutRequestVideo = layoutRequestVideo;
    this.llInboxDetailAvatar = llInboxDetailAvatar;
    this.llInboxDetailIntroAlert = llInboxDetailIntroAlert;
    this.llMessageChat = llMessageChat;
    this.llSendMessage = llSendMessage;
    this.llSuggestionWhatsapp = llSuggestionWhatsapp;
    this.llTokens = llTokens;
    this.rlButtonSent = rlButtonSent;
    this.rlDetailSuggestion = rlDetailSuggestion;
    this.rlRoot = rlRoot;
    this.tvImageAdmin = tvImageAdmin;
    this.tvInboxDetailIntroAlertText = tvInboxDetailIntroAlertText;
    this.viewLineFooter = viewLineFooter;
    this.viewPinned = viewPinned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root instead of parent,
    // which bind needs. Attaching is done afterwards, so a true attachToParent requires a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMessageBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Every break leaves it on the child that was missing, and the
    // code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      // findChildViewById searches the views below rootView. Its generic result is checked only at
      // this typed assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnSendWhatsApp;
      ImageView btnSendWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnSuggestion;
      TextViewBoldCustomView btnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestion == null) {
        break missingId;
      }

      id = R.id.containerDetailSuggestion;
      FrameLayout containerDetailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailSuggestion == null) {
        break missingId;
      }

      id = R.id.edtInputMessageChat;
      EditTextRoundCustomView edtInputMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (edtInputMessageChat == null) {
        break missingId;
      }

      id = R.id.hSCVTokens;
      HorizontalScrollView hSCVTokens = ViewBindings.findChildViewById(rootView, id);
      if (hSCVTokens == null) {
        break missingId;
      }

      id = R.id.imgImageAdmin;
      CircleImageView imgImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgImageRoleChatAdmin;
      ImageView imgImageRoleChatAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgImageRoleChatAdmin == null) {
        break missingId;
      }

      id = R.id.imgInboxDetailReminder;
      ImageView imgInboxDetailReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxDetailReminder == null) {
        break missingId;
      }

      id = R.id.imgSelectMedia;
      ImageView imgSelectMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectMedia == null) {
        break missingId;
      }

      id = R.id.layoutMessageSchedule;
      // The include is fetched as a plain View first, so its absence is reported under this id
      // before any nested bind runs.
      View layoutMessageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSchedule == null) {
        break missingId;
      }
      // The nested bind runs only after the include is known to be present; a failure inside it
      // comes from that class, not from the missingId path here.
      LayoutMessageScheduleBinding binding_layoutMessageSchedule = LayoutMessageScheduleBinding.bind(layoutMessageSchedule);

      id = R.id.layoutRequestVideo;
      View layoutRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestVideo == null) {
        break missingId;
      }
      LayoutRequestVideoBinding binding_layoutRequestVideo = LayoutRequestVideoBinding.bind(layoutRequestVideo);

      id = R.id.llInboxDetailAvatar;
      RelativeLayout llInboxDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llInboxDetailAvatar == null) {
        break missingId;
      }

      id = R.id.llInboxDetailIntroAlert;
      LinearLayout llInboxDetailIntroAlert = ViewBindings.findChildViewById(rootView, id);
      if (llInboxDetailIntroAlert == null) {
        break missingId;
      }

      id = R.id.llMessageChat;
      LinearLayout llMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (llMessageChat == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.llSuggestionWhatsapp;
      LinearLayout llSuggestionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionWhatsapp == null) {
        break missingId;
      }

      id = R.id.llTokens;
      LinearLayout llTokens = ViewBindings.findChildViewById(rootView, id);
      if (llTokens == null) {
        break missingId;
      }

      id = R.id.rlButtonSent;
      LinearLayout rlButtonSent = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonSent == null) {
        break missingId;
      }

      id = R.id.rlDetailSuggestion;
      RelativeLayout rlDetailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailSuggestion == null) {
        break missingId;
      }

      // No lookup: the root doubles as rlRoot, and this cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvImageAdmin;
      TextViewSemiBoldCustomView tvImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAdmin == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailIntroAlertText;
      TextViewSemiBoldCustomView tvInboxDetailIntroAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailIntroAlertText == null) {
        break missingId;
      }

      id = R.id.viewLineFooter;
      View viewLineFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewPinned;
      View viewPinned = ViewBindings.findChildViewById(rootView, id);
      if (viewPinned == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed twice, as rootView and
      // as rlRoot.
      return new ItemSendMessageBinding((RelativeLayout) rootView, btnSendMessage, btnSendWhatsApp,
          btnSuggestion, containerDetailSuggestion, edtInputMessageChat, hSCVTokens, imgImageAdmin,
          imgImageRoleChatAdmin, imgInboxDetailReminder, imgSelectMedia,
          binding_layoutMessageSchedule, binding_layoutRequestVideo, llInboxDetailAvatar,
          llInboxDetailIntroAlert, llMessageChat, llSendMessage, llSuggestionWhatsapp, llTokens,
          rlButtonSent, rlDetailSuggestion, rlRoot, tvImageAdmin, tvInboxDetailIntroAlertText,
          viewLineFooter, viewPinned);
    }
    // Example: if every view up to llTokens is found but rlButtonSent is not, id is
    // R.id.rlButtonSent. getResourceName turns it into a name of the form package:id/rlButtonSent,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
