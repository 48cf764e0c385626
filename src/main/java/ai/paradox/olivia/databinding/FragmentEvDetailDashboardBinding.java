/*
 * Binds fragment_ev_detail_dashboard into an immutable holder rooted at a RelativeLayout. inflate
 * builds the tree and passes it to bind, which looks up views by id in a fixed order. Five child
 * views are required: lnHeader, rclContent, rclTab, srlRefreshDashboard and tvWarningCancelled.
 * The first one missing in that order stops binding with an exception that names it. cvContent,
 * itemPhoneHeader and tvTitle are optional and stay null in the holder when absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDetailDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is null when the inflated layout has no cvContent, so callers must check it before
   * use.
   */
  @Nullable
  public final CardView cvContent;

  @Nullable
  public final PhoneHeaderChildView itemPhoneHeader;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final ShadowRecyclerView rclContent;

  @NonNull
  public final RecyclerView rclTab;

  @NonNull
  public final SwipeRefreshLayout srlRefreshDashboard;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvWarningCancelled;

  private FragmentEvDetailDashboardBinding(@NonNull RelativeLayout rootView,
      @Nullable CardView cvContent, @Nullable PhoneHeaderChildView itemPhoneHeader,
      @NonNull LinearLayout lnHeader, @NonNull ShadowRecyclerView rclContent,
      @NonNull RecyclerView rclTab, @NonNull SwipeRefreshLayout srlRefreshDashboard,
      @Nullable TextViewSemiBoldCustomView tvTitle,
      @NonNull TextViewCustomView tvWarningCancelled) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.itemPhoneHeader = itemPhoneHeader;
    this.lnHeader = lnHeader;
    this.rclContent = rclContent;
    this.rclTab = rclTab;
    this.srlRefreshDashboard = srlRefreshDashboard;
    this.tvTitle = tvTitle;
    this.tvWarningCancelled = tvWarningCancelled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.fragment_ev_detail_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The two optional lookups run before any required one and never assign id, so their absence
      // cannot reach the error path.
      CardView cvContent = ViewBindings.findChildViewById(rootView, R.id.cvContent);

      PhoneHeaderChildView itemPhoneHeader = ViewBindings.findChildViewById(rootView,
          R.id.itemPhoneHeader);

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.rclContent;
      ShadowRecyclerView rclContent = ViewBindings.findChildViewById(rootView, id);
      if (rclContent == null) {
        break missingId;
      }

      id = R.id.rclTab;
      RecyclerView rclTab = ViewBindings.findChildViewById(rootView, id);
      if (rclTab == null) {
        break missingId;
      }

      id = R.id.srlRefreshDashboard;
      SwipeRefreshLayout srlRefreshDashboard = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshDashboard == null) {
        break missingId;
      }

      // When this lookup runs, id still holds the srlRefreshDashboard id. That stale value is
      // never reported, because the next required check overwrites id before it can break.
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      id = R.id.tvWarningCancelled;
      TextViewCustomView tvWarningCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCancelled == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentEvDetailDashboardBinding((RelativeLayout) rootView, cvContent, itemPhoneHeader,
          lnHeader, rclContent, rclTab, srlRefreshDashboard, tvTitle, tvWarningCancelled);
    }
    // For example, if lnHeader exists but rclContent does not, the block exits at the second
    // required check and the message names "<package>:id/rclContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
