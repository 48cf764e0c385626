/*
 * Wraps the inflated item_ev_db_engagement_detail layout and keeps direct references to its frame
 * container and title text view, so callers skip repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each required child by id. The binding is only
 * constructed once every child is found, and bind casts the root to ConstraintLayout, so the
 * layout's root must be of that type.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbEngagementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEngagementDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemEvDbEngagementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEngagementDetail, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.flEngagementDetail = flEngagementDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbEngagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbEngagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so it can supply layout params
    // for the root. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ev_db_engagement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbEngagementDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. On a break, id therefore names the first absent
    // view, checked in field order.
    missingId: {
      id = R.id.flEngagementDetail;
      FrameLayout flEngagementDetail = ViewBindings.findChildViewById(rootView, id);
      if (flEngagementDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEvDbEngagementDetailBinding((ConstraintLayout) rootView, flEngagementDetail,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
