/*
 * Binds the views of the item_phone_number_and_keyword layout to typed final fields, so callers
 * can reach each view without doing lookups of their own. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each child by ID and passes them all to the
 * private constructor, but only when every required child has been found. The first required view
 * that is absent stops the lookups, and bind throws using that view's resource name. As a result,
 * an instance never holds a null field except the optional guideline.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhoneNumberAndKeywordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract; it is the same
   * object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field that may be null, because bind stores the lookup result without checking it;
   * code that reads this field must test for null first.
   */
  @Nullable
  public final Guideline centerHorizontalLine;

  @NonNull
  public final ConstraintLayout clFirstValueGroup;

  @NonNull
  public final ConstraintLayout clSecondValueGroup;

  @NonNull
  public final GridLayout glPhoneAndKey;

  @NonNull
  public final LinearLayout llDownloadFirstQR;

  @NonNull
  public final LinearLayout llDownloadSecondQR;

  @NonNull
  public final LinearLayout llFirstValue;

  @NonNull
  public final LinearLayout llSecondValue;

  @NonNull
  public final LinearLayout lnViewMore;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewCustomView tvEmptyContact;

  @NonNull
  public final TextViewSemiBoldCustomView tvFirstLabel;

  @NonNull
  public final TextViewCustomView tvFirstSubValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvFirstValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvSecondLabel;

  @NonNull
  public final TextViewCustomView tvSecondSubValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvSecondValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewMore;

  private ItemPhoneNumberAndKeywordBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline centerHorizontalLine, @NonNull ConstraintLayout clFirstValueGroup,
      @NonNull ConstraintLayout clSecondValueGroup, @NonNull GridLayout glPhoneAndKey,
      @NonNull LinearLayout llDownloadFirstQR, @NonNull LinearLayout llDownloadSecondQR,
      @NonNull LinearLayout llFirstValue, @NonNull LinearLayout llSecondValue,
      @NonNull LinearLayout lnViewMore, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewCustomView tvEmptyContact, @NonNull TextViewSemiBoldCustomView tvFirstLabel,
      @NonNull TextViewCustomView tvFirstSubValue, @NonNull TextViewSemiBoldCustomView tvFirstValue,
      @NonNull TextViewSemiBoldCustomView tvSecondLabel, @NonNull TextViewCustomView tvSecondSubValue,
      @NonNull TextViewSemiBoldCustomView tvSecondValue, @NonNull TextViewSemiBoldCustomView tvTitle,
      @NonNull TextViewSemiBoldCustomView tvViewMore) {
    this.rootView = rootView;
    this.centerHorizontalLine = centerHorizontalLine;
    this.clFirstValueGroup = clFirstValueGroup;
    this.clSecondValueGroup = clSecondValueGroup;
    this.glPhoneAndKey = glPhoneAndKey;
    this.llDownloadFirstQR = llDownloadFirstQR;
    this.llDownloadSecondQR = llDownloadSecondQR;
    this.llFirstValue = llFirstValue;
    this.llSecondValue = llSecondValue;
    this.lnViewMore = lnViewMore;
    this.tvDescription = tvDescription;
    this.tvEmptyContact = tvEmptyContact;
    this.tvFirstLabel = tvFirstLabel;
    this.tvFirstSubValue = tvFirstSubValue;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondSubValue = tvSecondSubValue;
    this.tvSecondValue = tvSecondValue;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberAndKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied; use the three-argument form when the root will be placed
    // in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberAndKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the parent is used only to
    // build its layout params; attaching is done by hand on the next lines, so both paths end in
    // the same bind call.
    View root = inflater.inflate(R.layout.item_phone_number_and_keyword, parent, false);
    // A true flag assumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberAndKeywordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below with id
    // already set; reaching the return inside the block means every required view was found.
    missingId: {
      // Optional view: may be absent in some layout variants.
      Guideline centerHorizontalLine = ViewBindings.findChildViewById(rootView, R.id.centerHorizontalLine);

      // Lookups run in field order, and findChildViewById searches only beneath the root. When
      // several views are missing, the one reported is the earliest here: for example, if both
      // clSecondValueGroup and tvTitle are absent, the message names clSecondValueGroup.
      ConstraintLayout clFirstValueGroup = ViewBindings.findChildViewById(rootView, R.id.clFirstValueGroup);
      if (clFirstValueGroup == null) {
        id = R.id.clFirstValueGroup;
        break missingId;
      }

      ConstraintLayout clSecondValueGroup = ViewBindings.findChildViewById(rootView, R.id.clSecondValueGroup);
      if (clSecondValueGroup == null) {
        id = R.id.clSecondValueGroup;
        break missingId;
      }

      GridLayout glPhoneAndKey = ViewBindings.findChildViewById(rootView, R.id.glPhoneAndKey);
      if (glPhoneAndKey == null) {
        id = R.id.glPhoneAndKey;
        break missingId;
      }

      LinearLayout llDownloadFirstQR = ViewBindings.findChildViewById(rootView, R.id.llDownloadFirstQR);
      if (llDownloadFirstQR == null) {
        id = R.id.llDownloadFirstQR;
        break missingId;
      }

      LinearLayout llDownloadSecondQR = ViewBindings.findChildViewById(rootView, R.id.llDownloadSecondQR);
      if (llDownloadSecondQR == null) {
        id = R.id.llDownloadSecondQR;
        break missingId;
      }

      LinearLayout llFirstValue = ViewBindings.findChildViewById(rootView, R.id.llFirstValue);
      if (llFirstValue == null) {
        id = R.id.llFirstValue;
        break missingId;
      }

      LinearLayout llSecondValue = ViewBindings.findChildViewById(rootView, R.id.llSecondValue);
      if (llSecondValue == null) {
        id = R.id.llSecondValue;
        break missingId;
      }

      LinearLayout lnViewMore = ViewBindings.findChildViewById(rootView, R.id.lnViewMore);
      if (lnViewMore == null) {
        id = R.id.lnViewMore;
        break missingId;
      }

      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextViewCustomView tvEmptyContact = ViewBindings.findChildViewById(rootView, R.id.tvEmptyContact);
      if (tvEmptyContact == null) {
        id = R.id.tvEmptyContact;
        break missingId;
      }

      TextViewSemiBoldCustomView tvFirstLabel = ViewBindings.findChildViewById(rootView, R.id.tvFirstLabel);
      if (tvFirstLabel == null) {
        id = R.id.tvFirstLabel;
        break missingId;
      }

      TextViewCustomView tvFirstSubValue = ViewBindings.findChildViewById(rootView, R.id.tvFirstSubValue);
      if (tvFirstSubValue == null) {
        id = R.id.tvFirstSubValue;
        break missingId;
      }

      TextViewSemiBoldCustomView tvFirstValue = ViewBindings.findChildViewById(rootView, R.id.tvFirstValue);
      if (tvFirstValue == null) {
        id = R.id.tvFirstValue;
        break missingId;
      }

      TextViewSemiBoldCustomView tvSecondLabel = ViewBindings.findChildViewById(rootView, R.id.tvSecondLabel);
      if (tvSecondLabel == null) {
        id = R.id.tvSecondLabel;
        break missingId;
      }

      TextViewCustomView tvSecondSubValue = ViewBindings.findChildViewById(rootView, R.id.tvSecondSubValue);
      if (tvSecondSubValue == null) {
        id = R.id.tvSecondSubValue;
        break missingId;
      }

      TextViewSemiBoldCustomView tvSecondValue = ViewBindings.findChildViewById(rootView, R.id.tvSecondValue);
      if (tvSecondValue == null) {
        id = R.id.tvSecondValue;
        break missingId;
      }

      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextViewSemiBoldCustomView tvViewMore = ViewBindings.findChildViewById(rootView, R.id.tvViewMore);
      if (tvViewMore == null) {
        id = R.id.tvViewMore;
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException here, not as a missing-view error.
      return new ItemPhoneNumberAndKeywordBinding((ConstraintLayout) rootView, centerHorizontalLine,
          clFirstValueGroup, clSecondValueGroup, glPhoneAndKey, llDownloadFirstQR,
          llDownloadSecondQR, llFirstValue, llSecondValue, lnViewMore, tvDescription,
          tvEmptyContact, tvFirstLabel, tvFirstSubValue, tvFirstValue, tvSecondLabel,
          tvSecondSubValue, tvSecondValue, tvTitle, tvViewMore);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise that bind and both inflate overloads make, so
    // callers never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
