/*
 * Binds the fragment_ev_db_task layout to a holder object. inflate builds the view tree from that
 * layout resource and passes its root to bind. bind finds the single RecyclerView and stores it,
 * together with the ScrollView root, in an immutable holder. A holder is only created once
 * rclTasks has been found, so callers can use it without a null check.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbTaskBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rclTasks;

  private FragmentEvDbTaskBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rclTasks) {
    this.rootView = rootView;
    this.rclTasks = rclTasks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants the view attached, so parent
    // only supplies layout parameters for the root; the attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_ev_db_task, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbTaskBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rclTasks;
      RecyclerView rclTasks = ViewBindings.findChildViewById(rootView, id);
      if (rclTasks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentEvDbTaskBinding((ScrollView) rootView, rclTasks);
    }
    // id still holds the last required id that was tried. If the list is absent, the message ends
    // with a name of the form "<package>:id/rclTasks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
