/*
 * Holds typed references to the views of the item_interview_detail layout so callers reach them
 * without repeated lookups. Instances come only through bind, which searches the root's
 * descendants for 25 required IDs in a fixed order and passes them, with the root, to the private
 * constructor. The two inflate overloads build the layout from R.layout.item_interview_detail and
 * then delegate to bind. bind throws a NullPointerException naming the first absent ID, so every
 * public field is non-null once a binding exists. The binding only keeps final references and
 * holds no other state.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.scheduling.view.InterviewSelect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot.
 */
public final class ItemInterviewDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the passed root to LinearLayout, so a root of any
   * other type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is the descendant of rootView found under the ID of the same
   * name, assigned once and never replaced.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final CheckBoxScaleCustomView cbInterview;

  @NonNull
  public final EditTextWhiteCustomView edtInterviewName;

  @NonNull
  public final LinearLayout flInterviewerAdd;

  @NonNull
  public final ImageView imgInterviewAction;

  @NonNull
  public final ImageView imgInterviewNameMore;

  @NonNull
  public final InterviewSelect layoutLocation;

  @NonNull
  public final InterviewSelect layoutRoom;

  @NonNull
  public final InterviewSelect layoutTime;

  @NonNull
  public final InterviewSelect layoutType;

  @NonNull
  public final LinearLayout llInterviewAttendees;

  @NonNull
  public final LinearLayout llInterviewContent;

  @NonNull
  public final LinearLayout llInterviewDetails;

  @NonNull
  public final LinearLayout llInterviewName;

  @NonNull
  public final LinearLayout llInterviewSeqSection;

  @NonNull
  public final RecyclerView rCVAttendees;

  @NonNull
  public final RelativeLayout rlInterviewName;

  @NonNull
  public final TextViewErrorCustomView tvAttendeeError;

  @NonNull
  public final TextViewCustomView tvAttendeeTitle;

  @NonNull
  public final TextViewCustomView tvEdited;

  @NonNull
  public final TextViewCustomView tvInterviewDetailTypeTime;

  @NonNull
  public final TextViewBoldCustomView tvInterviewNumber;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewerAdd;

  @NonNull
  public final TextViewCustomView tvNameError;

  @NonNull
  public final View viewSeq;

  /**
   * Private so bind is the only way to build a binding, which means the null check on every view
   * argument has already run; arguments are stored exactly as given.
   */
  private ItemInterviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull CheckBoxScaleCustomView cbInterview,
      @NonNull EditTextWhiteCustomView edtInterviewName, @NonNull LinearLayout flInterviewerAdd,
      @NonNull ImageView imgInterviewAction, @NonNull ImageView imgInterviewNameMore,
      @NonNull InterviewSelect layoutLocation, @NonNull InterviewSelect layoutRoom,
      @NonNull InterviewSelect layoutTime, @NonNull InterviewSelect layoutType,
      @NonNull LinearLayout llInterviewAttendees, @NonNull LinearLayout llInterviewContent,
      @NonNull LinearLayout llInterviewDetails, @NonNull LinearLayout llInterviewName,
      @NonNull LinearLayout llInterviewSeqSection, @NonNull RecyclerView rCVAttendees,
      @NonNull RelativeLayout rlInterviewName, @NonNull TextViewErrorCustomView tvAttendeeError,
      @NonNull TextViewCustomView tvAttendeeTitle, @NonNull TextViewCustomView tvEdited,
      @NonNull TextViewCustomView tvInterviewDetailTypeTime,
      @NonNull TextViewBoldCustomView tvInterviewNumber,
      @NonNull TextViewSemiBoldCustomView tvInterviewerAdd, @NonNull TextViewCustomView tvNameError,
      @NonNull View viewSeq) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.cbInterview = cbInterview;
    this.edtInterviewName = edtInterviewName;
    this.flInterviewerAdd = flInterviewerAdd;
    this.imgInterviewAction = imgInterviewAction;
    this.imgInterviewNameMore = imgInterviewNameMore;
    this.layoutLocation = layoutLocation;
    this.layoutRoom = layoutRoom;
    this.layoutTime = layoutTime;
    this.layoutType = layoutType;
    this.llInterviewAttendees = llInterviewAttendees;
    this.llInterviewContent = llInterviewContent;
    this.llInterviewDetails = llInterviewDetails;
    this.llInterviewName = llInterviewName;
    this.llInterviewSeqSection = llInterviewSeqSection;
    this.rCVAttendees = rCVAttendees;
    this.rlInterviewName = rlInterviewName;
    this.tvAttendeeError = tvAttendeeError;
    this.tvAttendeeTitle = tvAttendeeTitle;
    this.tvEdited = tvEdited;
    this.tvInterviewDetailTypeTime = tvInterviewDetailTypeTime;
    this.tvInterviewNumber = tvInterviewNumber;
    this.tvInterviewerAdd = tvInterviewerAdd;
    this.tvNameError = tvNameError;
    this.viewSeq = viewSeq;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast; it is the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no LayoutParams for the root, so the caller must
   * supply them when adding the view to a container.
   */
  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams for the root
   * and attaching is done separately below.
   */
  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interview_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Returns a binding only if all 25 views are found under rootView; otherwise it throws, naming
   * the first missing ID.
   */
  @NonNull
  public static ItemInterviewDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // A labeled block used as an early exit: a break jumps to the error code after the block, and
    // full success returns from inside it, so that code runs only on failure.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.cbInterview;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under this ID throws ClassCastException rather than giving null.
      CheckBoxScaleCustomView cbInterview = ViewBindings.findChildViewById(rootView, id);
      if (cbInterview == null) {
        break missingId;
      }

      id = R.id.edtInterviewName;
      EditTextWhiteCustomView edtInterviewName = ViewBindings.findChildViewById(rootView, id);
      if (edtInterviewName == null) {
        break missingId;
      }

      id = R.id.flInterviewerAdd;
      LinearLayout flInterviewerAdd = ViewBindings.findChildViewById(rootView, id);
      if (flInterviewerAdd == null) {
        break missingId;
      }

      id = R.id.imgInterviewAction;
      ImageView imgInterviewAction = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewAction == null) {
        break missingId;
      }

      id = R.id.imgInterviewNameMore;
      ImageView imgInterviewNameMore = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewNameMore == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      InterviewSelect layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutRoom;
      InterviewSelect layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      InterviewSelect layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutType;
      InterviewSelect layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.llInterviewAttendees;
      LinearLayout llInterviewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewAttendees == null) {
        break missingId;
      }

      id = R.id.llInterviewContent;
      LinearLayout llInterviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewContent == null) {
        break missingId;
      }

      id = R.id.llInterviewDetails;
      LinearLayout llInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewDetails == null) {
        break missingId;
      }

      id = R.id.llInterviewName;
      LinearLayout llInterviewName = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewName == null) {
        break missingId;
      }

      id = R.id.llInterviewSeqSection;
      LinearLayout llInterviewSeqSection = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewSeqSection == null) {
        break missingId;
      }

      id = R.id.rCVAttendees;
      RecyclerView rCVAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rCVAttendees == null) {
        break missingId;
      }

      id = R.id.rlInterviewName;
      RelativeLayout rlInterviewName = ViewBindings.findChildViewById(rootView, id);
      if (rlInterviewName == null) {
        break missingId;
      }

      id = R.id.tvAttendeeError;
      TextViewErrorCustomView tvAttendeeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeError == null) {
        break missingId;
      }

      id = R.id.tvAttendeeTitle;
      TextViewCustomView tvAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; a layout lacking both tvEdited and viewSeq fails here after 19 checks have
      // passed.
      id = R.id.tvEdited;
      TextViewCustomView tvEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvEdited == null) {
        break missingId;
      }

      id = R.id.tvInterviewDetailTypeTime;
      TextViewCustomView tvInterviewDetailTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDetailTypeTime == null) {
        break missingId;
      }

      id = R.id.tvInterviewNumber;
      TextViewBoldCustomView tvInterviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewNumber == null) {
        break missingId;
      }

      id = R.id.tvInterviewerAdd;
      TextViewSemiBoldCustomView tvInterviewerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerAdd == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextViewCustomView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.viewSeq;
      View viewSeq = ViewBindings.findChildViewById(rootView, id);
      if (viewSeq == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded.
      return new ItemInterviewDetailBinding((LinearLayout) rootView, bottomLineView, cbInterview,
          edtInterviewName, flInterviewerAdd, imgInterviewAction, imgInterviewNameMore,
          layoutLocation, layoutRoom, layoutTime, layoutType, llInterviewAttendees,
          llInterviewContent, llInterviewDetails, llInterviewName, llInterviewSeqSection,
          rCVAttendees, rlInterviewName, tvAttendeeError, tvAttendeeTitle, tvEdited,
          tvInterviewDetailTypeTime, tvInterviewNumber, tvInterviewerAdd, tvNameError, viewSeq);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tvEdited yields a message ending in ":id/tvEdited".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds every field's @NonNull annotation; callers that
    // must tolerate a missing view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
