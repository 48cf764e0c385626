/*
 * Binds a RelativeLayout list container holding a CardView and a RecyclerView. bind finds the card
 * and the list by id and reuses the root itself as rlViewList. The holder is built only when both
 * children exist, so getRoot() and rlViewList return the same view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVUsers;

  @NonNull
  public final RecyclerView rCVUsers;

  @NonNull
  public final RelativeLayout rlViewList;

  private LayoutListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVUsers,
      @NonNull RecyclerView rCVUsers, @NonNull RelativeLayout rlViewList) {
    this.rootView = rootView;
    this.cVUsers = cVUsers;
    this.rCVUsers = rCVUsers;
    this.rlViewList = rlViewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    int id;
    // The card is looked up before the list, so a layout missing both reports cVUsers.
    missingId: {
      id = R.id.cVUsers;
      CardView cVUsers = ViewBindings.findChildViewById(rootView, id);
      if (cVUsers == null) {
        break missingId;
      }

      id = R.id.rCVUsers;
      RecyclerView rCVUsers = ViewBindings.findChildViewById(rootView, id);
      if (rCVUsers == null) {
        break missingId;
      }

      // rlViewList is the root, not a child, so it skips the null check; a non-RelativeLayout root
      // throws ClassCastException here, after both lookups succeed.
      RelativeLayout rlViewList = (RelativeLayout) rootView;

      // The root object fills two constructor slots, as rootView and as rlViewList.
      return new LayoutListBinding((RelativeLayout) rootView, cVUsers, rCVUsers, rlViewList);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
