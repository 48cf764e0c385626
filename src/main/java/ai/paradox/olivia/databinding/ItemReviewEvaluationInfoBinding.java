/*
 * Binds the item_review_evaluation_info layout: an avatar, an author name and an author title
 * inside a ConstraintLayout root. The inflate overloads create the tree and hand it to bind, which
 * finds the three child views by id and throws if any is missing. ctlAuthorInfo is the root
 * itself, so it needs no lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewEvaluationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  /**
   * Refers to the same object as rootView; both are assigned from the one root view in bind.
   */
  @NonNull
  public final ConstraintLayout ctlAuthorInfo;

  @NonNull
  public final TextViewCustomView tvAuthorName;

  @NonNull
  public final TextViewSemiBoldCustomView tvAuthorTitle;

  private ItemReviewEvaluationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull ConstraintLayout ctlAuthorInfo,
      @NonNull TextViewCustomView tvAuthorName,
      @NonNull TextViewSemiBoldCustomView tvAuthorTitle) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.ctlAuthorInfo = ctlAuthorInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTitle = tvAuthorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. attachToParent true needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_review_evaluation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewEvaluationInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      // No lookup for this view, because findChildViewById searches only below the root and would
      // not match the root's own id. The root is cast and reused instead, and a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout ctlAuthorInfo = (ConstraintLayout) rootView;

      id = R.id.tvAuthorName;
      TextViewCustomView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorTitle;
      TextViewSemiBoldCustomView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ctlAuthorInfo.
      return new ItemReviewEvaluationInfoBinding((ConstraintLayout) rootView, acAvatar,
          ctlAuthorInfo, tvAuthorName, tvAuthorTitle);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
