/*
 * Binds the views of the fragment_campaign_audience_action layout to typed fields. inflate()
 * inflates that layout and hands it to bind(), which looks up each required id under the root and
 * wraps the included filter row in its own ItemCemFilterBinding. It builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first id not found. The root LinearLayout
 * is stored twice, as rootView and as llAudienceAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignAudienceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included filter row, made by ItemCemFilterBinding.bind on the view with that
   * id.
   */
  @NonNull
  public final ItemCemFilterBinding layoutCampaignFilterSelectAll;

  /**
   * Same object as the root view; bind() passes rootView for it and does no lookup.
   */
  @NonNull
  public final LinearLayout llAudienceAction;

  @NonNull
  public final LinearLayout llCampaignAudienceAction;

  @NonNull
  public final LinearLayout llCampaignFilterUsers;

  @NonNull
  public final RelativeLayout rlCampaignAudienceAction;

  @NonNull
  public final RelativeLayout rlCampaignAudienceUser;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  private FragmentCampaignAudienceActionBinding(@NonNull LinearLayout rootView, @NonNull ItemCemFilterBinding layoutCampaignFilterSelectAll, @NonNull LinearLayout llAudienceAction, @NonNull LinearLayout llCampaignAudienceAction, @NonNull LinearLayout llCampaignFilterUsers, @NonNull RelativeLayout rlCampaignAudienceAction, @NonNull RelativeLayout rlCampaignAudienceUser, @NonNull TextViewSemiBoldCustomView tvActionButtonCancel, @NonNull TextViewSemiBoldCustomView tvActionButtonSave) {
    this.rootView = rootView;
    this.layoutCampaignFilterSelectAll = layoutCampaignFilterSelectAll;
    this.llAudienceAction = llAudienceAction;
    this.llCampaignAudienceAction = llCampaignAudienceAction;
    this.llCampaignFilterUsers = llCampaignFilterUsers;
    this.rlCampaignAudienceAction = rlCampaignAudienceAction;
    this.rlCampaignAudienceUser = rlCampaignAudienceUser;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignAudienceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignAudienceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because inflate with attach true returns the
    // parent instead of the layout's root; the root is added afterwards so bind() receives it.
    View root = inflater.inflate(R.layout.fragment_campaign_audience_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignAudienceActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id not found, so
    // control drops to the throw below; a full pass returns from inside.
    missingId: {
      id = R.id.layoutCampaignFilterSelectAll;
      // Searches rootView's descendants for the id; a view missing from the layout gives null.
      View layoutCampaignFilterSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignFilterSelectAll == null) {
        break missingId;
      }
      ItemCemFilterBinding binding_layoutCampaignFilterSelectAll = ItemCemFilterBinding.bind(layoutCampaignFilterSelectAll);

      id = R.id.llCampaignAudienceAction;
      LinearLayout llCampaignAudienceAction = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignAudienceAction == null) {
        break missingId;
      }

      id = R.id.llCampaignFilterUsers;
      LinearLayout llCampaignFilterUsers = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignFilterUsers == null) {
        break missingId;
      }

      id = R.id.rlCampaignAudienceAction;
      RelativeLayout rlCampaignAudienceAction = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignAudienceAction == null) {
        break missingId;
      }

      id = R.id.rlCampaignAudienceUser;
      RelativeLayout rlCampaignAudienceUser = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignAudienceUser == null) {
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

      // rootView is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentCampaignAudienceActionBinding((LinearLayout) rootView, binding_layoutCampaignFilterSelectAll, (LinearLayout) rootView, llCampaignAudienceAction, llCampaignFilterUsers, rlCampaignAudienceAction, rlCampaignAudienceUser, tvActionButtonCancel, tvActionButtonSave);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
