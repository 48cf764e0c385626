/*
 * Gives typed access to the views of the item_hire_tab layout, so callers look each one up only
 * once. Both inflate overloads create the layout and pass its root to bind, and a caller that
 * already has an inflated root can call bind directly. bind finds each child by ID, checking the
 * required ones in declaration order, and passes them to the private constructor, which only
 * stores them. A missing required view ends the lookup with the resource name of that view. Two
 * views, the more-action container and the tab status text, are stored without any check and may
 * be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.HorizontalProgressBar;
import ai.paradox.olivia.custom.LineTextView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHireTabBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, so a layout with a
   * different root type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cImgHireTabPhoto;

  @NonNull
  public final FrameLayout fLAction;

  @NonNull
  public final HorizontalProgressBar hpProgress;

  @NonNull
  public final ImageView imgHireTabIcon;

  @NonNull
  public final ImageView imgItemHireNext;

  @NonNull
  public final RelativeLayout llHireTabPhoto;

  @NonNull
  public final LinearLayout llHireTabRoot;

  public final RelativeLayout llMoreAction;

  @NonNull
  public final RelativeLayout llTagBanner;

  @NonNull
  public final LinearLayout lnAssessment;

  @NonNull
  public final LinearLayout lnFormContent;

  @NonNull
  public final TextViewCustomView tvCompletedAfterStatus;

  @NonNull
  public final LineTextView tvExpiresIn;

  /**
   * May be null for the same reason as llMoreAction, because bind never checks it.
   */
  public final TextViewSemiBoldCustomView tvHireTabStatus;

  @NonNull
  public final TextViewBoldCustomView tvHireTabView;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemHireStatusText;

  @NonNull
  public final TextViewCustomView tvItemHireTabDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemHireTabName;

  @NonNull
  public final LineTextView tvTime;

  /**
   * Only stores the references; every lookup and check happens in bind, which is the only caller.
   */
  private ItemHireTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView cImgHireTabPhoto,
      @NonNull FrameLayout fLAction, @NonNull HorizontalProgressBar hpProgress,
      @NonNull ImageView imgHireTabIcon, @NonNull ImageView imgItemHireNext,
      @NonNull RelativeLayout llHireTabPhoto, @NonNull LinearLayout llHireTabRoot,
      RelativeLayout llMoreAction, @NonNull RelativeLayout llTagBanner,
      @NonNull LinearLayout lnAssessment, @NonNull LinearLayout lnFormContent,
      @NonNull TextViewCustomView tvCompletedAfterStatus, @NonNull LineTextView tvExpiresIn,
      TextViewSemiBoldCustomView tvHireTabStatus,
      @NonNull TextViewBoldCustomView tvHireTabView,
      @NonNull TextViewSemiBoldCustomView tvItemHireStatusText,
      @NonNull TextViewCustomView tvItemHireTabDes,
      @NonNull TextViewSemiBoldCustomView tvItemHireTabName, @NonNull LineTextView tvTime) {
    this.rootView = rootView;
    this.cImgHireTabPhoto = cImgHireTabPhoto;
    this.fLAction = fLAction;
    this.hpProgress = hpProgress;
    this.imgHireTabIcon = imgHireTabIcon;
    this.imgItemHireNext = imgItemHireNext;
    this.llHireTabPhoto = llHireTabPhoto;
    this.llHireTabRoot = llHireTabRoot;
    this.llMoreAction = llMoreAction;
    this.llTagBanner = llTagBanner;
    this.lnAssessment = lnAssessment;
    this.lnFormContent = lnFormContent;
    this.tvCompletedAfterStatus = tvCompletedAfterStatus;
    this.tvExpiresIn = tvExpiresIn;
    this.tvHireTabStatus = tvHireTabStatus;
    this.tvHireTabView = tvHireTabView;
    this.tvItemHireStatusText = tvItemHireStatusText;
    this.tvItemHireTabDes = tvItemHireTabDes;
    this.tvItemHireTabName = tvItemHireTabName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout handed to bind; after the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from any container.
   */
  @NonNull
  public static ItemHireTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHireTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the item's own root rather than
    // the parent; a non-null parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_hire_tab, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHireTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Every break leaves the block with id still set to the failed lookup; falling through to the
    // constructor is the only way to return. If cImgHireTabPhoto and tvTime are both missing, only
    // cImgHireTabPhoto is reported because it is checked first.
    missingId: {
      id = R.id.cImgHireTabPhoto;
      ImageView cImgHireTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cImgHireTabPhoto == null) {
        break missingId;
      }

      id = R.id.fLAction;
      FrameLayout fLAction = ViewBindings.findChildViewById(rootView, id);
      if (fLAction == null) {
        break missingId;
      }

      id = R.id.hpProgress;
      HorizontalProgressBar hpProgress = ViewBindings.findChildViewById(rootView, id);
      if (hpProgress == null) {
        break missingId;
      }

      id = R.id.imgHireTabIcon;
      ImageView imgHireTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHireTabIcon == null) {
        break missingId;
      }

      id = R.id.imgItemHireNext;
      ImageView imgItemHireNext = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHireNext == null) {
        break missingId;
      }

      id = R.id.llHireTabPhoto;
      RelativeLayout llHireTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llHireTabPhoto == null) {
        break missingId;
      }

      id = R.id.llHireTabRoot;
      LinearLayout llHireTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHireTabRoot == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout llMoreAction = ViewBindings.findChildViewById(rootView, R.id.llMoreAction);

      // The optional lookup above never touches id, so this assignment is what makes a failure
      // here report llTagBanner rather than llHireTabRoot.
      id = R.id.llTagBanner;
      RelativeLayout llTagBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTagBanner == null) {
        break missingId;
      }

      id = R.id.lnAssessment;
      LinearLayout lnAssessment = ViewBindings.findChildViewById(rootView, id);
      if (lnAssessment == null) {
        break missingId;
      }

      id = R.id.lnFormContent;
      LinearLayout lnFormContent = ViewBindings.findChildViewById(rootView, id);
      if (lnFormContent == null) {
        break missingId;
      }

      id = R.id.tvCompletedAfterStatus;
      TextViewCustomView tvCompletedAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedAfterStatus == null) {
        break missingId;
      }

      id = R.id.tvExpiresIn;
      LineTextView tvExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresIn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextViewSemiBoldCustomView tvHireTabStatus =
          ViewBindings.findChildViewById(rootView, R.id.tvHireTabStatus);

      // The unchecked tvHireTabStatus lookup above never breaks, so its ID can never be the one
      // named in the error.
      id = R.id.tvHireTabView;
      TextViewBoldCustomView tvHireTabView = ViewBindings.findChildViewById(rootView, id);
      if (tvHireTabView == null) {
        break missingId;
      }

      id = R.id.tvItemHireStatusText;
      TextViewSemiBoldCustomView tvItemHireStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHireStatusText == null) {
        break missingId;
      }

      id = R.id.tvItemHireTabDes;
      TextViewCustomView tvItemHireTabDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHireTabDes == null) {
        break missingId;
      }

      id = R.id.tvItemHireTabName;
      TextViewSemiBoldCustomView tvItemHireTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHireTabName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      LineTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all required views were found; the two optional references are passed
      // through as found, possibly null.
      return new ItemHireTabBinding((LinearLayout) rootView, cImgHireTabPhoto, fLAction, hpProgress,
          imgHireTabIcon, imgItemHireNext, llHireTabPhoto, llHireTabRoot, llMoreAction, llTagBanner,
          lnAssessment, lnFormContent, tvCompletedAfterStatus, tvExpiresIn, tvHireTabStatus,
          tvHireTabView, tvItemHireStatusText, tvItemHireTabDes, tvItemHireTabName, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
