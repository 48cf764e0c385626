/*
 * Binds a LinearLayout root holding three FrameLayout slots for status, date-time and location.
 * Both inflate overloads end in bind, which requires all three slots and otherwise throws, naming
 * the first one missing. The slots are checked in the order date-time, location, status.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbStatusDateTimeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDateTime;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final FrameLayout flStatus;

  private FragmentEvDbStatusDateTimeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDateTime, @NonNull FrameLayout flLocation,
      @NonNull FrameLayout flStatus) {
    this.rootView = rootView;
    this.flDateTime = flDateTime;
    this.flLocation = flLocation;
    this.flStatus = flStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbStatusDateTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbStatusDateTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ev_db_status_date_time_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbStatusDateTimeLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result leaves the labeled block, so the throw that
    // follows always knows which slot was missing.
    missingId: {
      id = R.id.flDateTime;
      FrameLayout flDateTime = ViewBindings.findChildViewById(rootView, id);
      if (flDateTime == null) {
        break missingId;
      }

      id = R.id.flLocation;
      FrameLayout flLocation = ViewBindings.findChildViewById(rootView, id);
      if (flLocation == null) {
        break missingId;
      }

      id = R.id.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      // Reached only when all three slots were found; the cast needs a LinearLayout root, or it
      // throws ClassCastException.
      return new FragmentEvDbStatusDateTimeLocationBinding((LinearLayout) rootView, flDateTime,
          flLocation, flStatus);
    }
    // The numeric id is turned into its full resource name, so the message names the missing slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
