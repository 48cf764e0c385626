/*
 * Gives callers typed access to the six child views of the item_schedule_interview_attendees
 * layout: icon, selector text, description, error text, title and a plain view. The inflate
 * overloads create the layout, add it to a parent only when asked, and hand the root to bind. bind
 * looks up each id in turn and calls the private constructor only after all six are found. A
 * returned binding therefore holds non-null references into the tree that getRoot returns. Each
 * call to inflate or bind yields a separate object with no state shared between instances.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ItemScheduleInterviewAttendeesBinding is a binding class that represents the layout for an attendee item in the schedule interview.
 * The root view is a LinearLayout; bind() throws a NullPointerException
 * naming the first required child view that is missing.
 */
public final class ItemScheduleInterviewAttendeesBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. A root of another type makes that cast
   * throw ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView imgScheduleAttendeesIcon;

  /**
   * Despite its name, this field is typed as TextViewCustomView, so callers get only that type's
   * methods through it.
   */
  public final TextViewCustomView spinnerScheduleAttendee;

  public final TextViewCustomView tvScheduleAttendeeDes;

  public final TextViewCustomView tvScheduleAttendeeError;

  public final TextViewBoldCustomView tvScheduleAttendeeTitle;

  public final View viewScheduleAttendees;

  private ItemScheduleInterviewAttendeesBinding(LinearLayout rootView,
      ImageView imgScheduleAttendeesIcon,
      TextViewCustomView spinnerScheduleAttendee,
      TextViewCustomView tvScheduleAttendeeDes,
      TextViewCustomView tvScheduleAttendeeError,
      TextViewBoldCustomView tvScheduleAttendeeTitle,
      View viewScheduleAttendees) {
    this.rootView = rootView;
    this.imgScheduleAttendeesIcon = imgScheduleAttendeesIcon;
    this.spinnerScheduleAttendee = spinnerScheduleAttendee;
    this.tvScheduleAttendeeDes = tvScheduleAttendeeDes;
    this.tvScheduleAttendeeError = tvScheduleAttendeeError;
    this.tvScheduleAttendeeTitle = tvScheduleAttendeeTitle;
    this.viewScheduleAttendees = viewScheduleAttendees;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemScheduleInterviewAttendeesBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so they are
    // ignored.
    return inflate(inflater, null, false);
  }

  public static ItemScheduleInterviewAttendeesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that afterwards, and only when asked. The
    // binding is therefore always built from the inflated root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_interview_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScheduleInterviewAttendeesBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A null from any lookup breaks here, so the code below sees id set to the first missing view
    // in check order. With tvScheduleAttendeeDes and viewScheduleAttendees both absent, the
    // message names only tvScheduleAttendeeDes.
    missingId: {
      id = R.id.imgScheduleAttendeesIcon;
      ImageView imgScheduleAttendeesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleAttendeesIcon == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleAttendee;
      TextViewCustomView spinnerScheduleAttendee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleAttendee == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeDes;
      TextViewCustomView tvScheduleAttendeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAttendeeDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeError;
      TextViewCustomView tvScheduleAttendeeError = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAttendeeError == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeTitle;
      TextViewBoldCustomView tvScheduleAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleAttendees;
      View viewScheduleAttendees = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleAttendees == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, so none of the fields can be null.
      return new ItemScheduleInterviewAttendeesBinding((LinearLayout) rootView,
          imgScheduleAttendeesIcon, spinnerScheduleAttendee, tvScheduleAttendeeDes,
          tvScheduleAttendeeError, tvScheduleAttendeeTitle, viewScheduleAttendees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in package:type/entry form, for example
    // ai.paradox.olivia:id/tvScheduleAttendeeError.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
