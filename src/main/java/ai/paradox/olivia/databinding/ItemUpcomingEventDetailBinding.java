/*
 * Binds the item_upcoming_event_detail layout: it inflates or accepts a ConstraintLayout root,
 * finds its single EvenCandidateView child by id and exposes it as a field, throwing if that child
 * is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.lead.tabs.event.EvenCandidateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpcomingEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvenCandidateView eventCandidateView;

  private ItemUpcomingEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvenCandidateView eventCandidateView) {
    this.rootView = rootView;
    this.eventCandidateView = eventCandidateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added to parent afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcoming_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is only one required child, so any failure here reports eventCandidateView.
      id = R.id.eventCandidateView;
      EvenCandidateView eventCandidateView = ViewBindings.findChildViewById(rootView, id);
      if (eventCandidateView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup but fails this cast with
      // ClassCastException.
      return new ItemUpcomingEventDetailBinding((ConstraintLayout) rootView, eventCandidateView);
    }
    // The message carries the full resource name, for example package:id/eventCandidateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
