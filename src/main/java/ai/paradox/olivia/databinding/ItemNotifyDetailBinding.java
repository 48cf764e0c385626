/*
 * Wraps the item_notify_detail layout, giving typed access to four icon views, a badge, content
 * and date texts, their containers and an unread marker view. Both inflate overloads end in bind,
 * which resolves ten ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find. Any binding it returns therefore has every field non-null. The root is cast to
 * ConstraintLayout only when the binding is built, after all lookups have succeeded.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNotifyMultiOne;

  @NonNull
  public final AppCompatImageView imgNotifyMultiTwo;

  @NonNull
  public final AppCompatImageView imgNotifyNext;

  @NonNull
  public final AppCompatImageView imgNotifySingle;

  @NonNull
  public final LinearLayout llNotifyContent;

  @NonNull
  public final RelativeLayout rlNotifyIcon;

  @NonNull
  public final TextViewCustomView tvNotiBadge;

  @NonNull
  public final TextViewCustomView tvNotifyContent;

  @NonNull
  public final TextViewCustomView tvNotifyDate;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted without a class check.
   */
  @NonNull
  public final View viewNotifyUnread;

  private ItemNotifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNotifyMultiOne,
      @NonNull AppCompatImageView imgNotifyMultiTwo, @NonNull AppCompatImageView imgNotifyNext,
      @NonNull AppCompatImageView imgNotifySingle, @NonNull LinearLayout llNotifyContent,
      @NonNull RelativeLayout rlNotifyIcon, @NonNull TextViewCustomView tvNotiBadge,
      @NonNull TextViewCustomView tvNotifyContent, @NonNull TextViewCustomView tvNotifyDate,
      @NonNull View viewNotifyUnread) {
    this.rootView = rootView;
    this.imgNotifyMultiOne = imgNotifyMultiOne;
    this.imgNotifyMultiTwo = imgNotifyMultiTwo;
    this.imgNotifyNext = imgNotifyNext;
    this.imgNotifySingle = imgNotifySingle;
    this.llNotifyContent = llNotifyContent;
    this.rlNotifyIcon = rlNotifyIcon;
    this.tvNotiBadge = tvNotiBadge;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyDate = tvNotifyDate;
    this.viewNotifyUnread = viewNotifyUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent is used for LayoutParams and the addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when a lookup yields null and breaks out, id names that view
    // for the error.
    int id;
    missingId: {
      id = R.id.imgNotifyMultiOne;
      // Returns null when no view under rootView has this id; a view of another class with this id
      // throws ClassCastException at this assignment instead.
      AppCompatImageView imgNotifyMultiOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyMultiOne == null) {
        break missingId;
      }

      id = R.id.imgNotifyMultiTwo;
      AppCompatImageView imgNotifyMultiTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyMultiTwo == null) {
        break missingId;
      }

      id = R.id.imgNotifyNext;
      AppCompatImageView imgNotifyNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyNext == null) {
        break missingId;
      }

      id = R.id.imgNotifySingle;
      AppCompatImageView imgNotifySingle = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifySingle == null) {
        break missingId;
      }

      id = R.id.llNotifyContent;
      LinearLayout llNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyContent == null) {
        break missingId;
      }

      id = R.id.rlNotifyIcon;
      RelativeLayout rlNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyIcon == null) {
        break missingId;
      }

      id = R.id.tvNotiBadge;
      TextViewCustomView tvNotiBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiBadge == null) {
        break missingId;
      }

      id = R.id.tvNotifyContent;
      TextViewCustomView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tvNotifyDate;
      TextViewCustomView tvNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDate == null) {
        break missingId;
      }

      id = R.id.viewNotifyUnread;
      View viewNotifyUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyUnread == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout passes all ten
      // lookups and then throws ClassCastException rather than the missing-view error.
      return new ItemNotifyDetailBinding((ConstraintLayout) rootView, imgNotifyMultiOne,
          imgNotifyMultiTwo, imgNotifyNext, imgNotifySingle, llNotifyContent, rlNotifyIcon,
          tvNotiBadge, tvNotifyContent, tvNotifyDate, viewNotifyUnread);
    }
    // Example: if tvNotiBadge is absent, the six lookups before it succeed, the break leaves id at
    // R.id.tvNotiBadge, and its resource name, of the form package:id/tvNotiBadge, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
