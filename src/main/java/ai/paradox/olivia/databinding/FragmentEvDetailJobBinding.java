/*
 * Binds fragment_ev_detail_job to an immutable holder whose root is a RelativeLayout. inflate
 * creates the tree, and bind checks six child views in a fixed order: header bar, no-data view,
 * warning, job list, refresh layout and count label. The warning view is an included sub-layout
 * and is wrapped in ItemWarningBinding. Every field is required, so every field of a holder that
 * bind returns is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.ev_management.EvMgmHeaderBar;
import ai.paradox.olivia.custom.type1.NoDataCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDetailJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvMgmHeaderBar itemHeader;

  @NonNull
  public final NoDataCustomView itemNoData;

  /**
   * Holds the binding of the included warning sub-layout rather than the raw view.
   */
  @NonNull
  public final ItemWarningBinding itemWarning;

  @NonNull
  public final ShadowRecyclerView rvJobList;

  @NonNull
  public final SwipeRefreshLayout srJobList;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobCount;

  private FragmentEvDetailJobBinding(@NonNull RelativeLayout rootView,
      @NonNull EvMgmHeaderBar itemHeader, @NonNull NoDataCustomView itemNoData,
      @NonNull ItemWarningBinding itemWarning, @NonNull ShadowRecyclerView rvJobList,
      @NonNull SwipeRefreshLayout srJobList, @NonNull TextViewSemiBoldCustomView tvJobCount) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemNoData = itemNoData;
    this.itemWarning = itemWarning;
    this.rvJobList = rvJobList;
    this.srJobList = srJobList;
    this.tvJobCount = tvJobCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters; attaching
    // happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_ev_detail_job, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailJobBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemHeader;
      EvMgmHeaderBar itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemNoData;
      NoDataCustomView itemNoData = ViewBindings.findChildViewById(rootView, id);
      if (itemNoData == null) {
        break missingId;
      }

      id = R.id.itemWarning;
      View itemWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemWarning == null) {
        break missingId;
      }
      // The presence of itemWarning is checked above; ItemWarningBinding.bind then resolves the
      // inner views of the sub-layout.
      ItemWarningBinding binditemWarning = ItemWarningBinding.bind(itemWarning);

      id = R.id.rvJobList;
      ShadowRecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.srJobList;
      SwipeRefreshLayout srJobList = ViewBindings.findChildViewById(rootView, id);
      if (srJobList == null) {
        break missingId;
      }

      id = R.id.tvJobCount;
      TextViewSemiBoldCustomView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentEvDetailJobBinding((RelativeLayout) rootView, itemHeader, itemNoData,
          binditemWarning, rvJobList, srJobList, tvJobCount);
    }
    // The message names the first absent view in lookup order. For example, if only tvJobCount is
    // missing, the five earlier checks pass and the message ends in "<package>:id/tvJobCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
