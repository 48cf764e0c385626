/*
 * Binds the item_select_team_member layout: a RelativeLayout root holding a check box and an
 * included sub-layout. The sub-layout is wrapped in its own ItemTeamMemberInformationBinding. bind
 * first checks the check box, then finds the included root by id and delegates to the nested
 * binding's bind. That nested bind can fail for its own children. inflate builds and optionally
 * attaches the tree before calling bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbvSelect;

  /**
   * Nested binding for the included layout, reached through the include's id rather than through
   * individual child views.
   */
  @NonNull
  public final ItemTeamMemberInformationBinding itemAttendeeInfo;

  private ItemSelectTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbvSelect,
      @NonNull ItemTeamMemberInformationBinding itemAttendeeInfo) {
    this.rootView = rootView;
    this.cbvSelect = cbvSelect;
    this.itemAttendeeInfo = itemAttendeeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.item_select_team_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbvSelect;
      CheckBoxCustomView cbvSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbvSelect == null) {
        break missingId;
      }

      id = R.id.itemAttendeeInfo;
      // The included layout's root is fetched as a plain View, because its concrete type is
      // handled by the nested binding.
      View itemAttendeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeInfo == null) {
        break missingId;
      }
      // Any missing view inside the included layout makes this call throw its own
      // NullPointerException, which is not caught here.
      ItemTeamMemberInformationBinding binditemAttendeeInfo = ItemTeamMemberInformationBinding.bind(itemAttendeeInfo);

      return new ItemSelectTeamMemberBinding((RelativeLayout) rootView, cbvSelect,
          binditemAttendeeInfo);
    }
    // Only lookups made in this class reach this point; errors from the nested bind propagate
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
