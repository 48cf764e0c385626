/*
 * Wraps a layout whose root is itself the interview RecyclerView, so one view is held under two
 * fields. Both inflate overloads and direct callers of bind end up in bind, which builds the
 * instance without looking up any child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEvDbInterviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclInterviews;

  private FragmentEvDbInterviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rclInterviews) {
    this.rootView = rootView;
    this.rclInterviews = rclInterviews;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but never attached lets the parent supply layout params. Attaching
    // happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_db_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbInterviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView rclInterviews = (RecyclerView) rootView;

    return new FragmentEvDbInterviewBinding((RecyclerView) rootView, rclInterviews);
  }
}
