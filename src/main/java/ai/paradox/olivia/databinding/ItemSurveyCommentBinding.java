/*
 * Holds typed references to the views of the item_survey_comment layout, so callers reach them
 * without doing their own id lookups. Either inflate the layout through one of the inflate
 * methods, which always end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id and keeps the two optional containers even when they are absent. It throws
 * as soon as a required view is missing, so a returned binding always has every @NonNull field
 * set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSurveyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @Nullable
  public final ConstraintLayout ctlCandidate;

  @NonNull
  public final FrameLayout flIcon;

  @Nullable
  public final LinearLayout lnCandidate;

  @NonNull
  public final LinearLayout lnStar;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidateName;

  @NonNull
  public final TextViewCustomView tvSurvey;

  @NonNull
  public final TextViewCustomView tvSurveyComment;

  @NonNull
  public final TextViewCustomView tvSurveyDate;

  @NonNull
  public final TextViewCustomView tvSurveyIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvSurveyTitle;

  private ItemSurveyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @Nullable ConstraintLayout ctlCandidate,
      @NonNull FrameLayout flIcon, @Nullable LinearLayout lnCandidate, @NonNull LinearLayout lnStar,
      @NonNull TextViewSemiBoldCustomView tvCandidateName, @NonNull TextViewCustomView tvSurvey,
      @NonNull TextViewCustomView tvSurveyComment, @NonNull TextViewCustomView tvSurveyDate,
      @NonNull TextViewCustomView tvSurveyIcon,
      @NonNull TextViewSemiBoldCustomView tvSurveyTitle) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.ctlCandidate = ctlCandidate;
    this.flIcon = flIcon;
    this.lnCandidate = lnCandidate;
    this.lnStar = lnStar;
    this.tvCandidateName = tvCandidateName;
    this.tvSurvey = tvSurvey;
    this.tvSurveyComment = tvSurveyComment;
    this.tvSurveyDate = tvSurveyDate;
    this.tvSurveyIcon = tvSurveyIcon;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind sees the same root either
    // way while parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_survey_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so when several required views are
    // missing the message names the earliest; with both flIcon and lnStar absent it reports
    // flIcon.
    missingId: {
      id = R.id.acAvatar;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // the root is not a ViewGroup, so such a root fails here on acAvatar.
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      // Optional; may be null.
      id = R.id.ctlCandidate;
      // No null check, so a missing view leaves id pointing here without breaking out; the next
      // required lookup overwrites id before it can be reported.
      ConstraintLayout ctlCandidate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      // Optional; may be null.
      id = R.id.lnCandidate;
      LinearLayout lnCandidate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lnStar;
      LinearLayout lnStar = ViewBindings.findChildViewById(rootView, id);
      if (lnStar == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextViewSemiBoldCustomView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tvSurvey;
      TextViewCustomView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = R.id.tvSurveyComment;
      TextViewCustomView tvSurveyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyComment == null) {
        break missingId;
      }

      id = R.id.tvSurveyDate;
      TextViewCustomView tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      id = R.id.tvSurveyIcon;
      TextViewCustomView tvSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextViewSemiBoldCustomView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSurveyCommentBinding((ConstraintLayout) rootView, acAvatar, ctlCandidate,
          flIcon, lnCandidate, lnStar, tvCandidateName, tvSurvey, tvSurveyComment, tvSurveyDate,
          tvSurveyIcon, tvSurveyTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, such as
    // ai.paradox.olivia:id/flIcon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
