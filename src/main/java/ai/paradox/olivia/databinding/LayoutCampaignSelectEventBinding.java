/*
 * Binds layout_campaign_select_event, whose LinearLayout root holds an inner LinearLayout, an
 * AppCompatSpinner, a SwitchCompat and two custom text views. inflate always finishes in bind.
 * bind returns only after all five children are found, and otherwise throws naming the first
 * missing id. The root is reachable only through getRoot, and each child through a final public
 * field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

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

public final class LayoutCampaignSelectEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCampaignSelectEvent;

  @NonNull
  public final AppCompatSpinner spinnerCampaignSelectEvent;

  @NonNull
  public final SwitchCompat swCampaignEvent;

  @NonNull
  public final TextViewCustomView tvCampaignEvent;

  @NonNull
  public final TextViewCustomView tvCampaignSelectEvent;

  private LayoutCampaignSelectEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignSelectEvent,
      @NonNull AppCompatSpinner spinnerCampaignSelectEvent, @NonNull SwitchCompat swCampaignEvent,
      @NonNull TextViewCustomView tvCampaignEvent,
      @NonNull TextViewCustomView tvCampaignSelectEvent) {
    this.rootView = rootView;
    this.llCampaignSelectEvent = llCampaignSelectEvent;
    this.spinnerCampaignSelectEvent = spinnerCampaignSelectEvent;
    this.swCampaignEvent = swCampaignEvent;
    this.tvCampaignEvent = tvCampaignEvent;
    this.tvCampaignSelectEvent = tvCampaignSelectEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. It is attached afterwards so that the
    // returned root is the layout's own view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaign_select_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if llCampaignSelectEvent is found but the
      // spinner is not, id stays at spinnerCampaignSelectEvent and the remaining three are
      // skipped.
      id = R.id.llCampaignSelectEvent;
      LinearLayout llCampaignSelectEvent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignSelectEvent == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignSelectEvent;
      // findChildViewById is generic, so no explicit cast appears here. A view with this id but a
      // different type would still fail at this assignment with a ClassCastException.
      AppCompatSpinner spinnerCampaignSelectEvent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignSelectEvent == null) {
        break missingId;
      }

      id = R.id.swCampaignEvent;
      SwitchCompat swCampaignEvent = ViewBindings.findChildViewById(rootView, id);
      if (swCampaignEvent == null) {
        break missingId;
      }

      id = R.id.tvCampaignEvent;
      TextViewCustomView tvCampaignEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEvent == null) {
        break missingId;
      }

      id = R.id.tvCampaignSelectEvent;
      TextViewCustomView tvCampaignSelectEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSelectEvent == null) {
        break missingId;
      }

      // Every child is non-null here. The cast requires the inflated root to be a LinearLayout.
      return new LayoutCampaignSelectEventBinding((LinearLayout) rootView, llCampaignSelectEvent,
          spinnerCampaignSelectEvent, swCampaignEvent, tvCampaignEvent, tvCampaignSelectEvent);
    }
    // This is reached only after a break, and it turns the failing id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
