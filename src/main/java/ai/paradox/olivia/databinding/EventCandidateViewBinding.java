/*
 * Holds typed references to the views of the event_candidate_view layout, whose root is a
 * LinearLayout. The layout contains a FlexboxLayout, a row of icon-and-text views, images and an
 * event name. inflate creates the view tree and hands its root to bind, and bind may also be
 * called on a root inflated elsewhere. bind searches for each child by ID in field order. It
 * throws a NullPointerException naming the first ID it cannot find, so a finished binding has
 * every public field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.IconTextView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class EventCandidateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the Google flexbox library; its lookup works like the others because
   * findChildViewById accepts any View subtype.
   */
  @NonNull
  public final FlexboxLayout fblCheckIn;

  @NonNull
  public final IconTextView itvDate;

  @NonNull
  public final IconTextView itvEventType;

  @NonNull
  public final IconTextView itvInterview;

  @NonNull
  public final IconTextView itvLocation;

  @NonNull
  public final IconTextView itvSchool;

  @NonNull
  public final ImageView ivAttendanceCheckIn;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final LinearLayout llAttendanceCheckIn;

  @NonNull
  public final LinearLayout llEventInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  /**
   * Private, so instances only come from bind after all lookups have succeeded.
   */
  private EventCandidateViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblCheckIn, @NonNull IconTextView itvDate,
      @NonNull IconTextView itvEventType, @NonNull IconTextView itvInterview,
      @NonNull IconTextView itvLocation, @NonNull IconTextView itvSchool,
      @NonNull ImageView ivAttendanceCheckIn, @NonNull ImageView ivEvent,
      @NonNull LinearLayout llAttendanceCheckIn, @NonNull LinearLayout llEventInfo,
      @NonNull TextViewSemiBoldCustomView tvEventName) {
    this.rootView = rootView;
    this.fblCheckIn = fblCheckIn;
    this.itvDate = itvDate;
    this.itvEventType = itvEventType;
    this.itvInterview = itvInterview;
    this.itvLocation = itvLocation;
    this.itvSchool = itvSchool;
    this.ivAttendanceCheckIn = ivAttendanceCheckIn;
    this.ivEvent = ivEvent;
    this.llAttendanceCheckIn = llAttendanceCheckIn;
    this.llEventInfo = llEventInfo;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCandidateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCandidateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root; bind casts it to
    // LinearLayout and would fail if it were the parent.
    View root = inflater.inflate(R.layout.event_candidate_view, parent, false);
    if (attachToParent) {
      // The inflated root is added to the parent by hand only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCandidateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each preceded by storing its ID in id. The first null result
    // breaks out, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.fblCheckIn;
      FlexboxLayout fblCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (fblCheckIn == null) {
        break missingId;
      }

      id = R.id.itvDate;
      // The generic return of findChildViewById is checked against IconTextView at this
      // assignment, so a view of another class under this ID throws a ClassCastException.
      IconTextView itvDate = ViewBindings.findChildViewById(rootView, id);
      if (itvDate == null) {
        break missingId;
      }

      id = R.id.itvEventType;
      IconTextView itvEventType = ViewBindings.findChildViewById(rootView, id);
      if (itvEventType == null) {
        break missingId;
      }

      id = R.id.itvInterview;
      IconTextView itvInterview = ViewBindings.findChildViewById(rootView, id);
      if (itvInterview == null) {
        break missingId;
      }

      id = R.id.itvLocation;
      IconTextView itvLocation = ViewBindings.findChildViewById(rootView, id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.itvSchool;
      IconTextView itvSchool = ViewBindings.findChildViewById(rootView, id);
      if (itvSchool == null) {
        break missingId;
      }

      id = R.id.ivAttendanceCheckIn;
      ImageView ivAttendanceCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceCheckIn == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.llAttendanceCheckIn;
      LinearLayout llAttendanceCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceCheckIn == null) {
        break missingId;
      }

      id = R.id.llEventInfo;
      LinearLayout llEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEventInfo == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // Five IconTextViews are passed next to each other, so their order must match the
      // constructor exactly; a swap compiles but binds the wrong fields.
      return new EventCandidateViewBinding((LinearLayout) rootView, fblCheckIn, itvDate,
          itvEventType, itvInterview, itvLocation, itvSchool, ivAttendanceCheckIn, ivEvent,
          llAttendanceCheckIn, llEventInfo, tvEventName);
    }
    // The missing ID is resolved to its resource name, for example the full name of tvEventName,
    // so the exception text points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
