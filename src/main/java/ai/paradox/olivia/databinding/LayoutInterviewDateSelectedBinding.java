/*
 * Holds typed references to a RecyclerView and a bold date label in the
 * layout_interview_date_selected layout, whose root is a LinearLayout. The inflate methods inflate
 * the layout and pass the root to bind. bind resolves both children by id and throws if either is
 * absent, so both fields are non-null on any instance.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewDateSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInterviewTimeSelected;

  @NonNull
  public final TextViewBoldCustomView tvDateSelected;

  private LayoutInterviewDateSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInterviewTimeSelected,
      @NonNull TextViewBoldCustomView tvDateSelected) {
    this.rootView = rootView;
    this.rvInterviewTimeSelected = rvInterviewTimeSelected;
    this.tvDateSelected = tvDateSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewDateSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewDateSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.layout_interview_date_selected, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewDateSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // bind only looks the list up; setting its adapter and layout manager is left to the caller.
      id = R.id.rvInterviewTimeSelected;
      RecyclerView rvInterviewTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvInterviewTimeSelected == null) {
        break missingId;
      }

      // Checked second, so if both views are missing only R.id.rvInterviewTimeSelected is
      // reported.
      id = R.id.tvDateSelected;
      TextViewBoldCustomView tvDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutInterviewDateSelectedBinding((LinearLayout) rootView,
          rvInterviewTimeSelected, tvDateSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
