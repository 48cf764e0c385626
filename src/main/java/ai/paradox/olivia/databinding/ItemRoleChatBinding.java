/*
 * Gives typed access to the views of the item_role_chat layout, which shows a photo, a selection
 * marker, a name, a phone number and a role within a LinearLayout root. The inflate overloads
 * build the tree and call bind. bind finds the six required children in declaration order and
 * throws on the first missing one. A binding is constructed only when every child was found, and
 * its fields stay fixed to that tree afterwards.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoleChatBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cImgRoleChatPhoto;

  @NonNull
  public final ImageView imgRoleChatSelected;

  @NonNull
  public final LinearLayout llRoleChatNamePhoto;

  @NonNull
  public final TextViewBoldCustomView tvRoleChatNamePhoto;

  @NonNull
  public final TextViewCustomView tvRoleChatPhone;

  @NonNull
  public final TextViewCustomView tvRoleChatRoleChat;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private ItemRoleChatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgRoleChatPhoto, @NonNull ImageView imgRoleChatSelected,
      @NonNull LinearLayout llRoleChatNamePhoto,
      @NonNull TextViewBoldCustomView tvRoleChatNamePhoto,
      @NonNull TextViewCustomView tvRoleChatPhone,
      @NonNull TextViewCustomView tvRoleChatRoleChat) {
    this.rootView = rootView;
    this.cImgRoleChatPhoto = cImgRoleChatPhoto;
    this.imgRoleChatSelected = imgRoleChatSelected;
    this.llRoleChatNamePhoto = llRoleChatNamePhoto;
    this.tvRoleChatNamePhoto = tvRoleChatNamePhoto;
    this.tvRoleChatPhone = tvRoleChatPhone;
    this.tvRoleChatRoleChat = tvRoleChatRoleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it. Adding is left to the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleChatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the id that failed.
    int id;
    // A null result at any step breaks here and skips the return. For example, if
    // llRoleChatNamePhoto is missing, the two lookups before it succeed, id is
    // R.id.llRoleChatNamePhoto, and the exception names it.
    missingId: {
      id = R.id.cImgRoleChatPhoto;
      // Searches the children of rootView. The root's own id would not be found this way.
      CircleImageView cImgRoleChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cImgRoleChatPhoto == null) {
        break missingId;
      }

      id = R.id.imgRoleChatSelected;
      ImageView imgRoleChatSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleChatSelected == null) {
        break missingId;
      }

      id = R.id.llRoleChatNamePhoto;
      LinearLayout llRoleChatNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llRoleChatNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvRoleChatNamePhoto;
      TextViewBoldCustomView tvRoleChatNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleChatNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvRoleChatPhone;
      TextViewCustomView tvRoleChatPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleChatPhone == null) {
        break missingId;
      }

      id = R.id.tvRoleChatRoleChat;
      TextViewCustomView tvRoleChatRoleChat = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleChatRoleChat == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemRoleChatBinding((LinearLayout) rootView, cImgRoleChatPhoto, imgRoleChatSelected,
          llRoleChatNamePhoto, tvRoleChatNamePhoto, tvRoleChatPhone, tvRoleChatRoleChat);
    }
    // Builds the exception message from the resource name of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
