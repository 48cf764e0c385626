/*
 * Binds the fragment_prep_instrucstion layout: two custom interview views and a title text view.
 * An inflate overload inflates that layout and passes the root to bind. bind looks each child up
 * by id, requires all three, and throws a NullPointerException naming the first missing one. The
 * root is cast to LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewInstructionsView;
import ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewPrepareView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrepInstrucstionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterviewInstructionsView interviewInstructionsView;

  @NonNull
  public final InterviewPrepareView interviewPreView;

  @NonNull
  public final TextViewSemiBoldCustomView tvPrepInstructionTitle;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private FragmentPrepInstrucstionBinding(@NonNull LinearLayout rootView,
      @NonNull InterviewInstructionsView interviewInstructionsView,
      @NonNull InterviewPrepareView interviewPreView,
      @NonNull TextViewSemiBoldCustomView tvPrepInstructionTitle) {
    this.rootView = rootView;
    this.interviewInstructionsView = interviewInstructionsView;
    this.interviewPreView = interviewPreView;
    this.tvPrepInstructionTitle = tvPrepInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepInstrucstionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepInstrucstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attach stays false, so root is this layout's
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_prep_instrucstion, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepInstrucstionBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    // The search order is the instructions view, then the prepare view, then the title. If the
    // first two are found but the title is not, id ends as R.id.tvPrepInstructionTitle, and that
    // name appears in the exception.
    missingId: {
      id = R.id.interviewInstructionsView;
      // The generic lookup is cast to the declared local type, so a different view class under
      // this id raises ClassCastException rather than returning null.
      InterviewInstructionsView interviewInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (interviewInstructionsView == null) {
        break missingId;
      }

      id = R.id.interviewPreView;
      InterviewPrepareView interviewPreView = ViewBindings.findChildViewById(rootView, id);
      if (interviewPreView == null) {
        break missingId;
      }

      id = R.id.tvPrepInstructionTitle;
      TextViewSemiBoldCustomView tvPrepInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepInstructionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPrepInstrucstionBinding((LinearLayout) rootView,
          interviewInstructionsView, interviewPreView, tvPrepInstructionTitle);
    }
    // This is reached only by a break. The id that was being searched is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
