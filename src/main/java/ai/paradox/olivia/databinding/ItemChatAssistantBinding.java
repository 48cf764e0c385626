/*
 * Wraps the views of the item_chat_assistant layout, whose root is a LinearLayout, in one object
 * so callers reach each view through a typed final field instead of repeated lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up every required
 * child by id in a fixed order and wraps three included layouts in their own binding classes. Only
 * after all of that does it call the private constructor. A missing child stops bind at the first
 * failure with a NullPointerException naming that id, so an instance exists only when every field
 * is filled, and it holds nothing beyond these references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewChatCustomView;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewJobAction;

  @NonNull
  public final CardView cardViewUpcomingAction;

  @NonNull
  public final CardView cvListJob;

  @NonNull
  public final FrameLayout flSchedule;

  @NonNull
  public final CircleImageView imgAssistImageAdmin;

  @NonNull
  public final ImageView imgLoading;

  /**
   * A binding of an included layout rather than a view: its own views are reached through its
   * fields, and the included root through its getRoot().
   */
  @NonNull
  public final ItemJobAssistBinding layoutCrewRole;

  @NonNull
  public final ItemInlineHelpBinding layoutInlineHelp;

  @NonNull
  public final ItemInterviewAssistBinding layoutInterviewAssist;

  @NonNull
  public final LinearLayout llContentLeft;

  @NonNull
  public final FrameLayout llInboxDetailCustomAvatar;

  @NonNull
  public final LinearLayout llJobs;

  @NonNull
  public final RecyclerView llJobsList;

  @NonNull
  public final RelativeLayout rlLeftChat;

  @NonNull
  public final TextViewCustomView tvAssistImageAdmin;

  @NonNull
  public final TextViewChatCustomView tvAssistMessageAdminChat;

  @NonNull
  public final TextViewChatCustomView tvAssistRecruiterMessageChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobActionName;

  @NonNull
  public final TextViewCustomView tvJobActionStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowButton;

  @NonNull
  public final TextViewBoldCustomView tvUpComingAction;

  @NonNull
  public final TextViewCustomView tvUpcomingActionStatus;

  /**
   * Private, so the only way to get an instance is bind, which checks each argument for null
   * before passing it; the constructor itself only stores them.
   */
  private ItemChatAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewJobAction, @NonNull CardView cardViewUpcomingAction,
      @NonNull CardView cvListJob, @NonNull FrameLayout flSchedule,
      @NonNull CircleImageView imgAssistImageAdmin, @NonNull ImageView imgLoading,
      @NonNull ItemJobAssistBinding layoutCrewRole, @NonNull ItemInlineHelpBinding layoutInlineHelp,
      @NonNull ItemInterviewAssistBinding layoutInterviewAssist,
      @NonNull LinearLayout llContentLeft, @NonNull FrameLayout llInboxDetailCustomAvatar,
      @NonNull LinearLayout llJobs, @NonNull RecyclerView llJobsList,
      @NonNull RelativeLayout rlLeftChat, @NonNull TextViewCustomView tvAssistImageAdmin,
      @NonNull TextViewChatCustomView tvAssistMessageAdminChat,
      @NonNull TextViewChatCustomView tvAssistRecruiterMessageChat,
      @NonNull TextViewSemiBoldCustomView tvJobActionName,
      @NonNull TextViewCustomView tvJobActionStatus,
      @NonNull TextViewSemiBoldCustomView tvShowButton,
      @NonNull TextViewBoldCustomView tvUpComingAction,
      @NonNull TextViewCustomView tvUpcomingActionStatus) {
    this.rootView = rootView;
    this.cardViewJobAction = cardViewJobAction;
    this.cardViewUpcomingAction = cardViewUpcomingAction;
    this.cvListJob = cvListJob;
    this.flSchedule = flSchedule;
    this.imgAssistImageAdmin = imgAssistImageAdmin;
    this.imgLoading = imgLoading;
    this.layoutCrewRole = layoutCrewRole;
    this.layoutInlineHelp = layoutInlineHelp;
    this.layoutInterviewAssist = layoutInterviewAssist;
    this.llContentLeft = llContentLeft;
    this.llInboxDetailCustomAvatar = llInboxDetailCustomAvatar;
    this.llJobs = llJobs;
    this.llJobsList = llJobsList;
    this.rlLeftChat = rlLeftChat;
    this.tvAssistImageAdmin = tvAssistImageAdmin;
    this.tvAssistMessageAdminChat = tvAssistMessageAdminChat;
    this.tvAssistRecruiterMessageChat = tvAssistRecruiterMessageChat;
    this.tvJobActionName = tvJobActionName;
    this.tvJobActionStatus = tvJobActionStatus;
    this.tvShowButton = tvShowButton;
    this.tvUpComingAction = tvUpComingAction;
    this.tvUpcomingActionStatus = tvUpcomingActionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact object given to bind, so layout params, listeners or parent changes made
    // on it show on the bound views.
    return rootView;
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build the root's LayoutParams from its
    // layout_ attributes, so the caller must set params or add the view to a container that
    // supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams of the
    // parent's type without adding the view; the add below happens only on request. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the throw after the block, while full success
    // returns from inside it, so the code after the block runs only on failure. Because id is
    // assigned before every break, Java accepts reading it after the block.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing id is ever
      // reported. For example, if imgLoading and llJobs are both absent, the break at imgLoading
      // leaves id = R.id.imgLoading and llJobs is never checked.
      id = R.id.cardViewJobAction;
      CardView cardViewJobAction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJobAction == null) {
        break missingId;
      }

      id = R.id.cardViewUpcomingAction;
      CardView cardViewUpcomingAction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpcomingAction == null) {
        break missingId;
      }

      id = R.id.cvListJob;
      CardView cvListJob = ViewBindings.findChildViewById(rootView, id);
      if (cvListJob == null) {
        break missingId;
      }

      id = R.id.flSchedule;
      FrameLayout flSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flSchedule == null) {
        break missingId;
      }

      id = R.id.imgAssistImageAdmin;
      CircleImageView imgAssistImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layoutCrewRole;
      // The included layout's root is first found as a plain View, since only the nested binding
      // knows its concrete type.
      View layoutCrewRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrewRole == null) {
        break missingId;
      }
      // The nested binding is built right away, so any exception from ItemJobAssistBinding.bind
      // leaves this method before the lookups below run.
      ItemJobAssistBinding binding_layoutCrewRole = ItemJobAssistBinding.bind(layoutCrewRole);

      id = R.id.layoutInlineHelp;
      View layoutInlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineHelp == null) {
        break missingId;
      }
      // Same pattern as layoutCrewRole: find the included root, then let its binding resolve its
      // own children.
      ItemInlineHelpBinding binding_layoutInlineHelp = ItemInlineHelpBinding.bind(layoutInlineHelp);

      id = R.id.layoutInterviewAssist;
      View layoutInterviewAssist = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewAssist == null) {
        break missingId;
      }
      // Last of the three included layouts; a failure inside ItemInterviewAssistBinding.bind also
      // propagates from here unchanged.
      ItemInterviewAssistBinding binding_layoutInterviewAssist = ItemInterviewAssistBinding.bind(layoutInterviewAssist);

      id = R.id.llContentLeft;
      LinearLayout llContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llContentLeft == null) {
        break missingId;
      }

      id = R.id.llInboxDetailCustomAvatar;
      FrameLayout llInboxDetailCustomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llInboxDetailCustomAvatar == null) {
        break missingId;
      }

      id = R.id.llJobs;
      LinearLayout llJobs = ViewBindings.findChildViewById(rootView, id);
      if (llJobs == null) {
        break missingId;
      }

      id = R.id.llJobsList;
      RecyclerView llJobsList = ViewBindings.findChildViewById(rootView, id);
      if (llJobsList == null) {
        break missingId;
      }

      id = R.id.rlLeftChat;
      RelativeLayout rlLeftChat = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftChat == null) {
        break missingId;
      }

      id = R.id.tvAssistImageAdmin;
      TextViewCustomView tvAssistImageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistImageAdmin == null) {
        break missingId;
      }

      id = R.id.tvAssistMessageAdminChat;
      TextViewChatCustomView tvAssistMessageAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvAssistRecruiterMessageChat;
      TextViewChatCustomView tvAssistRecruiterMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistRecruiterMessageChat == null) {
        break missingId;
      }

      id = R.id.tvJobActionName;
      TextViewSemiBoldCustomView tvJobActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobActionName == null) {
        break missingId;
      }

      id = R.id.tvJobActionStatus;
      TextViewCustomView tvJobActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobActionStatus == null) {
        break missingId;
      }

      id = R.id.tvShowButton;
      TextViewSemiBoldCustomView tvShowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvShowButton == null) {
        break missingId;
      }

      id = R.id.tvUpComingAction;
      TextViewBoldCustomView tvUpComingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingAction == null) {
        break missingId;
      }

      id = R.id.tvUpcomingActionStatus;
      TextViewCustomView tvUpcomingActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingActionStatus == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup has succeeded, so a root of another
      // type fails here with a ClassCastException, not the missing-view message.
      return new ItemChatAssistantBinding((LinearLayout) rootView, cardViewJobAction,
          cardViewUpcomingAction, cvListJob, flSchedule, imgAssistImageAdmin, imgLoading,
          binding_layoutCrewRole, binding_layoutInlineHelp, binding_layoutInterviewAssist,
          llContentLeft, llInboxDetailCustomAvatar, llJobs, llJobsList, rlLeftChat,
          tvAssistImageAdmin, tvAssistMessageAdminChat, tvAssistRecruiterMessageChat, tvJobActionName,
          tvJobActionStatus, tvShowButton, tvUpComingAction, tvUpcomingActionStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing imgLoading yields the
    // message Missing required view with ID: <package>:id/imgLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means callers are not forced to catch it; a layout
    // without a required view fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
