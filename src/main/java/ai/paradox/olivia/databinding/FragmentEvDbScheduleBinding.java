/*
 * Binds the schedule layout, whose LinearLayout root holds a next-session text view and a
 * RecyclerView of next sessions. The inflate overloads end in bind, which requires both children
 * and throws, naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclNextSessions;

  @NonNull
  public final TextViewCustomView tvNextSession;

  private FragmentEvDbScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclNextSessions, @NonNull TextViewCustomView tvNextSession) {
    this.rootView = rootView;
    this.rclNextSessions = rclNextSessions;
    this.tvNextSession = tvNextSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only provides layout params; attaching
    // follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ev_db_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the text view, and id tracks the current lookup. If both are
    // absent, the error names rclNextSessions.
    missingId: {
      id = R.id.rclNextSessions;
      RecyclerView rclNextSessions = ViewBindings.findChildViewById(rootView, id);
      if (rclNextSessions == null) {
        break missingId;
      }

      id = R.id.tvNextSession;
      TextViewCustomView tvNextSession = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSession == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException, not the missing-view error.
      return new FragmentEvDbScheduleBinding((LinearLayout) rootView, rclNextSessions,
          tvNextSession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
