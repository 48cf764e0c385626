/*
 * Binds the inflated fragment_campaign_send_message layout to typed final fields, so callers reach
 * its views without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by id, wraps the two included
 * sub-layouts in their own binding classes, and hands every reference to the private constructor.
 * A missing required view stops binding with a NullPointerException naming the first missing id.
 * layoutAction and tvSendMessageSend are the only lookups allowed to come back empty, and they
 * stay null. The finished object only holds references and does nothing else.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only be created through bind, because the constructor is private. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentCampaignSendMessageBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSendMessageIntro;

  @NonNull
  public final CircleImageView imgSendMessageAI;

  @NonNull
  public final ImageView imgSendMessageClose;

  /**
   * Nullable because bind accepts the layoutAction view being absent. When the view is present, it
   * is wrapped by FooterActionButtonBinding.bind, so callers reach its children through that
   * binding and must check for null first.
   */
  @Nullable
  public final FooterActionButtonBinding layoutAction;

  @NonNull
  public final RelativeLayout llSendMessageContent;

  @NonNull
  public final LinearLayout llSendMessageEmailTab;

  @NonNull
  public final LinearLayout llSendMessageSMSEmail;

  @NonNull
  public final LinearLayout llSendMessageSMSTab;

  /**
   * A binding for an included layout rather than a plain view. bind requires it and builds it by
   * running LayoutCampaignSegmentBinding.bind on the view found under this id.
   */
  @NonNull
  public final LayoutCampaignSegmentBinding rlCampaignSendMessageLanguage;

  @NonNull
  public final LinearLayout rlSearchInput;

  @NonNull
  public final RelativeLayout rlSendMessageBanner;

  @NonNull
  public final RelativeLayout rlSendMessageFrom;

  @NonNull
  public final NestedScrollView sCVSendMessage;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignFromAI;

  @NonNull
  public final TextViewCustomView tvCampaignSendMessageMore;

  @NonNull
  public final TextViewSemiBoldCustomView tvSendMessageBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvSendMessageEmailTab;

  @NonNull
  public final TextViewCustomView tvSendMessageFrom;

  @NonNull
  public final TextViewSemiBoldCustomView tvSendMessageSMSTab;

  /**
   * The only plain view that bind does not require. It is left null when its id is absent from the
   * tree, so every use needs a null check.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvSendMessageSend;

  @NonNull
  public final TextViewCustomView tvSendMessageTo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references. All lookups and required-view checks have already run in bind before
   * this constructor is reached.
   */
  private FragmentCampaignSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSendMessageIntro, @NonNull CircleImageView imgSendMessageAI,
      @NonNull ImageView imgSendMessageClose, @Nullable FooterActionButtonBinding layoutAction,
      @NonNull RelativeLayout llSendMessageContent,
      @NonNull LinearLayout llSendMessageEmailTab, @NonNull LinearLayout llSendMessageSMSEmail,
      @NonNull LinearLayout llSendMessageSMSTab,
      @NonNull LayoutCampaignSegmentBinding rlCampaignSendMessageLanguage,
      @NonNull LinearLayout rlSearchInput, @NonNull RelativeLayout rlSendMessageBanner,
      @NonNull RelativeLayout rlSendMessageFrom, @NonNull NestedScrollView sCVSendMessage,
      @NonNull TextViewSemiBoldCustomView tvCampaignFromAI,
      @NonNull TextViewCustomView tvCampaignSendMessageMore,
      @NonNull TextViewSemiBoldCustomView tvSendMessageBack,
      @NonNull TextViewSemiBoldCustomView tvSendMessageEmailTab,
      @NonNull TextViewCustomView tvSendMessageFrom,
      @NonNull TextViewSemiBoldCustomView tvSendMessageSMSTab,
      @Nullable TextViewSemiBoldCustomView tvSendMessageSend,
      @NonNull TextViewCustomView tvSendMessageTo, @NonNull View view1, @NonNull View view2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.containerSendMessageIntro = containerSendMessageIntro;
    this.imgSendMessageAI = imgSendMessageAI;
    this.imgSendMessageClose = imgSendMessageClose;
    this.layoutAction = layoutAction;
    this.llSendMessageContent = llSendMessageContent;
    this.llSendMessageEmailTab = llSendMessageEmailTab;
    this.llSendMessageSMSEmail = llSendMessageSMSEmail;
    this.llSendMessageSMSTab = llSendMessageSMSTab;
    this.rlCampaignSendMessageLanguage = rlCampaignSendMessageLanguage;
    this.rlSearchInput = rlSearchInput;
    this.rlSendMessageBanner = rlSendMessageBanner;
    this.rlSendMessageFrom = rlSendMessageFrom;
    this.sCVSendMessage = sCVSendMessage;
    this.tvCampaignFromAI = tvCampaignFromAI;
    this.tvCampaignSendMessageMore = tvCampaignSendMessageMore;
    this.tvSendMessageBack = tvSendMessageBack;
    this.tvSendMessageEmailTab = tvSendMessageEmailTab;
    this.tvSendMessageFrom = tvSendMessageFrom;
    this.tvSendMessageSMSTab = tvSendMessageSMSTab;
    this.tvSendMessageSend = tvSendMessageSend;
    this.tvSendMessageTo = tvSendMessageTo;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  /**
   * Meets the ViewBinding contract by returning the same RelativeLayout that bind received and
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentCampaignSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // Passing parent still lets the inflater build layout params that suit it. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_campaign_send_message, parent, false);
    if (attachToParent) {
      // The root is added before binding. If bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up child ids in a fixed order, and the first required one that is missing decides the
   * error. For example, if both imgSendMessageAI and viewLine are absent, the message names
   * imgSendMessageAI, because its check runs earlier.
   */
  @NonNull
  public static FragmentCampaignSendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // holds the id that failed. The error message after the block relies on that.
    missingId: {
      id = R.id.containerSendMessageIntro;
      FrameLayout containerSendMessageIntro = ViewBindings.findChildViewById(rootView, id);
      if (containerSendMessageIntro == null) {
        break missingId;
      }

      id = R.id.imgSendMessageAI;
      CircleImageView imgSendMessageAI = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessageAI == null) {
        break missingId;
      }

      id = R.id.imgSendMessageClose;
      ImageView imgSendMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessageClose == null) {
        break missingId;
      }

      // Optional include: a missing layoutAction view gives a null binding instead of breaking out
      // of the block.
      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      FooterActionButtonBinding binding_layoutAction;
      if (layoutAction != null) {
        binding_layoutAction = FooterActionButtonBinding.bind(layoutAction);
      }
      else {
        binding_layoutAction = null;
      }

      id = R.id.llSendMessageContent;
      RelativeLayout llSendMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessageContent == null) {
        break missingId;
      }

      id = R.id.llSendMessageEmailTab;
      LinearLayout llSendMessageEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessageEmailTab == null) {
        break missingId;
      }

      id = R.id.llSendMessageSMSEmail;
      LinearLayout llSendMessageSMSEmail = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessageSMSEmail == null) {
        break missingId;
      }

      id = R.id.llSendMessageSMSTab;
      LinearLayout llSendMessageSMSTab = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessageSMSTab == null) {
        break missingId;
      }

      // Required include: unlike layoutAction, a missing view here breaks out. A found view is
      // wrapped by running that class's own bind on it.
      id = R.id.rlCampaignSendMessageLanguage;
      View rlCampaignSendMessageLanguage = ViewBindings.findChildViewById(rootView, id);
      LayoutCampaignSegmentBinding binding_rlCampaignSendMessageLanguage;
      if (rlCampaignSendMessageLanguage != null) {
        binding_rlCampaignSendMessageLanguage = LayoutCampaignSegmentBinding.bind(rlCampaignSendMessageLanguage);
      }
      else {
        break missingId;
      }

      id = R.id.rlSearchInput;
      LinearLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.rlSendMessageBanner;
      RelativeLayout rlSendMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlSendMessageBanner == null) {
        break missingId;
      }

      id = R.id.rlSendMessageFrom;
      RelativeLayout rlSendMessageFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlSendMessageFrom == null) {
        break missingId;
      }

      id = R.id.sCVSendMessage;
      NestedScrollView sCVSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sCVSendMessage == null) {
        break missingId;
      }

      id = R.id.tvCampaignFromAI;
      TextViewSemiBoldCustomView tvCampaignFromAI = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignFromAI == null) {
        break missingId;
      }

      id = R.id.tvCampaignSendMessageMore;
      TextViewCustomView tvCampaignSendMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSendMessageMore == null) {
        break missingId;
      }

      id = R.id.tvSendMessageBack;
      TextViewSemiBoldCustomView tvSendMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageBack == null) {
        break missingId;
      }

      id = R.id.tvSendMessageEmailTab;
      TextViewSemiBoldCustomView tvSendMessageEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageEmailTab == null) {
        break missingId;
      }

      id = R.id.tvSendMessageFrom;
      TextViewCustomView tvSendMessageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageFrom == null) {
        break missingId;
      }

      id = R.id.tvSendMessageSMSTab;
      TextViewSemiBoldCustomView tvSendMessageSMSTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageSMSTab == null) {
        break missingId;
      }

      // No null check here. A missing tvSendMessageSend is passed on as null, and the next lookup
      // overwrites id, so this id can never be the one reported.
      id = R.id.tvSendMessageSend;
      TextViewSemiBoldCustomView tvSendMessageSend = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSendMessageTo;
      TextViewCustomView tvSendMessageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageTo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every required lookup has succeeded. The RelativeLayout cast throws
      // ClassCastException if the root is some other type.
      return new FragmentCampaignSendMessageBinding((RelativeLayout) rootView,
          containerSendMessageIntro, imgSendMessageAI, imgSendMessageClose, binding_layoutAction,
          llSendMessageContent, llSendMessageEmailTab, llSendMessageSMSEmail, llSendMessageSMSTab,
          binding_rlCampaignSendMessageLanguage, rlSearchInput, rlSendMessageBanner,
          rlSendMessageFrom, sCVSendMessage, tvCampaignFromAI, tvCampaignSendMessageMore,
          tvSendMessageBack, tvSendMessageEmailTab, tvSendMessageFrom, tvSendMessageSMSTab,
          tvSendMessageSend, tvSendMessageTo, view1, view2, viewLine);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull return of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
