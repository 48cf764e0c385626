/*
 * Binds the fragment_ev_db_candidate_event_engagement layout, whose RelativeLayout root holds an
 * included header, bound as an AppBarActionBinding, and one RecyclerView. The inflate overloads
 * produce the tree and pass its root to bind. bind looks up both children by id and fails with a
 * NullPointerException that names the first one absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbCandidateEventEngagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarActionBinding llHeader;

  @NonNull
  public final RecyclerView rclCandidateEventEngagement;

  private FragmentEvDbCandidateEventEngagementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarActionBinding llHeader,
      @NonNull RecyclerView rclCandidateEventEngagement) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rclCandidateEventEngagement = rclCandidateEventEngagement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentEvDbCandidateEventEngagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbCandidateEventEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout root; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_ev_db_candidate_event_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbCandidateEventEngagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the break path reports the right name. The header is checked
    // first, then the list, so if both are missing the header is named.
    missingId: {
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      AppBarActionBinding binding_llHeader = AppBarActionBinding.bind(llHeader);

      id = R.id.rclCandidateEventEngagement;
      RecyclerView rclCandidateEventEngagement = ViewBindings.findChildViewById(rootView, id);
      if (rclCandidateEventEngagement == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentEvDbCandidateEventEngagementBinding((RelativeLayout) rootView,
          binding_llHeader, rclCandidateEventEngagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
