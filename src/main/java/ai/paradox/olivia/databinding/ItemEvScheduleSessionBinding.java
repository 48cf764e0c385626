/*
 * Binds the item_ev_schedule_session layout, whose root is a LinearLayout, to typed references for
 * its interview-type text, time, title and vertical progress bar. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID once and stores it in a
 * final field, so callers read the views directly instead of searching again. If a child is
 * missing, binding stops with a NullPointerException that names the resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.VerticalProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvScheduleSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvInterviewType;

  @NonNull
  public final TextViewSemiBoldCustomView tvTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final VerticalProgressBar vbProgress;

  private ItemEvScheduleSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvInterviewType, @NonNull TextViewSemiBoldCustomView tvTime,
      @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull VerticalProgressBar vbProgress) {
    this.rootView = rootView;
    this.tvInterviewType = tvInterviewType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vbProgress = vbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvScheduleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because inflate(..., true) would return the parent instead of the
    // new root, and bind needs the root. The parent still supplies layout params here. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ev_schedule_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvScheduleSessionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the error names the first gap only. With tvTime and
      // tvTitle both absent it reports tvTime, and once that is fixed the next run reports
      // tvTitle.
      id = R.id.tvInterviewType;
      TextViewCustomView tvInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewSemiBoldCustomView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vbProgress;
      VerticalProgressBar vbProgress = ViewBindings.findChildViewById(rootView, id);
      if (vbProgress == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. If the inflated root is not a LinearLayout,
      // this cast throws ClassCastException.
      return new ItemEvScheduleSessionBinding((LinearLayout) rootView, tvInterviewType, tvTime,
          tvTitle, vbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
