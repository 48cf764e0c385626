/*
 * Holds typed references to the views of the item_campaign_event layout under a LinearLayout root:
 * an inner LinearLayout, a spinner, a SwitchCompat, four text views and a plain view. Both inflate
 * overloads end in bind. bind resolves all eight children by ID in a fixed order and hands them to
 * the private constructor. All of them are required, so a returned binding never holds a null
 * field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container found by ID, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llCampaignSelectEventConversation;

  @NonNull
  public final AppCompatSpinner spinnerCampaignSelectEventConversation;

  @NonNull
  public final SwitchCompat swCampaignEventConversation;

  @NonNull
  public final TextViewCustomView tvCampaignEventConversation;

  @NonNull
  public final TextViewCustomView tvCampaignEventError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignEventStep;

  @NonNull
  public final TextViewCustomView tvCampaignSelectEventConversation;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCampaignEvent;

  private ItemCampaignEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignSelectEventConversation,
      @NonNull AppCompatSpinner spinnerCampaignSelectEventConversation,
      @NonNull SwitchCompat swCampaignEventConversation,
      @NonNull TextViewCustomView tvCampaignEventConversation,
      @NonNull TextViewCustomView tvCampaignEventError,
      @NonNull TextViewSemiBoldCustomView tvCampaignEventStep,
      @NonNull TextViewCustomView tvCampaignSelectEventConversation,
      @NonNull View viewCampaignEvent) {
    this.rootView = rootView;
    this.llCampaignSelectEventConversation = llCampaignSelectEventConversation;
    this.spinnerCampaignSelectEventConversation = spinnerCampaignSelectEventConversation;
    this.swCampaignEventConversation = swCampaignEventConversation;
    this.tvCampaignEventConversation = tvCampaignEventConversation;
    this.tvCampaignEventError = tvCampaignEventError;
    this.tvCampaignEventStep = tvCampaignEventStep;
    this.tvCampaignSelectEventConversation = tvCampaignSelectEventConversation;
    this.viewCampaignEvent = viewCampaignEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignEventBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its ID is written to id. A break therefore leaves id pointing at the
    // first absent view, checked in declaration order from llCampaignSelectEventConversation to
    // viewCampaignEvent.
    missingId: {
      id = R.id.llCampaignSelectEventConversation;
      LinearLayout llCampaignSelectEventConversation = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignSelectEventConversation == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignSelectEventConversation;
      AppCompatSpinner spinnerCampaignSelectEventConversation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignSelectEventConversation == null) {
        break missingId;
      }

      id = R.id.swCampaignEventConversation;
      SwitchCompat swCampaignEventConversation = ViewBindings.findChildViewById(rootView, id);
      if (swCampaignEventConversation == null) {
        break missingId;
      }

      id = R.id.tvCampaignEventConversation;
      TextViewCustomView tvCampaignEventConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEventConversation == null) {
        break missingId;
      }

      id = R.id.tvCampaignEventError;
      TextViewCustomView tvCampaignEventError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEventError == null) {
        break missingId;
      }

      id = R.id.tvCampaignEventStep;
      TextViewSemiBoldCustomView tvCampaignEventStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEventStep == null) {
        break missingId;
      }

      id = R.id.tvCampaignSelectEventConversation;
      TextViewCustomView tvCampaignSelectEventConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSelectEventConversation == null) {
        break missingId;
      }

      id = R.id.viewCampaignEvent;
      View viewCampaignEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewCampaignEvent == null) {
        break missingId;
      }

      // The root cast is checked only now, so a root that is not a LinearLayout throws
      // ClassCastException after all eight lookups pass.
      return new ItemCampaignEventBinding((LinearLayout) rootView,
          llCampaignSelectEventConversation, spinnerCampaignSelectEventConversation,
          swCampaignEventConversation, tvCampaignEventConversation, tvCampaignEventError,
          tvCampaignEventStep, tvCampaignSelectEventConversation, viewCampaignEvent);
    }
    // Example: if both swCampaignEventConversation and tvCampaignEventError are missing, the
    // switch is checked first, so the message names swCampaignEventConversation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
