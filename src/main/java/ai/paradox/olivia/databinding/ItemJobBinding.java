/*
 * Binds the item_job layout, exposing its job row, switch area, action image, candidate and shift
 * counts, and a nested warning section as typed fields. bind walks the ids in a fixed order,
 * stopping at the first missing one and throwing with its resource name; on success every field is
 * non-null. Two fields are not plain child lookups. llJobContent is the root itself, and llWarning
 * is a nested binding built by ItemWarningBinding.bind from the view found under R.id.llWarning.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chooseActionView;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView imgItemJobAction;

  /**
   * Same object as rootView, so changes through either reference affect the one LinearLayout.
   */
  @NonNull
  public final LinearLayout llJobContent;

  /**
   * Holds the binding made from the view found under R.id.llWarning, not that view itself.
   */
  @NonNull
  public final ItemWarningBinding llWarning;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnJobDetail;

  @NonNull
  public final RelativeLayout rlJobItem;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextViewSemiBoldCustomView tvCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemJobName;

  @NonNull
  public final TextViewSemiBoldCustomView tvShiftsOpen;

  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull View chooseActionView,
      @NonNull FrameLayout flSwitch, @NonNull ImageView imgItemJobAction,
      @NonNull LinearLayout llJobContent, @NonNull ItemWarningBinding llWarning,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnJobDetail,
      @NonNull RelativeLayout rlJobItem, @NonNull SwitchCompat switchOnOff,
      @NonNull TextViewSemiBoldCustomView tvCandidates,
      @NonNull TextViewSemiBoldCustomView tvItemJobName,
      @NonNull TextViewSemiBoldCustomView tvShiftsOpen) {
    this.rootView = rootView;
    this.chooseActionView = chooseActionView;
    this.flSwitch = flSwitch;
    this.imgItemJobAction = imgItemJobAction;
    this.llJobContent = llJobContent;
    this.llWarning = llWarning;
    this.lnBottom = lnBottom;
    this.lnJobDetail = lnJobDetail;
    this.rlJobItem = rlJobItem;
    this.switchOnOff = switchOnOff;
    this.tvCandidates = tvCandidates;
    this.tvItemJobName = tvItemJobName;
    this.tvShiftsOpen = tvShiftsOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only, and attaching is a separate step so the inflater returns
    // the root, not the parent. With attachToParent true, addView on a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chooseActionView;
      View chooseActionView = ViewBindings.findChildViewById(rootView, id);
      if (chooseActionView == null) {
        break missingId;
      }

      id = R.id.flSwitch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.imgItemJobAction;
      ImageView imgItemJobAction = ViewBindings.findChildViewById(rootView, id);
      if (imgItemJobAction == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast runs before
      // the llWarning lookup, so a root of the wrong type throws ClassCastException here even when
      // later views are also missing.
      LinearLayout llJobContent = (LinearLayout) rootView;

      id = R.id.llWarning;
      // Looked up as a plain View because the typed wrapper comes from ItemWarningBinding.bind
      // below, not from the lookup.
      View llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by ItemWarningBinding.bind
      // surfaces ahead of a missing lnBottom or later id.
      ItemWarningBinding binding_llWarning = ItemWarningBinding.bind(llWarning);

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnJobDetail;
      LinearLayout lnJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnJobDetail == null) {
        break missingId;
      }

      id = R.id.rlJobItem;
      RelativeLayout rlJobItem = ViewBindings.findChildViewById(rootView, id);
      if (rlJobItem == null) {
        break missingId;
      }

      id = R.id.switchOnOff;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      // Example: with only tvCandidates absent, every earlier step succeeds, including the warning
      // binding, and the message names tvCandidates. The views found so far are dropped with no
      // binding returned.
      id = R.id.tvCandidates;
      TextViewSemiBoldCustomView tvCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidates == null) {
        break missingId;
      }

      id = R.id.tvItemJobName;
      TextViewSemiBoldCustomView tvItemJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJobName == null) {
        break missingId;
      }

      id = R.id.tvShiftsOpen;
      TextViewSemiBoldCustomView tvShiftsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftsOpen == null) {
        break missingId;
      }

      // Passes binding_llWarning, not the raw llWarning view, into the llWarning field.
      return new ItemJobBinding((LinearLayout) rootView, chooseActionView, flSwitch,
          imgItemJobAction, llJobContent, binding_llWarning, lnBottom, lnJobDetail, rlJobItem,
          switchOnOff, tvCandidates, tvItemJobName, tvShiftsOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
