/*
 * Gives typed references to the views of the item_job_assist layout: a card, three linear
 * sections, an on/off switch, cancel and confirm labels, a job name and a status text. Every path
 * from inflate ends in bind, which checks nine ids in a fixed order and builds the binding only
 * when all of them resolve. The first missing id stops the search and becomes the exception
 * message. The binding sets no listeners or text itself.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llJItemJob;

  @NonNull
  public final LinearLayout llJobShifts;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirm;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemJobName;

  @NonNull
  public final TextViewCustomView tvStatus;

  private ItemJobAssistBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogin,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llJItemJob,
      @NonNull LinearLayout llJobShifts, @NonNull SwitchCompat switchOnOff,
      @NonNull TextViewSemiBoldCustomView tvCancel, @NonNull TextViewSemiBoldCustomView tvConfirm,
      @NonNull TextViewSemiBoldCustomView tvItemJobName, @NonNull TextViewCustomView tvStatus) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.llAction = llAction;
    this.llJItemJob = llJItemJob;
    this.llJobShifts = llJobShifts;
    this.switchOnOff = switchOnOff;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvItemJobName = tvItemJobName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, and addView then
    // attaches it only on request. A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_job_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobAssistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if llJobShifts and tvStatus are both absent, cvLogin, llAction and llJItemJob
      // pass and id is R.id.llJobShifts at the break. The message names llJobShifts, and tvStatus
      // is never checked.
      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llJItemJob;
      LinearLayout llJItemJob = ViewBindings.findChildViewById(rootView, id);
      if (llJItemJob == null) {
        break missingId;
      }

      id = R.id.llJobShifts;
      LinearLayout llJobShifts = ViewBindings.findChildViewById(rootView, id);
      if (llJobShifts == null) {
        break missingId;
      }

      id = R.id.switchOnOff;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextViewSemiBoldCustomView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvItemJobName;
      TextViewSemiBoldCustomView tvItemJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJobName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ItemJobAssistBinding((LinearLayout) rootView, cvLogin, llAction, llJItemJob,
          llJobShifts, switchOnOff, tvCancel, tvConfirm, tvItemJobName, tvStatus);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
