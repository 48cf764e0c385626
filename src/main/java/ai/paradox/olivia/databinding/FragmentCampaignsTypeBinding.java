/*
 * Binds the inflated fragment_campaigns_type layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads create the view tree and pass its root to bind, which checks nine
 * child ids in order and uses the root itself for llInboxShowCampaigns. Every field is required,
 * so a successful bind never leaves one null. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private. It holds references and no other
 * state.
 */
public final class FragmentCampaignsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSemiBoldView edtCampaignName;

  @NonNull
  public final ImageView imgCampaignsTypeOption;

  @NonNull
  public final LinearLayout llCampaignName;

  @NonNull
  public final LinearLayout llCampaignType;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llInboxShowCampaigns;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignAddCandidate;

  @NonNull
  public final TextViewCustomView tvCampaignsDeclined;

  @NonNull
  public final TextViewCustomView tvCampaignsEngaged;

  @NonNull
  public final TextViewCustomView tvCampaignsPending;

  @NonNull
  public final TextViewCustomView tvCampaignsResponse;

  private FragmentCampaignsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSemiBoldView edtCampaignName, @NonNull ImageView imgCampaignsTypeOption,
      @NonNull LinearLayout llCampaignName, @NonNull LinearLayout llCampaignType,
      @NonNull LinearLayout llInboxShowCampaigns,
      @NonNull TextViewSemiBoldCustomView tvCampaignAddCandidate,
      @NonNull TextViewCustomView tvCampaignsDeclined,
      @NonNull TextViewCustomView tvCampaignsEngaged,
      @NonNull TextViewCustomView tvCampaignsPending,
      @NonNull TextViewCustomView tvCampaignsResponse) {
    this.rootView = rootView;
    this.edtCampaignName = edtCampaignName;
    this.imgCampaignsTypeOption = imgCampaignsTypeOption;
    this.llCampaignName = llCampaignName;
    this.llCampaignType = llCampaignType;
    this.llInboxShowCampaigns = llInboxShowCampaigns;
    this.tvCampaignAddCandidate = tvCampaignAddCandidate;
    this.tvCampaignsDeclined = tvCampaignsDeclined;
    this.tvCampaignsEngaged = tvCampaignsEngaged;
    this.tvCampaignsPending = tvCampaignsPending;
    this.tvCampaignsResponse = tvCampaignsResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. Attaching, if requested, is done
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaigns_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first required view that is missing sets the reported
   * id. For example, if llCampaignName and tvCampaignsPending are both absent, the message names
   * llCampaignName.
   */
  @NonNull
  public static FragmentCampaignsTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.edtCampaignName;
      EditTextSemiBoldView edtCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignName == null) {
        break missingId;
      }

      id = R.id.imgCampaignsTypeOption;
      ImageView imgCampaignsTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignsTypeOption == null) {
        break missingId;
      }

      id = R.id.llCampaignName;
      LinearLayout llCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignName == null) {
        break missingId;
      }

      id = R.id.llCampaignType;
      LinearLayout llCampaignType = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignType == null) {
        break missingId;
      }

      // The root cast comes partway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, but only after edtCampaignName through llCampaignType have been
      // found.
      LinearLayout llInboxShowCampaigns = (LinearLayout) rootView;

      id = R.id.tvCampaignAddCandidate;
      TextViewSemiBoldCustomView tvCampaignAddCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignAddCandidate == null) {
        break missingId;
      }

      id = R.id.tvCampaignsDeclined;
      TextViewCustomView tvCampaignsDeclined = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsDeclined == null) {
        break missingId;
      }

      id = R.id.tvCampaignsEngaged;
      TextViewCustomView tvCampaignsEngaged = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsEngaged == null) {
        break missingId;
      }

      id = R.id.tvCampaignsPending;
      TextViewCustomView tvCampaignsPending = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsPending == null) {
        break missingId;
      }

      id = R.id.tvCampaignsResponse;
      TextViewCustomView tvCampaignsResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsResponse == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their views, so every field of the new
      // binding is non-null.
      return new FragmentCampaignsTypeBinding((LinearLayout) rootView, edtCampaignName,
          imgCampaignsTypeOption, llCampaignName, llCampaignType, llInboxShowCampaigns,
          tvCampaignAddCandidate, tvCampaignsDeclined, tvCampaignsEngaged, tvCampaignsPending,
          tvCampaignsResponse);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
