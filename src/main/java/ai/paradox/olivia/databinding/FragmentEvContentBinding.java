/*
 * Binds the event content screen layout, a ConstraintLayout holding a list, a refresh layout, a
 * search bar, a sort row, a month bar, a filter sub-layout and several no-data views, to typed
 * fields. inflate builds R.layout.fragment_ev_content, and bind resolves each child by id in field
 * order. Fourteen of the sixteen lookups are required and abort on the first null. layoutHeader
 * and tvName are taken as found, so either can be null. The filter view is wrapped in its own
 * LayoutFilterBinding, which resolves that sub-tree's children.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.PreNextMonthView;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView imgSortDropDown;

  @NonNull
  public final PhoneHeaderChildView layoutHeader;

  /**
   * Nested binding wrapping the view found under llFilter, not the raw view itself.
   */
  @NonNull
  public final LayoutFilterBinding llFilter;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSort;

  @NonNull
  public final LinearLayout lnTakeMeToTheWeb;

  @NonNull
  public final PreNextMonthView pnMonthBar;

  @NonNull
  public final ShadowRecyclerView rcvEvContent;

  @NonNull
  public final SearchBarCustomView sbSearchBar;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoDataCondition;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoDataDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoResult;

  @NonNull
  public final TextViewCustomView tvSort;

  private FragmentEvContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoData, @NonNull ImageView imgSortDropDown,
      @NonNull PhoneHeaderChildView layoutHeader, @NonNull LayoutFilterBinding llFilter,
      @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnSort,
      @NonNull LinearLayout lnTakeMeToTheWeb, @NonNull PreNextMonthView pnMonthBar,
      @NonNull ShadowRecyclerView rcvEvContent, @NonNull SearchBarCustomView sbSearchBar,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvNoDataCondition,
      @NonNull TextViewSemiBoldCustomView tvNoDataDes,
      @NonNull TextViewSemiBoldCustomView tvNoResult, @NonNull TextViewCustomView tvSort) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.imgSortDropDown = imgSortDropDown;
    this.layoutHeader = layoutHeader;
    this.llFilter = llFilter;
    this.lnNoData = lnNoData;
    this.lnSort = lnSort;
    this.lnTakeMeToTheWeb = lnTakeMeToTheWeb;
    this.pnMonthBar = pnMonthBar;
    this.rcvEvContent = rcvEvContent;
    this.sbSearchBar = sbSearchBar;
    this.srlRefresh = srlRefresh;
    this.tvName = tvName;
    this.tvNoDataCondition = tvNoDataCondition;
    this.tvNoDataDes = tvNoDataDes;
    this.tvNoResult = tvNoResult;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_content, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above only borrowed
    // its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the exception with the resource
    // that failed. The order of the checks decides which view is reported when several are absent:
    // if both lnSort and tvSort are missing, lnSort is named.
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.imgSortDropDown;
      ImageView imgSortDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSortDropDown == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // No null check follows, so a missing header does not abort bind and null is passed on to
      // the constructor.
      PhoneHeaderChildView layoutHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llFilter;
      View llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a non-null view.
      LayoutFilterBinding binding_llFilter = LayoutFilterBinding.bind(llFilter);

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnSort;
      LinearLayout lnSort = ViewBindings.findChildViewById(rootView, id);
      if (lnSort == null) {
        break missingId;
      }

      id = R.id.lnTakeMeToTheWeb;
      LinearLayout lnTakeMeToTheWeb = ViewBindings.findChildViewById(rootView, id);
      if (lnTakeMeToTheWeb == null) {
        break missingId;
      }

      id = R.id.pnMonthBar;
      PreNextMonthView pnMonthBar = ViewBindings.findChildViewById(rootView, id);
      if (pnMonthBar == null) {
        break missingId;
      }

      id = R.id.rcvEvContent;
      ShadowRecyclerView rcvEvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvContent == null) {
        break missingId;
      }

      id = R.id.sbSearchBar;
      SearchBarCustomView sbSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (sbSearchBar == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Optional like layoutHeader: a null here is kept and passed to the constructor.
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNoDataCondition;
      TextViewSemiBoldCustomView tvNoDataCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataCondition == null) {
        break missingId;
      }

      id = R.id.tvNoDataDes;
      TextViewSemiBoldCustomView tvNoDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDes == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextViewSemiBoldCustomView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextViewCustomView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Values of the same type,
      // such as the four TextViewSemiBoldCustomView views or the three LinearLayouts, would be
      // swapped silently if reordered.
      return new FragmentEvContentBinding((ConstraintLayout) rootView, imgNoData, imgSortDropDown,
          layoutHeader, binding_llFilter, lnNoData, lnSort, lnTakeMeToTheWeb, pnMonthBar,
          rcvEvContent, sbSearchBar, srlRefresh, tvName, tvNoDataCondition, tvNoDataDes, tvNoResult,
          tvSort);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
