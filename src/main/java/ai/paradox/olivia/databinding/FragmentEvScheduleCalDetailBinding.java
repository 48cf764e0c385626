/*
 * Binds the fragment_ev_schedule_cal_detail layout, rooted at a ConstraintLayout, to four required
 * child views. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks flCal, flDetail, llCal and pnMView in that order and throws for the first one it cannot
 * find, so every field of a returned instance is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.PreNextMonthView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvScheduleCalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result is cast to the declared type on assignment, so a view of another
   * class carrying this id would throw ClassCastException in bind.
   */
  @NonNull
  public final CardView flCal;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final LinearLayout llCal;

  @NonNull
  public final PreNextMonthView pnMView;

  private FragmentEvScheduleCalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flCal, @NonNull FrameLayout flDetail, @NonNull LinearLayout llCal,
      @NonNull PreNextMonthView pnMView) {
    this.rootView = rootView;
    this.flCal = flCal;
    this.flDetail = flDetail;
    this.llCal = llCal;
    this.pnMView = pnMView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvScheduleCalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvScheduleCalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The addView below does the
    // attaching, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_ev_schedule_cal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvScheduleCalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup records which required view was being sought. For
      // instance, if flCal and flDetail exist but llCal does not, id ends as R.id.llCal and
      // pnMView is never searched.
      id = R.id.flCal;
      CardView flCal = ViewBindings.findChildViewById(rootView, id);
      if (flCal == null) {
        break missingId;
      }

      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.llCal;
      LinearLayout llCal = ViewBindings.findChildViewById(rootView, id);
      if (llCal == null) {
        break missingId;
      }

      id = R.id.pnMView;
      PreNextMonthView pnMView = ViewBindings.findChildViewById(rootView, id);
      if (pnMView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentEvScheduleCalDetailBinding((ConstraintLayout) rootView, flCal, flDetail,
          llCal, pnMView);
    }
    // Converts the recorded int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
