/*
 * Binds the item_campaign_introduction layout, whose root is a LinearLayout. inflate builds the
 * tree and passes it to bind, which finds eight required children by ID in a fixed order and stops
 * at the first one that is absent. The views found go into final public fields through the private
 * constructor, so a binding exists only when every view was found. llCampaignIntro is a separate
 * child found by lookup, not the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtCampaignIntro;

  @NonNull
  public final LinearLayout llCampaignIntro;

  @NonNull
  public final TextViewCustomView tvCampaignIntroCounter;

  @NonNull
  public final TextViewCustomView tvCampaignIntroCounterError;

  @NonNull
  public final TextViewCustomView tvCampaignIntroError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignIntroStep;

  @NonNull
  public final TextViewCustomView tvCampaignIntroTitle;

  /**
   * Typed as a plain View, so code that uses it gets only View methods unless it casts.
   */
  @NonNull
  public final View viewCampaignIntro;

  private ItemCampaignIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtCampaignIntro, @NonNull LinearLayout llCampaignIntro,
      @NonNull TextViewCustomView tvCampaignIntroCounter,
      @NonNull TextViewCustomView tvCampaignIntroCounterError,
      @NonNull TextViewCustomView tvCampaignIntroError,
      @NonNull TextViewSemiBoldCustomView tvCampaignIntroStep,
      @NonNull TextViewCustomView tvCampaignIntroTitle, @NonNull View viewCampaignIntro) {
    this.rootView = rootView;
    this.edtCampaignIntro = edtCampaignIntro;
    this.llCampaignIntro = llCampaignIntro;
    this.tvCampaignIntroCounter = tvCampaignIntroCounter;
    this.tvCampaignIntroCounterError = tvCampaignIntroCounterError;
    this.tvCampaignIntroError = tvCampaignIntroError;
    this.tvCampaignIntroStep = tvCampaignIntroStep;
    this.tvCampaignIntroTitle = tvCampaignIntroTitle;
    this.viewCampaignIntro = viewCampaignIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params taken from a
   * container.
   */
  @NonNull
  public static ItemCampaignIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the code below adds it. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_campaign_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the id read after a break names the view that
    // failed. If the edit text and llCampaignIntro are found but tvCampaignIntroCounter is absent,
    // the exception names R.id.tvCampaignIntroCounter and the remaining five lookups never run.
    missingId: {
      id = R.id.edtCampaignIntro;
      EditTextNormalView edtCampaignIntro = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignIntro == null) {
        break missingId;
      }

      id = R.id.llCampaignIntro;
      LinearLayout llCampaignIntro = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignIntro == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroCounter;
      TextViewCustomView tvCampaignIntroCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroCounter == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroCounterError;
      // findChildViewById infers its return type from this variable, so a view with this ID that
      // is not a TextViewCustomView throws ClassCastException here instead of being reported as
      // missing.
      TextViewCustomView tvCampaignIntroCounterError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroCounterError == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroError;
      TextViewCustomView tvCampaignIntroError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroError == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroStep;
      TextViewSemiBoldCustomView tvCampaignIntroStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroStep == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroTitle;
      TextViewCustomView tvCampaignIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroTitle == null) {
        break missingId;
      }

      id = R.id.viewCampaignIntro;
      View viewCampaignIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewCampaignIntro == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight checks pass, so a root of another
      // type throws ClassCastException here.
      return new ItemCampaignIntroductionBinding((LinearLayout) rootView, edtCampaignIntro,
          llCampaignIntro, tvCampaignIntroCounter, tvCampaignIntroCounterError,
          tvCampaignIntroError, tvCampaignIntroStep, tvCampaignIntroTitle, viewCampaignIntro);
    }
    // getResourceName gives the resource name for the int ID, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
