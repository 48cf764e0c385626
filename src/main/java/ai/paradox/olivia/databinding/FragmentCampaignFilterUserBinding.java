/*
 * Gives typed access to the views of the fragment_campaign_filter_user layout: two LinearLayout
 * containers and three semibold text views, each held directly with no child binding. inflate
 * builds the layout and hands the root to bind. bind finds each view by id in a fixed order and
 * throws a NullPointerException naming the first missing one. Two of its ids, tvActionButtonCancel
 * and tvActionButtonSave, are also looked up by FragmentCampaignFilterBinding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignFilterUserBinding implements ViewBinding {
  /**
   * Root of the bound tree. No other field refers to it, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCampaignFilterUserAction;

  @NonNull
  public final LinearLayout llCampaignFilterUsers;

  /**
   * Uses the same ids as the action buttons in FragmentCampaignFilterBinding. Each binding
   * searches only beneath its own root, so the shared ids do not clash.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignFilterUser;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentCampaignFilterUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignFilterUserAction, @NonNull LinearLayout llCampaignFilterUsers,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
      @NonNull TextViewSemiBoldCustomView tvCampaignFilterUser) {
    this.rootView = rootView;
    this.llCampaignFilterUserAction = llCampaignFilterUserAction;
    this.llCampaignFilterUsers = llCampaignFilterUsers;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.tvCampaignFilterUser = tvCampaignFilterUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_filter_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding bind(@NonNull View rootView) {
    // The id being looked up. After a failed lookup it names the missing view for the message
    // below.
    int id;
    missingId: {
      // Lookups run in this order. Example: if both tvActionButtonSave and tvCampaignFilterUser
      // are missing, only tvActionButtonSave is reported.
      id = R.id.llCampaignFilterUserAction;
      LinearLayout llCampaignFilterUserAction = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilterUserAction == null) {
        break missingId;
      }

      id = R.id.llCampaignFilterUsers;
      LinearLayout llCampaignFilterUsers = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilterUsers == null) {
        break missingId;
      }

      id = R.id.tvActionButtonCancel;
      TextViewSemiBoldCustomView tvActionButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvActionButtonSave;
      TextViewSemiBoldCustomView tvActionButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonSave == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterUser;
      TextViewSemiBoldCustomView tvCampaignFilterUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFilterUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCampaignFilterUserBinding((LinearLayout) rootView,
          llCampaignFilterUserAction, llCampaignFilterUsers, tvActionButtonCancel, tvActionButtonSave,
          tvCampaignFilterUser);
    }
    // Converts the failed numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
