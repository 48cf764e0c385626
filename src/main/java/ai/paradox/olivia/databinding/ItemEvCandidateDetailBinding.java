/*
 * Binds R.layout.item_ev_candidate_detail, a ConstraintLayout root, to typed references for its
 * images, containers and status text, plus three nested bindings. bind looks up each child by ID
 * in a fixed order. For a nested binding it finds the container view first and then hands that
 * view to the matching class's bind, so the nested objects are created along with this one. A
 * missing required ID stops the sequence and raises a NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvCandidateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so no ID
   * can be missing for it.
   */
  @NonNull
  public final ConstraintLayout cLRoot;

  @NonNull
  public final AppCompatImageView imgMultiApp;

  @NonNull
  public final AppCompatImageView imgMultiAppDropDown;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  /**
   * Holds the binding returned by ItemUserCommonBinding.bind for the view found under
   * R.id.itemCandidateInfo.
   */
  @NonNull
  public final ItemUserCommonBinding itemCandidateInfo;

  @NonNull
  public final ItemSingleStatusBinding itemJobTitleStatus;

  @NonNull
  public final ItemSingleStatusBinding itemPhoneNumberStatus;

  @NonNull
  public final LinearLayout llMultiAppContainer;

  @NonNull
  public final RelativeLayout rlMultiApp;

  @NonNull
  public final TextViewCustomView tvMultiAppCount;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  private ItemEvCandidateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLRoot, @NonNull AppCompatImageView imgMultiApp,
      @NonNull AppCompatImageView imgMultiAppDropDown,
      @NonNull AppCompatImageView imgRightArrow,
      @NonNull ItemUserCommonBinding itemCandidateInfo,
      @NonNull ItemSingleStatusBinding itemJobTitleStatus,
      @NonNull ItemSingleStatusBinding itemPhoneNumberStatus, @NonNull LinearLayout llMultiAppContainer,
      @NonNull RelativeLayout rlMultiApp, @NonNull TextViewCustomView tvMultiAppCount,
      @NonNull TextViewSemiBoldCustomView tvStatus) {
    this.rootView = rootView;
    this.cLRoot = cLRoot;
    this.imgMultiApp = imgMultiApp;
    this.imgMultiAppDropDown = imgMultiAppDropDown;
    this.imgRightArrow = imgRightArrow;
    this.itemCandidateInfo = itemCandidateInfo;
    this.itemJobTitleStatus = itemJobTitleStatus;
    this.itemPhoneNumberStatus = itemPhoneNumberStatus;
    this.llMultiAppContainer = llMultiAppContainer;
    this.rlMultiApp = rlMultiApp;
    this.tvMultiAppCount = tvMultiAppCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvCandidateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvCandidateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. If attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ev_candidate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvCandidateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup, so it has no check. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout cLRoot = (ConstraintLayout) rootView;

      id = R.id.imgMultiApp;
      AppCompatImageView imgMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiApp == null) {
        break missingId;
      }

      id = R.id.imgMultiAppDropDown;
      AppCompatImageView imgMultiAppDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiAppDropDown == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.itemCandidateInfo;
      // Looked up as a plain View because only the container is needed here. Typed access to its
      // contents comes from the nested bind call that follows the null check.
      View itemCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCandidateInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws propagates out of this method.
      ItemUserCommonBinding binditemCandidateInfo = ItemUserCommonBinding.bind(itemCandidateInfo);

      id = R.id.itemJobTitleStatus;
      View itemJobTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemJobTitleStatus == null) {
        break missingId;
      }
      ItemSingleStatusBinding binditemJobTitleStatus = ItemSingleStatusBinding.bind(itemJobTitleStatus);

      id = R.id.itemPhoneNumberStatus;
      View itemPhoneNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneNumberStatus == null) {
        break missingId;
      }
      // Both status fields use the same class on different containers, so the ID passed to each
      // lookup alone decides which row each field holds.
      ItemSingleStatusBinding binditemPhoneNumberStatus = ItemSingleStatusBinding.bind(itemPhoneNumberStatus);

      id = R.id.llMultiAppContainer;
      LinearLayout llMultiAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMultiAppContainer == null) {
        break missingId;
      }

      id = R.id.rlMultiApp;
      RelativeLayout rlMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiApp == null) {
        break missingId;
      }

      id = R.id.tvMultiAppCount;
      TextViewCustomView tvMultiAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiAppCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemEvCandidateDetailBinding((ConstraintLayout) rootView, cLRoot, imgMultiApp,
          imgMultiAppDropDown, imgRightArrow, binditemCandidateInfo, binditemJobTitleStatus,
          binditemPhoneNumberStatus, llMultiAppContainer, rlMultiApp, tvMultiAppCount, tvStatus);
    }
    // id still holds the first required ID whose lookup returned null, for example R.id.rlMultiApp
    // when every earlier lookup succeeded. getResourceName turns that ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
