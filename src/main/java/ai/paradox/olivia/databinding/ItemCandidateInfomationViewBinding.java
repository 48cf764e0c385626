/*
 * Holds references to the nine child views of item_candidate_infomation_view: a LinearLayout root
 * combining a CandidateItvView and its FrameLayout container with text views for a name, short
 * name, job, location, phone, email and extra info. The inflate overloads inflate the layout and
 * pass it to bind, and bind can also be called on a view inflated elsewhere. bind resolves each id
 * in order and stops with a NullPointerException at the first absent one. Only when all nine
 * resolve does the private constructor run, so no field of a constructed binding is null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidates.CandidateItvView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCandidateInfomationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CandidateItvView; the generic result of findChildViewById is cast to this type on
   * assignment, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final CandidateItvView civInterviewSchedule;

  @NonNull
  public final FrameLayout flInterviewSchedule;

  @NonNull
  public final TextViewCustomView tvMultiDupEmail;

  @NonNull
  public final TextViewCustomView tvMultiDupInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiDupJob;

  @NonNull
  public final TextViewCustomView tvMultiDupLoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiDupName;

  @NonNull
  public final TextViewCustomView tvMultiDupPhone;

  @NonNull
  public final TextViewBoldCustomView tvMultiDupShortName;

  private ItemCandidateInfomationViewBinding(@NonNull LinearLayout rootView,
      @NonNull CandidateItvView civInterviewSchedule, @NonNull FrameLayout flInterviewSchedule,
      @NonNull TextViewCustomView tvMultiDupEmail, @NonNull TextViewCustomView tvMultiDupInfo,
      @NonNull TextViewSemiBoldCustomView tvMultiDupJob,
      @NonNull TextViewCustomView tvMultiDupLoc,
      @NonNull TextViewSemiBoldCustomView tvMultiDupName,
      @NonNull TextViewCustomView tvMultiDupPhone,
      @NonNull TextViewBoldCustomView tvMultiDupShortName) {
    this.rootView = rootView;
    this.civInterviewSchedule = civInterviewSchedule;
    this.flInterviewSchedule = flInterviewSchedule;
    this.tvMultiDupEmail = tvMultiDupEmail;
    this.tvMultiDupInfo = tvMultiDupInfo;
    this.tvMultiDupJob = tvMultiDupJob;
    this.tvMultiDupLoc = tvMultiDupLoc;
    this.tvMultiDupName = tvMultiDupName;
    this.tvMultiDupPhone = tvMultiDupPhone;
    this.tvMultiDupShortName = tvMultiDupShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateInfomationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view stays detached until the caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateInfomationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent only feeds layout params and the addView below does the
    // attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_candidate_infomation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateInfomationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup here is required, so each one first stores its id; if tvMultiDupJob is absent,
    // id still equals R.id.tvMultiDupJob when the block exits, and the four later lookups never
    // run.
    missingId: {
      id = R.id.civInterviewSchedule;
      CandidateItvView civInterviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (civInterviewSchedule == null) {
        break missingId;
      }

      id = R.id.flInterviewSchedule;
      FrameLayout flInterviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flInterviewSchedule == null) {
        break missingId;
      }

      id = R.id.tvMultiDupEmail;
      TextViewCustomView tvMultiDupEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupEmail == null) {
        break missingId;
      }

      id = R.id.tvMultiDupInfo;
      TextViewCustomView tvMultiDupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupInfo == null) {
        break missingId;
      }

      id = R.id.tvMultiDupJob;
      TextViewSemiBoldCustomView tvMultiDupJob = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupJob == null) {
        break missingId;
      }

      id = R.id.tvMultiDupLoc;
      TextViewCustomView tvMultiDupLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupLoc == null) {
        break missingId;
      }

      id = R.id.tvMultiDupName;
      TextViewSemiBoldCustomView tvMultiDupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupName == null) {
        break missingId;
      }

      id = R.id.tvMultiDupPhone;
      TextViewCustomView tvMultiDupPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupPhone == null) {
        break missingId;
      }

      id = R.id.tvMultiDupShortName;
      TextViewBoldCustomView tvMultiDupShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupShortName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCandidateInfomationViewBinding((LinearLayout) rootView, civInterviewSchedule,
          flInterviewSchedule, tvMultiDupEmail, tvMultiDupInfo, tvMultiDupJob, tvMultiDupLoc,
          tvMultiDupName, tvMultiDupPhone, tvMultiDupShortName);
    }
    // getResourceName renders the stored id as package:id/name, so the message names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
