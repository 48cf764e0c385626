/*
 * Holds typed references to the six child views of the fragment_ev_detail_team layout, whose root
 * is a RelativeLayout. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds every child by id and fails with an exception naming the first one missing, so a
 * returned instance never has a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.ev_management.EvMgmHeaderBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentEvDetailTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddTeamMember;

  @NonNull
  public final EvMgmHeaderBar itemHeader;

  @NonNull
  public final ShadowRecyclerView rvTeamList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewSemiBoldCustomView tvTeamCount;

  @NonNull
  public final View vLineHeader;

  private FragmentEvDetailTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddTeamMember, @NonNull EvMgmHeaderBar itemHeader,
      @NonNull ShadowRecyclerView rvTeamList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextViewSemiBoldCustomView tvTeamCount, @NonNull View vLineHeader) {
    this.rootView = rootView;
    this.fabAddTeamMember = fabAddTeamMember;
    this.itemHeader = itemHeader;
    this.rvTeamList = rvTeamList;
    this.srlRefresh = srlRefresh;
    this.tvTeamCount = tvTeamCount;
    this.vLineHeader = vLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so bind always receives
    // the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_detail_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fabAddTeamMember, itemHeader, rvTeamList, srlRefresh, tvTeamCount,
    // vLineHeader, and each sets id before it runs. The first null breaks out with that id, so
    // later views are not searched.
    missingId: {
      id = R.id.fabAddTeamMember;
      ExtendedFloatingActionButton fabAddTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTeamMember == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      EvMgmHeaderBar itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rvTeamList;
      ShadowRecyclerView rvTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvTeamCount;
      TextViewSemiBoldCustomView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.vLineHeader;
      View vLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEvDetailTeamBinding((RelativeLayout) rootView, fabAddTeamMember, itemHeader,
          rvTeamList, srlRefresh, tvTeamCount, vLineHeader);
    }
    // getResourceName turns the int id into its package:type/entry name. This line is reached only
    // after a break, so the thrown NullPointerException names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
