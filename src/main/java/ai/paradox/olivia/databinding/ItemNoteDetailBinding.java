/*
 * Wraps the item_note_detail layout with typed references to an avatar, an image, name, time and
 * description texts, and several LinearLayout containers. inflate ends in bind, which looks up
 * each required id in order and throws on the first one missing. llNoteItemContent may be absent
 * and is then stored as null, so code using it must check for null first. llNoteDetailContent is
 * never looked up: it is the root view under a second name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final ImageView imgNoteItemDetail;

  @NonNull
  public final LinearLayout llNoteDetailContent;

  @NonNull
  public final LinearLayout llNoteItem;

  /**
   * Null when the bound layout has no view with this id; it is the only field of this binding that
   * bind does not require.
   */
  @Nullable
  public final LinearLayout llNoteItemContent;

  @NonNull
  public final TextViewCustomView tvNoteDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteItemName;

  @NonNull
  public final TextViewCustomView tvNoteItemTime;

  private ItemNoteDetailBinding(@NonNull LinearLayout rootView, @NonNull AvatarCustom acAvatar,
      @NonNull ImageView imgNoteItemDetail, @NonNull LinearLayout llNoteDetailContent,
      @NonNull LinearLayout llNoteItem, @Nullable LinearLayout llNoteItemContent,
      @NonNull TextViewCustomView tvNoteDes, @NonNull TextViewSemiBoldCustomView tvNoteItemName,
      @NonNull TextViewCustomView tvNoteItemTime) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.imgNoteItemDetail = imgNoteItemDetail;
    this.llNoteDetailContent = llNoteDetailContent;
    this.llNoteItem = llNoteItem;
    this.llNoteItemContent = llNoteItemContent;
    this.tvNoteDes = tvNoteDes;
    this.tvNoteItemName = tvNoteItemName;
    this.tvNoteItemTime = tvNoteItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds LayoutParams; attaching is left to the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailBinding bind(@NonNull View rootView) {
    // Records the id being checked, so a break out of the block leaves the missing view's id for
    // the error message.
    int id;
    missingId: {
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.imgNoteItemDetail;
      ImageView imgNoteItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteItemDetail == null) {
        break missingId;
      }

      // Cast of the root itself, placed between lookups; a root that is not a LinearLayout throws
      // ClassCastException here, after acAvatar and imgNoteItemDetail were already found.
      LinearLayout llNoteDetailContent = (LinearLayout) rootView;

      id = R.id.llNoteItem;
      LinearLayout llNoteItem = ViewBindings.findChildViewById(rootView, id);
      if (llNoteItem == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout llNoteItemContent = ViewBindings.findChildViewById(rootView, R.id.llNoteItemContent);

      id = R.id.tvNoteDes;
      TextViewCustomView tvNoteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDes == null) {
        break missingId;
      }

      id = R.id.tvNoteItemName;
      TextViewSemiBoldCustomView tvNoteItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteItemName == null) {
        break missingId;
      }

      id = R.id.tvNoteItemTime;
      TextViewCustomView tvNoteItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteItemTime == null) {
        break missingId;
      }

      return new ItemNoteDetailBinding((LinearLayout) rootView, acAvatar, imgNoteItemDetail,
          llNoteDetailContent, llNoteItem, llNoteItemContent, tvNoteDes, tvNoteItemName,
          tvNoteItemTime);
    }
    // Example: with llNoteItemContent absent but all other views present, no break happens and the
    // binding is built; with tvNoteDes absent, id holds R.id.tvNoteDes here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
