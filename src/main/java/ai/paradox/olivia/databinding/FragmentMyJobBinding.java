/*
 * Binds the fragment_my_job layout, whose root is a LinearLayout, to typed final fields. inflate
 * builds the tree and delegates to bind. bind finds each id in order and requires seven views:
 * itemSearchBar, ivJobFiltering, llJobsNoData, rCVJobs, rlJobName, swipeRefreshJobs and
 * tvMyJobNoData. It lets the rest be null. The itemFilterByJobStatus subtree is not stored as a
 * view but wrapped in its own ItemJobFilterAppliedBinding. The private constructor stores the
 * results, so the instance is a fixed snapshot of the lookups made at bind time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyJobBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to LinearLayout only after every required lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView imgJobNoData;

  /**
   * This holds a nested binding rather than a view. It is null when bind found no view with this
   * id.
   */
  @Nullable
  public final ItemJobFilterAppliedBinding itemFilterByJobStatus;

  @NonNull
  public final SearchBarCustomView itemSearchBar;

  @NonNull
  public final AppCompatImageView ivJobFiltering;

  @Nullable
  public final AppCompatImageView ivLocation;

  @Nullable
  public final View jobFilteringSourceView;

  @NonNull
  public final LinearLayout llJobsNoData;

  @Nullable
  public final View locationSourceView;

  @NonNull
  public final RecyclerView rCVJobs;

  @Nullable
  public final RelativeLayout rlJobFiltering;

  /**
   * This field is required even though it is typed only as View. bind fails if no view carries
   * this id, whatever class that view has.
   */
  @NonNull
  public final View rlJobName;

  @Nullable
  public final SelectCustomView svLocation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshJobs;

  @Nullable
  public final TextViewSemiBoldCustomView tvJobFilteringNumber;

  @NonNull
  public final TextViewSemiBoldCustomView tvMyJobNoData;

  @Nullable
  public final TextViewSemiBoldCustomView tvMyJobTitle;

  /**
   * The constructor is private, so every instance passes through bind's checks. Its argument order
   * must match the call at the end of bind.
   */
  private FragmentMyJobBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatImageView imgJobNoData,
      @Nullable ItemJobFilterAppliedBinding itemFilterByJobStatus,
      @NonNull SearchBarCustomView itemSearchBar, @NonNull AppCompatImageView ivJobFiltering,
      @Nullable AppCompatImageView ivLocation, @Nullable View jobFilteringSourceView,
      @NonNull LinearLayout llJobsNoData, @Nullable View locationSourceView,
      @NonNull RecyclerView rCVJobs, @Nullable RelativeLayout rlJobFiltering, @NonNull View rlJobName,
      @Nullable SelectCustomView svLocation, @NonNull SwipeRefreshLayout swipeRefreshJobs,
      @Nullable TextViewSemiBoldCustomView tvJobFilteringNumber,
      @NonNull TextViewSemiBoldCustomView tvMyJobNoData,
      @Nullable TextViewSemiBoldCustomView tvMyJobTitle) {
    this.rootView = rootView;
    this.imgJobNoData = imgJobNoData;
    this.itemFilterByJobStatus = itemFilterByJobStatus;
    this.itemSearchBar = itemSearchBar;
    this.ivJobFiltering = ivJobFiltering;
    this.ivLocation = ivLocation;
    this.jobFilteringSourceView = jobFilteringSourceView;
    this.llJobsNoData = llJobsNoData;
    this.locationSourceView = locationSourceView;
    this.rCVJobs = rCVJobs;
    this.rlJobFiltering = rlJobFiltering;
    this.rlJobName = rlJobName;
    this.svLocation = svLocation;
    this.swipeRefreshJobs = swipeRefreshJobs;
    this.tvJobFilteringNumber = tvJobFilteringNumber;
    this.tvMyJobNoData = tvMyJobNoData;
    this.tvMyJobTitle = tvMyJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root rather than the parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_job, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJobBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id; optional views may be null.
    int id;
    // Optional lookups also overwrite id, but each required lookup reassigns id just before its
    // check. For example, if llJobsNoData is absent, the earlier lookups of ivLocation and
    // jobFilteringSourceView do not affect the message, which names llJobsNoData.
    missingId: {
      id = R.id.imgJobNoData;
      AppCompatImageView imgJobNoData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.itemFilterByJobStatus;
      // The subtree is fetched as a plain View because the nested binding class resolves the views
      // inside it.
      View itemFilterByJobStatus = ViewBindings.findChildViewById(rootView, id);
      ItemJobFilterAppliedBinding itemFilterByJobStatusBinding;
      if (itemFilterByJobStatus != null) {
        // The nested bind runs at once, so any exception it throws leaves this method before the
        // later lookups run.
        itemFilterByJobStatusBinding = ItemJobFilterAppliedBinding.bind(itemFilterByJobStatus);
      } else {
        // A missing subtree is allowed here, and the field is left null.
        itemFilterByJobStatusBinding = null;
      }

      id = R.id.itemSearchBar;
      SearchBarCustomView itemSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBar == null) {
        break missingId;
      }

      id = R.id.ivJobFiltering;
      AppCompatImageView ivJobFiltering = ViewBindings.findChildViewById(rootView, id);
      if (ivJobFiltering == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.jobFilteringSourceView;
      View jobFilteringSourceView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llJobsNoData;
      LinearLayout llJobsNoData = ViewBindings.findChildViewById(rootView, id);
      if (llJobsNoData == null) {
        break missingId;
      }

      id = R.id.locationSourceView;
      View locationSourceView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVJobs;
      RecyclerView rCVJobs = ViewBindings.findChildViewById(rootView, id);
      if (rCVJobs == null) {
        break missingId;
      }

      id = R.id.rlJobFiltering;
      RelativeLayout rlJobFiltering = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlJobName;
      View rlJobName = ViewBindings.findChildViewById(rootView, id);
      if (rlJobName == null) {
        break missingId;
      }

      id = R.id.svLocation;
      SelectCustomView svLocation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.swipeRefreshJobs;
      SwipeRefreshLayout swipeRefreshJobs = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshJobs == null) {
        break missingId;
      }

      id = R.id.tvJobFilteringNumber;
      TextViewSemiBoldCustomView tvJobFilteringNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvMyJobNoData;
      TextViewSemiBoldCustomView tvMyJobNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJobNoData == null) {
        break missingId;
      }

      id = R.id.tvMyJobTitle;
      TextViewSemiBoldCustomView tvMyJobTitle = ViewBindings.findChildViewById(rootView, id);

      // The root is cast only after all required views are found. A tree whose root is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentMyJobBinding((LinearLayout) rootView, imgJobNoData,
          itemFilterByJobStatusBinding, itemSearchBar, ivJobFiltering, ivLocation,
          jobFilteringSourceView, llJobsNoData, locationSourceView, rCVJobs, rlJobFiltering,
          rlJobName, svLocation, swipeRefreshJobs, tvJobFilteringNumber, tvMyJobNoData,
          tvMyJobTitle);
    }
    // id still names the first required view that was not found, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
