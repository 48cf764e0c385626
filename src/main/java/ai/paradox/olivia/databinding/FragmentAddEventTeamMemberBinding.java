/*
 * Binds the views of the add-event-team-member layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds every child by id and is the only caller of the private constructor. All six children
 * are required: if any is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddEventTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchBarCustomView edtSearch;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ItemEmptyDataBinding itemEmptyData;

  @NonNull
  public final FooterAppBar itemFooter;

  /**
   * Also a nested binding, built by wrapping the found itemHeader view with
   * AppBarAttributeBinding.bind.
   */
  @NonNull
  public final AppBarAttributeBinding itemHeader;

  @NonNull
  public final RecyclerView rvTeamList;

  private FragmentAddEventTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchBarCustomView edtSearch, @NonNull FrameLayout flConfirm,
      @NonNull ItemEmptyDataBinding itemEmptyData, @NonNull FooterAppBar itemFooter,
      @NonNull AppBarAttributeBinding itemHeader, @NonNull RecyclerView rvTeamList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flConfirm = flConfirm;
    this.itemEmptyData = itemEmptyData;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.rvTeamList = rvTeamList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEventTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEventTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching by hand below keeps root pointing at the inflated layout;
    // LayoutInflater would return parent if it attached. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_event_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEventTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if flConfirm is absent, the block exits after the second lookup with id equal to
    // R.id.flConfirm.
    missingId: {
      id = R.id.edtSearch;
      SearchBarCustomView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.itemEmptyData;
      View itemEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyData == null) {
        break missingId;
      }
      ItemEmptyDataBinding binditemEmptyData = ItemEmptyDataBinding.bind(itemEmptyData);

      id = R.id.itemFooter;
      FooterAppBar itemFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemFooter == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      View itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binditemHeader = AppBarAttributeBinding.bind(itemHeader);

      id = R.id.rvTeamList;
      RecyclerView rvTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamList == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new FragmentAddEventTeamMemberBinding((RelativeLayout) rootView, edtSearch, flConfirm,
          binditemEmptyData, itemFooter, binditemHeader, rvTeamList);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message ends
    // in id/flConfirm in the example above rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
