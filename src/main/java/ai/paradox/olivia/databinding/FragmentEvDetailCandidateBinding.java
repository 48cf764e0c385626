/*
 * Binds fragment_ev_detail_candidate to an immutable holder of its views. inflate creates the view
 * tree, and bind looks up each view by id in a fixed order and passes them all to the private
 * constructor. Ten child views are required. Two of them, itemEmptyData and llFilter, are included
 * sub-layouts, and each is wrapped in its own binding type by calling that type's bind on the
 * found view. itemPhoneHeader and tvTitle are looked up without touching id, so a layout lacking
 * them still binds. Callers must null-check those two fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentEvDetailCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchBarCustomView edtSearch;

  @NonNull
  public final ExtendedFloatingActionButton fabAddCandidate;

  @NonNull
  public final AppCompatImageView imgExport;

  /**
   * Holds the binding object for the empty-data sub-layout, not the raw included view.
   */
  @NonNull
  public final ItemEmptyDataBinding itemEmptyData;

  /**
   * Null when no view with this id exists under the root; bind does not treat that as an error.
   */
  @Nullable
  public final PhoneHeaderChildView itemPhoneHeader;

  @NonNull
  public final LayoutFilterBinding llFilter;

  @NonNull
  public final RelativeLayout rlCandidateCount;

  @NonNull
  public final RelativeLayout rvCandidateToolBar;

  @NonNull
  public final ShadowRecyclerView rvCandidates;

  @NonNull
  public final SwipeRefreshLayout srCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidateCount;

  /**
   * Like itemPhoneHeader, this may be null whenever the inflated layout has no tvTitle.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  private FragmentEvDetailCandidateBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchBarCustomView edtSearch, @NonNull ExtendedFloatingActionButton fabAddCandidate,
      @NonNull AppCompatImageView imgExport, @NonNull ItemEmptyDataBinding itemEmptyData,
      @Nullable PhoneHeaderChildView itemPhoneHeader, @NonNull LayoutFilterBinding llFilter,
      @NonNull RelativeLayout rlCandidateCount, @NonNull RelativeLayout rvCandidateToolBar,
      @NonNull ShadowRecyclerView rvCandidates, @NonNull SwipeRefreshLayout srCandidates,
      @NonNull TextViewSemiBoldCustomView tvCandidateCount,
      @Nullable TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fabAddCandidate = fabAddCandidate;
    this.imgExport = imgExport;
    this.itemEmptyData = itemEmptyData;
    this.itemPhoneHeader = itemPhoneHeader;
    this.llFilter = llFilter;
    this.rlCandidateCount = rlCandidateCount;
    this.rvCandidateToolBar = rvCandidateToolBar;
    this.rvCandidates = rvCandidates;
    this.srCandidates = srCandidates;
    this.tvCandidateCount = tvCandidateCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters; the
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_ev_detail_candidate, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailCandidateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edtSearch;
      SearchBarCustomView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fabAddCandidate;
      ExtendedFloatingActionButton fabAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgExport;
      AppCompatImageView imgExport = ViewBindings.findChildViewById(rootView, id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.itemEmptyData;
      // Here bind only checks that the included view exists; ItemEmptyDataBinding.bind then
      // resolves that sub-layout's own children.
      View itemEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyData == null) {
        break missingId;
      }
      ItemEmptyDataBinding binditemEmptyData = ItemEmptyDataBinding.bind(itemEmptyData);

      // This lookup is optional and does not set id, so a missing header neither stops binding nor
      // can be named in the error message.
      PhoneHeaderChildView itemPhoneHeader = ViewBindings.findChildViewById(rootView,
          R.id.itemPhoneHeader);

      id = R.id.llFilter;
      View llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }
      // This wraps the filter sub-layout the same way as itemEmptyData: presence is checked above,
      // and the inner views are resolved by LayoutFilterBinding.bind.
      LayoutFilterBinding bindllFilter = LayoutFilterBinding.bind(llFilter);

      id = R.id.rlCandidateCount;
      RelativeLayout rlCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCandidateCount == null) {
        break missingId;
      }

      id = R.id.rvCandidateToolBar;
      RelativeLayout rvCandidateToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateToolBar == null) {
        break missingId;
      }

      id = R.id.rvCandidates;
      ShadowRecyclerView rvCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidates == null) {
        break missingId;
      }

      id = R.id.srCandidates;
      SwipeRefreshLayout srCandidates = ViewBindings.findChildViewById(rootView, id);
      if (srCandidates == null) {
        break missingId;
      }

      id = R.id.tvCandidateCount;
      TextViewSemiBoldCustomView tvCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateCount == null) {
        break missingId;
      }

      // This lookup is optional, like itemPhoneHeader. It comes after the last required check, so
      // id is not needed for it.
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentEvDetailCandidateBinding((RelativeLayout) rootView, edtSearch, fabAddCandidate,
          imgExport, binditemEmptyData, itemPhoneHeader, bindllFilter, rlCandidateCount,
          rvCandidateToolBar, rvCandidates, srCandidates, tvCandidateCount, tvTitle);
    }
    // Only the first missing view in lookup order is reported. For example, if both edtSearch and
    // rvCandidates are absent, the block exits at edtSearch, so the message names
    // "<package>:id/edtSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
