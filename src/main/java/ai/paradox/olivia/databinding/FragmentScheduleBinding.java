/*
 * Wraps an inflated schedule screen whose root is a RelativeLayout and holds direct references to
 * three required child views, so callers avoid repeated id lookups. The inflate overloads build
 * the view tree from the layout resource and both end in bind. bind looks up each required id
 * under the root, stops at the first one that is absent and throws; otherwise it casts the root
 * and builds the binding. Fields are final and set once in the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSchedule;

  @NonNull
  public final LinearLayout llScheduleCompleted;

  @NonNull
  public final LinearLayout llScheduleGreeting;

  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSchedule, @NonNull LinearLayout llScheduleCompleted,
      @NonNull LinearLayout llScheduleGreeting) {
    this.rootView = rootView;
    this.containerSchedule = containerSchedule;
    this.llScheduleCompleted = llScheduleCompleted;
    this.llScheduleGreeting = llScheduleGreeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply layout params; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.containerSchedule;
      FrameLayout containerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (containerSchedule == null) {
        break missingId;
      }

      id = R.id.llScheduleCompleted;
      LinearLayout llScheduleCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCompleted == null) {
        break missingId;
      }

      id = R.id.llScheduleGreeting;
      LinearLayout llScheduleGreeting = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleGreeting == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((RelativeLayout) rootView, containerSchedule,
          llScheduleCompleted, llScheduleGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
