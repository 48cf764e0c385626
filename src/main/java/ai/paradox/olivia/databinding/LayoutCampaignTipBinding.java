/*
 * Wraps the inflated campaign tip layout, whose root is a CardView, in an object that holds direct
 * references to the root and its required child views. Callers either use an inflate overload,
 * which inflates the layout resource and hands the new view to bind, or call bind on a view they
 * already have. bind looks up every child by id before it builds the object, so a binding it
 * returns never holds a null view. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private; all fields are final, so each
 * reference stays fixed for the life of the binding.
 */
public final class LayoutCampaignTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so cvLogin and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final LinearLayout llCampaignTipQualified;

  @NonNull
  public final LinearLayout llCampaignTipSchedule;

  @NonNull
  public final TextViewCustomView tvCampaignTipScheduleStatus;

  @NonNull
  public final TextViewCustomView tvItemCampaignDesQualified;

  @NonNull
  public final TextViewCustomView tvItemCampaignDesSchedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignStatusQualified;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignStatusSchedule;

  @NonNull
  public final View viewItemCampaignTipQualified;

  @NonNull
  public final View viewItemCampaignTipSchedule;

  private LayoutCampaignTipBinding(@NonNull CardView rootView, @NonNull CardView cvLogin,
      @NonNull LinearLayout llCampaignTipQualified, @NonNull LinearLayout llCampaignTipSchedule,
      @NonNull TextViewCustomView tvCampaignTipScheduleStatus,
      @NonNull TextViewCustomView tvItemCampaignDesQualified,
      @NonNull TextViewCustomView tvItemCampaignDesSchedule,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignStatusQualified,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignStatusSchedule,
      @NonNull View viewItemCampaignTipQualified, @NonNull View viewItemCampaignTipSchedule) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.llCampaignTipQualified = llCampaignTipQualified;
    this.llCampaignTipSchedule = llCampaignTipSchedule;
    this.tvCampaignTipScheduleStatus = tvCampaignTipScheduleStatus;
    this.tvItemCampaignDesQualified = tvItemCampaignDesQualified;
    this.tvItemCampaignDesSchedule = tvItemCampaignDesSchedule;
    this.tvItemCampaignStatusQualified = tvItemCampaignStatusQualified;
    this.tvItemCampaignStatusSchedule = tvItemCampaignStatusSchedule;
    this.viewItemCampaignTipQualified = viewItemCampaignTipQualified;
    this.viewItemCampaignTipSchedule = viewItemCampaignTipSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without the parent's layout params
    // and left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false here, and any attachment happens through addView on the next lines.
    View root = inflater.inflate(R.layout.layout_campaign_tip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      CardView cvLogin = (CardView) rootView;

      // Each step stores the id before its lookup, so a break leaves id pointing at exactly the
      // view that failed. For example, if llCampaignTipQualified is present but
      // llCampaignTipSchedule is absent, the block is left at the second check and the message
      // names llCampaignTipSchedule.
      id = R.id.llCampaignTipQualified;
      LinearLayout llCampaignTipQualified = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignTipQualified == null) {
        break missingId;
      }

      id = R.id.llCampaignTipSchedule;
      LinearLayout llCampaignTipSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignTipSchedule == null) {
        break missingId;
      }

      id = R.id.tvCampaignTipScheduleStatus;
      TextViewCustomView tvCampaignTipScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTipScheduleStatus == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignDesQualified;
      TextViewCustomView tvItemCampaignDesQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignDesQualified == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignDesSchedule;
      TextViewCustomView tvItemCampaignDesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignDesSchedule == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignStatusQualified;
      TextViewSemiBoldCustomView tvItemCampaignStatusQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignStatusQualified == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignStatusSchedule;
      TextViewSemiBoldCustomView tvItemCampaignStatusSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignStatusSchedule == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignTipQualified;
      View viewItemCampaignTipQualified = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCampaignTipQualified == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignTipSchedule;
      View viewItemCampaignTipSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCampaignTipSchedule == null) {
        break missingId;
      }

      return new LayoutCampaignTipBinding((CardView) rootView, cvLogin, llCampaignTipQualified,
          llCampaignTipSchedule, tvCampaignTipScheduleStatus, tvItemCampaignDesQualified,
          tvItemCampaignDesSchedule, tvItemCampaignStatusQualified, tvItemCampaignStatusSchedule,
          viewItemCampaignTipQualified, viewItemCampaignTipSchedule);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return of bind true whenever it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
