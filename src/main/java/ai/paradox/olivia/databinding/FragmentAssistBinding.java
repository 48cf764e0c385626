/*
 * Holds direct references to the views of the fragment_assist layout, so callers reach the chat
 * input, the send and voice controls, the suggestion area, the loading indicator and the chat list
 * without searching the tree again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child in a fixed order and hands them all to the private
 * constructor. Two included layouts are wrapped in their own binding objects rather than stored as
 * plain views, and bind throws instead of returning a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind; every field is final, so a fresh
 * inflation needs a fresh binding rather than an update of this one.
 */
public final class FragmentAssistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerOliviaAssist;

  @NonNull
  public final EditTextWhiteCustomView edtAssistMessageChat;

  @NonNull
  public final ImageView imgAssistKeyboard;

  @NonNull
  public final ImageView imgAssistSend;

  @NonNull
  public final ImageView imgAssistToVoice;

  @NonNull
  public final ImageView imgAssistVoice;

  /**
   * Not a plain view but a binding for an included layout, built by
   * ItemSuggestionAssitBinding.bind on the child found under this ID, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemSuggestionAssitBinding layoutElse;

  /**
   * Also a nested binding, created by AppBarScheduleBinding.bind from the view found under
   * R.id.layoutScheduleHeader.
   */
  @NonNull
  public final AppBarScheduleBinding layoutScheduleHeader;

  @NonNull
  public final LinearLayout llAssistLoadingView;

  @NonNull
  public final LinearLayout llAssistSend;

  @NonNull
  public final LinearLayout llAssistSuggestion;

  @NonNull
  public final LinearLayout llAssistToVoice;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llOliviaAssistRoot;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView rCVAssistChat;

  @NonNull
  public final RelativeLayout rlAssistChatKeyboard;

  @NonNull
  public final RelativeLayout rlAssistContent;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlAssistRoot;

  @NonNull
  public final RelativeLayout rlAssistShowChatMessage;

  @NonNull
  public final RelativeLayout rlAssistShowVoiceKeyboard;

  @NonNull
  public final LinearLayout sCVSuggestion;

  @NonNull
  public final NestedScrollView svAssist;

  @NonNull
  public final TextViewCustomView tvAssistLabel;

  @NonNull
  public final TextViewCustomView tvAssistListening;

  @NonNull
  public final View viewAssistLine;

  /**
   * Only stores references that bind has already checked for null and does no lookups itself, so
   * the arguments must follow the parameter order exactly; swapping two of the same type would
   * compile but bind the wrong views.
   */
  private FragmentAssistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerOliviaAssist,
      @NonNull EditTextWhiteCustomView edtAssistMessageChat,
      @NonNull ImageView imgAssistKeyboard, @NonNull ImageView imgAssistSend,
      @NonNull ImageView imgAssistToVoice, @NonNull ImageView imgAssistVoice,
      @NonNull ItemSuggestionAssitBinding layoutElse,
      @NonNull AppBarScheduleBinding layoutScheduleHeader,
      @NonNull LinearLayout llAssistLoadingView, @NonNull LinearLayout llAssistSend,
      @NonNull LinearLayout llAssistSuggestion, @NonNull LinearLayout llAssistToVoice,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llOliviaAssistRoot,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull RecyclerView rCVAssistChat,
      @NonNull RelativeLayout rlAssistChatKeyboard, @NonNull RelativeLayout rlAssistContent,
      @NonNull RelativeLayout rlAssistRoot, @NonNull RelativeLayout rlAssistShowChatMessage,
      @NonNull RelativeLayout rlAssistShowVoiceKeyboard, @NonNull LinearLayout sCVSuggestion,
      @NonNull NestedScrollView svAssist, @NonNull TextViewCustomView tvAssistLabel,
      @NonNull TextViewCustomView tvAssistListening, @NonNull View viewAssistLine) {
    this.rootView = rootView;
    this.containerOliviaAssist = containerOliviaAssist;
    this.edtAssistMessageChat = edtAssistMessageChat;
    this.imgAssistKeyboard = imgAssistKeyboard;
    this.imgAssistSend = imgAssistSend;
    this.imgAssistToVoice = imgAssistToVoice;
    this.imgAssistVoice = imgAssistVoice;
    this.layoutElse = layoutElse;
    this.layoutScheduleHeader = layoutScheduleHeader;
    this.llAssistLoadingView = llAssistLoadingView;
    this.llAssistSend = llAssistSend;
    this.llAssistSuggestion = llAssistSuggestion;
    this.llAssistToVoice = llAssistToVoice;
    this.llChat = llChat;
    this.llOliviaAssistRoot = llOliviaAssistRoot;
    this.loadingView = loadingView;
    this.rCVAssistChat = rCVAssistChat;
    this.rlAssistChatKeyboard = rlAssistChatKeyboard;
    this.rlAssistContent = rlAssistContent;
    this.rlAssistRoot = rlAssistRoot;
    this.rlAssistShowChatMessage = rlAssistShowChatMessage;
    this.rlAssistShowVoiceKeyboard = rlAssistShowVoiceKeyboard;
    this.sCVSuggestion = sCVSuggestion;
    this.svAssist = svAssist;
    this.tvAssistLabel = tvAssistLabel;
    this.tvAssistListening = tvAssistListening;
    this.viewAssistLine = viewAssistLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself; a non-null parent is
    // still used to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_assist, parent, false);
    // The attach is done by hand; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // The only way out of this block other than the return is a break, so the code after the block
    // runs solely for a missing view.
    missingId: {
      id = R.id.containerOliviaAssist;
      FrameLayout containerOliviaAssist = ViewBindings.findChildViewById(rootView, id);
      if (containerOliviaAssist == null) {
        break missingId;
      }

      id = R.id.edtAssistMessageChat;
      EditTextWhiteCustomView edtAssistMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (edtAssistMessageChat == null) {
        break missingId;
      }

      id = R.id.imgAssistKeyboard;
      ImageView imgAssistKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistKeyboard == null) {
        break missingId;
      }

      id = R.id.imgAssistSend;
      ImageView imgAssistSend = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistSend == null) {
        break missingId;
      }

      id = R.id.imgAssistToVoice;
      ImageView imgAssistToVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistToVoice == null) {
        break missingId;
      }

      id = R.id.imgAssistVoice;
      ImageView imgAssistVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistVoice == null) {
        break missingId;
      }

      id = R.id.layoutElse;
      // An included layout is found as a plain View first; the nested bind is given only that
      // subtree, not rootView.
      View layoutElse = ViewBindings.findChildViewById(rootView, id);
      if (layoutElse == null) {
        break missingId;
      }
      ItemSuggestionAssitBinding binding_layoutElse = ItemSuggestionAssitBinding.bind(layoutElse);

      id = R.id.layoutScheduleHeader;
      View layoutScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleHeader == null) {
        break missingId;
      }
      AppBarScheduleBinding binding_layoutScheduleHeader = AppBarScheduleBinding.bind(layoutScheduleHeader);

      id = R.id.llAssistLoadingView;
      LinearLayout llAssistLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llAssistLoadingView == null) {
        break missingId;
      }

      id = R.id.llAssistSend;
      LinearLayout llAssistSend = ViewBindings.findChildViewById(rootView, id);
      if (llAssistSend == null) {
        break missingId;
      }

      id = R.id.llAssistSuggestion;
      LinearLayout llAssistSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llAssistSuggestion == null) {
        break missingId;
      }

      id = R.id.llAssistToVoice;
      LinearLayout llAssistToVoice = ViewBindings.findChildViewById(rootView, id);
      if (llAssistToVoice == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llOliviaAssistRoot;
      LinearLayout llOliviaAssistRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOliviaAssistRoot == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rCVAssistChat;
      RecyclerView rCVAssistChat = ViewBindings.findChildViewById(rootView, id);
      if (rCVAssistChat == null) {
        break missingId;
      }

      id = R.id.rlAssistChatKeyboard;
      RelativeLayout rlAssistChatKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistChatKeyboard == null) {
        break missingId;
      }

      id = R.id.rlAssistContent;
      RelativeLayout rlAssistContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistContent == null) {
        break missingId;
      }

      // No search is done for this slot: the root itself fills it. If the root is not a
      // RelativeLayout, the cast throws a ClassCastException here, before the remaining views are
      // checked.
      RelativeLayout rlAssistRoot = (RelativeLayout) rootView;

      id = R.id.rlAssistShowChatMessage;
      RelativeLayout rlAssistShowChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistShowChatMessage == null) {
        break missingId;
      }

      id = R.id.rlAssistShowVoiceKeyboard;
      RelativeLayout rlAssistShowVoiceKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistShowVoiceKeyboard == null) {
        break missingId;
      }

      id = R.id.sCVSuggestion;
      LinearLayout sCVSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (sCVSuggestion == null) {
        break missingId;
      }

      id = R.id.svAssist;
      NestedScrollView svAssist = ViewBindings.findChildViewById(rootView, id);
      if (svAssist == null) {
        break missingId;
      }

      id = R.id.tvAssistLabel;
      TextViewCustomView tvAssistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistLabel == null) {
        break missingId;
      }

      id = R.id.tvAssistListening;
      TextViewCustomView tvAssistListening = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistListening == null) {
        break missingId;
      }

      id = R.id.viewAssistLine;
      View viewAssistLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAssistLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the first
      // argument, and rlAssistRoot passes the same object.
      return new FragmentAssistBinding((RelativeLayout) rootView, containerOliviaAssist,
          edtAssistMessageChat, imgAssistKeyboard, imgAssistSend, imgAssistToVoice, imgAssistVoice,
          binding_layoutElse, binding_layoutScheduleHeader, llAssistLoadingView, llAssistSend,
          llAssistSuggestion, llAssistToVoice, llChat, llOliviaAssistRoot, loadingView,
          rCVAssistChat, rlAssistChatKeyboard, rlAssistContent, rlAssistRoot,
          rlAssistShowChatMessage, rlAssistShowVoiceKeyboard, sCVSuggestion, svAssist,
          tvAssistLabel, tvAssistListening, viewAssistLine);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // view that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers declare nothing; a layout change that drops or renames
    // one of these IDs only shows up at run time, when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
