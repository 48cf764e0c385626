/*
 * Binds the views of the item_message_view layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up nine child views by ID, stops at the first one that is absent and throws an
 * exception naming it. Otherwise it builds the binding, so every binding that is returned holds
 * all nine views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctEditView;

  @NonNull
  public final EmojiEditText edtMessageContent;

  @NonNull
  public final CircleImageView imgAIAvatar;

  @NonNull
  public final ImageView imgHashTag;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewCustomView tvCountChar;

  @NonNull
  public final TextViewCustomView tvError;

  /**
   * Held as a plain View, so bind accepts whatever view type the layout uses for this ID.
   */
  @NonNull
  public final View vSourchHashTag;

  @NonNull
  public final View vSourchIcon;

  private ItemMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEditView, @NonNull EmojiEditText edtMessageContent,
      @NonNull CircleImageView imgAIAvatar, @NonNull ImageView imgHashTag,
      @NonNull ImageView imgIcon, @NonNull TextViewCustomView tvCountChar,
      @NonNull TextViewCustomView tvError, @NonNull View vSourchHashTag,
      @NonNull View vSourchIcon) {
    this.rootView = rootView;
    this.ctEditView = ctEditView;
    this.edtMessageContent = edtMessageContent;
    this.imgAIAvatar = imgAIAvatar;
    this.imgHashTag = imgHashTag;
    this.imgIcon = imgIcon;
    this.tvCountChar = tvCountChar;
    this.tvError = tvError;
    this.vSourchHashTag = vSourchHashTag;
    this.vSourchIcon = vSourchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only lends layout parameters,
    // and addView below does the attaching. That way bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Checks run in this fixed order, so when several views are absent only the first is reported.
    // For example, with both imgIcon and tvError missing, the block exits with id set to
    // R.id.imgIcon.
    missingId: {
      id = R.id.ctEditView;
      ConstraintLayout ctEditView = ViewBindings.findChildViewById(rootView, id);
      if (ctEditView == null) {
        break missingId;
      }

      id = R.id.edtMessageContent;
      EmojiEditText edtMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (edtMessageContent == null) {
        break missingId;
      }

      id = R.id.imgAIAvatar;
      CircleImageView imgAIAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAIAvatar == null) {
        break missingId;
      }

      id = R.id.imgHashTag;
      ImageView imgHashTag = ViewBindings.findChildViewById(rootView, id);
      if (imgHashTag == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvCountChar;
      TextViewCustomView tvCountChar = ViewBindings.findChildViewById(rootView, id);
      if (tvCountChar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vSourchHashTag;
      View vSourchHashTag = ViewBindings.findChildViewById(rootView, id);
      if (vSourchHashTag == null) {
        break missingId;
      }

      id = R.id.vSourchIcon;
      View vSourchIcon = ViewBindings.findChildViewById(rootView, id);
      if (vSourchIcon == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMessageViewBinding((ConstraintLayout) rootView, ctEditView, edtMessageContent,
          imgAIAvatar, imgHashTag, imgIcon, tvCountChar, tvError, vSourchHashTag, vSourchIcon);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name, such as
    // package:id/tvError, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
