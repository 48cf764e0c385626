/*
 * Holds typed references to every view of the weekly_event_view layout, whose root is a
 * CustomEventScrollView. A caller gets an instance either from one of the inflate overloads or by
 * handing an already inflated root to bind, and both paths end in bind. bind looks up each
 * required child by id and fails fast on the first one missing, so every public field is non-null
 * once an instance exists. The private constructor only stores what bind found, and getRoot
 * returns the scroll view for attaching to a screen.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.CustomEventScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding never changes after bind
 * returns.
 */
public final class WeeklyEventViewBinding implements ViewBinding {
  /**
   * Same object as sCVWeeklyEvents, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final CustomEventScrollView rootView;

  /**
   * Like each child field below, filled by an id lookup in bind; a missing view stops
   * construction, so this is never null.
   */
  @NonNull
  public final View currentTimeLineView1;

  @NonNull
  public final View currentTimeLineView2;

  @NonNull
  public final View currentTimeLineView3;

  @NonNull
  public final View currentTimeLineView4;

  @NonNull
  public final View currentTimeLineView5;

  @NonNull
  public final View currentTimeLineView6;

  @NonNull
  public final View currentTimeLineView7;

  @NonNull
  public final LinearLayout currentTimeMarkerLinearLayout;

  @NonNull
  public final LinearLayout llCurrentTime;

  @NonNull
  public final RelativeLayout rlEventWeekly;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlView1;

  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final RelativeLayout rlView3;

  @NonNull
  public final RelativeLayout rlView4;

  @NonNull
  public final RelativeLayout rlView5;

  @NonNull
  public final RelativeLayout rlView6;

  @NonNull
  public final RelativeLayout rlView7;

  /**
   * Not a child lookup: bind casts the root itself into this field.
   */
  @NonNull
  public final CustomEventScrollView sCVWeeklyEvents;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private so that instances only come from bind, after all lookups have succeeded.
   */
  private WeeklyEventViewBinding(@NonNull CustomEventScrollView rootView,
      @NonNull View currentTimeLineView1, @NonNull View currentTimeLineView2,
      @NonNull View currentTimeLineView3, @NonNull View currentTimeLineView4,
      @NonNull View currentTimeLineView5, @NonNull View currentTimeLineView6,
      @NonNull View currentTimeLineView7, @NonNull LinearLayout currentTimeMarkerLinearLayout,
      @NonNull LinearLayout llCurrentTime, @NonNull RelativeLayout rlEventWeekly,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlView1,
      @NonNull RelativeLayout rlView2, @NonNull RelativeLayout rlView3,
      @NonNull RelativeLayout rlView4, @NonNull RelativeLayout rlView5,
      @NonNull RelativeLayout rlView6, @NonNull RelativeLayout rlView7,
      @NonNull CustomEventScrollView sCVWeeklyEvents, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.currentTimeLineView1 = currentTimeLineView1;
    this.currentTimeLineView2 = currentTimeLineView2;
    this.currentTimeLineView3 = currentTimeLineView3;
    this.currentTimeLineView4 = currentTimeLineView4;
    this.currentTimeLineView5 = currentTimeLineView5;
    this.currentTimeLineView6 = currentTimeLineView6;
    this.currentTimeLineView7 = currentTimeLineView7;
    this.currentTimeMarkerLinearLayout = currentTimeMarkerLinearLayout;
    this.llCurrentTime = llCurrentTime;
    this.rlEventWeekly = rlEventWeekly;
    this.rlTime = rlTime;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.rlView3 = rlView3;
    this.rlView4 = rlView4;
    this.rlView5 = rlView5;
    this.rlView6 = rlView6;
    this.rlView7 = rlView7;
    this.sCVWeeklyEvents = sCVWeeklyEvents;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the root given to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public CustomEventScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated view is detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static WeeklyEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, parent.addView throws a NullPointerException
   * after inflation.
   */
  @NonNull
  public static WeeklyEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which bind
    // needs for its cast; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.weekly_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the view before bind means a missing id throws only after the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static WeeklyEventViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block returns from inside on success; falling out of it means id holds the first missing
    // view id.
    missingId: {
      // id is reassigned before each lookup so a break reports exactly the view that failed.
      id = R.id.currentTimeLineView1;
      // findChildViewById searches under rootView and yields null when no view has this id.
      View currentTimeLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView1 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView2;
      View currentTimeLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView2 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView3;
      View currentTimeLineView3 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView3 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView4;
      View currentTimeLineView4 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView4 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView5;
      View currentTimeLineView5 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView5 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView6;
      View currentTimeLineView6 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView6 == null) {
        break missingId;
      }

      id = R.id.currentTimeLineView7;
      View currentTimeLineView7 = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLineView7 == null) {
        break missingId;
      }

      id = R.id.currentTimeMarkerLinearLayout;
      // The lookup is generic, so a view with this id but a different class fails with
      // ClassCastException at the assignment, not at the null check.
      LinearLayout currentTimeMarkerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeMarkerLinearLayout == null) {
        break missingId;
      }

      id = R.id.llCurrentTime;
      LinearLayout llCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTime == null) {
        break missingId;
      }

      id = R.id.rlEventWeekly;
      RelativeLayout rlEventWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rlEventWeekly == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlView1;
      RelativeLayout rlView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlView1 == null) {
        break missingId;
      }

      id = R.id.rlView2;
      RelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlView2 == null) {
        break missingId;
      }

      id = R.id.rlView3;
      RelativeLayout rlView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlView3 == null) {
        break missingId;
      }

      id = R.id.rlView4;
      RelativeLayout rlView4 = ViewBindings.findChildViewById(rootView, id);
      if (rlView4 == null) {
        break missingId;
      }

      id = R.id.rlView5;
      RelativeLayout rlView5 = ViewBindings.findChildViewById(rootView, id);
      if (rlView5 == null) {
        break missingId;
      }

      id = R.id.rlView6;
      RelativeLayout rlView6 = ViewBindings.findChildViewById(rootView, id);
      if (rlView6 == null) {
        break missingId;
      }

      id = R.id.rlView7;
      RelativeLayout rlView7 = ViewBindings.findChildViewById(rootView, id);
      if (rlView7 == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a CustomEventScrollView throws ClassCastException
      // instead of the missing-view error.
      CustomEventScrollView sCVWeeklyEvents = (CustomEventScrollView) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the root is passed twice, as rootView and
      // as sCVWeeklyEvents.
      return new WeeklyEventViewBinding((CustomEventScrollView) rootView, currentTimeLineView1,
          currentTimeLineView2, currentTimeLineView3, currentTimeLineView4, currentTimeLineView5,
          currentTimeLineView6, currentTimeLineView7, currentTimeMarkerLinearLayout, llCurrentTime,
          rlEventWeekly, rlTime, rlView1, rlView2, rlView3, rlView4, rlView5, rlView6, rlView7,
          sCVWeeklyEvents, view1, view2, view3, view4, view5, view6, view7);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the layout id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
