/*
 * Binds the item_schedule_interview_sequential layout, exposing three LinearLayout and three
 * TextViewCustomView descendants as non-null final fields beside the private LinearLayout root.
 * inflate produces the tree and calls bind. bind resolves the six ids in declaration order and
 * builds the object once all are found; otherwise it throws a NullPointerException whose message
 * names the first id that resolved to null. The private constructor assigns the fields once and
 * they never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewSequentialBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so that only the ViewBinding accessor exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScheduleSeq;

  @NonNull
  public final LinearLayout llScheduleSeqNumber;

  @NonNull
  public final LinearLayout llScheduleSeqView;

  @NonNull
  public final TextViewCustomView tvScheduleSeqCount;

  @NonNull
  public final TextViewCustomView tvScheduleSeqWarning;

  @NonNull
  public final TextViewCustomView tvScheduleSeqWarningText;

  /**
   * Only bind calls this, after checking each argument, so the constructor itself does no checks.
   */
  private ItemScheduleInterviewSequentialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleSeq, @NonNull LinearLayout llScheduleSeqNumber,
      @NonNull LinearLayout llScheduleSeqView, @NonNull TextViewCustomView tvScheduleSeqCount,
      @NonNull TextViewCustomView tvScheduleSeqWarning,
      @NonNull TextViewCustomView tvScheduleSeqWarningText) {
    this.rootView = rootView;
    this.llScheduleSeq = llScheduleSeq;
    this.llScheduleSeqNumber = llScheduleSeqNumber;
    this.llScheduleSeqView = llScheduleSeqView;
    this.tvScheduleSeqCount = tvScheduleSeqCount;
    this.tvScheduleSeqWarning = tvScheduleSeqWarning;
    this.tvScheduleSeqWarningText = tvScheduleSeqWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root; with true the
    // inflater would return the parent instead, and bind would search and cast the parent.
    View root = inflater.inflate(R.layout.item_schedule_interview_sequential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id, then looks up the view, so id always matches the view that
      // failed when break runs.
      id = R.id.llScheduleSeq;
      LinearLayout llScheduleSeq = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleSeq == null) {
        break missingId;
      }

      id = R.id.llScheduleSeqNumber;
      LinearLayout llScheduleSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleSeqNumber == null) {
        break missingId;
      }

      id = R.id.llScheduleSeqView;
      LinearLayout llScheduleSeqView = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleSeqView == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqCount;
      TextViewCustomView tvScheduleSeqCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeqCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqWarning;
      TextViewCustomView tvScheduleSeqWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeqWarning == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqWarningText;
      TextViewCustomView tvScheduleSeqWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeqWarningText == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the root is cast to LinearLayout, which the
      // layout's root must be.
      return new ItemScheduleInterviewSequentialBinding((LinearLayout) rootView, llScheduleSeq,
          llScheduleSeqNumber, llScheduleSeqView, tvScheduleSeqCount, tvScheduleSeqWarning,
          tvScheduleSeqWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
