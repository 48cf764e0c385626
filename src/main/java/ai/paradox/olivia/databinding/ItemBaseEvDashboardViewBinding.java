/*
 * Binds the item_base_ev_dashboard_view layout, whose root must be a LinearLayout, to thirteen
 * fields: eleven required descendant views found by ID, one optional descendant, and the root
 * exposed a second time. Both inflate methods end in bind, which runs the lookups in field order
 * and throws a NullPointerException naming the first required ID that is missing. The optional
 * tvActionOffline lookup sits between required ones but is never checked, so its absence leaves
 * that one field null and nothing else changes.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBaseEvDashboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final FrameLayout flItemContent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgTabIcon;

  @NonNull
  public final LinearLayout lnItemBaseEvDashboardView;

  @NonNull
  public final LinearLayout lnTopRightAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvAction;

  @Nullable
  public final TextViewSemiBoldCustomView tvActionOffline;

  @NonNull
  public final TextViewSemiBoldCustomView tvCount;

  @NonNull
  public final TextViewSemiBoldCustomView tvExpandCollapse;

  @NonNull
  public final TextViewSemiBoldCustomView tvTabName;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewSchedule;

  /**
   * Called only from bind after the required lookups succeed, so tvActionOffline is the only
   * argument that may be null.
   */
  private ItemBaseEvDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull FrameLayout flItemContent,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgTabIcon, @NonNull LinearLayout lnItemBaseEvDashboardView,
      @NonNull LinearLayout lnTopRightAction, @NonNull TextViewSemiBoldCustomView tvAction,
      @Nullable TextViewSemiBoldCustomView tvActionOffline,
      @NonNull TextViewSemiBoldCustomView tvCount,
      @NonNull TextViewSemiBoldCustomView tvExpandCollapse,
      @NonNull TextViewSemiBoldCustomView tvTabName,
      @NonNull TextViewSemiBoldCustomView tvViewSchedule) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.flItemContent = flItemContent;
    this.imgArrow = imgArrow;
    this.imgInfo = imgInfo;
    this.imgTabIcon = imgTabIcon;
    this.lnItemBaseEvDashboardView = lnItemBaseEvDashboardView;
    this.lnTopRightAction = lnTopRightAction;
    this.tvAction = tvAction;
    this.tvActionOffline = tvActionOffline;
    this.tvCount = tvCount;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvTabName = tvTabName;
    this.tvViewSchedule = tvViewSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseEvDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseEvDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root; the flag is
    // honoured by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_ev_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseEvDashboardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling off the end of this block is impossible, since it ends in a return; any break jumps
    // to the error code with id left at the ID that failed.
    missingId: {
      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.flItemContent;
      FrameLayout flItemContent = ViewBindings.findChildViewById(rootView, id);
      if (flItemContent == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgTabIcon;
      AppCompatImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      // Cast rather than looked up because the root is not among the views findChildViewById
      // searches; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnItemBaseEvDashboardView = (LinearLayout) rootView;

      id = R.id.lnTopRightAction;
      LinearLayout lnTopRightAction = ViewBindings.findChildViewById(rootView, id);
      if (lnTopRightAction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextViewSemiBoldCustomView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextViewSemiBoldCustomView tvActionOffline = ViewBindings.findChildViewById(rootView, R.id.tvActionOffline);

      // id is reassigned here after the optional lookup, which left it at R.id.tvAction; since
      // that lookup cannot break, the stale value is never reported.
      id = R.id.tvCount;
      TextViewSemiBoldCustomView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpandCollapse;
      TextViewSemiBoldCustomView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextViewSemiBoldCustomView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tvViewSchedule;
      TextViewSemiBoldCustomView tvViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSchedule == null) {
        break missingId;
      }

      // This cast matches the one above, so rootView and lnItemBaseEvDashboardView end up as the
      // same LinearLayout.
      return new ItemBaseEvDashboardViewBinding((LinearLayout) rootView, ctlHeader, flItemContent,
          imgArrow, imgInfo, imgTabIcon, lnItemBaseEvDashboardView, lnTopRightAction, tvAction,
          tvActionOffline, tvCount, tvExpandCollapse, tvTabName, tvViewSchedule);
    }
    // Example: if only tvTabName is absent, the nine required lookups before it pass, the break
    // happens with id equal to R.id.tvTabName, and that resource's full name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
