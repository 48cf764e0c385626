/*
 * Wraps one inflated item_schedule_interview_prep_interviewer layout and holds non-null references
 * to seven of its descendant views, so callers reach them through fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor, with the root cast to
 * RelativeLayout, only once all seven are found. A missing child stops bind with a
 * NullPointerException naming that id, so an instance never exists with a null field; the fields
 * are final and set once.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewPrepInterviewerBinding implements ViewBinding {
  /**
   * Root of the layout; it is the view passed to bind, and getRoot returns it as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSchedulePrepInterviewAction;

  @NonNull
  public final ImageView imgSchedulePrepInterviewerIcon;

  @NonNull
  public final LinearLayout llSchedulePrepInterviewer;

  @NonNull
  public final RelativeLayout rlSchedulePrepInterviewer;

  @NonNull
  public final AppCompatSpinner spinnerSchedulePrepInterviewer;

  @NonNull
  public final TextViewCustomView tvSchedulePrepInterviewerOptional;

  @NonNull
  public final TextViewBoldCustomView tvSchedulePrepInterviewerTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field checked as
   * non-null first.
   */
  private ItemScheduleInterviewPrepInterviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSchedulePrepInterviewAction,
      @NonNull ImageView imgSchedulePrepInterviewerIcon,
      @NonNull LinearLayout llSchedulePrepInterviewer,
      @NonNull RelativeLayout rlSchedulePrepInterviewer,
      @NonNull AppCompatSpinner spinnerSchedulePrepInterviewer,
      @NonNull TextViewCustomView tvSchedulePrepInterviewerOptional,
      @NonNull TextViewBoldCustomView tvSchedulePrepInterviewerTitle) {
    this.rootView = rootView;
    this.imgSchedulePrepInterviewAction = imgSchedulePrepInterviewAction;
    this.imgSchedulePrepInterviewerIcon = imgSchedulePrepInterviewerIcon;
    this.llSchedulePrepInterviewer = llSchedulePrepInterviewer;
    this.rlSchedulePrepInterviewer = rlSchedulePrepInterviewer;
    this.spinnerSchedulePrepInterviewer = spinnerSchedulePrepInterviewer;
    this.tvSchedulePrepInterviewerOptional = tvSchedulePrepInterviewerOptional;
    this.tvSchedulePrepInterviewerTitle = tvSchedulePrepInterviewerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only supplies layout params here, and inflate
    // then returns the inflated root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_schedule_interview_prep_interviewer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewPrepInterviewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSchedulePrepInterviewAction;
      // A null result jumps to the exception below with id still holding this view's id, so no
      // later lookup runs.
      ImageView imgSchedulePrepInterviewAction = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulePrepInterviewAction == null) {
        break missingId;
      }

      id = R.id.imgSchedulePrepInterviewerIcon;
      ImageView imgSchedulePrepInterviewerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulePrepInterviewerIcon == null) {
        break missingId;
      }

      id = R.id.llSchedulePrepInterviewer;
      LinearLayout llSchedulePrepInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (llSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.rlSchedulePrepInterviewer;
      RelativeLayout rlSchedulePrepInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.spinnerSchedulePrepInterviewer;
      AppCompatSpinner spinnerSchedulePrepInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchedulePrepInterviewer == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepInterviewerOptional;
      TextViewCustomView tvSchedulePrepInterviewerOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePrepInterviewerOptional == null) {
        break missingId;
      }

      id = R.id.tvSchedulePrepInterviewerTitle;
      TextViewBoldCustomView tvSchedulePrepInterviewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePrepInterviewerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in a
      // ClassCastException here, after all lookups succeeded.
      return new ItemScheduleInterviewPrepInterviewerBinding((RelativeLayout) rootView,
          imgSchedulePrepInterviewAction, imgSchedulePrepInterviewerIcon, llSchedulePrepInterviewer,
          rlSchedulePrepInterviewer, spinnerSchedulePrepInterviewer,
          tvSchedulePrepInterviewerOptional, tvSchedulePrepInterviewerTitle);
    }
    // Reached only through a break. getResourceName turns the held id into a name of the form
    // package:id/entry, for example one ending in id/spinnerSchedulePrepInterviewer when the
    // spinner was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
