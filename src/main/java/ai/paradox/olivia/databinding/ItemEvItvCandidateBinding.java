/*
 * Wraps the view tree of the item_ev_itv_candidate layout and exposes its fifteen named
 * descendants as final fields, so callers skip repeated lookups. Both inflate overloads end in
 * bind, and a caller holding an already inflated root can call bind directly. bind resolves each
 * child by resource ID in a fixed order and either builds the binding or, at the first ID not
 * found, throws with that ID's resource name. Apart from these references the binding holds no
 * state.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class ItemEvItvCandidateBinding
 * Class Binding for item_ev_itv_candidate.xml
 */
public final class ItemEvItvCandidateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChekin;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgIconMeeting;

  @NonNull
  public final AvatarCustom ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMeetingInfo;

  @NonNull
  public final RelativeLayout rlMeetingBanner;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvCheckin;

  @NonNull
  public final TextViewCustomView tvCheckinView;

  @NonNull
  public final TextViewCustomView tvJobGroup;

  @NonNull
  public final TextViewCustomView tvMeetingText;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewCustomView tvWaitingText;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private ItemEvItvCandidateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChekin,
      @NonNull FrameLayout flJoin, @NonNull ImageView imgEdit, @NonNull ImageView imgIconMeeting,
      @NonNull AvatarCustom ivAvatar, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMeetingInfo, @NonNull RelativeLayout rlMeetingBanner,
      @NonNull RelativeLayout rlRoot, @NonNull TextViewSemiBoldCustomView tvCheckin,
      @NonNull TextViewCustomView tvCheckinView, @NonNull TextViewCustomView tvJobGroup,
      @NonNull TextViewCustomView tvMeetingText, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewCustomView tvWaitingText) {
    this.rootView = rootView;
    this.flChekin = flChekin;
    this.flJoin = flJoin;
    this.imgEdit = imgEdit;
    this.imgIconMeeting = imgIconMeeting;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.llMeetingInfo = llMeetingInfo;
    this.rlMeetingBanner = rlMeetingBanner;
    this.rlRoot = rlRoot;
    this.tvCheckin = tvCheckin;
    this.tvCheckinView = tvCheckinView;
    this.tvJobGroup = tvJobGroup;
    this.tvMeetingText = tvMeetingText;
    this.tvName = tvName;
    this.tvWaitingText = tvWaitingText;
  }

  /**
   * Hands back the exact view given to bind and narrows the ViewBinding return type to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false, so the new view is left detached.
   */
  @NonNull
  public static ItemEvItvCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvItvCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below. A non-null parent still lets the
    // inflater build the root's layout parameters from the XML.
    View root = inflater.inflate(R.layout.item_ev_itv_candidate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding, or throws NullPointerException naming the first missing child. For
   * example, if tvCheckin is absent, id holds R.id.tvCheckin when the block breaks, and the
   * message ends with that resource's full name.
   */
  @NonNull
  public static ItemEvItvCandidateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block knows which one failed.
    int id;
    // Every failed lookup breaks out to the error path below, and success returns from inside the
    // block, so the throw runs only on failure.
    missingId: {
      id = R.id.flChekin;
      FrameLayout flChekin = ViewBindings.findChildViewById(rootView, id);
      if (flChekin == null) {
        break missingId;
      }

      id = R.id.flJoin;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgIconMeeting;
      ImageView imgIconMeeting = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMeeting == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarCustom ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMeetingInfo;
      LinearLayout llMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingInfo == null) {
        break missingId;
      }

      id = R.id.rlMeetingBanner;
      RelativeLayout rlMeetingBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMeetingBanner == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvCheckin;
      TextViewSemiBoldCustomView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tvCheckinView;
      TextViewCustomView tvCheckinView = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinView == null) {
        break missingId;
      }

      id = R.id.tvJobGroup;
      TextViewCustomView tvJobGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJobGroup == null) {
        break missingId;
      }

      id = R.id.tvMeetingText;
      TextViewCustomView tvMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWaitingText;
      TextViewCustomView tvWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-ID exception.
      return new ItemEvItvCandidateBinding((LinearLayout) rootView, flChekin, flJoin, imgEdit,
          imgIconMeeting, ivAvatar, llInfo, llMeetingInfo, rlMeetingBanner, rlRoot, tvCheckin,
          tvCheckinView, tvJobGroup, tvMeetingText, tvName, tvWaitingText);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
