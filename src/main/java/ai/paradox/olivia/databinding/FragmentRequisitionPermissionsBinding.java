/*
 * Gives typed references to the views of the requisition permissions layout, so fragment code can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by resource ID, wraps the four included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. The root is stored twice, as rootView and as
 * rlContainer. If any required ID has no view, bind throws a NullPointerException naming that
 * resource and returns no binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRequisitionPermissionsBinding implements ViewBinding {
  /**
   * Same object as rlContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout's binding, built in bind from the view with this ID, not the raw
   * view.
   */
  @NonNull
  public final AppBarUpcomingActionBinding llHeader;

  @NonNull
  public final ItemEmptyDataBinding llNoData;

  @NonNull
  public final LayoutSearchViewUserBinding llSearchBar;

  @NonNull
  public final ItemRequisitionAssignedBinding llTitle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvRequisitionAssigned;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private FragmentRequisitionPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarUpcomingActionBinding llHeader, @NonNull ItemEmptyDataBinding llNoData,
      @NonNull LayoutSearchViewUserBinding llSearchBar,
      @NonNull ItemRequisitionAssignedBinding llTitle, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvRequisitionAssigned, @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llNoData = llNoData;
    this.llSearchBar = llSearchBar;
    this.llTitle = llTitle;
    this.rlContainer = rlContainer;
    this.rvRequisitionAssigned = rvRequisitionAssigned;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitionPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitionPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here. When
    // attachToParent is true the root is added just below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requisition_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitionPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out past the return. id then still holds the ID
    // just tried, so the code after the block can name it.
    missingId: {
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      AppBarUpcomingActionBinding binding_llHeader = AppBarUpcomingActionBinding.bind(llHeader);

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      ItemEmptyDataBinding binding_llNoData = ItemEmptyDataBinding.bind(llNoData);

      id = R.id.llSearchBar;
      View llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }
      LayoutSearchViewUserBinding binding_llSearchBar = LayoutSearchViewUserBinding.bind(llSearchBar);

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      ItemRequisitionAssignedBinding binding_llTitle = ItemRequisitionAssignedBinding.bind(llTitle);

      // The root itself serves as the container, with no lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvRequisitionAssigned;
      RecyclerView rvRequisitionAssigned = ViewBindings.findChildViewById(rootView, id);
      if (rvRequisitionAssigned == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRequisitionPermissionsBinding((RelativeLayout) rootView, binding_llHeader,
          binding_llNoData, binding_llSearchBar, binding_llTitle, rlContainer, rvRequisitionAssigned,
          tvTitle);
    }
    // Example: if R.id.tvTitle finds no view, every earlier lookup has passed and id still holds
    // R.id.tvTitle, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
