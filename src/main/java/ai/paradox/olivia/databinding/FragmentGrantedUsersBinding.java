/*
 * Binds R.layout.fragment_granted_users, a RelativeLayout root with a RecyclerView and an
 * empty-data text view, both required. inflate creates the tree and always ends in bind. bind
 * checks each child in turn, then builds the instance through the private constructor. Callers get
 * both views as final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGrantedUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required list view: a layout without it fails in bind rather than yielding a null field.
   */
  @NonNull
  public final RecyclerView rvGrantedUsers;

  @NonNull
  public final TextViewCustomView tvEmptyData;

  private FragmentGrantedUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGrantedUsers, @NonNull TextViewCustomView tvEmptyData) {
    this.rootView = rootView;
    this.rvGrantedUsers = rvGrantedUsers;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrantedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrantedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always receives the layout's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_granted_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrantedUsersBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below.
    int id;
    missingId: {
      // rvGrantedUsers is checked first, so if both children are missing the exception names
      // rvGrantedUsers. If only tvEmptyData is missing, the exception names tvEmptyData.
      id = R.id.rvGrantedUsers;
      RecyclerView rvGrantedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantedUsers == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextViewCustomView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new FragmentGrantedUsersBinding((RelativeLayout) rootView, rvGrantedUsers,
          tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
