/*
 * Holds typed references to the views of the item_campaign_conversation layout, whose root is a
 * LinearLayout containing a spinner, its error text, three text views and a plain view. Either
 * inflate overload builds the layout and passes the root to bind. bind looks up each child by ID
 * and gives them all to the private constructor, so a binding exists only after every listed view
 * has been found. The fields are final and set once, which ties each binding to the single view
 * tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerCampaignConversation;

  @NonNull
  public final TextViewCustomView spinnerCampaignConversationError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignConversationStep;

  @NonNull
  public final TextViewCustomView tvCampaignConversationView;

  @NonNull
  public final TextViewCustomView tvItemCampaignConversation;

  @NonNull
  public final View viewScheduleLoc;

  private ItemCampaignConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerCampaignConversation,
      @NonNull TextViewCustomView spinnerCampaignConversationError,
      @NonNull TextViewSemiBoldCustomView tvCampaignConversationStep,
      @NonNull TextViewCustomView tvCampaignConversationView,
      @NonNull TextViewCustomView tvItemCampaignConversation, @NonNull View viewScheduleLoc) {
    this.rootView = rootView;
    this.spinnerCampaignConversation = spinnerCampaignConversation;
    this.spinnerCampaignConversationError = spinnerCampaignConversationError;
    this.tvCampaignConversationStep = tvCampaignConversationStep;
    this.tvCampaignConversationView = tvCampaignConversationView;
    this.tvItemCampaignConversation = tvItemCampaignConversation;
    this.viewScheduleLoc = viewScheduleLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // but leaves attaching to the next step. When attachToParent is true, parent must be non-null
    // or addView is called on null.
    View root = inflater.inflate(R.layout.item_campaign_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view in the order below.
    missingId: {
      id = R.id.spinnerCampaignConversation;
      AppCompatSpinner spinnerCampaignConversation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignConversation == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignConversationError;
      TextViewCustomView spinnerCampaignConversationError = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignConversationError == null) {
        break missingId;
      }

      id = R.id.tvCampaignConversationStep;
      TextViewSemiBoldCustomView tvCampaignConversationStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignConversationStep == null) {
        break missingId;
      }

      id = R.id.tvCampaignConversationView;
      TextViewCustomView tvCampaignConversationView = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignConversationView == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignConversation;
      TextViewCustomView tvItemCampaignConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCampaignConversation == null) {
        break missingId;
      }

      id = R.id.viewScheduleLoc;
      View viewScheduleLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleLoc == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemCampaignConversationBinding((LinearLayout) rootView,
          spinnerCampaignConversation, spinnerCampaignConversationError, tvCampaignConversationStep,
          tvCampaignConversationView, tvItemCampaignConversation, viewScheduleLoc);
    }
    // Example: if only tvCampaignConversationView is absent, id holds its ID and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
