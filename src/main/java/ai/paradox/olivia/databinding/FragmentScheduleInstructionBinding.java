/*
 * Binds the views of the fragment_schedule_instruction layout to typed fields, where some views
 * are required and the rest may be null. The inflate overloads build the tree and hand its root to
 * bind. Bind looks up the child views by ID and stops with a NullPointerException when a required
 * one is missing; otherwise it passes all of them to the private constructor. An included header
 * found under layoutHeader is wrapped in its own HeaderInterviewAttendeesBinding, and the root
 * RelativeLayout serves both as rootView and as rlAddInterviewers.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cvScheduleEventContent;

  @NonNull
  public final EditTextNormalView edtScheduleInstruction;

  @Nullable
  public final ImageView imgScheduleInstructionClose;

  @Nullable
  public final ImageView imgScheduleInstructionIcon;

  /**
   * A nested binding rather than a plain view: when the included header is present, its children
   * are reached through this object's own fields.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @Nullable
  public final LinearLayout llScheduleCancelEventBanner;

  /**
   * Refers to the same object as the private root view, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlAddInterviewers;

  @Nullable
  public final RelativeLayout rlScheduleCancelEvent;

  @NonNull
  public final RelativeLayout rlScheduleCancelEventDes;

  @NonNull
  public final TextViewCustomView tvScheduleInstructionCounter;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleInstructionDone;

  @Nullable
  public final TextViewBoldCustomView tvScheduleInstructionName;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleInstructionTitle;

  @Nullable
  public final View viewLineFooter;

  @Nullable
  public final View viewLineHeader;

  /**
   * Private so that only bind creates instances; the nullable arguments are stored as given, null
   * included.
   */
  private FragmentScheduleInstructionBinding(@NonNull RelativeLayout rootView,
      @Nullable CardView cvScheduleEventContent, @NonNull EditTextNormalView edtScheduleInstruction,
      @Nullable ImageView imgScheduleInstructionClose,
      @Nullable ImageView imgScheduleInstructionIcon,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @Nullable LinearLayout llScheduleCancelEventBanner,
      @NonNull RelativeLayout rlAddInterviewers,
      @Nullable RelativeLayout rlScheduleCancelEvent,
      @NonNull RelativeLayout rlScheduleCancelEventDes,
      @NonNull TextViewCustomView tvScheduleInstructionCounter,
      @Nullable TextViewSemiBoldCustomView tvScheduleInstructionDone,
      @Nullable TextViewBoldCustomView tvScheduleInstructionName,
      @Nullable TextViewSemiBoldCustomView tvScheduleInstructionTitle,
      @Nullable View viewLineFooter, @Nullable View viewLineHeader) {
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.edtScheduleInstruction = edtScheduleInstruction;
    this.imgScheduleInstructionClose = imgScheduleInstructionClose;
    this.imgScheduleInstructionIcon = imgScheduleInstructionIcon;
    this.layoutHeader = layoutHeader;
    this.llScheduleCancelEventBanner = llScheduleCancelEventBanner;
    this.rlAddInterviewers = rlAddInterviewers;
    this.rlScheduleCancelEvent = rlScheduleCancelEvent;
    this.rlScheduleCancelEventDes = rlScheduleCancelEventDes;
    this.tvScheduleInstructionCounter = tvScheduleInstructionCounter;
    this.tvScheduleInstructionDone = tvScheduleInstructionDone;
    this.tvScheduleInstructionName = tvScheduleInstructionName;
    this.tvScheduleInstructionTitle = tvScheduleInstructionTitle;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_instruction, parent, false);
    // A true attachToParent needs a non-null parent. Attaching here instead of in the inflater
    // keeps root pointing at the inflated layout rather than at the parent, which is what bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInstructionBinding bind(@NonNull View rootView) {
    // Only the edit text, the description layout and the counter are required;
    // the other views may be absent in some layout variants.
    int id;
    missingId: {
      // Optional lookups pass their ID directly and leave id untouched, so when a break occurs id
      // holds only a required ID. A missing optional view just leaves its local null.
      CardView cvScheduleEventContent = ViewBindings.findChildViewById(rootView, R.id.cvScheduleEventContent);

      id = R.id.edtScheduleInstruction;
      EditTextNormalView edtScheduleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleInstruction == null) {
        break missingId;
      }

      ImageView imgScheduleInstructionClose = ViewBindings.findChildViewById(rootView, R.id.imgScheduleInstructionClose);

      ImageView imgScheduleInstructionIcon = ViewBindings.findChildViewById(rootView, R.id.imgScheduleInstructionIcon);

      // The include is bound only when found, so binding_layoutHeader is null exactly when no view
      // with the layoutHeader ID exists under the root.
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader == null) {
        binding_layoutHeader = null;
      } else {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      }

      LinearLayout llScheduleCancelEventBanner = ViewBindings.findChildViewById(rootView, R.id.llScheduleCancelEventBanner);

      // Taken from the root by cast instead of a lookup, so it can never be missing and needs no
      // null check. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAddInterviewers = (RelativeLayout) rootView;

      RelativeLayout rlScheduleCancelEvent = ViewBindings.findChildViewById(rootView, R.id.rlScheduleCancelEvent);

      id = R.id.rlScheduleCancelEventDes;
      RelativeLayout rlScheduleCancelEventDes = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleCancelEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleInstructionCounter;
      TextViewCustomView tvScheduleInstructionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInstructionCounter == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvScheduleInstructionDone = ViewBindings.findChildViewById(rootView, R.id.tvScheduleInstructionDone);

      TextViewBoldCustomView tvScheduleInstructionName = ViewBindings.findChildViewById(rootView, R.id.tvScheduleInstructionName);

      TextViewSemiBoldCustomView tvScheduleInstructionTitle = ViewBindings.findChildViewById(rootView, R.id.tvScheduleInstructionTitle);

      View viewLineFooter = ViewBindings.findChildViewById(rootView, R.id.viewLineFooter);

      View viewLineHeader = ViewBindings.findChildViewById(rootView, R.id.viewLineHeader);

      return new FragmentScheduleInstructionBinding((RelativeLayout) rootView,
          cvScheduleEventContent, edtScheduleInstruction, imgScheduleInstructionClose,
          imgScheduleInstructionIcon, binding_layoutHeader, llScheduleCancelEventBanner,
          rlAddInterviewers, rlScheduleCancelEvent, rlScheduleCancelEventDes,
          tvScheduleInstructionCounter, tvScheduleInstructionDone, tvScheduleInstructionName,
          tvScheduleInstructionTitle, viewLineFooter, viewLineHeader);
    }
    // Reached only through a break, that is, when the edit text, the description layout or the
    // counter is missing; the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
